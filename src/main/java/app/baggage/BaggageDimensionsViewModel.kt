/*
 * Builds the baggage dimensions screen state: a back button, an uppercased title and a fixed list
 * of three baggage sections (carry-on, personal item, checked baggage). Every string is translated
 * once, in the property initializers, so the screen keeps the texts it got at construction. The
 * checked-bag description gets the navigation data's maximum weight through the "weight"
 * placeholder. Constructing the view model also logs a screen view analytics event, so each new
 * instance counts as one view.
 */
package app.baggage

import app.actions.Action
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.factory2.ViewModelFactory
import app.i18n.I18n
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.strings.StringKey
import app.viewmodels.LabelValueViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import kotlinx.coroutines.CoroutineScope

/**
 * Of the navigation data, only checkedBagMaxWeight is read. The same coroutineScope is passed to
 * every component, so all of them share this view model's scope.
 */
class BaggageDimensionsViewModel(
    navigationData: BaggageDimensionsNavigationData,
    viewModelFactory: ViewModelFactory,
    i18N: I18n,
    closeAction: Action,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), BaggageDimensionsScreen {

    /**
     * Tapping back only invokes the injected closeAction; dismissing the screen is left to whoever
     * supplied that action.
     */
    override val backButton = VMDComponents.Button.withImage(
        IconResource.BACK_ICON,
        coroutineScope
    ) { closeAction() }

    /**
     * Kotlin's uppercase() uses invariant-locale rules, not the device locale, so the translated
     * title is uppercased the same way in every language.
     */
    override val title = VMDComponents.Text.withContent(
        i18N.translate(StringKey.BAGGAGE_DIMENSIONS_TITLE).uppercase(),
        coroutineScope
    )

    /**
     * Section order is fixed as carry-on, personal item, then checked baggage. The first two
     * sections use IndividualDimensions, with three values labelled "x", "y" and "z". Checked
     * baggage uses TotalDimensions, with one value labelled "x + y + z", so any renderer of this
     * list must handle both BaggageDimensions types. The axis labels are literal strings and are
     * never translated, while every value comes from i18N.
     */
    override val list = VMDComponents.List.of(
        BaggageSectionContent(
            identifier = "carry_on",
            title = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_TITLE),
            description = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_DESCRIPTION),
            dimensions = IndividualDimensions(
                image = VMDComponents.Image.local(IconResource.BAGGAGE_DIMENSIONS_CARRY_ON, coroutineScope),
                dimensionX = LabelValueViewModel(
                    coroutineScope,
                    label = "x",
                    value = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_DIMENSION_X)
                ),
                dimensionY = LabelValueViewModel(
                    coroutineScope,
                    label = "y",
                    value = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_DIMENSION_Y)
                ),
                dimensionZ = LabelValueViewModel(
                    coroutineScope,
                    label = "z",
                    value = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_CARRY_ON_DIMENSION_Z)
                )
            )
        ),
        BaggageSectionContent(
            identifier = "personal_item",
            title = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_PERSONAL_ITEM_TITLE),
            description = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_PERSONAL_ITEM_DESCRIPTION),
            dimensions = IndividualDimensions(
                image = VMDComponents.Image.local(IconResource.BAGGAGE_DIMENSIONS_PERSONAL_ITEM, coroutineScope),
                dimensionX = LabelValueViewModel(
                    coroutineScope,
                    label = "x",
                    value = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_PERSONAL_ITEM_DIMENSION_X)
                ),
                dimensionY = LabelValueViewModel(
                    coroutineScope,
                    label = "y",
                    value = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_PERSONAL_ITEM_DIMENSION_Y)
                ),
                dimensionZ = LabelValueViewModel(
                    coroutineScope,
                    label = "z",
                    value = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_PERSONAL_ITEM_DIMENSION_Z)
                )
            )
        ),
        BaggageSectionContent(
            identifier = "checked_baggage",
            title = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_CHECKED_BAGGAGE_TITLE),
            description = i18N.translate(
                StringKey.BAGGAGE_DIMENSIONS_CHECKED_BAGGAGE_DESCRIPTION,
                "weight" to navigationData.checkedBagMaxWeight
            ),
            dimensions = TotalDimensions(
                image = VMDComponents.Image.local(IconResource.BAGGAGE_DIMENSIONS_CHECK_IN_BAGGAGE, coroutineScope),
                dimensionXYZ = LabelValueViewModel(
                    coroutineScope,
                    label = "x + y + z",
                    value = i18N.translate(StringKey.BAGGAGE_DIMENSIONS_CHECKED_BAGGAGE_DIMENSION_XYZ)
                )
            )
        ),
        coroutineScope = coroutineScope
    )

    /**
     * This runs after the property initializers above, so the event is logged only once all
     * components exist.
     */
    init {
        // Screen view event, merged with the current analytics session's parameters
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Baggage Dimensions") + Analytics.session.toParameters()
            )
        )
    }

    companion object { const val ZERO = 0 } // read by app/certificate/UnitCallbackWrapper kind 5 (the compiled code's read)
}
