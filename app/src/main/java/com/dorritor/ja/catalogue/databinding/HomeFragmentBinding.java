/*
 * Declares the typed handle for the home_fragment layout, which exposes its ConstraintLayout and
 * MyRecyclerView. Static factories either inflate that layout or wrap an existing view through
 * ViewDataBinding.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.MyRecyclerView;

/**
 * Abstract; inflate and bind return the implementation that matches home_fragment.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout homeLayout;
    @NonNull
    public final MyRecyclerView homeRv;
    /**
     * Stores the two views found by the implementation; both fields are final and annotated
     * non-null.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout homeLayout
        , MyRecyclerView homeRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeLayout = homeLayout;
        this.homeRv = homeRv;
    }
    /**
     * Inflates under root with the default component; root supplies layout parameters even when
     * attachToRoot is false.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: root is null and attachToRoot is false, so the returned tree is not attached
        // to any container.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }
    /**
     * Binds a view inflated from home_fragment elsewhere, using the default component.
     */
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to home_fragment.
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
