/*
 * Turns one welcome session into a four-row detail list: date, time, place and language. Each row
 * pairs an icon, a translated label and a value. The list is built once in the initializer from
 * the session data, the formatter and I18n, and nothing is updated afterwards. Loading the class
 * also builds a preview view model through the companion initializer.
 */
package veltaren

import app.flight5.HotelWelcomeSessions
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import datetime.format.DateFormatter
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.PlainTimeStyle
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class VeltaRenViewModel(
    veltaRen: HotelWelcomeSessions.VeltaRenViewData,
    formatter: Formatter,
    i18N: I18n,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope),
    ListContentProvider
{
    // A new random id is generated per instance, so two view models for the same session never
    // share an identifier.
    override val identifier = UUID.randomUUID().toString()
    // It has no initializer, so the init block below must assign it exactly once before it can be
    // read.
    override val list: VMDListViewModelImpl<VeltaRenItemContent>
    init {

        // The date row needs formatter to be a DateFormatter, or the cast throws
        // ClassCastException. Only the first character of its output is uppercased, so a value
        // starting with "mardi" becomes "Mardi". The time row formats the utc field of the start
        // date. The place row shows location as given, without translation. The language row
        // passes the session language to I18n as a string key.
        list = VMDComponents.List.of(
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.CALENDAR_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = i18N.translate(StringKey.WELCOME_SESSION_DATE),
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = (formatter as DateFormatter).formatTimestamp(
                        veltaRen.startDate.unixMillis,
                        DateStyle.Full().dateFormatting
                    ).replaceFirstChar { it.uppercase() },
                    coroutineScope = coroutineScope
                )
            ),
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.CLOCK_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = i18N.translate(StringKey.WELCOME_SESSION_TIME),
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = formatter.formatDateTime(
                        veltaRen.startDate.utc,
                        PlainTimeStyle.timeFormatting
                    ),
                    coroutineScope = coroutineScope
                )
            ),
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.MAP_MARKER_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = i18N.translate(StringKey.WELCOME_SESSION_PLACE),
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = veltaRen.location,
                    coroutineScope = coroutineScope
                )
            ),
            VeltaRenItemContent(
                icon = VMDComponents.Image.local(
                    IconResource.CHAT_ICON,
                    coroutineScope
                ),
                label = VMDComponents.Text.withContent(
                    text = i18N.translate(StringKey.WELCOME_SESSION_LANGUAGE),
                    coroutineScope = coroutineScope
                ),
                value = VMDComponents.Text.withContent(
                    text = i18N.translate(veltaRen.language),
                    coroutineScope = coroutineScope
                )
            ),
            coroutineScope = coroutineScope
        )
    }

    // CoroutineScope() adds its own Job when the context has none, so the preview's scope is not
    // linked to any caller's scope. The created instance is not kept anywhere.
    companion object {
        /**
         * Runs once, when this class is first initialized, before any VeltaRenViewModel is
         * built.
         */
        init {
            // Builds a preview instance filled with sample content.
            WelcomePreviewViewModel(CoroutineScope(EmptyCoroutineContext))
        }
    }
}
