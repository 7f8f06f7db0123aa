/*
 * Declares the data-binding contract for a trip traveler's flight details card: the layout's
 * views, a bindable TripTravelerItemViewModel slot, and static factories that inflate or bind the
 * layout. Unlike the view bindings beside it, the class is abstract and extends ViewDataBinding.
 * View lookup and rebinding are therefore left to the library and a concrete subclass, while this
 * type fixes the field set and the setViewModel signature. Each inflate and bind overload funnels
 * into a component-taking variant. When the caller supplies no component,
 * DataBindingUtil.getDefaultComponent() fills it in.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModel;

public abstract class ItemFlightTravelerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baggageContainer;

  /**
   * A ConstraintLayout Barrier helper. It is a View subclass kept as a field like the others,
   * though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton flightTravelerDetailsAddOptions;

  @NonNull
  public final TextView flightTravelerDetailsMessage;

  @NonNull
  public final ImageView ivFlightTravelerCloseButton;

  /**
   * These fields are typed as other binding classes: each is the binding of a nested layout and
   * exposes that layout's own views. There are eight in all: six ViewFlightTravelerPropertyBinding
   * and two ViewFlightTravelerPropertyDimensionBinding.
   */
  @NonNull
  public final ViewFlightTravelerPropertyBinding propFlightTravelerDetailsCarryOnBaggage;

  @NonNull
  public final ViewFlightTravelerPropertyDimensionBinding propFlightTravelerDetailsCarryOnBaggageDimension;

  @NonNull
  public final ViewFlightTravelerPropertyBinding propFlightTravelerDetailsClass;

  @NonNull
  public final ViewFlightTravelerPropertyBinding propFlightTravelerDetailsMeal;

  @NonNull
  public final ViewFlightTravelerPropertyBinding propFlightTravelerDetailsOptionPlus;

  @NonNull
  public final ViewFlightTravelerPropertyBinding propFlightTravelerDetailsRegisteredBaggage;

  @NonNull
  public final ViewFlightTravelerPropertyDimensionBinding propFlightTravelerDetailsRegisteredBaggageDimension;

  @NonNull
  public final ViewFlightTravelerPropertyBinding propFlightTravelerDetailsSeat;

  @NonNull
  public final ConstraintLayout tripFlightTravelerDetailsContainer;

  @NonNull
  public final TextView tvFlightTravelerDetailsFullname;

  @NonNull
  public final TextView tvFlightTravelerDetailsTitle;

  @Bindable
  protected TripTravelerItemViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it. The view arguments are stored in the order received.
   */
  protected ItemFlightTravelerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baggageContainer, Barrier barrier,
      MaterialButton flightTravelerDetailsAddOptions, TextView flightTravelerDetailsMessage,
      ImageView ivFlightTravelerCloseButton,
      ViewFlightTravelerPropertyBinding propFlightTravelerDetailsCarryOnBaggage,
      ViewFlightTravelerPropertyDimensionBinding propFlightTravelerDetailsCarryOnBaggageDimension,
      ViewFlightTravelerPropertyBinding propFlightTravelerDetailsClass,
      ViewFlightTravelerPropertyBinding propFlightTravelerDetailsMeal,
      ViewFlightTravelerPropertyBinding propFlightTravelerDetailsOptionPlus,
      ViewFlightTravelerPropertyBinding propFlightTravelerDetailsRegisteredBaggage,
      ViewFlightTravelerPropertyDimensionBinding propFlightTravelerDetailsRegisteredBaggageDimension,
      ViewFlightTravelerPropertyBinding propFlightTravelerDetailsSeat,
      ConstraintLayout tripFlightTravelerDetailsContainer, TextView tvFlightTravelerDetailsFullname,
      TextView tvFlightTravelerDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageContainer = baggageContainer;
    this.barrier = barrier;
    this.flightTravelerDetailsAddOptions = flightTravelerDetailsAddOptions;
    this.flightTravelerDetailsMessage = flightTravelerDetailsMessage;
    this.ivFlightTravelerCloseButton = ivFlightTravelerCloseButton;
    this.propFlightTravelerDetailsCarryOnBaggage = propFlightTravelerDetailsCarryOnBaggage;
    this.propFlightTravelerDetailsCarryOnBaggageDimension = propFlightTravelerDetailsCarryOnBaggageDimension;
    this.propFlightTravelerDetailsClass = propFlightTravelerDetailsClass;
    this.propFlightTravelerDetailsMeal = propFlightTravelerDetailsMeal;
    this.propFlightTravelerDetailsOptionPlus = propFlightTravelerDetailsOptionPlus;
    this.propFlightTravelerDetailsRegisteredBaggage = propFlightTravelerDetailsRegisteredBaggage;
    this.propFlightTravelerDetailsRegisteredBaggageDimension = propFlightTravelerDetailsRegisteredBaggageDimension;
    this.propFlightTravelerDetailsSeat = propFlightTravelerDetailsSeat;
    this.tripFlightTravelerDetailsContainer = tripFlightTravelerDetailsContainer;
    this.tvFlightTravelerDetailsFullname = tvFlightTravelerDetailsFullname;
    this.tvFlightTravelerDetailsTitle = tvFlightTravelerDetailsTitle;
  }

  public abstract void setViewModel(@Nullable TripTravelerItemViewModel viewModel);

  @Nullable
  public TripTravelerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFlightTravelerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component set on DataBindingUtil, which is null when none has been
    // installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightTravelerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding library and returns its
    // binding, attaching it to parent when attachToParent is true.
    return ViewDataBinding.<ItemFlightTravelerDetailsBinding>inflateInternal(inflater, R.layout.item_flight_traveler_details, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFlightTravelerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightTravelerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemFlightTravelerDetailsBinding>inflateInternal(inflater, R.layout.item_flight_traveler_details, null, false, component);
  }

  @NonNull
  public static ItemFlightTravelerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightTravelerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the library's binding for the view. The cast assumes the view
    // was inflated from item_flight_traveler_details, the layout id passed here.
    return (ItemFlightTravelerDetailsBinding)bind(component, view, R.layout.item_flight_traveler_details);
  }
}
