package app.caltarix

import app.initializers.FlightsViewModelInitializer
import app.components3.CardState
import app.caltarix.viewmodel.FlightInfoViewModel
import app.caltarix.viewmodel.FlightSearchInput
import app.caltarix.viewmodel.FlightStatusView
import app.factory2.ViewModelFactory
import app.caltarix.ui.CaltaRixInitializer
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Constructor values are only initial values. Each property is built lazily on first access, so
 * its initializer runs once per instance.
 */
abstract class CaltaRixDetailBaseViewModel(
    flightInput: FlightSearchInput? = null,
    alertCardTitleLabel: VMDTextViewModel? = null,
    caltaRix: FlightStatusView? = null,
    flightStatusNotAvailable: FlightInfoViewModel? = null,
    countdownLabel: VMDTextViewModel? = null,
    delayedReasonCardContainer: CardState? = null,
    refreshableViewModel: ViewModelEffect? = null,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), NavigationEffect {

    // <editor-fold desc="Properties">
    val notificationWarningProperty: VMDFlowProperty<FlightSearchInput?> by lazy {
        // The trailing int selects what the initializer builds. CaltaRixInitializer uses 1 to
        // 5 and TextModelInitializer uses 0 and 1. The generic cast is unchecked, so a wrong value
        // type surfaces only when the value is read.
        CaltaRixInitializer(
            flightInput,
            this,
            coroutineScope,
            1
        ).invoke() as VMDFlowProperty<FlightSearchInput?>
    }

    val updateTimeLabelProperty: VMDFlowProperty<VMDTextViewModel?> by lazy {
        // The initial value comes from alertCardTitleLabel, paired here by position.
        TextModelInitializer(
            alertCardTitleLabel,
            this,
            coroutineScope,
            0
        ).invoke() as VMDFlowProperty<VMDTextViewModel?>
    }

    val followTripProperty: VMDFlowProperty<FlightStatusView?> by lazy {
        CaltaRixInitializer(
            caltaRix,
            this,
            coroutineScope,
            2
        ).invoke() as VMDFlowProperty<FlightStatusView?>
    }

    val flightStatusNotAvailableProperty: VMDFlowProperty<FlightInfoViewModel?> by lazy {
        CaltaRixInitializer(
            flightStatusNotAvailable,
            this,
            coroutineScope,
            3
        ).invoke() as VMDFlowProperty<FlightInfoViewModel?>
    }

    val delayedReasonCanBeChangedLabelProperty: VMDFlowProperty<VMDTextViewModel?> by lazy {
        // The initial value comes from countdownLabel.
        TextModelInitializer(
            countdownLabel,
            this,
            coroutineScope,
            1
        ).invoke() as VMDFlowProperty<VMDTextViewModel?>
    }

    val bannerProperty: VMDFlowProperty<CardState?> by lazy {
        CaltaRixInitializer(
            delayedReasonCardContainer,
            this,
            coroutineScope,
            4
        ).invoke() as VMDFlowProperty<CardState?>
    }

    val refreshableViewModelProperty: VMDFlowProperty<ViewModelEffect?> by lazy {
        CaltaRixInitializer(
            refreshableViewModel,
            this,
            coroutineScope,
            5
        ).invoke() as VMDFlowProperty<ViewModelEffect?>
    }
    // </editor-fold>

    val notificationWarning: FlightSearchInput? by notificationWarningProperty

    /**
     * Reading any of these values forces creation of its backing lazy property.
     */
    val updateTimeLabel: VMDTextViewModel? by updateTimeLabelProperty

    val followTrip: FlightStatusView? by followTripProperty

    val flightStatusNotAvailable: FlightInfoViewModel? by flightStatusNotAvailableProperty

    val delayedReasonCanBeChangedLabel: VMDTextViewModel? by delayedReasonCanBeChangedLabelProperty

    val banner: CardState? by bannerProperty

    val refreshableViewModel: ViewModelEffect? by refreshableViewModelProperty

    /**
     * The mapping is computed once, on first access, and then reused.
     */
    override val propertyMapping: Map<String, VMDProperty<*>> by lazy(
        FlightsViewModelInitializer(this, 9)
    )

    /**
     * This starts from the parent's mapping, and a key already present there is replaced. The keys
     * match the public property names. Building the map touches every property, forcing all seven
     * lazy initializers.
     */
    fun buildPropertyMapping(): MutableMap<String, VMDProperty<*>> {
        val components = super.propertyMapping.toMutableMap()
        components["notificationWarning"] = notificationWarningProperty
        components["updateTimeLabel"] = updateTimeLabelProperty
        components["followTrip"] = followTripProperty
        components["flightStatusNotAvailable"] = flightStatusNotAvailableProperty
        components["delayedReasonCanBeChangedLabel"] = delayedReasonCanBeChangedLabelProperty
        components["banner"] = bannerProperty
        components["refreshableViewModel"] = refreshableViewModelProperty
        return components
    }
}
