/*
 * Binds AddTripActivity's toolbar, four text fields and search button, and attaches debounced
 * click handlers to the departure-date field and the search button. It also collects the four text
 * fields into the edts list. unbind nulls every bound field and detaches both listeners through
 * view7f0a0174 and view7f0a00e0, which the constructor sets; a second unbind throws.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedor.airtransat.R;

public final class AddTripActivity_ViewBinding implements Unbinder {
  private AddTripActivity target;

  private View view7f0a0174;

  private View view7f0a00e0;

  public AddTripActivity_ViewBinding(AddTripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTripActivity_ViewBinding(final AddTripActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtReservationNo = Utils.findRequiredViewAsType(source, R.id.edt_reservation_no, "field 'edtReservationNo'", TextInputEditText.class);
    target.edtLastname = Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edtLastname'", TextInputEditText.class);
    target.edtFirstname = Utils.findRequiredViewAsType(source, R.id.edt_firstname, "field 'edtFirstname'", TextInputEditText.class);
    // The departure-date field is both a bound field and a click target. It is found once with
    // findRequiredView, cast separately, and kept in view7f0a0174 so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.edt_departure_date, "field 'edtDepartureDate' and method 'onDepartureDateClicked'");
    target.edtDepartureDate = Utils.castView(view, R.id.edt_departure_date, "field 'edtDepartureDate'", TextInputEditText.class);
    view7f0a0174 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onDepartureDateClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartureDateClicked();
      }
    });
    // The same pattern as the date field: find once, cast into searchBtn, and keep the view in
    // view7f0a00e0 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'searchBtn' and method 'onSearchClicked'");
    target.searchBtn = Utils.castView(view, R.id.btn_search, "field 'searchBtn'", Button.class);
    view7f0a00e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    // These lookups repeat the ids bound above, so edts holds the same four views in this order:
    // reservation number, last name, first name, departure date.
    target.edts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.edt_reservation_no, "field 'edts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edt_lastname, "field 'edts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edt_firstname, "field 'edts'", TextInputEditText.class), 
        Utils.findRequiredViewAsType(source, R.id.edt_departure_date, "field 'edts'", TextInputEditText.class));
  }

  @Override
  public void unbind() {
    AddTripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtReservationNo = null;
    target.edtLastname = null;
    target.edtFirstname = null;
    target.edtDepartureDate = null;
    target.searchBtn = null;
    target.edts = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity after unbind.
    view7f0a0174.setOnClickListener(null);
    view7f0a0174 = null;
    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
  }
}
