/*
 * Declares the data-bound contract for a property row that exposes a single label TextView and one
 * bindable PropertyViewModel. The getter reads the protected field, and the abstract setter is
 * left to a concrete subclass that records the change and refreshes the view. All inflate and bind
 * overloads pass this layout's id to the data-binding library's helpers and cast the result to
 * this type. When no component is given, they use the library's default component.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

public abstract class ViewFlightTravelerPropertyDimensionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFlightTravelerLabel;

  /**
   * Holds the last value passed to setViewModel, null until set; subclasses write it, and the
   * getter only reads it.
   */
  @Bindable
  protected PropertyViewModel mViewModel;

  protected ViewFlightTravelerPropertyDimensionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFlightTravelerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlightTravelerLabel = tvFlightTravelerLabel;
  }

  /**
   * Callers should go through this setter rather than the field so the implementation can schedule
   * a rebind of the label.
   */
  public abstract void setViewModel(@Nullable PropertyViewModel viewModel);

  @Nullable
  public PropertyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFlightTravelerPropertyDimensionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFlightTravelerPropertyDimensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFlightTravelerPropertyDimensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((ViewFlightTravelerPropertyDimensionBinding)inflateInternal(inflater, R.layout.view_flight_traveler_property_dimension, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ViewFlightTravelerPropertyDimensionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ((ViewFlightTravelerPropertyDimensionBinding)inflateInternal(inflater, R.layout.view_flight_traveler_property_dimension, null, false, component));
  }

  public static ViewFlightTravelerPropertyDimensionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFlightTravelerPropertyDimensionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be an inflated instance of this layout, or the library cannot produce
    // a binding of this type.
    return (ViewFlightTravelerPropertyDimensionBinding)bind(component, view, R.layout.view_flight_traveler_property_dimension);
  }
}
