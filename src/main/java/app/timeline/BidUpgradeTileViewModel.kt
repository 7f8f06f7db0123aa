/*
 * Builds the bid-upgrade warning tile on BaseTileViewModel, with fixed texts and a background
 * icon. The event's alreadyBid flag picks the tile's shape. Before a bid, the base tile gets a
 * button that runs a TimelineTileAction. After a bid, that button is absent and details is filled
 * instead.
 */
package app.timeline

import app.assistance.TimelineTileAction
import app.content.TabViewModel
import app.content.WarningCardViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.BidUpgrade
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.passport.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.passport.ActionHandler
import app.strings.StringKey
import app.i18n.I18n

/**
 * buttonTitle and action test the same flag, so the button and its action are present or absent
 * together. Each click builds a fresh TimelineTileAction and invokes it at once.
 */
class BidUpgradeTileViewModel(
    timelineEvent: BidUpgrade,
    analyticsAction: (Any) -> Unit,
    mainNavigationDelegate: MainNavigationDelegate,
    i18N: I18n,
    coroutineScope: CoroutineScope
) : BaseTileViewModel(
    identifier = timelineEvent.identifier,
    title = StringKey.TIMELINE_TILE_BID_UPGRADE_TITLE,
    icon = null,
    subtitle = StringKey.TIMELINE_TILE_BID_UPGRADE_SUBTITLE,
    description = StringKey.TIMELINE_TILE_BID_UPGRADE_DESCRIPTION,
    trailingIcon = IconResource.BID_UPGRADE_BACKGROUND,
    buttonTitle = if (!timelineEvent.alreadyBid) StringKey.TIMELINE_TILE_BID_UPGRADE_BUTTON_TITLE else null,
    action = if (!timelineEvent.alreadyBid) {
        { TimelineTileAction(
            analyticsAction, i18N, mainNavigationDelegate, timelineEvent, 4
        )() }
    } else {
        null
    },
    coroutineScope = coroutineScope,
    i18N = i18N
), WarningCardViewModel {

    // Content shown once a bid exists: confirmation texts, a checkmark icon and a button whose
    // click runs an ActionHandler with the navigation delegate and the event's URL.
    class BidUpgradeDetailsViewModel(
        i18N: I18n,
        url: String,
        mainNavigationDelegate: MainNavigationDelegate,
        coroutineScope: CoroutineScope
    ) : VMDViewModelImpl(coroutineScope), TabViewModel {

        val registeredOfferText =
            text(i18N.translate(StringKey.TIMELINE_TILE_BID_UPGRADE_REGISTERED_OFFER))

        val checkEmailsText =
            text(i18N.translate(StringKey.TIMELINE_TILE_BID_UPGRADE_CHECK_YOUR_EMAILS))

        val checkmarkIcon = localImage(IconResource.CHECKMARK_CIRCLE_FILL)

        val modifyOfferButton = buttonWithText(
            i18N.translate(StringKey.TIMELINE_TILE_BID_UPGRADE_MODIFY_MY_OFFER_BUTTON),
        ) { ActionHandler(mainNavigationDelegate, 20, url)() }
    }

    // This is non-null exactly when alreadyBid is true, so a tile never has both the bid button
    // and these details.
    val details = when {
        timelineEvent.alreadyBid ->
            BidUpgradeDetailsViewModel(i18N, timelineEvent.url, mainNavigationDelegate, coroutineScope)
        else -> null
    }
}
