/*
 * Base type of the data-binding holder for a transport details item, exposing its views, the
 * binding of an included summary layout and a bindable view model. Each inflate overload funnels
 * into ViewDataBinding.inflateInternal with the transport details layout, and each bind overload
 * into ViewDataBinding's bind with the same layout id. The overloads without a component use
 * DataBindingUtil's default component. Because the class is abstract, every instance is of a
 * subclass, which supplies setViewModel, while getViewModel reads mViewModel.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel;

public abstract class ItemTransportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout departureSection;

  @NonNull
  public final ConstraintLayout entertainmentContainer;

  @NonNull
  public final ImageView ivTransportDetailsEntertainmentImage;

  @NonNull
  public final LinearLayout operatedByContainer;

  @NonNull
  public final RecyclerView rvTransportDetailsPassengers;

  @NonNull
  public final TextView transportDetailsEntertainment;

  /**
   * This is the binding of an included layout, not a plain view, so the summary's own views are
   * reached through this field.
   */
  @NonNull
  public final LayoutTransportDetailsSummaryBinding transportDetailsSummary;

  @NonNull
  public final TextView tvTransportDetailsPassengers;

  /**
   * Starts out null, so getViewModel can return null until a model is stored here.
   */
  @Bindable
  protected TransportDetailsItemViewModel mViewModel;

  /**
   * The view references arrive already resolved. This constructor only stores them after the
   * superclass has recorded the component, the root and the local field count.
   */
  protected ItemTransportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout departureSection, ConstraintLayout entertainmentContainer,
      ImageView ivTransportDetailsEntertainmentImage, LinearLayout operatedByContainer,
      RecyclerView rvTransportDetailsPassengers, TextView transportDetailsEntertainment,
      LayoutTransportDetailsSummaryBinding transportDetailsSummary,
      TextView tvTransportDetailsPassengers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureSection = departureSection;
    this.entertainmentContainer = entertainmentContainer;
    this.ivTransportDetailsEntertainmentImage = ivTransportDetailsEntertainmentImage;
    this.operatedByContainer = operatedByContainer;
    this.rvTransportDetailsPassengers = rvTransportDetailsPassengers;
    this.transportDetailsEntertainment = transportDetailsEntertainment;
    this.transportDetailsSummary = transportDetailsSummary;
    this.tvTransportDetailsPassengers = tvTransportDetailsPassengers;
  }

  /**
   * Abstract, so what setting a model does, including setting null, is defined by the subclass
   * each instance belongs to.
   */
  public abstract void setViewModel(@Nullable TransportDetailsItemViewModel viewModel);

  @Nullable
  public TransportDetailsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, and the deprecated overload below
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view group receives the inflated tree; either way the
    // value returned is the binding, not a view.
    return ViewDataBinding.<ItemTransportDetailsBinding>inflateInternal(inflater, R.layout.item_transport_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, with a null root and attach set to false, so the item's layout params are
    // not resolved against a container.
    return ViewDataBinding.<ItemTransportDetailsBinding>inflateInternal(inflater, R.layout.item_transport_details, null, false, component);
  }

  @NonNull
  public static ItemTransportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from, and the result is then
    // cast to this type.
    return (ItemTransportDetailsBinding)bind(component, view, R.layout.item_transport_details);
  }
}
