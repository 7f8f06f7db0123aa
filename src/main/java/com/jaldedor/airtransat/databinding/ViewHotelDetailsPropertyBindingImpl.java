/*
 * Binds a PropertyViewModel to the hotel details property row. The label and value TextViews
 * receive label sub-models, and the root container receives the whole model through a component
 * adapter. Model replacement, sub-model changes and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the mask under lock, re-reads only
 * the affected parts, moves observation onto the current sub-models and applies them. No content
 * description is set here; the container adapter runs on mask 0xa instead.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHotelDetailsPropertyBindingImpl extends ViewHotelDetailsPropertyBinding  {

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

    public ViewHotelDetailsPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views by position: index 0 is the root container, index 1 the label and
        // index 2 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHotelDetailsPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 is the number of observation slots: slot 0 is the label model, slot 1 the
        // property model and slot 2 the value model, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clContainer.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[2];
        this.tvValue.setTag(null);
        this.tvFlightTravelerLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 0x8 is enough, because it is part of 0xa, 0xb and 0xe, so every
            // adapter runs on the next pass.
            mDirtyFlags = 0x8L;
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
        // Only variable id 4 reaches setViewModel. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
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
        // Moves observation slot 1 to the new model, or clears it when the argument is null,
        // before the field is stored.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every tested mask, so a new model refreshes the container, the label
            // and the value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots outside 0 to 2 return false, meaning no rebind is needed.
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
        // Only field id 0 sets a bit and returns true. Other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared atomically, so changes flagged during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelValue = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xb is label 0x1, model 0x2 and invalidate-all 0x8. A pure value change
            // (0x4) leaves the label alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // Registering null when there is no model drops any observer left on the
                    // previous label model.
                    updateRegistration(0, viewModelLabel);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    // The mask 0xe is value 0x4, model 0x2 and invalidate-all 0x8, with the same
                    // unregistering on null.
                    updateRegistration(2, viewModelValue);
            }
        }
        // The mask 0xa is the model bit plus invalidate-all. The container adapter gets the whole
        // model, or null, and is not re-run when only the label or value sub-model changes.
        if ((dirtyFlags & 0xaL) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.clContainer, viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvValue, viewModelValue);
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
