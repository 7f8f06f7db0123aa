/*
 * Wraps an indexed action around a weakly held parent and forwards each call with that parent only
 * while it is still reachable.
 */
package com.jaldedor.airtransat.core.viewmodel.components.tabs;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;

public abstract class IndexedActionImpl<T> implements IndexedAction
{
    private final SCRATCHWeakReference<T> weakParent;

    public IndexedActionImpl(T parent)
    {
        weakParent = new SCRATCHWeakReference<>(parent);
    }

    @Override
    public void perform(int index)
    {
        T strongParent = weakParent.get();
        // If the parent has been collected, the call is dropped without any effect.
        if (strongParent != null)
        {
            perform(strongParent, index);
        }
    }

    protected abstract void perform(T strongParent, int index);
}
