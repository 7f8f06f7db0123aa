/*
 * Binds a CampaignNotificationViewModel to the campaign notification dialog by keeping a bitmask
 * of what changed and re-applying only the affected views. Changes enter in three ways:
 * setViewModel replaces the whole model (bit 0x20), onFieldChange receives notices from the
 * observed child view models (bits 0x1 to 0x40), and invalidateAll sets bit 0x80. Each path sets
 * bits under synchronized(this) and asks for a rebind. executeBindings then takes and clears the
 * mask, re-reads the affected children from mViewModel, moves the observers onto them and passes
 * them to the binding adapters.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogCampaignNotificationBindingImpl extends DialogCampaignNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogCampaignNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven tagged views into an array indexed 0 to 6; both
        // lookup tables are null, so no included layouts or extra id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCampaignNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 7 is the number of observable slots (local field ids 0 to 6 used by
        // updateRegistration), separate from the seven views. Array positions: 0 card root, 1 top
        // image, 2 close image, 3 title, 4 description, 5 first button, 6 second button.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears each mapped view's tag once the view is held in a field.
        this.cta1.setTag(null);
        this.cta2.setTag(null);
        this.descriptionLabel.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleLabel.setTag(null);
        this.topImage.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first executeBindings fills
        // every view even if no view model is ever set; the adapters then receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone selects every branch in executeBindings
                // because each mask includes it, so other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask counts; the layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the one this binding accepts, matching notifyPropertyChanged(4) in
        // setViewModel. An object of another type fails the cast with ClassCastException, and any
        // other id returns false so the caller knows nothing was set.
        if (4 == variableId) {
            setViewModel((com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel ViewModel) {
        // Moves slot 5's observer from the old model to the new one, or drops it when ViewModel is
        // null, so later whole-object notices from the model reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 title, 1 close button, 2
        // image, 3 second CTA, 4 first CTA, 5 the view model, 6 body. Returning true tells the
        // base class a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPopInTitle((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelCloseButton((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelImage((com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSecondCTA((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelFirstCTA((com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel) object, fieldId);
            case 5 :
                return onChangeViewModel((com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelBody((com.dralanor.scratch.viewmodel.components.label.LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPopInTitle(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelPopInTitle, int fieldId) {
        // Only a notice with field id 0 dirties the view; any other field id returns false and
        // causes no rebind. The handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseButton(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelCloseButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCTA(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelSecondCTA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstCTA(com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel ViewModelFirstCTA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in all six read masks, so a whole-model notice re-reads and
                    // rebinds every view.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(com.dralanor.scratch.viewmodel.components.label.LabelViewModel ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving while views are
            // being set leaves fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel viewModel = mViewModel;
        // Locals stay null unless their read runs. Each view below is set under exactly the same
        // mask as its read, so a default null is not applied to a view whose bits are clear.
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelFirstCTA = null;
        com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel viewModelImage = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelPopInTitle = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelSecondCTA = null;
        com.dralanor.scratch.viewmodel.components.label.LabelViewModel viewModelBody = null;
        com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel viewModelCloseButton = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the child's own bit plus 0x20 and 0x80. Example: the first CTA fires
            // and onChangeViewModelFirstCTA sets 0x10. Because 0x10 & 0xb0 is nonzero, the first
            // CTA is re-read and cta1 rebound. Because 0x10 & 0xa1 is zero, the title is left
            // alone.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read ViewModel.popInTitle
                    viewModelPopInTitle = (viewModel != null) ? viewModel.getPopInTitle() : null;
                    // Re-registering after every read keeps slot 0 watching whichever title object
                    // the model returns now; with a null model or title the old observer is
                    // removed.
                    updateRegistration(0, viewModelPopInTitle);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read ViewModel.closeButton
                    viewModelCloseButton = (viewModel != null) ? viewModel.getCloseButton() : null;
                    updateRegistration(1, viewModelCloseButton);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read ViewModel.image
                    viewModelImage = (viewModel != null) ? viewModel.getImage() : null;
                    updateRegistration(2, viewModelImage);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read ViewModel.secondCTA
                    viewModelSecondCTA = (viewModel != null) ? viewModel.getSecondCTA() : null;
                    updateRegistration(3, viewModelSecondCTA);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read ViewModel.firstCTA
                    viewModelFirstCTA = (viewModel != null) ? viewModel.getFirstCTA() : null;
                    updateRegistration(4, viewModelFirstCTA);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read ViewModel.body
                    viewModelBody = (viewModel != null) ? viewModel.getBody() : null;
                    updateRegistration(6, viewModelBody);
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.cta1, viewModelFirstCTA);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.cta2, viewModelSecondCTA);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.descriptionLabel, viewModelBody);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The close-button model is bound to the image view at array index 2, which has no
            // public field.
            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindButtonViewModel(this.mboundView2, viewModelCloseButton);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.dralanor.scratch.viewmodel.android.BindingAdapters.bindLabelViewModel(this.titleLabel, viewModelPopInTitle);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The top image goes through the app's own image URL adapter rather than the shared
            // BindingAdapters.
            com.jaldedor.airtransat.binding.ImageURLBindingAdapterObject.bindImageViewModel(this.topImage, viewModelImage);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.popInTitle
        flag 1 (0x2L): viewModel.closeButton
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel.secondCTA
        flag 4 (0x10L): viewModel.firstCTA
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.body
        flag 7 (0x80L): null
    flag mapping end*/
}
