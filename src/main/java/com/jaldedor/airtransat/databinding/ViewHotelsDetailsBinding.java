/*
 * Declares the public face of the hotel details layout: the destination ImageView, the details
 * RecyclerView and the reservation-number MarkdownTextView, plus the bindable
 * LodgingDetailsViewModel. All static inflate and bind methods resolve
 * R.layout.view_hotels_details. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which call the base class's
 * inflateInternal or bind to create the concrete binding. Subclasses implement setViewModel, and
 * getViewModel returns whatever was stored, or null before any model is set.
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
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel;

public abstract class ViewHotelsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotelDetailsDestination;

    @NonNull
    public final RecyclerView rvHotelDetailsList;

    @NonNull
    public final MarkdownTextView tvHotelDetailsReservationNumber;

    @Bindable
    protected LodgingDetailsViewModel mViewModel;

    /**
     * The three views are looked up by the subclass from the inflated layout and handed in here.
     * _localFieldCount is the number of observation slots the subclass uses.
     */
    protected ViewHotelsDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivHotelDetailsDestination, RecyclerView rvHotelDetailsList,
        MarkdownTextView tvHotelDetailsReservationNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHotelDetailsDestination = ivHotelDetailsDestination;
        this.rvHotelDetailsList = rvHotelDetailsList;
        this.tvHotelDetailsReservationNumber = tvHotelDetailsReservationNumber;
    }

    /**
     * Implementations also register the model for change observation and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable LodgingDetailsViewModel viewModel);

    @Nullable
    public LodgingDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHotelsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHotelsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, root must be non-null for the layout to be added to it.
        return ViewDataBinding.<ViewHotelsDetailsBinding>inflateInternal(inflater, R.layout.view_hotels_details, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHotelsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHotelsDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<ViewHotelsDetailsBinding>inflateInternal(inflater, R.layout.view_hotels_details, null, false, component);
    }

    @NonNull
    public static ViewHotelsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHotelsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so view is expected to be the root of this layout.
        return (ViewHotelsDetailsBinding)bind(component, view, R.layout.view_hotels_details);
    }
}
