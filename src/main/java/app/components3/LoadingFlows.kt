package app.components3

import app.i18n.I18n
import app.result.Result
import app.viewmodels.ErrorViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A loading indicator that shows while [loadingFlow]'s last value is true. */
class LoadingFlowViewModel(loadingFlow: Flow<Boolean>, coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), LoadingComponent {
    private val isLoadingDelegate = emit(true, this, coroutineScope)
    val isLoading: Boolean by isLoadingDelegate

    override val propertyMapping by lazy { super.propertyMapping + ("isLoading" to isLoadingDelegate) }

    init {
        updateProperty(this::isLoading, loadingFlow)
    }
}

/** The error block (with [message]) while the last result is an error, else none; [retry] runs on the block's button. */
fun Flow<Result<*>>.toVMDMessageError(i18N: I18n, coroutineScope: CoroutineScope, message: String, retry: (() -> Unit)?): Flow<ErrorViewModel?> =
    map { result ->
        if (result is Result.Error) ErrorViewModel(i18N, coroutineScope, message = message).apply { retry?.let { button.setAction(it) } } else null
    }
