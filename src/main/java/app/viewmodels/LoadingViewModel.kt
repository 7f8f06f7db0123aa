/*
 * Adds an isLoading flag, false at start, to a loading button and publishes it by name.
 */
package app.viewmodels

import app.components3.LoadingButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import kotlinx.coroutines.CoroutineScope

class LoadingViewModel(
    coroutineScope: CoroutineScope,
    defaultContent: VMDContent
) : LoadingButtonViewModel(coroutineScope, defaultContent) {
    private val _isLoading = emit(false, this, coroutineScope)
    override var isLoading: Boolean by _isLoading

    /**
     * Computed once on first access and reused; the key comes from the property's name, so
     * renaming isLoading renames the key.
     */
    override val propertyMapping by lazy {
        super.propertyMapping.toMutableMap().apply {
            put(::isLoading.name, _isLoading)
        }
    }
}
