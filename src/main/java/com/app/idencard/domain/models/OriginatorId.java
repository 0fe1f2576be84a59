/*
 * Wraps one originator id string as a Realm object so a Group can hold a RealmList of them; the
 * value defaults to "".
 */
package com.app.idencard.domain.models;

import io.realm.RealmObject;

public class OriginatorId extends RealmObject {

    private String mOriginatorId;

    public OriginatorId() {
        mOriginatorId = "";
    }

    public OriginatorId(String originatorId) {
        mOriginatorId = "";
        mOriginatorId = originatorId;
    }

    public String getOriginatorId() {
        return mOriginatorId;
    }

    public void setOriginatorId(String id) {
        mOriginatorId = id;
    }
}
