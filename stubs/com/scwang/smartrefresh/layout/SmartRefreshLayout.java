/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout), which no reachable
 * registry serves: a pull-to-load-more container with only the members the app calls. Dragging up
 * past the end of its content (the first child can scroll down no further) starts a load, once,
 * until finishLoadMore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
  public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
  }

  private boolean enableRefresh = true;
  private boolean enableLoadMore = true;
  private boolean loading;
  private float downY;
  private OnLoadMoreListener loadMoreListener;

  public SmartRefreshLayout(Context context) {
    this(context, null);
  }

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SmartRefreshLayout setEnableRefresh(boolean enabled) {
    // Stored but never read: this stub offers no pull-down refresh, which the library enables by
    // default.
    enableRefresh = enabled;
    return this;
  }

  public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
    enableLoadMore = enabled;
    return this;
  }

  public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
    loadMoreListener = listener;
    return this;
  }

  public SmartRefreshLayout finishLoadMore() {
    // Only clears the flag; the library also hides its load-more footer.
    loading = false;
    return this;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = ev.getY();
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() < downY) {
      View content = getChildCount() > 0 ? getChildAt(0) : null;
      if (enableLoadMore && !loading && loadMoreListener != null
          && (content == null || !content.canScrollVertically(1))) {
        loading = true;
        loadMoreListener.onLoadMore(this);
      }
    }
    return super.dispatchTouchEvent(ev);
  }
}
