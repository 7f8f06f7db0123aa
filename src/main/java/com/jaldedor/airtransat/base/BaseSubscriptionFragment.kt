/*
 * Gives Fragment subclasses lifecycle hooks that each receive a subscription manager living for
 * one span: create to destroy, view created to view destroyed, start to stop, resume to pause, and
 * options menu created to destroyed. Callbacks that open a span are final and forward to the hook
 * overloads. Callbacks that close a span are public; they cancel the span's manager, replace it,
 * and only then call super. Subclasses can read the create-scoped manager but cannot assign it,
 * and after onDestroy it holds the fresh, empty replacement. BaseFragment builds on these hooks
 * and passes the managers to its subscribe helpers.
 */
package com.jaldedor.airtransat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager

@Suppress("FragmentMCOnCreateInspection")
abstract class BaseSubscriptionFragment : Fragment() {

    /**
     * Properly managed via BaseSubscriptionFragment
     */
    protected var onCreateToOnDestroySubscriptionManager = SCRATCHSubscriptionManager()
        private set

    /**
     * Properly managed via BaseSubscriptionFragment
     */
    private var onCreateOptionsMenuToOnDestroyOptionsMenuSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionFragment
     */
    private var onViewCreatedToOnDestroyViewSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionFragment
     */
    private var onStartToOnStopSubscriptionManager = SCRATCHSubscriptionManager()

    /**
     * Properly managed via BaseSubscriptionFragment
     */
    private var onResumeToOnPauseSubscriptionManager = SCRATCHSubscriptionManager()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate(savedInstanceState, onCreateToOnDestroySubscriptionManager)
    }

    /**
     * This does not call super, so the view comes only from the hook, which returns null by
     * default. The manager passed here is the same one onViewCreated receives next.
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

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        onCreateOptionsMenu(menu, inflater, onCreateOptionsMenuToOnDestroyOptionsMenuSubscriptionManager)
    }

    /**
     * Cancelling before super stops resume-scoped callbacks before the framework's own pause work,
     * and the replacement is what the next onResume hands out.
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
     * A fragment on the back stack can lose its view and later recreate it while the instance
     * lives on, so the view manager is replaced to give the next view an empty one.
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
     * The manager is replaced so that the next onCreateOptionsMenu gets a fresh one; the framework
     * calls that method only after setHasOptionsMenu(true).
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
