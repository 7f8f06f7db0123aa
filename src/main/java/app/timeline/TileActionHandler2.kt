package app.timeline

import app.i18n.I18N
import app.model.GeoLocation
import app.strings.StringKey
import app.ui.Timestamp
import app.ui.formatTime
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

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
			6 -> value == (receiver as Enum<*>)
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
			// Cases 1-3, 7-12 and the fallback wait for their types (RouteViewModel, CacheFetcher, VoipCallViewModel, BoundsHolder,
			// SectionsViewModel, StatusViewModel, ... parked or nowhere): TileActionHandler2ParkedCases.kt (parked).
			else -> Unit
		}
	}
}
