/*
 * Resolves InjectedService lazily through inject(), always from the global Koin context.
 */
package app.trip.events

import injection.InjectedService
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KoinInjector : KoinComponent {
    val injectedService: InjectedService by inject()

    override fun getKoin(): Koin = GlobalContext.get()
}
