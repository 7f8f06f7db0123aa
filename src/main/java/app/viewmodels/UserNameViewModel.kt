/*
 * Derives display texts for a person from first and last names: initials from the first letter of
 * each, and the full name joined by a space. An avatar image is built from the optional avatar
 * string only when one is given.
 */
package app.viewmodels

import app.components3.UserNameComponent
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.remoteImage
import kotlinx.coroutines.CoroutineScope

class UserNameViewModel(
    firstName: String,
    lastName: String,
    coroutineScope: CoroutineScope,
    avatar: String? = null
) : VMDViewModelImpl(coroutineScope), UserNameComponent {
    /**
     * E.g. "sam" and "lee" give "SL"; an empty name adds nothing.
     */
    val initialsText: VMDTextViewModelImpl = VMDComponents.Text.withContent(
        firstName.capitalizeFirstLetter() + lastName.capitalizeFirstLetter(),
        coroutineScope
    )
    /**
     * Two empty names give a single space.
     */
    val fullNameText: VMDTextViewModelImpl =
        VMDComponents.Text.withContent("$firstName $lastName", coroutineScope)
    /**
     * remoteImage is called even for null, then takeIf drops the result, so avatar is null exactly
     * when none was passed.
     */
    val avatar: VMDImageViewModelImpl? = remoteImage(avatar).takeIf { avatar != null }

    companion object {
        /**
         * Returns only the first character, uppercased, as its own string; an empty string gives
         * an empty result.
         */
        fun String.capitalizeFirstLetter() = firstOrNull()?.toString()?.uppercase().orEmpty()
    }
}
