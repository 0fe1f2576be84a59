/*
 * Holds a group id and a list of originator ids, and turns such a holder into an
 * OriginatorDeletionBody by copying both values across.
 */
package com.app.idencard.domain.networking.bodies.groups;

import java.util.List;

public class OriginatorDeletion {
    private String group_id;
    private List<String> originator_ids;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public List<String> getOriginator_ids() {
        return originator_ids;
    }

    public void setOriginator_ids(List<String> originator_ids) {
        this.originator_ids = originator_ids;
    }


    /**
     * Reads only from the argument, never from this instance, so the receiver's own fields are
     * ignored. A null argument throws NullPointerException.
     */
    public OriginatorDeletionBody makeOriginatorDeletionBody(OriginatorDeletion originatorDeletion) {
        OriginatorDeletionBody body = new OriginatorDeletionBody();
        body.setGroup_id(originatorDeletion.getGroup_id());
        body.setOriginator_id(originatorDeletion.getOriginator_ids());

        return body;
    }


}
