/*
 * Binds the add-trip form layout to typed fields: a search button, four text inputs, a toolbar and
 * the CoordinatorLayout root. inflate builds the view tree and hands it to bind, which looks up
 * each child by ID and either returns a binding with every field non-null or throws. The root
 * appears twice, as getRoot() and as the public root field, both the same object.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldedor.airtransat.R;

/**
 * Holds one reference per view; fields are set once in the constructor and never change, so a
 * binding stays tied to the tree it was bound from.
 */
public final class ActivityAddTripBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextInputEditText edtDepartureDate;

  @NonNull
  public final TextInputEditText edtFirstname;

  @NonNull
  public final TextInputEditText edtLastname;

  @NonNull
  public final TextInputEditText edtReservationNo;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddTripBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSearch,
      @NonNull TextInputEditText edtDepartureDate, @NonNull TextInputEditText edtFirstname,
      @NonNull TextInputEditText edtLastname, @NonNull TextInputEditText edtReservationNo,
      @NonNull CoordinatorLayout root, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtDepartureDate = edtDepartureDate;
    this.edtFirstname = edtFirstname;
    this.edtLastname = edtLastname;
    this.edtReservationNo = edtReservationNo;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with no parent, the root's XML layout params are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for that parent
    // without adding it yet; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTripBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names when several are missing;
      // btn_search is checked first.
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_departure_date;
      TextInputEditText edtDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDepartureDate == null) {
        break missingId;
      }

      id = R.id.edt_firstname;
      TextInputEditText edtFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstname == null) {
        break missingId;
      }

      id = R.id.edt_lastname;
      TextInputEditText edtLastname = ViewBindings.findChildViewById(rootView, id);
      if (edtLastname == null) {
        break missingId;
      }

      id = R.id.edt_reservation_no;
      TextInputEditText edtReservationNo = ViewBindings.findChildViewById(rootView, id);
      if (edtReservationNo == null) {
        break missingId;
      }

      // No lookup here: the root itself is the root field, cast rather than searched, so it can
      // never be the missing ID.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddTripBinding((CoordinatorLayout) rootView, btnSearch, edtDepartureDate,
          edtFirstname, edtLastname, edtReservationNo, root, toolbar);
    }
    // id still holds the last ID tried, which is the one that failed; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
