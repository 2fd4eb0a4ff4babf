/*
 * Declares the typed handle for the fragment_video_or_image layout, which holds a video player, a
 * still image, a play-error panel, and a set of banner texts, logos and price views. The
 * constructor only stores the views passed in by the implementation. The static inflate and bind
 * overloads route through ViewDataBinding, and the short forms supply DataBindingUtil's default
 * component.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.TipPopup;
import com.dorritor.ja.catalogue.view.recyclervideo.BannerProgressView;
import com.dorritor.ja.catalogue.view.video.ExoVideoView;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the tree it was made for.
 */
public abstract class FragmentVideoOrImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView bannerCopyright;
    @NonNull
    public final TextView bannerDescription;
    @NonNull
    public final TextView bannerDiscount;
    /**
     * Typed as the app's CustomFontTextView, like bannerPrice, so callers get that subclass
     * without a cast.
     */
    @NonNull
    public final CustomFontTextView bannerDualPrice;
    @NonNull
    public final ImageView bannerLogo1;
    @NonNull
    public final ImageView bannerLogo2;
    @NonNull
    public final TextView bannerModelName;
    @NonNull
    public final TextView bannerPrefixPriceText;
    @NonNull
    public final CustomFontTextView bannerPrice;
    /**
     * Typed as a FlexboxLayout from the Google flexbox library rather than as a plain ViewGroup.
     */
    @NonNull
    public final FlexboxLayout bannerPriceLayout;
    @NonNull
    public final TextView bannerPromotionText;
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final ImageView error;
    /**
     * A TipPopup view, exposed with its concrete type like the other fields.
     */
    @NonNull
    public final TipPopup fullScreenVideoTip;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout playErrorLayout;
    @NonNull
    public final TextView tvError;
    /**
     * ExoVideoView and BannerProgressView keep their concrete types, so callers can use those
     * classes' methods directly through these fields.
     */
    @NonNull
    public final ExoVideoView video;
    @NonNull
    public final BannerProgressView videoProgress;
    /**
     * Parameters arrive in alphabetical field order; the implementation maps array slots onto that
     * order, so adding a view means changing both classes so the order still matches.
     */
    protected FragmentVideoOrImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bannerCopyright
        , TextView bannerDescription
        , TextView bannerDiscount
        , CustomFontTextView bannerDualPrice
        , ImageView bannerLogo1
        , ImageView bannerLogo2
        , TextView bannerModelName
        , TextView bannerPrefixPriceText
        , CustomFontTextView bannerPrice
        , FlexboxLayout bannerPriceLayout
        , TextView bannerPromotionText
        , TextView bannerTitle
        , ImageView error
        , TipPopup fullScreenVideoTip
        , ImageView image
        , LinearLayout playErrorLayout
        , TextView tvError
        , ExoVideoView video
        , BannerProgressView videoProgress
    ) {
        // Passes the local field count up to ViewDataBinding, which uses it as the number of
        // observables this binding may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCopyright = bannerCopyright;
        this.bannerDescription = bannerDescription;
        this.bannerDiscount = bannerDiscount;
        this.bannerDualPrice = bannerDualPrice;
        this.bannerLogo1 = bannerLogo1;
        this.bannerLogo2 = bannerLogo2;
        this.bannerModelName = bannerModelName;
        this.bannerPrefixPriceText = bannerPrefixPriceText;
        this.bannerPrice = bannerPrice;
        this.bannerPriceLayout = bannerPriceLayout;
        this.bannerPromotionText = bannerPromotionText;
        this.bannerTitle = bannerTitle;
        this.error = error;
        this.fullScreenVideoTip = fullScreenVideoTip;
        this.image = image;
        this.playErrorLayout = playErrorLayout;
        this.tvError = tvError;
        this.video = video;
        this.videoProgress = videoProgress;
    }
    /**
     * Inflates under root using the default component; with attachToRoot set to true, the new tree
     * is added to root immediately.
     */
    @NonNull
    public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflating overload ends here with the same layout id, so the object returned is
        // the implementation for fragment_video_or_image.
        return ViewDataBinding.<FragmentVideoOrImageBinding>inflateInternal(inflater, R.layout.fragment_video_or_image, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentVideoOrImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: root is null and attachToRoot is false.
        return ViewDataBinding.<FragmentVideoOrImageBinding>inflateInternal(inflater, R.layout.fragment_video_or_image, null, false, component);
    }
    /**
     * Binds a view that was inflated from fragment_video_or_image elsewhere.
     */
    public static FragmentVideoOrImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentVideoOrImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout, because the layout id decides which
        // implementation is built.
        return (FragmentVideoOrImageBinding)bind(component, view, R.layout.fragment_video_or_image);
    }
}
