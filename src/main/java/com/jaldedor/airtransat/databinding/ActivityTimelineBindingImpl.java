/*
 * Maps the inflated timeline view tree into fields, watches the timeline view model and three
 * objects it exposes, and pushes their values into the views. Changes arrive through setViewModel
 * or onFieldChange, each of which sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes the flags under the lock and refreshes only the views whose bits are
 * set, then flushes the two nested bindings. Every read and write of mDirtyFlags synchronizes on
 * this, so bits set by observers are not lost during a rebind pass.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.binding.ButtonBindingAdapters;
import com.jaldedor.airtransat.binding.TimelineDocumentBindingAdapters;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel;
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;

public class ActivityTimelineBindingImpl extends ActivityTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: index 0 is the root, and every bound or id-carrying view has a fixed index
        // that the private constructor reads from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The layout included inside view 1 (contentContainer) is bound as its own binding and
        // stored at index 7.
        sIncludes.setIncludes(1, 
            new String[] {"view_travel_admissibility"},
            new int[] {7},
            new int[] {R.layout.view_travel_admissibility});
        // Likewise, the weather layout included inside view 2 lands at index 8 and is later held
        // as mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"view_weather_data"},
            new int[] {8},
            new int[] {R.layout.view_weather_data});
        // Views that are found only by id. Views 0 to 5 are absent from this table; the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline_my_travel_info, 6);
        sViewsWithIds.put(R.id.toolbar_container, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.nested_scrollview, 11);
        sViewsWithIds.put(R.id.iv_header_bg, 12);
        sViewsWithIds.put(R.id.trip_counter, 13);
        sViewsWithIds.put(R.id.tv_header_line1, 14);
        sViewsWithIds.put(R.id.tv_header_line2, 15);
        sViewsWithIds.put(R.id.tripLastUpdatedDate, 16);
        sViewsWithIds.put(R.id.iv_refresh, 17);
        sViewsWithIds.put(R.id.rv_timeline_items, 18);
        sViewsWithIds.put(R.id.item_next_state, 19);
        sViewsWithIds.put(R.id.btn_display_archived, 20);
        sViewsWithIds.put(R.id.btn_delete, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final ViewWeatherDataBinding mboundView21;
    @NonNull
    private final com.jaldedor.airtransat.trips.TimelineDocumentView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActivityTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-entry array using the two tables
        // above; the private constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 boarding-pass button, 1 travel-admissibility binding, 2 document
        // model, 3 weather model, 4 the timeline view model itself, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            // the included layout is mapped as a plain view and bound here
            , (bindings[6] != null) ? com.jaldedor.airtransat.databinding.IncludeMyTravelInfoBinding.bind((View) bindings[6]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding) bindings[7]
            , (com.jaldedor.airtransat.trips.TripCounterView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The tags used for mapping are cleared once the views are found. setRootTag then attaches
        // this binding to the root view.
        this.boardingPassButton.setTag(null);
        this.contentContainer.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.jaldedor.airtransat.databinding.ViewWeatherDataBinding) bindings[8];
        // Registers the nested weather binding as contained in this one, so its rebind requests
        // route through this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.jaldedor.airtransat.trips.TimelineDocumentView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.travelAdmissibilityView);
        setRootTag(root);
        // Schedules the first pass; see invalidateAll for why a single bit is enough.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which also replaces the all-ones initial value. 0x20
                // alone refreshes everything because every mask in executeBindings (0x3d, 0x31,
                // 0x34, 0x38) contains it. Tracing it: 0x20 & 0x31 is non-zero, so the button
                // model is read, and the same holds for the document and weather models.
                mDirtyFlags = 0x20L;
        }
        travelAdmissibilityView.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in either nested binding, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (travelAdmissibilityView.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel ViewModel) {
        // Moves observation slot 4 to the new model and drops the listener on the old one. Flag
        // 0x10 is part of masks 0x31, 0x34 and 0x38, so a new model forces all three child objects
        // to be read again.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner, so they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        travelAdmissibilityView.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetBoardingPassButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeTravelAdmissibilityView((com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDocumentViewModel((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelWeatherViewModel((com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetBoardingPassButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelGetBoardingPassButton, int fieldId) {
        // Only fieldId 0, the library's whole-object change id, sets the flag. A change reported
        // for a single property id returns false and causes no rebind; the same rule holds in the
        // four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelAdmissibilityView(com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding TravelAdmissibilityView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentViewModel(com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel ViewModelDocumentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherViewModel(com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel ViewModelWeatherViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the rest
        // of this pass therefore sets fresh bits and schedules another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When viewModel is null, all three child values stay null and are passed to the adapters
        // and the weather binding as null.
        TimelineViewModel viewModel = mViewModel;
        ButtonViewModel viewModelGetBoardingPassButton = null;
        TimelineDocumentViewModel viewModelDocumentViewModel = null;
        WeatherViewModel viewModelWeatherViewModel = null;

        // 0x3d covers bits 0, 2, 3, 4 and 5. Bit 1 (travelAdmissibilityView) is left out because
        // this pass reads nothing from that binding.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a boarding-pass change sets 0x1, which matches 0x31 but neither 0x34 nor
            // 0x38, so only the button model is read again and only the button is rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBoardingPassButton()
                        viewModelGetBoardingPassButton = viewModel.getBoardingPassButton();
                    }
                // Re-registering slot 0 moves the listener from any previous button model to the
                // current one, or removes it when the value is null.
                updateRegistration(0, viewModelGetBoardingPassButton);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDocumentViewModel()
                        viewModelDocumentViewModel = viewModel.getDocumentViewModel();
                    }
                updateRegistration(2, viewModelDocumentViewModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getWeatherViewModel()
                        viewModelWeatherViewModel = viewModel.getWeatherViewModel();
                    }
                updateRegistration(3, viewModelWeatherViewModel);
            }
        }
        // The view writes use the same masks as the reads above, so each view is written exactly
        // when its source value was just read.
        if ((dirtyFlags & 0x31L) != 0) {

            ButtonBindingAdapters.bindMaterialButton(this.boardingPassButton, viewModelGetBoardingPassButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView21.setViewModel(viewModelWeatherViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TimelineDocumentBindingAdapters.bind(this.mboundView3, viewModelDocumentViewModel);
        }
        // Only invalidateAll sets 0x20, so this localized label is written on a full invalidation
        // and never on a model change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.dralanor.circumflex.android.LocalizedStringBindingAdapter.convertLocalizedString(com.jaldedor.airtransat.core.LocalizedString.TIMELINE_ITEM_NEXT_STATE));
        }
        // The nested bindings are flushed last, after mboundView21 has received its view model, so
        // they render with the current data.
        executeBindingsOn(travelAdmissibilityView);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.boardingPassButton
        flag 1 (0x2L): travelAdmissibilityView
        flag 2 (0x4L): viewModel.documentViewModel
        flag 3 (0x8L): viewModel.weatherViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
