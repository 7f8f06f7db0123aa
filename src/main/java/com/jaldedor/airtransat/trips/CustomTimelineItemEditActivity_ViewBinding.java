/*
 * Binds the edit screen's toolbar, edit view and root view, and wires the done button to
 * onDoneClicked through a debouncing click listener. Each lookup throws if its view is missing
 * from the layout. unbind clears the fields and the button's listener; it works once, and a second
 * call throws.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class CustomTimelineItemEditActivity_ViewBinding implements Unbinder {
  private CustomTimelineItemEditActivity target;

  private View view7f0a01a8;

  public CustomTimelineItemEditActivity_ViewBinding(CustomTimelineItemEditActivity target) {
    // With no source given, views are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomTimelineItemEditActivity_ViewBinding(final CustomTimelineItemEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customTimelineItemEditView = Utils.findRequiredViewAsType(source, R.id.custom_timeline_item, "field 'customTimelineItemEditView'", CustomTimelineItemEditView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    view = Utils.findRequiredView(source, R.id.fab_done, "method 'onDoneClicked'");
    // The button is kept in a field so unbind can detach its listener.
    view7f0a01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomTimelineItemEditActivity target = this.target;
    // target is nulled just below, which is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customTimelineItemEditView = null;
    target.root = null;

    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
  }
}
