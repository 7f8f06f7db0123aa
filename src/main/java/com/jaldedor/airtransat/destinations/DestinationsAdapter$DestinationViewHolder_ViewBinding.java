/*
 * Assigns a destination row holder's single text view by id from the row layout and nulls it in
 * unbind(). A second unbind() throws IllegalStateException because the target reference is cleared
 * first.
 */
package com.jaldedor.airtransat.destinations;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class DestinationsAdapter$DestinationViewHolder_ViewBinding implements Unbinder {
  private DestinationsAdapter.DestinationViewHolder target;

  public DestinationsAdapter$DestinationViewHolder_ViewBinding(DestinationsAdapter.DestinationViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.item_destination_tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationsAdapter.DestinationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
