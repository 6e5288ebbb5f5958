/*
 * Wraps one comment row: it keeps the comment entry for binding and derives a short display name
 * from it.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.worklog.detail.comment;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class CommentItemViewModel extends ItemViewModel{


    //评论实体
    public ObservableField<CommentListResp.ViewsBean.ResultsBean> personObservableField = new ObservableField<>();
    //人名，取后两位
    public ObservableField<String> userNameOBF = new ObservableField<>();


    public CommentItemViewModel(@NonNull BaseViewModel viewModel, CommentListResp.ViewsBean.ResultsBean resp) {
        super(viewModel);
        personObservableField.set(resp);

        String userName = resp.getUser_name();
        // Keeps the last two characters, so "abcd" shows "cd"; a name shorter than two stays
        // whole.
        userNameOBF.set(userName.length() < 2 ? userName : userName.substring(userName.length() - 2));
    }



}
