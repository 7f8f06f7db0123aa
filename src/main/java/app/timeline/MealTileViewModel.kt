/*
 * Shows a flight meal as an action banner with a single button. The button is labelled from the
 * meal inclusion. A tap first reports an OpenMealInformation analytics event and then navigates to
 * meal information for the same event.
 */
package app.timeline

import app.actions.ActionCallback
import app.content.ActionBannerViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.FlightMeal
import app.i18n.I18n
import app.imageresources.IconResource
import app.trip.events.OpenMealInformation
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.lansano.otpublishers.headless.UI.extensions.mealLabel
import java.util.UUID.randomUUID
import kotlinx.coroutines.CoroutineScope

class MealTileViewModel(
    timelineEvent: FlightMeal,
    analyticsAction: ActionCallback,
    i18N: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), ActionBannerViewModel {
    /**
     * A new random UUID is created for each instance, so two tiles for the same meal get different
     * identifiers.
     */
    override val identifier: String = randomUUID().toString()

    val button = buttonWithTextImage(
        text = timelineEvent.mealInclusion.mealLabel(i18N),
        image = IconResource.MEAL_ICON,
        actionBlock = {
            analyticsAction(OpenMealInformation)
            mainNavigationDelegate.navigateToMealsInformation(timelineEvent) }
    )

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
