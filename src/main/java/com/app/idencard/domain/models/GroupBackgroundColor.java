/*
 * Stores a single background color string as a Realm object, defaulting to "" so the getter
 * returns an empty string rather than null when nothing is set.
 */
package com.app.idencard.domain.models;

import io.realm.RealmObject;

public class GroupBackgroundColor extends RealmObject {

    private String backgroundColor;

    public GroupBackgroundColor() {
        backgroundColor = "";
    }

    public GroupBackgroundColor(String backgroundColor) {
        this.backgroundColor = "";
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
