/*
 * Declares the views of the trips card layout, a card holding an empty-state text, a trips list
 * and an add button, for a data binding that has no variables. Each static inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.view_my_trips_card. Each bind overload ends in
 * ViewDataBinding.bind with that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedor.airtransat.R;

public abstract class ViewMyTripsCardBinding extends ViewDataBinding {
  @NonNull
  public final Button homeAddTrip;

  @NonNull
  public final TextView homeCardMyTripsEmpty;

  @NonNull
  public final CardView homeTripsCard;

  @NonNull
  public final RecyclerView rvMyTrips;

  /**
   * The local field count is handed to ViewDataBinding unchanged; the concrete class passes 0
   * because it observes nothing.
   */
  protected ViewMyTripsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button homeAddTrip, TextView homeCardMyTripsEmpty, CardView homeTripsCard,
      RecyclerView rvMyTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAddTrip = homeAddTrip;
    this.homeCardMyTripsEmpty = homeCardMyTripsEmpty;
    this.homeTripsCard = homeTripsCard;
    this.rvMyTrips = rvMyTrips;
  }

  @NonNull
  public static ViewMyTripsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyTripsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the binding type the data binding library registers for this layout
    // id, cast here to this abstract type.
    return ViewDataBinding.<ViewMyTripsCardBinding>inflateInternal(inflater, R.layout.view_my_trips_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyTripsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyTripsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attach false means the new view tree gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ViewMyTripsCardBinding>inflateInternal(inflater, R.layout.view_my_trips_card, null, false, component);
  }

  public static ViewMyTripsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyTripsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.view_my_trips_card;
    // ViewDataBinding.bind builds the binding it associates with that layout.
    return (ViewMyTripsCardBinding)bind(component, view, R.layout.view_my_trips_card);
  }
}
