/*
 * Builds the request body for adding originators to a group. Callers chain setGroupId and
 * setOriginator_ids on the nested builder, then call build, which copies both values into a new
 * AddOriginatorToGroupBody.
 */
package com.app.idencard.domain.networking.bodies.groups;

import java.util.List;

public class AddOriginatorToGroupRequestFactory {

    public static class AddOriginatorToBodyBuilder {

        private String mGroup_id;
        private List<String> originator_ids;

        public AddOriginatorToBodyBuilder setGroupId(String group_id) {
            this.mGroup_id = group_id;

            return this;
        }

        public AddOriginatorToBodyBuilder setOriginator_ids(List<String> originator_ids) {
            this.originator_ids = originator_ids;

            return this;
        }


        /**
         * Each call makes a new body from the builder's current values, and a field never set
         * passes through as null.
         */
        public AddOriginatorToGroupBody build() {
            AddOriginatorToGroupBody requestBody = new AddOriginatorToGroupBody();
            requestBody.setGroup_id(this.mGroup_id);
            requestBody.setOriginator_id(this.originator_ids);

            return requestBody;
        }
    }

}
