package app.searchoptions

import app.actions.Action
import app.actions.ActionCallback
import app.i18n.I18n
import app.imageresources.IconResource
import app.search.SearchType
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

/**
 * The flight-search options sheet (nowhere in the first commit but for its name and arguments): a tapped search type
 * goes to [actionCallback], whose owner opens that search; the close button runs [onBack].
 */
class SearchOptionsScreenViewModel(
    i18N: I18n,
    actionCallback: ActionCallback?,
    onBack: Action?,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), SearchOptionsViewModel {
    override val title = VMDComponents.Text.withContent(i18N[StringKey.FLIGHT_TRACKER_SEARCH_CHOICE_TITLE], coroutineScope)
    override val closeButton = VMDComponents.Button.withImage(IconResource.CLOSE_ICON, coroutineScope) { onBack?.invoke() }
    override val options = listOf(
        SearchType.CHECK_IN to StringKey.FLIGHT_TRACKER_SEARCH_DEPARTURE,
        SearchType.BOARDING to StringKey.FLIGHT_TRACKER_SEARCH_FLIGHT_NUMBER,
    ).map { (type, label) -> VMDComponents.Button.withText(i18N[label], coroutineScope) { actionCallback?.invoke(type) } }
}
