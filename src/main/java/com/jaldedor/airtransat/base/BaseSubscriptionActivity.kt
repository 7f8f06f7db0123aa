/*
 * Routes Activity lifecycle callbacks into hook overloads that also receive a subscription manager
 * scoped to a matching span: create to destroy, start to stop, resume to pause, and one
 * options-menu build to the next. The framework entry points are final, so subclasses implement
 * the hooks instead. Each closing callback cancels its span's manager before calling super. For
 * start and resume it also installs a fresh manager, so the next span starts empty. The
 * create-scoped manager is a val and is never replaced, so after onDestroy it stays cancelled.
 */
package com.jaldedor.airtransat.base

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager

abstract class BaseSubscriptionActivity: AppCompatActivity() {
    /**
     * Properly managed via BaseSubscriptionActivity
     */
    protected val onCreateToOnDestroySubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionActivity
     */
    private var onStartToOnStopSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionActivity
     */
    private var onResumeToOnPauseSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionActivity
     */
    private var onCreateOptionsMenuSubscriptionManager = SCRATCHSubscriptionManager()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate(savedInstanceState, onCreateToOnDestroySubscriptionManager)
    }

    /**
     * This hook shares the create-to-destroy manager, so anything subscribed while restoring state
     * lasts until onDestroy.
     */
    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        onRestoreInstanceState(savedInstanceState, onCreateToOnDestroySubscriptionManager)
    }

    final override fun onStart() {
        super.onStart()
        onStart(onStartToOnStopSubscriptionManager)
    }

    final override fun onResume() {
        super.onResume()
        onResume(onResumeToOnPauseSubscriptionManager)
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu hook gets a manager that is cancelled and replaced each time the menu is
        // rebuilt, and cancelled at onDestroy.
        SCRATCHCancelableUtil.safeCancel(onCreateOptionsMenuSubscriptionManager)
        onCreateOptionsMenuSubscriptionManager = SCRATCHSubscriptionManager()
        return onCreateOptionsMenu(menu, onCreateOptionsMenuSubscriptionManager)
    }

    /**
     * Cancelling before super.onPause stops resume-scoped callbacks before the framework pauses,
     * and the fresh manager is the one the next onResume hands out. The method is not final, so an
     * override must call super to keep this behaviour.
     */
    override fun onPause() {
        SCRATCHCancelableUtil.safeCancel(onResumeToOnPauseSubscriptionManager)
        onResumeToOnPauseSubscriptionManager = SCRATCHSubscriptionManager()

        super.onPause()
    }

    override fun onStop() {
        SCRATCHCancelableUtil.safeCancel(onStartToOnStopSubscriptionManager)
        onStartToOnStopSubscriptionManager = SCRATCHSubscriptionManager()

        super.onStop()
    }

    /**
     * The create manager is only cancelled here, never replaced. The menu manager is cancelled
     * without replacement because the menu hook replaces it on its next call.
     */
    override fun onDestroy() {
        SCRATCHCancelableUtil.safeCancel(onCreateToOnDestroySubscriptionManager)
        SCRATCHCancelableUtil.safeCancel(onCreateOptionsMenuSubscriptionManager)

        super.onDestroy()
    }

    protected open fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
    }

    protected open fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
    }

    protected open fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
    }

    protected open fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
    }

    protected open fun onRestoreInstanceState(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
    }

    /**
     * Unlike the other hooks this one is public, and the default true lets the framework show the
     * menu.
     */
    open fun onCreateOptionsMenu(menu: Menu, subscriptionManager: SCRATCHSubscriptionManager): Boolean {
        return true
    }
}
