// Stand-in for com.timehop.stickyheadersrecyclerview (sticky-headers-recyclerview 0.4.x, built against the old
// support library and served by no reachable registry): the adapter contract the sticky-header decoration reads.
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
