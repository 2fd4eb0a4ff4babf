/*
 * Typed holder for the item_layout_banner layout's one image view and three text views. Its static
 * factories either inflate that layout or wrap a view that is already inflated, and they return
 * the binding that the data binding library builds for it. Each plain overload fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes a
 * component explicitly.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

@SuppressWarnings("unchecked")
public abstract class ItemLayoutBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView tvMediaBannerDescription;

  @NonNull
  public final TextView tvMediaBannerModelName;

  @NonNull
  public final TextView tvMediaBannerTitle;

  /**
   * This constructor is reachable only from subclasses. The base class receives the root view and
   * the number of observed fields. Each view argument is stored once in its final field, so a
   * binding keeps the same views for its whole life.
   */
  protected ItemLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, TextView tvMediaBannerDescription, TextView tvMediaBannerModelName,
      TextView tvMediaBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.tvMediaBannerDescription = tvMediaBannerDescription;
    this.tvMediaBannerModelName = tvMediaBannerModelName;
    this.tvMediaBannerTitle = tvMediaBannerTitle;
  }

  @NonNull
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, which is null
    // unless the app set one. A null component is accepted on this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_layout_banner. If attachToRoot is true it adds the result to
    // root; if it is false it only uses root to build layout parameters. It returns the binding
    // tied to the new view. root may be null.
    return ViewDataBinding.<ItemLayoutBannerBinding>inflateInternal(inflater, R.layout.item_layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and no attaching. The new root therefore
    // gets no layout parameters from a container until the caller adds it somewhere.
    return ViewDataBinding.<ItemLayoutBannerBinding>inflateInternal(inflater, R.layout.item_layout_banner, null, false, component);
  }

  public static ItemLayoutBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for view. The cast holds when
    // view is the root of an item_layout_banner inflation.
    return (ItemLayoutBannerBinding)bind(component, view, R.layout.item_layout_banner);
  }
}
