/*
 * Holds typed references to the campaign notification dialog's views (two call-to-action buttons,
 * title and description labels, a top image) together with the view model bound to them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_campaign_notification, and every bind overload ends in ViewDataBinding.bind with
 * the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel, which is where mViewModel
 * gets written and rebinding gets scheduled.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel;

public abstract class DialogCampaignNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button cta1;

  @NonNull
  public final Button cta2;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final ImageView topImage;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  protected CampaignNotificationViewModel mViewModel;

  protected DialogCampaignNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cta1, Button cta2, TextView descriptionLabel,
      TextView titleLabel, ImageView topImage) {
    // _localFieldCount sizes the base class's table of observed objects; the view arguments must
    // already have been located inside _root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cta1 = cta1;
    this.cta2 = cta2;
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
    this.topImage = topImage;
  }

  public abstract void setViewModel(@Nullable CampaignNotificationViewModel viewModel);

  @Nullable
  public CampaignNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCampaignNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCampaignNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // unattached.
    return ViewDataBinding.<DialogCampaignNotificationBinding>inflateInternal(inflater, R.layout.dialog_campaign_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCampaignNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCampaignNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the layout's top view are not turned into LayoutParams
    // and the view is not attached to anything.
    return ViewDataBinding.<DialogCampaignNotificationBinding>inflateInternal(inflater, R.layout.dialog_campaign_notification, null, false, component);
  }

  public static DialogCampaignNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCampaignNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the top of a dialog_campaign_notification layout.
    return (DialogCampaignNotificationBinding)bind(component, view, R.layout.dialog_campaign_notification);
  }
}
