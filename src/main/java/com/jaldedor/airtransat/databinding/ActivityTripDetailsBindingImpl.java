/*
 * Wires the trip-details views and two included sections, watches the view model and four of its
 * child models, and pushes those models into the views. Changes arrive through setViewModel or
 * onFieldChange, each setting a bit in mDirtyFlags and requesting a rebind. executeBindings later
 * takes and clears those bits under the lock and reads or pushes only the parts whose bits are
 * set. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the included
 * transport and hotel bindings.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding {

    /**
     * Eight view slots; slot 1, the FrameLayout, hosts the view_transport_details and
     * view_hotels_details includes, whose bindings land in slots 4 and 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id: app_bar_layout goes to slot 6 and toolbar to slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_transport_details", "view_hotels_details"},
            new int[] {4, 5},
            new int[] {com.jaldedor.airtransat.R.layout.view_transport_details,
                com.jaldedor.airtransat.R.layout.view_hotels_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldedor.airtransat.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.jaldedor.airtransat.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings fills an 8-entry array from the root using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its field.
     */
    public ActivityTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable registration slots, matching local field ids 0 through 6 in
        // onFieldChange. View slots are 0 root, 1 container, 2 switch, 3 button, 4 and 5 includes,
        // 6 app bar, 7 toolbar.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.jaldedor.airtransat.databinding.ViewHotelsDetailsBinding) bindings[5]
            , (com.jaldedor.airtransat.trips.details.TripDetailsSwitch) bindings[2]
            , (com.jaldedor.airtransat.databinding.ViewTransportDetailsBinding) bindings[4]
            );
        this.btnTripDetails.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tripDetailsHotel);
        this.tripDetailsSwitch.setTag(null);
        setContainedBinding(this.tripDetailsTransport);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x80 set, which is part of every mask in
        // executeBindings, so the first pass reads and pushes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        tripDetailsTransport.invalidateAll();
        tripDetailsHotel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or either included binding has its own work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tripDetailsTransport.hasPendingBindings()) {
            return true;
        }
        if (tripDetailsHotel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is routed, to setViewModel; any other id returns false so the caller can tell
        // the variable was not taken here.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel ViewModel) {
        // Moves the change listener in slot 4 to the new model, or drops it when the model is
        // null, before storing the model.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask in executeBindings, so a new view model makes all
            // four child models be fetched again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tripDetailsTransport.setLifecycleOwner(lifecycleOwner);
        tripDetailsHotel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 transport, 1 lodging, 3 tab
        // container, 4 view model, 5 action button, with 2 and 6 being the included bindings. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTransportDetails((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLodgingDetails((com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeTripDetailsTransport((com.jaldedor.airtransat.databinding.ViewTransportDetailsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelTabContainer((com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelActionButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 6 :
                return onChangeTripDetailsHotel((com.jaldedor.airtransat.databinding.ViewHotelsDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTransportDetails(com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel ViewModelTransportDetails, int fieldId) {
        // Only field id 0, meaning all properties, marks the bit and returns true; a change to one
        // property returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingDetails(com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel ViewModelLodgingDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsTransport(com.jaldedor.airtransat.databinding.ViewTransportDetailsBinding TripDetailsTransport, int fieldId) {
        // Bit 0x4 appears in no mask in executeBindings, so a change in the included transport
        // binding only forces a pass that ends in executeBindingsOn; bit 0x40 for the hotel
        // binding behaves the same.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabContainer(com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel ViewModelTabContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailsHotel(com.jaldedor.airtransat.databinding.ViewHotelsDetailsBinding TripDetailsHotel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while bindings run sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel viewModel = mViewModel;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.LodgingDetailsViewModel viewModelLodgingDetails = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelActionButton = null;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModel viewModelTransportDetails = null;
        com.jaldedor.airtransat.core.viewmodel.components.tabs.TabContainerViewModel viewModelTabContainer = null;

        // 0xbb joins every bit that needs a view-model read (0x80, 0x20, 0x10, 0x08, 0x02, 0x01);
        // bits 0x04 and 0x40 from the included bindings are left out.
        if ((dirtyFlags & 0xbbL) != 0) {


            // 0x91 means full refresh, a new view model, or a new transportDetails. Dirty 0x10
            // passes this check and the next three; dirty 0x20 alone passes only the action-button
            // check.
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transportDetails
                    viewModelTransportDetails = viewModel.getTransportDetails();
                }
                // Re-points slot 0's listener at the fetched object, or drops it if null, so later
                // changes to that transport model reach onFieldChange.
                updateRegistration(0, viewModelTransportDetails);
            }

            if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lodgingDetails
                    viewModelLodgingDetails = viewModel.getLodgingDetails();
                }
                updateRegistration(1, viewModelLodgingDetails);
            }

            if ((dirtyFlags & 0x98L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabContainer
                    viewModelTabContainer = viewModel.getTabContainer();
                }
                updateRegistration(3, viewModelTabContainer);
            }

            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionButton
                    viewModelActionButton = viewModel.getActionButton();
                }
                updateRegistration(5, viewModelActionButton);
            }
        }
        // These masks match the read masks above, so a child model is handed on only right after
        // it was read. A local that is still null here means the view model or its getter gave
        // null.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.jaldedor.airtransat.binding.ButtonBindingAdapters.bindMaterialButton(this.btnTripDetails, viewModelActionButton);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.tripDetailsHotel.setViewModel(viewModelLodgingDetails);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            this.tripDetailsSwitch.setViewModel(viewModelTabContainer);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.tripDetailsTransport.setViewModel(viewModelTransportDetails);
        }
        // Runs the included bindings now, after their view models were set above, so they refresh
        // in this same pass.
        executeBindingsOn(tripDetailsTransport);
        executeBindingsOn(tripDetailsHotel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.transportDetails
        flag 1 (0x2L): viewModel.lodgingDetails
        flag 2 (0x4L): tripDetailsTransport
        flag 3 (0x8L): viewModel.tabContainer
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.actionButton
        flag 6 (0x40L): tripDetailsHotel
        flag 7 (0x80L): null
    flag mapping end*/
}
