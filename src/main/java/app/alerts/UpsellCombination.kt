package app.alerts

import app.models.types.AncillaryType
import app.models.types.AncillaryType.ADD_BAGGAGE
import app.models.types.AncillaryType.ADD_OPTION_PLUS
import app.models.types.AncillaryType.PREORDER_MEAL
import app.models.types.AncillaryType.SELECT_SEATS

/** The sets of upsells an upsells notification has a text for. */
enum class UpsellCombination(vararg upsells: AncillaryType) {
    BAGGAGE_MEAL_SEAT(ADD_BAGGAGE, PREORDER_MEAL, SELECT_SEATS), BAGGAGE_MEAL(ADD_BAGGAGE, PREORDER_MEAL),
    BAGGAGE_SEATS(ADD_BAGGAGE, SELECT_SEATS), OPTION_PLUS_MEAL(ADD_OPTION_PLUS, PREORDER_MEAL),
    OPTION_PLUS_SEAT(ADD_OPTION_PLUS, SELECT_SEATS), OPTION_PLUS_BAGGAGE_SEAT(ADD_OPTION_PLUS, ADD_BAGGAGE, SELECT_SEATS),
    OPTION_PLUS_MEAL_SEAT(ADD_OPTION_PLUS, PREORDER_MEAL, SELECT_SEATS), MEAL_SEATS(PREORDER_MEAL, SELECT_SEATS),
    MEAL(PREORDER_MEAL), BAGGAGE(ADD_BAGGAGE), SEAT(SELECT_SEATS), OPTION_PLUS(ADD_OPTION_PLUS),
    BAGGAGE_MEAL_SEAT_OPTION_PLUS(ADD_BAGGAGE, PREORDER_MEAL, SELECT_SEATS, ADD_OPTION_PLUS);

    private val upsells = upsells.toSet()

    companion object {
        /** The combination of exactly these upsells; null when no text is written for them. */
        fun from(upsells: List<AncillaryType>): UpsellCombination? = entries.find { it.upsells == upsells.toSet() }
    }
}
