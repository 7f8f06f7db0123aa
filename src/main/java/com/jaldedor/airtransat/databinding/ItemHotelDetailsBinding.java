/*
 * Declares the typed view fields and the view-model slot for the item_hotel_details data-binding
 * layout. Change tracking and pushing values into views are left to a subclass that implements
 * setViewModel. The static inflate and bind methods route through ViewDataBinding, which creates
 * the binding class registered for R.layout.item_hotel_details; overloads without a component
 * argument pass DataBindingUtil's default component. The three prop fields are nested bindings for
 * included view_hotel_details_property layouts, so arrival date, departure date and confirmation
 * number each use the same property view.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.StarRatingView;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel;

public abstract class ItemHotelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHotelDetailsLocation;

  @NonNull
  public final MaterialButton btnHotelDetailsPhone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final StarRatingView hotelDetailsStarRating;

  /**
   * Nested binding for an included property layout; the subclass sets its view model from the
   * lodging summary's arrival date property.
   */
  @NonNull
  public final ViewHotelDetailsPropertyBinding propHotelArrivalDate;

  @NonNull
  public final ViewHotelDetailsPropertyBinding propHotelConfirmationNumber;

  @NonNull
  public final ViewHotelDetailsPropertyBinding propHotelDepartureDate;

  @NonNull
  public final TextView tvHotelDetailsName;

  /**
   * Returned by getViewModel and assigned by the subclass's setViewModel, which also marks the
   * binding dirty; null until a model has been set.
   */
  @Bindable
  protected LodgingDetailsItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes one
   * slot for each object it listens to.
   */
  protected ItemHotelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHotelDetailsLocation, MaterialButton btnHotelDetailsPhone, Guideline guideline,
      StarRatingView hotelDetailsStarRating, ViewHotelDetailsPropertyBinding propHotelArrivalDate,
      ViewHotelDetailsPropertyBinding propHotelConfirmationNumber,
      ViewHotelDetailsPropertyBinding propHotelDepartureDate, TextView tvHotelDetailsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHotelDetailsLocation = btnHotelDetailsLocation;
    this.btnHotelDetailsPhone = btnHotelDetailsPhone;
    this.guideline = guideline;
    this.hotelDetailsStarRating = hotelDetailsStarRating;
    this.propHotelArrivalDate = propHotelArrivalDate;
    this.propHotelConfirmationNumber = propHotelConfirmationNumber;
    this.propHotelDepartureDate = propHotelDepartureDate;
    this.tvHotelDetailsName = tvHotelDetailsName;
  }

  /**
   * Implementations store the model, start observing it and schedule a rebind; with null, every
   * bound view receives null values at the next rebind.
   */
  public abstract void setViewModel(@Nullable LodgingDetailsItemViewModel viewModel);

  @Nullable
  public LodgingDetailsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hotel_details, attaches the result to root only when attachToRoot is true, and
    // casts the returned binding.
    return (ItemHotelDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is never attached here.
    return (ItemHotelDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hotel_details, null, false, component);
  }

  public static ItemHotelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the layout id tells ViewDataBinding which
    // binding to create for it.
    return (ItemHotelDetailsBinding)bind(component, view, R.layout.item_hotel_details);
  }
}
