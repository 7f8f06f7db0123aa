/*
 * Declares the data binding base for the trip flight travelers layout: it exposes the pager and
 * its page indicator as fields, holds the travelers view model, and offers static factories that
 * inflate the layout or bind an existing view through the data binding library. The concrete
 * subclass supplies setViewModel and the binding logic, and getViewModel returns whatever it
 * stored.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView2;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel;

public abstract class FragmentTripFlightTravelersBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView2 pivTripFlightTravelers;

  @NonNull
  public final ViewPager2 vp2TripFlightTravelers;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected TripTravelersViewModel mViewModel;

  /**
   * _localFieldCount is the number of listener slots the subclass reserves for observed objects.
   */
  protected FragmentTripFlightTravelersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageIndicatorView2 pivTripFlightTravelers, ViewPager2 vp2TripFlightTravelers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pivTripFlightTravelers = pivTripFlightTravelers;
    this.vp2TripFlightTravelers = vp2TripFlightTravelers;
  }

  public abstract void setViewModel(@Nullable TripTravelersViewModel viewModel);

  @Nullable
  public TripTravelersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTripFlightTravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripFlightTravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_trip_flight_travelers and returns the binding the
    // library creates for that layout, cast to this type.
    return ViewDataBinding.<FragmentTripFlightTravelersBinding>inflateInternal(inflater, R.layout.fragment_trip_flight_travelers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripFlightTravelersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripFlightTravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentTripFlightTravelersBinding>inflateInternal(inflater, R.layout.fragment_trip_flight_travelers, null, false, component);
  }

  @NonNull
  public static FragmentTripFlightTravelersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripFlightTravelersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, so the library's lookup yields a
    // binding of this type.
    return (FragmentTripFlightTravelersBinding)bind(component, view, R.layout.fragment_trip_flight_travelers);
  }
}
