/*
 * Declares the views of the timeline document layout and the TimelineDocumentViewModel variable
 * shown in them. Observing the view model and writing its values into the views are left to a
 * subclass that implements setViewModel. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_timeline_document, and the bind overloads end
 * in ViewDataBinding.bind with that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel;

public abstract class ViewTimelineDocumentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the concrete setViewModel; getViewModel returns it unchanged and it is null until a
   * view model is set.
   */
  @Bindable
  protected TimelineDocumentViewModel mViewModel;

  protected ViewTimelineDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView ivIcon, ProgressBar pbLoading,
      TextView tvDesc, TextView tvLastUpdate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivIcon = ivIcon;
    this.pbLoading = pbLoading;
    this.tvDesc = tvDesc;
    this.tvLastUpdate = tvLastUpdate;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TimelineDocumentViewModel viewModel);

  @Nullable
  public TimelineDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTimelineDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimelineDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is left
    // unattached.
    return ViewDataBinding.<ViewTimelineDocumentBinding>inflateInternal(inflater, R.layout.view_timeline_document, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimelineDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimelineDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching mean the new tree gets no parent layout parameters; the caller
    // places it later.
    return ViewDataBinding.<ViewTimelineDocumentBinding>inflateInternal(inflater, R.layout.view_timeline_document, null, false, component);
  }

  public static ViewTimelineDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimelineDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.view_timeline_document, since
    // ViewDataBinding.bind picks the binding type by that layout id.
    return (ViewTimelineDocumentBinding)bind(component, view, R.layout.view_timeline_document);
  }
}
