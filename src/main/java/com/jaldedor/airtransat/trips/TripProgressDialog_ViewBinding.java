/*
 * Fills TripProgressDialog's cpvLoading and tvLoadingText by looking up their ids in a view tree,
 * failing if a view is absent or of the wrong type, and nulls both fields again on unbind.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TripProgressDialog_ViewBinding implements Unbinder {
  private TripProgressDialog target;

  public TripProgressDialog_ViewBinding(TripProgressDialog target) {
    // Searches the dialog window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TripProgressDialog_ViewBinding(TripProgressDialog target, View source) {
    this.target = target;

    target.cpvLoading = Utils.findRequiredViewAsType(source, R.id.cpv_loading, "field 'cpvLoading'", CircleProgressView.class);
    target.tvLoadingText = Utils.findRequiredViewAsType(source, R.id.tv_loading_text, "field 'tvLoadingText'", TextView.class);
  }

  @Override
  public void unbind() {
    TripProgressDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpvLoading = null;
    target.tvLoadingText = null;
  }
}
