// Stand-in for com.timehop.stickyheadersrecyclerview (sticky-headers-recyclerview 0.4.3; Maven Central's AAR is
// built against the old support library's RecyclerView, which this androidx build does not have): the adapter contract the sticky-header decoration reads.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
  /** Rows with the same id share one header; a negative id means no header. */
  long getHeaderId(int position);

  VH onCreateHeaderViewHolder(ViewGroup parent);

  void onBindHeaderViewHolder(VH holder, int position);

  int getItemCount();
}
