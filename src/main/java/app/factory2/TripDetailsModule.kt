package app.factory2

import app.actions.ActionCallback
import app.home.tiles.ItemData
import app.home.tiles.NavigationData
import app.trip.TripDetailsUseCase
import app.trip.TripDetailsUseCaseImpl
import app.trip3.TripDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/** A trip's details: the use case and the view model ViewModelFactory.createItemData asks for (its parametersOf order). */
val tripDetailsModule = module {
    single<TripDetailsUseCase> { TripDetailsUseCaseImpl(get(), get(), get(), get(), get(), get()) }
    factory<ItemData> { (navigationData: NavigationData, scope: CoroutineScope, parentAction: ActionCallback?) ->
        TripDetailsViewModel(get(), get(), get(), get(), get(), get(), navigationData, { parentAction?.invoke(it) }, get(), get(), scope)
    }
}
