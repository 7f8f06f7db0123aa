/*
 * Assigns DestinationsActivity's four view fields by id, searching the window's decor view unless
 * another root view is given, and nulls them again in unbind(). Each lookup goes through
 * Utils.findRequiredView or findRequiredViewAsType, with the quoted field name passed as its
 * description.
 */
package com.jaldedor.airtransat.destinations;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class DestinationsActivity_ViewBinding implements Unbinder {
  private DestinationsActivity target;

  public DestinationsActivity_ViewBinding(DestinationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DestinationsActivity_ViewBinding(DestinationsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.destinations_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.destinations_header_img, "field 'headerImg'", ImageView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DestinationsActivity target = this.target;
    // target is cleared before the fields, so a second unbind() throws here instead of touching
    // the activity again.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.headerImg = null;
    target.root = null;
    target.toolbar = null;
  }
}
