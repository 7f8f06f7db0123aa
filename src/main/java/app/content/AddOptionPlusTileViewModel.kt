/*
 * Builds the timeline tile that offers Option plus from an AddOptionPlus, translating every text
 * through I18n. The tile's layout is fixed by the segment state, read once during construction.
 * While AVAILABLE, the tile has a primary add button whose action ScreenActionFunction sets, and
 * no status line or secondary button. Once ADDED, it has a checkmark status line and a "know more"
 * button that ButtonBinding configures. All components share the passed coroutineScope, and the
 * state is not observed afterwards, so a changed state needs a new view model.
 */
package app.content

import app.destinations.MainNavigationDelegate
import app.flight5.AddOptionPlus
import app.flight5.FlightSegment as OptionPlusState
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * View model that creates the timeline tile view model displaying the add Option plus segment message content.
 */
internal class AddOptionPlusTileViewModel(
    i18N: I18n,
    addOptionPlus: AddOptionPlus,
    mainNavigationDelegate: MainNavigationDelegate,
    onClickAnalyticsAction: (Any?) -> Any?,
    coroutineScope: CoroutineScope
) : EntertainmentViewModel(
    null,
    null,
    null,
    coroutineScope
) {

    /**
     * The translation is uppercased with Kotlin's locale-independent uppercase(), so a translated
     * "Option plus" shows as "OPTION PLUS" in any language.
     */
    override val title = VMDComponents.Text.withContent(
        "${i18N.translate(StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_TITLE)}".uppercase(),
        coroutineScope = coroutineScope
    )

    override val subtitle = VMDComponents.Text.withContent(
        text = i18N.translate(StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_SUBTITLE),
        coroutineScope = coroutineScope
    )

    override val description = VMDComponents.Text.withContent(
        text = i18N.translate(StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_DESCRIPTION),
        coroutineScope = coroutineScope
    )

    override val badgeImage = VMDComponents.Image.local(
        IconResource.TIMELINE_TILE_ADD_OPTION_PLUS_BACKGROUND,
        coroutineScope = coroutineScope
    )

    /**
     * The tile reuses the segment's identifier, so rebuilding the tile for the same segment keeps
     * the same id.
     */
    override val identifier: String = addOptionPlus.identifier

    init {
        // Each when below branches on this single read, so the three optional parts always agree
        // with each other; the exhaustive when expressions fail to compile if a state is added.
        val state = addOptionPlus.state

        // The "add" button is only offered while Option plus has not been added yet
        primaryAction = when (state) {
            OptionPlusState.ADDED -> null
            OptionPlusState.AVAILABLE -> VMDComponents.Button.withText(
                i18N.translate(StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_ADD_BUTTON),
                coroutineScope
            ).also {
                // The button's builder closure (ScreenActionFunction kind 0) sets its action, TimelineTileAction kind 2.
                // Analytics is recorded before navigating. Here navigation is called directly
                // rather than launched in a coroutine.
                ScreenActionFunction(onClickAnalyticsAction, i18N, mainNavigationDelegate, addOptionPlus, 0)(it)
            }
        }

        // The status line appears only after adding and pairs the "added" text with a filled
        // checkmark.
        textImageContent = when (state) {
            OptionPlusState.ADDED -> VMDTextImagePairContent(
                i18N.translate(StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_STATE_ADDED),
                IconResource.CHECKMARK_CIRCLE_FILL
            )
            OptionPlusState.AVAILABLE -> null
        }

        // The "know more" button appears only in the ADDED state, the reverse of the primary
        // action.
        secondaryAction = when (state) {
            OptionPlusState.ADDED -> VMDComponents.Button.withTextImage(
                VMDTextImagePairContent(
                    i18N.translate(StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_KNOW_MORE),
                    IconResource.RIGHT_ARROW_ICON
                ),
                coroutineScope
            ).apply(ButtonBinding(coroutineScope, addOptionPlus, onClickAnalyticsAction, i18N, mainNavigationDelegate))
            OptionPlusState.AVAILABLE -> null
        }
    }

    /**
     * Preview instances use scopes over EmptyCoroutineContext, which carry no Job of their own.
     */
    companion object {
        val preview = OptionPlusViewModelImpl(CoroutineScope(EmptyCoroutineContext))
        val optionPlusPreview = OptionPlusTileViewModel(CoroutineScope(EmptyCoroutineContext))
    }
}
