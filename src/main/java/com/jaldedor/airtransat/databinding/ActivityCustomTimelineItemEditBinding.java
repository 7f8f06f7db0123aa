/*
 * Holds typed references to the views of the activity_custom_timeline_item_edit layout, whose item
 * view is a CustomTimelineItemEditView and whose button is fabDone. A caller gets an instance from
 * inflate or bind. inflate creates the view tree and passes its root to bind, which fails with a
 * NullPointerException naming the first required id it cannot find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.trips.CustomTimelineItemEditView;

public final class ActivityCustomTimelineItemEditBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTimelineItemEditView customTimelineItem;

  @NonNull
  public final FloatingActionButton fabDone;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomTimelineItemEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CustomTimelineItemEditView customTimelineItem,
      @NonNull FloatingActionButton fabDone, @NonNull CoordinatorLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTimelineItem = customTimelineItem;
    this.fabDone = fabDone;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTimelineItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false, so
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTimelineItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root. addView below attaches it only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_custom_timeline_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTimelineItemEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each break jumps past the return to the throw below. Lookups run in a fixed order
    // (app_bar_layout, custom_timeline_item, fab_done, then toolbar), so when several views are
    // absent only the first in that order is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_timeline_item;
      // The local's declared type fixes the cast applied to the generic result. A view with this
      // id that is not a CustomTimelineItemEditView therefore throws ClassCastException instead of
      // the missing-id exception.
      CustomTimelineItemEditView customTimelineItem = ViewBindings.findChildViewById(rootView, id);
      if (customTimelineItem == null) {
        break missingId;
      }

      id = R.id.fab_done;
      FloatingActionButton fabDone = ViewBindings.findChildViewById(rootView, id);
      if (fabDone == null) {
        break missingId;
      }

      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCustomTimelineItemEditBinding((CoordinatorLayout) rootView, appBarLayout,
          customTimelineItem, fabDone, root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
