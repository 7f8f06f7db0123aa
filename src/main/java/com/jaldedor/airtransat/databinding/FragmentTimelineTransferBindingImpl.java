/*
 * Keeps a transfer timeline screen's views in step with a timeline transfer view model. The screen
 * has a title, a date-time label with its description, a close button, and three sub-items for
 * meeting point, bus and representative, each with a title and a description label. Change
 * notifications from the view model, its three items and their labels arrive through
 * onFieldChange, which sets one bit of mDirtyFlags per source, and requestRebind later runs
 * executeBindings. executeBindings takes and clears the flags, re-reads only the values whose bits
 * are set, re-registers listeners on what it read, and then passes each value to a binding adapter
 * for its view. Bit 0x2000 (view model replaced or changed) and bit 0x4000 (invalidateAll) are in
 * every mask, so either one refreshes every view.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public class FragmentTimelineTransferBindingImpl extends FragmentTimelineTransferBinding {

    /**
     * Null because this layout includes no other binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the three separator views and three dot views to slots 14 to 19 of the
        // bindings array; these views take part in no expression and are only handed to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_timeline_transfer_meeting_point_separator, 14);
        sViewsWithIds.put(R.id.tv_timeline_transfer_meeting_point_dot, 15);
        sViewsWithIds.put(R.id.v_timeline_transfer_bus_separator, 16);
        sViewsWithIds.put(R.id.tv_timeline_transfer_bus_dot, 17);
        sViewsWithIds.put(R.id.v_timeline_transfer_representative_separator, 18);
        sViewsWithIds.put(R.id.tv_timeline_transfer_representative_dot, 19);
    }
    /**
     * Root FrameLayout from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTimelineTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 20 views, slots 0 to 19, which the
        // private constructor casts into the fields by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of listener slots, matching registration indexes 0 to 13 used by
        // updateRegistration and onFieldChange. Each cast depends on its slot number; for example
        // the close button is slot 2, and the separators are slots 14, 16 and 18 as set in
        // sViewsWithIds.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clears the tag of every bound view, slots 1 to 13 and the root, so no lookup tag stays
        // on a view after mapping.
        this.ivTimelineTransferCloseButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timelineTransferBus.setTag(null);
        this.timelineTransferMeetingPoint.setTag(null);
        this.timelineTransferRepresentative.setTag(null);
        this.tvTimelineTransferBusDesc.setTag(null);
        this.tvTimelineTransferBusTitle.setTag(null);
        this.tvTimelineTransferDateTime.setTag(null);
        this.tvTimelineTransferDesc.setTag(null);
        this.tvTimelineTransferMeetingPointDesc.setTag(null);
        this.tvTimelineTransferMeetingPointTitle.setTag(null);
        this.tvTimelineTransferRepresentativeDesc.setTag(null);
        this.tvTimelineTransferRepresentativeTitle.setTag(null);
        this.tvTimelineTransferTitle.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs before any view model is set, so the first pass calls every adapter with null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the flags: 0x4000 alone is in every read and update
                // mask, so it already forces every value to be re-read and every view to be
                // re-bound.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the read is under the same lock that
            // onFieldChange and setViewModel use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setViewModel; any other id is left alone
        // and reported with false. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel ViewModel) {
        // Moves listener slot 13 onto the new view model so its own notifications reach
        // onChangeViewModel and set 0x2000 again later.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every mask, so a new view model re-reads every nested item and label
            // and re-binds every view on the next pass.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 4 changed, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case maps one slot
        // to the handler for that source; for example slot 8 is the meeting point item and slot 13
        // the view model itself. The result says whether anything was marked dirty; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepresentativeItemDescriptionLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelBusItemDescriptionLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCloseButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelDateTimeDescLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelRepresentativeItemTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelDateTimeLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelMeetingPointItemDescriptionLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelMeetingPointItem((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelRepresentativeItem((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelMeetingPointItemTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelBusItemTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelBusItem((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel) object, fieldId);
            case 13 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepresentativeItemDescriptionLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelRepresentativeItemDescriptionLabel, int fieldId) {
        // Each handler in this group follows one pattern: only fieldId 0 marks its source dirty,
        // here with bit 0x1, and returns true; a notification for any other field id sets nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusItemDescriptionLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelBusItemDescriptionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCloseButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTimeDescLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDateTimeDescLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepresentativeItemTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelRepresentativeItemTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateTimeLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDateTimeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingPointItemDescriptionLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMeetingPointItemDescriptionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for the whole meeting point item is inside both of its label masks, 0x6180 and
     * 0x6500, so replacing the item re-reads its title and description as well.
     */
    private boolean onChangeViewModelMeetingPointItem(com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel ViewModelMeetingPointItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepresentativeItem(com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel ViewModelRepresentativeItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeetingPointItemTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMeetingPointItemTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusItemTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelBusItemTitleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for the whole bus item is inside both of its label masks, 0x7002 and 0x7800, so
     * replacing the item re-reads its title and description too.
     */
    private boolean onChangeViewModelBusItem(com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel ViewModelBusItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel ViewModel, int fieldId) {
        // Sets the same 0x2000 bit as setViewModel, so a change notification from the current view
        // model refreshes every view just as replacing it would.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null and is read only when its bits are set. Each view update mask
        // below is equal to, or lies inside, the mask that reads its value, so no view is ever
        // given a null that was merely skipped.
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelRepresentativeItemDescriptionLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelBusItemDescriptionLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelCloseButton = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDateTimeDescLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelRepresentativeItemTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDateTimeLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMeetingPointItemDescriptionLabel = null;
        com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel viewModelMeetingPointItem = null;
        com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel viewModelRepresentativeItem = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMeetingPointItemTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelBusItemTitleLabel = null;
        com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferItemViewModel viewModelBusItem = null;
        // Read once into a local so the whole pass works from a single view model reference.
        com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel viewModel = mViewModel;

        // 0x7fff covers all fifteen bits, 0x1 through 0x4000, so the read phase is skipped for an
        // empty snapshot.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6004 is closeButton (0x4) plus view model (0x2000) plus invalidate (0x4000); the
            // next three top-level labels use the same shape with their own bit.
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel.closeButton
                    viewModelCloseButton = null;
                    if (viewModel != null) {
                        // read viewModel.closeButton
                        viewModelCloseButton = viewModel.getCloseButton();
                    }

                    // Re-points slot 2 at the button just read, so its changes come back through
                    // case 2 of onFieldChange; with a null view model it registers null.
                    updateRegistration(2, viewModelCloseButton);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel.dateTimeDescLabel
                    viewModelDateTimeDescLabel = null;
                    if (viewModel != null) {
                        // read viewModel.dateTimeDescLabel
                        viewModelDateTimeDescLabel = viewModel.getDateTimeDescLabel();
                    }

                    updateRegistration(3, viewModelDateTimeDescLabel);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel.titleLabel
                    viewModelTitleLabel = null;
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.getTitleLabel();
                    }

                    updateRegistration(4, viewModelTitleLabel);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel.dateTimeLabel
                    viewModelDateTimeLabel = null;
                    if (viewModel != null) {
                        // read viewModel.dateTimeLabel
                        viewModelDateTimeLabel = viewModel.getDateTimeLabel();
                    }

                    updateRegistration(6, viewModelDateTimeLabel);
            }
            // 0x6580 combines the meeting point item (0x100), its description label (0x80) and its
            // title label (0x400); a change to either label re-reads the item first because the
            // labels are reached through it.
            if ((dirtyFlags & 0x6580L) != 0) {
                    // read viewModel.meetingPointItem
                    viewModelMeetingPointItem = null;
                    if (viewModel != null) {
                        // read viewModel.meetingPointItem
                        viewModelMeetingPointItem = viewModel.getMeetingPointItem();
                    }

                    updateRegistration(8, viewModelMeetingPointItem);


                    // 0x6180 and 0x6500 both lie inside 0x6580, so these reads run only when the
                    // item was just read. Example: a title change sets 0x400; 0x400 & 0x6180 is 0
                    // so the description is skipped, while 0x400 & 0x6500 is 0x400 so the title is
                    // re-read and registered in slot 10.
                    if ((dirtyFlags & 0x6180L) != 0) {
                            // read viewModel.meetingPointItem.descriptionLabel
                            viewModelMeetingPointItemDescriptionLabel = null;
                            if (viewModelMeetingPointItem != null) {
                                // read viewModel.meetingPointItem.descriptionLabel
                                viewModelMeetingPointItemDescriptionLabel = viewModelMeetingPointItem.getDescriptionLabel();
                            }

                            updateRegistration(7, viewModelMeetingPointItemDescriptionLabel);
                    }
                    if ((dirtyFlags & 0x6500L) != 0) {
                            // read viewModel.meetingPointItem.titleLabel
                            viewModelMeetingPointItemTitleLabel = null;
                            if (viewModelMeetingPointItem != null) {
                                // read viewModel.meetingPointItem.titleLabel
                                viewModelMeetingPointItemTitleLabel = viewModelMeetingPointItem.getTitleLabel();
                            }

                            updateRegistration(10, viewModelMeetingPointItemTitleLabel);
                    }
            }
            // 0x6221 combines the representative item (0x200), its title label (0x20) and its
            // description label (0x1).
            if ((dirtyFlags & 0x6221L) != 0) {
                    // read viewModel.representativeItem
                    viewModelRepresentativeItem = null;
                    if (viewModel != null) {
                        // read viewModel.representativeItem
                        viewModelRepresentativeItem = viewModel.getRepresentativeItem();
                    }

                    // Slot 9 must point at the current item before its labels are read, so that
                    // replacing the item reports 0x200 and the labels are fetched from the new
                    // item.
                    updateRegistration(9, viewModelRepresentativeItem);


                    if ((dirtyFlags & 0x6201L) != 0) {
                            // read viewModel.representativeItem.descriptionLabel
                            viewModelRepresentativeItemDescriptionLabel = null;
                            if (viewModelRepresentativeItem != null) {
                                // read viewModel.representativeItem.descriptionLabel
                                viewModelRepresentativeItemDescriptionLabel = viewModelRepresentativeItem.getDescriptionLabel();
                            }

                            updateRegistration(0, viewModelRepresentativeItemDescriptionLabel);
                    }
                    if ((dirtyFlags & 0x6220L) != 0) {
                            // read viewModel.representativeItem.titleLabel
                            viewModelRepresentativeItemTitleLabel = null;
                            if (viewModelRepresentativeItem != null) {
                                // read viewModel.representativeItem.titleLabel
                                viewModelRepresentativeItemTitleLabel = viewModelRepresentativeItem.getTitleLabel();
                            }

                            updateRegistration(5, viewModelRepresentativeItemTitleLabel);
                    }
            }
            // 0x7802 combines the bus item (0x1000), its title label (0x800) and its description
            // label (0x2); the sub-masks 0x7002 and 0x7800 both lie inside it.
            if ((dirtyFlags & 0x7802L) != 0) {
                    // read viewModel.busItem
                    viewModelBusItem = null;
                    if (viewModel != null) {
                        // read viewModel.busItem
                        viewModelBusItem = viewModel.getBusItem();
                    }

                    updateRegistration(12, viewModelBusItem);


                    if ((dirtyFlags & 0x7002L) != 0) {
                            // read viewModel.busItem.descriptionLabel
                            viewModelBusItemDescriptionLabel = null;
                            if (viewModelBusItem != null) {
                                // read viewModel.busItem.descriptionLabel
                                viewModelBusItemDescriptionLabel = viewModelBusItem.getDescriptionLabel();
                            }

                            updateRegistration(1, viewModelBusItemDescriptionLabel);
                    }
                    if ((dirtyFlags & 0x7800L) != 0) {
                            // read viewModel.busItem.titleLabel
                            viewModelBusItemTitleLabel = null;
                            if (viewModelBusItem != null) {
                                // read viewModel.busItem.titleLabel
                                viewModelBusItemTitleLabel = viewModelBusItem.getTitleLabel();
                            }

                            updateRegistration(11, viewModelBusItemTitleLabel);
                    }
            }
        }
        // Views are updated only after every read and registration is done, so each adapter sees
        // values fetched from one consistent snapshot.
        if ((dirtyFlags & 0x6004L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.ivTimelineTransferCloseButton, viewModelCloseButton);
        }
        // The bus component binds on 0x7000 only, not on its label bits, so a label change
        // re-reads the item but leaves the component binding alone while the label views below are
        // re-bound.
        if ((dirtyFlags & 0x7000L) != 0) {
            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.timelineTransferBus, viewModelBusItem);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // 0x6100 leaves out the meeting point label bits 0x80 and 0x400, so only a new item or
            // view model re-binds this component.
            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.timelineTransferMeetingPoint, viewModelMeetingPointItem);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // 0x6200 leaves out the representative label bits 0x1 and 0x20 in the same way.
            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.timelineTransferRepresentative, viewModelRepresentativeItem);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
            // Same mask as the read at 0x7002, so this runs exactly when the bus description was
            // re-read, including the null value when the item or view model is missing.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferBusDesc, viewModelBusItemDescriptionLabel);
        }
        if ((dirtyFlags & 0x7800L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferBusTitle, viewModelBusItemTitleLabel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferDateTime, viewModelDateTimeLabel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferDesc, viewModelDateTimeDescLabel);
        }
        if ((dirtyFlags & 0x6180L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferMeetingPointDesc, viewModelMeetingPointItemDescriptionLabel);
        }
        if ((dirtyFlags & 0x6500L) != 0) {
            // Example: only 0x400 set, so this is the single adapter call in the pass; every other
            // update mask ANDs with 0x400 to 0.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferMeetingPointTitle, viewModelMeetingPointItemTitleLabel);
        }
        if ((dirtyFlags & 0x6201L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferRepresentativeDesc, viewModelRepresentativeItemDescriptionLabel);
        }
        if ((dirtyFlags & 0x6220L) != 0) {
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferRepresentativeTitle, viewModelRepresentativeItemTitleLabel);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // 0x6010 triggers on the title label itself, a new view model, or invalidateAll.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTimelineTransferTitle, viewModelTitleLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.representativeItem.descriptionLabel
        flag 1 (0x2L): viewModel.busItem.descriptionLabel
        flag 2 (0x4L): viewModel.closeButton
        flag 3 (0x8L): viewModel.dateTimeDescLabel
        flag 4 (0x10L): viewModel.titleLabel
        flag 5 (0x20L): viewModel.representativeItem.titleLabel
        flag 6 (0x40L): viewModel.dateTimeLabel
        flag 7 (0x80L): viewModel.meetingPointItem.descriptionLabel
        flag 8 (0x100L): viewModel.meetingPointItem
        flag 9 (0x200L): viewModel.representativeItem
        flag 10 (0x400L): viewModel.meetingPointItem.titleLabel
        flag 11 (0x800L): viewModel.busItem.titleLabel
        flag 12 (0x1000L): viewModel.busItem
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
