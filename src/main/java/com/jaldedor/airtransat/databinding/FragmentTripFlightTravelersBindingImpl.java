/*
 * Concrete binding for the travelers layout: it locates the root, the pager and the page
 * indicator, stores the view model when set, and keeps a two-bit dirty mask. Its binding pass only
 * clears the flags, so no view in this layout is updated from the view model here. setViewModel
 * neither registers a listener nor schedules a rebind; it only stores the reference that
 * getViewModel returns.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public class FragmentTripFlightTravelersBindingImpl extends FragmentTripFlightTravelersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager and indicator are found by id in slots 1 and 2; slot 0 is the root, three
        // slots in all, matching the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.vp2_trip_flight_travelers, 1);
        sViewsWithIds.put(R.id.piv_trip_flight_travelers, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTripFlightTravelersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTripFlightTravelersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, index 0, which onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1
            , (com.rd.PageIndicatorView2) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 and requests a rebind, whose pass clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted; any other id is left alone and returns false.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel ViewModel) {
        // Only stores the field; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; other field ids set nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, so hasPendingBindings returns false afterwards; nothing is
            // read or applied to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
