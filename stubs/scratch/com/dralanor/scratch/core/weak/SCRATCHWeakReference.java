// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a weak reference.
package com.dralanor.scratch.core.weak;

import java.lang.ref.WeakReference;

public class SCRATCHWeakReference<T> extends WeakReference<T> {
    public SCRATCHWeakReference(T referent) {
        super(referent);
    }
}
