/*
 * Binds the section header holder's one text field to the view with id tv_section_name under the
 * given root, and unbind sets that field back to null.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TimelineItemsAdapter$TimelineItemsSectionViewHolder_ViewBinding implements Unbinder {
  private TimelineItemsAdapter.TimelineItemsSectionViewHolder target;

  public TimelineItemsAdapter$TimelineItemsSectionViewHolder_ViewBinding(
      TimelineItemsAdapter.TimelineItemsSectionViewHolder target, View source) {
    this.target = target;

    // A required lookup, so a layout without this id fails here, when the holder is created.
    target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineItemsAdapter.TimelineItemsSectionViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionName = null;
  }
}
