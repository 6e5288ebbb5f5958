/*
 * Carries the search text and an integer type for the contact search call, handing the Context to
 * BaseRequest; the view model passes type 0.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.add.contacts.search;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class InvitSearchContactsRequest extends BaseRequest {
    private String userName;
    private int type;

    public InvitSearchContactsRequest(Context mContext, String userName, int type) {
        super(mContext);
        this.userName = userName;
        this.type = type;
    }
}
