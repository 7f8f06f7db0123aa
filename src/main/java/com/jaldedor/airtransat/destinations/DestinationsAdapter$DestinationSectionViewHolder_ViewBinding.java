/*
 * Assigns a section header holder's title text, arrow image and root view by id within the
 * inflated header layout, and nulls them in unbind(). DestinationsAdapter sets the arrow's scaleY
 * from the section's open state, and toggleSection finds the same arrow id on the clicked header
 * to rotate it.
 */
package com.jaldedor.airtransat.destinations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class DestinationsAdapter$DestinationSectionViewHolder_ViewBinding implements Unbinder {
  private DestinationsAdapter.DestinationSectionViewHolder target;

  public DestinationsAdapter$DestinationSectionViewHolder_ViewBinding(DestinationsAdapter.DestinationSectionViewHolder target,
      View source) {
    this.target = target;

    target.sectionTv = Utils.findRequiredViewAsType(source, R.id.item_destination_section_tv, "field 'sectionTv'", TextView.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.item_destination_section_img, "field 'arrowImg'", ImageView.class);
    target.root = Utils.findRequiredView(source, R.id.item_destination_section_root, "field 'root'");
  }

  @Override
  public void unbind() {
    DestinationsAdapter.DestinationSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
    target.arrowImg = null;
    target.root = null;
  }
}
