/*
 * Holds final references to the constraint layout, message RecyclerView and scroll view of the
 * message_box_fragment layout, with static factories to create it. The inflate and bind overloads
 * that take no component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those deprecated overloads give the layout id to ViewDataBinding's inflateInternal or
 * bind. The views are handed in through the protected constructor by a subclass that has already
 * located them.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;

public abstract class MessageBoxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout frameLayout14;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Protected, so only a subclass that has already found the three views can build it; the fields
   * are final and are assigned only here.
   */
  protected MessageBoxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout frameLayout14, RecyclerView messageRecyclerView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout14 = frameLayout14;
    this.messageRecyclerView = messageRecyclerView;
    this.scrollView = scrollView;
  }

  @NonNull
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one; it is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new layout is also added to root; the
    // returned binding always wraps the inflated layout itself.
    return ViewDataBinding.<MessageBoxFragmentBinding>inflateInternal(inflater, R.layout.message_box_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBoxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<MessageBoxFragmentBinding>inflateInternal(inflater, R.layout.message_box_fragment, null, false, component);
  }

  public static MessageBoxFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBoxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated message_box_fragment layout; the base
    // result is cast to this type.
    return (MessageBoxFragmentBinding)bind(component, view, R.layout.message_box_fragment);
  }
}
