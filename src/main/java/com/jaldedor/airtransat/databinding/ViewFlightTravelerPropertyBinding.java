/*
 * Declares the data-bound contract for a traveler-property row: a label TextView and a line view,
 * plus three bindable variables for a PropertyViewModel, a markdown drawable and a focusable flag.
 * Getters read the protected fields, while the setters are abstract so a concrete subclass decides
 * how a change is recorded and pushed to the views. Every inflate and bind overload funnels into
 * the data-binding library's inflateInternal or bind helpers with this layout id, and the result
 * is cast to this type.
 */
package com.jaldedor.airtransat.databinding;

import android.graphics.drawable.Drawable;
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

public abstract class ViewFlightTravelerPropertyBinding extends ViewDataBinding {
  @NonNull
  public final View flightTravelerLine;

  @NonNull
  public final TextView tvFlightTravelerLabel;

  /**
   * These fields are written only by the subclass setters; each getter returns the last value set,
   * which is null until a setter has run.
   */
  @Bindable
  protected PropertyViewModel mViewModel;

  @Bindable
  protected Drawable mMarkdownDrawable;

  @Bindable
  protected Boolean mFocusable;

  protected ViewFlightTravelerPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View flightTravelerLine, TextView tvFlightTravelerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightTravelerLine = flightTravelerLine;
    this.tvFlightTravelerLabel = tvFlightTravelerLabel;
  }

  /**
   * Implementations are expected to store the value in mViewModel and schedule a rebind, so
   * assigning the field directly would leave the views stale.
   */
  public abstract void setViewModel(@Nullable PropertyViewModel viewModel);

  @Nullable
  public PropertyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMarkdownDrawable(@Nullable Drawable markdownDrawable);

  @Nullable
  public Drawable getMarkdownDrawable() {
    return mMarkdownDrawable;
  }

  public abstract void setFocusable(@Nullable Boolean focusable);

  @Nullable
  public Boolean getFocusable() {
    return mFocusable;
  }

  @NonNull
  public static ViewFlightTravelerPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, which is null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFlightTravelerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFlightTravelerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type; an attach
    // request is handled by inflateInternal, not here.
    return ((ViewFlightTravelerPropertyBinding)inflateInternal(inflater, R.layout.view_flight_traveler_property, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ViewFlightTravelerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewFlightTravelerPropertyBinding)inflateInternal(inflater, R.layout.view_flight_traveler_property, null, false, component));
  }

  public static ViewFlightTravelerPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFlightTravelerPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout rather than creating one.
    return (ViewFlightTravelerPropertyBinding)bind(component, view, R.layout.view_flight_traveler_property);
  }
}
