// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a runnable that holds its parent weakly and does nothing once it is gone.
package com.dralanor.scratch.core.lang;

import java.lang.ref.WeakReference;

public abstract class SCRATCHRunnableWithWeakParent<P> implements Runnable {
    private final WeakReference<P> parent;

    public SCRATCHRunnableWithWeakParent(P parent) {
        this.parent = new WeakReference<>(parent);
    }

    @Override
    public final void run() {
        P p = parent.get();
        if (p != null) run(p);
    }

    protected abstract void run(P parent);
}
