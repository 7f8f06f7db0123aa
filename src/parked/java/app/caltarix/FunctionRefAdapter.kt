/*
 * Turns one bound function reference into a single-argument function whose behavior is chosen by
 * kind. invoke casts the receiver stored by FunctionReferenceImpl and the argument to the types
 * that kind expects. It then returns the called method's value, or runs a side effect and returns
 * Unit. Arity, name, signature and flags go unchanged to FunctionReferenceImpl and play no part in
 * dispatch. A receiver or argument of the wrong type fails with ClassCastException at its cast.
 */
package app.caltarix

import android.view.KeyCharacterMap
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.consent.GdprConsentHolderV1
import app.flight5.FlightViewData
import caltarix.search.CaltaRixSearchViewModel
import app.caltarix.viewmodel.CaltaRixViewModel
import app.caltarix.viewmodel.ToggleChangedCoroutine
import app.notices.CaltaRixAirportViewData
import app.imageresources.ListTransformer
import app.itinerary.ItinerarySearchViewModelImpl
import app.itinerary.SearchStep
import app.newsletter.NewsletterViewModel
import app.newsletter.ScrollToSectionAction
import app.parsing.TextParser
import app.parsing.TextReader
import app.passport.PassportAndRequirementViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

/**
 * kind picks the branch in invoke; any value not matched, including negative ones, passes the
 * argument as a Throwable to k on the receiver.
 */
