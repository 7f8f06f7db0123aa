/*
 * Abstract data binding for view_weather_data, with an icon image, a day label, a temperature
 * label and a bindable WeatherViewModel. setViewModel is abstract so the subclass can register the
 * model for change tracking and schedule a rebind. getViewModel returns whatever was last stored.
 * The inflate and bind overloads follow the usual pattern: those without a component pass
 * DataBindingUtil's default to the deprecated versions, which call ViewDataBinding with
 * R.layout.view_weather_data.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;

public abstract class ViewWeatherDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeatherTemperature;

  @Bindable
  protected WeatherViewModel mViewModel;

  protected ViewWeatherDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherIcon, TextView tvDay, TextView tvWeatherTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvDay = tvDay;
    this.tvWeatherTemperature = tvWeatherTemperature;
  }

  /**
   * Implementations must store the model in mViewModel for getViewModel to return it, and may
   * receive null to clear it.
   */
  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so this overload needs none from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ViewWeatherDataBinding>inflateInternal(inflater, R.layout.view_weather_data, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWeatherDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result stays detached for the caller to place.
    return ViewDataBinding.<ViewWeatherDataBinding>inflateInternal(inflater, R.layout.view_weather_data, null, false, component);
  }

  public static ViewWeatherDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeatherDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view_weather_data view; the cast assumes the view came from that
    // layout.
    return (ViewWeatherDataBinding)bind(component, view, R.layout.view_weather_data);
  }
}
