/*
 * Holds typed references to the views of the licenses screen so callers read fields instead of
 * searching by ID. Either inflate overload loads R.layout.activity_licenses and hands the result
 * to bind. bind looks up seven views below the root in a fixed order and passes them, with the
 * root, to the private constructor. Every field is final and non-null once construction succeeds.
 * A missing view aborts bind with a NullPointerException naming its ID, so no instance is ever
 * built with some views unresolved.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityLicensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView licensesAppVersion;

  @NonNull
  public final ImageView licensesDralanorLogo;

  @NonNull
  public final TextView licensesDralanorTitle;

  @NonNull
  public final TextView licensesTitle;

  /**
   * A ScrollView found by the ID root below the outer LinearLayout, so it is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityLicensesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView licensesAppVersion, @NonNull ImageView licensesDralanorLogo,
      @NonNull TextView licensesDralanorTitle, @NonNull TextView licensesTitle,
      @NonNull ScrollView root, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.licensesAppVersion = licensesAppVersion;
    this.licensesDralanorLogo = licensesDralanorLogo;
    this.licensesDralanorTitle = licensesDralanorTitle;
    this.licensesTitle = licensesTitle;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top element gets no layout parameters from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; parent still supplies
    // layout parameters, and it must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.licenses_app_version;
      // findChildViewById searches the descendants of rootView, not rootView itself; because
      // lookups run in this order, if licenses_app_version and toolbar were both absent the
      // exception would name licenses_app_version.
      TextView licensesAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (licensesAppVersion == null) {
        break missingId;
      }

      id = R.id.licenses_dralanor_logo;
      ImageView licensesDralanorLogo = ViewBindings.findChildViewById(rootView, id);
      if (licensesDralanorLogo == null) {
        break missingId;
      }

      id = R.id.licenses_dralanor_title;
      TextView licensesDralanorTitle = ViewBindings.findChildViewById(rootView, id);
      if (licensesDralanorTitle == null) {
        break missingId;
      }

      id = R.id.licenses_title;
      TextView licensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (licensesTitle == null) {
        break missingId;
      }

      id = R.id.root;
      ScrollView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityLicensesBinding((LinearLayout) rootView, licensesAppVersion,
          licensesDralanorLogo, licensesDralanorTitle, licensesTitle, root, toolbar, toolbarContainer);
    }
    // Reached only through a break, while id still holds the ID of the lookup that just failed;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
