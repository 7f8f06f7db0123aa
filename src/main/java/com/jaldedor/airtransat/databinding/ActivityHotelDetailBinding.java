/*
 * Gives typed access to the views of the activity_hotel_detail layout, whose root is a
 * CoordinatorLayout holding an app bar, a toolbar, a hotel image, a rating bar and text views for
 * the title, name, address, phone and rating, plus two floating action buttons. inflate builds the
 * tree and passes it to bind, which looks up twelve views by id, casts the root, and calls the
 * private constructor only once all are found. The first lookup that returns null ends bind with a
 * NullPointerException naming that view's resource id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldedor.airtransat.R;

public final class ActivityHotelDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows ViewBinding's View return type to CoordinatorLayout; the
   * public root field is the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabOpenLink;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final ImageView ivHotel;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHotelAddress;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelPhone;

  @NonNull
  public final TextView tvHotelRating;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fourteen arguments in field order; bind is the only caller and checks every looked-up view for
   * null before passing it.
   */
  private ActivityHotelDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabOpenLink,
      @NonNull FloatingActionButton fabShare, @NonNull ImageView ivHotel,
      @NonNull RatingBar rbRating, @NonNull CoordinatorLayout root, @NonNull Toolbar toolbar,
      @NonNull TextView tvHotelAddress, @NonNull TextView tvHotelName,
      @NonNull TextView tvHotelPhone, @NonNull TextView tvHotelRating,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabOpenLink = fabOpenLink;
    this.fabShare = fabShare;
    this.ivHotel = ivHotel;
    this.rbRating = rbRating;
    this.root = root;
    this.toolbar = toolbar;
    this.tvHotelAddress = tvHotelAddress;
    this.tvHotelName = tvHotelName;
    this.tvHotelPhone = tvHotelPhone;
    this.tvHotelRating = tvHotelRating;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown
    // after parent already holds the new tree; parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order; if both fab_share and tv_title are absent, the break at
      // fab_share comes first and only fab_share is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fab_open_link;
      FloatingActionButton fabOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (fabOpenLink == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.iv_hotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      // Typed lookups assign without a null-style check on class: a view of another class at
      // rb_rating fails with a ClassCastException instead of the missing-view error.
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      // Cast instead of looked up, so the root never appears in a missing-view report; a root that
      // is not a CoordinatorLayout fails here with a ClassCastException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hotel_address;
      TextView tvHotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAddress == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_hotel_phone;
      TextView tvHotelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelPhone == null) {
        break missingId;
      }

      id = R.id.tv_hotel_rating;
      TextView tvHotelRating = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelRating == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityHotelDetailBinding((CoordinatorLayout) rootView, appBarLayout, fabOpenLink,
          fabShare, ivHotel, rbRating, root, toolbar, tvHotelAddress, tvHotelName, tvHotelPhone,
          tvHotelRating, tvPhoneLabel, tvTitle);
    }
    // getResourceName turns the stored id into a readable name, for example
    // com.jaldedor.airtransat:id/tv_title when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
