/*
 * Binds the activity_timeline_add_task_confirmation layout: a CoordinatorLayout root with an app
 * bar, a toolbar, a CustomTimelineItemView and a fabDone action button. Both inflate variants
 * build the tree and delegate to bind. bind checks app_bar_layout, custom_timeline_item, fab_done
 * and toolbar in that order, and it constructs the binding only if none of them is missing.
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

public final class ActivityTimelineAddTaskConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by the custom_timeline_item id; the lookup's generic return is assigned straight to
   * CustomTimelineItemView, so a view of another type under that id would fail with a cast error.
   */
  @NonNull
  public final CustomTimelineItemView customTimelineItem;

  @NonNull
  public final FloatingActionButton fabDone;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private ActivityTimelineAddTaskConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomTimelineItemView customTimelineItem,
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
  public static ActivityTimelineAddTaskConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineAddTaskConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_timeline_add_task_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineAddTaskConfirmationBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so that after a break it identifies the missing view.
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

      id = R.id.fab_done;
      FloatingActionButton fabDone = ViewBindings.findChildViewById(rootView, id);
      if (fabDone == null) {
        break missingId;
      }

      // The cast sits between the lookups but leaves id unchanged, so a missing toolbar still
      // reports R.id.toolbar.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTimelineAddTaskConfirmationBinding((CoordinatorLayout) rootView,
          appBarLayout, customTimelineItem, fabDone, root, toolbar);
    }
    // This is reached only through a break, and then id is the first required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
