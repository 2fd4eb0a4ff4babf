/*
 * Declares the typed handle for the fragment_product_home layout: one public final field per view
 * with an id, all filled by the constructor. Static inflate and bind factories turn a
 * LayoutInflater or an already inflated view into an instance. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_product_home. The concrete
 * binding built there looks up the views and calls this constructor with them in its parameter
 * order. This class holds only those view references and declares no variables or binding logic.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.CustomFontTextView;
import com.dorritor.ja.catalogue.view.TipPopup;
import com.dorritor.ja.catalogue.view.ratingstar.RatingStarView;
import com.dorritor.ja.catalogue.view.underlinetext.UnderLineTextView;

/**
 * Abstract: instances come only through the factories below, which return a subclass that supplies
 * the views.
 */
public abstract class FragmentProductHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout changePantsLength;

    @NonNull
    public final TextView commentCount;

    /**
     * Typed as plain View rather than a specific widget, so callers must cast it or look up its
     * children by id.
     */
    @NonNull
    public final View detailsSelectAddMinus;

    @NonNull
    public final ImageView detailsSelectSizeIcon;

    @NonNull
    public final LinearLayout detailsSelectSizeImg;

    @NonNull
    public final TextView detailsSelectSizeText;

    @NonNull
    public final TextView distributionBag;

    @NonNull
    public final TextView distributionSpinner;

    @NonNull
    public final LinearLayout expressConstraint;

    @NonNull
    public final TextView expressText;

    @NonNull
    public final TextView giftCasePriceTv;

    @NonNull
    public final TextView giftInformation;

    @NonNull
    public final ImageView hintSign;

    @NonNull
    public final TextView inventoryTimeText;

    @NonNull
    public final TextView limitationTextView;

    @NonNull
    public final TextView measureMode;

    @NonNull
    public final TextView modeOfDistributionTitle;

    @NonNull
    public final TextView outsideLengthHint;

    @NonNull
    public final TextView outsideLengthPriceTv;

    @NonNull
    public final LinearLayout pantsLinearLayout;

    @NonNull
    public final TextView pantsSpinner;

    @NonNull
    public final TextView pantsValueSpinner;

    @NonNull
    public final ConstraintLayout physicalStoreConstraint;

    @NonNull
    public final TextView physicalStoreText;

    @NonNull
    public final TextView productBmDes;

    @NonNull
    public final LinearLayout productChooseNum;

    @NonNull
    public final ImageView productCollectImg;

    /**
     * Also held as a plain View, so its children are reached the same way.
     */
    @NonNull
    public final View productColorSizeLayout;

    @NonNull
    public final TextView productDepositPrePrice;

    @NonNull
    public final TextView productDepositText;

    @NonNull
    public final TextView productDetailsTitle;

    @NonNull
    public final TextView productEarnestPrice;

    @NonNull
    public final TextView productEarnestText;

    @NonNull
    public final TextView productFinalPaymentText;

    @NonNull
    public final TextView productFinalPaymentTime;

    @NonNull
    public final View productInfoLayout;

    @NonNull
    public final TextView productOriginPrePrice;

    @NonNull
    public final TextView productOriginPrice;

    @NonNull
    public final TextView productOriginPriceTitle;

    @NonNull
    public final ConstraintLayout productPacking;

    @NonNull
    public final TextView productPantsLengthHint;

    @NonNull
    public final TextView productPrePrice;

    @NonNull
    public final ConstraintLayout productPrePriceConstraintLayout;

    @NonNull
    public final TextView productPrePriceText;

    @NonNull
    public final TextView productPreTag;

    @NonNull
    public final TextView productPresaleDate;

    /**
     * Project-specific TextView subclass; this binding only keeps the reference and sets no text
     * or font.
     */
    @NonNull
    public final CustomFontTextView productPrice;

    @NonNull
    public final ConstraintLayout productPriceConstraintLayout;

    @NonNull
    public final RelativeLayout productPriceRelative;

    /**
     * Only the reference is held; no rating value is set by this class.
     */
    @NonNull
    public final RatingStarView productRatingBar;

    @NonNull
    public final LinearLayout productSelectConstraint;

    @NonNull
    public final ConstraintLayout productSelectOutInside;

    @NonNull
    public final TextView productSelectStore;

    @NonNull
    public final LinearLayout productSemiList;

    @NonNull
    public final ImageView productShareImg;

    @NonNull
    public final TextView productStoreHint;

    @NonNull
    public final UnderLineTextView productSubTitle;

    /**
     * No adapter or layout manager is attached here; whoever owns the binding must set both before
     * any tags can show.
     */
    @NonNull
    public final RecyclerView productTagRv;

    @NonNull
    public final TextView productlistCombination;

    @NonNull
    public final ImageView productsImgCourierDelivery;

    @NonNull
    public final TextView selectShopStore;

    @NonNull
    public final TipPopup sizeTipDialogLayout;

    @NonNull
    public final LinearLayout storeConstraint;

    @NonNull
    public final TextView storeText;

    @NonNull
    public final ImageView storesRushedToImg;

    @NonNull
    public final ImageView storesToTheImg;

    @NonNull
    public final TextView unlessPantsText;

    /**
     * Called by the subclass with views it has already looked up. The argument order must match
     * this parameter list exactly. Many parameters share the type TextView, so swapping two of
     * them still compiles but puts the wrong view in each field.
     */
    protected FragmentProductHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout changePantsLength
        , TextView commentCount
        , View detailsSelectAddMinus
        , ImageView detailsSelectSizeIcon
        , LinearLayout detailsSelectSizeImg
        , TextView detailsSelectSizeText
        , TextView distributionBag
        , TextView distributionSpinner
        , LinearLayout expressConstraint
        , TextView expressText
        , TextView giftCasePriceTv
        , TextView giftInformation
        , ImageView hintSign
        , TextView inventoryTimeText
        , TextView limitationTextView
        , TextView measureMode
        , TextView modeOfDistributionTitle
        , TextView outsideLengthHint
        , TextView outsideLengthPriceTv
        , LinearLayout pantsLinearLayout
        , TextView pantsSpinner
        , TextView pantsValueSpinner
        , ConstraintLayout physicalStoreConstraint
        , TextView physicalStoreText
        , TextView productBmDes
        , LinearLayout productChooseNum
        , ImageView productCollectImg
        , View productColorSizeLayout
        , TextView productDepositPrePrice
        , TextView productDepositText
        , TextView productDetailsTitle
        , TextView productEarnestPrice
        , TextView productEarnestText
        , TextView productFinalPaymentText
        , TextView productFinalPaymentTime
        , View productInfoLayout
        , TextView productOriginPrePrice
        , TextView productOriginPrice
        , TextView productOriginPriceTitle
        , ConstraintLayout productPacking
        , TextView productPantsLengthHint
        , TextView productPrePrice
        , ConstraintLayout productPrePriceConstraintLayout
        , TextView productPrePriceText
        , TextView productPreTag
        , TextView productPresaleDate
        , CustomFontTextView productPrice
        , ConstraintLayout productPriceConstraintLayout
        , RelativeLayout productPriceRelative
        , RatingStarView productRatingBar
        , LinearLayout productSelectConstraint
        , ConstraintLayout productSelectOutInside
        , TextView productSelectStore
        , LinearLayout productSemiList
        , ImageView productShareImg
        , TextView productStoreHint
        , UnderLineTextView productSubTitle
        , RecyclerView productTagRv
        , TextView productlistCombination
        , ImageView productsImgCourierDelivery
        , TextView selectShopStore
        , TipPopup sizeTipDialogLayout
        , LinearLayout storeConstraint
        , TextView storeText
        , ImageView storesRushedToImg
        , ImageView storesToTheImg
        , TextView unlessPantsText
    ) {
        // _localFieldCount sizes the superclass table of observed objects; the subclass supplies
        // it, not this layout's fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments in declaration order; no copying, null checks or listener setup happen
        // here.
        this.changePantsLength = changePantsLength;
        this.commentCount = commentCount;
        this.detailsSelectAddMinus = detailsSelectAddMinus;
        this.detailsSelectSizeIcon = detailsSelectSizeIcon;
        this.detailsSelectSizeImg = detailsSelectSizeImg;
        this.detailsSelectSizeText = detailsSelectSizeText;
        this.distributionBag = distributionBag;
        this.distributionSpinner = distributionSpinner;
        this.expressConstraint = expressConstraint;
        this.expressText = expressText;
        this.giftCasePriceTv = giftCasePriceTv;
        this.giftInformation = giftInformation;
        this.hintSign = hintSign;
        this.inventoryTimeText = inventoryTimeText;
        this.limitationTextView = limitationTextView;
        this.measureMode = measureMode;
        this.modeOfDistributionTitle = modeOfDistributionTitle;
        this.outsideLengthHint = outsideLengthHint;
        this.outsideLengthPriceTv = outsideLengthPriceTv;
        this.pantsLinearLayout = pantsLinearLayout;
        this.pantsSpinner = pantsSpinner;
        this.pantsValueSpinner = pantsValueSpinner;
        this.physicalStoreConstraint = physicalStoreConstraint;
        this.physicalStoreText = physicalStoreText;
        this.productBmDes = productBmDes;
        this.productChooseNum = productChooseNum;
        this.productCollectImg = productCollectImg;
        this.productColorSizeLayout = productColorSizeLayout;
        this.productDepositPrePrice = productDepositPrePrice;
        this.productDepositText = productDepositText;
        this.productDetailsTitle = productDetailsTitle;
        this.productEarnestPrice = productEarnestPrice;
        this.productEarnestText = productEarnestText;
        this.productFinalPaymentText = productFinalPaymentText;
        this.productFinalPaymentTime = productFinalPaymentTime;
        this.productInfoLayout = productInfoLayout;
        this.productOriginPrePrice = productOriginPrePrice;
        this.productOriginPrice = productOriginPrice;
        this.productOriginPriceTitle = productOriginPriceTitle;
        this.productPacking = productPacking;
        this.productPantsLengthHint = productPantsLengthHint;
        this.productPrePrice = productPrePrice;
        this.productPrePriceConstraintLayout = productPrePriceConstraintLayout;
        this.productPrePriceText = productPrePriceText;
        this.productPreTag = productPreTag;
        this.productPresaleDate = productPresaleDate;
        this.productPrice = productPrice;
        this.productPriceConstraintLayout = productPriceConstraintLayout;
        this.productPriceRelative = productPriceRelative;
        this.productRatingBar = productRatingBar;
        this.productSelectConstraint = productSelectConstraint;
        this.productSelectOutInside = productSelectOutInside;
        this.productSelectStore = productSelectStore;
        this.productSemiList = productSemiList;
        this.productShareImg = productShareImg;
        this.productStoreHint = productStoreHint;
        this.productSubTitle = productSubTitle;
        this.productTagRv = productTagRv;
        this.productlistCombination = productlistCombination;
        this.productsImgCourierDelivery = productsImgCourierDelivery;
        this.selectShopStore = selectShopStore;
        this.sizeTipDialogLayout = sizeTipDialogLayout;
        this.storeConstraint = storeConstraint;
        this.storeText = storeText;
        this.storesRushedToImg = storesRushedToImg;
        this.storesToTheImg = storesToTheImg;
        this.unlessPantsText = unlessPantsText;
    }

    /**
     * Inflates with no parent through the deprecated overload, using the default component. Root
     * is null and attachToRoot is false, so the layout_ params on the root element are ignored
     * until the view is added to a parent.
     */
    @NonNull
    public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout params. The default component is filled in here.
     */
    @NonNull
    public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as an untyped Object and is marked deprecated; the overloads above reach
     * it with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_product_home and builds its binding. The
        // result is typed to this class, so the layout id here must stay the one these fields
        // describe.
        return ViewDataBinding.<FragmentProductHomeBinding>inflateInternal(inflater, R.layout.fragment_product_home, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Same as the overload above, with no root and no attaching.
        return ViewDataBinding.<FragmentProductHomeBinding>inflateInternal(inflater, R.layout.fragment_product_home, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from fragment_product_home, such as one returned by a plain
     * LayoutInflater; uses the default component.
     */
    public static FragmentProductHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductHomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes this layout's id to the lookup and casts the result to this type. The view must
        // therefore be the root of a fragment_product_home layout.
        return (FragmentProductHomeBinding)bind(bindingComponent, view, R.layout.fragment_product_home);
    }
}
