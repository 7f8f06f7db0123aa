/*
 * Builds every component of the debug screen at construction and wires it to the debug flags
 * repository, device repository or notification service, each reached by casting debugUseCase to
 * AlertsHandlerImpl. The rows show device values. The buttons get their setup from
 * DebugActionHandler or ButtonActionBinder. The country picker starts on the stored override, or
 * on "NULL" when none is stored. The toggles and the date launch coroutines in the given scope
 * that work with stored state. The nested Flow classes adapt a source flow for binding, and each
 * one collects through a collector that converts values before passing them on.
 */
package app.debug

import app.alerts.DebugFlagsRepository
import app.components3.LabelSource
import app.components3.PickerViewModel
import app.coroutines.AlertsHandlerImpl
import com.jaldedor.airtransat.DeviceInfo
import app.flight3.PlatformActions
import app.caltarix.detail.ComponentLambda
import app.components.withText
import app.i18n.I18n
import app.notices.AlertsHandler
import app.ui.DateFormatFactory
import app.ui.Timestamp
import app.viewmodels.DateViewModel
import app.viewmodels.components.AbstractBannerViewModel
import app.viewmodels.components.LabelTappableValue
import app.viewmodels.components.LabelValue
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import proto.encoding.api.SharedPrefsStore

/**
 * ViewModel for the debug screen.
 */
