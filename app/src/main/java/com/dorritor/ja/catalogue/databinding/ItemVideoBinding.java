/*
 * Typed holder for the item_video layout's views: a video view, play and preview images, an error
 * panel with an icon and text, and the same three banner text views that the banner binding
 * exposes. The protected constructor fills the fields once. The static inflate and bind factories
 * resolve the layout id and hand off to the data binding library. ItemVideoBindingImpl is the
 * subclass that supplies the actual views, after mapping them from the inflated layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.video.ExoVideoView;

@SuppressWarnings("unchecked")
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView error;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final LinearLayout playErrorLayout;

  @NonNull
  public final ImageView pre;

  /**
   * This is the layout's root container. ItemVideoBindingImpl passes slot 0 of its mapped array
   * here and clears that view's tag after construction.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMediaBannerDescription;

  @NonNull
  public final TextView tvMediaBannerModelName;

  @NonNull
  public final TextView tvMediaBannerTitle;

  /**
   * This view's type is the app's own ExoVideoView rather than a platform widget, so code that
   * uses it depends on that class's API.
   */
  @NonNull
  public final ExoVideoView video;

  /**
   * Arguments arrive in alphabetical field order, not in layout order. A subclass must therefore
   * pass each view in the matching position. A view of the wrong type fails its cast in the
   * subclass before this constructor runs.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView error, ImageView playBtn, LinearLayout playErrorLayout, ImageView pre,
      ConstraintLayout rootLayout, TextView title, TextView tvError,
      TextView tvMediaBannerDescription, TextView tvMediaBannerModelName,
      TextView tvMediaBannerTitle, ExoVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.playBtn = playBtn;
    this.playErrorLayout = playErrorLayout;
    this.pre = pre;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvError = tvError;
    this.tvMediaBannerDescription = tvMediaBannerDescription;
    this.tvMediaBannerModelName = tvMediaBannerModelName;
    this.tvMediaBannerTitle = tvMediaBannerTitle;
    this.video = video;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's current default component, which may be null, to
    // the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_video and attaches it to root only when attachToRoot is true.
    // When root is null, the root view's layout_ attributes get no parent to resolve against.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller receives a detached root and must add it to a
    // container itself.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the library builds for view. The cast relies on
    // view being the root of an item_video inflation.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
