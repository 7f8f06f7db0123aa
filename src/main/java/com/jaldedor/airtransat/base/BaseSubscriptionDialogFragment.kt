/*
 * Maps DialogFragment lifecycle callbacks onto hook overloads that each receive a subscription
 * manager scoped to one span: create to destroy, view creation to view destruction, start to stop,
 * resume to pause, and options-menu creation to its destruction. The framework entry points are
 * final, so subclasses override the hooks. Each closing callback cancels its span's manager,
 * installs a fresh one, and then calls super. This way subscriptions stop before the framework
 * tears down, and a span that opens again starts with an empty manager.
 */
package com.jaldedor.airtransat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager

@Suppress("FragmentMCOnCreateInspection")
abstract class BaseSubscriptionDialogFragment: DialogFragment() {
    /**
     * Properly managed via BaseSubscriptionDialogFragment
     */
    private var onCreateToOnDestroySubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionDialogFragment
     */
    private var onCreateOptionsMenuToOnDestroyOptionsMenuSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionDialogFragment
     */
    private var onViewCreatedToOnDestroyViewSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionDialogFragment
     */
    private var onStartToOnStopSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionDialogFragment
     */
    private var onResumeToOnPauseSubscriptionManager = SCRATCHSubscriptionManager()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate(savedInstanceState, onCreateToOnDestroySubscriptionManager)
    }

    /**
     * This does not call super, so the view comes only from the hook, which returns null by
     * default. It passes the same manager that onViewCreated receives next, so both share the view
     * span.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateView(inflater, container, savedInstanceState, onViewCreatedToOnDestroyViewSubscriptionManager)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view, savedInstanceState, onViewCreatedToOnDestroyViewSubscriptionManager)
    }

    final override fun onStart() {
        super.onStart()
        onStart(onStartToOnStopSubscriptionManager)
    }

    final override fun onResume() {
        super.onResume()
        onResume(onResumeToOnPauseSubscriptionManager)
    }

    /**
     * The framework calls this only after setHasOptionsMenu(true), and the manager lives until
     * onDestroyOptionsMenu.
     */
    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        onCreateOptionsMenu(menu, inflater, onCreateOptionsMenuToOnDestroyOptionsMenuSubscriptionManager)
    }

    /**
     * This is not final, so an override that skips super leaves resume-scoped subscriptions
     * running past the pause.
     */
    public override fun onPause() {
        SCRATCHCancelableUtil.safeCancel(onResumeToOnPauseSubscriptionManager)
        onResumeToOnPauseSubscriptionManager = SCRATCHSubscriptionManager()

        super.onPause()
    }

    public override fun onStop() {
        SCRATCHCancelableUtil.safeCancel(onStartToOnStopSubscriptionManager)
        onStartToOnStopSubscriptionManager = SCRATCHSubscriptionManager()

        super.onStop()
    }

    /**
     * The manager is replaced because a fragment can get a new view after its old one is
     * destroyed, for example when it returns from the back stack. The next onCreateView and
     * onViewCreated pair must start with an empty manager.
     */
    public override fun onDestroyView() {
        SCRATCHCancelableUtil.safeCancel(onViewCreatedToOnDestroyViewSubscriptionManager)
        onViewCreatedToOnDestroyViewSubscriptionManager = SCRATCHSubscriptionManager()

        super.onDestroyView()
    }

    public override fun onDestroy() {
        SCRATCHCancelableUtil.safeCancel(onCreateToOnDestroySubscriptionManager)
        onCreateToOnDestroySubscriptionManager = SCRATCHSubscriptionManager()

        super.onDestroy()
    }

    /**
     * This runs when the menu is invalidated or torn down, and the replacement manager is what the
     * next onCreateOptionsMenu passes on.
     */
    public override fun onDestroyOptionsMenu() {
        SCRATCHCancelableUtil.safeCancel(onCreateOptionsMenuToOnDestroyOptionsMenuSubscriptionManager)
        onCreateOptionsMenuToOnDestroyOptionsMenuSubscriptionManager = SCRATCHSubscriptionManager()

        super.onDestroyOptionsMenu()
    }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                          savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        return null
    }

    open fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
    }

    open fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
    }

    open fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
    }

    open fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
    }

    open fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater, subscriptionManager: SCRATCHSubscriptionManager) {
    }
}
