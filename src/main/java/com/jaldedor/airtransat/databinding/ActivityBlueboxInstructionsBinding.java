/*
 * Binds the bluebox instructions screen: an app bar with its toolbar, an access button typed as a
 * FrameLayout and two text views, all under a NestedScrollView root. bind resolves the five
 * children by ID in declaration order and stops at the first absent one, so an error names only
 * the earliest missing view even if several are gone. inflate only creates the tree and defers
 * every lookup to bind.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

/**
 * Each public field is final and non-null once constructed; root and the private rootView refer to
 * the same NestedScrollView.
 */
public final class ActivityBlueboxInstructionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout blueboxAccessButton;

  @NonNull
  public final TextView blueboxInstructionsConnectText;

  @NonNull
  public final TextView blueboxInstructionsStatus;

  @NonNull
  public final Toolbar blueboxInstructionsToolbar;

  @NonNull
  public final NestedScrollView root;

  private ActivityBlueboxInstructionsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout blueboxAccessButton,
      @NonNull TextView blueboxInstructionsConnectText,
      @NonNull TextView blueboxInstructionsStatus, @NonNull Toolbar blueboxInstructionsToolbar,
      @NonNull NestedScrollView root) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blueboxAccessButton = blueboxAccessButton;
    this.blueboxInstructionsConnectText = blueboxInstructionsConnectText;
    this.blueboxInstructionsStatus = blueboxInstructionsStatus;
    this.blueboxInstructionsToolbar = blueboxInstructionsToolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueboxInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueboxInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the view is added by addView below only when
    // attachToParent is set; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bluebox_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueboxInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // blueboxAccessButton is typed as FrameLayout, so the element with this ID must be a
      // FrameLayout or subclass, or the assignment throws ClassCastException instead of breaking
      // out.
      id = R.id.blueboxAccessButton;
      FrameLayout blueboxAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (blueboxAccessButton == null) {
        break missingId;
      }

      id = R.id.blueboxInstructionsConnectText;
      TextView blueboxInstructionsConnectText = ViewBindings.findChildViewById(rootView, id);
      if (blueboxInstructionsConnectText == null) {
        break missingId;
      }

      id = R.id.blueboxInstructionsStatus;
      TextView blueboxInstructionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (blueboxInstructionsStatus == null) {
        break missingId;
      }

      id = R.id.blueboxInstructionsToolbar;
      Toolbar blueboxInstructionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (blueboxInstructionsToolbar == null) {
        break missingId;
      }

      // Cast, not looked up: the scroll view is the root itself, so this step cannot break out.
      NestedScrollView root = (NestedScrollView) rootView;

      return new ActivityBlueboxInstructionsBinding((NestedScrollView) rootView, appBarLayout,
          blueboxAccessButton, blueboxInstructionsConnectText, blueboxInstructionsStatus,
          blueboxInstructionsToolbar, root);
    }
    // Reached only via break; id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
