/*
 * Binds a LodgingDetailsViewModel to the hotel details layout: a trip image goes to the ImageView,
 * the reservation-number label to the MarkdownTextView, the items list to the RecyclerView, and
 * the whole model to the root container. setViewModel and the callbacks for the image and label
 * sub-models only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the mask under lock, re-reads the parts the bits select, moves observation onto the
 * current sub-models, and calls the adapters.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHotelsDetailsBindingImpl extends ViewHotelsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContainer;

    public ViewHotelsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by position: 0 is the container, 1 the image, 2 the reservation
        // number and 3 the list. This count is separate from the three observation slots passed to
        // the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHotelsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the image model, slot 1 the reservation label and slot 2 the lodging
        // model itself.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.jaldedor.airtransat.common.MarkdownTextView) bindings[2]
            );
        this.ivHotelDetailsDestination.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clContainer.setTag(null);
        this.rvHotelDetailsList.setTag(null);
        this.tvHotelDetailsReservationNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 belongs to 0xc, 0xd and 0xe, so this alone rebinds every view.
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
        // Only variable id 4 is accepted and cast to LodgingDetailsViewModel. Other ids return
        // false.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel ViewModel) {
        // Here the model sits in slot 2 with bit 0x4, unlike the property bindings, which use slot
        // 1 and bit 0x2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of 0xc, 0xd and 0xe, so a new model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 2 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripImageURL((com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelReservationNumberLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTripImageURL(com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel ViewModelTripImageURL, int fieldId) {
        // Only field id 0 sets a bit and returns true. Other field ids are ignored.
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
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen in one locked step, so bits set while the views are updating
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.util.List viewModelLodgingDetailsItems = null;
        com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel viewModelTripImageURL = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelReservationNumberLabel = null;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xc is the model bit 0x4 plus invalidate-all. The item list is read but
            // never registered, so a new list reaches the RecyclerView only when the model reports
            // a change or is replaced.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lodgingDetailsItems
                        viewModelLodgingDetailsItems = viewModel.getLodgingDetailsItems();
                    }
            }
            // The mask 0xd adds the image bit 0x1. For example, a mask of 0x1 re-reads and rebinds
            // only the image, leaving the list and the reservation number untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripImageURL
                        viewModelTripImageURL = viewModel.getTripImageURL();
                    }
                    // Registering even a null result clears any observer left on the previous
                    // image model.
                    updateRegistration(0, viewModelTripImageURL);
            }
            // The mask 0xe is the reservation-label bit 0x2 plus the model bit and invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reservationNumberLabel
                        viewModelReservationNumberLabel = viewModel.getReservationNumberLabel();
                    }
                    updateRegistration(1, viewModelReservationNumberLabel);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model, the adapter receives null.
            com.jaldedor.airtransat.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.ivHotelDetailsDestination, viewModelTripImageURL);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The container and the list are refreshed together, only on model change or
            // invalidate-all.
            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.clContainer, viewModel);
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.rvHotelDetailsList, viewModelLodgingDetailsItems);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for 0xe, so a change reported by the label model alone refreshes this view.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvHotelDetailsReservationNumber, viewModelReservationNumberLabel);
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
