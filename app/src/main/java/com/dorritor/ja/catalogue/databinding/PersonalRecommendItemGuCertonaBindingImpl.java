/*
 * Collects the root and nineteen id-tagged views of a layout into one array, then hands them, cast
 * to their widget types, to PersonalRecommendItemGuCertonaBinding. The static id table fixes each
 * view's slot, and the constructor turns slots into superclass arguments. After that, binding
 * comes down to one dirty bit set by invalidateAll and cleared by executeBindings, because there
 * are no variables or observed fields.
 */
package com.dorritor.ja.catalogue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dorritor.ja.catalogue.R;

public class PersonalRecommendItemGuCertonaBindingImpl extends PersonalRecommendItemGuCertonaBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.personal_recommend_relative, 1);
    sViewsWithIds.put(R.id.personal_recommend_image, 2);
    sViewsWithIds.put(R.id.selloutShow, 3);
    sViewsWithIds.put(R.id.personal_recommend_num_icon, 4);
    sViewsWithIds.put(R.id.personal_recommend_num_bg, 5);
    sViewsWithIds.put(R.id.personal_recommend_num, 6);
    sViewsWithIds.put(R.id.personal_recommend_color_list, 7);
    sViewsWithIds.put(R.id.personal_recommend_collect_icon, 8);
    sViewsWithIds.put(R.id.sex_size_layout, 9);
    sViewsWithIds.put(R.id.personal_recommend_sex, 10);
    sViewsWithIds.put(R.id.personal_recommend_name, 11);
    sViewsWithIds.put(R.id.personal_recommend_price, 12);
    sViewsWithIds.put(R.id.personal_recommend_origin_price, 13);
    sViewsWithIds.put(R.id.product_tag, 14);
    sViewsWithIds.put(R.id.personal_recommend_discount, 15);
    sViewsWithIds.put(R.id.evaluation, 16);
    sViewsWithIds.put(R.id.iv_rating, 17);
    sViewsWithIds.put(R.id.rating_number, 18);
    sViewsWithIds.put(R.id.commodity_count, 19);
  }

  public PersonalRecommendItemGuCertonaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // If 20 were lowered below the highest slot plus one, bindings[19] would throw
    // ArrayIndexOutOfBoundsException in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private PersonalRecommendItemGuCertonaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The first is bindings[19],
    // the commodity_count TextView, and the second is bindings[16], the evaluation LinearLayout.
    // If the layout changes a view's type, that view's cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (com.dorritor.ja.catalogue.view.CustomFontTextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (com.dorritor.ja.catalogue.view.SellOutView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]);
    this.personalRecommendLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites the all-ones start value, which the field initializer set only after super
      // returned.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
