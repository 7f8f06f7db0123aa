/*
 * Holds two captured values and an integer kind, and does the selected work when invoked as a
 * no-argument function. Kind 0 builds passport requirement trip data from a placement and opens
 * settings, 26 opens the newsletter's postal code info, and 21 logs an in-app message click and
 * opens its link. Other kinds return Koin parameter lists, call a captured callback, or cancel a
 * session job and a scope. Any unlisted kind captures a view as a Base64 JPEG, while kinds 12 to
 * 20, 23 to 25 and 27 do nothing. Casts fail with ClassCastException only when invoke runs.
 */
package app.assistance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import app.destinations.MainNavigationDelegate
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.destinations.CtaText
import app.destinations.ItemUrl
import app.notices.ImportantMessageViewData
import app.notices.LinkItem
import importantmessage.ImportantMessageComponent
import app.factory2.RouteResetHandler
import app.actions.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.session.SessionController
import org.koin.core.parameter.parametersOf
import app.model.Placement
import app.newsletter.NewsletterEmailsViewModel as NewsletterFormState
import app.strings.StringKey
import app.viewmodel.NavigationData as InfoDialogData
import app.passport.PassportRequirementsTripData
import app.trip2.findFirstStop
import app.trip2.findLastPlace
import app.trip2.findLastStop
import app.ui.Conversions
import app.screenshot.ScreenshotCapture
import java.io.ByteArrayOutputStream

/** Deferred action holding two captured values; [kind] selects what runs on [invoke]. */
class StepRunner(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : () -> Any? {
    /**
     * Branches are not in numeric order; each kind value appears once, so order does not matter,
     * but a new kind must not reuse a listed number or its later branch is never reached.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val placement = second as Placement
            val lastStop = placement.findLastStop()
            // Missing stops or places become empty strings, so both airport codes passed on are
            // never null.
            val sourceTerminal = lastStop?.departureAirportCode ?: ""
            val sourceCountryCode = placement.findLastPlace()?.arrivalAirportCode ?: ""
            val lastStopCountry = placement.findLastStop()?.arrivalAirportCode ?: ""
            // A connection airport is set only when the last stop and last place differ; when both
            // lookups return the same object, or both return null, the connection stays null.
            val destinationCountry = if (placement.findLastStop() != placement.findLastPlace()) lastStopCountry else null

            val tripScale = placement.startAction.local.date
            // The first stop's scheduled departure date is the candidate arrival date; with no
            // first stop it stays null.
            val referenceDate = placement.findFirstStop()?.let { it.scheduledDepartureAt.date }
            // Only keep the reference date when it differs from the trip's own date
            val arrivalDate = if (referenceDate != null && referenceDate != tripScale) referenceDate else null

            // The booking date is left to its default, today (no reader uses it).
            val tripData = PassportRequirementsTripData(
                departureAirportCode = sourceTerminal,
                arrivalAirportCode = sourceCountryCode,
                connectionAirportCode = destinationCountry,
                departureDate = Conversions(tripScale),
                arrivalDate = arrivalDate?.let { Conversions(it) },
                bookingDate = Conversions(),
            )
            (first as MainNavigationDelegate).navigateToSettings(tripData)
            Unit
        }
        // The newsletter form's postal code info: the message dialog route over the form (showInfoDialog is navigateToSurvey).
        26 -> {
            val form = second as NewsletterFormState
            // Both strings are translated through the form's i18N before navigating, so the dialog
            // receives finished text rather than keys.
            val title = form.i18N.translate(StringKey.NEWSLETTER_INFO_POSTAL_CODE_TITLE)
            val description = form.i18N.translate(StringKey.NEWSLETTER_INFO_POSTAL_CODE_DESCRIPTION)
            (first as MainNavigationDelegate).navigateToSurvey(InfoDialogData(title, description))
            Unit
        }
        21 -> {
            val screen = first as ImportantMessageComponent
            val message = screen.importantMessageViewData
            val campaignName = message.internalName
            val cta = second as ImportantMessageViewData.ButtonContent
            val messageName = message.title
            val ctaText = cta.text
            // The click is logged before the external URL opens; label carries the message's
            // internal name, while message_name carries its visible title.
            Analytics.logEvent(
                AnalyticsEvent(
                    "click_in_app_message",
                    mapOf(
                        "label" to campaignName,
                        "message_name" to messageName,
                        "cta_text" to ctaText,
                    )
                )
            )
            screen.navigateToExternalUrl(cta.url, null, true, null)
            Unit
        }
        22 -> {
            val item = second as LinkItem
            val ctaText = CtaText(item.title)
            val itemUrl = ItemUrl(item.url)
            // The cast checks only that first is a two-argument function; parameter types are
            // erased, so a callback expecting other types fails inside the call, not here.
            @Suppress("UNCHECKED_CAST")
            val onClick = first as (CtaText, ItemUrl) -> Any?
            onClick.invoke(ctaText, itemUrl)
            // The callback's return value is dropped; this kind always yields Unit.
            Unit
        }
        // Koin parameters.
        3 -> parametersOf(first as Action, second as CoroutineScope)
        6 -> parametersOf(first as Action, second as CoroutineScope)
        7 -> parametersOf(first as RouteResetHandler, second as CoroutineScope)
        // Kinds 1, 2, 4, 5 and 8 pass first without a cast, so any value, null included, goes into
        // the list; only the scope is type-checked.
        1 -> parametersOf(first, second as CoroutineScope)
        2 -> parametersOf(first, second as CoroutineScope)
        4 -> parametersOf(first, second as CoroutineScope)
        5 -> parametersOf(first, second as CoroutineScope)
        8 -> parametersOf(first, second as CoroutineScope)
        11 -> {
            // The action's result is discarded, and second is handed to it without any type check.
            @Suppress("UNCHECKED_CAST")
            val action = first as (Any?) -> Any?
            action.invoke(second)
            Unit
        }
        9 -> {
            val sessionController = first as SessionController
            val scope = second as CoroutineScope
            // The session job is cancelled before the scope, and both calls pass no cause.
            sessionController.job.cancel(null)
            scope.cancel(null)
            Unit
        }
        // Same effect and order as kind 9, written without the named locals.
        10 -> {
            (first as SessionController).job.cancel(null)
            (second as CoroutineScope).cancel(null)
            Unit
        }
        // Kinds 12-20, 23-25 and 27 wait for the serialization names and their types (nowhere): StepRunnerParkedKinds.kt (parked).
        12, 13, 14, 15, 16, 17, 18, 19, 20, 23, 24, 25, 27 -> Unit
        else -> {
            // Captures the view as a JPEG and hands it over Base64-encoded
            val view = first as View
            // A view that has not been laid out reports zero width or height, and createBitmap
            // rejects zero sizes with IllegalArgumentException.
            val width = view.width
            val height = view.height
            val canvas = Canvas()
            // ARGB_8888 uses four bytes per pixel, so a 1080 by 1920 view needs about 8.3 MB
            // before compression.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // The bitmap must be attached to the canvas before draw, so the view's drawing lands
            // in it.
            canvas.setBitmap(bitmap)
            view.draw(canvas)
            val stream = ByteArrayOutputStream()
            // Quality 100 keeps the most detail JPEG allows; JPEG has no alpha channel, so
            // transparency is not preserved.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // Base64.DEFAULT inserts line breaks into the output, and the callback receives them
            // as part of the string.
            val encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
            (second as ScreenshotCapture).onScreenshot.invoke(encoded)
            Unit
        }
    }
}
