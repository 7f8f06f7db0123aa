/*
 * Resolves the FirebaseTracker from the global Koin context on the first read of tracker, not at
 * construction.
 */
package app.analytics

import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LazyFirebaseTracker: KoinComponent {

    val tracker: FirebaseTracker by inject()

    override fun getKoin(): Koin = GlobalContext.get()
}