internal class FunctionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags

), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = this.receiver
        val result: Any?
        when (kind) {
            0 -> {
                (target as CaltaRixDetailViewModel)
                    .refresh(p1 as () -> Unit)
                result = Unit
            }
            1 -> {
                val enabled = p1 as Boolean
                val viewModel = target as CaltaRixViewModel
                // launch returns at once, so Unit comes back before ToggleChangedCoroutine has
                // run; the toggle value travels in the coroutine's constructor.
                viewModel.coroutineScope.launch(block = ToggleChangedCoroutine(viewModel, enabled, null))
                result = Unit
            }
            // Kinds 2 to 9 pass the string to parse, tryParse, read or tryRead and return the
            // result; 6 to 9 repeat 2 to 5 exactly.
            2 -> {
                result = (target as TextParser)
                    .parse(p1 as String)
            }
            3 -> {
                result = (target as TextParser)
                    .tryParse(p1 as String)
            }
            4 -> {
                result = (target as TextReader)
                    .read(p1 as String)
            }
            5 -> {
                result = (target as TextReader)
                    .tryRead(p1 as String)
            }
            6 -> {
                result = (target as TextParser)
                    .parse(p1 as String)
            }
            7 -> {
                result = (target as TextParser)
                    .tryParse(p1 as String)
            }
            8 -> {
                result = (target as TextReader)
                    .read(p1 as String)
            }
            9 -> {
                result = (target as TextReader)
                    .tryRead(p1 as String)
            }
            10 -> {
                // The result of b is cast to Gc.a_2, so any other return type fails here.
                result = ((target as Hc.b_2) as Hc.w_2).b(p1) as Gc.a_2
            }
            11 -> {
                val field = target as Hc.q_2
                val spec = field.a
                // The number from b, less the offset in spec.b, indexes field.b; for example, a
                // value of 7 with an offset of 5 picks field.b[2].
                val value = ((spec.a as Hc.w_2).b(p1) as Number).toInt()
                // An index outside the list makes getOrNull return null, and the result is then a
                // message naming the value and spec.d instead of an exception.
                val name = field.b.getOrNull(value - spec.b) as String?
                result = name
                    ?: "The value $value of ${spec.d} does not have a corresponding string representation"
            }
            12 -> {
                result = (target as Hc.v_2).test(p1)
            }
            13 -> {
                // Kind 13 only checks the receiver type by casting, then answers true whatever the
                // argument.
                target as Hc.A_2
                result = true
            }
            // Kinds 14 and 15 make the same call as kind 10 but return the result as an Int.
            14 -> {
                result = ((target as Hc.b_2) as Hc.w_2).b(p1) as Int
            }
            15 -> {
                result = ((target as Hc.b_2) as Hc.w_2).b(p1) as Int
            }
            16 -> {
                val airport = p1 as CaltaRixAirportViewData
                val viewModel = target as ItinerarySearchViewModelImpl
                val label = airport.label
                // From the first step the airport fills the departure field and the search moves
                // to arrival. From the second step it fills the arrival field, is tracked as a
                // route search and moves to results. The third step ignores it, and any further
                // ordinal throws.
                when (viewModel.searchStep.ordinal) {
                    0 -> {
                        viewModel.goToStep(SearchStep.ARRIVAL_SEARCH)
                        viewModel.departureField.setText(label)
                        viewModel.departureAirport.j(null, airport)
                    }
                    1 -> {
                        Analytics.track(
                            AnalyticsEvent("flight_tracker_search", mapOf("input_selection" to "route"))
                        )
                        viewModel.arrivalField.setText(label)
                        viewModel.goToStep(SearchStep.RESULTS)
                        viewModel.arrivalAirport.j(null, airport)
                    }
                    2 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                result = Unit
            }
            17 -> {
                result = (target as ListTransformer)
                    .transform(p1 as List<String>)
            }
            18 -> {
                // Kinds 18 and 21 track a flight selection and navigate to its detail through the
                // receiver's own flightDetailNavigator; they differ only in receiver type.
                val flight = p1 as FlightViewData
                val viewModel = target as ItinerarySearchViewModelImpl
                Analytics.track(AnalyticsEvent("flight_tracker_select_flight", emptyMap()))
                viewModel.navigate(CaltaRixFlightDetailNavigationData(flight), viewModel.flightDetailNavigator)
                result = Unit
            }
            19 -> {
                val keyEvent = (p1 as u0.c_2).a
                val input = target as L.O0_2
                // handled stays false unless a character is inserted into an editable input, or a
                // key command runs and leaves consumed true.
                var handled = false
                val command: P0.b_2?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    // input.i keeps a pending accent in its a field across calls, so one key's
                    // result can depend on the key before it.
                    val deadKeys = input.i
                    // On Android a unicodeChar with the top bit set marks a combining accent;
                    // masking with 0x7fffffff keeps the accent code, and this key inserts no text.
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A combining accent is kept until the next key arrives
                        deadKeys.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pendingAccent = deadKeys.a
                        if (pendingAccent != null) {
                            deadKeys.a = null
                            // getDeadChar returns 0 when the accent cannot combine with this
                            // character; the plain character is then inserted and the accent
                            // dropped.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                            codePoint = if (deadChar == 0) unicodeChar else deadChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint also handles characters outside the 16-bit range,
                        // yielding a two-char string.
                        P0.b_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val selectionState = input.f
                val editable = input.d
                if (command != null) {
                    if (editable) {
                        input.a(listOf(command))
                        selectionState.a = null
                        handled = true
                    }
                } else {
                    // Without a character, only events whose type matches u0.e_2.c are looked up,
                    // and a command of 0 does nothing.
                    val eventType = u0.f_2.E(keyEvent)
                    if (u0.e_2.a(eventType, u0.e_2.c)) {
                        val keyCommand = input.j.s(keyEvent)
                        if (keyCommand != 0) {
                            // Commands in 18..25 and 44..48 change the text and need an editable
                            // input, those in 1..17 and 26..43 run either way, and any other value
                            // throws.
                            val editsText = when (keyCommand) {
                                in 1..17, in 26..43 -> false
                                in 18..25, in 44..48 -> true
                                else -> throw NullPointerException()
                            }
                            if (!editsText || editable) {
                                // consumed starts true and reaches the action by reference, so the
                                // action can clear it to leave the key unhandled.
                                val consumed = Ref.BooleanRef()
                                consumed.element = true
                                val action = B.O0_2(keyCommand, input, consumed)
                                val layout = input.a.d()
                                val value = input.c
                                val mapping = input.g
                                val selection = N.W_2(value, mapping, layout, selectionState)
                                val text = selection.g
                                action.invoke(selection)
                                // A new value goes to input.k only when selection.f differs from
                                // value.b or the text changed, so a command that changes nothing
                                // sends no update.
                                if (!J0.D_2.a(selection.f, value.b) || text != value.a) {
                                    val newSelection = selection.f
                                    input.k.invoke(P0.J_2.a(selection.h, text, newSelection, 4))
                                }
                                input.h?.f = true
                                handled = consumed.element
                            }
                        }
                    }
                }
                result = handled
            }
            20 -> {
                result = (target as ListTransformer)
                    .transform(p1 as List<String>)
            }
            21 -> {
                val flight = p1 as FlightViewData
                val viewModel = target as CaltaRixSearchViewModel
                Analytics.track(AnalyticsEvent("flight_tracker_select_flight", emptyMap()))
                viewModel.navigate(CaltaRixFlightDetailNavigationData(flight), viewModel.flightDetailNavigator)
                result = Unit
            }
            22 -> {
                val pullDelta = (p1 as Number).toFloat()
                val state = target as Q.n_2
                // consumed is the part of the pull delta actually applied; when state.b() is true
                // nothing moves and 0 is returned.
                var consumed = 0.0f
                if (!state.b()) {
                    val distancePulled = state.f
                    // The pulled distance never drops below zero, so a negative delta is only
                    // partly applied: from 10, a delta of -15 stops at 0 and returns -10.
                    val newOffset = (distancePulled.h() + pullDelta).coerceAtLeast(0.0f)
                    consumed = newOffset - distancePulled.h()
                    distancePulled.i(newOffset)
                    val threshold = state.g
                    // Past the threshold the indicator moves with increasing resistance
                    val position = if (state.a() <= threshold.h()) {
                        state.a()
                    } else {
                        // With threshold 100 and position 150, overshoot is 0.5, damped is 0.4375
                        // and the indicator sits at 143.75. Overshoot is capped at 2, so the
                        // indicator never passes twice the threshold.
                        val overshoot = (abs(state.a() / threshold.h()) - 1.0f).coerceIn(0.0f, 2.0f)
                        val damped = overshoot - overshoot.pow(2) / 4
                        val extra = threshold.h() * damped
                        threshold.h() + extra
                    }
                    state.e.i(position)
                }
                result = consumed
            }
            23 -> {
                val viewModel = target as NewsletterViewModel
                // Kinds 23 and 24 are identical, and Unit returns before the launched
                // ScrollToSectionAction runs.
                viewModel.coroutineScope.launch(block = ScrollToSectionAction(viewModel, p1 as String, null))
                result = Unit
            }
            24 -> {
                val viewModel = target as NewsletterViewModel
                viewModel.coroutineScope.launch(block = ScrollToSectionAction(viewModel, p1 as String, null))
                result = Unit
            }
            // Kinds 25 to 27 all pass the string to goToSection on the same receiver type.
            25 -> {
                (target as PassportAndRequirementViewModel)
                    .goToSection(p1 as String)
                result = Unit
            }
            26 -> {
                (target as PassportAndRequirementViewModel)
                    .goToSection(p1 as String)
                result = Unit
            }
            27 -> {
                (target as PassportAndRequirementViewModel)
                    .goToSection(p1 as String)
                result = Unit
            }
            28 -> {
                (target as GdprConsentHolderV1)
                    .updateSelectedLanguage(p1 as String)
                result = Unit
            }
            else -> {
                (target as sc.l0_2).k(p1 as Throwable)
                result = Unit
            }
        }
        return result
    }
}
