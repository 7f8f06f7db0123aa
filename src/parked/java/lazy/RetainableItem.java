package lazy;

import U.Z0_2;
import U.b1_2;
import U.q0_2;
import U.t0_2;

public final class RetainableItem implements z0.k0_2, z0.j0_2, G.V_2 {
    public final Object key;
    public final G.W_2 owner;
    public final q0_2 index;
    public final q0_2 refCount;
    public final t0_2 childRef;
    public final t0_2 parentRef;

    /**
     * The index starts at -1 and the count at 0 until retain is first called.
     */
    public RetainableItem(Object key, G.W_2 owner) {
        this.key = key;
        this.owner = owner;
        index = U.v_2.A(-1);
        refCount = U.v_2.A(0);
        U.c0_2 policy = U.c0_2.w;
        childRef = U.v_2.B(null, policy);
        parentRef = U.v_2.B(null, policy);
    }

    // The first retain registers the item and also retains its parent
    public final RetainableItem retain() {
        Z0_2 refCount = this.refCount;
        if (refCount.h() == 0) {
            owner.a.add(this);
            z0.k0_2 value = (z0.k0_2) parentRef.getValue();
            RetainableItem parent;
            if (value != null) {
                parent = (RetainableItem) value;
                parent.retain();
            } else {
                parent = null;
            }
            childRef.setValue(parent);
        }
        // The count rises on every call, but only the step up from 0 registers the item and
        // retains the parent.
        refCount.i(refCount.h() + 1);
        return this;
    }

    /**
     * Each retain needs a matching release. The last release unregisters the item and releases
     * whatever retain stored in childRef.
     */
    public final void release() {
        Z0_2 refCount = this.refCount;
        // Releasing at a count of zero throws, so extra release calls fail immediately.
        if (refCount.h() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        refCount.i(refCount.h() - 1);
        if (refCount.h() == 0) {
            owner.a.remove(this);
            b1_2 childRef = this.childRef;
            z0.j0_2 value = (z0.j0_2) childRef.getValue();
            if (value != null) {
                ((RetainableItem) value).release();
            }
            childRef.setValue(null);
        }
    }
}