class DebugViewModel(
    closeAction: (Any?) -> Unit,
    coroutineScope: CoroutineScope,
    i18N: I18n,
    debugUseCase: AlertsHandler,
    deviceInfo: DeviceInfo,
    platformActions: PlatformActions
) : AbstractBannerViewModel(null, coroutineScope) {

    /**
     * Kept as a property because the helper classes read it and cast it to AlertsHandlerImpl. Any
     * other AlertsHandler implementation makes those casts throw ClassCastException.
     */
    val debugUseCase: AlertsHandler = debugUseCase

    public val forceCrashButton: VMDButtonViewModelImpl<VMDTextContent> = VMDComponents.Button.withText(
        "Force crash",
        coroutineScope,
        ComponentLambda(9)
    )

    /**
     * Tapping calls closeAction with true.
     */
    public val closeButton: VMDButtonViewModelImpl<VMDTextContent> = VMDComponents.Button.withText(
        "Close",
        coroutineScope
    ) { closeAction(true) }

    /**
     * Starts out as "NOT SET". DebugActionHandler case 3 receives the button and binds its text to
     * the device id state, so each emitted id replaces the placeholder. ResetActionLauncher is
     * built with mode 0 for this row.
     */
    val deviceIdRow: LabelTappableValue = LabelTappableValue(
        text("Device Id:"),
        buttonWithText(
            "NOT SET",
            DebugActionHandler(this, 3),
            ResetActionLauncher(coroutineScope, this, platformActions, i18N, mode = 0)
        )
    )

    /**
     * Follows the same pattern as deviceIdRow, but through case 4, which binds the notification
     * service's token flow, with ResetActionLauncher built with mode 1.
     */
    val notifTokenRow: LabelTappableValue = LabelTappableValue(
        text("Notif token:"),
        buttonWithText(
            "NOT SET",
            DebugActionHandler(this, 4),
            ResetActionLauncher(coroutineScope, this, platformActions, i18N, mode = 1)
        )
    )

    /**
     * The text is taken from deviceInfo.countryCode once, at construction, and no flow is bound to
     * it afterwards.
     */
    val localeCountryRow = LabelValue(text("Locale Country Code"), text(deviceInfo.countryCode))

    // "NULL" identifies the sim card default entry
    val countryPicker: PickerViewModel = PickerViewModel(
        coroutineScope,
        listOf(
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Sim card default"), "NULL"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Canada (CA)"), "CA"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("United-States (US)"), "US"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("France (FR)"), "FR"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Germany (DE)"), "DE"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Ireland (IE)"), "IE"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Spain (ES)"), "ES"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Italy (IT)"), "IT"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Netherlands (NL)"), "NL"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Portugal (PT)"), "PT"),
            VMDContentPickerItemViewModelImpl(coroutineScope, VMDTextContent("Great Britain (GB)"), "GB")
        ),
        (((debugUseCase as AlertsHandlerImpl).debugRepository as DebugFlagsRepository).settings as SharedPrefsStore)
            .getString("country_code_override_key") ?: "NULL"
    ).also(DebugActionHandler(this, 5))

    /**
     * Like the other LabelValue rows, this text is fixed when the view model is built.
     */
    val languageRow = LabelValue(text("Language Code"), text(deviceInfo.languageCode))

    /**
     * Reads the same deviceInfo.countryCode as localeCountryRow, so the two rows show the same
     * value.
     */
    val currentCountryRow = LabelValue(text("Current Country"), text(deviceInfo.countryCode))

    /**
     * Tapping runs onScheduleRemindersNowToggle. The sync coroutine is launched inside also, so it
     * starts as soon as the toggle exists, while the view model is still being constructed.
     */
    val remindersDebugToggle: LabelSource = LabelSource(
        content = VMDTextContent("Reminders debug mode:"),
        coroutineScope = coroutineScope,
        action = ::onScheduleRemindersNowToggle
    ).also {
        // Inside launch, this is the CoroutineScope, so the qualified this@DebugViewModel is
        // needed to pass the view model.
        coroutineScope.launch { ToggleOptionSync(it, this@DebugViewModel).sync() }
    }

    /**
     * Same pattern as remindersDebugToggle, but synced by ToggleFlagSync and saved by
     * onI18nDebugModeToggle.
     */
    val i18nDebugToggle: LabelSource = LabelSource(
        content = VMDTextContent("i18n debug mode:"),
        coroutineScope = coroutineScope,
        action = ::onI18nDebugModeToggle
    ).also {
        coroutineScope.launch { ToggleFlagSync(it, this@DebugViewModel).sync() }
    }

    val exclusiveOffersText: VMDTextViewModelImpl = text("Exclusive offers last seen date")

    /**
     * The initial date comes from the stored unix value under LAST_EXCLUSIVE_OFFERS_SHOWN_KEY.
     * When nothing is stored, getLong returns 0L, and the date becomes the one for unix time 0.
     */
    val exclusiveOffersLastSeenDate: DateViewModel = DateViewModel(
        DateFormatFactory.defaultDateFormat,
        Timestamp.fromUnix(
            ((debugUseCase as AlertsHandlerImpl).debugRepository as DebugFlagsRepository).settings.preferences
                .getLong(ValueCollector.LAST_EXCLUSIVE_OFFERS_SHOWN_KEY, 0L)
        ).date,
        null,
        null,
        coroutineScope
    ).also {
        // Collecting in its own coroutine keeps construction from suspending on
        // PropertyFlowCollector.
        coroutineScope.launch { PropertyFlowCollector(it, this@DebugViewModel).collect() }
    }

    /**
     * The three reset buttons differ only in actionKind 0, 1 and 2, which ButtonActionBinder turns
     * into the ResetAlertsAction mode.
     */
    val resetHomeAlertsButton: VMDButtonViewModelImpl<VMDTextContent> = buttonWithText(
        "R\u00e9initialiser les alertes cach\u00e9es de l'accueil",
        closure = ButtonActionBinder(this, coroutineScope, actionKind = 0))
    val resetNotifAlertsButton: VMDButtonViewModelImpl<VMDTextContent> = buttonWithText(
        "R\u00e9initialiser les alertes cach\u00e9es du centre de notifications",
        closure = ButtonActionBinder(this, coroutineScope, 1))
    val clearConsentsButton: VMDButtonViewModelImpl<VMDTextContent> = buttonWithText(
        "Supprimer les consentements",
        closure = ButtonActionBinder(this, coroutineScope, 2))

    /**
     * The toggles' actions: each sets the in-memory flag first, then stores the same value under its own preference
     * key.
     */
    fun onI18nDebugModeToggle(enabled: Boolean) {
        // Both toggle handlers cast debugUseCase the same way the constructor does, and they throw
        // if it is not an AlertsHandlerImpl backed by a DebugFlagsRepository.
        val debugFlags = (debugUseCase as AlertsHandlerImpl).debugRepository as DebugFlagsRepository
        debugFlags.i18nDebugMode.value = enabled
        (debugFlags.preferences as SharedPrefsStore).putBoolean("i18n_debug_mode_enabled", enabled)
    }

    /**
     * Works the same way as onI18nDebugModeToggle, but for the reminders flag and the
     * "reminders_debug_mode_enabled" key.
     */
    fun onScheduleRemindersNowToggle(enabled: Boolean) {
        val debugFlags = (debugUseCase as AlertsHandlerImpl).debugRepository as DebugFlagsRepository
        debugFlags.remindersDebugMode.value = enabled
        (debugFlags.preferences as SharedPrefsStore).putBoolean("reminders_debug_mode_enabled", enabled)
    }

    companion object {
    }

    /**
     * Turns a picker's selected-index flow into a flow of label text view models. Nothing runs
     * until someone collects it. Each collection creates a new CountryCodeCollector, so the
     * preference is written for every index the source emits.
     */
    class PickerFlowCollector : Flow<VMDTextViewModelImpl> {
        private val f: Flow<Int>
        private val viewModel: DebugViewModel
        private val picker: PickerViewModel

        constructor(flow: Flow<Int>, viewModel: DebugViewModel, picker: PickerViewModel) {
            f = flow
            this.viewModel = viewModel
            this.picker = picker
        }

        /**
         * @see [Flow.collect]
         */
        override suspend fun collect(collector: FlowCollector<VMDTextViewModelImpl>) {
            val filterCollector = CountryCodeCollector(collector, viewModel, picker)
            f.collect(filterCollector)
        }
    }

    /**
     * Turns a nullable string flow into button text through TextContentEmitter. DebugActionHandler
     * uses it for the device id state.
     */
    class NotifTokenFlowCollector : Flow<VMDTextContent> {
        private val f: Flow<String?>
        private val viewModel: DebugViewModel

        constructor(flow: Flow<String?>, viewModel: DebugViewModel) {
            f = flow
            this.viewModel = viewModel
        }

        /**
         * @see [Flow.collect]
         */
        override suspend fun collect(collector: FlowCollector<VMDTextContent>) {
            val filterCollector = TextContentEmitter(collector, viewModel)
            f.collect(filterCollector)
        }
    }

    /**
     * Has the same shape as NotifTokenFlowCollector but converts through TextContentMapper.
     * DebugActionHandler uses it for the notification token flow.
     */
    class StringFlowCollector : Flow<VMDTextContent> {
        private val f: Flow<String?>
        private val viewModel: DebugViewModel

        constructor(flow: Flow<String?>, viewModel: DebugViewModel) {
            f = flow
            this.viewModel = viewModel
        }

        /**
         * @see [Flow.collect]
         */
        override suspend fun collect(collector: FlowCollector<VMDTextContent>) {
            val filterCollector = TextContentMapper(collector, viewModel)
            f.collect(filterCollector)
        }
    }
}
