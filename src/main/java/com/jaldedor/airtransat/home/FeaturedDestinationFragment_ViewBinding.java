/*
 * Wires a FeaturedDestinationFragment to its layout. The constructor looks up the image and name
 * views into the fragment's fields and attaches a debounced click handler on the destination
 * container that calls onBookDestinationClicked. unbind reverses this once by clearing the fields
 * and detaching the handler.
 */
package com.jaldedor.airtransat.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public final class FeaturedDestinationFragment_ViewBinding implements Unbinder {
  private FeaturedDestinationFragment target;

  /**
   * Keeps the clicked container so unbind can detach its listener later.
   */
  private View view7f0a0150;

  public FeaturedDestinationFragment_ViewBinding(final FeaturedDestinationFragment target, View source) {
    this.target = target;

    View view;
    target.ivFeaturedDestination = Utils.findRequiredViewAsType(source, R.id.iv_featured_dest, "field 'ivFeaturedDestination'", ImageView.class);
    target.tvDestinationName = Utils.findRequiredViewAsType(source, R.id.tv_destination_name, "field 'tvDestinationName'", TextView.class);
    // findRequiredView throws if the id is absent from source; the description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.destination_container, "method 'onBookDestinationClicked'");
    view7f0a0150 = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive before it re-enables, so a
    // quick double tap triggers the booking callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookDestinationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeaturedDestinationFragment target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeaturedDestination = null;
    target.tvDestinationName = null;

    view7f0a0150.setOnClickListener(null);
    view7f0a0150 = null;
  }
}
