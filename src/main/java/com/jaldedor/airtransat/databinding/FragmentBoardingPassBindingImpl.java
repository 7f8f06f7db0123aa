/*
 * Keeps a boarding-pass screen in step with a BoardingPassViewModel and the nested title and value
 * view models it hands out. The constructor collects the inflated views into a 39-slot array,
 * stores them in typed fields and calls invalidateAll, so the first pass refreshes every view.
 * setViewModel and the observed child models report changes through onFieldChange, which sets one
 * bit per changed path in the shared mDirtyFlags mask. executeBindings later takes and clears that
 * mask, re-reads only the affected paths, re-registers their observers and passes the results to
 * binding adapters. Every read and write of mDirtyFlags happens inside synchronized(this), so a
 * change reported while a pass runs is kept for the next pass.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedor.airtransat.R;

/**
 * Concrete binding for the boarding-pass layout: the base class declares the named view fields and
 * mViewModel, and this class adds the unnamed bound views, the dirty-flag bookkeeping and one
 * change handler per observed path.
 */
public class FragmentBoardingPassBindingImpl extends FragmentBoardingPassBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here and every slot is
     * filled from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices for views that have an id but no binding expression.
     * mapBindings stores each such view at the given index, which places these four in slots 35 to
     * 38, after the tag-located slots 0 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The index given for each id must equal the bindings[...] index that the private
        // constructor reads for that view, or the constructor casts the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 35 is passed to the base class as a ConstraintLayout.
        sViewsWithIds.put(R.id.boarding_pass_header, 35);
        // Slot 36 is passed to the base class as a FrameLayout.
        sViewsWithIds.put(R.id.boarding_pass_separator, 36);
        // Slot 37 is passed to the base class as a ConstraintLayout.
        sViewsWithIds.put(R.id.boarding_pass_itinerary, 37);
        // Slot 38 is passed to the base class as an ImageView.
        sViewsWithIds.put(R.id.boarding_pass_itinerary_plane, 38);
    }
    /**
     * Bound views without a name in the layout, each held under its slot index. Each one is
     * assigned once in the private constructor from the same-numbered entry of the bindings array,
     * and executeBindings later calls an adapter on it.
     */
    @NonNull
    private final android.widget.FrameLayout boundView0;
    /**
     * Container that receives the whole viewModel.boardingTime object.
     */
    @NonNull
    private final android.widget.LinearLayout boundView1;
    /**
     * boundView10 to boundView12 are the flight container, the flight title label and the flight
     * value label.
     */
    @NonNull
    private final android.widget.LinearLayout boundView10;
    @NonNull
    private final android.widget.TextView boundView11;
    @NonNull
    private final android.widget.TextView boundView12;
    /**
     * boundView13 to boundView15 are the departureDate container and its title and value labels.
     */
    @NonNull
    private final android.widget.LinearLayout boundView13;
    @NonNull
    private final android.widget.TextView boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    /**
     * boundView16 to boundView18 are the gate container and its title and value labels.
     */
    @NonNull
    private final android.widget.LinearLayout boundView16;
    @NonNull
    private final android.widget.TextView boundView17;
    @NonNull
    private final android.widget.TextView boundView18;
    /**
     * boundView19 to boundView21 are the seat container and its title and value labels.
     */
    @NonNull
    private final android.widget.LinearLayout boundView19;
    @NonNull
    private final android.widget.TextView boundView20;
    @NonNull
    private final android.widget.TextView boundView21;
    /**
     * boundView22 to boundView24 are the group container and its title and value labels.
     */
    @NonNull
    private final android.widget.LinearLayout boundView22;
    @NonNull
    private final android.widget.TextView boundView23;
    @NonNull
    private final android.widget.TextView boundView24;
    /**
     * boundView25 to boundView27 are the name container and its title and value labels.
     */
    @NonNull
    private final android.widget.LinearLayout boundView25;
    @NonNull
    private final android.widget.TextView boundView26;
    @NonNull
    private final android.widget.TextView boundView27;
    /**
     * boundView28 to boundView30 are the seatClass container and its title and value labels.
     */
    @NonNull
    private final android.widget.LinearLayout boundView28;
    @NonNull
    private final android.widget.TextView boundView29;
    @NonNull
    private final android.widget.TextView boundView30;
    /**
     * boundView31 to boundView33 are the section container and its title and value labels.
     */
    @NonNull
    private final android.widget.LinearLayout boundView31;
    @NonNull
    private final android.widget.TextView boundView32;
    @NonNull
    private final android.widget.TextView boundView33;

    /**
     * mapBindings walks root and returns a 39-element array: slots 0 to 34 hold the views found by
     * their binding tags, and slots 35 to 38 hold the id-mapped views from sViewsWithIds. The
     * private constructor then unpacks that array.
     */
    public FragmentBoardingPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here. super must receive the named views first, each tag is cleared only after
     * its view is captured, and setRootTag comes next. invalidateAll runs last, so the first pass
     * finds every field assigned.
     */
    private FragmentBoardingPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of observer slots available to updateRegistration, matching the ids 0
        // to 33 used in executeBindings: 32 for the view model and the rest for its children. The
        // remaining arguments fill the base class's named fields in its parameter order. Each cast
        // throws ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 34
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[34]
            );
        // Clears the binding tags on the named views once they are held in fields. The id-mapped
        // views in slots 35 to 38 were found by id, so they are not cleared here.
        this.arrivalSection.setTag(null);
        this.boardingPassDepartureTitle.setTag(null);
        this.boardingPassDepartureValue.setTag(null);
        this.boardingPassSourceTitle.setTag(null);
        this.boardingPassSourceValue.setTag(null);
        this.boardingTimeTitle.setTag(null);
        this.boardingTimeValue.setTag(null);
        this.departureSection.setTag(null);
        // Each unnamed view is cast from its slot, stored, and then has its tag cleared. The field
        // suffix always equals the slot index.
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.TextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.LinearLayout) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.TextView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (android.widget.LinearLayout) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (android.widget.TextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (android.widget.TextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (android.widget.LinearLayout) bindings[19];
        this.boundView19.setTag(null);
        this.boundView20 = (android.widget.TextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (android.widget.TextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.LinearLayout) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (android.widget.TextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (android.widget.TextView) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (android.widget.LinearLayout) bindings[25];
        this.boundView25.setTag(null);
        this.boundView26 = (android.widget.TextView) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (android.widget.TextView) bindings[27];
        this.boundView27.setTag(null);
        this.boundView28 = (android.widget.LinearLayout) bindings[28];
        this.boundView28.setTag(null);
        this.boundView29 = (android.widget.TextView) bindings[29];
        this.boundView29.setTag(null);
        this.boundView30 = (android.widget.TextView) bindings[30];
        this.boundView30.setTag(null);
        this.boundView31 = (android.widget.LinearLayout) bindings[31];
        this.boundView31.setTag(null);
        this.boundView32 = (android.widget.TextView) bindings[32];
        this.boundView32.setTag(null);
        this.boundView33 = (android.widget.TextView) bindings[33];
        this.boundView33.setTag(null);
        // qrCodeImage comes from slot 34, the last of the tag-located slots.
        this.qrCodeImage.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. If no view model has been set by
        // the time that pass runs, every read is skipped and each adapter receives null.
        invalidateAll();
    }

    /**
     * Requests a full refresh by setting only bit 34, the invalidateAll flag, which every mask
     * tested in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 34 alone already selects every read and
                // adapter call, so any other pending bit adds nothing. It also replaces the
                // all-ones value the field starts with.
                mDirtyFlags = 0x400000000L;
        }
        // Scheduling happens after the flag is written under the lock, so the scheduled pass is
        // sure to see bit 34.
        requestRebind();
    }

    /**
     * Reports whether any bit is waiting for executeBindings, including bit 34 from invalidateAll.
     * It reads under the same lock that executeBindings uses to clear the mask. There are no
     * included bindings, so nothing else is checked.
     */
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
        // Id 4 is the viewModel variable, the same id that setViewModel sends with
        // notifyPropertyChanged. Any other id returns false and changes nothing, which tells a
        // generic caller that the variable doesn't belong to this layout. A non-null value of
        // another type under id 4 throws ClassCastException from the cast.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the top-level model. updateRegistration(32, ...) moves the slot-32 observer to the new
     * object, or drops it when the new value is null, so changes on the old model stop reaching
     * onFieldChange. Setting bit 32 then forces every read and adapter call in the next pass,
     * because every mask in executeBindings contains 0x100000000. notifyPropertyChanged(4) informs
     * anyone observing this binding's viewModel property.
     */
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel ViewModel) {
        updateRegistration(32, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(4);
        // Only schedules the pass. The child models are read and re-registered in executeBindings,
        // not here.
        super.requestRebind();
    }

    /**
     * Reached through the observers that updateRegistration attached; localFieldId is the slot the
     * object was registered under. Slot N always maps to bit 1L << N, from slot 0 (0x1) to slot 33
     * (0x200000000), matching the flag mapping at the end of the class. A true return makes the
     * base class request a rebind, and an unknown slot falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cast in each case must match the type registered in that slot by executeBindings:
        // LabelViewModel for titles and values, LabeledValueViewModel for section models, and
        // BoardingPassViewModel for slot 32.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBoardingTimeTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 1 :
                return onChangeViewModelFlight(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 2 :
                return onChangeViewModelDepartureTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 3 :
                return onChangeViewModelFlightTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 4 :
                return onChangeViewModelBoardingTimeValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 5 :
                return onChangeViewModelDepartureDate(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 6 :
                return onChangeViewModelGateValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 7 :
                return onChangeViewModelSectionTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 8 :
                return onChangeViewModelSeatClassValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 9 :
                return onChangeViewModelSection(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 10 :
                return onChangeViewModelSeatTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 11 :
                return onChangeViewModelNameTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 12 :
                return onChangeViewModelDepartureDateTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 13 :
                return onChangeViewModelBoardingTime(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 14 :
                return onChangeViewModelGate(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 15 :
                return onChangeViewModelGroup(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 16 :
                return onChangeViewModelArrivalValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 17 :
                return onChangeViewModelFlightValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 18 :
                return onChangeViewModelArrival(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 19 :
                return onChangeViewModelGroupValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 20 :
                return onChangeViewModelDeparture(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 21 :
                return onChangeViewModelSeatClass(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 22 :
                return onChangeViewModelArrivalTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 23 :
                return onChangeViewModelNameValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 24 :
                return onChangeViewModelSeatValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 25 :
                return onChangeViewModelName(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 26 :
                return onChangeViewModelDepartureValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 27 :
                return onChangeViewModelDepartureDateValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 28 :
                return onChangeViewModelSeat(((com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel) object), fieldId);
            case 29 :
                return onChangeViewModelGroupTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 30 :
                return onChangeViewModelSeatClassTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 31 :
                return onChangeViewModelGateTitle(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
            case 32 :
                return onChangeViewModel(((com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel) object), fieldId);
            case 33 :
                return onChangeViewModelSectionValue(((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object), fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to BR._all, a whole-object change. A notification for a single
     * property id returns false and leaves the flags alone, so that kind of change does not
     * refresh the view. Slot 0 sets bit 0x1, which re-reads boardingTime.title and rebinds
     * boardingTimeTitle.
     */
    private boolean onChangeViewModelBoardingTimeTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelBoardingTimeTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in the masks 0x500000002, 0x50000000a and 0x500020002, so a new flight
     * object rebinds boundView10, boundView11 and boundView12.
     */
    private boolean onChangeViewModelFlight(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelFlight, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the departure title masks, so it rebinds boardingPassDepartureTitle
     * alone.
     */
    private boolean onChangeViewModelDepartureTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDepartureTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads flight.title and rebinds boundView11. The flight container and the flight
     * value stay untouched.
     */
    private boolean onChangeViewModelFlightTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFlightTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads boardingTime.value and rebinds boardingTimeValue.
     */
    private boolean onChangeViewModelBoardingTimeValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelBoardingTimeValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks the departureDate object itself, which refreshes boundView13 and also its
     * title and value in boundView14 and boundView15.
     */
    private boolean onChangeViewModelDepartureDate(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelDepartureDate, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads gate.value and rebinds boundView18.
     */
    private boolean onChangeViewModelGateValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelGateValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads section.title and rebinds boundView32.
     */
    private boolean onChangeViewModelSectionTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSectionTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads seatClass.value and rebinds boundView30.
     */
    private boolean onChangeViewModelSeatClassValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSeatClassValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 marks the section object, which rebinds boundView31, boundView32 and boundView33.
     */
    private boolean onChangeViewModelSection(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelSection, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads seat.title and rebinds boundView20.
     */
    private boolean onChangeViewModelSeatTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSeatTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads name.title and rebinds boundView26.
     */
    private boolean onChangeViewModelNameTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNameTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads departureDate.title and rebinds boundView14.
     */
    private boolean onChangeViewModelDepartureDateTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDepartureDateTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 marks the boardingTime object, which rebinds boundView1, boardingTimeTitle and
     * boardingTimeValue.
     */
    private boolean onChangeViewModelBoardingTime(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelBoardingTime, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 marks the gate object, which rebinds boundView16, boundView17 and boundView18.
     */
    private boolean onChangeViewModelGate(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelGate, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 marks the group object, which rebinds boundView22, boundView23 and boundView24.
     */
    private boolean onChangeViewModelGroup(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelGroup, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 re-reads arrival.value and rebinds boardingPassSourceValue.
     */
    private boolean onChangeViewModelArrivalValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelArrivalValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads flight.value and rebinds boundView12.
     */
    private boolean onChangeViewModelFlightValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelFlightValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 marks the arrival object, which rebinds arrivalSection, boardingPassSourceTitle
     * and boardingPassSourceValue.
     */
    private boolean onChangeViewModelArrival(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelArrival, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-reads group.value and rebinds boundView24.
     */
    private boolean onChangeViewModelGroupValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelGroupValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 marks the departure object, which rebinds departureSection,
     * boardingPassDepartureTitle and boardingPassDepartureValue.
     */
    private boolean onChangeViewModelDeparture(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelDeparture, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 marks the seatClass object, which rebinds boundView28, boundView29 and
     * boundView30.
     */
    private boolean onChangeViewModelSeatClass(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelSeatClass, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 re-reads arrival.title and rebinds boardingPassSourceTitle.
     */
    private boolean onChangeViewModelArrivalTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelArrivalTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 re-reads name.value and rebinds boundView27.
     */
    private boolean onChangeViewModelNameValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelNameValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 re-reads seat.value and rebinds boundView21.
     */
    private boolean onChangeViewModelSeatValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSeatValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 marks the name object, which rebinds boundView25, boundView26 and boundView27.
     */
    private boolean onChangeViewModelName(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelName, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 re-reads departure.value and rebinds boardingPassDepartureValue.
     */
    private boolean onChangeViewModelDepartureValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDepartureValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 re-reads departureDate.value and rebinds boundView15.
     */
    private boolean onChangeViewModelDepartureDateValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDepartureDateValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 marks the seat object, which rebinds boundView19, boundView20 and
     * boundView21.
     */
    private boolean onChangeViewModelSeat(com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel ViewModelSeat, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 re-reads group.title and rebinds boundView23.
     */
    private boolean onChangeViewModelGroupTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelGroupTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 re-reads seatClass.title and rebinds boundView29.
     */
    private boolean onChangeViewModelSeatClassTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSeatClassTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000000 re-reads gate.title and rebinds boundView17. The L suffix matters at this
     * bit: as an int literal the value would be negative and would sign-extend, setting bits 31 to
     * 63 of the long mask.
     */
    private boolean onChangeViewModelGateTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelGateTitle, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets bit 32, which every mask contains, so every
     * path is re-read and every view rebound, qrCodeImage included.
     */
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel ViewModel, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000000 appears only in the masks 0x700000280, 0x700000200 and the boundView33
     * adapter mask, so it refreshes section.value alone.
     */
    private boolean onChangeViewModelSectionValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelSectionValue, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty mask and clears it under the lock, so a change reported while
     * the pass runs sets fresh bits for the next pass instead of being lost. For each section it
     * reads the section model and its title and value only where a relevant bit is set, and
     * re-registers each one in its slot. It then calls every adapter whose mask intersects the
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. A skipped read or a null parent leaves it null, and passing
        // null to updateRegistration drops that slot's observer.
        java.lang.String viewModelQrCode = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelFlight = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFlightTitle = null;
        // Read once, so the whole pass works from this single reference.
        com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelBoardingTimeTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelBoardingTimeValue = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelDeparture = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelArrival = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelArrivalValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSeatTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSeatValue = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelName = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSeatClassTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelArrivalTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSeatClassValue = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelBoardingTime = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNameTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDepartureValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSectionTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelSectionValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDepartureDateValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelGateTitle = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelDepartureDateModel = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelGroupTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDepartureDateTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelFlightValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelGateValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelNameValue = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelSeat = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelSeatClassModel = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelSectionModel = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelGate = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelGroupValue = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.LabeledValueViewModel viewModelGroup = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDepartureTitle = null;

        // 0x7ffffffff covers bits 0 to 34, every defined flag. When none is set, all reads are
        // skipped, and because every adapter mask lies within these bits, no adapter runs either.
        if ((dirtyFlags & 0x7ffffffffL) != 0) {


            // An outer test joins the section bit, its title and value bits, and bits 32 and 34;
            // here those are 0x2, 0x8 and 0x20000. A child's bit has to trigger the parent read
            // because the child can only be fetched through viewModelFlight.
            if (((dirtyFlags & 0x50002000aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.flight
                        viewModelFlight = viewModel.flight();
                    }
                    // Re-registering keeps slot 1 tracking the current flight object. If the view
                    // model now returns a different or null flight, changes on the old one stop
                    // being observed.
                    updateRegistration(1, viewModelFlight);

                // The title is re-read when the flight (0x2) or its title (0x8) changed, or on
                // bits 32 and 34. A value-only change (0x20000) skips this step.
                if ((dirtyFlags & 0x50000000aL) != 0) {

                    if (viewModelFlight != null) {
                        // read viewModel.flight.title
                        viewModelFlightTitle = viewModelFlight.title();
                    }
                    updateRegistration(3, viewModelFlightTitle);
                }
                // The value is re-read on 0x2 or 0x20000 and re-registered in slot 17.
                if ((dirtyFlags & 0x500020002L) != 0) {

                    if (viewModelFlight != null) {
                        // read viewModel.flight.value
                        viewModelFlightValue = viewModelFlight.value();
                    }
                    updateRegistration(17, viewModelFlightValue);
                }
            }
            // Covers departureDate (0x20), its title (0x1000) and its value (0x8000000), plus bits
            // 32 and 34.
            if (((dirtyFlags & 0x508001020L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.departureDate
                        viewModelDepartureDateModel = viewModel.departureDate();
                    }
                    updateRegistration(5, viewModelDepartureDateModel);

                if ((dirtyFlags & 0x500001020L) != 0) {

                    if (viewModelDepartureDateModel != null) {
                        // read viewModel.departureDate.title
                        viewModelDepartureDateTitle = viewModelDepartureDateModel.title();
                    }
                    updateRegistration(12, viewModelDepartureDateTitle);
                }
                if ((dirtyFlags & 0x508000020L) != 0) {

                    if (viewModelDepartureDateModel != null) {
                        // read viewModel.departureDate.value
                        viewModelDepartureDateValue = viewModelDepartureDateModel.value();
                    }
                    updateRegistration(27, viewModelDepartureDateValue);
                }
            }
            // This mask begins with 0x7 rather than 0x5 because section.value sits at bit 33
            // (0x200000000), just above the view-model bit.
            if (((dirtyFlags & 0x700000280L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.section
                        viewModelSectionModel = viewModel.section();
                    }
                    updateRegistration(9, viewModelSectionModel);

                if ((dirtyFlags & 0x500000280L) != 0) {

                    if (viewModelSectionModel != null) {
                        // read viewModel.section.title
                        viewModelSectionTitle = viewModelSectionModel.title();
                    }
                    updateRegistration(7, viewModelSectionTitle);
                }
                // This is the only read whose mask includes bit 33, so a section value change
                // touches nothing else.
                if ((dirtyFlags & 0x700000200L) != 0) {

                    if (viewModelSectionModel != null) {
                        // read viewModel.section.value
                        viewModelSectionValue = viewModelSectionModel.value();
                    }
                    updateRegistration(33, viewModelSectionValue);
                }
            }
            // Covers boardingTime (0x2000), its title (0x1) and its value (0x10).
            if (((dirtyFlags & 0x500002011L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.boardingTime
                        viewModelBoardingTime = viewModel.boardingTime();
                    }
                    updateRegistration(13, viewModelBoardingTime);

                if ((dirtyFlags & 0x500002001L) != 0) {

                    if (viewModelBoardingTime != null) {
                        // read viewModel.boardingTime.title
                        viewModelBoardingTimeTitle = viewModelBoardingTime.title();
                    }
                    updateRegistration(0, viewModelBoardingTimeTitle);
                }
                if ((dirtyFlags & 0x500002010L) != 0) {

                    if (viewModelBoardingTime != null) {
                        // read viewModel.boardingTime.value
                        viewModelBoardingTimeValue = viewModelBoardingTime.value();
                    }
                    updateRegistration(4, viewModelBoardingTimeValue);
                }
            }
            // Example: only gate.title notifies, so the snapshot is 0x80000000. That matches
            // 0x580004040 here and 0x580004000 below, so the gate and its title are read and slot
            // 31 is re-registered. It misses 0x500004040, so gate.value is skipped, and among the
            // adapters only boundView17 (mask 0x580004000) runs.
            if (((dirtyFlags & 0x580004040L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.gate
                        viewModelGate = viewModel.gate();
                    }
                    updateRegistration(14, viewModelGate);

                if ((dirtyFlags & 0x580004000L) != 0) {

                    if (viewModelGate != null) {
                        // read viewModel.gate.title
                        viewModelGateTitle = viewModelGate.title();
                    }
                    updateRegistration(31, viewModelGateTitle);
                }
                if ((dirtyFlags & 0x500004040L) != 0) {

                    if (viewModelGate != null) {
                        // read viewModel.gate.value
                        viewModelGateValue = viewModelGate.value();
                    }
                    updateRegistration(6, viewModelGateValue);
                }
            }
            // Covers group (0x8000), its title (0x20000000) and its value (0x80000).
            if (((dirtyFlags & 0x520088000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.group
                        viewModelGroup = viewModel.group();
                    }
                    updateRegistration(15, viewModelGroup);

                if ((dirtyFlags & 0x520008000L) != 0) {

                    if (viewModelGroup != null) {
                        // read viewModel.group.title
                        viewModelGroupTitle = viewModelGroup.title();
                    }
                    updateRegistration(29, viewModelGroupTitle);
                }
                if ((dirtyFlags & 0x500088000L) != 0) {

                    if (viewModelGroup != null) {
                        // read viewModel.group.value
                        viewModelGroupValue = viewModelGroup.value();
                    }
                    updateRegistration(19, viewModelGroupValue);
                }
            }
            // Covers arrival (0x40000), its title (0x400000) and its value (0x10000).
            if (((dirtyFlags & 0x500450000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.arrival
                        viewModelArrival = viewModel.arrival();
                    }
                    updateRegistration(18, viewModelArrival);

                if ((dirtyFlags & 0x500440000L) != 0) {

                    if (viewModelArrival != null) {
                        // read viewModel.arrival.title
                        viewModelArrivalTitle = viewModelArrival.title();
                    }
                    updateRegistration(22, viewModelArrivalTitle);
                }
                if ((dirtyFlags & 0x500050000L) != 0) {

                    if (viewModelArrival != null) {
                        // read viewModel.arrival.value
                        viewModelArrivalValue = viewModelArrival.value();
                    }
                    updateRegistration(16, viewModelArrivalValue);
                }
            }
            // Covers departure (0x100000), its title (0x4) and its value (0x4000000).
            if (((dirtyFlags & 0x504100004L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.departure
                        viewModelDeparture = viewModel.departure();
                    }
                    updateRegistration(20, viewModelDeparture);

                if ((dirtyFlags & 0x500100004L) != 0) {

                    if (viewModelDeparture != null) {
                        // read viewModel.departure.title
                        viewModelDepartureTitle = viewModelDeparture.title();
                    }
                    updateRegistration(2, viewModelDepartureTitle);
                }
                if ((dirtyFlags & 0x504100000L) != 0) {

                    if (viewModelDeparture != null) {
                        // read viewModel.departure.value
                        viewModelDepartureValue = viewModelDeparture.value();
                    }
                    updateRegistration(26, viewModelDepartureValue);
                }
            }
            // Covers seatClass (0x200000), its title (0x40000000) and its value (0x100).
            if (((dirtyFlags & 0x540200100L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.seatClass
                        viewModelSeatClassModel = viewModel.seatClass();
                    }
                    updateRegistration(21, viewModelSeatClassModel);

                if ((dirtyFlags & 0x540200000L) != 0) {

                    if (viewModelSeatClassModel != null) {
                        // read viewModel.seatClass.title
                        viewModelSeatClassTitle = viewModelSeatClassModel.title();
                    }
                    updateRegistration(30, viewModelSeatClassTitle);
                }
                if ((dirtyFlags & 0x500200100L) != 0) {

                    if (viewModelSeatClassModel != null) {
                        // read viewModel.seatClass.value
                        viewModelSeatClassValue = viewModelSeatClassModel.value();
                    }
                    updateRegistration(8, viewModelSeatClassValue);
                }
            }
            // Covers name (0x2000000), its title (0x800) and its value (0x800000).
            if (((dirtyFlags & 0x502800800L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name();
                    }
                    updateRegistration(25, viewModelName);

                if ((dirtyFlags & 0x502000800L) != 0) {

                    if (viewModelName != null) {
                        // read viewModel.name.title
                        viewModelNameTitle = viewModelName.title();
                    }
                    updateRegistration(11, viewModelNameTitle);
                }
                if ((dirtyFlags & 0x502800000L) != 0) {

                    if (viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameValue = viewModelName.value();
                    }
                    updateRegistration(23, viewModelNameValue);
                }
            }
            // qrCode is read only on bits 32 or 34. It is not registered in any slot, so a new
            // code reaches qrCodeImage only when the view model is replaced, reports a
            // whole-object change, or invalidateAll runs.
            if (((dirtyFlags & 0x500000000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.qrCode
                        viewModelQrCode = viewModel.qrCode();
                    }
            }
            // Covers seat (0x10000000), its title (0x400) and its value (0x1000000).
            if (((dirtyFlags & 0x511000400L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.seat
                        viewModelSeat = viewModel.seat();
                    }
                    updateRegistration(28, viewModelSeat);

                if ((dirtyFlags & 0x510000400L) != 0) {

                    if (viewModelSeat != null) {
                        // read viewModel.seat.title
                        viewModelSeatTitle = viewModelSeat.title();
                    }
                    updateRegistration(10, viewModelSeatTitle);
                }
                if ((dirtyFlags & 0x511000000L) != 0) {

                    if (viewModelSeat != null) {
                        // read viewModel.seat.value
                        viewModelSeatValue = viewModelSeat.value();
                    }
                    updateRegistration(24, viewModelSeatValue);
                }
            }
        }
        // Adapters run after all reads, each gated by the same mask as the value it receives, so a
        // view is touched only when its input may have changed. Section containers go through
        // bindComponentViewModel with the whole LabeledValueViewModel; arrivalSection receives
        // viewModel.arrival on bit 0x40000.
        if ((dirtyFlags & 0x500040000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.arrivalSection, viewModelArrival);
        }
        // Title and value labels go through bindLabelViewModel with their LabelViewModel, which is
        // null whenever the view model or the section is null.
        if ((dirtyFlags & 0x500100004L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boardingPassDepartureTitle, viewModelDepartureTitle);
        }
        if ((dirtyFlags & 0x504100000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boardingPassDepartureValue, viewModelDepartureValue);
        }
        // boardingPassSourceTitle and boardingPassSourceValue receive the arrival title and
        // arrival value.
        if ((dirtyFlags & 0x500440000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boardingPassSourceTitle, viewModelArrivalTitle);
        }
        if ((dirtyFlags & 0x500050000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boardingPassSourceValue, viewModelArrivalValue);
        }
        // boardingTimeTitle and boardingTimeValue receive the boardingTime labels.
        if ((dirtyFlags & 0x500002001L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boardingTimeTitle, viewModelBoardingTimeTitle);
        }
        if ((dirtyFlags & 0x500002010L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boardingTimeValue, viewModelBoardingTimeValue);
        }
        // departureSection receives viewModel.departure.
        if ((dirtyFlags & 0x500100000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.departureSection, viewModelDeparture);
        }
        // A container's mask holds only its own bit plus 32 and 34, so a change to just its title
        // or value never rebinds the container.
        if ((dirtyFlags & 0x500002000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView1, viewModelBoardingTime);
        }
        // The flight group is bound into the three unnamed views boundView10 to boundView12.
        if ((dirtyFlags & 0x500000002L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView10, viewModelFlight);
        }
        if ((dirtyFlags & 0x50000000aL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView11, viewModelFlightTitle);
        }
        if ((dirtyFlags & 0x500020002L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView12, viewModelFlightValue);
        }
        // The departureDate group goes to boundView13 to boundView15.
        if ((dirtyFlags & 0x500000020L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView13, viewModelDepartureDateModel);
        }
        if ((dirtyFlags & 0x500001020L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView14, viewModelDepartureDateTitle);
        }
        if ((dirtyFlags & 0x508000020L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView15, viewModelDepartureDateValue);
        }
        // The gate group goes to boundView16 to boundView18.
        if ((dirtyFlags & 0x500004000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView16, viewModelGate);
        }
        if ((dirtyFlags & 0x580004000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView17, viewModelGateTitle);
        }
        if ((dirtyFlags & 0x500004040L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView18, viewModelGateValue);
        }
        // The seat group goes to boundView19 to boundView21.
        if ((dirtyFlags & 0x510000000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView19, viewModelSeat);
        }
        if ((dirtyFlags & 0x510000400L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView20, viewModelSeatTitle);
        }
        if ((dirtyFlags & 0x511000000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView21, viewModelSeatValue);
        }
        // The group section goes to boundView22 to boundView24.
        if ((dirtyFlags & 0x500008000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView22, viewModelGroup);
        }
        if ((dirtyFlags & 0x520008000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView23, viewModelGroupTitle);
        }
        if ((dirtyFlags & 0x500088000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView24, viewModelGroupValue);
        }
        // The name group goes to boundView25 to boundView27.
        if ((dirtyFlags & 0x502000000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView25, viewModelName);
        }
        if ((dirtyFlags & 0x502000800L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView26, viewModelNameTitle);
        }
        if ((dirtyFlags & 0x502800000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView27, viewModelNameValue);
        }
        // The seatClass group goes to boundView28 to boundView30.
        if ((dirtyFlags & 0x500200000L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView28, viewModelSeatClassModel);
        }
        if ((dirtyFlags & 0x540200000L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView29, viewModelSeatClassTitle);
        }
        if ((dirtyFlags & 0x500200100L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView30, viewModelSeatClassValue);
        }
        // The section group goes to boundView31 to boundView33.
        if ((dirtyFlags & 0x500000200L) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.boundView31, viewModelSectionModel);
        }
        if ((dirtyFlags & 0x500000280L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView32, viewModelSectionTitle);
        }
        // Uses the 0x7 prefix so that bit 33, section.value, reaches boundView33.
        if ((dirtyFlags & 0x700000200L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.boundView33, viewModelSectionValue);
        }
        // Same mask as the qrCode read, so the image is set exactly when the string was re-read.
        if ((dirtyFlags & 0x500000000L) != 0) {

            // Receives the qrCode string, or null when no view model is set.
            com.jaldedor.airtransat.binding.Base64ImageBindingAdapter.bind(this.qrCodeImage, viewModelQrCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boardingTime.title
        flag 1 (0x2L): viewModel.flight
        flag 2 (0x4L): viewModel.departure.title
        flag 3 (0x8L): viewModel.flight.title
        flag 4 (0x10L): viewModel.boardingTime.value
        flag 5 (0x20L): viewModel.departureDate
        flag 6 (0x40L): viewModel.gate.value
        flag 7 (0x80L): viewModel.section.title
        flag 8 (0x100L): viewModel.seatClass.value
        flag 9 (0x200L): viewModel.section
        flag 10 (0x400L): viewModel.seat.title
        flag 11 (0x800L): viewModel.name.title
        flag 12 (0x1000L): viewModel.departureDate.title
        flag 13 (0x2000L): viewModel.boardingTime
        flag 14 (0x4000L): viewModel.gate
        flag 15 (0x8000L): viewModel.group
        flag 16 (0x10000L): viewModel.arrival.value
        flag 17 (0x20000L): viewModel.flight.value
        flag 18 (0x40000L): viewModel.arrival
        flag 19 (0x80000L): viewModel.group.value
        flag 20 (0x100000L): viewModel.departure
        flag 21 (0x200000L): viewModel.seatClass
        flag 22 (0x400000L): viewModel.arrival.title
        flag 23 (0x800000L): viewModel.name.value
        flag 24 (0x1000000L): viewModel.seat.value
        flag 25 (0x2000000L): viewModel.name
        flag 26 (0x4000000L): viewModel.departure.value
        flag 27 (0x8000000L): viewModel.departureDate.value
        flag 28 (0x10000000L): viewModel.seat
        flag 29 (0x20000000L): viewModel.group.title
        flag 30 (0x40000000L): viewModel.seatClass.title
        flag 31 (0x80000000L): viewModel.gate.title
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): viewModel.section.value
        flag 34 (0x400000000L): invalidateAll
    flag mapping end*/
}
