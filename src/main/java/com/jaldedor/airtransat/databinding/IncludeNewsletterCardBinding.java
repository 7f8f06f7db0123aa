/*
 * Declares the typed handle for the include_newsletter_card layout under the data-binding
 * framework, exposing two images and three texts as public fields. The static inflate and bind
 * methods build nothing themselves: they pass this layout id and a binding component to
 * ViewDataBinding, which creates the matching binding object. The overloads without a component
 * fill in DataBindingUtil's default component, and the forms that take a component are marked
 * deprecated.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public abstract class IncludeNewsletterCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsletterArrow;

  @NonNull
  public final ImageView ivNewsletterBg;

  @NonNull
  public final TextView tvNewsletterRegister;

  @NonNull
  public final TextView tvNewsletterSubtitle;

  @NonNull
  public final TextView tvNewsletterTitle;

  /**
   * Only stores views already located by the subclass; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed local fields.
   */
  protected IncludeNewsletterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsletterArrow, ImageView ivNewsletterBg, TextView tvNewsletterRegister,
      TextView tvNewsletterSubtitle, TextView tvNewsletterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsletterArrow = ivNewsletterArrow;
    this.ivNewsletterBg = ivNewsletterBg;
    this.tvNewsletterRegister = tvNewsletterRegister;
    this.tvNewsletterSubtitle = tvNewsletterSubtitle;
    this.tvNewsletterTitle = tvNewsletterTitle;
  }

  @NonNull
  public static IncludeNewsletterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through the component form with the default component, so both inflate paths share
    // one inflation call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNewsletterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation, optional attachment to parent and creation of the binding are all handled by
    // ViewDataBinding for this layout id; the type argument only fixes the return type.
    return ViewDataBinding.<IncludeNewsletterCardBinding>inflateInternal(inflater, R.layout.include_newsletter_card, parent, attachToParent, component);
  }

  @NonNull
  public static IncludeNewsletterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNewsletterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<IncludeNewsletterCardBinding>inflateInternal(inflater, R.layout.include_newsletter_card, null, false, component);
  }

  public static IncludeNewsletterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNewsletterCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding helper; the cast holds only if the layout id resolves to
    // a binding of this type, otherwise ClassCastException.
    return (IncludeNewsletterCardBinding)bind(component, view, R.layout.include_newsletter_card);
  }
}
