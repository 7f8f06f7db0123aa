/*
 * Binds TravelInfoActivity's grid and toolbar fields to views found in a source view, and clears
 * them on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type, and names the field in
 * the message.
 */
package com.jaldedor.airtransat.travel_info;

import android.view.View;
import android.widget.GridView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TravelInfoActivity_ViewBinding implements Unbinder {
  private TravelInfoActivity target;

  public TravelInfoActivity_ViewBinding(TravelInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelInfoActivity_ViewBinding(TravelInfoActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.travel_info_gridview, "field 'gridView'", GridView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TravelInfoActivity target = this.target;
    // Because the first unbind nulls target, a second call throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.toolbar = null;
  }
}
