/*
 * Wraps one CommentDetailModel in an observable field so that a single row of
 * CommentsDetailViewModel's comment list can bind to it; the parent view model is handed to
 * ItemViewModel.
 */
package com.ai.wisdomfn.main.online_village_committee.view_model.comments_detail;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.ai.wisdomfn.main.online_village_committee.model.response.CommentDetailModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class CommentItemViewModel extends ItemViewModel<CommentsDetailViewModel> {

    public ObservableField<CommentDetailModel> commentDetailModel = new ObservableField<>();


    public CommentItemViewModel(@NonNull CommentsDetailViewModel viewModel, CommentDetailModel commentDetailModel) {
        super(viewModel);
        this.commentDetailModel.set(commentDetailModel);
    }
}
