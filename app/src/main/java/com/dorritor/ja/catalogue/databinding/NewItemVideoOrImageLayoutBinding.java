/*
 * Wraps the new_item_video_or_image_layout layout, exposing seven final view references. These are
 * an ExoVideoView, a still image, loading and link images, and an error row with its own icon and
 * text. The static inflate and bind overloads come in pairs. The short form looks up
 * DataBindingUtil's default component and hands it to the deprecated long form, which passes
 * R.layout.new_item_video_or_image_layout to the base class. A subclass maps the inflated views
 * and supplies them through the protected constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.video.ExoVideoView;

public abstract class NewItemVideoOrImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mainLinkImg;

  @NonNull
  public final LinearLayout playErrorLayout;

  @NonNull
  public final TextView tvError;

  /**
   * Typed as the app's ExoVideoView rather than a platform view, so the view under this id in the
   * layout must be that class or the subclass's cast fails.
   */
  @NonNull
  public final ExoVideoView video;

  @NonNull
  public final ImageView videoLoading;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass its views in
   * exactly this order.
   */
  protected NewItemVideoOrImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView error, ImageView image, ImageView mainLinkImg,
      LinearLayout playErrorLayout, TextView tvError, ExoVideoView video, ImageView videoLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.image = image;
    this.mainLinkImg = mainLinkImg;
    this.playErrorLayout = playErrorLayout;
    this.tvError = tvError;
    this.video = video;
    this.videoLoading = videoLoading;
  }

  @NonNull
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored by the inflater, and the view comes back
    // unattached.
    return ViewDataBinding.<NewItemVideoOrImageLayoutBinding>inflateInternal(inflater, R.layout.new_item_video_or_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemVideoOrImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so layout parameters on the layout's root are not resolved
    // against any container.
    return ViewDataBinding.<NewItemVideoOrImageLayoutBinding>inflateInternal(inflater, R.layout.new_item_video_or_image_layout, null, false, component);
  }

  public static NewItemVideoOrImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemVideoOrImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must already be the root of this layout; the base result is cast to this
    // type.
    return (NewItemVideoOrImageLayoutBinding)bind(component, view, R.layout.new_item_video_or_image_layout);
  }
}
