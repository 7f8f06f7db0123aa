/*
 * Binds the passenger-item layout, a root ConstraintLayout holding one TextView, by passing the
 * ButtonViewModel to BindingAdapters.bindButtonViewModel. Two dirty bits drive it: 0x1 is set by
 * setViewModel or by a whole-object change notification from the view model, and 0x2 by
 * invalidateAll. executeBindings takes and clears both bits and rebinds the text view when either
 * was set.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemTripDetailsPassengerBindingImpl extends ItemTripDetailsPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills only slot 0 (root) and
        // slot 1 (the text view).
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
        
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x2. Guarded
     * by a lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemTripDetailsPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTripDetailsPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, used to observe the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; 0x2 alone already satisfies the 0x3 mask in
                // executeBindings.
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel) {
        // Moves the field-0 listener to the new view model so its notifications reach
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the item dirty; any other property id returns false and leaves
        // nothing to rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits in one locked step, so a change during the pass sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so either a new or changed view model or a full invalidate rebinds
        // the text view; the view model goes to the adapter as is, null included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView1, viewModel);
        }
    }
}
