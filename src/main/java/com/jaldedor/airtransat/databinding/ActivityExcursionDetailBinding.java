/*
 * Gives typed access to the views of the activity_excursion_detail layout: an AppBarLayout and a
 * CollapsingToolbarLayout, an image ViewPager with a PageIndicatorView, a toolbar, a progress bar,
 * text views for the excursion's details, and phone and website booking sections, each with a
 * text, a notice and a button. inflate builds the tree and passes its root to bind. bind looks up
 * twenty-three children by id in a fixed order and throws a NullPointerException naming the first
 * one absent. Only when all are found is the top view cast to CoordinatorLayout and stored as both
 * rootView and root.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;
import com.jaldedor.airtransat.R;

public final class ActivityExcursionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast object for root, so both fields always name one
   * view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView excursionAbout;

  @NonNull
  public final TextView excursionBookingPhone;

  @NonNull
  public final FrameLayout excursionBookingPhoneButton;

  @NonNull
  public final TextView excursionBookingPhoneNotice;

  @NonNull
  public final LinearLayout excursionBookingPhoneSection;

  @NonNull
  public final LinearLayout excursionBookingSection;

  @NonNull
  public final TextView excursionBookingWebsite;

  @NonNull
  public final FrameLayout excursionBookingWebsiteButton;

  @NonNull
  public final TextView excursionBookingWebsiteNotice;

  @NonNull
  public final LinearLayout excursionBookingWebsiteSection;

  @NonNull
  public final CollapsingToolbarLayout excursionCollapsingToolbarLayout;

  @NonNull
  public final TextView excursionDescription;

  @NonNull
  public final LinearLayout excursionDetailContent;

  @NonNull
  public final FrameLayout excursionDetailImagesContainer;

  @NonNull
  public final PageIndicatorView excursionDetailImagesIndicator;

  @NonNull
  public final ViewPager excursionDetailImagesViewPager;

  @NonNull
  public final ProgressBar excursionDetailProgress;

  @NonNull
  public final Toolbar excursionDetailToolbar;

  @NonNull
  public final TextView excursionDuration;

  @NonNull
  public final ImageView excursionImage;

  @NonNull
  public final TextView excursionMeetingPoint;

  @NonNull
  public final TextView excursionName;

  @NonNull
  public final CoordinatorLayout root;

  /**
   * Private and reached only from bind, so its twenty-five arguments arrive in the order bind
   * lists them and none is null.
   */
  private ActivityExcursionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView excursionAbout,
      @NonNull TextView excursionBookingPhone,
      @NonNull FrameLayout excursionBookingPhoneButton,
      @NonNull TextView excursionBookingPhoneNotice,
      @NonNull LinearLayout excursionBookingPhoneSection,
      @NonNull LinearLayout excursionBookingSection,
      @NonNull TextView excursionBookingWebsite,
      @NonNull FrameLayout excursionBookingWebsiteButton,
      @NonNull TextView excursionBookingWebsiteNotice,
      @NonNull LinearLayout excursionBookingWebsiteSection,
      @NonNull CollapsingToolbarLayout excursionCollapsingToolbarLayout,
      @NonNull TextView excursionDescription, @NonNull LinearLayout excursionDetailContent,
      @NonNull FrameLayout excursionDetailImagesContainer,
      @NonNull PageIndicatorView excursionDetailImagesIndicator,
      @NonNull ViewPager excursionDetailImagesViewPager,
      @NonNull ProgressBar excursionDetailProgress, @NonNull Toolbar excursionDetailToolbar,
      @NonNull TextView excursionDuration, @NonNull ImageView excursionImage,
      @NonNull TextView excursionMeetingPoint, @NonNull TextView excursionName,
      @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.excursionAbout = excursionAbout;
    this.excursionBookingPhone = excursionBookingPhone;
    this.excursionBookingPhoneButton = excursionBookingPhoneButton;
    this.excursionBookingPhoneNotice = excursionBookingPhoneNotice;
    this.excursionBookingPhoneSection = excursionBookingPhoneSection;
    this.excursionBookingSection = excursionBookingSection;
    this.excursionBookingWebsite = excursionBookingWebsite;
    this.excursionBookingWebsiteButton = excursionBookingWebsiteButton;
    this.excursionBookingWebsiteNotice = excursionBookingWebsiteNotice;
    this.excursionBookingWebsiteSection = excursionBookingWebsiteSection;
    this.excursionCollapsingToolbarLayout = excursionCollapsingToolbarLayout;
    this.excursionDescription = excursionDescription;
    this.excursionDetailContent = excursionDetailContent;
    this.excursionDetailImagesContainer = excursionDetailImagesContainer;
    this.excursionDetailImagesIndicator = excursionDetailImagesIndicator;
    this.excursionDetailImagesViewPager = excursionDetailImagesViewPager;
    this.excursionDetailProgress = excursionDetailProgress;
    this.excursionDetailToolbar = excursionDetailToolbar;
    this.excursionDuration = excursionDuration;
    this.excursionImage = excursionImage;
    this.excursionMeetingPoint = excursionMeetingPoint;
    this.excursionName = excursionName;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcursionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcursionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's top view. The optional
    // attach happens in addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_excursion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcursionDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup first stores its id, then breaks to the code after the block when nothing is
    // found. The return inside the block is the only way out on success.
    missingId: {
      id = R.id.app_bar_layout;
      // The generic result is cast to the declared local type, so a view with this id but a
      // different class throws ClassCastException, not the missing-id exception. The same holds
      // for every lookup below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.excursionAbout;
      TextView excursionAbout = ViewBindings.findChildViewById(rootView, id);
      if (excursionAbout == null) {
        break missingId;
      }

      id = R.id.excursionBookingPhone;
      TextView excursionBookingPhone = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingPhone == null) {
        break missingId;
      }

      // The phone group is checked as text, button, notice and then section, and the website group
      // repeats that order. When several of these are absent, the earliest in this sequence is the
      // one reported.
      id = R.id.excursionBookingPhoneButton;
      FrameLayout excursionBookingPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingPhoneButton == null) {
        break missingId;
      }

      id = R.id.excursionBookingPhoneNotice;
      TextView excursionBookingPhoneNotice = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingPhoneNotice == null) {
        break missingId;
      }

      id = R.id.excursionBookingPhoneSection;
      LinearLayout excursionBookingPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingPhoneSection == null) {
        break missingId;
      }

      // After app_bar_layout, the lookups follow the alphabetical order of the field names, which
      // is why the overall booking section falls between the phone and website groups.
      id = R.id.excursionBookingSection;
      LinearLayout excursionBookingSection = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingSection == null) {
        break missingId;
      }

      id = R.id.excursionBookingWebsite;
      TextView excursionBookingWebsite = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingWebsite == null) {
        break missingId;
      }

      id = R.id.excursionBookingWebsiteButton;
      FrameLayout excursionBookingWebsiteButton = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingWebsiteButton == null) {
        break missingId;
      }

      id = R.id.excursionBookingWebsiteNotice;
      TextView excursionBookingWebsiteNotice = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingWebsiteNotice == null) {
        break missingId;
      }

      id = R.id.excursionBookingWebsiteSection;
      LinearLayout excursionBookingWebsiteSection = ViewBindings.findChildViewById(rootView, id);
      if (excursionBookingWebsiteSection == null) {
        break missingId;
      }

      id = R.id.excursionCollapsingToolbarLayout;
      CollapsingToolbarLayout excursionCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (excursionCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.excursionDescription;
      TextView excursionDescription = ViewBindings.findChildViewById(rootView, id);
      if (excursionDescription == null) {
        break missingId;
      }

      // excursionDetailContent and excursionDetailImagesContainer are bound as plain layouts; bind
      // only checks that they exist and reads none of their children.
      id = R.id.excursionDetailContent;
      LinearLayout excursionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (excursionDetailContent == null) {
        break missingId;
      }

      id = R.id.excursionDetailImagesContainer;
      FrameLayout excursionDetailImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (excursionDetailImagesContainer == null) {
        break missingId;
      }

      // The indicator and the ViewPager are looked up separately, and bind does not connect them
      // to each other.
      id = R.id.excursionDetailImagesIndicator;
      PageIndicatorView excursionDetailImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (excursionDetailImagesIndicator == null) {
        break missingId;
      }

      id = R.id.excursionDetailImagesViewPager;
      ViewPager excursionDetailImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (excursionDetailImagesViewPager == null) {
        break missingId;
      }

      // The progress bar, toolbar and text views are all required. bind has no optional lookups,
      // so a layout lacking any of them cannot be bound.
      id = R.id.excursionDetailProgress;
      ProgressBar excursionDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (excursionDetailProgress == null) {
        break missingId;
      }

      id = R.id.excursionDetailToolbar;
      Toolbar excursionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (excursionDetailToolbar == null) {
        break missingId;
      }

      id = R.id.excursionDuration;
      TextView excursionDuration = ViewBindings.findChildViewById(rootView, id);
      if (excursionDuration == null) {
        break missingId;
      }

      id = R.id.excursionImage;
      ImageView excursionImage = ViewBindings.findChildViewById(rootView, id);
      if (excursionImage == null) {
        break missingId;
      }

      id = R.id.excursionMeetingPoint;
      TextView excursionMeetingPoint = ViewBindings.findChildViewById(rootView, id);
      if (excursionMeetingPoint == null) {
        break missingId;
      }

      id = R.id.excursionName;
      TextView excursionName = ViewBindings.findChildViewById(rootView, id);
      if (excursionName == null) {
        break missingId;
      }

      // The cast comes last, after all twenty-three lookups. With every id present, a top view
      // that is not a CoordinatorLayout throws ClassCastException here, while any absent id is
      // reported first.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityExcursionDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          excursionAbout, excursionBookingPhone, excursionBookingPhoneButton,
          excursionBookingPhoneNotice, excursionBookingPhoneSection, excursionBookingSection,
          excursionBookingWebsite, excursionBookingWebsiteButton, excursionBookingWebsiteNotice,
          excursionBookingWebsiteSection, excursionCollapsingToolbarLayout, excursionDescription,
          excursionDetailContent, excursionDetailImagesContainer, excursionDetailImagesIndicator,
          excursionDetailImagesViewPager, excursionDetailProgress, excursionDetailToolbar,
          excursionDuration, excursionImage, excursionMeetingPoint, excursionName, root);
    }
    // Example: if every view through excursionDuration is found but excursionImage is not, id
    // still holds R.id.excursionImage. The message then reads "Missing required view with ID: "
    // followed by a name of the form package:id/excursionImage.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException for an id with no name, so the
    // NullPointerException is reached only for ids the resources can name, as every id taken from
    // R here is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
