package app.timeline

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

/**
 * Web check-in tile. Its status icon, status text and action button all follow state and are fixed
 * at construction.
 */
public class WebCheckinTile : BaseTileViewModel, FooterBarViewModel {

	public val exitLink: String

	public val linkUrl: String

	public val onClickAnalyticsAction: (Any?) -> Unit

	public val mainNavigationDelegate: MainNavigationDelegate

	public val state: CheckinState

	public val refreshAction: (Any?) -> Unit

	public val dateFormatter: Timestamp?

	public val icon2: VMDImageViewModelImpl?

	public val statusText: VMDTextViewModelImpl

	public val actionButton: VMDButtonViewModelImpl<VMDTextContent>?

	@Suppress("UNCHECKED_CAST")
	public constructor(
		identifier: String,
		exitLink: String,
		linkUrl: String,
		onClickAnalyticsAction: (Any?) -> Unit,
		mainNavigationDelegate: MainNavigationDelegate,
		i18N: I18N,
		state: CheckinState,
		daysUntil: Int?,
		refreshAction: (Any?) -> Unit,
		dateFormatter: Timestamp?,
		coroutineScope: CoroutineScope,
		) : super(
			identifier = identifier,
			imageResource = IconResource.TIMELINE_TILE_WEB_CHECKIN,
			titleStringKey = StringKey.TIMELINE_TILE_WEB_CHECKIN_TITLE,
			subtitleStringKey = StringKey.TIMELINE_TILE_WEB_CHECKIN_TEXT,
			i18n = i18N,
			coroutineScope = coroutineScope
		) {
			this.exitLink = exitLink
			this.linkUrl = linkUrl
			this.onClickAnalyticsAction = onClickAnalyticsAction
			this.mainNavigationDelegate = mainNavigationDelegate
			this.state = state
			this.refreshAction = refreshAction
			this.dateFormatter = dateFormatter
			// States other than the four listed get no icon, an empty status text and no button.
			this.icon2 = when(state) {
				// coroutineScope comes from the superclass, which is already built when this body
				// runs.
				CheckinState.AVAILABLE, CheckinState.OPEN -> VMDComponents.Image.local(IconResource.CHAT_WARNING, this.coroutineScope)
				CheckinState.COMPLETED -> VMDComponents.Image.local(IconResource.CHECKMARK_CIRCLE_FILL, this.coroutineScope)
				CheckinState.CLOSED    -> VMDComponents.Image.local(IconResource.INPUT_FORM_STATE_WARNING_ICON, this.coroutineScope)
				else                   -> null
			}
			this.statusText = text(when(state) {
				// Above 1 the plural key is used, e.g. 3 gives count "3". A value of 1, 0, a
				// negative value or null all show the single-day text with count "1".
				CheckinState.AVAILABLE -> daysUntil?.let {
					if (it > 1) i18N.format(
						StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_IN_DAYS,
						"count" to it.toString()
					)
				else i18N.format(StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_IN_DAY, "count" to "1")
				} ?: i18N.format(StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_IN_DAY, "count" to "1")
				CheckinState.OPEN      -> i18N.get(StringKey.TIMELINE_TILE_WEB_CHECKIN_AVAILABLE_NOW)
				CheckinState.COMPLETED -> i18N.get(StringKey.TIMELINE_TILE_WEB_CHECKIN_COMPLETED)
				CheckinState.CLOSED    -> i18N.get(StringKey.TIMELINE_TILE_WEB_CHECKIN_CLOSED)
				else                   -> ""
			})
			// Only OPEN and COMPLETED get a button. Both use the same handler case and differ only
			// in the label.
			this.actionButton = when(state) {
				CheckinState.OPEN      -> VMDComponents.Button.withText(
					i18N.get(StringKey.TIMELINE_TILE_WEB_CHECK_IN_START),
					this.coroutineScope,
					TileActionHandler2(this, 0) as (VMDButtonViewModelImpl<VMDTextContent>.() -> Unit)
				)
				CheckinState.COMPLETED -> VMDComponents.Button.withText(
					i18N.get(StringKey.TIMELINE_TILE_WEB_CHECK_IN_MODIFY),
					this.coroutineScope,
					TileActionHandler2(this, 0) as (VMDButtonViewModelImpl<VMDTextContent>.() -> Unit)
				)
				else                   -> null
			}
	}
}
