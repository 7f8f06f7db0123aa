/*
 * Binds CustomTimelineItemActivity's toolbar, custom timeline item view and root view, and routes
 * debounced clicks on the edit button to onEditClicked. The edit button is not stored on the
 * activity; only view7f0a01a9 keeps it, so unbind can detach its listener before dropping the
 * reference.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public final class CustomTimelineItemActivity_ViewBinding implements Unbinder {
  private CustomTimelineItemActivity target;

  private View view7f0a01a9;

  public CustomTimelineItemActivity_ViewBinding(CustomTimelineItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomTimelineItemActivity_ViewBinding(final CustomTimelineItemActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customTimelineItemView = Utils.findRequiredViewAsType(source, R.id.custom_timeline_item, "field 'customTimelineItemView'", CustomTimelineItemView.class);
    // root is looked up by a numeric id rather than an R constant; findRequiredView throws if the
    // source has no view with that id.
    target.root = Utils.findRequiredView(source, 2131362659, "field 'root'");
    // The description names only the method, because this view is used as a click target and never
    // assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.fab_edit, "method 'onEditClicked'");
    view7f0a01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CustomTimelineItemActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of dereferencing a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.customTimelineItemView = null;
    target.root = null;

    // The listener is cleared before the reference is nulled, which relies on the constructor
    // having set view7f0a01a9.
    view7f0a01a9.setOnClickListener(null);
    view7f0a01a9 = null;
  }
}
