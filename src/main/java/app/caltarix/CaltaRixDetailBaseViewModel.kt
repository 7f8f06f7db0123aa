/*
 * Holds the shared state of the flight detail screen as seven nullable values. Each value lives in
 * a VMDFlowProperty bound to this view model and the given coroutine scope, and a matching var
 * reads and writes through it. Subclasses supply the title, the buttons, the info section and the
 * refresh behaviour. The same property objects are published by name through propertyMapping,
 * which is built once, on first access, by laying them over the parent's mapping.
 */
package app.caltarix

import app.components3.CardState
import app.caltarix.viewmodel.FlightInfoViewModel
import app.caltarix.viewmodel.FlightSearchInput
import app.caltarix.viewmodel.FlightStatusView
import app.factory2.ViewModelFactory
import app.flight2.FlightStatusViewModel
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Constructor values are only initial values of the published properties.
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
    // Each property starts from its constructor value; the subclass binds or sets it later.
    val notificationWarningProperty = VMDFlowProperty(flightInput, this, coroutineScope)

    /**
     * Seeded from the alertCardTitleLabel argument.
     */
    val updateTimeLabelProperty = VMDFlowProperty(alertCardTitleLabel, this, coroutineScope)

    /**
     * Seeded from the caltaRix argument.
     */
    val followTripProperty = VMDFlowProperty(caltaRix, this, coroutineScope)

    val flightStatusNotAvailableProperty = VMDFlowProperty(flightStatusNotAvailable, this, coroutineScope)

    /**
     * Seeded from the countdownLabel argument.
     */
    val delayedReasonCanBeChangedLabelProperty = VMDFlowProperty(countdownLabel, this, coroutineScope)

    /**
     * Seeded from the delayedReasonCardContainer argument.
     */
    val bannerProperty = VMDFlowProperty(delayedReasonCardContainer, this, coroutineScope)

    val refreshableViewModelProperty = VMDFlowProperty(refreshableViewModel, this, coroutineScope)
    // </editor-fold>

    var notificationWarning: FlightSearchInput? by notificationWarningProperty

    /**
     * Delegated, so reading or assigning this var goes through updateTimeLabelProperty, the same
     * object published under "updateTimeLabel".
     */
    var updateTimeLabel: VMDTextViewModel? by updateTimeLabelProperty

    var followTrip: FlightStatusView? by followTripProperty

    var flightStatusNotAvailable: FlightInfoViewModel? by flightStatusNotAvailableProperty

    var delayedReasonCanBeChangedLabel: VMDTextViewModel? by delayedReasonCanBeChangedLabelProperty

    var banner: CardState? by bannerProperty

    var refreshableViewModel: ViewModelEffect? by refreshableViewModelProperty

    abstract val titleLabel: VMDTextViewModel

    /**
     * Nullable, unlike closeButton, so a subclass may supply no back button.
     */
    abstract val backButton: VMDButtonViewModel<*>?

    abstract val closeButton: VMDButtonViewModel<*>

    abstract val infoSection: FlightStatusViewModel

    /**
     * Each subclass decides how it refreshes and when the callback is invoked.
     */
    abstract fun refresh(callback: () -> Unit)

    /**
     * The parent's mapping plus this view model's properties; a key already present there is
     * replaced. The keys match the public property names.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { buildPropertyMapping() }

    /**
     * Copies super.propertyMapping into a new mutable map and then writes seven entries, so a
     * parent key with the same name is overwritten. For example, a parent map with 3 other keys
     * gives 10 entries. Each call builds a new map; the lazy propertyMapping keeps only the first
     * one.
     */
    fun buildPropertyMapping(): MutableMap<String, VMDFlowProperty<*>> {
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
