/*
 * Connects a LodgingDetailsItemViewModel to the hotel-details views and keeps them current as
 * parts of the model change. setViewModel and the onChange handlers only raise bits in
 * mDirtyFlags, one bit per observed object as listed in the flag mapping. executeBindings then
 * takes and clears those bits, re-reads just the model parts whose masks they hit, and
 * re-registers listeners on the objects it read. It then pushes the values into the buttons, star
 * rating, name label and the three included property bindings. invalidateAll sets bit 12, which
 * every mask contains, to force a full rebind. The included bindings are invalidated, given the
 * lifecycle owner and executed together with this one. Every access to mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public class ItemHotelDetailsBindingImpl extends ItemHotelDetailsBinding {

    /**
     * Describes the includes for mapBindings: 10 binding slots in all, with the view in slot 5
     * hosting three view_hotel_details_property includes stored in slots 6, 7 and 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"view_hotel_details_property", "view_hotel_details_property", "view_hotel_details_property"},
            new int[] {6, 7, 8},
            new int[] {R.layout.view_hotel_details_property, R.layout.view_hotel_details_property, R.layout.view_hotel_details_property});
        // Views found by id rather than by a binding marker; the guideline is looked up by
        // R.id.guideline and stored in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container of the three included property layouts; it is held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ItemHotelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-entry array indexed by the slot numbers set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHotelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observation slots, matching ids 0 to 11 in onFieldChange. Slot
        // use: 1 name, 2 star rating, 3 phone button, 4 location button, 6 arrival date, 7
        // departure date, 8 confirmation number, 9 guideline.
        super(bindingComponent, root, 12
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.jaldedor.airtransat.common.StarRatingView) bindings[2]
            , (com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding) bindings[6]
            , (com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding) bindings[8]
            , (com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has located it, so the layout's marker
        // tags do not stay on the views.
        this.btnHotelDetailsLocation.setTag(null);
        this.btnHotelDetailsPhone.setTag(null);
        this.hotelDetailsStarRating.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Makes each included binding a child of this one, so its rebinding is coordinated with
        // this binding's.
        setContainedBinding(this.propHotelArrivalDate);
        setContainedBinding(this.propHotelConfirmationNumber);
        setContainedBinding(this.propHotelDepartureDate);
        this.tvHotelDetailsName.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil can find the binding from the
        // root view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 12 alone and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 alone is enough, because every mask tested in executeBindings includes
                // 0x1000, so every part is re-read and rebound.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        propHotelArrivalDate.invalidateAll();
        propHotelDepartureDate.invalidateAll();
        propHotelConfirmationNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or in any included binding; the lock covers
        // only the read of this object's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propHotelArrivalDate.hasPendingBindings()) {
            return true;
        }
        if (propHotelDepartureDate.hasPendingBindings()) {
            return true;
        }
        if (propHotelConfirmationNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel) variable);
        }
        else {
            // Any other variable id returns false, so callers can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel viewModel) {
        // Moves the slot 9 listener from the previous model to this one, so onChangeViewModel
        // receives its changes; with null, the old listener is simply removed.
        updateRegistration(9, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 9 lies in every read and bind mask (for example 0x1208 and 0x1302), so a new
            // model causes all of its parts to be re-read.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that its own property 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so observable data inside the included layouts is watched with the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        propHotelArrivalDate.setLifecycleOwner(lifecycleOwner);
        propHotelDepartureDate.setLifecycleOwner(lifecycleOwner);
        propHotelConfirmationNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts object to the type
        // observed in that slot. A true result means a bit was set and lets the base class request
        // a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePropHotelArrivalDate((com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLodgingDetailsSummaryArrivalDateProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 2 :
                return onChangePropHotelConfirmationNumber((com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLodgingNameLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelLocationButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelLodgingDetailsSummaryDepartureDateProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelRating((com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelLodgingDetailsSummary((com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModel) object, fieldId);
            case 9 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelLodgingDetailsSummaryConfirmationNumberProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 11 :
                return onChangePropHotelDepartureDate((com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePropHotelArrivalDate(com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding PropHotelArrivalDate, int fieldId) {
        // Only field id 0 counts as a change here and in each handler below; any other id returns
        // false, so no bit is set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingDetailsSummaryArrivalDateProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelLodgingDetailsSummaryArrivalDateProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropHotelConfirmationNumber(com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding PropHotelConfirmationNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingNameLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelLodgingNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelLocationButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingDetailsSummaryDepartureDateProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelLodgingDetailsSummaryDepartureDateProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRating(com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelPhoneButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 appears in masks 0x1722, 0x1302, 0x1320 and 0x1700, so a summary change re-reads the
     * summary and all three of its properties.
     */
    private boolean onChangeViewModelLodgingDetailsSummary(com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModel ViewModelLodgingDetailsSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a change reported by the model is handled like
     * assigning it again: every part is re-read.
     */
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLodgingDetailsSummaryConfirmationNumberProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelLodgingDetailsSummaryConfirmationNumberProperty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropHotelDepartureDate(com.jaldedor.airtransat.databinding.ViewHotelDetailsPropertyBinding PropHotelDepartureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, and a branch whose mask misses leaves its local null. The matching
        // setter below tests the same mask, so a null from a skipped read is never pushed to a
        // view.
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelLodgingDetailsSummaryArrivalDateProperty = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelLodgingNameLabel = null;
        // mViewModel is read once, so the whole pass works from a single model even if
        // setViewModel runs meanwhile.
        com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelLocationButton = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelLodgingDetailsSummaryDepartureDateProperty = null;
        com.jaldedor.airtransat.core.viewmodel.components.rating.StarRatingViewModel viewModelRating = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelPhoneButton = null;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary.LodgingDetailsSummaryViewModel viewModelLodgingDetailsSummary = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelLodgingDetailsSummaryConfirmationNumberProperty = null;

        // 0x17fa covers bits 1, 3 to 10 and 12, which is every bit except those of the included
        // bindings (0, 2, 11). A change that lives only inside an included binding therefore skips
        // all model reads.
        if ((dirtyFlags & 0x17faL) != 0) {


            // 0x1208 is bit 12 (full rebind), bit 9 (model replaced) and bit 3 (label changed).
            // Example: the label reports a change, its handler sets 0x8, and 0x8 & 0x1208 is
            // nonzero. The label is then re-read here and bindLabelViewModel runs below, while the
            // other branches are skipped.
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lodgingNameLabel
                        viewModelLodgingNameLabel = viewModel.getLodgingNameLabel();
                    }
                    // Re-registers slot 3 on the label just read and drops the listener on any
                    // previous label; when the model is null, null is registered.
                    updateRegistration(3, viewModelLodgingNameLabel);
            }
            if ((dirtyFlags & 0x1210L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationButton
                        viewModelLocationButton = viewModel.getLocationButton();
                    }
                    updateRegistration(4, viewModelLocationButton);
            }
            if ((dirtyFlags & 0x1240L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.getRating();
                    }
                    updateRegistration(6, viewModelRating);
            }
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneButton
                        viewModelPhoneButton = viewModel.getPhoneButton();
                    }
                    updateRegistration(7, viewModelPhoneButton);
            }


            // 0x1722 is bits 12, 10, 9, 8, 5 and 1. The summary must be re-read whenever it or any
            // of its three properties may have changed, because those properties are reached
            // through it.
            if ((dirtyFlags & 0x1722L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lodgingDetailsSummary
                        viewModelLodgingDetailsSummary = viewModel.getLodgingDetailsSummary();
                    }
                    updateRegistration(8, viewModelLodgingDetailsSummary);


                    // 0x1302 is bits 12, 9, 8 and 1, so arrival date is re-read when the model,
                    // the summary or that property changed. Departure date (0x1320) and
                    // confirmation number (0x1700) follow the same pattern with bits 5 and 10.
                    if ((dirtyFlags & 0x1302L) != 0) {

                            // With a null summary the property stays null, and the included
                            // binding is handed a null model.
                            if (viewModelLodgingDetailsSummary != null) {
                                // read viewModel.lodgingDetailsSummary.arrivalDateProperty
                                viewModelLodgingDetailsSummaryArrivalDateProperty = viewModelLodgingDetailsSummary.getArrivalDateProperty();
                            }
                            updateRegistration(1, viewModelLodgingDetailsSummaryArrivalDateProperty);
                    }
                    if ((dirtyFlags & 0x1320L) != 0) {

                            if (viewModelLodgingDetailsSummary != null) {
                                // read viewModel.lodgingDetailsSummary.departureDateProperty
                                viewModelLodgingDetailsSummaryDepartureDateProperty = viewModelLodgingDetailsSummary.getDepartureDateProperty();
                            }
                            updateRegistration(5, viewModelLodgingDetailsSummaryDepartureDateProperty);
                    }
                    if ((dirtyFlags & 0x1700L) != 0) {

                            if (viewModelLodgingDetailsSummary != null) {
                                // read viewModel.lodgingDetailsSummary.confirmationNumberProperty
                                viewModelLodgingDetailsSummaryConfirmationNumberProperty = viewModelLodgingDetailsSummary.getConfirmationNumberProperty();
                            }
                            updateRegistration(10, viewModelLodgingDetailsSummaryConfirmationNumberProperty);
                    }
            }
        }
        // Location and phone have separate bits (4 and 7), so one button can be rebound without
        // touching the other.
        if ((dirtyFlags & 0x1210L) != 0) {

            com.jaldedor.airtransat.binding.ButtonBindingAdapters.bindMaterialButton(this.btnHotelDetailsLocation, viewModelLocationButton);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            com.jaldedor.airtransat.binding.ButtonBindingAdapters.bindMaterialButton(this.btnHotelDetailsPhone, viewModelPhoneButton);
        }
        if ((dirtyFlags & 0x1240L) != 0) {

            // Each setter mask equals its read mask above, so a value is pushed only in a pass
            // where it was freshly read.
            this.hotelDetailsStarRating.setViewModel(viewModelRating);
        }
        if ((dirtyFlags & 0x1302L) != 0) {

            this.propHotelArrivalDate.setViewModel(viewModelLodgingDetailsSummaryArrivalDateProperty);
        }
        if ((dirtyFlags & 0x1700L) != 0) {

            this.propHotelConfirmationNumber.setViewModel(viewModelLodgingDetailsSummaryConfirmationNumberProperty);
        }
        if ((dirtyFlags & 0x1320L) != 0) {

            this.propHotelDepartureDate.setViewModel(viewModelLodgingDetailsSummaryDepartureDateProperty);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvHotelDetailsName, viewModelLodgingNameLabel);
        }
        // The included bindings run their own pending work after receiving new models, so their
        // views update in this same pass.
        executeBindingsOn(propHotelArrivalDate);
        executeBindingsOn(propHotelDepartureDate);
        executeBindingsOn(propHotelConfirmationNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propHotelArrivalDate
        flag 1 (0x2L): viewModel.lodgingDetailsSummary.arrivalDateProperty
        flag 2 (0x4L): propHotelConfirmationNumber
        flag 3 (0x8L): viewModel.lodgingNameLabel
        flag 4 (0x10L): viewModel.locationButton
        flag 5 (0x20L): viewModel.lodgingDetailsSummary.departureDateProperty
        flag 6 (0x40L): viewModel.rating
        flag 7 (0x80L): viewModel.phoneButton
        flag 8 (0x100L): viewModel.lodgingDetailsSummary
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): viewModel.lodgingDetailsSummary.confirmationNumberProperty
        flag 11 (0x800L): propHotelDepartureDate
        flag 12 (0x1000L): null
    flag mapping end*/
}
