/*
 * Declares the typed handle for the fragment_product_home_de_list layout, which exposes three text
 * views for a title and prices. Static factories either inflate that layout or wrap an existing
 * view. Every overload funnels into ViewDataBinding, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

/**
 * Abstract; the concrete instance comes back from inflateInternal or bind, which build the
 * implementation that matches this layout id.
 */
public abstract class FragmentProductHomeDeListBinding extends ViewDataBinding {
    @NonNull
    public final TextView productDetailsTitle;
    @NonNull
    public final TextView productOriginPrice;
    @NonNull
    public final TextView productOriginPriceTitle;
    /**
     * Called only by the implementation, after it has located the three views in the inflated
     * tree.
     */
    protected FragmentProductHomeDeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView productDetailsTitle
        , TextView productOriginPrice
        , TextView productOriginPriceTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productDetailsTitle = productDetailsTitle;
        this.productOriginPrice = productOriginPrice;
        this.productOriginPriceTitle = productOriginPriceTitle;
    }
    /**
     * Inflates under root; when attachToRoot is false, root only supplies layout parameters and
     * the new tree is not added to it.
     */
    @NonNull
    public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductHomeDeListBinding>inflateInternal(inflater, R.layout.fragment_product_home_de_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentProductHomeDeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent (root is null and attachToRoot is false), so the returned tree
        // is not attached to any container.
        return ViewDataBinding.<FragmentProductHomeDeListBinding>inflateInternal(inflater, R.layout.fragment_product_home_de_list, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_product_home_de_list instead of
     * inflating a new one.
     */
    public static FragmentProductHomeDeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentProductHomeDeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout id.
        return (FragmentProductHomeDeListBinding)bind(component, view, R.layout.fragment_product_home_de_list);
    }
}
