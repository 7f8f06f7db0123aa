/*
 * Renders one of several Compose UI pieces, with the integer kind choosing the branch and the
 * captured value supplying its view model, list or state. Each call casts item and captured to the
 * types its branch expects, so a mismatched pair fails with a class cast exception instead of
 * drawing. The branches cover requirement rows, styled text labels, a 4:3 image taken from a list,
 * a swipe-to-dismiss card, a followed-flight card with a computed width, and a fallback that
 * renders a screen state. Every branch returns Unit.
 */
package app.passport.search

import U.l0_2
import app.addtrip.ExcursionFormViewModel
import app.buttons.TextButtonViewModel
import app.cards.CardContentLambda
import app.components3.CardState
import app.di3.AppRootScreen
import app.flights.viewmodel.FollowedFlightContent
import app.hotel.rooms.RoomTapAction
import app.passport.LocationContent
import app.passport.NoResultContent
import app.passport.PassportCountrySearchViewModel
import app.passport.RequirementContent
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.button.ButtonComposables
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DismissDirection
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContentWrapper
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageDescriptorContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * Composable content lambdas merged into one class and picked by [kind].
 * [captured] holds the value that each lambda closes over.
 */
class ComposeContentLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * scope and changed are never read, and composer is only cast and passed on in kinds 4 and 5.
     */
    override fun invoke(scope: Any?, item: Any?, composer: Any?, changed: Any?): Any? {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // Kind 0 expects a RequirementContent item and a PassportCountrySearchViewModel as
                // the captured value.
                val content = item as RequirementContent
                if (content is NoResultContent) {
                    CountryFlagRow(content)
                } else if (content is LocationContent) {
                    // The second argument is true when this content is not equal to the result of
                    // the call made on the view model's contentList elements.
                    CountryRow(
                        content,
                        collections.J_2.P((captured as PassportCountrySearchViewModel).contentList.elements) != content,
                    )
                } else {
                    // Any other RequirementContent subtype throws here, so a new subtype needs its
                    // own branch.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            1 -> {
                val content = item as VMDTextContent
                // The colour follows the loading state's isEnabled flag: true picks the enabled
                // colour and false picks the disabled one.
                val loading = (captured as ExcursionFormViewModel).loadingState.isEnabled
                val color = if (loading) {
                    AppColors.enabledColor(MaterialTheme.colors)
                } else {
                    AppColors.disabledColor(MaterialTheme.colors)
                }
                Text(
                    text = content.text,
                    modifier = modifier.padding(horizontal = 16.dp),
                    style = TextStyles.textStyle(TextStyleKey.TEXT_MD, color, FontWeight.W510, 0),
                )
                return Unit
            }
            2 -> {
                val content = item as VMDTextContent
                // The text shown comes from the captured button's content, not from the item, and
                // that content must itself be a VMDTextContent or the cast fails.
                Text(
                    text = ((captured as TextButtonViewModel).button.content as VMDTextContent).text,
                    modifier = modifier.padding(horizontal = 16.dp),
                    style = TextStyles.textStyle(TextStyleKey.TEXT_SM, m0.z_2.c, FontWeight.W510, 0),
                )
                return Unit
            }
            3 -> {
                // Kind 3 receives an index rather than content and looks up that position in the
                // captured list, so an index outside the list throws.
                val i = item as Int
                val listScreen = captured as List<*>
                // Full width with a 4:3 ratio, so a slot 360 dp wide gets 270 dp of height.
                var modifier = Modifier.fillMaxWidth(1.0f).aspectRatio(1.3333334f)
                val image = (listScreen[i] as VMDIdentifiableContentWrapper<*>).content
                VMDImage(
                    image = (image as VMDImageDescriptorContent).image,
                    modifier = modifier,
                    contentScale = z0.m_2.b,
                )
                return Unit
            }
            4 -> {
                var content = item as CardState
                var bannerState = rememberDismissState()
                // The captured card's button action runs only when this check on the dismiss state
                // passes; a null card, button or action block skips it.
                if (bannerState.d()) {
                    val button = captured as CardState?
                    button?.button?.let { content ->
                        content.actionBlock?.invoke()
                        return@let Unit
                    }
                }
                // The same remembered dismiss state feeds both the check above and this
                // SwipeToDismiss, and only end-to-start swipes are allowed.
                SwipeToDismiss(
                    state = bannerState,
                    directions = setOf(DismissDirection.EndToStart),
                    background = ButtonComposables.dismissBackground,
                    dismissContent = B7.e_2.L(composer as Composer, 1590974888, CardContentLambda(content, 4)),
                )
                return Unit
            }
            5 -> {
                var flightsInfoContent = item as FollowedFlightContent
                var screenWidthDp = LocalConfiguration.current.screenWidthDp
                // For example, a 400 dp screen with the call returning 8 gives 400 - (8 * 2 + 32)
                // = 352, which becomes 336 when the rule below applies.
                var cardWidth = screenWidthDp - ((com.lansano.otpublishers.headless.Internal.Network.m_2.s(composer as Composer) * 2) + 32)
                // Any list size other than exactly one, including zero, removes another 16 dp.
                if ((captured as VMDListViewModel<*>).elements.size != 1) {
                    cardWidth -= 16
                }
                var boundedCardWidth = Dp(cardWidth)
                // Widths under 325 dp are raised to 325, so on a narrow screen the card can be
                // wider than the space computed above.
                boundedCardWidth = if (boundedCardWidth.compareTo(Dp(325f)) >= 0) boundedCardWidth else Dp(325f)
                var countryFlagModifier = Modifier.width(boundedCardWidth)
                var followedFlightsCardModifier = com.lansano.otpublishers.headless.UI.extensions.h_2.h(countryFlagModifier, K.g_2.a(18))
                var enabledColor = AppColors.enabledColor(MaterialTheme.colors)
                followedFlightsCardModifier = followedFlightsCardModifier.background(enabledColor, m0.g0_2.a)
                // The tap action is keyed on the item, so the same action object is reused across
                // recompositions and rebuilt only when the flight content changes.
                val onClick = remember(flightsInfoContent) { RoomTapAction(flightsInfoContent, 10) }
                followedFlightsCardModifier = followedFlightsCardModifier.clickable(
                    onClick = onClick
                )
                com.lansano.otpublishers.headless.Internal.b_2.e(
                    flightsInfoContent.flight,
                    followedFlightsCardModifier,
                    flightsInfoContent.loading,
                    composer,
                    0,
                    0
                )
                return Unit
            }
            else -> {
                // Any kind outside 0 to 5 ignores the item and renders the captured value as a
                // screen state.
                AppRootScreen.renderScreenState(captured as l0_2)
                return Unit
            }
        }
    }

}
