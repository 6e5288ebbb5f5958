/*
 * Declares the typed binding for the search_contacts_contact_item layout: it exposes imgPhone,
 * tvName and tvPosition as public final views and holds a SearchContactsItemViewModel. A concrete
 * subclass supplies the three views through the constructor. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the versions that take one,
 * which inflate that layout or bind a view to it.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.office.fragments.contacts.search.SearchContactsItemViewModel;

public abstract class SearchContactsContactItemBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so callers reach these views directly without looking
     * them up.
     */
    @NonNull
    public final ImageView imgPhone;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPosition;
    @Bindable
    protected SearchContactsItemViewModel mViewModel;

    protected SearchContactsContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgPhone, TextView tvName, TextView tvPosition
    ) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observable slots, and
        // the three views are stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhone = imgPhone;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
    }

    public abstract void setViewModel(@Nullable SearchContactsItemViewModel viewModel);

    /**
     * Returns whatever the subclass's setViewModel last stored, and null before any call.
     */
    @Nullable
    public SearchContactsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchContactsContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchContactsContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchContactsContactItemBinding>inflateInternal(inflater, R.layout.search_contacts_contact_item, root, attachToRoot, component);
    }
    @NonNull
    public static SearchContactsContactItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchContactsContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached until the caller adds
        // it to a container.
        return ViewDataBinding.<SearchContactsContactItemBinding>inflateInternal(inflater, R.layout.search_contacts_contact_item, null, false, component);
    }
    public static SearchContactsContactItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchContactsContactItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from search_contacts_contact_item rather than inflating a
        // new one.
        return (SearchContactsContactItemBinding)bind(component, view, R.layout.search_contacts_contact_item);
    }
}
