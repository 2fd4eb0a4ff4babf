/*
 * Declares the fifteen views of search_fragment.xml as final fields, along with the static ways to
 * get an instance. The inflate overloads build the view tree from R.layout.search_fragment, and
 * bind wraps a view that already exists. The three-argument and one-argument inflate fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * through inflateInternal. A subclass supplies the concrete views through the protected
 * constructor.
 */
package com.dorritor.ja.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorritor.ja.catalogue.R;

/** Binding for res/layout/search_fragment.xml (no variables). */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  /**
   * Like every field below, this is final and assigned once in the constructor, so it never
   * changes for the life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView associativeWordListRv;

  @NonNull
  public final android.widget.TextView faqBtn;

  @NonNull
  public final android.widget.ImageView historyDele;

  @NonNull
  public final com.dorritor.ja.catalogue.view.HotSearchView hotSearchScroll;

  @NonNull
  public final android.widget.LinearLayout hotSearchScrollLayout;

  @NonNull
  public final android.widget.TextView iqBtn;

  @NonNull
  public final android.widget.TextView scanBtn;

  @NonNull
  public final android.widget.LinearLayout searchAboutLayout;

  @NonNull
  public final android.widget.ImageView searchClear;

  @NonNull
  public final android.widget.EditText searchEdtxt;

  @NonNull
  public final android.widget.ImageView searchImgBack;

  @NonNull
  public final android.widget.TextView searchNone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRcHistory;

  @NonNull
  public final android.widget.TextView searchTextHost;

  @NonNull
  public final android.widget.TextView storeBtn;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping two views of the same
   * type still compiles but puts them under the wrong field names.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView associativeWordListRv, android.widget.TextView faqBtn, android.widget.ImageView historyDele, com.dorritor.ja.catalogue.view.HotSearchView hotSearchScroll, android.widget.LinearLayout hotSearchScrollLayout, android.widget.TextView iqBtn, android.widget.TextView scanBtn, android.widget.LinearLayout searchAboutLayout, android.widget.ImageView searchClear, android.widget.EditText searchEdtxt, android.widget.ImageView searchImgBack, android.widget.TextView searchNone, androidx.recyclerview.widget.RecyclerView searchRcHistory, android.widget.TextView searchTextHost, android.widget.TextView storeBtn) {
    // _localFieldCount goes straight to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.associativeWordListRv = associativeWordListRv;
    this.faqBtn = faqBtn;
    this.historyDele = historyDele;
    this.hotSearchScroll = hotSearchScroll;
    this.hotSearchScrollLayout = hotSearchScrollLayout;
    this.iqBtn = iqBtn;
    this.scanBtn = scanBtn;
    this.searchAboutLayout = searchAboutLayout;
    this.searchClear = searchClear;
    this.searchEdtxt = searchEdtxt;
    this.searchImgBack = searchImgBack;
    this.searchNone = searchNone;
    this.searchRcHistory = searchRcHistory;
    this.searchTextHost = searchTextHost;
    this.storeBtn = storeBtn;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, then relies on the deprecated overload below, so removing that
    // overload would break this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_fragment, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever inflater or parent is given, the tree built is always
    // search_fragment.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same pattern as above: the default component is fetched here and the deprecated overload
    // does the inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_fragment, null, false, component) */
  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the view comes back detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated Use DataBindingUtil.bind(view, component) */
  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned for this layout id is cast down to SearchFragmentBinding.
    return (SearchFragmentBinding) bind(component, view, R.layout.search_fragment);
  }
}
