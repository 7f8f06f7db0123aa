/*
 * One callback class whose classId picks which passport-screen action runs on the incoming value.
 * Country selections update either the passport code or the route state, and two cases bind origin
 * or destination button content to collectors built over the route state. It returns Unit once the
 * chosen case finishes.
 */
package app.passport

import app.notices.CountryViewData
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

internal class SwitchAction1(
    private val owner: PassportAndRequirementViewModel,
    private val classId: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        // Any classId other than 0 to 3, including a negative one, reaches the last branch.
        when (this.classId) {
            0 -> {
                val backAction = value as TripAction
                if (backAction is WithCountry) {
                    // Only actions that carry a country are handled: the passport value becomes
                    // that country's code, and any other action is ignored.
                    this.owner.passportValue.value = (backAction.countryContent as CountryViewData).countryCode
                }
            }
            1 -> (value as VMDButtonViewModelImpl<VMDTextImagePairContent>).bindContent(
                TripViewModel.OriginContentCollector(
                    this.owner.routeState,
                    this.owner
                )
            )
            2 -> (value as VMDButtonViewModelImpl<VMDTextImagePairContent>).bindContent(
                TripViewModel.DestinationContentCollector(
                    this.owner.routeState,
                    this.owner
                )
            )
            3 -> {
                val action = value as TripAction
                if (action is WithCountry) {
                    // A copy with one positional argument replaces only the first component of the
                    // route state and keeps the others.
                    this.owner.routeState.value = this.owner.routeState.value.copy(action.countryContent)
                }
            }
            else -> {
                val action = value as TripAction
                if (action is WithCountry) {
                    // Keeps the first two parts of the selection and replaces the third one
                    val selection = this.owner.routeState.value
                    this.owner.routeState.value =
                        selection.copy(selection.component1(), selection.component2(), action.countryContent)
                }
            }
        }
        return Unit
    }
}
