/*
 * Concrete binding that keeps the weather icon, day label and temperature label in step with a
 * WeatherViewModel and three child models it exposes. A five-bit dirty mask links the pieces:
 * setViewModel and the change callbacks set bits and request a rebind. executeBindings then
 * snapshots and clears the mask, re-reads only the children whose bits are involved, re-registers
 * listeners on them and calls the binding adapters for the affected views. Local field slots 0 to
 * 3 are the weather icon, today date, view model and temperature, and updateRegistration and
 * onFieldChange use them in that same order.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.binding.ComponentBindingAdapters;
import com.jaldedor.airtransat.binding.ImageURLBindingAdapterObject;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;

public class ViewWeatherDataBindingImpl extends ViewWeatherDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the four views are found through the tags the constructor clears
        // afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewWeatherDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewWeatherDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four observable slots used with updateRegistration.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivWeatherIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvWeatherTemperature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings includes it, so a full
                // invalidation re-reads all three children and re-runs every adapter.
                mDirtyFlags = 0x10L;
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
            setViewModel((WeatherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WeatherViewModel ViewModel) {
        // Puts the new model in slot 2, replacing any previous registration there, so its
        // notifications come back through onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in all three masks 0x15, 0x16 and 0x1c, so a new model refreshes every
            // child and view.
            mDirtyFlags |= 0x4L;
        }
        // Tells this binding's own listeners that property 4, the viewModel, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under, which decides both the cast
        // and the dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherIcon((ImageURLViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelTodayDate((LabelViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((WeatherViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelWeatherTemperature((LabelViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIcon(ImageURLViewModel ViewModelWeatherIcon, int fieldId) {
        // Only a whole-object change (field id 0) marks the icon dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayDate(LabelViewModel ViewModelTodayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(WeatherViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-model change sets the same bit as setViewModel, so all three
                    // children are re-read.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherTemperature(LabelViewModel ViewModelWeatherTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherViewModel viewModel = mViewModel;
        ImageURLViewModel viewModelWeatherIcon = null;
        LabelViewModel viewModelTodayDate = null;
        LabelViewModel viewModelWeatherTemperature = null;

        // 0x1f covers all five bits, so any dirty bit needs at least one child read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // For example, if only the temperature changed (0x8), neither 0x15 nor 0x16 matches
            // and only the 0x1c branch runs.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weatherIcon
                    viewModelWeatherIcon = viewModel.getWeatherIcon();
                }
                // Runs even when the child is null, so a missing model drops the old listener held
                // in slot 0.
                updateRegistration(0, viewModelWeatherIcon);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.todayDate
                    viewModelTodayDate = viewModel.getTodayDate();
                }
                // The date child is tracked in slot 1, so its whole-object changes set 0x2.
                updateRegistration(1, viewModelTodayDate);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.weatherTemperature
                    viewModelWeatherTemperature = viewModel.getWeatherTemperature();
                }
                // The temperature child is tracked in slot 3, so its whole-object changes set 0x8.
                updateRegistration(3, viewModelWeatherTemperature);
            }
        }
        // These tests repeat the masks above, so each adapter receives the child read in the
        // matching branch, or null when the model is null.
        if ((dirtyFlags & 0x15L) != 0) {

            ImageURLBindingAdapterObject.bindImageViewModel(this.ivWeatherIcon, viewModelWeatherIcon);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The date model is applied both to the root layout and to the day label.
            ComponentBindingAdapters.bindComponentViewModel(this.mboundView0, viewModelTodayDate);
            BindingAdapters.bindLabelViewModel(this.tvDay, viewModelTodayDate);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for a temperature, model or full change, but not for icon or date changes
            // alone.
            BindingAdapters.bindLabelViewModel(this.tvWeatherTemperature, viewModelWeatherTemperature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weatherIcon
        flag 1 (0x2L): viewModel.todayDate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.weatherTemperature
        flag 4 (0x10L): null
    flag mapping end*/
}
