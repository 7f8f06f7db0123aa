/*
 * Builds the on-site representatives card from documents grouped by date relative to today. The
 * same grouped schedule feeds both the visual office cards and one accessibility summary string.
 * Both use cities off and the same today, so they stay in step. The full-schedule button passes
 * the navigation, analytics and scroll callbacks, plus this instance, to FullScheduleAction.
 */
package app.assistance3

import app.assistance2.StatefulViewModel
import app.datetime.DateTimeProvider
import app.ui.timestamp
import app.destinations.MainNavigationDelegate
import app.model.Document
import app.trip2.buildContent
import app.trip2.buildContentForAccessibility
import app.trip2.groupByDate
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.util.collections.OfficeCardCollection
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope

class RepresentativesOnSiteViewModel internal constructor(
    destinationRepresentatives: List<Document>,
    val i18n: I18n,
    val formatter: Formatter,
    dateTimeProvider: DateTimeProvider,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
    closeActionAnalytics: () -> Unit,
    scrollToRepresentativeOfficeCard: () -> Unit
) : VMDViewModelImpl(coroutineScope), StatefulViewModel {
    val title: VMDTextViewModelImpl
    val description: VMDTextViewModelImpl
    val officeCards: OfficeCardCollection
    val fullScheduleButton: VMDButtonViewModelImpl<*>
    val summary: String

    /**
     * Read once, so the card never rolls over to a new day on its own. Kotlin runs initialisers in
     * declaration order, so today and schedule must stay above init or they would be unset when
     * init uses them.
     */
    val today = dateTimeProvider.now().timestamp
    internal val schedule =
        destinationRepresentatives.groupByDate(
            today
        )

    init {
        title = text(i18n.b(STextKey.REPRESENTATIVES_ON_SITE))
        description = text(i18n.b(STextKey.REPRESENTATIVE_ON_SITE_DESCRIPTION))
        officeCards = schedule.buildContent(
            cities = false,
            today,
            i18n,
            formatter,
            coroutineScope,
            scrollToRepresentativeOfficeCard
        )
        fullScheduleButton = buttonWithText(
            i18n.b(STextKey.SEE_FULL_SCHEDULE),
            actionBlock = FullScheduleAction(
                mainNavigationDelegate,
                this,
                coroutineScope,
                closeActionAnalytics,
                scrollToRepresentativeOfficeCard
            )
        )
        // joinToString uses its default comma-and-space separator, so two entries become one
        // string such as "A, B".
        summary = schedule.buildContentForAccessibility(
            cities = false,
            today,
            i18n,
            formatter
        ).joinToString()
    }
}
