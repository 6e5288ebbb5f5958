/*
 * One invitation tab whose view model filters users by the tab's type. getInstance stores the type
 * in the arguments, initParam reads it back, and initViewModel passes it on. So the type must be
 * read before the view model is built; an unread int stays 0, which is the first tab's filter.
 */
package com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.databinding.FragmentInvitationBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class InvitationFragment extends BaseFragment<FragmentInvitationBinding, InvitaionFragmentViewModel> {
    private int type;
    public static InvitationFragment getInstance(int type){
        InvitationFragment invitationFragment=new InvitationFragment();
        Bundle bundle=new Bundle();
        // Kept in arguments, which Android restores when the fragment is recreated, under the key
        // initParam reads.
        bundle.putInt("type",type);
        invitationFragment.setArguments(bundle);
        return invitationFragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        type=getArguments().getInt("type");
    }

    @Override
    public InvitaionFragmentViewModel initViewModel() {
        return new InvitaionFragmentViewModel(getActivity().getApplication(),type);
    }


    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invitation;
    }
}
