/*
 * Declares the public face of the hotel details property layout: the label TextView and the
 * bindable PropertyViewModel field, plus static methods that inflate
 * R.layout.view_hotel_details_property or attach to an existing view. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those
 * twins reach the base class's inflateInternal or bind, which produce the concrete binding, while
 * subclasses supply setViewModel.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;

public abstract class ViewHotelDetailsPropertyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFlightTravelerLabel;

    @Bindable
    protected PropertyViewModel mViewModel;

    protected ViewHotelDetailsPropertyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvFlightTravelerLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFlightTravelerLabel = tvFlightTravelerLabel;
    }

    /**
     * Implementations register the model for change observation and request a rebind; they do not
     * only store it.
     */
    public abstract void setViewModel(@Nullable PropertyViewModel viewModel);

    @Nullable
    public PropertyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHotelDetailsPropertyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHotelDetailsPropertyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root, which must then be
        // non-null.
        return ViewDataBinding.<ViewHotelDetailsPropertyBinding>inflateInternal(inflater, R.layout.view_hotel_details_property, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHotelDetailsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHotelDetailsPropertyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ViewHotelDetailsPropertyBinding>inflateInternal(inflater, R.layout.view_hotel_details_property, null, false, component);
    }

    @NonNull
    public static ViewHotelDetailsPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHotelDetailsPropertyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of this layout.
        return (ViewHotelDetailsPropertyBinding)bind(component, view, R.layout.view_hotel_details_property);
    }
}
