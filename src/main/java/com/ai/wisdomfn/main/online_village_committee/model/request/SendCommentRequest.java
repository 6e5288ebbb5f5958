/*
 * Pairs the target dynamic's actionId with the comment text to post. Both are stored as given,
 * with no empty-text check here.
 */
package com.ai.wisdomfn.main.online_village_committee.model.request;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class SendCommentRequest extends BaseRequest {


    /**
     * 动态ID
     */
    private String actionId;
    /**
     * 评论内容
     */
    private String comment;

    public SendCommentRequest(Context context, String actionId, String comment) {
        super(context);
        this.actionId = actionId;
        this.comment = comment;
    }
}
