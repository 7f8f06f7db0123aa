/*
 * Resolves a DateTimeProvider from the global Koin context; the injection runs on the first read
 * of tracker.
 */
package app.analytics

import app.datetime.DateTimeProvider
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LazyDateTimeTracker: KoinComponent {

    val tracker: DateTimeProvider by inject()

    override fun getKoin(): Koin = GlobalContext.get()
}
