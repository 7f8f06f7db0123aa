package app.timeline

import androidx.compose.ui.layout.LayoutCoordinates
// Case 7's receiver is the Compose autofill node whose bounding box follows its field (the first commit's
// ScreenBlock builds it as AutofillNode(types, onFill = ...)).
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.layout.boundsInWindow
import app.i18n.I18N
import app.model.GeoLocation
import app.strings.StringKey
import app.ui.Timestamp
import app.ui.formatTime
import app.privora.PrivoRaSheetViewModel as StatusViewModel
import app.voip.VoipCallViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

/**
 * Callback shared by several view models: [caseIndex] selects what is done with the argument
 * and [receiver] is the object that callback works on.
 */
class TileActionHandler2(val receiver: Any?, val caseIndex: Int) : (Any?) -> Any? {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?): Any? {
		// Each case casts value and receiver to the types it expects, so a handler built with the
		// wrong pair throws ClassCastException on its first call. Setup-only cases return Unit to
		// fit the (Any?) -> Any? signature.
		return when (caseIndex) {
			0 -> {
				val button = value as VMDButtonViewModelImpl<*>
				button.setActionBlock(WebCheckinTileAction(receiver as WebCheckinTile, 0))
				Unit
			}
			// Returns a Boolean: whether the value equals the receiver enum constant.
			6 -> value == (receiver as Enum<*>)
			7 -> {
				val coordinates = value as LayoutCoordinates
				// z0.D_2.b is read as boundsInWindow, as Compose's autofill sample sets a node's bounding box.
				val bounds = coordinates.boundsInWindow()
				(receiver as AutofillNode).boundingBox = bounds
				Unit
			}
			// Builds a new list with the receiver appended and leaves the incoming list as it was.
			4 -> (value as List<com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation>) + (receiver as com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation)
			5 -> {
				val schedule = value as GeoLocation
				val i18N = receiver as I18N
				val hours = i18N.format(
					StringKey.REPRESENTATIVE_ACCESSIBILITY_FROM_TO_HOURS,
					"start" to Timestamp.formatTime(Timestamp(schedule.latitude)).toString(),
					"end" to Timestamp.formatTime(Timestamp(schedule.longitude)).toString()
				)
				// A schedule without a location is read out as on call.
				val location = if (schedule.location == null) {
					i18N.get(StringKey.REPRESENTATIVE_ACCESSIBILITY_ON_CALL)
				} else {
					schedule.location?.let {
						i18N.format(StringKey.REPRESENTATIVE_ACCESSIBILITY_LOCATION, "location" to it)
					}
				}
				"$hours $location"
			}
			3 -> {
				val button = value as VMDButtonViewModelImpl<*>
				button.setActionBlock((receiver as VoipCallViewModel).voipCall::hangUp)
				Unit
			}
			// Cases 1, 2, 8-12 wait for their types (RouteViewModel, CacheFetcher, SectionHeaderViewModel,
			// SectionsViewModel, ... parked or nowhere): TileActionHandler2ParkedCases.kt (parked).
			1, 2, 8, 9, 10, 11, 12 -> Unit
			else -> {
				// Every caseIndex outside 0 to 12 lands here and needs a StatusViewModel receiver.
				val text = value as VMDTextViewModelImpl
				val statusViewModel = receiver as StatusViewModel
				val state = statusViewModel.loadingState
				text.bindText(StatusViewModel.TitleMappingFlow(state, statusViewModel))
				Unit
			}
		}
	}
}
