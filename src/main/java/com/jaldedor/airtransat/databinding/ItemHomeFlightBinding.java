/*
 * Wraps one inflated item_home_flight layout and exposes its child views as typed fields, so
 * callers need no repeated lookups. inflate builds the view tree, optionally adds it to a parent,
 * and hands it to bind. bind also accepts a tree inflated elsewhere: it finds each required child
 * by id and passes them to the private constructor. A binding is produced only when all six
 * children exist and the root is a LinearLayout; otherwise bind throws before any object is
 * created.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralanor.coffeeshop.view.checkable.CheckableImageButton;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.FlightStatusItinerary;

public final class ItemHomeFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeFlightArrow;

  @NonNull
  public final LinearLayout homeFlightCollapsed;

  @NonNull
  public final CheckableImageButton homeFlightFollow;

  @NonNull
  public final FlightStatusItinerary homeFlightItinerary;

  @NonNull
  public final TextView homeFlightNumber;

  @NonNull
  public final TextView homeFlightStatus;

  @NonNull
  public final LinearLayout root;

  /**
   * Private, so every instance comes from bind after all children have been found.
   */
  private ItemHomeFlightBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeFlightArrow,
      @NonNull LinearLayout homeFlightCollapsed, @NonNull CheckableImageButton homeFlightFollow,
      @NonNull FlightStatusItinerary homeFlightItinerary, @NonNull TextView homeFlightNumber,
      @NonNull TextView homeFlightStatus, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.homeFlightArrow = homeFlightArrow;
    this.homeFlightCollapsed = homeFlightCollapsed;
    this.homeFlightFollow = homeFlightFollow;
    this.homeFlightItinerary = homeFlightItinerary;
    this.homeFlightNumber = homeFlightNumber;
    this.homeFlightStatus = homeFlightStatus;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit the
    // parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_home_flight, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path below, with id still holding the id that failed;
    // only a full run of lookups reaches the return.
    missingId: {
      id = R.id.home_flight_arrow;
      ImageView homeFlightArrow = ViewBindings.findChildViewById(rootView, id);
      if (homeFlightArrow == null) {
        break missingId;
      }

      id = R.id.home_flight_collapsed;
      LinearLayout homeFlightCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (homeFlightCollapsed == null) {
        break missingId;
      }

      id = R.id.home_flight_follow;
      CheckableImageButton homeFlightFollow = ViewBindings.findChildViewById(rootView, id);
      if (homeFlightFollow == null) {
        break missingId;
      }

      id = R.id.home_flight_itinerary;
      FlightStatusItinerary homeFlightItinerary = ViewBindings.findChildViewById(rootView, id);
      if (homeFlightItinerary == null) {
        break missingId;
      }

      id = R.id.home_flight_number;
      TextView homeFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeFlightNumber == null) {
        break missingId;
      }

      id = R.id.home_flight_status;
      TextView homeFlightStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeFlightStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // rootView is passed twice, once for the private rootView field and once for the public root
      // field, so both refer to the same view.
      return new ItemHomeFlightBinding((LinearLayout) rootView, homeFlightArrow,
          homeFlightCollapsed, homeFlightFollow, homeFlightItinerary, homeFlightNumber,
          homeFlightStatus, root);
    }
    // Example: if home_flight_follow is absent, id equals R.id.home_flight_follow, and the message
    // carries that id's full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
