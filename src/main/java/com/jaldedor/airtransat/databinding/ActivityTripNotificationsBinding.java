/*
 * Gives typed access to the trip-notifications screen. inflate builds the view tree from
 * R.layout.activity_trip_notifications and passes it to bind. bind finds each required child by
 * id, wraps the empty-state child in its own EmptyNotificationsBinding, and passes everything to
 * the private constructor. All fields are final and set only there, so a binding points at the
 * views it was built from for as long as they live.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ActivityTripNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyNotificationsBinding layoutTripNotificationsEmpty;

  /**
   * Holds the same CoordinatorLayout instance as rootView, because bind casts the one root view
   * for both.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvTripNotifications;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTripNotificationsViewAll;

  private ActivityTripNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyNotificationsBinding layoutTripNotificationsEmpty,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvTripNotifications,
      @NonNull Toolbar toolbar, @NonNull TextView tvTripNotificationsViewAll) {
    this.rootView = rootView;
    this.layoutTripNotificationsEmpty = layoutTripNotificationsEmpty;
    this.root = root;
    this.rvTripNotifications = rvTripNotifications;
    this.toolbar = toolbar;
    this.tvTripNotificationsViewAll = tvTripNotificationsViewAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the call returns the new root rather than
    // the parent, while the parent still supplies layout params. When attachToParent is true the
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_trip_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores its id in id before searching, so a break leaves id naming the view that
      // was not found. Because the lookups run in this order, only the first missing view is
      // reported.
      id = R.id.layout_trip_notifications_empty;
      View layoutTripNotificationsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripNotificationsEmpty == null) {
        break missingId;
      }
      EmptyNotificationsBinding binding_layoutTripNotificationsEmpty = EmptyNotificationsBinding.bind(layoutTripNotificationsEmpty);

      // Unchecked cast: a root that is not a CoordinatorLayout throws ClassCastException here,
      // after the empty-state lookup succeeds and before the list is searched.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rv_trip_notifications;
      RecyclerView rvTripNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvTripNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_trip_notifications_view_all;
      TextView tvTripNotificationsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNotificationsViewAll == null) {
        break missingId;
      }

      return new ActivityTripNotificationsBinding((CoordinatorLayout) rootView,
          binding_layoutTripNotificationsEmpty, root, rvTripNotifications, toolbar,
          tvTripNotificationsViewAll);
    }
    // Reached only by a break. getResourceName turns the saved int id into its full resource name,
    // so a missing list yields a message ending in id/rv_trip_notifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
