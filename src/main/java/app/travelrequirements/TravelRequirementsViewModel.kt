package app.travelrequirements

import app.content.ScreenActionFunction
import app.destinations.openUrl
import app.factory2.ViewModelFactory
import app.flight5.TravelNoticeSectionViewData
import app.flight5.TravelNoticeStyle
import app.flight5.TravelNoticesViewData
import app.i18n.I18n
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.tripcomponent.TripComponentViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import datetime.format.Formatter
import datetime.format.Formatting
import kotlinx.coroutines.CoroutineScope

/**
 * The travel notices of one way of a trip (route 4, TravelRequirements): a header and one card per notice section, in
 * section order. A link in a card opens in the app's web view over the screen.
 */
class TravelRequirementsViewModel(
    viewModelFactory: ViewModelFactory,
    formatter: Formatter,
    notices: TravelNoticesViewData,
    val onBack: (Any?) -> Unit,
    i18N: I18n,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), TripComponentViewModel {

    val header = text(i18N.translate(StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_NOTICES_TITLE))

    // The first commit's ScreenActionFunction kind 6 fills the list (its ReportItemViewModel is TravelRequirementViewModel).
    val requirements: VMDListViewModelImpl<TravelRequirementViewModel> =
        list { ScreenActionFunction(notices, i18N, formatter, coroutineScope)(this) }

    fun onLinkClick(url: String) {
        openUrl(url)
    }
}

/** One notice: its title, its publication date as a badge, its HTML subtitle and its HTML text. */
class TravelRequirementViewModel(
    i18N: I18n,
    formatter: Formatter,
    section: TravelNoticeSectionViewData,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope) {
    val style: TravelNoticeStyle = section.style
    val title: VMDTextViewModel = text(section.title)
    val badge: VMDTextViewModel? = section.publicationDate?.let { text(formatter.formatDay(it.value, Formatting.LONG_DATE)) }
    val description: String? = section.htmlSubtitle
    val footer: String = section.htmlText
}
