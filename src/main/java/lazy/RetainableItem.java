/*
 * A pinnable item tracked by key, with a snapshot-state reference count. retain and pin raise the
 * count and release lowers it. The item is added to owner.a when the count goes from 0 to 1 and
 * removed when it goes from 1 to 0. On that first step it also retains the item in parentRef and
 * records it in childRef, and the last release releases that recorded item, so an outer item stays
 * retained while any inner one is.
 */
package lazy;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.layout.PinnableContainer;

public final class RetainableItem implements PinnableContainer, PinnableContainer.PinnedHandle, PinnedItemList.PinnedItem {
    public final Object key;
    public final PinnedItemList owner;
    public final MutableIntState index;
    /**
     * Never goes below zero, because release throws when the count is already zero.
     */
    public final MutableIntState refCount;
    /**
     * Holds the parent that was retained at the first retain, so the last release frees that same
     * object even if parentRef has changed since.
     */
    public final MutableState childRef;
    /**
     * Read only on the first retain; when it is null, no other item is retained.
     */
    public final MutableState parentRef;

    public RetainableItem(Object key, PinnedItemList owner) {
        this.key = key;
        this.owner = owner;
        index = SnapshotIntStateKt.mutableIntStateOf(-1);
        refCount = SnapshotIntStateKt.mutableIntStateOf(0);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Under structural equality, setting a value equal to the current one does not count as a
        // change.
        childRef = SnapshotStateKt.mutableStateOf(null, policy);
        parentRef = SnapshotStateKt.mutableStateOf(null, policy);
    }

    /**
     * PinnableContainer's pin is {@link #retain} (written: the first commit names it retain).
     */
    @Override
    public final PinnableContainer.PinnedHandle pin() {
        return retain();
    }

    // The first retain registers the item and also retains its parent
    public final RetainableItem retain() {
        MutableIntState refCount = this.refCount;
        // Example: the first call moves the count from 0 to 1, adds this item to owner.a and
        // retains the parent; a second call only moves it from 1 to 2.
        if (refCount.getIntValue() == 0) {
            owner.a.add(this);
            PinnableContainer value = (PinnableContainer) parentRef.getValue();
            RetainableItem parent;
            if (value != null) {
                parent = (RetainableItem) value;
                parent.retain();
            } else {
                parent = null;
            }
            // Written even when the parent is null, so childRef always reflects the parent
            // retained by this step.
            childRef.setValue(parent);
        }
        refCount.setIntValue(refCount.getIntValue() + 1);
        return this;
    }

    public final void release() {
        MutableIntState refCount = this.refCount;
        // Calling release more times than retain throws here before anything changes.
        if (refCount.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        refCount.setIntValue(refCount.getIntValue() - 1);
        if (refCount.getIntValue() == 0) {
            // Only the step from 1 to 0 removes the item and releases the recorded parent, which
            // balances the single parent retain made on the step from 0 to 1.
            owner.a.remove(this);
            MutableState childRef = this.childRef;
            PinnableContainer.PinnedHandle value = (PinnableContainer.PinnedHandle) childRef.getValue();
            if (value != null) {
                ((RetainableItem) value).release();
            }
            // Cleared so that a later retain records whatever parentRef holds at that time.
            childRef.setValue(null);
        }
    }
}
