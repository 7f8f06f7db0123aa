package app.factory2

import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import app.viewmodels.trip.PreviewSharedTripViewModel
import app.viewmodels.trip.PreviewSharedTripViewModel2
import com.jaldedor.airtransat.DeviceInfo
import datetime.format.DateFormatter
import datetime.format.Formatter
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The view models of ViewModelFactory's methods 1-26; parameters in ScreenViewModelFactory's parametersOf order. */
val factoryModuleA = module {
    single<Formatter> { DateFormatter(get(), DeviceInfo(androidContext()).language) }
    factory<PreviewSharedTripViewModel> { (data: PreviewSharedTripNavigationViewData, addTrip: (() -> Unit)?, close: (() -> Unit)?, scope: CoroutineScope) ->
        PreviewSharedTripViewModel2(get(), data, { addTrip?.invoke() }, { close?.invoke() }, get(), scope)
    }
}
