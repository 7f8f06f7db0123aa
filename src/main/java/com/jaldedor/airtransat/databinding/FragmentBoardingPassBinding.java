/*
 * Declares the typed view references and the view-model slot for the fragment_boarding_pass layout
 * under the data-binding library, leaving setViewModel to a concrete subclass. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so every instance is of a
 * subclass, obtained through these library calls.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel;

public abstract class FragmentBoardingPassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout arrivalSection;

  @NonNull
  public final TextView boardingPassDepartureTitle;

  @NonNull
  public final TextView boardingPassDepartureValue;

  @NonNull
  public final ConstraintLayout boardingPassHeader;

  @NonNull
  public final ConstraintLayout boardingPassItinerary;

  @NonNull
  public final ImageView boardingPassItineraryPlane;

  @NonNull
  public final FrameLayout boardingPassSeparator;

  @NonNull
  public final TextView boardingPassSourceTitle;

  @NonNull
  public final TextView boardingPassSourceValue;

  @NonNull
  public final TextView boardingTimeTitle;

  @NonNull
  public final TextView boardingTimeValue;

  @NonNull
  public final LinearLayout departureSection;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Holds the current view model. This class only reads it, through getViewModel, and never
   * assigns it, so any value here comes from the subclass. Bindable makes it a named property for
   * the data-binding library's change notifications.
   */
  @Bindable
  protected BoardingPassViewModel mViewModel;

  /**
   * Passes the component, root and _localFieldCount unchanged to ViewDataBinding. Unlike the plain
   * view holders, this constructor does no null checks; the view references are stored exactly as
   * given.
   */
  protected FragmentBoardingPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout arrivalSection, TextView boardingPassDepartureTitle,
      TextView boardingPassDepartureValue, ConstraintLayout boardingPassHeader,
      ConstraintLayout boardingPassItinerary, ImageView boardingPassItineraryPlane,
      FrameLayout boardingPassSeparator, TextView boardingPassSourceTitle,
      TextView boardingPassSourceValue, TextView boardingTimeTitle, TextView boardingTimeValue,
      LinearLayout departureSection, ImageView qrCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalSection = arrivalSection;
    this.boardingPassDepartureTitle = boardingPassDepartureTitle;
    this.boardingPassDepartureValue = boardingPassDepartureValue;
    this.boardingPassHeader = boardingPassHeader;
    this.boardingPassItinerary = boardingPassItinerary;
    this.boardingPassItineraryPlane = boardingPassItineraryPlane;
    this.boardingPassSeparator = boardingPassSeparator;
    this.boardingPassSourceTitle = boardingPassSourceTitle;
    this.boardingPassSourceValue = boardingPassSourceValue;
    this.boardingTimeTitle = boardingTimeTitle;
    this.boardingTimeValue = boardingTimeValue;
    this.departureSection = departureSection;
    this.qrCodeImage = qrCodeImage;
  }

  /**
   * Abstract: the subclass decides how a new model is stored and applied to the views, and the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the real work; the non-deprecated inflate overloads delegate to
    // them with the default component.
    return ViewDataBinding.<FragmentBoardingPassBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, matching the single-argument inflate that
    // calls this.
    return ViewDataBinding.<FragmentBoardingPassBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass, null, false, component);
  }

  @NonNull
  public static FragmentBoardingPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBoardingPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id; the cast
    // relies on that id producing a subclass of this class.
    return (FragmentBoardingPassBinding)bind(component, view, R.layout.fragment_boarding_pass);
  }
}
