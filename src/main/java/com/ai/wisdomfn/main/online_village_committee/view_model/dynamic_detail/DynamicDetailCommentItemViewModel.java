/*
 * Holds one CommentDetailModel in an observable field for a comment row of
 * DynamicDetailViewModel's list; the parent tags these rows "list", which picks the comment
 * layout.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.dynamic_detail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class DynamicDetailCommentItemViewModel extends MultiItemViewModel<DynamicDetailViewModel> {

    public ObservableField<CommentDetailModel> commentDetailModel = new ObservableField<>();

    public DynamicDetailCommentItemViewModel(@NonNull DynamicDetailViewModel viewModel, CommentDetailModel commentDetailModel) {
        super(viewModel);
        this.commentDetailModel.set(commentDetailModel);
    }
}
