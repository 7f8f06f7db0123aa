/*
 * Holds one manage-booking button whose click goes through openManageBooking. That function builds
 * an InfoTileClickAction for the given Link and invokes it. The button's click action is set
 * inside the builder closure, and the extension below lets a navigation delegate open the same
 * link without this view model.
 */
package app.timeline

import app.content.ManageBookingContent
import app.destinations.MainNavigationDelegate
import app.actions.ActionCallback
import app.flight5.Link
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import kotlinx.coroutines.CoroutineScope

/**
 * `ViewModel` for a "manage my booking" call to action.
 */
class ManageBookingViewModel(
	link:                          Link,
	analyticsAction:               ActionCallback,
	i18N:                          I18n,
	mainNavigationDelegate:            MainNavigationDelegate,
	coroutineScope: CoroutineScope,

	) : VMDViewModelImpl(coroutineScope), ManageBookingContent {


	override val identifier: String = link.identifier
	val manageButton: VMDButtonViewModelImpl<VMDTextImagePairContent>

	init {
		// The closure sets the button's actionBlock, so each click calls openManageBooking with
		// the captured link, i18N and analytics callback.
		manageButton = buttonWithTextImage(
			i18N.text(
				StringKey.MANAGE_MY_BOOKING_LINK
			),
			IconResource.TIMELINE_TILE_MANAGE_BOOKING,
			closure = {
			actionBlock = {
				mainNavigationDelegate.openManageBooking(link, i18N, analyticsAction)
			}
		})
	}
}

/** Reports the ManageMyBooking event, then opens the link's URL (InfoTileClickAction's manage-booking branch). */
fun MainNavigationDelegate.openManageBooking(link: Link, i18N: I18n, analyticsAction: ActionCallback) {
	// On every call a new InfoTileClickAction is built with this delegate and index 1, and it is
	// invoked at once.
	InfoTileClickAction(analyticsAction, i18N, link, this, 1).invoke()
}
