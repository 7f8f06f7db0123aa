/*
 * Serves a fixed section titled "CLASS CLUB" that lists two default traveler view models. Every
 * instance returns the same companion-held identifier, title and list. The title is created
 * through a private companion instance. Both it and the list live in scopes built from an empty
 * context, not in the scope passed to the constructor.
 */
package app.timeline

import app.content.ListSectionViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class ClassClubTile(coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), ListSectionViewModel {

    companion object {

        private const val IDENTIFIER = ""

        /**
         * Exists only so the text helper can build TITLE.
         */
        private val INSTANCE = ClassClubTile(coroutineScope = CoroutineScope(EmptyCoroutineContext))

        private val TITLE = INSTANCE.text("CLASS CLUB")

        private val LIST = VMDComponents.List.of(
            TravelerViewModel.defaultViewModel,
            TravelerViewModel.defaultViewModel,
            coroutineScope = CoroutineScope(EmptyCoroutineContext)
        )
    }

    override val identifier: String
        get() = IDENTIFIER

    override val title: VMDTextViewModelImpl
        get() = TITLE

    override val list
        get() = LIST
}
