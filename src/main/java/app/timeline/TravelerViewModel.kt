/*
 * Builds the expandable traveler tile on the trip timeline from one Travelers.Traveler: seats,
 * included meals, paid special services, upsell boxes for seats, baggage and meals, and grouped
 * rows for baggage and kids club. Each section is computed once, at construction, and sections
 * with nothing to show become null rather than empty lists. The expanded flag lives in
 * expandedState, which the first init block hands to both the expanded property and the
 * accessibility text, so toggleExpanded is the one place that changes it. Property initializers
 * and init blocks run top to bottom, so bagRows must stay above the init block that reads it.
 */
package app.timeline

import app.actions.ActionCallback
import app.content.IncludedMeal
import app.content.PaidSsr
import app.content.Row
import app.content.RowGroupContent
import app.content.SeatContent
import app.content.SelectContentBox
import app.content.SelectedSeatsBox
import app.content.TravelerSelectionViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.Travelers
import app.i18n.I18n
import app.components.withText
import app.strings.StringKey
import app.imageresources.IconResource
import app.trip.events.ExpandGeneric
import app.trip.events.TripEvent
import app.viewmodels.UserNameViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.models.types.MealType
import app.models.types.CategoryCount as PaidSsrType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

class TravelerViewModel(
    traveler: Travelers.Traveler,
    initiallyExpanded: Boolean,
    val analyticsAction: ActionCallback,
    mainNavigationDelegate: MainNavigationDelegate,
    i18N: I18n,
    coroutineScope: CoroutineScope
) : TravelerSelectionViewModel("", initiallyExpanded, coroutineScope = coroutineScope) {

    val expandedState = MutableStateFlow(initiallyExpanded)

    /**
     * Runs before every property initializer below it, so the collector receives a partly built
     * this; it only touches the parent once collected.
     */
    init {
        updateProperty(this::expanded, expandedState)
        updateProperty(
            this::travelerAccessibilityText,
            TravelerAccessibilityCollector(expandedState, this, i18N)
        )
    }

    override val identifier = UUID.randomUUID().toString()
    override val name = UserNameViewModel(traveler.firstName, traveler.lastName, coroutineScope)

    /**
     * Null when seats is null or empty; seat identifiers are list positions, so three seats get
     * "0", "1" and "2". The edit button needs a non-empty change URL and isSeatChangeAvailable,
     * otherwise editButton is null.
     */
    override val travelers = traveler.seats?.takeIf { it.isNotEmpty() }?.let {
        SelectedSeatsBox(
            title = VMDComponents.Text.withContent(i18N.b(StringKey.TIMELINE_TILE_TRAVELERS_SEATS), coroutineScope),
            seats = it.mapIndexed { idx, seat ->
                SeatContent(idx.toString(), seat.departureAirportCode, seat.arrivalAirportCode, seat.number)
            },
            editButton = traveler.seatsChangeUrl?.takeIf { traveler.isSeatChangeAvailable && it.isNotEmpty() }?.let {
                buttonWithImage(
                    IconResource.EDIT_PEN,
                    SeatChangeAction(this, mainNavigationDelegate, traveler)
                )
            }
        )
    }

    /**
     * True when any included meal has no name yet and still offers a preorder URL; this hides the
     * meal upsell box below.
     */
    private val hasUnassignedMeal = traveler.includedMeals.any { it.mealName == null && it.preorderUrl != null }

    /**
     * GOURMET always yields a row: the chosen name, else the choose-meal prompt if a preorder URL
     * exists, else no description; it is tappable only while unnamed with a URL. BISTRO shows only
     * once named, and other types are dropped. Identifiers keep the source index, so [BISTRO
     * unnamed, GOURMET] gives just "meal_1_gourmet". An empty result becomes null.
     */
    override val meals = traveler.includedMeals.mapIndexedNotNull { idx, meal ->
        when (meal.mealType) {
            MealType.GOURMET -> IncludedMeal(
                identifier = "meal_${idx}_gourmet",
                icon = IconResource.MEAL_ICON,
                title = text(i18N.b(StringKey.TRAVELERS_MEAL_GOURMET)),
                //if the meal was selected, we want to show it's name, else we show the Choose meal message
                description = meal.mealName?.let { text(it) } ?: meal.preorderUrl?.let { text(i18N.b(StringKey.TRAVELERS_MEAL_CHOOSE_MEAL)) },
                tapAction = if (meal.mealName == null) {
                    meal.preorderUrl?.let {
                        UpsellClickAction(this, mainNavigationDelegate, it, 0)
                    }
                } else null
            )
            MealType.BISTRO -> if (meal.mealName != null) {
                IncludedMeal(
                    identifier = "meal_${idx}_regular",
                    icon = IconResource.MEAL_ICON,
                    title = text(i18N.b(StringKey.TRAVELERS_MEAL_BISTRO)),
                    description = text(meal.mealName),
                    tapAction = null
                )
            } else null
            else -> null
        }
    }.let { it.ifEmpty { null } }

    /**
     * A row needs an icon, a title and a count that is neither null nor 0; unsupported or missing
     * categories map to a null logo and are dropped. For example, index 1 with SPORTS_EQUIPMENT
     * and count 2 becomes "paidssr_1_SPORTS_EQUIPMENT" showing "2", while the same with count 0 is
     * skipped. An empty result becomes null.
     */
    override val paidSsrs = traveler.paidSsr.mapIndexedNotNull { idx, ssr ->
        val (logo, title) = when (ssr.category) {
            PaidSsrType.SPORTS_EQUIPMENT -> Pair(IconResource.PAID_SSR_SPORTS_EQUIPMENT, i18N.b(StringKey.PAID_SSR_SPORT_EQUIPMENT))
            PaidSsrType.ANIMAL_CABIN -> Pair(IconResource.PAID_SSR_ANIMAL_CABIN, i18N.b(StringKey.PAID_SSR_ANIMAL_CABIN))
            PaidSsrType.ANIMAL_HOLD -> Pair(IconResource.PAID_SSR_ANIMAL_HOLD, i18N.b(StringKey.PAID_SSR_ANIMAL_HOLD))
            PaidSsrType.MINOR -> Pair(IconResource.PAID_SSR_MINOR, i18N.b(StringKey.PAID_SSR_UNACCOMPANIED_MINOR))
            PaidSsrType.NON_IMPLEMENTED, PaidSsrType.UNKNOWN__ -> Pair(null, null)
            null -> Pair(null, null)
        }
        // Returns null if there is not enough data to display the paid ssr row
        logo?.let { icon ->
            title?.let { itemTitle ->
                ssr.count?.takeIf { it != 0 }?.let { amount ->
                    PaidSsr(
                        identifier = "paidssr_${idx}_${ssr.category!!.name}",
                        icon = icon,
                        title = text(itemTitle),
                        count = text(amount.toString())
                    )
                }
            }
        }
    }.let { it.ifEmpty { null } }

    /**
     * Present only when the seat upsell has a URL; the seat and baggage boxes differ only in icon,
     * text, URL source and the 0 or 1 passed to ButtonActionHandler.
     */
    override val seatInfo = traveler.seatsUpsell?.url?.let {
        SelectContentBox(
            IconResource.SEAT_ICON,
            VMDComponents.Text.withContent(i18N.b(StringKey.SELECT_SEAT_INFO), coroutineScope),
            VMDComponents.Button.withText(
                i18N.b(StringKey.MORE_INFO_BUTTON),
                coroutineScope,
                ButtonActionHandler(this, mainNavigationDelegate, it, 0)
            )
        )
    }
    /**
     * Present only when the baggage upsell has a URL; otherwise the property is null.
     */
    override val checkedBaggageInfo = traveler.baggageUpsell?.url?.let {
        SelectContentBox(
            IconResource.CHECKED_BAGGAGE_ICON,
            VMDComponents.Text.withContent(i18N.b(StringKey.SELECT_BAGGAGE_INFO), coroutineScope),
            VMDComponents.Button.withText(
                i18N.b(StringKey.MORE_INFO_BUTTON),
                coroutineScope,
                ButtonActionHandler(this, mainNavigationDelegate, it, 1)
            )
        )
    }
    /**
     * Suppressed while any unnamed included meal has a preorder URL, so the upsell and choose-meal prompts
     * never show together.
     */
    override val mealInfo =
        traveler.mealUpsell?.url
            ?.takeIf { !hasUnassignedMeal }?.let {
                // Built with the text and buttonWithText helpers rather than VMDComponents, and
                // taps go through UpsellClickAction with 1, where the gourmet meal row uses 0.
                SelectContentBox(
                    IconResource.MEAL_ICON,
                    text(i18N.b(StringKey.SELECT_MEAT_INFO)),
                    buttonWithText(
                        i18N.b(StringKey.MORE_INFO_BUTTON),
                        actionBlock = UpsellClickAction(this, mainNavigationDelegate, it, 1)
                    )
                )
            }

    /**
     * Has no initializer; the second init block assigns it, and Kotlin requires that assignment
     * before construction ends.
     */
    override val list: VMDListViewModelImpl<*>

    /**
     * Row order is fixed: cabin bags, optional personal item, checked bags, then car seat,
     * stroller and diaper bag. Cabin and checked rows always appear, even when baggage is null,
     * where both show "0" and stay out of the preview. Only those two rows keep stable
     * identifiers; the others get a new UUID on each construction.
     */
    private val bagRows = traveler.baggage.let {
        listOf(
            Row(
                identifier = "bag",
                icon = IconResource.HAND_BAGGAGE_ICON,
                name = VMDComponents.Text.withContent(i18N.b(StringKey.TIMELINE_TILE_CABIN_BAGGAGE), coroutineScope),
                count = (it?.cabinBagsCount ?: 0).toString(),
                includeInPreview = (it?.cabinBagsCount ?: 0) > 0
            )
        ) + listOfNotNull(
            if (it?.hasPersonalItem == true) Row(
                identifier = UUID.randomUUID().toString(),
                icon = IconResource.PERSONAL_ITEM_ICON,
                name = VMDComponents.Text.withContent(i18N.b(StringKey.TIMELINE_TILE_PERSONAL_ITEM), coroutineScope),
                count = "1"
            ) else null
        ) + listOf(
            Row(
                identifier = "checked_bag",
                icon = IconResource.CHECKED_BAGGAGE_ICON,
                name = VMDComponents.Text.withContent(i18N.b(StringKey.TIMELINE_TILE_CHECKED_BAGGAGE), coroutineScope),
                count = (it?.checkedBagsCount ?: 0).toString(),
                includeInPreview = (it?.checkedBagsCount ?: 0) > 0
            )
        ) + listOf(
            SecondRowGroupValue(it?.hasCarSeat, StringKey.TIMELINE_TILE_CAR_SEAT, IconResource.TIMELINE_TILE_CAR_SEAT),
            SecondRowGroupValue(it?.hasStroller, StringKey.TIMELINE_TILE_STROLLER, IconResource.TIMELINE_TILE_STROLLER),
            SecondRowGroupValue(it?.hasDiaperBag, StringKey.TIMELINE_TILE_DIAPER_BAG, IconResource.TIMELINE_TILE_DIAPER_BAG),
        ).filter { it.value == true }.map { secondRowItem ->
            Row(
                identifier = UUID.randomUUID().toString(),
                icon = secondRowItem.image,
                name = VMDComponents.Text.withContent(i18N.b(secondRowItem.kword), coroutineScope),
                count = "1"
            )
        }
    }

    /**
     * Adds a kids club group only when hasKidsClub is true, so the list holds the bag group alone
     * or the bag group followed by the kids club group.
     */
    init {
        val kidsClubRows = listOf(
            SecondRowGroupValue(traveler.hasKidsClub, StringKey.TIMELINE_TILE_KIDS_CLUB_TITLE, IconResource.TIMELINE_TILE_KIDS_CLUB)
        ).filter { it.value == true }
            .map { secondRowItem ->
                Row(
                    identifier = UUID.randomUUID().toString(),
                    icon = secondRowItem.image,
                    name = VMDComponents.Text.withContent(i18N.b(secondRowItem.kword), coroutineScope),
                    count = "1"
                )
            }

        val bagRowGroup = RowGroupContent(identifier = UUID.randomUUID().toString(), rows = bagRows)
        // An empty kids club list turns into null here and is removed by filterNotNull below, so
        // no empty group reaches the list.
        val kidsClubRowGroup = kidsClubRows.ifEmpty { null }?.let {
            RowGroupContent(identifier = UUID.randomUUID().toString(), rows = it)
        }

        list = VMDComponents.List.of(
            *listOf(
                bagRowGroup,
                kidsClubRowGroup
            ).filterNotNull().toTypedArray(),
            coroutineScope = coroutineScope
        )
    }

    /**
     * Flips the shared state that drives expanded and the accessibility text; analytics fires only
     * when the tile opens, never on collapse.
     */
    override fun toggleExpanded() {
        expandedState.value = !expandedState.value
        if (expandedState.value) {
            analyticsAction.invoke(ExpandGeneric("NULL"))
        }
    }

    /**
     * Holds a nullable flag with its label and icon; only a value of true passes the filters
     * above, so null and false both hide the row.
     */
    private data class SecondRowGroupValue(val value: Boolean?, val kword: StringKey, val image: IconResource)
}
