// Stand-in for com.timehop.stickyheadersrecyclerview (sticky-headers-recyclerview 0.4.3; Maven Central's AAR is
// built against the old support library's RecyclerView, which this androidx build does not have): draws each group's header above its first row and keeps
// the header of the topmost visible group pinned to the top of a vertical list.
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
  private final StickyRecyclerHeadersAdapter adapter;
  private final Map<Long, View> headerViews = new HashMap<>();
  /** Where each header was last drawn, by adapter position of the row it belongs to. */
  final Map<Integer, Rect> headerRects = new HashMap<>();

  public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
      outRect.top = getHeaderView(parent, position).getHeight();
    } else {
      outRect.set(0, 0, 0, 0);
    }
  }

  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    headerRects.clear();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) continue;
      if (i != 0 && !startsGroup(position)) continue;
      View header = getHeaderView(parent, position);
      int top = child.getTop() - (startsGroup(position) ? header.getHeight() : 0);
      if (i == 0) {
        top = Math.max(0, top);
        // The next group's header pushes the pinned one up.
        for (int j = 1; j < parent.getChildCount(); j++) {
          View next = parent.getChildAt(j);
          int nextPosition = parent.getChildAdapterPosition(next);
          if (nextPosition != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPosition) != adapter.getHeaderId(position)) {
            int nextTop = next.getTop() - getHeaderView(parent, nextPosition).getHeight();
            top = Math.min(top, nextTop - header.getHeight());
            break;
          }
        }
      }
      canvas.save();
      canvas.translate(child.getLeft(), top);
      header.draw(canvas);
      canvas.restore();
      headerRects.put(position, new Rect(child.getLeft(), top, child.getLeft() + header.getWidth(), top + header.getHeight()));
    }
  }

  /** The adapter position whose header is drawn under (x, y), or -1. */
  public int findHeaderPositionUnder(int x, int y) {
    for (Map.Entry<Integer, Rect> entry : headerRects.entrySet()) {
      if (entry.getValue().contains(x, y)) return entry.getKey();
    }
    return -1;
  }

  /** The header view for the row at position, created, bound and measured on first use for its header id. */
  @SuppressWarnings("unchecked")
  public View getHeaderView(RecyclerView parent, int position) {
    long headerId = adapter.getHeaderId(position);
    View header = headerViews.get(headerId);
    if (header == null) {
      RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
      adapter.onBindHeaderViewHolder(holder, position);
      header = holder.itemView;
      if (header.getLayoutParams() == null) {
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
      int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
      int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
      int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
      header.measure(childWidth, childHeight);
      header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
      headerViews.put(headerId, header);
    }
    return header;
  }

  /** Drops the cached header views, so they are created and bound again on the next draw. */
  public void invalidateHeaders() {
    headerViews.clear();
  }

  private boolean startsGroup(int position) {
    long headerId = adapter.getHeaderId(position);
    return headerId >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != headerId);
  }
}
