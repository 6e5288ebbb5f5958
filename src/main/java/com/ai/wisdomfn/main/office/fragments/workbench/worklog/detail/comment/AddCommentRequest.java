package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

/**
 * A new comment (field name "commonet" as the server spells it) on the work log journalId.
 */
public class AddCommentRequest extends BaseRequest {
    private String journalId;
    private String commonet;

    public AddCommentRequest(Context context) {
        super(context);
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public void setCommonet(String commonet) {
        this.commonet = commonet;
    }
}
