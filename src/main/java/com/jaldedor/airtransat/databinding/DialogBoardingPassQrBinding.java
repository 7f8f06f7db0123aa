/*
 * Declares the data-binding contract for the boarding-pass QR dialog: one FrameLayout reference
 * and one bindable String variable, image. setImage is abstract and left to the concrete binding,
 * which stores the value and schedules a rebind. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_boarding_pass_qr. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public abstract class DialogBoardingPassQrBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  /**
   * Holds the last value given to setImage. It stays null until a caller sets it.
   */
  @Bindable
  protected String mImage;

  protected DialogBoardingPassQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background) {
    // _localFieldCount is passed through unchanged to ViewDataBinding and sets how many observable
    // fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static DialogBoardingPassQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoardingPassQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go to inflateInternal unchanged.
    return ViewDataBinding.<DialogBoardingPassQrBinding>inflateInternal(inflater, R.layout.dialog_boarding_pass_qr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoardingPassQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoardingPassQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBoardingPassQrBinding>inflateInternal(inflater, R.layout.dialog_boarding_pass_qr, null, false, component);
  }

  @NonNull
  public static DialogBoardingPassQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBoardingPassQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (DialogBoardingPassQrBinding)bind(component, view, R.layout.dialog_boarding_pass_qr);
  }
}
