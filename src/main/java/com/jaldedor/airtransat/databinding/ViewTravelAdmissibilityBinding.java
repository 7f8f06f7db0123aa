/*
 * Typed holder for the four views of the view_travel_admissibility layout: the container, a title,
 * a subtitle and a chevron image. It declares no bindable variable, so callers reach the views
 * only through these fields and fill them in from their own code. The static inflate and bind
 * methods create the concrete binding for the layout id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public abstract class ViewTravelAdmissibilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView admissibilityRighChevron;

  @NonNull
  public final TextView admissibilitySubTitle;

  @NonNull
  public final TextView admissibilityTitle;

  @NonNull
  public final ConstraintLayout travelAdmissibilityContainer;

  /**
   * The container is the layout root, passed in alongside its three children.
   */
  protected ViewTravelAdmissibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView admissibilityRighChevron, TextView admissibilitySubTitle,
      TextView admissibilityTitle, ConstraintLayout travelAdmissibilityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admissibilityRighChevron = admissibilityRighChevron;
    this.admissibilitySubTitle = admissibilitySubTitle;
    this.admissibilityTitle = admissibilityTitle;
    this.travelAdmissibilityContainer = travelAdmissibilityContainer;
  }

  @NonNull
  public static ViewTravelAdmissibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelAdmissibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when asked, and returns the binding made for the layout.
    return ViewDataBinding.<ViewTravelAdmissibilityBinding>inflateInternal(inflater, R.layout.view_travel_admissibility, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTravelAdmissibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelAdmissibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a view hierarchy.
    return ViewDataBinding.<ViewTravelAdmissibilityBinding>inflateInternal(inflater, R.layout.view_travel_admissibility, null, false, component);
  }

  public static ViewTravelAdmissibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTravelAdmissibilityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_travel_admissibility, so that the binding found
    // for it is of this type.
    return (ViewTravelAdmissibilityBinding)bind(component, view, R.layout.view_travel_admissibility);
  }
}
