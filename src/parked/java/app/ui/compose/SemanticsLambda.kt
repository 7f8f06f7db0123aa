/*
 * A Function1 whose kind code picks one of many small callbacks. Each casts its argument to the
 * type that kind expects, throwing ClassCastException on a mismatch, and returns Unit or a
 * computed value. Many kinds only cast, or also pass the argument to H0.z_2.e. The rest run a
 * callback, map a newsletter response, resolve values through a fallback or build a flight-status
 * request.
 */
package app.ui.compose

import app.ui.Conversions
import app.flight5.FlightViewData
import app.flight3.SubscribeToNewsletterMutation
import app.home.tiles.NavigationAction
import notificationcenter.RowItem
import app.trip2.NewsletterOutcome

class SemanticsLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (this.kind) {
            0,
            1,
            -> {
                val properties = p1 as H0.n_2
                // Kinds 0 and 1 discard the value of this call and return Unit.
                H0.z_2.e(properties)

                Unit
            }

            2,
            3,
            -> {
                val feedback = p1 as NavigationAction
                Unit
            }

            4 -> {
                val item = p1 as RowItem
                val guid = item.identifier
                guid
            }

            5,
            6,
            -> {
                val interaction = p1 as O.x0_2
                // The cast interaction goes unused; the result is O.g1_2 built from 0.4f, whatever
                // the argument.
                O.g1_2(0.4f)
            }

            7,
            8,
            -> {
                val feedback = p1 as H0.n_2
                Unit
            }

            9,
            10,
            -> {
                val flag = p1 as H0.n_2
                H0.z_2.e(flag)
                Unit
            }

            11 -> {
                val confirmationMessage = p1 as H0.n_2
                H0.z_2.e(confirmationMessage)
                Unit
            }

            12 -> {
                val error = p1 as H0.n_2
                H0.z_2.e(error)
                Unit
            }

            13 -> {
                val isError = p1 as H0.n_2
                // Kind 13 differs from its neighbours: it calls f on the argument with H0.w_2.m
                // and Unit.
                isError.f(H0.w_2.m, Unit)
                Unit
            }

            14 -> {
                val errorText = p1 as H0.n_2
                H0.z_2.e(errorText)
                Unit
            }

            15,
            17,
            18,
            -> {
                val e = p1 as H0.n_2
                Unit
            }

            16 -> {
                val output = p1 as H0.n_2
                H0.z_2.e(output)
                Unit
            }

            19 -> {
                val firstName = p1 as H0.n_2
                Unit
            }

            20 -> {
                val callback = p1 as Function0<*>
                callback.invoke()
                Unit
            }

            21 -> {
                val responses = p1 as SubscribeToNewsletterMutation.Data
                // Copies successful, error and result from subscribeToNewsletter, in that order.
                NewsletterOutcome(
                    responses.subscribeToNewsletter.successful,
                    responses.subscribeToNewsletter.error,
                    responses.subscribeToNewsletter.result,
                )
            }

            22 -> {
                val it = p1 as Ab.d_2
                val models = Kd.h_2.i0(it)
                // The fallback runs only when the first lookup gives null: it uses Lc.c_2 if
                // Pc.u0_2.g accepts the argument, and null otherwise.
                models ?: if (Pc.u0_2.g(it)) Lc.c_2(it) else null
            }

            23 -> {
                val kClass = p1 as Ab.d_2
                val models = Kd.h_2.i0(kClass)
                val resolved: Lc.a_2? = models ?: if (Pc.u0_2.g(kClass)) Lc.c_2(kClass) else null
                // After the same resolution as kind 22, a non-null result goes to J8.n1_2.P and
                // its value is returned; otherwise the result is null.
                resolved?.let { nonNull -> J8.n1_2.P(nonNull) }
            }

            24 -> {
                val values: List<*> = p1 as List<*>
                // The list needs at least four strings, ordered designator, departure code,
                // arrival code, date; a shorter list throws IndexOutOfBoundsException.
                val flightDesignator: String = values[0] as String
                val departureAirportCode: String = values[1] as String
                val arrivalAirportCode: String = values[2] as String
                val departureDate: String = values[3] as String

                val builder = Qa.B_2(4)

                builder.f("departure_airport_code", departureAirportCode)
                builder.f("arrival_airport_code", arrivalAirportCode)
                builder.f("departure_date", departureDate)
                builder.f("flight_designator", flightDesignator)

                val env: Qa.G_2 = Qa.G_2.a_2.a("exampleair")
                val request = Qa.D_2(env, "flightstatus", 0, null, null, null, builder.k(), null, false, 444, null)
                val response = request.b()
                val providerCode: String = response.g

                providerCode
            }

            25 -> {
                val items = p1 as List<*>
                // Only index 1 is returned, so a list of fewer than two items throws.
                items[1] as Conversions
            }

            26 -> {
                val viewData = p1 as FlightViewData
                Unit
            }

            27 -> {
                val reason = p1 as Nc.a_2
                Unit
            }

            else -> {
                // Kinds 0 to 27 all have branches, so only negative kinds or kinds above 27 land
                // here.
                val e = p1 as H0.n_2
                Unit
            }
        }
}
