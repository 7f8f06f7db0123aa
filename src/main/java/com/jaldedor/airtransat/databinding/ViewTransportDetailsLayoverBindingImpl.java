/*
 * Concrete binding that copies a TransportLayoverViewModel into the layover layout and rebinds
 * only the views whose inputs changed. It watches three observables, the duration label, the model
 * and the layover image, and their change callbacks set bits in mDirtyFlags. executeBindings takes
 * and clears those bits, re-reads the model's getters and moves listener registrations. It then
 * calls the image and label adapters, the root layout adapter and setContentDescription. The
 * accessibility text is read from the model but not observed on its own, so it refreshes only when
 * the model is replaced or everything is invalidated.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewTransportDetailsLayoverBindingImpl extends ViewTransportDetailsLayoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view here carries a binding expression, so none needs an id slot and
        // mapBindings finds them all by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTransportDetailsLayoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTransportDetailsLayoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots: 0 for the duration label, 1 for the model and 2 for the layover image,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTransportDetailsLayoverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTransportDetailsLayoverLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask checked in executeBindings (0xa, 0xb, 0xe), so this
                // bit alone refreshes all views.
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel ViewModel) {
        // The slot 1 listener follows the new model, so its whole-object changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of masks 0xa, 0xb and 0xe, so a new model re-reads all three getters and
            // rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoverDurationLabel((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelLayoverImage((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoverDurationLabel(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelLayoverDurationLabel, int fieldId) {
        // Only fieldId 0, the all-properties notification, marks the label dirty; any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoverImage(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelLayoverImage, int fieldId) {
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
            // Snapshot and reset under the lock, so changes that arrive during the update set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLayoverDurationLabelAccessibilityText = null;
        com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover.TransportLayoverViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelLayoverDurationLabel = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelLayoverImage = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is 0x8|0x2, so the accessibility text is re-read only for a new model or a full
            // refresh, since it has no observable slot of its own.
            if ((dirtyFlags & 0xaL) != 0) {
                    // read viewModel.layoverDurationAccessibilityDescription
                    viewModelLayoverDurationLabelAccessibilityText = (viewModel != null) ? viewModel.getLayoverDurationAccessibilityDescription() : null;
            }
            // 0xb is 0x8|0x2|0x1. For example, a label change alone (0x1) runs this block and the
            // label adapter, while the 0xa and 0xe blocks are skipped, leaving the content
            // description and the image untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read viewModel.layoverDurationLabel
                    viewModelLayoverDurationLabel = (viewModel != null) ? viewModel.getLayoverDurationLabel() : null;
                    updateRegistration(0, viewModelLayoverDurationLabel);
            }
            // 0xe is 0x8|0x4|0x2; re-registering slot 2 points the listener at the model's current
            // image, or at null when the model is null.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.layoverImage
                    viewModelLayoverImage = (viewModel != null) ? viewModel.getLayoverImage() : null;
                    updateRegistration(2, viewModelLayoverImage);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindImageViewModel(this.ivTransportDetailsLayoverImage, viewModelLayoverImage);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.mboundView0, viewModel);
            // setContentDescription is called only when the build SDK level reported by the base
            // class is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.tvTransportDetailsLayoverLabel.setContentDescription(viewModelLayoverDurationLabelAccessibilityText);
            }
        }
        // When the model changes, both 0xa and 0xb match, so the content description is set before
        // the label adapter runs on the same text view.
        if ((dirtyFlags & 0xbL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvTransportDetailsLayoverLabel, viewModelLayoverDurationLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.layoverDurationLabel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.layoverImage
        flag 3 (0x8L): null
    flag mapping end*/
}
