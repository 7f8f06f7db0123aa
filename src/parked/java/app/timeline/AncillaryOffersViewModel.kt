/*
 * Builds a SearchResultsViewModel whose content is fixed when the instance is constructed: a
 * passenger name, two seat legs, four included meals, four paid special services, a baggage list
 * in two groups, and three info boxes that each have a button. Every property is a val set by its
 * initializer, so the text and button view models are created eagerly in declaration order and all
 * receive the inherited coroutineScope. Nothing changes after construction, so onReset has no work
 * to do. getItems passes this instance to h_2.p and returns that result.
 */
package app.timeline

import app.contacts.Contact2
import app.content.IncludedMeal
import app.content.PaidSsr
import app.content.Row
import app.content.RowGroupContent
import app.content.SearchResultsViewModel
import app.content.SeatContent
import app.content.SelectContentBox
import app.content.SelectedSeatsBox
import app.context.ViewModelContext
import app.imageresources.IconResource
import app.viewmodels.UserNameViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import com.lansano.otpublishers.headless.UI.extensions.f_2
import com.lansano.otpublishers.headless.UI.extensions.h_2
import java.util.UUID

class AncillaryOffersViewModel(
    context: ViewModelContext
): VMDViewModelImpl(context), SearchResultsViewModel {

    /**
     * A new random UUID is made for each instance, so two instances do not share an identifier and
     * the value is not kept if the view model is created again.
     */
    override val identifier: String = UUID.randomUUID().toString()

    /**
     * The name parts are fixed strings, and the icon is whatever f_2.a returns for Contact2,
     * computed once when this property is initialized.
     */
    override val name: UserNameViewModel = UserNameViewModel(
        firstName = "Alex",
        lastName = "Sample Tester Demo Preview",
        icon = f_2.a(Contact2)
    )

    /**
     * Holds two legs between the same two cities in opposite directions, each with its own string
     * id. onChangeSeat is null, so this box carries no seat-change handler.
     */
    override val route =
        SelectedSeatsBox(
            label = VMDComponents.Text.withContent("Sièges", coroutineScope),
            seats = listOf(
                SeatContent(
                    id = "0",
                    origin = "Montréal",
                    destination = "Toronto",
                    selectedSeat = "3C"
                ),
                SeatContent(
                    id = "1",
                    origin = "Toronto",
                    destination = "Montréal",
                    selectedSeat = "4D"
                )
            ),
            onChangeSeat = null
        )

    /**
     * The four entries cover every combination of subtitle and tapAction: id 1 has a subtitle and
     * a null action, id 2 has a subtitle and a no-op lambda, id 3 has no subtitle and a no-op
     * lambda, and id 4 has neither.
     */
    override val meals =
        listOf(
            IncludedMeal(
                id = "1",
                icon = IconResource.MEAL_ICON,
                titleTextViewModel = text("Repas"),
                subtitleTextViewModel = text("Trio Croque-monsieur (incluant une grignotine et boisson au choix)"),
                tapAction = null
            ),
            IncludedMeal(
                id = "2",
                icon = IconResource.MEAL_ICON,
                titleTextViewModel = text("Repas"),
                subtitleTextViewModel = text("Choisir son repas"),
                tapAction = {}
            ),
            IncludedMeal(
                id = "3",
                icon = IconResource.MEAL_ICON,
                titleTextViewModel = text("Repas et rafraichissements inclus"),
                subtitleTextViewModel = null,
                tapAction = {}
            ),
            IncludedMeal(
                id = "4",
                icon = IconResource.MEAL_ICON,
                titleTextViewModel = text("Repas et rafraichissements inclus"),
                subtitleTextViewModel = null,
                tapAction = null
            )
        )

    /**
     * Ids run from ssr1 to ssr4, and each description is the entry's position as text. Reordering
     * the entries without updating the descriptions would break that match.
     */
    override val specialServices: List<PaidSsr> =
        listOf(
            PaidSsr(
                id = "ssr1",
                icon = IconResource.PAID_SSR_ANIMAL_HOLD,
                titleTextViewModel = text("Animal in hold"),
                descriptionTextViewModel = text("1"),
            ),
            PaidSsr(
                id = "ssr2",
                icon = IconResource.PAID_SSR_ANIMAL_CABIN,
                titleTextViewModel = text("Animal in cabin"),
                descriptionTextViewModel = text("2"),
            ),
            PaidSsr(
                id = "ssr3",
                icon = IconResource.PAID_SSR_SPORTS_EQUIPMENT,
                titleTextViewModel = text("Sport equipment"),
                descriptionTextViewModel = text("3"),
            ),
            PaidSsr(
                id = "ssr4",
                icon = IconResource.PAID_SSR_MINOR,
                titleTextViewModel = text("Unaccompanied minor"),
                descriptionTextViewModel = text("4"),
            )
        )

    /**
     * Row ids start again at 0 in each RowGroupContent, so a row is only identified by its group
     * id together with its row id. Group 0 holds rows 0 to 4, and group 1 holds a single row 0.
     * The list factory gets the same coroutineScope as the row titles.
     */
    override val baggageList =
        VMDComponents.List.of(
            RowGroupContent(
                id = "0",
                rows = listOf(
                    Row(
                        id = "0",
                        icon = IconResource.HAND_BAGGAGE_ICON,
                        titleTextViewModel = VMDComponents.Text.withContent("Baggage en cabine", coroutineScope),
                        badgeTextViewModel = "1"
                    ),
                    Row(
                        id = "1",
                        icon = IconResource.CHECKED_BAGGAGE_ICON,
                        titleTextViewModel = VMDComponents.Text.withContent("Baggage en soute", coroutineScope),
                        badgeTextViewModel = "0"
                    ),
                    Row(
                        id = "2",
                        icon = IconResource.TIMELINE_TILE_STROLLER,
                        titleTextViewModel = VMDComponents.Text.withContent("Kids club", coroutineScope),
                        badgeTextViewModel = "1"
                    ),
                    Row(
                        id = "3",
                        icon = IconResource.TIMELINE_TILE_CAR_SEAT,
                        titleTextViewModel = VMDComponents.Text.withContent("Kids club", coroutineScope),
                        badgeTextViewModel = "1"
                    ),
                    Row(
                        id = "4",
                        icon = IconResource.TIMELINE_TILE_DIAPER_BAG,
                        titleTextViewModel = VMDComponents.Text.withContent("Kids club", coroutineScope),
                        badgeTextViewModel = "1"
                    )
                )
            ),
            RowGroupContent(
                id = "1",
                rows = listOf(
                    Row(
                        id = "0",
                        icon = IconResource.TIMELINE_TILE_KIDS_CLUB,
                        titleTextViewModel = VMDComponents.Text.withContent("Kids club", coroutineScope),
                        badgeTextViewModel = "1"
                    )
                )
            ),
            coroutineScope = coroutineScope
        )

    /**
     * seatInfo, baggageInfo and mealInfo have the same shape and differ only in icon and
     * description. Each one calls the text and button factories itself instead of sharing a single
     * button.
     */
    override val seatInfo =
        SelectContentBox(
            icon = IconResource.SEAT_ICON,
            descriptionTextViewModel = VMDComponents.Text.withContent("Moyennant un supplément, vous pouvez réserver le siège de votre choix dès maintenant.", coroutineScope),
            secondaryButtonTextViewModel =  VMDComponents.Button.withText("En Savoir Plus", coroutineScope)
        )

    override val baggageInfo =
        SelectContentBox(
            icon = IconResource.CHECKED_BAGGAGE_ICON,
            descriptionTextViewModel = VMDComponents.Text.withContent("Moyennant un supplément, il vous est possible d’ajouter un ou plusieurs bagages à votre réservation.", coroutineScope),
            secondaryButtonTextViewModel =  VMDComponents.Button.withText("En Savoir Plus", coroutineScope)
        )

    override val mealInfo =
        SelectContentBox(
            icon = IconResource.MEAL_ICON,
            descriptionTextViewModel = VMDComponents.Text.withContent("Moyennant un supplément, il vous est possible d'acheter un ou plusieurs repas à votre réservation", coroutineScope),
            secondaryButtonTextViewModel =  VMDComponents.Button.withText("En Savoir Plus", coroutineScope)
        )

    /**
     * Returns exactly what h_2.p produces for this instance, with no filtering or copying in this
     * method.
     */
    override fun getItems(): ArrayList<Any?> {
        return h_2.p(this)
    }

    override val disclaimer: String = ""

    override val isOptional = false

    /**
     * There is nothing to restore, because every property above is a val assigned once during
     * construction.
     */
    override fun onReset() = Unit
}
