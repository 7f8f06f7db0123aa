package app.factory2

import app.assistance.ScreenViewModelFactory
import app.assistance.impl.AssistanceViewModelImpl
import app.assistance2.LifecycleViewModel
import app.components2.LifecycleScreenViewModel
import app.destinations.MainNavigationDelegate
import app.trip.impl.TripListViewModelImpl
import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import app.viewmodels.trip.PreviewSharedTripViewModel
import app.viewmodels.trip.PreviewSharedTripViewModel2
import com.jaldedor.airtransat.DeviceInfo
import datetime.format.DateFormatter
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The factory, and the view models of ViewModelFactory's methods 1-26; parameters in ScreenViewModelFactory's parametersOf order. */
val factoryModuleA = module {
    single<ViewModelFactory> { ScreenViewModelFactory() }
    single<Formatter> { DateFormatter(get(), DeviceInfo(androidContext()).language) }
    // The trips and assistance tabs (mainact's view models; they take no navigation delegate yet).
    factory<LifecycleScreenViewModel> { (nav: MainNavigationDelegate, scope: CoroutineScope) -> TripListViewModelImpl(get(), get(), get(), get(), nav, scope) }
    factory<LifecycleViewModel> { (_: MainNavigationDelegate, scope: CoroutineScope) -> AssistanceViewModelImpl(get(), scope) }
    factory<PreviewSharedTripViewModel> { (data: PreviewSharedTripNavigationViewData, addTrip: (() -> Unit)?, close: (() -> Unit)?, scope: CoroutineScope) ->
        PreviewSharedTripViewModel2(get(), data, { addTrip?.invoke() }, { close?.invoke() }, get(), scope)
    }
}
