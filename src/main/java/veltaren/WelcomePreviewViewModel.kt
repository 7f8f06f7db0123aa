package veltaren

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Sample content with fixed French text, showing the same four rows as VeltaRenViewModel. No
 * session data or I18n is read.
 */
class WelcomePreviewViewModel(
    viewModelContext: CoroutineScope
): VMDViewModelImpl(viewModelContext),
    ListContentProvider {
    // The identifier is produced once and stays the same on every read.
    override val identifier: String = UUID.randomUUID().toString()

    /**
     * Rows follow the same order as the real screen: date, time, place, language. The items use
     * the view model's coroutineScope, but the list itself gets the scope returned by
     * `CoroutineScope(EmptyCoroutineContext)`. The long place value gives a row whose text is much longer than the others.
     */
    override val list =
        VMDComponents.List.of(
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.CALENDAR_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = "Langue",
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = "Français",
                    coroutineScope = coroutineScope
                )
            ),
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.CLOCK_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = "Langue",
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = "Français",
                    coroutineScope = coroutineScope
                )
            ),
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.MAP_MARKER_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = "Endroit",
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = "Tour desk / Bureau des représentants. Vraiment long!",
                    coroutineScope = coroutineScope
                )
            ),
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.CHAT_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = "Langue",
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = "Table d'hospitalité",
                    coroutineScope = coroutineScope
                )
            ),
            coroutineScope = CoroutineScope(EmptyCoroutineContext)
        )
}
