/*
 * Concrete binding for view_transport_details that tracks which parts of a
 * TransportDetailsViewModel changed and updates only the matching views. setViewModel and the
 * observable callbacks in onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and re-reads the model's
 * tripImageURL and reservationNumberLabel. It moves listener registrations to the new child
 * objects and calls the adapters for the image, the root layout and the reservation-number text.
 * Bit 0x8 stands for a full refresh and is part of every mask, so invalidateAll redraws
 * everything.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedor.airtransat.R;

public class ViewTransportDetailsBindingImpl extends ViewTransportDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has an id but no bound expression, so it gets a fixed slot, 3, in the array
        // that mapBindings fills; the other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_transport_details_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTransportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the image at 1, the reservation text at 2 and the
        // RecyclerView at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTransportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for tripImageURL, 1 for reservationNumberLabel and 2 for the
        // view model itself, the indexes used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaldedor.airtransat.common.MarkdownTextView) bindings[2]
            );
        // Clears the tag that mapBindings read to locate each bound view.
        this.ivTransportDetailsDestination.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransportDetailsReservationNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops pending partial bits, which does not lose
                // updates because 0x8 is included in every mask checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel ViewModel) {
        // Moves the change listener in slot 2 from the previous model to this one, so field-0
        // notifications from the new model reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new model makes the next pass re-read
            // both child objects and run all three adapters.
            mDirtyFlags |= 0x4L;
        }
        // 4 is the viewModel variable id, as in setVariable; listeners on this binding are told
        // that the variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripImageURL((com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelReservationNumberLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTripImageURL(com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel ViewModelTripImageURL, int fieldId) {
        // Field id 0 is the notification covering all properties of the object, so only a
        // whole-object change marks the image dirty; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationNumberLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelReservationNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means that a change arriving while
            // views are being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelReservationNumberLabel = null;
        com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel viewModelTripImageURL = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a full refresh, a new model or an image change. Re-registering
            // slot 0 moves the listener to the model's current image object, or to null when the
            // model is null.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.tripImageURL
                    viewModelTripImageURL = (viewModel != null) ? viewModel.getTripImageURL() : null;
                    updateRegistration(0, viewModelTripImageURL);
            }
            // 0xe is 0x8|0x4|0x2. For example, if only the label fired (flags 0x2), this block
            // runs and the 0xd block is skipped, so the image is neither re-read nor rebound.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.reservationNumberLabel
                    viewModelReservationNumberLabel = (viewModel != null) ? viewModel.getReservationNumberLabel() : null;
                    updateRegistration(1, viewModelReservationNumberLabel);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.jaldedor.airtransat.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.ivTransportDetailsDestination, viewModelTripImageURL);
        }
        // 0xc is 0x8|0x4, so the root layout is rebound only for a new model or a full refresh,
        // never for a child change; a null model is passed to the adapter as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsReservationNumber, viewModelReservationNumberLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tripImageURL
        flag 1 (0x2L): viewModel.reservationNumberLabel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
