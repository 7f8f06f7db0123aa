/*
 * Wraps a flight-status layout whose root is a LinearLayout, exposing its five required child
 * views as final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing view to bind. Both paths end in bind, which resolves every child
 * by id before the private constructor runs. So a returned instance never holds a null view, and a
 * layout that lacks any listed id fails at bind time rather than later.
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

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.FlightStatusItinerary;

public final class ViewFlightStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerNumberDate;

  @NonNull
  public final ImageView ivIconTripFlightNumber;

  @NonNull
  public final FlightStatusItinerary tripFlightItinerary;

  @NonNull
  public final TextView tvTripFlightDate;

  @NonNull
  public final TextView tvTripFlightNumber;

  private ViewFlightStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNumberDate, @NonNull ImageView ivIconTripFlightNumber,
      @NonNull FlightStatusItinerary tripFlightItinerary, @NonNull TextView tvTripFlightDate,
      @NonNull TextView tvTripFlightNumber) {
    this.rootView = rootView;
    this.containerNumberDate = containerNumberDate;
    this.ivIconTripFlightNumber = ivIconTripFlightNumber;
    this.tripFlightItinerary = tripFlightItinerary;
    this.tvTripFlightDate = tvTripFlightDate;
    this.tvTripFlightNumber = tvTripFlightNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the view is returned detached and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachment off and then added by hand when requested, so
    // parent must be non-null whenever attachToParent is true; with a null parent it is only used
    // for nothing and the view stays detached.
    View root = inflater.inflate(R.layout.view_flight_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id naming the first view that was not found; later ids are not checked.
    missingId: {
      id = R.id.container_number_date;
      LinearLayout containerNumberDate = ViewBindings.findChildViewById(rootView, id);
      if (containerNumberDate == null) {
        break missingId;
      }

      id = R.id.iv_icon_trip_flight_number;
      ImageView ivIconTripFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTripFlightNumber == null) {
        break missingId;
      }

      id = R.id.trip_flight_itinerary;
      FlightStatusItinerary tripFlightItinerary = ViewBindings.findChildViewById(rootView, id);
      if (tripFlightItinerary == null) {
        break missingId;
      }

      id = R.id.tv_trip_flight_date;
      TextView tvTripFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFlightDate == null) {
        break missingId;
      }

      id = R.id.tv_trip_flight_number;
      TextView tvTripFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFlightNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException even when every child id is present.
      return new ViewFlightStatusBinding((LinearLayout) rootView, containerNumberDate,
          ivIconTripFlightNumber, tripFlightItinerary, tvTripFlightDate, tvTripFlightNumber);
    }
    // Reached only via a break; the numeric id is turned into its resource name so the exception
    // message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
