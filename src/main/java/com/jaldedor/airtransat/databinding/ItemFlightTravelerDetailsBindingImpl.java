/*
 * Binds a TripTravelerItemViewModel onto a traveler details item: three labels, two buttons and
 * eight nested property bindings, some of them with a fixed icon or focus setting. mapBindings
 * collects the views and included sub-bindings into one array, and the constructor hands that
 * array out to fields. setViewModel and the listeners registered through updateRegistration then
 * set bits in mDirtyFlags. Each later executeBindings pass reads and clears those bits under a
 * lock and updates only the views whose masks match. Each sub-view model is read again from the
 * parent and registered again before it is applied, and every nested binding is executed at the
 * end of that same pass.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.BR;
import com.jaldedor.airtransat.R;

public class ItemFlightTravelerDetailsBindingImpl extends ItemFlightTravelerDetailsBinding {

    /**
     * Describes which layouts are included inside which parent view. Each setIncludes call gives
     * the parent's slot in the 18-slot bindings array, the include tags, the slots that the
     * resulting nested bindings fill, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that mapBindings must find by id instead of
     * by tag; here only the barrier, which lands in slot 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots, indices 0 to 17, the same count given to mapBindings in the public
        // constructor; every index used below, the largest being the barrier's 17, must stay under
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The ConstraintLayout in slot 1 holds four includes of the same property layout, and they
        // fill slots 9, 10, 11 and 16, so slot order does not follow include order.
        sIncludes.setIncludes(1,
            new String[] {"view_flight_traveler_property", "view_flight_traveler_property", "view_flight_traveler_property", "view_flight_traveler_property"},
            new int[] {9, 10, 11, 16},
            new int[] {R.layout.view_flight_traveler_property, R.layout.view_flight_traveler_property, R.layout.view_flight_traveler_property, R.layout.view_flight_traveler_property});
        // Slots 5 and 6 are LinearLayouts that each hold one plain property include and one
        // dimension include: 12 and 13 for slot 5, 14 and 15 for slot 6.
        sIncludes.setIncludes(5,
            new String[] {"view_flight_traveler_property", "view_flight_traveler_property_dimension"},
            new int[] {12, 13},
            new int[] {R.layout.view_flight_traveler_property, R.layout.view_flight_traveler_property_dimension});
        sIncludes.setIncludes(6,
            new String[] {"view_flight_traveler_property", "view_flight_traveler_property_dimension"},
            new int[] {14, 15},
            new int[] {R.layout.view_flight_traveler_property, R.layout.view_flight_traveler_property_dimension});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The LinearLayout from slot 6 hosts two included property views; like the root FrameLayout in
     * mboundView0, it is held here so the constructor can clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Public entry point: mapBindings walks root once, guided by sIncludes and sViewsWithIds, and
     * returns an 18-element array of views and nested bindings that the private constructor casts
     * into fields.
     */
    public ItemFlightTravelerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match what its slot holds, so moving a view or include in the layout means
     * updating sIncludes and these indices together.
     */
    private ItemFlightTravelerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local observable ids, 0 to 21, that updateRegistration and
        // onFieldChange share; it must cover every id registered in setViewModel and
        // executeBindings.
        super(bindingComponent, root, 22
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) bindings[14]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyDimensionBinding) bindings[15]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) bindings[9]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) bindings[16]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) bindings[11]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) bindings[12]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyDimensionBinding) bindings[13]
            , (com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves each view's
        // tag free once binding is set up.
        this.baggageContainer.setTag(null);
        this.flightTravelerDetailsAddOptions.setTag(null);
        this.flightTravelerDetailsMessage.setTag(null);
        this.ivFlightTravelerCloseButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // setContainedBinding attaches each included binding to this parent, so a rebind the
        // nested binding requests is routed through this one; the eight calls cover every nested
        // property binding.
        setContainedBinding(this.propFlightTravelerDetailsCarryOnBaggage);
        setContainedBinding(this.propFlightTravelerDetailsCarryOnBaggageDimension);
        setContainedBinding(this.propFlightTravelerDetailsClass);
        setContainedBinding(this.propFlightTravelerDetailsMeal);
        setContainedBinding(this.propFlightTravelerDetailsOptionPlus);
        setContainedBinding(this.propFlightTravelerDetailsRegisteredBaggage);
        setContainedBinding(this.propFlightTravelerDetailsRegisteredBaggageDimension);
        setContainedBinding(this.propFlightTravelerDetailsSeat);
        this.tripFlightTravelerDetailsContainer.setTag(null);
        this.tvFlightTravelerDetailsFullname.setTag(null);
        this.tvFlightTravelerDetailsTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs last so every field is assigned before the first full invalidation marks all
        // bindings dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks everything stale by setting only flag 22. Every mask tested in executeBindings
     * includes 0x400000, so that one bit reads and applies every value again, and the icon and
     * focus block, whose mask is 0x400000 alone, runs only after this call. Assigning instead of
     * OR-ing drops any other pending bits, but the 0x400000 bit already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Nested bindings are invalidated too, so their own flags are set and they bind again when
        // executeBindingsOn runs them at the end of the parent's pass.
        propFlightTravelerDetailsClass.invalidateAll();
        propFlightTravelerDetailsSeat.invalidateAll();
        propFlightTravelerDetailsOptionPlus.invalidateAll();
        propFlightTravelerDetailsRegisteredBaggage.invalidateAll();
        propFlightTravelerDetailsRegisteredBaggageDimension.invalidateAll();
        propFlightTravelerDetailsCarryOnBaggage.invalidateAll();
        propFlightTravelerDetailsCarryOnBaggageDimension.invalidateAll();
        propFlightTravelerDetailsMeal.invalidateAll();
        // The flag write above happens first and inside the lock, so the pass scheduled here sees
        // it.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the eight nested ones still has work. The own-flag
     * check uses the same lock that executeBindings uses to swap the flags out; the nested checks
     * run outside the lock and stop at the first one that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (propFlightTravelerDetailsClass.hasPendingBindings()) {
            return true;
        }
        if (propFlightTravelerDetailsSeat.hasPendingBindings()) {
            return true;
        }
        if (propFlightTravelerDetailsOptionPlus.hasPendingBindings()) {
            return true;
        }
        if (propFlightTravelerDetailsRegisteredBaggage.hasPendingBindings()) {
            return true;
        }
        if (propFlightTravelerDetailsRegisteredBaggageDimension.hasPendingBindings()) {
            return true;
        }
        if (propFlightTravelerDetailsCarryOnBaggage.hasPendingBindings()) {
            return true;
        }
        if (propFlightTravelerDetailsCarryOnBaggageDimension.hasPendingBindings()) {
            return true;
        }
        if (propFlightTravelerDetailsMeal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter for callers that know only a variable id. It accepts id 4, the same id setViewModel
     * reports through notifyPropertyChanged, and returns false for any other id so the caller can
     * tell the value was ignored; a wrong type under id 4 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModel ViewModel) {
        // updateRegistration moves the change listener from the previous view model to this one
        // under local id 18, so later whole-object notifications reach onChangeViewModel; with
        // null it only removes the old listener.
        updateRegistration(18, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 18 (0x40000) is part of every per-property mask in executeBindings, so a new
            // view model causes all thirteen sub-objects to be read again. It is not flag 22, so
            // the icon and focus block does not run again.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that variable 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all eight nested bindings, so lifecycle-aware observation inside
     * the nested layouts uses the same owner as this item.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsClass.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsSeat.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsOptionPlus.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsRegisteredBaggage.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsRegisteredBaggageDimension.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsCarryOnBaggage.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsCarryOnBaggageDimension.setLifecycleOwner(lifecycleOwner);
        propFlightTravelerDetailsMeal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the listener registered under a local id when its observable reports a change, and
     * the id selects a typed handler. Ids 0, 10 to 13, 16, 19 and 20 belong to the nested
     * bindings; ids 1 to 9, 14, 15, 17, 18 and 21 belong to the view model and its sub-objects.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePropFlightTravelerDetailsSeat((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCloseButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelOptionPlusProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCarryOnBaggageDimensionProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelCarryOnBaggageProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelTitleLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelMealProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelRegisteredBaggageDimensionProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelClassProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelMessageLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 10 :
                return onChangePropFlightTravelerDetailsRegisteredBaggageDimension((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyDimensionBinding) object, fieldId);
            case 11 :
                return onChangePropFlightTravelerDetailsCarryOnBaggage((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) object, fieldId);
            case 12 :
                return onChangePropFlightTravelerDetailsCarryOnBaggageDimension((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyDimensionBinding) object, fieldId);
            case 13 :
                return onChangePropFlightTravelerDetailsMeal((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) object, fieldId);
            case 14 :
                return onChangeViewModelRegisteredBaggageProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelTravelerFullNameLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 16 :
                return onChangePropFlightTravelerDetailsOptionPlus((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) object, fieldId);
            case 17 :
                return onChangeViewModelManageOptionsButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 18 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModel) object, fieldId);
            case 19 :
                return onChangePropFlightTravelerDetailsClass((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) object, fieldId);
            case 20 :
                return onChangePropFlightTravelerDetailsRegisteredBaggage((com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding) object, fieldId);
            case 21 :
                return onChangeViewModelSeatProperty((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
        }
        // Reached for an id outside 0 to 21: no flag is set, and the false result means no rebind
        // follows.
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, a whole-object change. It ORs its own bit under
     * the lock and returns true so a rebind follows; a change to one named property returns false
     * and leaves the flags untouched. For the nested seat binding that bit is 0x1.
     */
    private boolean onChangePropFlightTravelerDetailsSeat(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding PropFlightTravelerDetailsSeat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The close button's bit 0x2 is contained in mask 0x440002, so executeBindings calls
     * getCloseButton again and binds ivFlightTravelerCloseButton again.
     */
    private boolean onChangeViewModelCloseButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCloseButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionPlusProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelOptionPlusProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarryOnBaggageDimensionProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelCarryOnBaggageDimensionProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarryOnBaggageProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelCarryOnBaggageProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMealProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelMealProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisteredBaggageDimensionProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelRegisteredBaggageDimensionProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClassProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelClassProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelMessageLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits for nested bindings (0x1, 0x400, 0x800, 0x1000, 0x2000, 0x10000, 0x80000, 0x100000)
     * appear in no mask in executeBindings. Setting one makes hasPendingBindings true and lets a
     * pass run, and that pass calls executeBindingsOn for every nested binding.
     */
    private boolean onChangePropFlightTravelerDetailsRegisteredBaggageDimension(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyDimensionBinding PropFlightTravelerDetailsRegisteredBaggageDimension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropFlightTravelerDetailsCarryOnBaggage(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding PropFlightTravelerDetailsCarryOnBaggage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropFlightTravelerDetailsCarryOnBaggageDimension(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyDimensionBinding PropFlightTravelerDetailsCarryOnBaggageDimension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropFlightTravelerDetailsMeal(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding PropFlightTravelerDetailsMeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisteredBaggageProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelRegisteredBaggageProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelerFullNameLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTravelerFullNameLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropFlightTravelerDetailsOptionPlus(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding PropFlightTravelerDetailsOptionPlus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManageOptionsButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelManageOptionsButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change of the view model itself sets the same bit, 0x40000, as setViewModel,
     * so every getter on it is called again.
     */
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropFlightTravelerDetailsClass(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding PropFlightTravelerDetailsClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePropFlightTravelerDetailsRegisteredBaggage(com.jaldedor.airtransat.databinding.ViewFlightTravelerPropertyBinding PropFlightTravelerDetailsRegisteredBaggage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 21 (0x200000) is matched by mask 0x640000, together with flags 18 and 22.
     */
    private boolean onChangeViewModelSeatProperty(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModelSeatProperty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. For example, with only a seat property change pending,
     * dirtyFlags is 0x200000. It passes the 0x66c3fe gate and matches only the 0x640000 tests, so
     * getSeatProperty is read again, registered again under id 21 and handed to the seat binding,
     * while every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is handled by a later pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single view model. Each local below stays null
        // when its block is skipped or when viewModel is null.
        com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.item.TripTravelerItemViewModel viewModel = mViewModel;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelOptionPlusProperty = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelCloseButton = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelCarryOnBaggageProperty = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitleLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelManageOptionsButton = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelMealProperty = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelCarryOnBaggageDimensionProperty = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelRegisteredBaggageDimensionProperty = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelSeatProperty = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTravelerFullNameLabel = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelClassProperty = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelMessageLabel = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModelRegisteredBaggageProperty = null;

        // 0x66c3fe is flags 1 to 9, 14, 15, 17, 18, 21 and 22, which are all the bits that require
        // reading something from viewModel. Nested-binding bits are excluded, so a change that
        // sets only those skips every getter call.
        if ((dirtyFlags & 0x66c3feL) != 0) {


            // Each block tests its own flag together with 0x40000 (new view model) and 0x400000
            // (full invalidate); here 0x440002 covers the close button, the view model, or
            // invalidateAll.
            if ((dirtyFlags & 0x440002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.closeButton
                        viewModelCloseButton = viewModel.getCloseButton();
                    }
                // Registration runs even when the value is null, which drops the listener left on
                // a previous close button; id 1 routes later whole-object changes to
                // onChangeViewModelCloseButton.
                updateRegistration(1, viewModelCloseButton);



            }
            if ((dirtyFlags & 0x440004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.optionPlusProperty
                        viewModelOptionPlusProperty = viewModel.getOptionPlusProperty();
                    }
                updateRegistration(2, viewModelOptionPlusProperty);



            }
            if ((dirtyFlags & 0x440008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carryOnBaggageDimensionProperty
                        viewModelCarryOnBaggageDimensionProperty = viewModel.getCarryOnBaggageDimensionProperty();
                    }
                updateRegistration(3, viewModelCarryOnBaggageDimensionProperty);



            }
            if ((dirtyFlags & 0x440010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carryOnBaggageProperty
                        viewModelCarryOnBaggageProperty = viewModel.getCarryOnBaggageProperty();
                    }
                updateRegistration(4, viewModelCarryOnBaggageProperty);



            }
            if ((dirtyFlags & 0x440020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleLabel
                        viewModelTitleLabel = viewModel.getTitleLabel();
                    }
                updateRegistration(5, viewModelTitleLabel);



            }
            if ((dirtyFlags & 0x440040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mealProperty
                        viewModelMealProperty = viewModel.getMealProperty();
                    }
                updateRegistration(6, viewModelMealProperty);



            }
            if ((dirtyFlags & 0x440080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registeredBaggageDimensionProperty
                        viewModelRegisteredBaggageDimensionProperty = viewModel.getRegisteredBaggageDimensionProperty();
                    }
                updateRegistration(7, viewModelRegisteredBaggageDimensionProperty);



            }
            if ((dirtyFlags & 0x440100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.classProperty
                        viewModelClassProperty = viewModel.getClassProperty();
                    }
                updateRegistration(8, viewModelClassProperty);



            }
            if ((dirtyFlags & 0x440200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.messageLabel
                        viewModelMessageLabel = viewModel.getMessageLabel();
                    }
                updateRegistration(9, viewModelMessageLabel);



            }
            // Flag 14 here, because local ids 10 to 13 are taken by nested bindings; mask 0x444000
            // is flags 14, 18 and 22.
            if ((dirtyFlags & 0x444000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registeredBaggageProperty
                        viewModelRegisteredBaggageProperty = viewModel.getRegisteredBaggageProperty();
                    }
                updateRegistration(14, viewModelRegisteredBaggageProperty);



            }
            if ((dirtyFlags & 0x448000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.travelerFullNameLabel
                        viewModelTravelerFullNameLabel = viewModel.getTravelerFullNameLabel();
                    }
                updateRegistration(15, viewModelTravelerFullNameLabel);



            }
            // Flag 17 with 18 and 22 gives 0x460000. The same mask guards bindMaterialButton
            // below, so the button is bound again exactly when this value was read again.
            if ((dirtyFlags & 0x460000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.manageOptionsButton
                        viewModelManageOptionsButton = viewModel.getManageOptionsButton();
                    }
                updateRegistration(17, viewModelManageOptionsButton);



            }
            // Flag 21 with 18 and 22 gives 0x640000.
            if ((dirtyFlags & 0x640000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seatProperty
                        viewModelSeatProperty = viewModel.getSeatProperty();
                    }
                updateRegistration(21, viewModelSeatProperty);



            }
        }
        // Apply step: each test repeats the mask of the block that read the value, so a view is
        // bound only with a local that was refreshed in this pass. When viewModel is null, the
        // adapters and setters receive null.
        if ((dirtyFlags & 0x460000L) != 0) {

            // The add-options MaterialButton goes through ButtonBindingAdapters, while the close
            // ImageView and the three labels go through BindingAdapters.
            com.jaldedor.airtransat.binding.ButtonBindingAdapters.bindMaterialButton(this.flightTravelerDetailsAddOptions, viewModelManageOptionsButton);
        }
        if ((dirtyFlags & 0x440200L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.flightTravelerDetailsMessage, viewModelMessageLabel);
        }
        if ((dirtyFlags & 0x440002L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.ivFlightTravelerCloseButton, viewModelCloseButton);
        }
        if ((dirtyFlags & 0x440010L) != 0) {

            this.propFlightTravelerDetailsCarryOnBaggage.setViewModel(viewModelCarryOnBaggageProperty);
        }
        // Flag 22 alone is set only by invalidateAll, including the constructor's call. These
        // constant icons and focus settings are therefore applied on the first pass and after each
        // full invalidate, and never on a view-model swap.
        if ((dirtyFlags & 0x400000L) != 0) {

            // Icons are loaded from the root's context through AppCompatResources, and only the
            // two baggage property views get one.
            this.propFlightTravelerDetailsCarryOnBaggage.setMarkdownDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_baggage_carry_on));
            // Both baggage rows are made non-focusable, while the class, option plus and seat rows
            // are made focusable; the meal row and the two dimension rows are given no value here.
            this.propFlightTravelerDetailsCarryOnBaggage.setFocusable(false);
            this.propFlightTravelerDetailsClass.setFocusable(true);
            this.propFlightTravelerDetailsOptionPlus.setFocusable(true);
            this.propFlightTravelerDetailsRegisteredBaggage.setMarkdownDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_baggage_registered));
            this.propFlightTravelerDetailsRegisteredBaggage.setFocusable(false);
            this.propFlightTravelerDetailsSeat.setFocusable(true);
        }
        if ((dirtyFlags & 0x440008L) != 0) {

            this.propFlightTravelerDetailsCarryOnBaggageDimension.setViewModel(viewModelCarryOnBaggageDimensionProperty);
        }
        if ((dirtyFlags & 0x440100L) != 0) {

            this.propFlightTravelerDetailsClass.setViewModel(viewModelClassProperty);
        }
        if ((dirtyFlags & 0x440040L) != 0) {

            this.propFlightTravelerDetailsMeal.setViewModel(viewModelMealProperty);
        }
        if ((dirtyFlags & 0x440004L) != 0) {

            this.propFlightTravelerDetailsOptionPlus.setViewModel(viewModelOptionPlusProperty);
        }
        if ((dirtyFlags & 0x444000L) != 0) {

            this.propFlightTravelerDetailsRegisteredBaggage.setViewModel(viewModelRegisteredBaggageProperty);
        }
        if ((dirtyFlags & 0x440080L) != 0) {

            this.propFlightTravelerDetailsRegisteredBaggageDimension.setViewModel(viewModelRegisteredBaggageDimensionProperty);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            this.propFlightTravelerDetailsSeat.setViewModel(viewModelSeatProperty);
        }
        if ((dirtyFlags & 0x448000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvFlightTravelerDetailsFullname, viewModelTravelerFullNameLabel);
        }
        if ((dirtyFlags & 0x440020L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvFlightTravelerDetailsTitle, viewModelTitleLabel);
        }
        // Nested bindings run last, after their setViewModel calls above, so each one applies the
        // view model it just received within this same pass.
        executeBindingsOn(propFlightTravelerDetailsClass);
        executeBindingsOn(propFlightTravelerDetailsSeat);
        executeBindingsOn(propFlightTravelerDetailsOptionPlus);
        executeBindingsOn(propFlightTravelerDetailsRegisteredBaggage);
        executeBindingsOn(propFlightTravelerDetailsRegisteredBaggageDimension);
        executeBindingsOn(propFlightTravelerDetailsCarryOnBaggage);
        executeBindingsOn(propFlightTravelerDetailsCarryOnBaggageDimension);
        executeBindingsOn(propFlightTravelerDetailsMeal);
    }
    // dirty flag

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): propFlightTravelerDetailsSeat
        flag 1 (0x2L): viewModel.closeButton
        flag 2 (0x4L): viewModel.optionPlusProperty
        flag 3 (0x8L): viewModel.carryOnBaggageDimensionProperty
        flag 4 (0x10L): viewModel.carryOnBaggageProperty
        flag 5 (0x20L): viewModel.titleLabel
        flag 6 (0x40L): viewModel.mealProperty
        flag 7 (0x80L): viewModel.registeredBaggageDimensionProperty
        flag 8 (0x100L): viewModel.classProperty
        flag 9 (0x200L): viewModel.messageLabel
        flag 10 (0x400L): propFlightTravelerDetailsRegisteredBaggageDimension
        flag 11 (0x800L): propFlightTravelerDetailsCarryOnBaggage
        flag 12 (0x1000L): propFlightTravelerDetailsCarryOnBaggageDimension
        flag 13 (0x2000L): propFlightTravelerDetailsMeal
        flag 14 (0x4000L): viewModel.registeredBaggageProperty
        flag 15 (0x8000L): viewModel.travelerFullNameLabel
        flag 16 (0x10000L): propFlightTravelerDetailsOptionPlus
        flag 17 (0x20000L): viewModel.manageOptionsButton
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): propFlightTravelerDetailsClass
        flag 20 (0x100000L): propFlightTravelerDetailsRegisteredBaggage
        flag 21 (0x200000L): viewModel.seatProperty
        flag 22 (0x400000L): null
    flag mapping end*/
}
