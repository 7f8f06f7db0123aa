/*
 * Holds typed references to the views of one airport row from item_airport: four text views, a
 * favorite check box and a location container under a RelativeLayout root. inflate creates the row
 * detached, adds it to the parent only on request, and then calls bind. bind looks up the six
 * views in a fixed order and stops at the first one absent, throwing a NullPointerException with
 * that view's resource name. The binding is built only when all six are found.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldedor.airtransat.R;

public final class ItemAirportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airportAirportCode;

  @NonNull
  public final TextView airportAirportName;

  @NonNull
  public final TextView airportCityName;

  @NonNull
  public final TextView airportCountryName;

  @NonNull
  public final CheckBox airportFavoriteChk;

  @NonNull
  public final LinearLayout airportLocation;

  private ItemAirportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airportAirportCode, @NonNull TextView airportAirportName,
      @NonNull TextView airportCityName, @NonNull TextView airportCountryName,
      @NonNull CheckBox airportFavoriteChk, @NonNull LinearLayout airportLocation) {
    this.rootView = rootView;
    this.airportAirportCode = airportAirportCode;
    this.airportAirportName = airportAirportName;
    this.airportCityName = airportCityName;
    this.airportCountryName = airportCountryName;
    this.airportFavoriteChk = airportFavoriteChk;
    this.airportLocation = airportLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the row itself, which bind needs as its lookup
    // root.
    View root = inflater.inflate(R.layout.item_airport, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: if both the code and name views were missing, the error
    // names airport_airport_code because it is checked first.
    missingId: {
      TextView airportAirportCode = ViewBindings.findChildViewById(rootView, R.id.airport_airport_code);
      if (airportAirportCode == null) {
        id = R.id.airport_airport_code;
        break missingId;
      }

      TextView airportAirportName = ViewBindings.findChildViewById(rootView, R.id.airport_airport_name);
      if (airportAirportName == null) {
        id = R.id.airport_airport_name;
        break missingId;
      }

      TextView airportCityName = ViewBindings.findChildViewById(rootView, R.id.airport_city_name);
      if (airportCityName == null) {
        id = R.id.airport_city_name;
        break missingId;
      }

      TextView airportCountryName = ViewBindings.findChildViewById(rootView, R.id.airport_country_name);
      if (airportCountryName == null) {
        id = R.id.airport_country_name;
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts without a visible cast; a view of
      // another type under this id throws ClassCastException here rather than a
      // NullPointerException.
      CheckBox airportFavoriteChk = ViewBindings.findChildViewById(rootView, R.id.airport_favorite_chk);
      if (airportFavoriteChk == null) {
        id = R.id.airport_favorite_chk;
        break missingId;
      }

      LinearLayout airportLocation = ViewBindings.findChildViewById(rootView, R.id.airport_location);
      if (airportLocation == null) {
        id = R.id.airport_location;
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires a RelativeLayout.
      return new ItemAirportBinding((RelativeLayout) rootView, airportAirportCode,
          airportAirportName, airportCityName, airportCountryName, airportFavoriteChk,
          airportLocation);
    }
    // id holds the lookup that failed, and its name goes into the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
