/*
 * Gives typed access to the views of layout_transport_details_summary together with a
 * TransportDetailsSummaryViewModel that the layout binds against. Each inflate and bind overload
 * ends in a ViewDataBinding helper tied to this layout id, using the default binding component
 * unless one is passed in. The class is abstract: setViewModel is left to a subclass, while
 * getViewModel reads back mViewModel.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel;

public abstract class LayoutTransportDetailsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTransportDetailsAirports;

  @NonNull
  public final View transportDetailsSummaryLine;

  @NonNull
  public final TextView tvTransportDetailsDuration;

  @NonNull
  public final TextView tvTransportDetailsSummaryArrivalAirport;

  @NonNull
  public final TextView tvTransportDetailsSummaryArrivalOffset;

  @NonNull
  public final TextView tvTransportDetailsSummaryArrivalTime;

  @NonNull
  public final LinearLayout tvTransportDetailsSummaryArrivalTimeContainer;

  @NonNull
  public final TextView tvTransportDetailsSummaryDepartureAirport;

  @NonNull
  public final TextView tvTransportDetailsSummaryDepartureTime;

  @NonNull
  public final LinearLayoutCompat tvTransportDetailsSummaryFlightTitle;

  @Bindable
  protected TransportDetailsSummaryViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass, which sizes its tracking of observed fields from it;
   * the view arguments are stored as given, with no null checks here.
   */
  protected LayoutTransportDetailsSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTransportDetailsAirports,
      View transportDetailsSummaryLine, TextView tvTransportDetailsDuration,
      TextView tvTransportDetailsSummaryArrivalAirport,
      TextView tvTransportDetailsSummaryArrivalOffset,
      TextView tvTransportDetailsSummaryArrivalTime,
      LinearLayout tvTransportDetailsSummaryArrivalTimeContainer,
      TextView tvTransportDetailsSummaryDepartureAirport,
      TextView tvTransportDetailsSummaryDepartureTime,
      LinearLayoutCompat tvTransportDetailsSummaryFlightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTransportDetailsAirports = barrierTransportDetailsAirports;
    this.transportDetailsSummaryLine = transportDetailsSummaryLine;
    this.tvTransportDetailsDuration = tvTransportDetailsDuration;
    this.tvTransportDetailsSummaryArrivalAirport = tvTransportDetailsSummaryArrivalAirport;
    this.tvTransportDetailsSummaryArrivalOffset = tvTransportDetailsSummaryArrivalOffset;
    this.tvTransportDetailsSummaryArrivalTime = tvTransportDetailsSummaryArrivalTime;
    this.tvTransportDetailsSummaryArrivalTimeContainer = tvTransportDetailsSummaryArrivalTimeContainer;
    this.tvTransportDetailsSummaryDepartureAirport = tvTransportDetailsSummaryDepartureAirport;
    this.tvTransportDetailsSummaryDepartureTime = tvTransportDetailsSummaryDepartureTime;
    this.tvTransportDetailsSummaryFlightTitle = tvTransportDetailsSummaryFlightTitle;
  }

  public abstract void setViewModel(@Nullable TransportDetailsSummaryViewModel viewModel);

  @Nullable
  public TransportDetailsSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, so it behaves like the deprecated overload
   * called with that component.
   */
  @NonNull
  public static LayoutTransportDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransportDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with root null and attachToRoot false
    // the view is inflated standalone.
    return ViewDataBinding.<LayoutTransportDetailsSummaryBinding>inflateInternal(inflater, R.layout.layout_transport_details_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransportDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransportDetailsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTransportDetailsSummaryBinding>inflateInternal(inflater, R.layout.layout_transport_details_summary, null, false, component);
  }

  @NonNull
  public static LayoutTransportDetailsSummaryBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, since the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransportDetailsSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the cast narrows it to this type;
    // it relies on the layout id resolving to a subclass of this class.
    return (LayoutTransportDetailsSummaryBinding)bind(component, view, R.layout.layout_transport_details_summary);
  }
}
