/*
 * Declares the abstract data-binding class for the view_trip_details_switch layout. It exposes a
 * guideline, a thumb view and two text labels as final fields that the constructor sets once. The
 * static inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which inflate or bind
 * through ViewDataBinding. The class declares no bindable variable, so callers only read the view
 * fields.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public abstract class ViewTripDetailsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View tripDetailsSwitchThumb;

  @NonNull
  public final TextView tvTripDetailsSwitchFlights;

  @NonNull
  public final TextView tvTripDetailsSwitchHotel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected ViewTripDetailsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View tripDetailsSwitchThumb, TextView tvTripDetailsSwitchFlights,
      TextView tvTripDetailsSwitchHotel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tripDetailsSwitchThumb = tripDetailsSwitchThumb;
    this.tvTripDetailsSwitchFlights = tvTripDetailsSwitchFlights;
    this.tvTripDetailsSwitchHotel = tvTripDetailsSwitchHotel;
  }

  @NonNull
  public static ViewTripDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers of this overload never choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_trip_details_switch, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewTripDetailsSwitchBinding>inflateInternal(inflater, R.layout.view_trip_details_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTripDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ViewTripDetailsSwitchBinding>inflateInternal(inflater, R.layout.view_trip_details_switch, null, false, component);
  }

  public static ViewTripDetailsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTripDetailsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout; the cast assumes the view
    // really came from it.
    return (ViewTripDetailsSwitchBinding)bind(component, view, R.layout.view_trip_details_switch);
  }
}
