package app.factory2

import app.alerts.NotificationsLocalDataSourceImpl
import app.cache.apollo.DiskBackedApolloCacheTwo
import app.coroutines.GalveDor
import app.destinations.MainNavigationDelegate
import app.galvedor.GalveDorNavigationData
import app.galvedor.GalveDorViewModelImpl
import app.galvedor.HotelSearchViewModel
import app.notices.ConsentRequester
import app.trips.timeline.GalveDorRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import viewmodel.ViewState
import java.io.File

/** The destination guide (route GalveDor): its view model as createHotelSearchViewModel asks for it, its use case and repository. */
val destinationGuideModule = module {
    single<GalveDorRepository> { NotificationsLocalDataSourceImpl(get(), DiskBackedApolloCacheTwo(get(), File(androidContext().cacheDir, "apollo").path)) }
    // The back button resets the main navigation's route that shows the guide.
    factory<HotelSearchViewModel> { (data: GalveDorNavigationData, _: ReferenceFunction?, scope: CoroutineScope) ->
        GalveDorViewModelImpl(data, get(), { (get<ViewState>() as MainNavigationDelegate).resetRoute(true) }, scope, get(), get()) }
}
