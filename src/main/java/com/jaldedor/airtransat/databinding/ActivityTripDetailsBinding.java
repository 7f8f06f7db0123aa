/*
 * Declares the trip-details data-binding base: typed fields for the app bar, action button,
 * toolbar and tab switch, two nested bindings for the transport and hotel sections, and the
 * bindable view-model slot. Every static inflate and bind overload reaches ViewDataBinding's
 * inflateInternal or bind with layout activity_trip_details. Since this class is abstract, what
 * they return is always a subclass instance. setViewModel is left abstract, so that subclass
 * decides how a new model triggers a rebind.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel;
import com.jaldedor.airtransat.trips.details.TripDetailsSwitch;

public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnTripDetails;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding for the hotel section rather than a plain view; its own view model is set
   * through it.
   */
  @NonNull
  public final ViewHotelsDetailsBinding tripDetailsHotel;

  @NonNull
  public final TripDetailsSwitch tripDetailsSwitch;

  @NonNull
  public final ViewTransportDetailsBinding tripDetailsTransport;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected TripDetailsViewModel mViewModel;

  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnTripDetails, Toolbar toolbar,
      ViewHotelsDetailsBinding tripDetailsHotel, TripDetailsSwitch tripDetailsSwitch,
      ViewTransportDetailsBinding tripDetailsTransport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnTripDetails = btnTripDetails;
    this.toolbar = toolbar;
    this.tripDetailsHotel = tripDetailsHotel;
    this.tripDetailsSwitch = tripDetailsSwitch;
    this.tripDetailsTransport = tripDetailsTransport;
  }

  public abstract void setViewModel(@Nullable TripDetailsViewModel viewModel);

  @Nullable
  public TripDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below lets a caller pass a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
