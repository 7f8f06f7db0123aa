package app.components

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** A text component holding this string, on its own empty-context scope (like ViewModelComponents.textWithContent). */
fun String.textWithContent(): VMDTextViewModelImpl = ViewModelComponents.textWithContent(this)

/** A list component holding [elements], on its own empty-context scope (like ViewModelComponents.listOf). */
fun <E> listWithContent(vararg elements: E): VMDListViewModelImpl<E> =
    VMDComponents.List.of(*elements, coroutineScope = CoroutineScope(EmptyCoroutineContext))
