/*
 * Extends the subscription-managed fragment with three additions: injection in the create hook,
 * icekick instance-state saving and restoring, and two helpers that subscribe to an observable
 * with callbacks delivered on the UI dispatch queue. Each helper registers its cancelable with the
 * manager the caller passes in, so picking a manager picks the lifecycle span that ends the
 * subscription.
 */
package com.jaldedor.airtransat.base

import android.os.Bundle
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHCancelable
import com.dralanor.scratch.core.event.SCRATCHObservable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.tinsuke.icekick.extension.freezeInstanceState
import com.tinsuke.icekick.extension.unfreezeInstanceState
import com.jaldedor.airtransat.AndroidScope

@ItchInjectable
open class BaseFragment: BaseSubscriptionFragment() {
    /**
     * This is lateinit and read by both helpers, so they throw if called before it has been set.
     */
    lateinit var uiThreadDispatchQueue: UiThreadDispatchQueue

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // This runs after the empty superclass hook, so a subclass override that calls super first
        // already sees injected fields in its own code.
        AndroidScope.get().inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        freezeInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        unfreezeInstanceState(savedInstanceState)
    }

    protected fun <T> subscribeOnce(
        subscriptionManager: SCRATCHSubscriptionManager,
        observable: SCRATCHObservable<T>,
        callback: SCRATCHObservable.Callback<T>,
    ): SCRATCHCancelable {
        // first() ends delivery after one value. The cancelable is still registered, so it is
        // cancelled if the span ends before that value arrives.
        val cancelable = observable.first().observeOn(uiThreadDispatchQueue).subscribe(callback)
        subscriptionManager.add(cancelable)

        return cancelable
    }

    protected fun <T> subscribe(
        subscriptionManager: SCRATCHSubscriptionManager,
        observable: SCRATCHObservable<T>,
        callback: SCRATCHObservable.Callback<T>,
    ): SCRATCHCancelable {
        val cancelable = observable.observeOn(uiThreadDispatchQueue).subscribe(callback)
        subscriptionManager.add(cancelable)

        return cancelable
    }
}
