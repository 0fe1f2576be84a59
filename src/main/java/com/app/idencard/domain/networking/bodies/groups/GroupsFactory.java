/*
 * Static helpers that wrap one value into a group request body, so callers get a populated
 * CreateGroupRequestBody or AddToGroupRequestBody in a single call.
 */
package com.app.idencard.domain.networking.bodies.groups;

public class GroupsFactory {

    public static CreateGroupRequestBody makeCreateGroupRequestBody(String groupName) {
        CreateGroupRequestBody requestBody = new CreateGroupRequestBody();
        requestBody.setGroupName(groupName);

        return requestBody;
    }

    public static AddToGroupRequestBody makeAddToGroupRequestBody(String originatorId) {
        AddToGroupRequestBody addToGroupRequestBody = new AddToGroupRequestBody();
        addToGroupRequestBody.setOriginatorId(originatorId);

        return addToGroupRequestBody;
    }


}
