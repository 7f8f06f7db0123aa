/*
 * Implements the timeline document binding by keeping a bit set of stale inputs and refreshing
 * only the views those bits reach. setViewModel and the change callbacks set bits in mDirtyFlags
 * and request a rebind. The callbacks come from the view model and from its title, description,
 * icon and last update objects. executeBindings later snapshots the bits, clears them, re-reads
 * the affected values and writes them through BindingAdapters or setVisibility. Each child object
 * read from the view model is re-registered under its own local field id, so its later changes
 * return through onFieldChange with that id.
 */
package com.jaldedor.airtransat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.jaldedor.airtransat.R;

public class ViewTimelineDocumentBindingImpl extends ViewTimelineDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content is located by id, in slot 6; with the root in slot 0 and the bound views in
        // slots 1 to 5, mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.content, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewTimelineDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTimelineDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local field ids used below, 0 to 4, matching the cases in
        // onFieldChange: title 0, description 1, icon 2, last update 3, view model 4.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the root and on each view that receives bound values once
        // mapBindings has filled the slots; content keeps its own.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLastUpdate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last so that every field, mboundView0 included, is assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all-bindings bit 0x20 is set; every mask in executeBindings contains
                // 0x20, so the next pass re-reads every value.
                mDirtyFlags = 0x20L;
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
        // 4 is the only variable id accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel ViewModel) {
        // Observation under local field 4 moves to the new view model before it is stored, so the
        // old one's changes stop reaching onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every mask in executeBindings, so a new view model refreshes all
            // five views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        // notifyPropertyChanged informs observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A case number is the local field id given to updateRegistration, so each object's change
        // sets only its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((com.dralanor.scratch.viewmodel.components.image.ImageViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelLastUpdate((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelTitle, int fieldId) {
        // Only a whole-object notification, BR._all, marks the title stale; any other property id
        // returns false and sets no bit.
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelDescription, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(com.dralanor.scratch.viewmodel.components.image.ImageViewModel ViewModelIcon, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdate(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelLastUpdate, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel ViewModel, int fieldId) {
        if (fieldId == com.jaldedor.airtransat.BR._all) {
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
        // Copying and clearing under the lock keeps any flag set during this pass for the next one
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel viewModel = mViewModel;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelTitle = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelLastUpdate = null;
        com.dralanor.scratch.viewmodel.components.image.ImageViewModel viewModelIcon = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelDescription = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingBoolean = null;

        // 0x3f covers bits 0x1 to 0x20, every input in the flag mapping; the isLoading bits 0x40
        // and 0x80 are written only inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask joins one child's bit with 0x10 and 0x20, so a full refresh touches
            // everything while a lone child change touches one view. Example: the title object
            // reports a change, so onChangeViewModelTitle sets 0x1. Here 0x1 & 0x31 is non-zero,
            // while 0x1 & 0x32, 0x30, 0x34 and 0x38 are all zero. Only tvTitle is re-read and
            // rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Ties local field 0 to whichever title object was just read; with no view
                    // model this stays null.
                    updateRegistration(0, viewModelTitle);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(1, viewModelDescription);
            }
            // isLoading has no observed object of its own, so the progress bar updates only when
            // the view model is set or reported changed (0x10) or on a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoadingBoolean = viewModel.isLoading();
                    }

                    // a missing loading state counts as not loading
                    boolean safeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingBoolean);
                    dirtyFlags |= safeUnboxViewModelIsLoading ? 0x80L : 0x40L;


                    // Loading shows the bar and otherwise removes it from layout with GONE, not
                    // INVISIBLE, so it takes no space.
                    viewModelIsLoadingViewVISIBLEViewGONE = safeUnboxViewModelIsLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(2, viewModelIcon);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastUpdate
                        viewModelLastUpdate = viewModel.getLastUpdate();
                    }
                    updateRegistration(3, viewModelLastUpdate);
            }
        }
        // View writes run after all reads and reuse the read masks, so a view is written only when
        // its value was recomputed in this pass; a null child is still passed to the adapter.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindImageViewModel(this.ivIcon, viewModelIcon);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.pbLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindLabelViewModel(this.tvDesc, viewModelDescription);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindLabelViewModel(this.tvLastUpdate, viewModelLastUpdate);
        }
        // The title is written last but read first; the order of writes does not matter because
        // each uses a value fixed above.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindLabelViewModel(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.title
        0x2L: viewModel.description
        0x4L: viewModel.icon
        0x8L: viewModel.lastUpdate
        0x10L: viewModel
        0x20L: all bindings
        0x40L: viewModel.isLoading() false
        0x80L: viewModel.isLoading() true
    */
}
