/*
 * Collects nullable trips and turns each one into the content for the assistance screen's section.
 * A trip with a summary, while the collector is enabled, becomes destination contact content built
 * around a new AssistanceViewModel. Every other case becomes default content with a fresh country
 * picker. Each incoming value produces exactly one emission, and nothing is reused between
 * emissions.
 */
package app.assistance3

import app.assistance2.AssistanceContent
import app.assistance2.DefaultAssistanceContent
import app.assistance2.DestinationContactSectionContent
import app.destinations.MainNavigationDelegate
import com.jaldedor.airtransat.DeviceInfo
import app.flight3.PlatformActions
import datetime.format.Formatter
import app.i18n.I18n
import app.model.Placement as Trip
import app.datetime.DateTimeProvider
import app.usecase.CallUseCase
import app.usecase.CountriesUseCase
import app.network.NetworkType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Emits the destination contacts for a trip that has a summary, the default content otherwise.
internal class ScreenStateCollector(
    private val collector: FlowCollector<AssistanceContent>,
    private val tripEnabled: Boolean,
    private val navigationDelegate: MainNavigationDelegate,
    private val connectivityState: Flow<NetworkType?>,
    private val localizer: I18n,
    private val dateTimeProvider: DateTimeProvider,
    private val callUseCase: CallUseCase,
    private val formatter: Formatter,
    private val deviceInfo: DeviceInfo,
    private val coroutineScope: CoroutineScope,
    private val countriesUseCase: CountriesUseCase,
    private val platformActions: PlatformActions,
    private val viewModel: AssistanceViewModelImpl
) : FlowCollector<Trip?> {

    override suspend fun emit(value: Trip?) {
        val summary = value?.summary
        collector.emit(
            if (tripEnabled && summary != null) {
                DestinationContactSectionContent(
                    AssistanceViewModel(
                        summary,
                        value,
                        navigationDelegate,
                        connectivityState,
                        localizer,
                        dateTimeProvider,
                        callUseCase,
                        formatter,
                        deviceInfo,
                        coroutineScope,
                        { identifier: String ->
                            coroutineScope.launch { viewModel.ClearAfterDelay(identifier) }
                        }
                    )
                )
            } else {
                // A new CountryPickerViewModel is created on each emission that reaches this
                // branch.
                DefaultAssistanceContent(
                    CountryPickerViewModel(
                        localizer,
                        countriesUseCase,
                        platformActions,
                        navigationDelegate,
                        coroutineScope
                    )
                )
            }
        )
    }
}
