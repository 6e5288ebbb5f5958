/*
 * Request body that carries the meeting or schedule id on top of BaseRequest's context-built
 * fields.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class InvitationRequest extends BaseRequest{
    private String id;
    public InvitationRequest(Context context,String id) {
        super(context);
        this.id=id;
    }
}
