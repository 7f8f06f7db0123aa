/*
 * Exposes the views and view-model variable of the view_transport_details layout as a typed data
 * binding, while a concrete subclass does the actual view updating. Callers get an instance
 * through one of the static inflate or bind entry points and set a TransportDetailsViewModel
 * through setViewModel. The subclass then pushes the model's values into the image, list and
 * reservation-number views on the next binding pass.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.MarkdownTextView;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel;

public abstract class ViewTransportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTransportDetailsDestination;

  @NonNull
  public final RecyclerView rvTransportDetailsList;

  @NonNull
  public final MarkdownTextView tvTransportDetailsReservationNumber;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected TransportDetailsViewModel mViewModel;

  /**
   * The three views arrive already looked up by the subclass, and _localFieldCount tells the base
   * class how many observable slots to keep for listener registrations.
   */
  protected ViewTransportDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTransportDetailsDestination,
      RecyclerView rvTransportDetailsList, MarkdownTextView tvTransportDetailsReservationNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransportDetailsDestination = ivTransportDetailsDestination;
    this.rvTransportDetailsList = rvTransportDetailsList;
    this.tvTransportDetailsReservationNumber = tvTransportDetailsReservationNumber;
  }

  public abstract void setViewModel(@Nullable TransportDetailsViewModel viewModel);

  @Nullable
  public TransportDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when asked, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ViewTransportDetailsBinding>inflateInternal(inflater, R.layout.view_transport_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTransportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTransportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ViewTransportDetailsBinding>inflateInternal(inflater, R.layout.view_transport_details, null, false, component);
  }

  public static ViewTransportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTransportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_transport_details; the base lookup uses the layout
    // id to pick the binding class it creates.
    return (ViewTransportDetailsBinding)bind(component, view, R.layout.view_transport_details);
  }
}
