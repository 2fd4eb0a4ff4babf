/*
 * Exposes the views of the account_fragment layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper called with R.layout.account_fragment, which builds the
 * concrete subclass. That subclass finds the views and hands them to the protected constructor.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent(), so
 * callers normally use inflate(inflater, root, attachToRoot), inflate(inflater) or bind(view). No
 * field is reassigned after construction.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;
import com.dorritor.ja.catalogue.view.accountItemView.AccountItemView;

/**
 * Abstract, so instances come from a subclass that supplies the views; callers get one through
 * inflate or bind rather than a constructor.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference read
   * from a binding never changes for that binding's life.
   */
  @NonNull
  public final TextView accountAccountTitle;

  @NonNull
  public final ImageView accountBarCode;

  @NonNull
  public final ConstraintLayout accountBarCodeLayout;

  /**
   * AccountItemView is this app's own view class and is used by many fields here; the subclass
   * casts layout views to it, so a different class at that spot in the layout makes construction
   * fail with ClassCastException.
   */
  @NonNull
  public final AccountItemView accountChangeYourEmailAccountLayout;

  @NonNull
  public final TextView accountCode;

  @NonNull
  public final AccountItemView accountCouponsLayout;

  @NonNull
  public final AccountItemView accountDelMemberLayout;

  @NonNull
  public final AccountItemView accountGoodsExperienceLayout;

  @NonNull
  public final View accountLastLine;

  @NonNull
  public final View accountLine1;

  @NonNull
  public final AccountItemView accountListOfReceivingAddressesLayout;

  @NonNull
  public final Button accountLogOutBtn;

  @NonNull
  public final ConstraintLayout accountLogOutLayout;

  @NonNull
  public final TextView accountLoginId;

  @NonNull
  public final View accountMemberCenterLine;

  @NonNull
  public final TextView accountMemberDescribe;

  @NonNull
  public final TextView accountMembershipTitle;

  @NonNull
  public final AccountItemView accountMessageLayout;

  @NonNull
  public final AccountItemView accountMyFavoriteLayout;

  @NonNull
  public final TextView accountNotLogin;

  @NonNull
  public final AccountItemView accountOnlineStorePurchaseHistoryLayout;

  @NonNull
  public final View accountOrderCenterLine;

  @NonNull
  public final TextView accountOrderCenterTitle;

  @NonNull
  public final AccountItemView accountOrderRecyclingBoxLayout;

  @NonNull
  public final AccountItemView accountPersonalDataLayout;

  @NonNull
  public final AccountItemView accountPhysicalStorePurchaseRecordsLayout;

  @NonNull
  public final AccountItemView accountRefundRecordLayout;

  @NonNull
  public final AccountItemView accountStoreTheQuestionnaireLayout;

  @NonNull
  public final AccountItemView accountTakeDeliveryRecordLayout;

  @NonNull
  public final AccountItemView accountVideoSetting;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AccountItemView exchangeRecordLayout;

  @NonNull
  public final AccountItemView languageSelect;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView loginBar;

  @NonNull
  public final AccountItemView offlineOrderEvaluationLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  /**
   * Parameters follow field-name order, not position in the layout, and the subclass lines each
   * layout slot up with the matching parameter, so adding or renaming a field means changing both
   * lists together. _localFieldCount is the number of observable local fields the binding listens
   * to; the subclass passes 0.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountAccountTitle, ImageView accountBarCode, ConstraintLayout accountBarCodeLayout,
      AccountItemView accountChangeYourEmailAccountLayout, TextView accountCode,
      AccountItemView accountCouponsLayout, AccountItemView accountDelMemberLayout,
      AccountItemView accountGoodsExperienceLayout, View accountLastLine, View accountLine1,
      AccountItemView accountListOfReceivingAddressesLayout, Button accountLogOutBtn,
      ConstraintLayout accountLogOutLayout, TextView accountLoginId, View accountMemberCenterLine,
      TextView accountMemberDescribe, TextView accountMembershipTitle,
      AccountItemView accountMessageLayout, AccountItemView accountMyFavoriteLayout,
      TextView accountNotLogin, AccountItemView accountOnlineStorePurchaseHistoryLayout,
      View accountOrderCenterLine, TextView accountOrderCenterTitle,
      AccountItemView accountOrderRecyclingBoxLayout, AccountItemView accountPersonalDataLayout,
      AccountItemView accountPhysicalStorePurchaseRecordsLayout,
      AccountItemView accountRefundRecordLayout, AccountItemView accountStoreTheQuestionnaireLayout,
      AccountItemView accountTakeDeliveryRecordLayout, AccountItemView accountVideoSetting,
      ConstraintLayout clLayout, AccountItemView exchangeRecordLayout,
      AccountItemView languageSelect, Button login, TextView loginBar,
      AccountItemView offlineOrderEvaluationLayout, View shadow, View space1, View space2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAccountTitle = accountAccountTitle;
    this.accountBarCode = accountBarCode;
    this.accountBarCodeLayout = accountBarCodeLayout;
    this.accountChangeYourEmailAccountLayout = accountChangeYourEmailAccountLayout;
    this.accountCode = accountCode;
    this.accountCouponsLayout = accountCouponsLayout;
    this.accountDelMemberLayout = accountDelMemberLayout;
    this.accountGoodsExperienceLayout = accountGoodsExperienceLayout;
    this.accountLastLine = accountLastLine;
    this.accountLine1 = accountLine1;
    this.accountListOfReceivingAddressesLayout = accountListOfReceivingAddressesLayout;
    this.accountLogOutBtn = accountLogOutBtn;
    this.accountLogOutLayout = accountLogOutLayout;
    this.accountLoginId = accountLoginId;
    this.accountMemberCenterLine = accountMemberCenterLine;
    this.accountMemberDescribe = accountMemberDescribe;
    this.accountMembershipTitle = accountMembershipTitle;
    this.accountMessageLayout = accountMessageLayout;
    this.accountMyFavoriteLayout = accountMyFavoriteLayout;
    this.accountNotLogin = accountNotLogin;
    this.accountOnlineStorePurchaseHistoryLayout = accountOnlineStorePurchaseHistoryLayout;
    this.accountOrderCenterLine = accountOrderCenterLine;
    this.accountOrderCenterTitle = accountOrderCenterTitle;
    this.accountOrderRecyclingBoxLayout = accountOrderRecyclingBoxLayout;
    this.accountPersonalDataLayout = accountPersonalDataLayout;
    this.accountPhysicalStorePurchaseRecordsLayout = accountPhysicalStorePurchaseRecordsLayout;
    this.accountRefundRecordLayout = accountRefundRecordLayout;
    this.accountStoreTheQuestionnaireLayout = accountStoreTheQuestionnaireLayout;
    this.accountTakeDeliveryRecordLayout = accountTakeDeliveryRecordLayout;
    this.accountVideoSetting = accountVideoSetting;
    this.clLayout = clLayout;
    this.exchangeRecordLayout = exchangeRecordLayout;
    this.languageSelect = languageSelect;
    this.login = login;
    this.loginBar = loginBar;
    this.offlineOrderEvaluationLayout = offlineOrderEvaluationLayout;
    this.shadow = shadow;
    this.space1 = space1;
    this.space2 = space2;
  }

  /**
   * Inflates account_fragment with root supplying layout parameters; when attachToRoot is true the
   * new view is also added to root, as with LayoutInflater.inflate. Uses the default component.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which inflateInternal passes
   * on to the binding it creates; null means no component.
   */
  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself; uses the default component.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attaching, matching inflate(inflater) but with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from account_fragment instead of inflating a new one, using the
   * default component.
   */
  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
