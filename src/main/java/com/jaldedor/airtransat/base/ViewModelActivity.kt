/*
 * Base screen that binds a screen view model to the activity. While the activity is started, the
 * model's title feeds the action bar and its loading flag shows or hides the loading indicator,
 * both delivered on the UI thread. Errors are shown anchored on the binding's root view, and the
 * navigation delegate is cleared on destroy.
 */
package com.jaldedor.airtransat.base

import androidx.databinding.ViewDataBinding

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory
import com.jaldedor.airtransat.core.viewmodel.ErrorNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModelMeta

@ItchInjectable
abstract class ViewModelActivity<VM : ScreenViewModel, B : ViewDataBinding> : BaseActivity(), ErrorNavigationDelegate {
    protected lateinit var binding: B
    protected lateinit var viewModel: VM

    internal lateinit var viewModelsFactory: ViewModelComponentFactory

    /**
     * binding and viewModel are lateinit, so a subclass must assign them before this runs or the
     * first access throws.
     */
    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        viewModel.observeOne(ScreenViewModelMeta.title)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager) {
                supportActionBar?.title = it
            }

        viewModel.observeOne(ScreenViewModelMeta.loading)
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager) {
                // A null loading value is ignored, leaving the indicator as it was.
                it?.let { isLoading ->
                    if (isLoading) {
                        showLoading()
                    } else {
                        stopLoading()
                    }
                }
            }
    }

    override fun onDestroy() {
        (viewModel as? ScreenNavigationViewModel<Any?>)?.setNavigationDelegate(null)
        super.onDestroy()
    }

    override fun showError(error: String) {
        showError(binding.root, error)
    }

    override fun baseInjectionClass(): Class<ViewModelActivity<*, *>> = ViewModelActivity::class.java
}
