/*
 * Builds the view model for a flight meal details screen from a meal-inclusion status. It exposes
 * a title and a description, both chosen by that status through the given I18n, and a close button
 * that runs the supplied close action.
 */
package app.meal

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.extensions.mealLabel
import app.voip.createCloseButtonViewModel
import app.models.types.ContentStatus
import app.i18n.I18n
import app.strings.StringKey
import kotlinx.coroutines.CoroutineScope

class FlightMealDetailsViewModel(i18n: I18n, mealInclusion: ContentStatus, closeAction: () -> Unit, coroutineScope: CoroutineScope) : VMDViewModelImpl(coroutineScope), MealViewModel {
    val title = text(mealInclusion.mealLabel(i18n).uppercase())

    /**
     * Any status other than the three listed gets an empty description, while the title still
     * comes from the status label.
     */
    val description = text(when (mealInclusion) {
                                  ContentStatus.INCLUDED -> i18n.get(StringKey.FLIGHT_MEAL_DETAILS_MEAL_DESCRIPTION)
                                  ContentStatus.CONDITIONAL -> i18n.get(StringKey.FLIGHT_MEAL_DETAILS_REFRESHMENTS_DESCRIPTION)
                                  ContentStatus.NOT_AVAILABLE -> i18n.get(StringKey.FLIGHT_MEAL_DETAILS_NOTHING_DESCRIPTION)
                                  else -> ""
                              })

    val closeButton = createCloseButtonViewModel(closeAction)
}
