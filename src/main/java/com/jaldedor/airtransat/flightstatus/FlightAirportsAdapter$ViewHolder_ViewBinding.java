/*
 * Fills the five view fields of a FlightAirportsAdapter.ViewHolder from its item view and clears
 * them in unbind; the holder triggers it through ButterKnife.bind.
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class FlightAirportsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlightAirportsAdapter.ViewHolder target;

  public FlightAirportsAdapter$ViewHolder_ViewBinding(FlightAirportsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the item view or maps to
    // another view type.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.airport_city_name, "field 'cityName'", TextView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.airport_country_name, "field 'countryName'", TextView.class);
    target.favorityChk = Utils.findRequiredViewAsType(source, R.id.airport_favorite_chk, "field 'favorityChk'", CheckBox.class);
    target.airportName = Utils.findRequiredViewAsType(source, R.id.airport_airport_name, "field 'airportName'", TextView.class);
    target.airportCode = Utils.findRequiredViewAsType(source, R.id.airport_airport_code, "field 'airportCode'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightAirportsAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.countryName = null;
    target.favorityChk = null;
    target.airportName = null;
    target.airportCode = null;
  }
}
