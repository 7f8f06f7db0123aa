package app.refresh

import app.components2.ItemViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Written (nowhere in the first commit, which builds it without arguments): the header item of the preview
 * `app/trip3/UpToDateViewModel`, whose only texts are its own "Up to date" and "Pull to refresh". It shows nothing:
 * no image and empty texts, on a scope of its own.
 */
class PullToRefreshItem : VMDViewModelImpl(CoroutineScope(EmptyCoroutineContext)), ItemViewModel {
    override val icon: VMDImageViewModel = VMDComponents.Image.local(VMDImageResource.None, coroutineScope)
    override val title: VMDTextViewModelImpl = VMDComponents.Text.empty(coroutineScope)
    override val subtitle: VMDTextViewModelImpl = VMDComponents.Text.empty(coroutineScope)
    override val description: VMDTextViewModelImpl = VMDComponents.Text.empty(coroutineScope)
}
