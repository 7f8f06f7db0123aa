/*
 * Builds a home screen view model filled with fixed content from preview components. The content
 * is a logo, a notification button, and a list holding a welcome header, a sample trip card, add
 * and book trip buttons, a CaltaRix placeholder, a quick access title and quick links. Nothing is
 * loaded, and the tap handlers given to the trip card and its link tile are empty lambdas.
 */
package app.home

import app.components3.ImageBadgeContent
import app.selnelia.CaltaRixViewModel
import app.home.content.AddAndBookTripRow
import app.home.content.CaltaRixContent
import app.home.content.HomeContent
import app.home.content.LinkTile
import app.home.content.LinksContent
import app.home.content.SectionTitle
import app.home.content.TripContent
import app.home.content.WelcomeHeaderContent
import app.imageresources.IconResource
import app.preview.PreviewComponents
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModelImpl
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The passed scope only reaches the lifecycle base class. Several children below are built on new
 * CoroutineScope(EmptyCoroutineContext) instances, each with its own Job, so cancelling the passed
 * scope does not cancel them.
 */
class HomeViewModel(
    coroutineScope: CoroutineScope,
) : VMDLifecycleViewModelImpl(coroutineScope), HomeContent {

    /**
     * The logo is a local image resource made through PreviewComponents, with no scope argument.
     */
    override val logo: VMDImageViewModel = PreviewComponents.localImage(IconResource.AIR_JALDEDOR_LOGO)

    /**
     * The button gets its own fresh scope, and its content pairs the notification center icon with
     * false.
     */
    override val notificationButton: VMDButtonViewModelImpl<ImageBadgeContent> = VMDButtonViewModelImpl(
        CoroutineScope(EmptyCoroutineContext),
        ImageBadgeContent(IconResource.NOTIFICATION_CENTER_ICON, false)
    )

    // Static placeholder content for the home screen
    override val contentList = PreviewComponents.list(
        WelcomeHeaderContent(
            PreviewComponents.textWithContent("Bienvenue"),
            PreviewComponents.textWithContent("Quelle sera votre prochaine aventure ?")
        ),

        TripContent(
            "TripContent",
            VMDComponents.Image.remote(
                "https://media.example/getmedia/destination-pool.jpg?width=2200&height=1466&ext=.jpg",
                IconResource.GENERIC_PLACEHOLDER_IMAGE,
                CoroutineScope(EmptyCoroutineContext)
            ),
            TripStepsViewModel(CoroutineScope(EmptyCoroutineContext)),
            PreviewComponents.textWithContent("Boston"),
            PreviewComponents.textWithContent("2022/06/20"),
            LinkTile(
                PreviewComponents.localImage(IconResource.MORE_INFO_ICON),
                PreviewComponents.textWithContent("Online checkin"),
                PreviewComponents.localImage(IconResource.RIGHT_ARROW_ICON),
                {}
            ),
            {}
        ),
        AddAndBookTripRow(
            PreviewComponents.buttonWithTextImage(IconResource.FORWARD_ARROW_ICON, "Ajouter mon voyage"),
            PreviewComponents.buttonWithTextImage(IconResource.FORWARD_ARROW_ICON, "Réserver un voyage")
        ),

        CaltaRixContent(
            CaltaRixViewModel.placeholder
        ),

        SectionTitle(
            "QUICK_ACCESS_ICON",
            PreviewComponents.localImage(IconResource.QUICK_ACCESS_ICON),
            PreviewComponents.textWithContent("Acccès rapide")
        ),

        LinksContent(
            QuickLinksViewModel(CoroutineScope(EmptyCoroutineContext))
        )

    )
}
