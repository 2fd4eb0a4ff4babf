/*
 * Fills the account_fragment binding by walking the inflated view tree once and storing each view
 * it identifies into a slot of an array. Each slot is then cast into the matching parent field. A
 * static table from view id to slot drives the lookup, and slot 0 holds the root layout. The
 * layout binds no variables and observes no fields, so the dirty flag only records that a rebind
 * was requested. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorritor.ja.catalogue.R;

public class AccountFragmentBindingImpl extends AccountFragmentBinding {

    /**
     * Null because the layout pulls in no other layouts whose bindings would need creating.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots begin at 1 because slot 0 holds the root. For example, R.id.account_account_title
        // gets slot 10 below, and that slot later feeds accountAccountTitle.
        sViewsWithIds.put(R.id.login_bar, 1);
        sViewsWithIds.put(R.id.cl_layout, 2);
        sViewsWithIds.put(R.id.account_bar_code_layout, 3);
        sViewsWithIds.put(R.id.account_not_login, 4);
        sViewsWithIds.put(R.id.account_login_id, 5);
        sViewsWithIds.put(R.id.account_bar_code, 6);
        sViewsWithIds.put(R.id.account_code, 7);
        sViewsWithIds.put(R.id.account_member_describe, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.account_account_title, 10);
        sViewsWithIds.put(R.id.account_personal_data_layout, 11);
        sViewsWithIds.put(R.id.account_list_of_receiving_addresses_layout, 12);
        sViewsWithIds.put(R.id.account_change_your_Email_account_layout, 13);
        sViewsWithIds.put(R.id.account_video_setting, 14);
        sViewsWithIds.put(R.id.language_select, 15);
        sViewsWithIds.put(R.id.account_order_center_line, 16);
        sViewsWithIds.put(R.id.account_order_center_title, 17);
        sViewsWithIds.put(R.id.account_online_store_purchase_history_layout, 18);
        sViewsWithIds.put(R.id.account_refund_record_layout, 19);
        sViewsWithIds.put(R.id.account_take_delivery_record_layout, 20);
        sViewsWithIds.put(R.id.exchange_record_layout, 21);
        sViewsWithIds.put(R.id.account_order_recycling_box_layout, 22);
        sViewsWithIds.put(R.id.account_physical_store_purchase_records_layout, 23);
        sViewsWithIds.put(R.id.offline_order_evaluation_layout, 24);
        sViewsWithIds.put(R.id.account_member_center_line, 25);
        sViewsWithIds.put(R.id.account_membership_title, 26);
        sViewsWithIds.put(R.id.account_coupons_layout, 27);
        sViewsWithIds.put(R.id.account_my_favorite_layout, 28);
        sViewsWithIds.put(R.id.account_message_layout, 29);
        sViewsWithIds.put(R.id.account_goods_experience_layout, 30);
        sViewsWithIds.put(R.id.account_store_the_questionnaire_layout, 31);
        sViewsWithIds.put(R.id.account_line1, 32);
        sViewsWithIds.put(R.id.space1, 33);
        sViewsWithIds.put(R.id.account_del_member_layout, 34);
        sViewsWithIds.put(R.id.space2, 35);
        sViewsWithIds.put(R.id.account_last_line, 36);
        sViewsWithIds.put(R.id.account_log_out_layout, 37);
        sViewsWithIds.put(R.id.account_log_out_btn, 38);
        // The highest slot is 39, so the public constructor asks for an array of 40 entries; a new
        // id needs the next slot and a larger count there.
        sViewsWithIds.put(R.id.login, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns the filled 40-slot array, which the private constructor unpacks; the
     * view tree must already be inflated from account_fragment.
     */
    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks slots into the parent's parameters, which are in field-name order, so the indices
     * jump around. accountAccountTitle takes bindings[10], the slot of R.id.account_account_title,
     * and the next parameter, accountBarCode, takes bindings[6]. The 0 is the count of observed
     * fields.
     */
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[27]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[34]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[12]
            , (android.widget.Button) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[29]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[22]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[11]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[23]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[19]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[31]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[20]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[21]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[15]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (com.dorritor.ja.catalogue.view.accountItemView.AccountItemView) bindings[24]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root, so the view's tag no
        // longer carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that same view can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass. This runs after mDirtyFlags'
        // field initializer, so the all-ones start value is replaced by 1.
        invalidateAll();
    }

    /**
     * The flag is written under the instance lock, while requestRebind is called outside the lock
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll, until the scheduled pass runs
     * executeBindings and resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and reports it as set, but stores nothing and changes no view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so a change is never
     * reported and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to views, so the pass only resets the flag; after it,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
