/*
 * Keeps the boarding passes views in step with a BoardingPassesViewModel through a 4-bit dirty
 * mask. setViewModel and change callbacks set bits and request a rebind; executeBindings later
 * takes and clears the mask, rereads only the model parts whose bits are set, and pushes them
 * through binding adapters to the pager, close button and zoom label. The model and its two button
 * models are observed as local fields 0 to 2.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldedor.airtransat.R;

public class ActivityBoardingPassesBindingImpl extends ActivityBoardingPassesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator is matched by its ID into slot 4 of the bindings array; no binding below
        // touches it.
        sViewsWithIds.put(R.id.boarding_passes_pager_indicator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBoardingPassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 5-slot array: 0 root, 1 pager, 2 zoom label,
        // 3 close button, 4 indicator, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBoardingPassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed objects: close button model, view model and zoom label
        // model, as local fields 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boardingPassesPager.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zoomInLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it lies inside all three masks 0xa, 0xb and 0xe, so
                // every adapter runs on the next pass, even before a model is set.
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
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel ViewModel) {
        // Observes the new model as local field 1, dropping the observer on any previous one; its
        // changes come back through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x2 sits in all three masks, so a new model rereads the boarding passes and both
        // button models.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case sets its own dirty bit
        // and reports whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCloseButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelZoomInLabel((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCloseButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCloseButton, int fieldId) {
        // Field id 0 is the whole-object change id; notices for single properties of the button
        // model return false and leave the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZoomInLabel(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelZoomInLabel, int fieldId) {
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
        // Copy and clear under the lock, so a change arriving while bindings run sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelBoardingPasses = null;
        com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelZoomInLabel = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelCloseButton = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boardingPasses()
                        viewModelBoardingPasses = viewModel.boardingPasses();
                    }
            }
            // 0xb covers close button, view model and full rebind. Example: a close button change
            // alone gives 0x1; 0x1 & 0xb is nonzero while 0x1 & 0xa and 0x1 & 0xe are zero, so
            // only the close button is reread.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeButton()
                        viewModelCloseButton = viewModel.closeButton();
                    }
                    // Runs even when the model is null; registering null stops observing the
                    // previous close button model.
                    updateRegistration(0, viewModelCloseButton);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zoomInLabel()
                        viewModelZoomInLabel = viewModel.zoomInLabel();
                    }
                    updateRegistration(2, viewModelZoomInLabel);
            }
        }
        // Adapters reuse the same masks, so each view is updated exactly when its value was
        // reread; a null model passes null to every adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            com.jaldedor.airtransat.boardingpass.BoardingPassesActivity.BoardingPassesBindingAdapter.bind(this.boardingPassesPager, viewModelBoardingPasses);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.jaldedor.airtransat.binding.ButtonBindingAdapters.bindMaterialButton(this.closeButton, viewModelCloseButton);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.zoomInLabel, viewModelZoomInLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.closeButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.zoomInLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
