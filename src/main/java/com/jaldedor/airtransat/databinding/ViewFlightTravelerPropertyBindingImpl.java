/*
 * Implements the traveler-property binding by tracking which inputs changed in a bitmask and
 * applying only the affected view updates. Setters and observed-object callbacks each OR a bit
 * into mDirtyFlags and request a rebind, and executeBindings later snapshots and clears the mask,
 * then tests it against combined masks. The view model is observed in slot 1, while its label and
 * value objects are observed in slots 0 and 2. Those two registrations are refreshed whenever the
 * model itself changes. The label text, the markdown value view and the root's focusability and
 * accessibility are all driven from these inputs.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public class ViewFlightTravelerPropertyBindingImpl extends ViewFlightTravelerPropertyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flight_traveler_line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jaldedor.airtransat.common.MarkdownTextView mboundView2;

    public ViewFlightTravelerPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots so mapBindings can place the root, the label, the markdown view and
        // the id-mapped line view into one array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFlightTravelerPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match the three observable objects this class registers: label
        // (0), view model (1) and value (2).
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jaldedor.airtransat.common.MarkdownTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFlightTravelerLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every input, including the
        // placeholder set only on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, and 0x20 is part of every mask tested in
                // executeBindings, so one full pass refreshes all views regardless of earlier
                // bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by an observed child object, counts as pending
            // until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids to setters, using the same numbers each setter passes to
        // notifyPropertyChanged; an unknown id returns false and changes nothing.
        if (3 == variableId) {
            setMarkdownDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (1 == variableId) {
            setFocusable((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarkdownDrawable(@Nullable android.graphics.drawable.Drawable MarkdownDrawable) {
        this.mMarkdownDrawable = MarkdownDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFocusable(@Nullable java.lang.Boolean Focusable) {
        this.mFocusable = Focusable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel ViewModel) {
        // Moves observation in slot 1 to the new model, unregistering the previous one, so later
        // change callbacks come only from the model currently bound.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; returning true tells the base class the change matters
        // and a rebind should follow, while unknown slots are ignored.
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
        // Only a change reported with field id 0 dirties the label; callbacks for any other field
        // id return false and trigger no rebind.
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
        // The mask is copied and zeroed under the lock, so bits set by a concurrent setter after
        // this point survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable markdownDrawable = mMarkdownDrawable;
        java.lang.Boolean focusable = mFocusable;
        com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFocusable = false;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelLabel = null;
        java.lang.String viewModelValueAccessibleDescription = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelValue = null;

        // 0x27 covers label, model, value and all. For example, after only setMarkdownDrawable the
        // mask is 0x8, so this block, the focus block and the accessibility block are skipped, and
        // only the 0x28 branch runs.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                }
                // Runs even when the model is null, passing null so any previous label object is
                // unregistered from slot 0.
                updateRegistration(0, viewModelLabel);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelValue = viewModel.getValue();
                }
                updateRegistration(2, viewModelValue);
            }
        }
        // A null focusable unboxes to false, so clearing the variable makes the root non-focusable
        // rather than leaving its old state.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(focusable)
                androidxDatabindingViewDataBindingSafeUnboxFocusable = androidx.databinding.ViewDataBinding.safeUnbox(focusable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getValueAccessibleDescription()
                    viewModelValueAccessibleDescription = viewModel.getValueAccessibleDescription();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.mboundView0.setFocusable(androidxDatabindingViewDataBindingSafeUnboxFocusable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 4
            com.jaldedor.airtransat.binding.ComponentBindingAdapters.bindComponentViewModel(this.mboundView0, viewModel);
            // setContentDescription is guarded by the build SDK level the library reports; on
            // older levels the description is simply not applied.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(viewModelValueAccessibleDescription);
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.mboundView2, viewModelValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView2.setMarkdownDrawable(markdownDrawable);
        }
        // The placeholder text is applied only on a full rebind, since no setter ever sets the
        // 0x20 bit on its own.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView2.setMarkdownDrawablePlaceholder("[ICN]");
        }
        // Uses viewModelLabel read above under the same 0x23 mask, so it is never stale when this
        // branch runs; with a null model it binds null.
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.tvFlightTravelerLabel, viewModelLabel);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): markdownDrawable
        flag 4 (0x10L): focusable
        flag 5 (0x20L): all
    flag mapping end*/
}
