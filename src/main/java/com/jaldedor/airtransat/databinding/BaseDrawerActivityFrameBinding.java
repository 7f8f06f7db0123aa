/*
 * Gives typed access to the shared drawer frame: a drawer, a content container, a toolbar, a
 * progress bar, a notification icon, and the CoordinatorLayout root. inflate builds
 * R.layout.base_drawer_activity_frame, and bind collects the children by id in a fixed order. bind
 * either returns a binding whose final fields hold every view, or throws naming the first id it
 * could not find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.trips.IconNotificationView;

public final class BaseDrawerActivityFrameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout frameContentContainer;

  @NonNull
  public final DrawerLayout frameDrawer;

  @NonNull
  public final IconNotificationView frameNotificationIcon;

  @NonNull
  public final ProgressBar frameProgressBar;

  /**
   * Not a separate child: it is the root itself, so it and getRoot() return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout frameSnackbarContainer;

  @NonNull
  public final Toolbar frameToolbar;

  private BaseDrawerActivityFrameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout frameContentContainer, @NonNull DrawerLayout frameDrawer,
      @NonNull IconNotificationView frameNotificationIcon, @NonNull ProgressBar frameProgressBar,
      @NonNull CoordinatorLayout frameSnackbarContainer, @NonNull Toolbar frameToolbar) {
    this.rootView = rootView;
    this.frameContentContainer = frameContentContainer;
    this.frameDrawer = frameDrawer;
    this.frameNotificationIcon = frameNotificationIcon;
    this.frameProgressBar = frameProgressBar;
    this.frameSnackbarContainer = frameSnackbarContainer;
    this.frameToolbar = frameToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDrawerActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the frame is neither attached nor given parent layout params. The caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDrawerActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the frame's own root. When attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.base_drawer_activity_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDrawerActivityFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the lookup that failed.
      // Order matters: a missing frame_content_container is reported even if frame_toolbar is also
      // missing.
      id = R.id.frame_content_container;
      LinearLayout frameContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContentContainer == null) {
        break missingId;
      }

      id = R.id.frame_drawer;
      DrawerLayout frameDrawer = ViewBindings.findChildViewById(rootView, id);
      if (frameDrawer == null) {
        break missingId;
      }

      id = R.id.frame_notification_icon;
      // Typed as IconNotificationView from the trips package. A view under this id of another
      // class fails the assignment with ClassCastException rather than the missing-id error.
      IconNotificationView frameNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameNotificationIcon == null) {
        break missingId;
      }

      id = R.id.frame_progress_bar;
      ProgressBar frameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (frameProgressBar == null) {
        break missingId;
      }

      // The snackbar container is the root cast directly, not found by id. A non-CoordinatorLayout
      // root throws here, after four lookups and before frame_toolbar is searched.
      CoordinatorLayout frameSnackbarContainer = (CoordinatorLayout) rootView;

      id = R.id.frame_toolbar;
      Toolbar frameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbar == null) {
        break missingId;
      }

      return new BaseDrawerActivityFrameBinding((CoordinatorLayout) rootView, frameContentContainer,
          frameDrawer, frameNotificationIcon, frameProgressBar, frameSnackbarContainer,
          frameToolbar);
    }
    // Reached only by a break. getResourceName expands the saved id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
