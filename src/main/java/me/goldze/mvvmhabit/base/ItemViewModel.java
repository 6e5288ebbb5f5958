package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * A row of a list, holding the view model of the screen the list is on.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
