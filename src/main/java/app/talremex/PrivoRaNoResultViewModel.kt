/*
 * Supplies the fixed content of the empty-result screen for the delay certificate search: an icon,
 * a translated title and subtitle, and a new-search button. Each text is translated once, at
 * construction, and stored as a plain string, so the texts do not follow a later language change.
 */
package app.talremex

import app.privora.PrivoRaViewModel as PrivoRaNoResult
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

class PrivoRaNoResultViewModel(
    i18N: I18n,
    newSearchCallback: () -> Unit,
    coroutineScope: CoroutineScope
) : PrivoRaNoResult, VMDViewModelImpl(coroutineScope) {

    override val noResultIcon:VMDImageViewModelImpl = localImage(IconResource.FLIGHT_TRACKER_NO_RESULT_ICON)
    override val noResultTitle:VMDTextViewModelImpl = text(i18N.translate(StringKey.DELAY_CERTIFICATE_SEARCH_NO_RESULT))
    override val noResultSubtitle:VMDTextViewModelImpl = text(i18N.translate(StringKey.DELAY_CERTIFICATE_SEARCH_NO_RESULT_SUBTEXT))
    /**
     * Tapping the button runs newSearchCallback directly; this view model keeps no search state of
     * its own.
     */
    override val newSearchButton:VMDButtonViewModelImpl<*> = buttonWithText(i18N.translate(StringKey.DELAY_CERTIFICATE_SEARCH_NEW_SEARCH_BUTTON), actionBlock = newSearchCallback)
}
