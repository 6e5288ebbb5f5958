/*
 * Gives typed access to the four views of the activity_invitation layout and holds one bindable
 * view model on top of the Android data binding base class. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_invitation. What comes
 * back is a concrete subclass that implements setViewModel. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ai.wisdomfn.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.invitation.InvitationActivityViewModel;
import com.ai.wisdomfn.main.view.NewYearHeaderView;
import com.ai.wisdomfn.main.view.NoScrollViewPager;
import com.ai.wisdomfn.main.view.SegmentControlView;

public abstract class ActivityInvitationBinding extends ViewDataBinding {

    /**
     * Stores the view model last passed to the subclass's setViewModel. getViewModel reads it, so
     * it is null until a view model is set.
     */
    @Bindable
    protected InvitationActivityViewModel mViewModel;

    @NonNull
    public final NewYearHeaderView header;

    @NonNull
    public final LinearLayout llyMain;

    @NonNull
    public final SegmentControlView scv;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Receives views the subclass has already found in the inflated tree. The fields are final, so
     * each keeps pointing at the same view for the life of the binding.
     */
    protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NewYearHeaderView header, LinearLayout llyMain, SegmentControlView scv,
        NoScrollViewPager viewPager) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llyMain = llyMain;
        this.scv = scv;
        this.viewPager = viewPager;
    }

    /**
     * The concrete subclass implements this. Callers only get bindings from the factory methods
     * below, so this is how a view model gets attached.
     */
    public abstract void setViewModel(@Nullable InvitationActivityViewModel viewModel);

    @Nullable
    public InvitationActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast works because inflateInternal builds the binding registered for this layout id.
        // attachToRoot decides whether the inflated view is added to root.
        return (ActivityInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation,
            root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the view is inflated detached and gets no layout params from
        // any parent.
        return (ActivityInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation,
            null, false, component);
    }
    public static ActivityInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_invitation instead of inflating a new one.
        // The view must come from this layout for the cast to hold.
        return (ActivityInvitationBinding) bind(component, view, R.layout.activity_invitation);
    }
}
