/*
 * Workbench screen, where the base fragment inflates fragment_workbench and binds a
 * WorkbenchViewModel to it.
 */
package com.ai.wisdomfn.main.office.fragments.workbench;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentWorkbenchBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WorkbenchFragment extends BaseFragment<FragmentWorkbenchBinding, WorkbenchViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_workbench;
    }

    @Override
    public int initVariableId() {
        // The binding variable id under which the base fragment sets the view model;
        // WorkbenchViewModel's ItemBinding uses the same value 2 for its tiles.
        return 2;
    }
}
