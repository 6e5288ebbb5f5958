/*
 * Request for liking a work log, carrying the journal id on top of the Context-based setup in
 * BaseRequest.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class WorkLogLikeRequest extends BaseRequest {
    public WorkLogLikeRequest(Context context) {
        super(context);
    }

    private String journalId;

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }
}
