package app.factory2

import app.assistance2.AssistanceViewModelBase
import app.assistance2.LifecycleViewModel
import app.assistance3.AssistanceViewModelImpl
import app.coroutines.VoipCallPermissionChecker
import app.destinations.MainNavigationDelegate
import app.notices.ConsentWriter
import app.location.OneTrustConsentWrapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import org.koin.dsl.module
import viewmodel.ViewState

/**
 * The assistance tab's view model (AssistanceViewModelImpl): the
 * countries card, or the destination section while a trip is under way; its calls go through the VoIP permission check
 * (Koin's ConsentWriter: the microphone prompt).
 */
val assistanceTabModule = module {
    factory<AssistanceViewModelBase> { (scope: CoroutineScope) -> assistanceViewModel(get<ViewState>() as MainNavigationDelegate, scope) }
    factory<LifecycleViewModel> { (navigation: MainNavigationDelegate, scope: CoroutineScope) -> assistanceViewModel(navigation, scope) }
}

private fun Scope.assistanceViewModel(navigation: MainNavigationDelegate, scope: CoroutineScope) = AssistanceViewModelImpl(
    get(), get(), get(), get<VoipCallPermissionChecker>(), get(), navigation, get(), get(), get(), get(), scope,
)
