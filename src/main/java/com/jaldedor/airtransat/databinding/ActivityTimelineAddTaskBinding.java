/*
 * Gives typed access to the activity_timeline_add_task layout: a CoordinatorLayout root holding an
 * app bar, a toolbar and the rv_items list. inflate creates the tree, and bind resolves the three
 * ids in order. A binding is returned only when all three exist; otherwise a NullPointerException
 * names the first absent one.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityTimelineAddTaskBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private ActivityTimelineAddTaskBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout root,
      @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.root = root;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, which bind needs. The parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_timeline_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineAddTaskBinding bind(@NonNull View rootView) {
    // id keeps the most recently attempted id, so the failure message below reports exactly the
    // lookup that broke out.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is the top view cast directly, with no id search, so a wrong root type fails with
      // ClassCastException rather than a missing-id error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTimelineAddTaskBinding((CoordinatorLayout) rootView, appBarLayout, root,
          rvItems, toolbar);
    }
    // For example, if rv_items is absent, the lookup breaks with id set to R.id.rv_items, and the
    // message ends in its "package:id/rv_items" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
