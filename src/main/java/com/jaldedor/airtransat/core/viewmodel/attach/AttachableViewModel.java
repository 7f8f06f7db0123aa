/*
 * Base for view models whose subscriptions live from attach to detach. onAttach passes subclasses
 * the current subscription manager, and onDetach cancels that manager and swaps in a fresh one for
 * the next attach.
 */
package com.jaldedor.airtransat.core.viewmodel.attach;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

import javax.annotation.Nonnull;

public abstract class AttachableViewModel {
    @Nonnull private SCRATCHSubscriptionManager onAttachToOnDetachSubscriptionManager = new SCRATCHSubscriptionManager();

    public final void onAttach() {
        onAttach(onAttachToOnDetachSubscriptionManager);
    }

    public void onDetach() {
        SCRATCHCancelableUtil.safeCancel(onAttachToOnDetachSubscriptionManager);
        // Replacing the cancelled manager means a later onAttach registers subscriptions on a live
        // manager instead of the cancelled one.
        onAttachToOnDetachSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Nonnull
    public SCRATCHSubscriptionManager getOnAttachToOnDetachSubscriptionManager() {
        return onAttachToOnDetachSubscriptionManager;
    }

    public void onAttach(SCRATCHSubscriptionManager onAttachToOnDetachSubscriptionManager) {

    }

    public abstract void setAttachRunnable(@Nonnull Runnable attachRunnable);

    public abstract void setDetachRunnable(@Nonnull Runnable detachRunnable);
}
