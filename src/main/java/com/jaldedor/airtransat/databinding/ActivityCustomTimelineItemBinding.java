/*
 * Binds the views of the activity_custom_timeline_item layout to typed fields, so callers need no
 * findViewById calls. Both inflate overloads end in bind, which looks up each required child by
 * id, stops at the first one that is absent and throws, and otherwise hands every view to the
 * private constructor.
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
import com.jaldedor.airtransat.trips.CustomTimelineItemView;

public final class ActivityCustomTimelineItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomTimelineItemView customTimelineItem;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has been found, and no field can
   * hold null.
   */
  private ActivityCustomTimelineItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTimelineItemView customTimelineItem,
      @NonNull FloatingActionButton fabEdit, @NonNull CoordinatorLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTimelineItem = customTimelineItem;
    this.fabEdit = fabEdit;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the view and makes it return the layout's root
    // rather than parent. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomTimelineItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_timeline_item;
      CustomTimelineItemView customTimelineItem = ViewBindings.findChildViewById(rootView, id);
      if (customTimelineItem == null) {
        break missingId;
      }

      id = R.id.fab_edit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      // The cast runs before the toolbar lookup, so a top view that is not a CoordinatorLayout
      // throws ClassCastException even when the toolbar is absent.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCustomTimelineItemBinding((CoordinatorLayout) rootView, appBarLayout,
          customTimelineItem, fabEdit, root, toolbar);
    }
    // Example: if app_bar_layout and custom_timeline_item are found but fab_edit is not, id still
    // holds R.id.fab_edit, and getResourceName yields a name of the form package:id/fab_edit for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
