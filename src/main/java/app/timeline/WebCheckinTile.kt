/*
 * Web check-in tile whose icon, status line and action button are all chosen once, in the
 * constructor, from the CheckinState passed in. The other arguments are stored unchanged as
 * properties, so a later state change needs a new tile. When a button exists, TileActionHandler2
 * case 0 gives it a WebCheckinTileAction built around this tile.
 */
package app.timeline

import app.actions.ActionCallback
import app.content.CheckinState
import app.content.FooterBarViewModel
import app.destinations.MainNavigationDelegate
import app.i18n.I18N
import app.imageresources.IconResource
import app.strings.StringKey
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

public class WebCheckinTile : BaseTileViewModel, FooterBarViewModel, app.content.ExtraCardViewModel {

	public val exitLink: String

	public val linkUrl: String

	public val onClickAnalyticsAction: ActionCallback

	public val mainNavigationDelegate: MainNavigationDelegate

	public val state: CheckinState

	public val refreshAction: ActionCallback

	public val dateFormatter: Timestamp?

	public val icon2: VMDImageViewModelImpl?

	public val statusText: VMDTextViewModelImpl

	/**
	 * Non-null only for ACTIVE and DONE.
	 */
	public val actionButton: VMDButtonViewModelImpl<VMDTextContent>?

	// The parameters carry the names the tile factory passes them by (the analytics callback as tripContext, the
	// parent action as tileClickActionCallback, the flight's time as isTabWithin24H); the properties keep theirs.
	public constructor(
		timelineEventIdentifier: String,
		exitLink: String,
		linkUrl: String,
		tripContext: ActionCallback,
		mainNavigationDelegate: MainNavigationDelegate,
		resourceFunctions: I18N,
		checkinState: CheckinState,
		daysBeforeCheckin: Int?,
		tileClickActionCallback: ActionCallback,
		isTabWithin24H: Timestamp?,
		coroutineScope: CoroutineScope,
		) : super(
			identifier = timelineEventIdentifier,
			icon = IconResource.TIMELINE_TILE_WEB_CHECKIN,
			title = StringKey.TIMELINE_TILE_WEB_CHECKIN_TITLE,
			subtitle = StringKey.TIMELINE_TILE_WEB_CHECKIN_TEXT,
			i18N = resourceFunctions,
			coroutineScope = coroutineScope
		) {
			val i18N = resourceFunctions
			// This local shadows the state property for the rest of the body, so each when below
			// reads the argument. The property receives the same value a few lines later.
			val state = checkinState
			val daysUntil = daysBeforeCheckin
			this.exitLink = exitLink
			this.linkUrl = linkUrl
			this.onClickAnalyticsAction = tripContext
			this.mainNavigationDelegate = mainNavigationDelegate
			this.state = state
			this.refreshAction = tileClickActionCallback
			this.dateFormatter = isTabWithin24H
			// EARLY and ACTIVE share one icon, and any state outside the four listed leaves icon2
			// null. this.coroutineScope is usable here because the super call has already run.
			this.icon2 = when(state) {
				CheckinState.EARLY, CheckinState.ACTIVE -> VMDComponents.Image.local(IconResource.CHAT_WARNING, this.coroutineScope)
				CheckinState.DONE -> VMDComponents.Image.local(IconResource.CHECKMARK_CIRCLE_FILL, this.coroutineScope)
				CheckinState.CLOSED    -> VMDComponents.Image.local(IconResource.INPUT_FORM_STATE_WARNING_ICON, this.coroutineScope)
				else                   -> null
			}
			this.statusText = text(when(state) {
				// For EARLY, 3 days gives the plural key with count "3". A value of 1, 0, a
				// negative value or null all fall to the singular key, with the count fixed at
				// "1". States outside the four listed show an empty string.
				CheckinState.EARLY -> daysUntil?.let {
					if (it > 1) i18N.format(
						StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_IN_DAYS,
						"count" to it.toString()
					)
				else i18N.format(StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_IN_DAY, "count" to "1")
				} ?: i18N.format(StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_IN_DAY, "count" to "1")
				CheckinState.ACTIVE    -> i18N.get(StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_NOW)
				CheckinState.DONE      -> i18N.get(StringKey.TIMELINE_TILE_WEB_CHECKIN_COMPLETED)
				CheckinState.CLOSED    -> i18N.get(StringKey.TIMELINE_TILE_WEB_CHECKIN_CLOSED)
				else                   -> ""
			})
			// CheckinState's AVAILABLE, OPEN and COMPLETED of the first commit are EARLY, ACTIVE and DONE.
			// Only OPEN and COMPLETED get a button. Both use the same handler case and differ only
			// in the label.
			this.actionButton = when(state) {
				// actionButton is assigned last, so when the handler receives this tile every
				// other property is already set. Inside apply, this is the button and
				// this@WebCheckinTile is the tile.
				CheckinState.ACTIVE    -> VMDComponents.Button.withText(
					i18N.get(StringKey.TIMELINE_TILE_WEB_CHECK_IN_START),
					this.coroutineScope
				).apply { TileActionHandler2(this@WebCheckinTile, 0)(this) }
				CheckinState.DONE      -> VMDComponents.Button.withText(
					i18N.get(StringKey.TIMELINE_TILE_WEB_CHECK_IN_MODIFY),
					this.coroutineScope
				).apply { TileActionHandler2(this@WebCheckinTile, 0)(this) }
				else                   -> null
			}
	}
}
