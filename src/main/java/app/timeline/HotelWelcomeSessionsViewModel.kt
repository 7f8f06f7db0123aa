/*
 * Builds the hotel welcome sessions promo tile once, in the constructor. It first keeps only the
 * sessions whose start is at or after the current time. That result decides two parts: the label
 * chooses between the sessions-available subtitle and the plain one, and the action button exists
 * only when at least one such session remains. The hero image, title and description don't depend
 * on the sessions.
 */
package app.timeline

import app.content.PromoViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.HotelWelcomeSessions
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import app.time.DateTimeProvider
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.actions.ActionCallback
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlin.coroutines.EmptyCoroutineContext

/**
 * `ViewModel` for the hotel welcome sessions tile in the trip timeline.
 */
class HotelWelcomeSessionsViewModel(
	hotelWelcomeSessions: HotelWelcomeSessions,
	i18N: I18n,
	mainNavigationDelegate: MainNavigationDelegate,
	onClickAnalyticsAction: ActionCallback,
	dateTimeProvider: DateTimeProvider,
	coroutineScope: CoroutineScope,
	): VMDViewModelImpl(coroutineScope), PromoViewModel, KoinComponent {
	override val heroImage: VMDImageViewModel
	override val title: VMDTextViewModel
	override val label: VMDTextViewModel
	override val description: VMDTextViewModel
	override val actionButton: VMDButtonViewModelImpl<VMDTextImagePairContent>?
	override val identifier: String

	/**
	 * Koin lookups for this component go to Koin's global context.
	 */
	override fun getKoin(): Koin = GlobalContext.get()

	companion object {
		private val speakerTileViewModelFactoryContext =
			CoroutineScope(EmptyCoroutineContext)

		private val speakerTileViewModelFactory =
			WelcomeTileViewModel(speakerTileViewModelFactoryContext)
	}

	init {

		// Only sessions that have not started yet are offered.
		val availableSessions = hotelWelcomeSessions.sessions?.filter {
			// Compares UTC epoch millis, so a session that starts at exactly the current
			// millisecond still counts. A null sessions list leaves availableSessions null, and
			// the label and button treat that like an empty list.
			it.startDate.unixMillis.compareTo(dateTimeProvider.now().utc.unixMillis) >= 0
		}

		heroImage = VMDComponents.Image.local(IconResource.STAR_ICON, coroutineScope)

		// The localised title is upper-cased before it is shown.
		title = VMDComponents.Text.withContent(
			i18N.text(StringKey.TIMELINE_TILE_HOTEL_WELCOME_SESSION_TITLE).uppercase(),
			coroutineScope
		)

		label = VMDComponents.Text.withContent(
			if (!availableSessions.isNullOrEmpty()) {
				i18N.text(StringKey.TIMELINE_TILE_HOTEL_WELCOME_SESSION_SUBTITLE_SESSIONS_AVAILABLE)
			} else {
				i18N.text(StringKey.TIMELINE_TILE_HOTEL_WELCOME_SESSION_SUBTITLE)
			},
			coroutineScope
		)

		description = VMDComponents.Text.withContent(
			i18N.text(StringKey.TIMELINE_TILE_HOTEL_WELCOME_SESSION_DESCRIPTION),
			coroutineScope
		)

		// The click passes the whole HotelWelcomeSessions object, not the filtered list, and
		// reuses its identifier as the trip id.
		actionButton = if (!availableSessions.isNullOrEmpty()) {
			VMDComponents.Button.withTextImage(
				VMDTextImagePairContent(
					i18N.text(StringKey.TIMELINE_TILE_HOTEL_WELCOME_SESSION_SHOW_SESSIONS_BUTTON),
					IconResource.RIGHT_ARROW_ICON
				),
				coroutineScope
			).apply {
				actionBlock = {
					mainNavigationDelegate.navigateToCmsHotelWelcomeSessions(
						onClickAnalyticsAction = onClickAnalyticsAction,
						tripId = hotelWelcomeSessions.identifier,
						sessions = hotelWelcomeSessions
					)
				}
			}
		} else {
			null
		}

		// The tile's identifier is the same value that the button passes as tripId.
		identifier = hotelWelcomeSessions.identifier
	}

}
