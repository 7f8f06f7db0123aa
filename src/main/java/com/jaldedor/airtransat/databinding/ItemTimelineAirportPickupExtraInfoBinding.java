/*
 * Wraps item_timeline_airport_pickup_extra_info, a LinearLayout root with three text views for
 * pickup detail, extra info and hotel name. The resource ids are written in camelCase, so each
 * R.id name matches its field name one to one. bind resolves them in that order and throws naming
 * the first missing id. With all three present, it returns a binding whose fields are all
 * non-null.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemTimelineAirportPickupExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airportPickupDetailTextView;

  @NonNull
  public final TextView airportPickupExtraInfoTextView;

  @NonNull
  public final TextView airportPickupHotelNameTextView;

  private ItemTimelineAirportPickupExtraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airportPickupDetailTextView,
      @NonNull TextView airportPickupExtraInfoTextView,
      @NonNull TextView airportPickupHotelNameTextView) {
    this.rootView = rootView;
    this.airportPickupDetailTextView = airportPickupDetailTextView;
    this.airportPickupExtraInfoTextView = airportPickupExtraInfoTextView;
    this.airportPickupHotelNameTextView = airportPickupHotelNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ItemTimelineAirportPickupExtraInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineAirportPickupExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here; the branch below adds it only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_timeline_airport_pickup_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineAirportPickupExtraInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go detail, extra info, hotel name. For example, if only the hotel name view is
      // absent, the first two succeed, id ends at R.id.airportPickupHotelNameTextView, and the
      // message names it.
      id = R.id.airportPickupDetailTextView;
      TextView airportPickupDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (airportPickupDetailTextView == null) {
        break missingId;
      }

      id = R.id.airportPickupExtraInfoTextView;
      TextView airportPickupExtraInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (airportPickupExtraInfoTextView == null) {
        break missingId;
      }

      id = R.id.airportPickupHotelNameTextView;
      TextView airportPickupHotelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (airportPickupHotelNameTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type fails here after
      // all three lookups succeed.
      return new ItemTimelineAirportPickupExtraInfoBinding((LinearLayout) rootView,
          airportPickupDetailTextView, airportPickupExtraInfoTextView,
          airportPickupHotelNameTextView);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
