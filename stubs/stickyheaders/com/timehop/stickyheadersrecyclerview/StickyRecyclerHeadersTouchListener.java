// Stand-in for com.timehop.stickyheadersrecyclerview (sticky-headers-recyclerview 0.4.3; Maven Central's AAR is
// built against the old support library's RecyclerView, which this androidx build does not have): reports taps on the headers the decoration draws.
package com.timehop.stickyheadersrecyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {
  public interface OnHeaderClickListener {
    void onHeaderClick(View header, int position, long headerId);
  }

  private final GestureDetector tapDetector;
  private final RecyclerView recyclerView;
  private final StickyRecyclerHeadersDecoration decoration;
  private OnHeaderClickListener onHeaderClickListener;

  public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
    this.recyclerView = recyclerView;
    this.decoration = decoration;
    this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        int position = StickyRecyclerHeadersTouchListener.this.decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
        if (position == -1 || onHeaderClickListener == null) return false;
        RecyclerView.Adapter<?> adapter = StickyRecyclerHeadersTouchListener.this.recyclerView.getAdapter();
        // When the RecyclerView's adapter is not a StickyRecyclerHeadersAdapter, this stub passes
        // header id -1 to the click listener, unlike the library, whose touch listener throws an
        // IllegalStateException for such an adapter.
        long headerId = adapter instanceof StickyRecyclerHeadersAdapter ? ((StickyRecyclerHeadersAdapter<?>) adapter).getHeaderId(position) : -1;
        View header = StickyRecyclerHeadersTouchListener.this.decoration.getHeaderView(StickyRecyclerHeadersTouchListener.this.recyclerView, position);
        onHeaderClickListener.onHeaderClick(header, position, headerId);
        StickyRecyclerHeadersTouchListener.this.recyclerView.playSoundEffect(android.view.SoundEffectConstants.CLICK);
        return true;
      }
    });
  }

  public void setOnHeaderClickListener(OnHeaderClickListener listener) {
    onHeaderClickListener = listener;
  }

  @Override
  public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
    if (onHeaderClickListener == null) return false;
    boolean tapped = tapDetector.onTouchEvent(e);
    return tapped || (e.getAction() == MotionEvent.ACTION_DOWN && decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) != -1);
  }

  @Override
  public void onTouchEvent(RecyclerView view, MotionEvent e) {
    tapDetector.onTouchEvent(e);
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
  }
}
