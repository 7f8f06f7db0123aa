/*
 * Maps the activity_destinations layout onto typed fields: a header image, a RecyclerView, a
 * Toolbar, an AppBarLayout and a PercentFrameLayout. getRoot returns the top LinearLayout, while
 * the public root field is a separate child found by the id root. inflate builds the tree and
 * delegates to bind, which throws on the first of its five ids that it cannot find.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldedor.airtransat.R;

public final class ActivityDestinationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView destinationsHeaderImg;

  @NonNull
  public final RecyclerView destinationsRecyclerview;

  @NonNull
  public final PercentFrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityDestinationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView destinationsHeaderImg, @NonNull RecyclerView destinationsRecyclerview,
      @NonNull PercentFrameLayout root, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.destinationsHeaderImg = destinationsHeaderImg;
    this.destinationsRecyclerview = destinationsRecyclerview;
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
  public static ActivityDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params to the inflated root here. With
    // attachToParent true, it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A successful path returns from inside the block, so reaching the code after it always means
    // a break fired with id set to the absent view.
    missingId: {
      id = R.id.destinations_header_img;
      ImageView destinationsHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (destinationsHeaderImg == null) {
        break missingId;
      }

      id = R.id.destinations_recyclerview;
      RecyclerView destinationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (destinationsRecyclerview == null) {
        break missingId;
      }

      // This is looked up like any other child, so R.id.root must sit among the children of
      // rootView or their descendants, not on rootView itself.
      id = R.id.root;
      PercentFrameLayout root = ViewBindings.findChildViewById(rootView, id);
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

      // The top view is cast only here, after all five lookups succeed. A top view that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityDestinationsBinding((LinearLayout) rootView, destinationsHeaderImg,
          destinationsRecyclerview, root, toolbar, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
