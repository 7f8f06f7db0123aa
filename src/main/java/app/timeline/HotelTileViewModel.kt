/*
 * Supplies a hotel product tile whose content is all literal: a remote image, text labels, a star
 * rating and three buttons. No value depends on input, so every instance shows the same hotel,
 * address, confirmation number and stay dates. The room button reads the scope back through the
 * base class property, and its trailing lambda is empty.
 */
package app.timeline

import app.components.ViewModelComponents
import app.content.ProductTileViewModel
import app.content.StarRating
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.lansano.otpublishers.headless.UI.extensions.ComposeSupportUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * All displayed content is fixed. The constructor scope is used by the base class and every
 * component.
 */
class HotelTileViewModel(
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), ProductTileViewModel {

    /**
     * A fixed string, so every instance reports the same identifier.
     */
    override val identifier: String = "42"
    /**
     * The image and the primary and tertiary buttons use the constructor scope.
     */
    override val image: VMDImageViewModel = VMDComponents.Image.remote(
        url = "https://picsum.photos/1920/1080",
        coroutineScope = coroutineScope,
    )

    override val title: VMDTextViewModel = ViewModelComponents.textWithContent("YOUR HOTEL")
    override val name: VMDTextViewModel = ViewModelComponents.textWithContent("Hotel name")
    override val rating = StarRating(3.5f, "")

    override val footerText = ViewModelComponents.textWithContent("12 nights")
    override val moonIcon = ViewModelComponents.localImage(IconResource.MOON_ICON)
    override val headerText = ViewModelComponents.textWithContent("12345 Belleville street, Quebec, Canada")
    /**
     * The whole label is uppercased after concatenation, giving "# CONFIRMATION 0123456789AB".
     */
    override val summaryText = ViewModelComponents.textWithContent(("# Confirmation " + "0123456789AB").uppercase())
    override val caption = ViewModelComponents.textWithContent("Dates de séjour")
    override val subtitleText = ViewModelComponents.textWithContent("Du 20 décembre 2023 au 8 décembre 2023")

    override val primaryButton: VMDButtonViewModel<VMDTextImagePairContent> = VMDComponents.Button.withTextImage(
        VMDTextImagePairContent("Map", IconResource.MAP_MARKER_ICON),
        coroutineScope,
    )

    override val tertiaryButton = VMDComponents.Button.withText("Discover", coroutineScope)

    /**
     * Unlike the other two buttons, this one takes the scope from the base class's coroutineScope
     * property rather than from the constructor parameter.
     */
    override val secondaryButton = ComposeSupportUtils.roomButtonViewModel(
        IconResource.TIMELINE_TILE_HOTEL_ROOM,
        "View your 3 rooms and meal plans",
        this.coroutineScope,
    ) { }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
