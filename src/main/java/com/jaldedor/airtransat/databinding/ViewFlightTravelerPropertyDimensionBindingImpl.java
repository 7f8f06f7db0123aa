/*
 * Connects a PropertyViewModel to a container layout that holds a label TextView and a value
 * TextView, keeping the views in step with the model through a bitmask of pending changes.
 * setViewModel and the change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask, reads from the model only the parts whose bits
 * are set, moves change observation onto the current label and value sub-models, and pushes the
 * results onto the views. Every read and write of mDirtyFlags happens under this instance's lock.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFlightTravelerPropertyDimensionBindingImpl extends ViewFlightTravelerPropertyDimensionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    private final android.widget.TextView tvValue;

    public ViewFlightTravelerPropertyDimensionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's three views into an array by position. sIncludes and sViewsWithIds
        // are null, so no included layouts or id-only views are gathered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFlightTravelerPropertyDimensionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observation slots: slot 0 is the label model, slot 1 the
        // property model and slot 2 the value model, matching onFieldChange. Array index 1 is the
        // label TextView handed to the parent class, index 0 the root container and index 2 the
        // value view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clContainer.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[2];
        this.tvValue.setTag(null);
        this.tvFlightTravelerLabel.setTag(null);
        setRootTag(root);
        // Requests a first full rebind before any model is set; with no model, the adapters
        // receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is replaced rather than ORed. Bit 0x8 is part of each mask tested in
            // executeBindings (0xb, 0xa and 0xe), so this bit alone forces every view to be
            // rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is routed to setViewModel. Any other id returns
        // false. A value of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModel) {
        // Moves observation slot 1 from the old model to the new one, or to none when the argument
        // is null, so that later changes of the new model reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in 0xb, 0xa and 0xe, so replacing the model refreshes the label, the
            // description and the value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. A slot outside 0 to 2 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelValue((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelLabel, int fieldId) {
        // Only field id 0 sets the label bit, and returning true lets the base class schedule a
        // rebind. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. Bits flagged while the views are
            // being updated therefore start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGetValueAccessibleDescription = null;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xb combines the label bit 0x1, the model bit 0x2 and the invalidate-all
            // bit 0x8. For example, a mask of 0x4 (only the value changed) skips this block and
            // leaves the label untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // This runs even when the model is null, so slot 0 drops the previous label
                    // model rather than keeping an observer on it.
                    updateRegistration(0, viewModelLabel);
            }
            // The mask 0xa holds only the model bit and the invalidate-all bit. The description is
            // a plain read that is never registered for observation, so it is refreshed only when
            // the model reports a change through slot 1 or is replaced.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.valueAccessibleDescription
                        viewModelValueGetValueAccessibleDescription = viewModel.getValueAccessibleDescription();
                    }
            }
            // The mask 0xe is the value bit 0x4 plus the model bit and the invalidate-all bit.
            // Registering slot 2 afterwards keeps value changes flowing to onChangeViewModelValue.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    updateRegistration(2, viewModelValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvValue, viewModelValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The content description is set only when the build SDK check passes. Otherwise the
            // value view keeps the description it already had.
            if (getBuildSdkInt() >= 4) {
                this.tvValue.setContentDescription(viewModelValueGetValueAccessibleDescription);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvFlightTravelerLabel, viewModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): null
    flag mapping end*/
}
