/*
 * Abstract data-binding base for a trip-details passenger item that shows one ButtonViewModel. It
 * holds the view model and offers static inflate and bind factories, while a subclass supplies
 * setViewModel and the view updates. Every factory resolves to
 * R.layout.item_trip_details_passenger, and the forms without a binding component pass
 * DataBindingUtil's default one.
 */
package com.jaldedor.airtransat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.R;

public abstract class ItemTripDetailsPassengerBinding extends ViewDataBinding {

    @Bindable
    protected ButtonViewModel mViewModel;

    protected ItemTripDetailsPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemTripDetailsPassengerBindingImpl implements this by storing the view model, observing it
     * and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable ButtonViewModel ViewModel);

    @Nullable
    public ButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemTripDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the passenger layout and casts the binding that the data-binding library
        // creates for it to this type.
        return (ItemTripDetailsPassengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_details_passenger, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTripDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form, with no parent and no attachment.
        return (ItemTripDetailsPassengerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_details_passenger, null, false, bindingComponent);
    }
    @NonNull
    public static ItemTripDetailsPassengerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripDetailsPassengerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from the passenger layout, again cast to this type.
        return (ItemTripDetailsPassengerBinding)bind(bindingComponent, view, R.layout.item_trip_details_passenger);
    }
}
