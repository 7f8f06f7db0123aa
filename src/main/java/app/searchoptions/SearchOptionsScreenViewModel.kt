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
 * goes to [callback], whose owner opens that search; the close button runs [onEvent]. The first commit's
 * FactoryDefinition builds it (id 25) as ActionSheetViewModel.
 */
class SearchOptionsScreenViewModel(
    i18n: I18n,
    callback: ActionCallback?,
    onEvent: Action?,
    scope: CoroutineScope,
) : VMDViewModelImpl(scope), SearchOptionsViewModel {
    override val title = VMDComponents.Text.withContent(i18n[StringKey.FLIGHT_TRACKER_SEARCH_CHOICE_TITLE], scope)
    override val closeButton = VMDComponents.Button.withImage(IconResource.CLOSE_ICON, scope) { onEvent?.invoke() }
    override val options = listOf(
        SearchType.CHECK_IN to StringKey.FLIGHT_TRACKER_SEARCH_DEPARTURE,
        SearchType.BOARDING to StringKey.FLIGHT_TRACKER_SEARCH_FLIGHT_NUMBER,
    ).map { (type, label) -> VMDComponents.Button.withText(i18n[label], scope) { callback?.invoke(type) } }
}
