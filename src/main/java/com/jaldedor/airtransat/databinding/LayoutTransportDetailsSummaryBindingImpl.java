/*
 * Connects a TransportDetailsSummaryViewModel to the transport summary layout. It observes the
 * model and nine child label or image models. Each change notification sets a bit in mDirtyFlags,
 * and executeBindings later reads those bits and pushes only the affected values into the views.
 * setViewModel or setVariable supplies the model, while onFieldChange and its per-field handlers
 * turn notifications into dirty bits. mDirtyFlags is the shared state: it is read and written only
 * while synchronized on this, and each write is followed by a rebind request, made here or by the
 * base binding.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public class LayoutTransportDetailsSummaryBindingImpl extends LayoutTransportDetailsSummaryBinding  {

    /**
     * Null because no included layouts are bound through this class; mapBindings receives it as
     * is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 13 of the bindings array, for views that are referenced but
     * receive no bound value; mapBindings locates the lower slots from view tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_transport_details_summary_flight_title, 10);
        sViewsWithIds.put(R.id.barrier_transport_details_airports, 11);
        sViewsWithIds.put(R.id.tv_transport_details_summary_arrival_time_container, 12);
        sViewsWithIds.put(R.id.transport_details_summary_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public LayoutTransportDetailsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each mapped view, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutTransportDetailsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange; the typed views passed here are the ones later
        // referenced through the tvTransportDetails fields.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found, so none keeps the marker
        // used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTransportDetailsDuration.setTag(null);
        this.tvTransportDetailsSummaryArrivalAirport.setTag(null);
        this.tvTransportDetailsSummaryArrivalOffset.setTag(null);
        this.tvTransportDetailsSummaryArrivalTime.setTag(null);
        this.tvTransportDetailsSummaryDepartureAirport.setTag(null);
        this.tvTransportDetailsSummaryDepartureTime.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then sets the full-refresh
        // flag so that the first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and it appears in every mask tested by executeBindings (0x501
                // = 0x400 | 0x100 | 0x1, for example), so it forces every view to be rebound.
                // Assigning instead of OR-ing loses nothing, because this bit already selects
                // every branch; it also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a change handler that has not been bound yet,
            // counts as pending; the lock pairs with the locked writes in the handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel ViewModel) {
        // Registers the new model as local field 8, replacing whatever was observed under that id,
        // so later notifications from it reach onChangeViewModel.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so a new model re-reads every child,
            // re-registers each observable one and refreshes every view.
            mDirtyFlags |= 0x100L;
        }
        // Listeners observing this binding are told that variable 4 changed before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration; ids 0 to 9 each map to one
        // handler, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartureAirportCodeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTransportTypeImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelFlightDurationLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelArrivalAirportCodeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelArrivalOffsetTimeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelArrivalTimeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelFlightNumberLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelAirlineLogoImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDepartureTimeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartureAirportCodeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDepartureAirportCodeLabel, int fieldId) {
        // Each handler follows the same rule: only field id 0 sets its bit (1 shifted left by the
        // local field id, here 0x1), and every other property id is ignored. Returning true lets
        // the base binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransportTypeImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelTransportTypeImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightDurationLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFlightDurationLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalAirportCodeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelArrivalAirportCodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalOffsetTimeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelArrivalOffsetTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalTimeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelArrivalTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightNumberLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFlightNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirlineLogoImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelAirlineLogoImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel ViewModel, int fieldId) {
        // A notification from the model itself sets 0x100, which re-reads every child, so a
        // whole-model change refreshes all views rather than one.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureTimeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDepartureTimeLabel, int fieldId) {
        // Local field 9 uses bit 0x200 because 0x100 already belongs to field 8, the model itself.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives while
            // views are being updated sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so when viewModel is null every selected view is bound with
        // null.
        java.lang.String viewModelAccessibilityDescription = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelTransportTypeImage = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDepartureAirportCodeLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFlightNumberLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelArrivalAirportCodeLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFlightDurationLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDepartureTimeLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelAirlineLogoImage = null;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelArrivalTimeLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelArrivalOffsetTimeLabel = null;

        // 0x7ff covers flags 0 to 10; if none of them is set, nothing is read and each later test
        // fails as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask joins the full-refresh bit 0x400, the model bit 0x100 and one child bit,
            // here 0x1, so the child is re-read on invalidation, on a new model, or when that
            // child changes. With dirty 0x1 alone, 0x1 & 0x501 = 0x1 while 0x1 & 0x502 = 0, so
            // only this read and the matching departure-airport update run.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departureAirportCodeLabel
                        viewModelDepartureAirportCodeLabel = viewModel.getDepartureAirportCodeLabel();
                    }
                    // Re-registering under field 0 moves observation to the child just read; a
                    // null child, from a null model or a null getter result, leaves nothing
                    // observed under that id.
                    updateRegistration(0, viewModelDepartureAirportCodeLabel);
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transportTypeImage
                        viewModelTransportTypeImage = viewModel.getTransportTypeImage();
                    }
                    updateRegistration(1, viewModelTransportTypeImage);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flightDurationLabel
                        viewModelFlightDurationLabel = viewModel.getFlightDurationLabel();
                    }
                    updateRegistration(2, viewModelFlightDurationLabel);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalAirportCodeLabel
                        viewModelArrivalAirportCodeLabel = viewModel.getArrivalAirportCodeLabel();
                    }
                    updateRegistration(3, viewModelArrivalAirportCodeLabel);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalOffsetTimeLabel
                        viewModelArrivalOffsetTimeLabel = viewModel.getArrivalOffsetTimeLabel();
                    }
                    updateRegistration(4, viewModelArrivalOffsetTimeLabel);
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalTimeLabel
                        viewModelArrivalTimeLabel = viewModel.getArrivalTimeLabel();
                    }
                    updateRegistration(5, viewModelArrivalTimeLabel);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flightNumberLabel
                        viewModelFlightNumberLabel = viewModel.getFlightNumberLabel();
                    }
                    updateRegistration(6, viewModelFlightNumberLabel);
            }
            // The accessibility description has no flag of its own, so it is refreshed only when
            // the model is replaced or everything is invalidated, not when it changes inside the
            // same model.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessibilityDescription
                        viewModelAccessibilityDescription = viewModel.getAccessibilityDescription();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airlineLogoImage
                        viewModelAirlineLogoImage = viewModel.getAirlineLogoImage();
                    }
                    updateRegistration(7, viewModelAirlineLogoImage);
            }
            // 0x700 is 0x400 | 0x100 | 0x200, where 0x200 is the bit of local field 9.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departureTimeLabel
                        viewModelDepartureTimeLabel = viewModel.getDepartureTimeLabel();
                    }
                    updateRegistration(9, viewModelDepartureTimeLabel);
            }
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // View.setContentDescription exists from API level 4, so older runtimes skip this
            // call.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelAccessibilityDescription);
            }
        }
        // Each view update reuses the mask of its read, so a view is touched only when its value
        // was re-read; the airline logo goes to the untagged image view in slot 1.
        if ((dirtyFlags & 0x580L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView1, viewModelAirlineLogoImage);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelFlightNumberLabel);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The transport type image goes to the second untagged image view, slot 9.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.mboundView9, viewModelTransportTypeImage);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsDuration, viewModelFlightDurationLabel);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsSummaryArrivalAirport, viewModelArrivalAirportCodeLabel);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsSummaryArrivalOffset, viewModelArrivalOffsetTimeLabel);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsSummaryArrivalTime, viewModelArrivalTimeLabel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsSummaryDepartureAirport, viewModelDepartureAirportCodeLabel);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsSummaryDepartureTime, viewModelDepartureTimeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.departureAirportCodeLabel
        flag 1 (0x2L): viewModel.transportTypeImage
        flag 2 (0x4L): viewModel.flightDurationLabel
        flag 3 (0x8L): viewModel.arrivalAirportCodeLabel
        flag 4 (0x10L): viewModel.arrivalOffsetTimeLabel
        flag 5 (0x20L): viewModel.arrivalTimeLabel
        flag 6 (0x40L): viewModel.flightNumberLabel
        flag 7 (0x80L): viewModel.airlineLogoImage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): viewModel.departureTimeLabel
        flag 10 (0x400L): null
    flag mapping end*/
}
