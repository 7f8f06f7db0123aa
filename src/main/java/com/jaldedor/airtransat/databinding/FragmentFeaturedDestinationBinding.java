/*
 * Gives typed access to the fragment_featured_destination layout: its ConstraintLayout root, a
 * nested ConstraintLayout container, an image and two text views. bind checks the four children in
 * a fixed order and returns the holder only if all of them exist; otherwise it throws with the
 * first missing id's resource name. inflate just produces the tree and defers to bind.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class FragmentFeaturedDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from rootView even though both are ConstraintLayout: this one is the child found by
   * the id destination_container, while bind takes the root from its argument.
   */
  @NonNull
  public final ConstraintLayout destinationContainer;

  @NonNull
  public final ImageView ivFeaturedDest;

  @NonNull
  public final TextView tvDestinationName;

  @NonNull
  public final TextView tvFlightsTo;

  private FragmentFeaturedDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destinationContainer, @NonNull ImageView ivFeaturedDest,
      @NonNull TextView tvDestinationName, @NonNull TextView tvFlightsTo) {
    this.rootView = rootView;
    this.destinationContainer = destinationContainer;
    this.ivFeaturedDest = ivFeaturedDest;
    this.tvDestinationName = tvDestinationName;
    this.tvFlightsTo = tvFlightsTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so bind receives the layout root, then adds it to parent only when
    // asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_featured_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedDestinationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.destination_container;
      ConstraintLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.iv_featured_dest;
      ImageView ivFeaturedDest = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedDest == null) {
        break missingId;
      }

      id = R.id.tv_destination_name;
      TextView tvDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationName == null) {
        break missingId;
      }

      id = R.id.tv_flights_to;
      TextView tvFlightsTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightsTo == null) {
        break missingId;
      }

      // All four lookups passed; the root is cast to ConstraintLayout here, so a different root
      // type fails after the child checks rather than with a missing-id message.
      return new FragmentFeaturedDestinationBinding((ConstraintLayout) rootView,
          destinationContainer, ivFeaturedDest, tvDestinationName, tvFlightsTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
