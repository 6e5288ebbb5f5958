/*
 * Holds a like reply: the like value and the action_id it applies to, both as strings.
 */
package com.ai.wisdomfn.main.online_village_committee.model.response;

public class SetLikeResponse {

    private String like;
    private String action_id;

    public String getLike() {
        return like;
    }

    public String getAction_id() {
        return action_id;
    }
}
