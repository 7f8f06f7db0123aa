/*
 * Concrete binding for fragment_home: it locates every view once, wires three nested bindings for
 * included layouts, and keeps a dirty-flag word that decides whether a rebind is pending. The
 * public constructor calls mapBindings with the static include and id tables to fill a 26-slot
 * array, and the private constructor casts each slot into a base-class field. Changes reported by
 * the two observed nested bindings set bits in mDirtyFlags. executeBindings clears those bits and
 * runs each nested binding, because this layout has no expressions of its own. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the same three nested bindings.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldedor.airtransat.BR;
import com.jaldedor.airtransat.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the number of slots in the array that mapBindings fills, so every slot index used
        // in these tables must be below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The root view (slot 0) hosts the view_travel_admissibility include, whose binding lands
        // in slot 4.
        sIncludes.setIncludes(0, new String[] {"view_travel_admissibility"}, new int[] {4}, new int[] {R.layout.view_travel_admissibility});
        // Slot 1, a LinearLayout, hosts two includes: view_my_trips_card goes to slot 2 and
        // include_newsletter_card goes to slot 3.
        sIncludes.setIncludes(1, new String[] {"view_my_trips_card", "include_newsletter_card"}, new int[] {2, 3}, new int[] {R.layout.view_my_trips_card,
                R.layout.include_newsletter_card});
        // These views are located by resource id, and each id maps to the slot its view will
        // occupy. For example, R.id.home_fab_gradient maps to slot 25, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_trip_header, 5);
        sViewsWithIds.put(R.id.main_scrollview, 6);
        sViewsWithIds.put(R.id.home_book_card, 7);
        sViewsWithIds.put(R.id.home_book_flight, 8);
        sViewsWithIds.put(R.id.home_book_card_divider, 9);
        sViewsWithIds.put(R.id.home_book_package, 10);
        sViewsWithIds.put(R.id.home_book_card_divider2, 11);
        sViewsWithIds.put(R.id.home_book_hotel, 12);
        sViewsWithIds.put(R.id.home_see_booking_items, 13);
        sViewsWithIds.put(R.id.home_flight_status_card, 14);
        sViewsWithIds.put(R.id.home_card_flight_status_empty, 15);
        sViewsWithIds.put(R.id.home_card_flight_status_list, 16);
        sViewsWithIds.put(R.id.home_add_flight, 17);
        sViewsWithIds.put(R.id.home_checkin_card, 18);
        sViewsWithIds.put(R.id.home_featured_destinations_card, 19);
        sViewsWithIds.put(R.id.home_card_destinations_empty, 20);
        sViewsWithIds.put(R.id.home_dest_container, 21);
        sViewsWithIds.put(R.id.home_dest_viewpager, 22);
        sViewsWithIds.put(R.id.dest_dots_indicator, 23);
        sViewsWithIds.put(R.id.home_see_all_destinations, 24);
        sViewsWithIds.put(R.id.home_fab_gradient, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Kept private because the base class has no field for the view_my_trips_card include. It must
     * still be invalidated, rebound and given the lifecycle owner along with the other nested
     * bindings.
     */
    @NonNull
    private final com.jaldedor.airtransat.databinding.ViewMyTripsCardBinding mboundView11;

    /**
     * Each bit marks a reason to rebind, as listed in the mapping at the end of the class.
     * Starting at -1 sets every bit, and the constructor's invalidateAll then replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {

        // mapBindings walks root and returns the array that the private constructor indexes; the
        // 26 here must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // Slot numbers follow the static tables: for example, homeRoot comes from slot 0 and
        // homeFabGradient from slot 25.
        super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[23], (android.widget.Button) bindings[17], (androidx.cardview.widget.CardView) bindings[7], (android.view.View) bindings[9],
                (android.view.View) bindings[11], (android.widget.Button) bindings[8], (android.widget.Button) bindings[12], (android.widget.Button) bindings[10],
                (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[15],
                (androidx.recyclerview.widget.RecyclerView) bindings[16], (androidx.cardview.widget.CardView) bindings[18],
                (android.widget.FrameLayout) bindings[21], (androidx.viewpager.widget.ViewPager) bindings[22], (android.view.View) bindings[25],
                (androidx.cardview.widget.CardView) bindings[19], (androidx.cardview.widget.CardView) bindings[14],
                (com.jaldedor.airtransat.databinding.IncludeNewsletterCardBinding) bindings[3], (android.widget.RelativeLayout) bindings[0], (android.widget.Button) bindings[24],
                (android.widget.Button) bindings[13], (android.widget.ImageView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[6],
                (com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding) bindings[4]);
        // initialize
        setContainedBinding(this.homeNewsletterCard);
        this.homeRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the nested binding of view_my_trips_card, placed there by mapBindings from
        // the include table.
        this.mboundView11 = (com.jaldedor.airtransat.databinding.ViewMyTripsCardBinding) bindings[2];
        // Each nested binding is registered as contained in this one, so it takes part in this
        // binding's rebind passes.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.travelAdmissibilityView);
        // Records this binding on root, so the view can later be resolved back to it.
        setRootTag(root);
        // Ends construction with the invalidate-all bit set, so the first pass runs every nested
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the bit the mapping ties to neither nested binding. Assigning it replaces
                // any field bits, and the full pass requested below covers them anyway.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so the coming pass refreshes their views as
        // well.
        mboundView11.invalidateAll();
        homeNewsletterCard.invalidateAll();
        travelAdmissibilityView.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the same lock its writers use. The nested
        // bindings are then asked in turn, and any one with pending work is enough to return true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (homeNewsletterCard.hasPendingBindings()) {
            return true;
        }
        if (travelAdmissibilityView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Accepts every variable id and returns true without storing the value, because this
        // binding holds no variables.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same owner, so observation inside the included layouts
        // follows one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        homeNewsletterCard.setLifecycleOwner(lifecycleOwner);
        travelAdmissibilityView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId selects which observed nested binding changed: 0 is the travel
        // admissibility view and 1 is the newsletter card. Any other id falls through and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelAdmissibilityView((com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding) object, fieldId);
            case 1 :
                return onChangeHomeNewsletterCard((com.jaldedor.airtransat.databinding.IncludeNewsletterCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelAdmissibilityView(com.jaldedor.airtransat.databinding.ViewTravelAdmissibilityBinding TravelAdmissibilityView, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other field id returns false and leaves
        // the flags alone. For example, with mDirtyFlags at 0 this call makes it 0x1, and
        // hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeNewsletterCard(com.jaldedor.airtransat.databinding.IncludeNewsletterCardBinding HomeNewsletterCard, int fieldId) {
        // The same rule applies to the newsletter card but sets bit 0x2, so flags of 0x4 become
        // 0x6.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested bindings run, so a change reported during
            // the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions belong to this layout itself, so the pass only forwards to the three
        // nested bindings, in this order.
        executeBindingsOn(mboundView11);
        executeBindingsOn(homeNewsletterCard);
        executeBindingsOn(travelAdmissibilityView);
    }
    /* flag mapping
        flag 0 (0x1L): travelAdmissibilityView
        flag 1 (0x2L): homeNewsletterCard
        flag 2 (0x4L): null
    flag mapping end*/
}
