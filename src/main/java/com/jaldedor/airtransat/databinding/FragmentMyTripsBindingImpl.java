/*
 * Concrete binding for fragment_my_trips that maps five view slots once, wires two nested bindings
 * and tracks pending work in a dirty-flag word. mapBindings fills the array from sIncludes and
 * sViewsWithIds, and the private constructor casts slots into the base-class fields. Only
 * travelAdmissibilityView is observed as a local field; its whole-object changes set bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings clears the flags and runs the two nested
 * bindings, because the layout has no expressions of its own.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedor.airtransat.BR;
import com.jaldedor.airtransat.R;

public class FragmentMyTripsBindingImpl extends FragmentMyTripsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root RelativeLayout, 1 is the scroll view, 2 and 3 are
        // the two included bindings, and 4 is the header image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"view_travel_admissibility"}, new int[] {3}, new int[] {R.layout.view_travel_admissibility});
        // Here view_my_trips_card is included inside slot 1, the NestedScrollView, and its binding
        // goes to slot 2.
        sIncludes.setIncludes(1, new String[] {"view_my_trips_card"}, new int[] {2}, new int[] {R.layout.view_my_trips_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header image is located by id. The scroll view reaches slot 1 through mapping
        // as a bound view, which is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.iv_trip_header, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept private because the base class has no field for the view_my_trips_card include. It
     * still needs invalidation, rebinding and the lifecycle owner.
     */
    @NonNull
    private final com.jaldedor.airtransat.databinding.ViewMyTripsCardBinding mboundView1;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyTripsBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyTripsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 means a single observed local field, travelAdmissibilityView, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4], (androidx.core.widget.NestedScrollView) bindings[1],
                (com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding) bindings[3]);
        // initialize
        this.mainScrollview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jaldedor.airtransat.databinding.ViewMyTripsCardBinding) bindings[2];
        // Registers both nested bindings as contained in this one, so they take part in its rebind
        // passes.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.travelAdmissibilityView);
        setRootTag(root);
        // Leaves the invalidate-all bit set, so the first pass runs both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        travelAdmissibilityView.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are non-zero or if either nested binding has
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (travelAdmissibilityView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        travelAdmissibilityView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelAdmissibilityView((com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelAdmissibilityView(com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding TravelAdmissibilityView, int fieldId) {
        // Only BR._all counts. For example, flags of 0 become 0x1 and a rebind is then pending;
        // any other field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested bindings run, so changes arriving during the
            // pass set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(travelAdmissibilityView);
    }
    /* flag mapping
        flag 0 (0x1L): travelAdmissibilityView
        flag 1 (0x2L): null
    flag mapping end*/
}
