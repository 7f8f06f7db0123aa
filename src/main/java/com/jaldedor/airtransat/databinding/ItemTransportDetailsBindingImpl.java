/*
 * Binds one transport-details item layout to a TransportDetailsItemViewModel, pushing its labels,
 * entertainment image, accessibility text and passenger buttons into views, and two nested view
 * models into two included layouts. setViewModel and the per-child change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * from the view model only the children whose bits are set, re-registers listeners on them, and
 * pushes the values to the views. Bit n of mDirtyFlags belongs to local field id n (0 to 12), and
 * bit 0x2000 means a full refresh, so each child mask is 0x2000 | 0x100 | the child's own bit.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

@SuppressWarnings("unchecked")
public class ItemTransportDetailsBindingImpl extends ItemTransportDetailsBinding {

    /**
     * Describes the layouts included under the root, which mapBindings needs so it can create
     * their bindings in place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; listing them here lets mapBindings still
     * place them in the slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count passed to mapBindings: slots 0 to 10 are bound views, 11 and
        // 12 the includes, and 13 to 15 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Both includes hang off slot 0, the root ConstraintLayout; the three parallel arrays pair
        // by index, so index 0 puts the summary layout in slot 11 and index 1 puts the layover
        // layout in slot 12.
        sIncludes.setIncludes(0, 
            new String[] {"layout_transport_details_summary", "view_transport_details_layover"},
            new int[] {11, 12},
            new int[] {R.layout.layout_transport_details_summary, R.layout.view_transport_details_layover});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 15 are handed to the superclass constructor below as the departure section,
        // entertainment container and operated-by container.
        sViewsWithIds.put(R.id.departure_section, 13);
        sViewsWithIds.put(R.id.entertainment_container, 14);
        sViewsWithIds.put(R.id.operated_by_container, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included layover layout from slot 12, kept privately here; this class sets
     * its view model and runs its pending bindings.
     */
    @NonNull
    private final com.jaldedor.airtransat.databinding.ViewTransportDetailsLayoverBinding mboundView01;
    /**
     * Shows the direction title label.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the date subtitle label.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the entertainment-none label and also receives the entertainment accessibility
     * description.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the operated-by label.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the airline label.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the transport model label.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
        
    /**
     * Pending-change bits, read and written only under a lock on this; it starts at -1 (every bit
     * set), but the constructor's invalidateAll replaces it with 0x2000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 16-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array into fields.
     */
    public ItemTransportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the superclass 13 local field slots, ids 0 to 12, one per observable child or include
     * that onFieldChange handles.
     */
    private ItemTransportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.jaldedor.airtransat.databinding.LayoutTransportDetailsSummaryBinding) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag by which mapBindings located this view, freeing the tag for other use
        // once binding is set up.
        this.ivTransportDetailsEntertainmentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jaldedor.airtransat.databinding.ViewTransportDetailsLayoverBinding) bindings[12];
        // Registers the layover include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvTransportDetailsPassengers.setTag(null);
        this.transportDetailsEntertainment.setTag(null);
        // Registers the summary include from slot 11 as a child binding in the same way.
        setContainedBinding(this.transportDetailsSummary);
        this.tvTransportDetailsPassengers.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including into
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: any pending child bits can be dropped, because
                // 0x2000 on its own satisfies every mask in executeBindings.
                mDirtyFlags = 0x2000L;
        }
        // The includes keep dirty flags of their own, separate from mDirtyFlags, so they must be
        // invalidated separately.
        transportDetailsSummary.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has some; the includes'
            // flags are not folded into mDirtyFlags, so each is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transportDetailsSummary.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false, so the caller can tell it was ignored.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel ViewModel) {
        // Moves the field-8 listener from the old view model to the new one, so that object's
        // change notifications reach onFieldChange case 8.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every child mask in executeBindings, so a new view model causes
            // every child to be re-read and rebound.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's own property 4, then schedules the pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes so they share this binding's lifecycle owner.
        transportDetailsSummary.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the local field id that was given to updateRegistration:
        // ids 0 to 12 each map to one handler that sets bit 1 << id, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntertainmentLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAirlineLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelDirectionTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 3 :
                return onChangeTransportDetailsSummary((com.jaldedor.airtransat.databinding.LayoutTransportDetailsSummaryBinding) object, fieldId);
            case 4 :
                return onChangeViewModelOperatedByLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelTransportModelLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelEntertainmentNoneLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelTransportDetailsSummary((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelEntertainmentImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelPassengersAndOptionsLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelDateSubtitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelTransportLayover((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it reacts only to fieldId 0, setting its bit and returning true;
     * any other property id returns false and leaves nothing to rebind. Here bit 0x1 leads to a
     * re-read of the entertainment label and a rebind of transportDetailsEntertainment.
     */
    private boolean onChangeViewModelEntertainmentLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelEntertainmentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a rebind of mboundView7 with the airline label.
     */
    private boolean onChangeViewModelAirlineLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelAirlineLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a rebind of mboundView1 with the direction title.
     */
    private boolean onChangeViewModelDirectionTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDirectionTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 comes from the summary include, not from the view model; no mask in executeBindings
     * contains it, so such a pass only ends in executeBindingsOn for the includes.
     */
    private boolean onChangeTransportDetailsSummary(com.jaldedor.airtransat.databinding.LayoutTransportDetailsSummaryBinding TransportDetailsSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a rebind of mboundView6.
     */
    private boolean onChangeViewModelOperatedByLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelOperatedByLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to a rebind of mboundView8.
     */
    private boolean onChangeViewModelTransportModelLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTransportModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to a rebind of the text of mboundView4.
     */
    private boolean onChangeViewModelEntertainmentNoneLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelEntertainmentNoneLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 passes the summary view model to the summary include again.
     */
    private boolean onChangeViewModelTransportDetailsSummary(com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel ViewModelTransportDetailsSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 means the whole view model changed, so every child is re-read.
     */
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to a rebind of the entertainment image view.
     */
    private boolean onChangeViewModelEntertainmentImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelEntertainmentImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to a rebind of tvTransportDetailsPassengers.
     */
    private boolean onChangeViewModelPassengersAndOptionsLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPassengersAndOptionsLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to a rebind of mboundView2.
     */
    private boolean onChangeViewModelDateSubtitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDateSubtitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 passes the layover view model to the layover include again.
     */
    private boolean onChangeViewModelTransportLayover(com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel ViewModelTransportLayover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its read block runs; a child whose bit is clear is neither
        // read nor pushed, because its apply block below tests the same mask.
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelEntertainmentLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelAirlineLabel = null;
        java.util.List<com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel> viewModelPassengersAndOptionsButtons = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelOperatedByLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTransportModelLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelEntertainmentNoneLabel = null;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.summary.TransportDetailsSummaryViewModel viewModelTransportDetailsSummary = null;
        java.lang.String viewModelEntertainmentAccessibilityDescription = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDateSubtitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPassengersAndOptionsLabel = null;
        // Read once, so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel viewModel = mViewModel;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel viewModelTransportLayover = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDirectionTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelEntertainmentImage = null;

        // 0x3ff7 covers every bit from 0x1 to 0x2000 except 0x8, the summary include's bit, so a
        // change only in that include skips every view-model read.
        if ((dirtyFlags & 0x3ff7L) != 0) {


            // Example: after the entertainment label notifies, dirtyFlags is 0x1; 0x1 & 0x2101 is
            // non-zero, but 0x1 & 0x2100 and every other mask give 0, so only this getter runs and
            // only transportDetailsEntertainment is rebound.
            if ((dirtyFlags & 0x2101L) != 0) {

                    // With no view model the child stays null, and the matching view is then bound
                    // with null.
                    if (viewModel != null) {
                        // read viewModel.entertainmentLabel
                        viewModelEntertainmentLabel = viewModel.getEntertainmentLabel();
                    }
                    // Re-registering on each pass moves the field-0 listener onto whatever object
                    // the getter now returns.
                    updateRegistration(0, viewModelEntertainmentLabel);
            }
            if ((dirtyFlags & 0x2102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airlineLabel
                        viewModelAirlineLabel = viewModel.getAirlineLabel();
                    }
                    updateRegistration(1, viewModelAirlineLabel);
            }
            if ((dirtyFlags & 0x2104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.directionTitleLabel
                        viewModelDirectionTitleLabel = viewModel.getDirectionTitleLabel();
                    }
                    updateRegistration(2, viewModelDirectionTitleLabel);
            }
            // The buttons and the accessibility text get no updateRegistration, so they refresh
            // only on a full invalidate or a new view model, not on changes of their own.
            if ((dirtyFlags & 0x2100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassengersAndOptionsButtons()
                        viewModelPassengersAndOptionsButtons = viewModel.getPassengersAndOptionsButtons();
                        // read viewModel.getEntertainmentAccessibilityDescription()
                        viewModelEntertainmentAccessibilityDescription = viewModel.getEntertainmentAccessibilityDescription();
                    }
            }
            if ((dirtyFlags & 0x2110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.operatedByLabel
                        viewModelOperatedByLabel = viewModel.getOperatedByLabel();
                    }
                    updateRegistration(4, viewModelOperatedByLabel);
            }
            if ((dirtyFlags & 0x2120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transportModelLabel
                        viewModelTransportModelLabel = viewModel.getTransportModelLabel();
                    }
                    updateRegistration(5, viewModelTransportModelLabel);
            }
            if ((dirtyFlags & 0x2140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entertainmentNoneLabel
                        viewModelEntertainmentNoneLabel = viewModel.getEntertainmentNoneLabel();
                    }
                    updateRegistration(6, viewModelEntertainmentNoneLabel);
            }
            if ((dirtyFlags & 0x2180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transportDetailsSummary
                        viewModelTransportDetailsSummary = viewModel.getTransportDetailsSummary();
                    }
                    updateRegistration(7, viewModelTransportDetailsSummary);
            }
            // 0x2300 is 0x2000 | 0x200 | 0x100; the same mask guards the image bind below.
            if ((dirtyFlags & 0x2300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entertainmentImage
                        viewModelEntertainmentImage = viewModel.getEntertainmentImage();
                    }
                    updateRegistration(9, viewModelEntertainmentImage);
            }
            if ((dirtyFlags & 0x2500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengersAndOptionsLabel
                        viewModelPassengersAndOptionsLabel = viewModel.getPassengersAndOptionsLabel();
                    }
                    updateRegistration(10, viewModelPassengersAndOptionsLabel);
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateSubtitleLabel
                        viewModelDateSubtitleLabel = viewModel.getDateSubtitleLabel();
                    }
                    updateRegistration(11, viewModelDateSubtitleLabel);
            }
            // 0x3100 is 0x2000 | 0x1000 | 0x100; the same mask guards the layover include update
            // below.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.transportLayover
                        viewModelTransportLayover = viewModel.getTransportLayover();
                    }
                    updateRegistration(12, viewModelTransportLayover);
            }
        }
        // Values are applied only after all reads are done, and each apply block reuses the mask
        // of the read that filled its local.
        if ((dirtyFlags & 0x2300L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.ivTransportDetailsEntertainmentImage, viewModelEntertainmentImage);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            // setContentDescription is called only when the build SDK is 4 or higher; the same
            // description goes on the image and on mboundView4.
            if (getBuildSdkInt() >= 4) {
                this.ivTransportDetailsEntertainmentImage.setContentDescription(viewModelEntertainmentAccessibilityDescription);
            this.mboundView4.setContentDescription(viewModelEntertainmentAccessibilityDescription);
            }
            // The passenger button list goes to the recycler through
            // BindingAdapterPropertyCustom.bindAdapter under the same 0x2100 mask as its read.
            com.dralanor.scratch.viewmodel.android.BindingAdapterPropertyCustom.bindAdapter(this.rvTransportDetailsPassengers, viewModelPassengersAndOptionsButtons);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // The layover include's own pass is run by executeBindingsOn at the end of this
            // method.
            this.mboundView01.setViewModel(viewModelTransportLayover);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView1, viewModelDirectionTitleLabel);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelDateSubtitleLabel);
        }
        if ((dirtyFlags & 0x2140L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView4, viewModelEntertainmentNoneLabel);
        }
        if ((dirtyFlags & 0x2110L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView6, viewModelOperatedByLabel);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView7, viewModelAirlineLabel);
        }
        if ((dirtyFlags & 0x2120L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView8, viewModelTransportModelLabel);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.transportDetailsEntertainment, viewModelEntertainmentLabel);
        }
        if ((dirtyFlags & 0x2180L) != 0) {

            // Like the layover include, the summary include applies this view model in its own
            // pass, which executeBindingsOn runs below.
            this.transportDetailsSummary.setViewModel(viewModelTransportDetailsSummary);
        }
        if ((dirtyFlags & 0x2500L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsPassengers, viewModelPassengersAndOptionsLabel);
        }
        // Runs the includes' pending bindings last, after the setViewModel calls above, so they
        // see this pass's view models; this step also runs when only bit 0x8 was set.
        executeBindingsOn(transportDetailsSummary);
        executeBindingsOn(mboundView01);
    }
}
