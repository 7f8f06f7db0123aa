/*
 * Gives typed access to the activity_timeline_add_task_form layout: a CoordinatorLayout root with
 * an app bar, a toolbar, a CustomTimelineItemEditView and a fabNext button. inflate creates the
 * tree, and bind resolves each id in a fixed order. Only a complete set of views produces a
 * binding; the first absent id is reported through a NullPointerException.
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

public final class ActivityTimelineAddTaskFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Looked up under the custom_timeline_item id; the result is typed as the edit view, so the
   * layout must place that view type under this id.
   */
  @NonNull
  public final CustomTimelineItemEditView customTimelineItem;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind, after all four id lookups have returned views.
   */
  private ActivityTimelineAddTaskFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CustomTimelineItemEditView customTimelineItem,
      @NonNull FloatingActionButton fabNext, @NonNull CoordinatorLayout root,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customTimelineItem = customTimelineItem;
    this.fabNext = fabNext;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineAddTaskFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineAddTaskFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root view. Attaching,
    // when requested, happens afterwards with addView, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_timeline_add_task_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineAddTaskFormBinding bind(@NonNull View rootView) {
    // Set before each search; a break leaves it holding the failed id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.custom_timeline_item;
      CustomTimelineItemEditView customTimelineItem = ViewBindings.findChildViewById(rootView, id);
      if (customTimelineItem == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      // Not an id lookup: the top view itself is cast, and this throws ClassCastException if it is
      // not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTimelineAddTaskFormBinding((CoordinatorLayout) rootView, appBarLayout,
          customTimelineItem, fabNext, root, toolbar);
    }
    // Resolves the remembered id to its resource name, so a missing fab_next, for example,
    // produces a message ending in ":id/fab_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
