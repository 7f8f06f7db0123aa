/*
 * Binds the activity's root view, toolbar and timeline RecyclerView by id, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches the view it is given. Each lookup throws if the id is missing, or, for the toolbar
 * and the list, if the view has the wrong type.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TimelineArchivedItemsActivity_ViewBinding implements Unbinder {
  private TimelineArchivedItemsActivity target;

  public TimelineArchivedItemsActivity_ViewBinding(TimelineArchivedItemsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimelineArchivedItemsActivity_ViewBinding(TimelineArchivedItemsActivity target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.v_root, "field 'root'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTimelineItems = Utils.findRequiredViewAsType(source, R.id.rv_timeline_items, "field 'rvTimelineItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimelineArchivedItemsActivity target = this.target;
    // Unbinding works only once. The target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.rvTimelineItems = null;
  }
}
