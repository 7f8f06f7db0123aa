/*
 * Concrete binding for the newsletter card layout with no variables and no observed fields, so
 * binding reduces to managing one dirty flag. The static table maps the five child ids to slots of
 * the array that mapBindings fills, with slot 0 holding the card root, and the constructor casts
 * those slots into the parent's fields. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.jaldedor.airtransat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldedor.airtransat.R;

public class IncludeNewsletterCardBindingImpl extends IncludeNewsletterCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the constructor reads: R.id.iv_newsletter_arrow
        // maps to 5, and bindings[5] becomes ivNewsletterArrow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_newsletter_bg, 1);
        sViewsWithIds.put(R.id.tv_newsletter_title, 2);
        sViewsWithIds.put(R.id.tv_newsletter_subtitle, 3);
        sViewsWithIds.put(R.id.tv_newsletter_register, 4);
        sViewsWithIds.put(R.id.iv_newsletter_arrow, 5);
    }
    @NonNull
    private final MaterialCardView mboundView0;

    public IncludeNewsletterCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeNewsletterCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        // Clears the tag on the root view; setRootTag then attaches this binding to root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is used, since the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored; the result is true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views; resetting the flag makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
