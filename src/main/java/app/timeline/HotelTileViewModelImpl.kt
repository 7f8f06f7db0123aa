/*
 * Builds the timeline tile for one hotel stay, assigning every text, image and button once in the
 * constructor from the Hotel data, the I18n strings and the formatter. Optional parts are null
 * when their data is missing: the rating when it doesn't parse, the address header when the joined
 * address is empty, the booking number, the map button, the website button and the rooms button.
 * The map and rooms buttons send clicks through TileActionHandler with indices 0 and 1. The
 * website button is handed to ScreenActionFunction with the hotel's description URL.
 */
package app.timeline

import app.actions.ActionCallback
import app.content.ScreenActionFunction
import app.content.ProductTileViewModel
import app.content.StarRating
import app.destinations.MainNavigationDelegate
import app.flight5.HotelSummary.Hotel
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.UIProperty.formatDisplayText
import com.lansano.otpublishers.headless.UI.extensions.ComposeSupportUtils
import datetime.TimestampRange
import datetime.format.Formatter
import datetime.format.IntervalFormatUtils
import app.ui.Timestamp
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

/**
 * `ViewModel` for a Hotel tile in the timeline.
 */
class HotelTileViewModelImpl(
	override val identifier:    String,
	val hotelViewData:          Hotel,
	formatter:                  Formatter,
	i18N:                       I18n,
	onClickAnalyticsAction:     ActionCallback,
	mainNavigationDelegate:     MainNavigationDelegate?,
	coroutineScope:             CoroutineScope,
	) : VMDViewModelImpl(coroutineScope), ProductTileViewModel, KoinComponent {
	/**
	 * Loads the hotel's picture from its URL, with the generic placeholder icon passed as the
	 * placeholder image.
	 */
	override val image: VMDImageViewModel = VMDComponents.Image.remote(
		hotelViewData.imageUrl,
		IconResource.GENERIC_PLACEHOLDER_IMAGE,
		coroutineScope
	)
	override val title: VMDTextViewModel
	override val name: VMDTextViewModel
	override val rating: StarRating?
	override val footerText:   VMDTextViewModelImpl
	override val moonIcon:     VMDImageViewModelImpl
	override val headerText:   VMDTextViewModelImpl?
	override val summaryText:  VMDTextViewModelImpl?
	override val caption:      VMDTextViewModelImpl
	override val subtitleText: VMDTextViewModelImpl

	override val primaryButton: VMDButtonViewModel<VMDTextImagePairContent>?
	override val tertiaryButton: VMDButtonViewModelImpl<VMDTextContent>?
	override val secondaryButton: VMDButtonViewModelImpl<VMDTextImagePairContent>?

	override fun getKoin(): Koin = ComposeSupportUtils.getKoinApplication()

	companion object {
		private val summaryButtonViewModelFactoryContext =
			CoroutineScope(EmptyCoroutineContext)

		private val summaryButtonViewModelFactory =
			HotelTileViewModel(summaryButtonViewModelFactoryContext)
	}

	init {
		title = VMDComponents.Text.withContent(
			i18N.text(StringKey.TRIP_HOTEL_TILE_TITLE),
			coroutineScope
		)

		name = VMDComponents.Text.withContent(
			hotelViewData.name,
			coroutineScope
		)

		// Null when the hotel has no rating or its text doesn't parse as a Float, so the tile then
		// has no star rating; the accessibility text uses the trimmed number, while StarRating
		// gets the raw Float.
		rating = hotelViewData.rating?.toFloatOrNull()?.let { value ->
			var ratingText = value.toString()
			// Drop trailing zeros and a dangling decimal point, e.g. "4.0" becomes "4".
			if (ratingText.isNotEmpty() && ratingText.contains(".")) {
				// The first pattern strips only the zeros at the very end, so "10.0" becomes "10."
				// and not "1", and the second pattern then removes the dot; "4.5" has no trailing
				// zero and stays as it is.
				ratingText = ratingText.replace(Regex("0*$"), "").replace(Regex("\\.$"), "")
			}
			StarRating(
				value,
				i18N.format(StringKey.STAR_RATING_ACCESSIBILITY_DESCRIPTION, "rating" to ratingText)
			)
		}

		// Nights are the days (86 400 000 ms each) between the reservation start and end, rounded to the nearest whole day.
		footerText = VMDComponents.Text.withContent(
			i18N.plural(
				StringKey.TRIP_HOTEL_TILE_NIGHTS_COUNT,
				TimestampRange(hotelViewData.reservationStarts.millis, hotelViewData.reservationEnds.millis)
					.let { ((it.end - it.start) / 86_400_000.0).roundToInt() },
				"count" to TimestampRange(hotelViewData.reservationStarts.millis, hotelViewData.reservationEnds.millis)
					.let { ((it.end - it.start) / 86_400_000.0).roundToInt() }.toString()
			),
			coroutineScope
		)

		// A local moon icon; it takes nothing from the hotel data.
		moonIcon = VMDComponents.Image.local(
			IconResource.MOON_ICON,
			coroutineScope
		)

		// The header is the address label, a space and joinedText(). It is built either way and
		// then set to null when joinedText() is empty, so a bare label is never shown.
		headerText = VMDComponents.Text.withContent(
			"${i18N.text(StringKey.TIMELINE_TILE_HOTEL_ADDRESS)} ${hotelViewData.joinedText()}",
			coroutineScope
		).takeUnless { hotelViewData.joinedText().isEmpty() }

		// Present only when there is a confirmation number; the whole formatted sentence, label
		// included, is upper-cased.
		summaryText = hotelViewData.confirmationNumber?.let { confirmationNumber ->
			text(
				i18N.format(StringKey.TRIP_HOTEL_TILE_BOOKING_NUMBER, "confirmationNumber" to confirmationNumber).uppercase()
			)
		}

		caption = text(i18N.text(StringKey.TIMELINE_TILE_HOTEL_STAY_DATES))

		val reservationStartMillis = hotelViewData.reservationStarts.millis
		val reservationEndMillis = hotelViewData.reservationEnds.millis
		// The start is passed as raw millis but the end is wrapped in a Timestamp, and
		// formatDisplayText is applied to the formatted range before it becomes the subtitle.
		subtitleText = text(
			formatDisplayText(
				IntervalFormatUtils.formatDoubleRange(
					reservationStartMillis,
					Timestamp(reservationEndMillis),
					formatter,
					i18N
				)
			)
		)

		// Don't show the map button if we have no address or longitude/latitude.
		primaryButton = VMDComponents.Button.withTextImage(
			VMDTextImagePairContent(i18N.text(StringKey.TRIP_HOTEL_TILE_MAP_BUTTON), IconResource.MAP_MARKER_ICON),
			coroutineScope
		).takeUnless {
			// The map button is hidden only when both kinds of location are missing. An address
			// alone, or both latitude and longitude, is enough to keep it; one coordinate with no
			// address hides it.
			hotelViewData.address == null && (hotelViewData.latitude == null || hotelViewData.longitude == null)
		}?.apply {
			// Each click runs a new TileActionHandler for this tile with index 0; the rooms button
			// uses index 1.
			setAction {
				TileActionHandler(onClickAnalyticsAction, this@HotelTileViewModelImpl, mainNavigationDelegate, 0)()
			}
		}

		// Null without a description URL; otherwise the new button is passed to
		// ScreenActionFunction with the URL before it is stored.
		tertiaryButton = hotelViewData.descriptionUrl?.let { url ->
			VMDComponents.Button.withText(
				i18N.text(StringKey.TRIP_HOTEL_TILE_WEBSITE_BUTTON),
				coroutineScope
			).also { ScreenActionFunction(onClickAnalyticsAction, this@HotelTileViewModelImpl, mainNavigationDelegate, url)(it) }
		}

		val roomCount = hotelViewData.rooms.size
		// The label is the plural room-count string, for example count 2 with "count" set to "2".
		// The button is built even with no rooms and is then set to null when the list is empty.
		secondaryButton = ComposeSupportUtils.roomButtonViewModel(
			IconResource.TIMELINE_TILE_HOTEL_ROOM,
			i18N.plural(
				StringKey.TRIP_HOTEL_TILE_ROOM_COUNT,
				roomCount,
				"count" to roomCount.toString()
			),
			coroutineScope
		) {
			TileActionHandler(onClickAnalyticsAction, this@HotelTileViewModelImpl, mainNavigationDelegate, 1)()
		}.takeUnless { hotelViewData.rooms.isEmpty() }
	}

}
