package veltaren

import app.datetime.DateTimeProvider
import app.flight5.HotelWelcomeSessions
import app.i18n.I18n
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope

/**
 * Written: the first commit's ButtonBinding(sessions, clock, formatter, i18n, scope) that fills
 * HotelWelcomeSessionsViewModel's list is nowhere. From the names beside it: one VeltaRenViewModel
 * (a session's rows) a session, ordered by DateComparator.
 */
class WelcomeSessionsBinding(
    private val hotelWelcomeSessions: HotelWelcomeSessions,
    dateTimeProvider: DateTimeProvider,
    private val formatter: Formatter,
    private val i18N: I18n,
    private val coroutineScope: CoroutineScope,
) : (VMDListViewModelImpl<ListContentProvider>) -> Unit {
    override fun invoke(list: VMDListViewModelImpl<ListContentProvider>) {
        list.elements = hotelWelcomeSessions.sessions.orEmpty()
            .sortedWith(HotelWelcomeSessionsViewModel.DateComparator())
            .map { VeltaRenViewModel(it, formatter, i18N, coroutineScope) }
    }
}
