/*
 * Carries the top-level contacts nodes returned by the list endpoint. The fragment makes each one
 * a root of the tree.
 */
package com.ai.wisdomfn.main.office.fragments.contacts;

import java.util.List;

import me.goldze.mvvmhabit.model.BaseResponse;

public class ContactsResponse extends BaseResponse {
    private List<ContactsBean> child;

    public List<ContactsBean> getChild() {
        return child;
    }

    public void setChild(List<ContactsBean> child) {
        this.child = child;
    }
}
