/*
 * Binds the parking-photo screen's layout, exposing its app bar, take-photo button, photo image,
 * progress bar, toolbar and CoordinatorLayout root as typed fields. inflate always goes through
 * bind, which checks the required children in a fixed order and fails on the first absent one.
 * Every field of a built object is therefore set.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldedor.airtransat.R;

public final class ActivityTimelinePhotoParkingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabTakePhoto;

  @NonNull
  public final ImageView ivParkingPhoto;

  @NonNull
  public final ProgressBar photoProgressBar;

  /**
   * Same object as rootView; bind passes the single cast root for both parameters.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTimelinePhotoParkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabTakePhoto,
      @NonNull ImageView ivParkingPhoto, @NonNull ProgressBar photoProgressBar,
      @NonNull CoordinatorLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabTakePhoto = fabTakePhoto;
    this.ivParkingPhoto = ivParkingPhoto;
    this.photoProgressBar = photoProgressBar;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelinePhotoParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelinePhotoParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timeline_photo_parking, parent, false);
    // An attachToParent of true needs a non-null parent, or addView throws; the inflate call
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelinePhotoParkingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookups run app bar, button, image, progress bar, then toolbar. If both fab_take_photo and
    // toolbar are absent, id still holds fab_take_photo when the break fires, so only that name
    // reaches the exception.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab_take_photo;
      FloatingActionButton fabTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fabTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_parking_photo;
      ImageView ivParkingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivParkingPhoto == null) {
        break missingId;
      }

      id = R.id.photo_progress_bar;
      ProgressBar photoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photoProgressBar == null) {
        break missingId;
      }

      // The cast comes before the toolbar lookup, so a root that is not a CoordinatorLayout raises
      // ClassCastException even when the toolbar is missing too.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTimelinePhotoParkingBinding((CoordinatorLayout) rootView, appBarLayout,
          fabTakePhoto, ivParkingPhoto, photoProgressBar, root, toolbar);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
