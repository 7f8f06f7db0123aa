/*
 * Binds the fragment_my_trips layout and exposes three members: the header image, the scroll view
 * and the nested binding of the included travel admissibility layout. The protected constructor
 * takes these from a concrete subclass and stores them. inflate builds a new hierarchy from
 * R.layout.fragment_my_trips, and bind wraps one that already exists. The overloads lacking a
 * component argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedor.airtransat.R;

public abstract class FragmentMyTripsBinding extends androidx.databinding.ViewDataBinding {
@NonNull
public final ImageView ivTripHeader;
@NonNull
public final androidx.core.widget.NestedScrollView mainScrollview;
/**
 * A nested binding of an included layout, not a View; the included layout's views are reached
 * through it.
 */
@NonNull
public final ViewTravelAdmissibilityBinding travelAdmissibilityView;

protected FragmentMyTripsBinding(final Object bindingComponent, final android.view.View root_, final int localFieldCount,
        final ImageView ivTripHeader, final androidx.core.widget.NestedScrollView mainScrollview, final ViewTravelAdmissibilityBinding travelAdmissibilityView) {
    super(bindingComponent, root_, localFieldCount);
    this.ivTripHeader = ivTripHeader;
    this.mainScrollview = mainScrollview;
    this.travelAdmissibilityView = travelAdmissibilityView;
}

@NonNull
public static FragmentMyTripsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

    // When attachToRoot is true the new hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentMyTripsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {

    return (FragmentMyTripsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_trips, root, attachToRoot, component);
}

@NonNull
public static FragmentMyTripsBinding inflate(@NonNull final LayoutInflater inflater) {

    // Passes no parent, so the returned hierarchy is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentMyTripsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {

    return (FragmentMyTripsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_trips, null, false, component);
}

@NonNull
public static FragmentMyTripsBinding bind(@NonNull final View view) {

    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FragmentMyTripsBinding bind(@NonNull final View view, @Nullable final Object component) {

    // view must come from fragment_my_trips, since that layout id decides which binding class is
    // built.
    return (FragmentMyTripsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_my_trips);
}
}
