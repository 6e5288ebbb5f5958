/*
 * Carries a contact search: the name typed by the user and a type value, with the context handed
 * to BaseRequest. SearchContactsViewModel always passes type 1.
 */
package com.ai.wisdomfn.main.office.fragments.contacts.search;

import android.content.Context;

import me.goldze.mvvmhabit.model.BaseRequest;

public class SearchContactsRequest extends BaseRequest {
    private String userName;
    private int type;

    public SearchContactsRequest(Context app, String userName, int type) {
        super(app);
        this.userName = userName;
        this.type = type;
    }


}
