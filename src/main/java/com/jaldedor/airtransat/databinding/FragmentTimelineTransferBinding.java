/*
 * Exposes typed references to the views of fragment_timeline_transfer, along with a slot for a
 * TimelineTransferViewModel. A concrete subclass supplies all nineteen views through the protected
 * constructor and implements setViewModel; getViewModel returns whatever has been placed in
 * mViewModel. The views form three ConstraintLayout groups, each followed in the fields by title,
 * description and dot text views plus a separator. inflate builds a new hierarchy from
 * R.layout.fragment_timeline_transfer and bind wraps an existing one. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil's default component.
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

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel;

public abstract class FragmentTimelineTransferBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final ImageView ivTimelineTransferCloseButton;
/**
 * The first of three ConstraintLayout containers; each has a matching description, dot and title
 * TextView and a separator View further down.
 */
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout timelineTransferBus;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout timelineTransferMeetingPoint;
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout timelineTransferRepresentative;
@NonNull
public final TextView tvTimelineTransferBusDesc;
@NonNull
public final TextView tvTimelineTransferBusDot;
@NonNull
public final TextView tvTimelineTransferBusTitle;
@NonNull
public final TextView tvTimelineTransferDateTime;
/**
 * Together with the title and date-time views, this sits outside the three groups.
 */
@NonNull
public final TextView tvTimelineTransferDesc;
@NonNull
public final TextView tvTimelineTransferMeetingPointDesc;
@NonNull
public final TextView tvTimelineTransferMeetingPointDot;
@NonNull
public final TextView tvTimelineTransferMeetingPointTitle;
@NonNull
public final TextView tvTimelineTransferRepresentativeDesc;
@NonNull
public final TextView tvTimelineTransferRepresentativeDot;
@NonNull
public final TextView tvTimelineTransferRepresentativeTitle;
@NonNull
public final TextView tvTimelineTransferTitle;
@NonNull
public final View vTimelineTransferBusSeparator;
@NonNull
public final View vTimelineTransferMeetingPointSeparator;
@NonNull
public final View vTimelineTransferRepresentativeSeparator;

/**
 * Assigns all nineteen views in parameter order. Many parameters share the type TextView, so
 * swapping two of them at a call site compiles and silently puts views into the wrong fields; for
 * example, tvTimelineTransferBusDesc could be swapped with tvTimelineTransferBusDot.
 */
protected FragmentTimelineTransferBinding(final Object bindingComponent, final android.view.View root_, final int localFieldCount,
        final ImageView ivTimelineTransferCloseButton, final androidx.constraintlayout.widget.ConstraintLayout timelineTransferBus,
        final androidx.constraintlayout.widget.ConstraintLayout timelineTransferMeetingPoint,
        final androidx.constraintlayout.widget.ConstraintLayout timelineTransferRepresentative, final TextView tvTimelineTransferBusDesc,
        final TextView tvTimelineTransferBusDot, final TextView tvTimelineTransferBusTitle, final TextView tvTimelineTransferDateTime,
        final TextView tvTimelineTransferDesc, final TextView tvTimelineTransferMeetingPointDesc, final TextView tvTimelineTransferMeetingPointDot,
        final TextView tvTimelineTransferMeetingPointTitle, final TextView tvTimelineTransferRepresentativeDesc, final TextView tvTimelineTransferRepresentativeDot,
        final TextView tvTimelineTransferRepresentativeTitle, final TextView tvTimelineTransferTitle, final View vTimelineTransferBusSeparator,
        final View vTimelineTransferMeetingPointSeparator, final View vTimelineTransferRepresentativeSeparator) {
    super(bindingComponent, root_, localFieldCount);
    this.ivTimelineTransferCloseButton = ivTimelineTransferCloseButton;
    this.timelineTransferBus = timelineTransferBus;
    this.timelineTransferMeetingPoint = timelineTransferMeetingPoint;
    this.timelineTransferRepresentative = timelineTransferRepresentative;
    this.tvTimelineTransferBusDesc = tvTimelineTransferBusDesc;
    this.tvTimelineTransferBusDot = tvTimelineTransferBusDot;
    this.tvTimelineTransferBusTitle = tvTimelineTransferBusTitle;
    this.tvTimelineTransferDateTime = tvTimelineTransferDateTime;
    this.tvTimelineTransferDesc = tvTimelineTransferDesc;
    this.tvTimelineTransferMeetingPointDesc = tvTimelineTransferMeetingPointDesc;
    this.tvTimelineTransferMeetingPointDot = tvTimelineTransferMeetingPointDot;
    this.tvTimelineTransferMeetingPointTitle = tvTimelineTransferMeetingPointTitle;
    this.tvTimelineTransferRepresentativeDesc = tvTimelineTransferRepresentativeDesc;
    this.tvTimelineTransferRepresentativeDot = tvTimelineTransferRepresentativeDot;
    this.tvTimelineTransferRepresentativeTitle = tvTimelineTransferRepresentativeTitle;
    this.tvTimelineTransferTitle = tvTimelineTransferTitle;
    this.vTimelineTransferBusSeparator = vTimelineTransferBusSeparator;
    this.vTimelineTransferMeetingPointSeparator = vTimelineTransferMeetingPointSeparator;
    this.vTimelineTransferRepresentativeSeparator = vTimelineTransferRepresentativeSeparator;
}

/**
 * Abstract, so the concrete subclass decides what assigning a view model does, including whether
 * the value lands in mViewModel.
 */
public abstract void setViewModel(@Nullable final TimelineTransferViewModel viewModel);
@Nullable
public TimelineTransferViewModel getViewModel() {

    // Returns null unless a subclass has assigned mViewModel; reading it starts no binding work.
    return mViewModel;
}

@Bindable
@Nullable
protected TimelineTransferViewModel mViewModel;

@NonNull
public static FragmentTimelineTransferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

    // When attachToRoot is true the hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentTimelineTransferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {

    // The cast depends on R.layout.fragment_timeline_transfer being paired with a subclass of this
    // binding.
    return (FragmentTimelineTransferBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_transfer, root, attachToRoot, component);
}

@NonNull
public static FragmentTimelineTransferBinding inflate(@NonNull final LayoutInflater inflater) {

    // Passes no parent, so the result is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentTimelineTransferBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {

    return (FragmentTimelineTransferBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_timeline_transfer, null, false, component);
}

@NonNull
public static FragmentTimelineTransferBinding bind(@NonNull final View view) {

    // Expects a view already inflated from fragment_timeline_transfer and applies the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentTimelineTransferBinding bind(@NonNull final View view, @Nullable final Object component) {

    // The fragment_timeline_transfer layout id selects which binding class is built for view.
    return (FragmentTimelineTransferBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_timeline_transfer);
}
}
