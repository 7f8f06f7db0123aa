package app.factory2

import app.boardingpass.AboutScreenViewModel
import app.boardingpass.QrCodeViewModel
import app.consent.CloseAware
import app.dialog.MessageDialogViewModel
import app.newsletter.ExclusiveOffersBottomSheetViewModel
import app.newsletter.InfoDialogViewModel
import app.newsletter.NewsletterPreferencesViewModel
import app.privora.PrivoRaSearch
import app.privora.PrivoRaViewModel
import app.talremex.PrivoRaNoResultViewModel
import app.talremex.PrivoRaSearchViewModel
import app.viewmodel.NavigationData
import app.viewmodel.RegistrationState
import com.soywiz.klock.Date
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import viewmodelimpl.CloseActionViewModel

/** The view models of ViewModelFactory's methods 27-53; parameters in ScreenViewModelFactory's parametersOf order. */
val factoryModuleB = module {
    factory<PrivoRaViewModel> { (newSearch: () -> Unit, scope: CoroutineScope) -> PrivoRaNoResultViewModel(get(), newSearch, scope) }
    factory<AboutScreenViewModel> { (qrCode: String, close: () -> Unit, scope: CoroutineScope) -> QrCodeViewModel(qrCode, close, scope) }
    factory<MessageDialogViewModel> { (data: NavigationData, close: () -> Unit, scope: CoroutineScope) -> InfoDialogViewModel(data, close, scope) }
    factory<PrivoRaSearch> { (search: (String, Date) -> Unit, scope: CoroutineScope) -> PrivoRaSearchViewModel(get(), get(), search, scope) }
    factory<CloseAware> { (close: () -> Unit, scope: CoroutineScope) -> CloseActionViewModel(close, scope) }
    factory<NewsletterPreferencesViewModel> { (answer: (RegistrationState) -> Unit, scope: CoroutineScope) ->
        ExclusiveOffersBottomSheetViewModel(get(), answer, scope) }
}
