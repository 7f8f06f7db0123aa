/*
 * Fills every view field of the timeline item holder with the view of the matching id in the item
 * layout, checking the type for the typed fields. unbind sets the same fields back to null so the
 * holder no longer holds the views. The stored target works as a one-shot flag: unbind clears it
 * before anything else, so calling unbind twice throws IllegalStateException.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TimelineItemsAdapter$TimelineItemsViewHolder_ViewBinding implements Unbinder {
  private TimelineItemsAdapter.TimelineItemsViewHolder target;

  public TimelineItemsAdapter$TimelineItemsViewHolder_ViewBinding(
      TimelineItemsAdapter.TimelineItemsViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescription'", TextView.class);
    // removableView, rootBg and foregroundContainer are looked up as plain View, so no type check
    // is made for these three.
    target.removableView = Utils.findRequiredView(source, R.id.removable, "field 'removableView'");
    target.rootBg = Utils.findRequiredView(source, R.id.root_bg, "field 'rootBg'");
    target.ivDone = Utils.findRequiredViewAsType(source, R.id.iv_done, "field 'ivDone'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivRestore = Utils.findRequiredViewAsType(source, R.id.iv_restore, "field 'ivRestore'", ImageView.class);
    target.foregroundContainer = Utils.findRequiredView(source, R.id.foreground_container, "field 'foregroundContainer'");
    // These two LinearLayouts are the containers the adapter empties and refills with detail rows
    // on every bind.
    target.detailContainer = Utils.findRequiredViewAsType(source, R.id.item_detail_container, "field 'detailContainer'", LinearLayout.class);
    target.detailContainerBelow = Utils.findRequiredViewAsType(source, R.id.item_detail_container_below, "field 'detailContainerBelow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimelineItemsAdapter.TimelineItemsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.removableView = null;
    target.rootBg = null;
    target.ivDone = null;
    target.ivDelete = null;
    target.ivRestore = null;
    target.foregroundContainer = null;
    target.detailContainer = null;
    target.detailContainerBelow = null;
  }
}
