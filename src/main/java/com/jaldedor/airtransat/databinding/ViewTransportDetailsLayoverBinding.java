/*
 * Declares the typed binding for the view_transport_details_layover layout: a layover image, a
 * duration label and a bindable TransportLayoverViewModel. A concrete subclass implements
 * setViewModel and the view updates. The static inflate and bind methods build the matching
 * instance from the layout id.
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
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel;

public abstract class ViewTransportDetailsLayoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTransportDetailsLayoverImage;

  @NonNull
  public final TextView tvTransportDetailsLayoverLabel;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected TransportLayoverViewModel mViewModel;

  /**
   * The subclass passes in the views it found and the number of observable slots the base class
   * must track.
   */
  protected ViewTransportDetailsLayoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTransportDetailsLayoverImage,
      TextView tvTransportDetailsLayoverLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransportDetailsLayoverImage = ivTransportDetailsLayoverImage;
    this.tvTransportDetailsLayoverLabel = tvTransportDetailsLayoverLabel;
  }

  public abstract void setViewModel(@Nullable TransportLayoverViewModel viewModel);

  @Nullable
  public TransportLayoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTransportDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when asked, and returns the
    // binding made for it.
    return ViewDataBinding.<ViewTransportDetailsLayoverBinding>inflateInternal(inflater, R.layout.view_transport_details_layover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportDetailsLayoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewTransportDetailsLayoverBinding>inflateInternal(inflater, R.layout.view_transport_details_layover, null, false, component);
  }

  public static ViewTransportDetailsLayoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportDetailsLayoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of view_transport_details_layover; the base lookup picks
    // the binding class from that layout id.
    return (ViewTransportDetailsLayoverBinding)bind(component, view, R.layout.view_transport_details_layover);
  }
}
