/*
 * Gives typed access to the timeline screen's layout. It holds one final field for each view or
 * included sub-binding that has an id, plus an observable slot for the view model. Callers get an
 * instance from the static inflate or bind factories, and every factory ends in the data-binding
 * library with the activity_timeline layout. The library builds the concrete subclass, which fills
 * the fields through the protected constructor and implements setViewModel. getViewModel only
 * reads the stored field, so it returns null until setViewModel has been called.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel;
import com.jaldedor.airtransat.trips.TripCounterView;

/**
 * Each field is assigned once in the constructor from views that the subclass pulls out of the
 * inflated layout, so the references stay fixed for the life of the binding.
 */
public abstract class ActivityTimelineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton boardingPassButton;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDisplayArchived;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FrameLayout itemNextState;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvTimelineItems;

  @NonNull
  public final IncludeMyTravelInfoBinding timelineMyTravelInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final ViewTravelAdmissibilityBinding travelAdmissibilityView;

  @NonNull
  public final TripCounterView tripCounter;

  @NonNull
  public final TextView tripLastUpdatedDate;

  @NonNull
  public final TextView tvHeaderLine1;

  @NonNull
  public final TextView tvHeaderLine2;

  @Bindable
  protected TimelineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks;
   * ActivityTimelineBindingImpl passes 5, matching slots 0 to 4 in its onFieldChange switch.
   */
  protected ActivityTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton boardingPassButton, Button btnDelete, Button btnDisplayArchived,
      LinearLayout contentContainer, FrameLayout itemNextState, ImageView ivHeaderBg,
      ImageView ivRefresh, NestedScrollView nestedScrollview, CoordinatorLayout root,
      RecyclerView rvTimelineItems, IncludeMyTravelInfoBinding timelineMyTravelInfo, Toolbar toolbar,
      AppBarLayout toolbarContainer, ViewTravelAdmissibilityBinding travelAdmissibilityView,
      TripCounterView tripCounter, TextView tripLastUpdatedDate, TextView tvHeaderLine1,
      TextView tvHeaderLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardingPassButton = boardingPassButton;
    this.btnDelete = btnDelete;
    this.btnDisplayArchived = btnDisplayArchived;
    this.contentContainer = contentContainer;
    this.itemNextState = itemNextState;
    this.ivHeaderBg = ivHeaderBg;
    this.ivRefresh = ivRefresh;
    this.nestedScrollview = nestedScrollview;
    this.root = root;
    this.rvTimelineItems = rvTimelineItems;
    this.timelineMyTravelInfo = timelineMyTravelInfo;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.travelAdmissibilityView = travelAdmissibilityView;
    this.tripCounter = tripCounter;
    this.tripLastUpdatedDate = tripLastUpdatedDate;
    this.tvHeaderLine1 = tvHeaderLine1;
    this.tvHeaderLine2 = tvHeaderLine2;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel only reads that
   * field.
   */
  public abstract void setViewModel(@Nullable TimelineViewModel viewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever binding component DataBindingUtil holds as
    // its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_timeline into root, attaching it only when attachToRoot is
    // true, and returns the binding the library creates for that layout. The generic cast relies
    // on that layout mapping to this class.
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, null, false, component);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from the activity_timeline layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (ActivityTimelineBinding)bind(component, view, R.layout.activity_timeline);
  }
}
