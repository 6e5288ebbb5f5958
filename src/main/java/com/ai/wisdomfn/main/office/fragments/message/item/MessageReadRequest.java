/*
 * Request for marking one message read: the base request built from a context, plus the message
 * id.
 */
package com.ai.wisdomfn.main.office.fragments.message.item;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class MessageReadRequest extends BaseRequest {

    private String msgId;


    public MessageReadRequest(Context context,String msgId) {
        super(context);
        this.msgId = msgId;
    }
}
