/*
 * Declares the data-binding view holder for the boarding passes screen: a pager, its tab
 * indicator, a close button and a zoom-in label, plus a bindable BoardingPassesViewModel. Every
 * inflate and bind overload funnels into ViewDataBinding with the activity_boarding_passes layout,
 * which builds the concrete binding for that layout; setViewModel is left abstract for that class
 * to implement.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel;

public abstract class ActivityBoardingPassesBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 boardingPassesPager;

  @NonNull
  public final TabLayout boardingPassesPagerIndicator;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView zoomInLabel;

  /**
   * Last model passed to setViewModel; getViewModel returns it as is, and null before any set.
   */
  @Bindable
  protected BoardingPassesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; the
   * four views arrive already resolved by the subclass.
   */
  protected ActivityBoardingPassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 boardingPassesPager, TabLayout boardingPassesPagerIndicator,
      MaterialButton closeButton, TextView zoomInLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingPassesPager = boardingPassesPager;
    this.boardingPassesPagerIndicator = boardingPassesPagerIndicator;
    this.closeButton = closeButton;
    this.zoomInLabel = zoomInLabel;
  }

  public abstract void setViewModel(@Nullable BoardingPassesViewModel viewModel);

  @Nullable
  public BoardingPassesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoardingPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; a specific component can be passed only
    // through the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoardingPassesBinding>inflateInternal(inflater, R.layout.activity_boarding_passes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoardingPassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoardingPassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityBoardingPassesBinding>inflateInternal(inflater, R.layout.activity_boarding_passes, null, false, component);
  }

  public static ActivityBoardingPassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoardingPassesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout ID; the cast assumes the
    // view was inflated from activity_boarding_passes.
    return (ActivityBoardingPassesBinding)bind(component, view, R.layout.activity_boarding_passes);
  }
}
