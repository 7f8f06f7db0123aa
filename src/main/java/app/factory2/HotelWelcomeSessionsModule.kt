package app.factory2

import app.di4.DefinitionDispatcher
import org.koin.dsl.module
import veltaren.HotelSessionContent

/**
 * The hotel welcome sessions' schedule (route HotelWelcomeSessionsSchedule) by the first commit's definition 20
 * (app/di4/DefinitionDispatcher: veltaren/HotelWelcomeSessionsViewModel), under the type ViewModelFactory asks for.
 */
val hotelWelcomeSessionsModule = module {
    factory { DefinitionDispatcher(20)(this, it) as HotelSessionContent }
}
