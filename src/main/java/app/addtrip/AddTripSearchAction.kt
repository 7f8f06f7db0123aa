/*
 * Runs the add-trip lookup from the booking form. It first turns off the loading view and the form
 * and logs a search event. It then asks tripApi for the trip that matches the booking number, date
 * and traveller names. On success the trip goes to closeAction; on failure the error is sorted
 * into a localized message shown through showError. Cancellation propagates out before the
 * re-enabling steps at the end, so only success and handled failures turn the view and form back
 * on.
 */
package app.addtrip

import app.models.types.ErrorCode2 as ErrorCode
import app.alerts.ErrorCodeException
import app.analytics.Analytics
import app.crypto.CryptoProvider
import app.strings.StringKey
import app.notices.ReportStore
import app.viewmodels.LoadingViewModel
import com.apollographql.apollo.exception.ApolloNetworkException
import kotlin.coroutines.cancellation.CancellationException

class AddTripSearchAction(
    private val view: LoadingViewModel,
    private val viewModel: BookingFormViewModel,
    private val tripApi: ReportStore,
    private val errorLogger: CryptoProvider
) {
    suspend operator fun invoke() {
        // These three flags stay off for the whole suspended fetch and are switched back together
        // at the end of invoke.
        view.isEnabled = false
        view.isLoading = true
        viewModel.formEnabled.value = false

        // The event's only parameter is the date_time pair from currentTimestampParam.
        val event = app.analytics.AnalyticsEvent(
            "add_trip_search",
            linkedMapOf(Analytics.session.currentTimestampParam("date_time"))
        )
        Analytics.logEvent(event)
        try {
            // The four form values are read once, when the call starts, and anything this call
            // throws is sorted by the catch blocks below.
            val trip = tripApi.fetchTripDetails(
                viewModel.bookingNumberField.text,
                viewModel.datePicker.date,
                viewModel.firstNameField.text,
                viewModel.lastNameField.text
            )

            // The fetched trip goes out with CANCEL_FLOW; once the call returns, the reset steps
            // after the try still run.
            viewModel.closeAction.invoke(DestinationFlowAction.CANCEL_FLOW, trip)
        } catch (e: CancellationException) {
            // Without this branch the Throwable catch below would swallow cancellation and the
            // coroutine would carry on as if it had failed normally.
            throw e
        } catch (e: Throwable) {
            // Failures split three ways: a server error code, an Apollo network failure, or
            // anything else.
            if (e is ErrorCodeException) {
                // The event is read from e.analyticsEvent inside the lambda rather than being
                // built up front.
                Analytics.logLazyEvent {
                    e.analyticsEvent
                }
                // Each code picks one string key. DELETED_PROFILE_ERROR, POST_CHECKIN_ERROR,
                // TRIP_ALREADY_ADDED and any unlisted code all fall back to the generic try-again
                // message.
                when (e.code) {
                    ErrorCode.UNKNOWN__ -> {
                        // Among the error codes, only UNKNOWN__ is recorded through errorLogger.
                        // It is wrapped in a new Throwable with e as the cause, so the original
                        // exception stays attached.
                        errorLogger.recordException(Throwable("Unknown device id", e))
                        viewModel.showError(viewModel.i18N.getString(StringKey.ERROR_GENERIC_TRY_AGAIN))
                    }

                    ErrorCode.SEGMENT_GROUPS_NOT_HANDLED_BY_MOBILE -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_TRIP_GROUPS_NOT_ALLOWED
                        )
                    )

                    ErrorCode.BOOKING_CREATED_BY_EXTERNAL_SYSTEM -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_TRIP_NON_AIR_JALDEDOR_ONLY
                        )
                    )

                    ErrorCode.BOOKING_FOR_PORTER -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_TRIP_PORTER_ONLY
                        )
                    )

                    ErrorCode.MAIN_TRAVELER_MISMATCH -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_TRIP_MAIN_PAX_NOT_MATCH
                        )
                    )

                    ErrorCode.BOOKING_NOT_FOUND -> viewModel.showError(
                        viewModel.i18N.getString(StringKey.ERROR_TRIP_NOT_FOUND)
                    )

                    ErrorCode.DELETED_PROFILE_ERROR -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_GENERIC_TRY_AGAIN
                        )
                    )

                    ErrorCode.PASSENGERS_MISMATCH -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_TRIP_TRAVELLER_NOT_FOUND
                        )
                    )

                    ErrorCode.TRIP_CANCELLED -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_TRIP_CANCELLED
                        )
                    )

                    ErrorCode.POST_CHECKIN_ERROR -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_GENERIC_TRY_AGAIN
                        )
                    )

                    ErrorCode.TRIP_ALREADY_ADDED -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_GENERIC_TRY_AGAIN
                        )
                    )

                    else -> viewModel.showError(
                        viewModel.i18N.getString(
                            StringKey.ERROR_GENERIC_TRY_AGAIN
                        )
                    )
                }
            } else if (e is ApolloNetworkException) {
                // Every ApolloNetworkException is reported with error_code timeout, whatever the
                // underlying network failure was.
                Analytics.logEvent(
                    app.analytics.AnalyticsEvent(
                        "add_trip_error",
                        mapOf("error_code" to "timeout")
                    )
                )

                viewModel.showError(viewModel.i18N.getString(StringKey.ERROR_GENERIC_TRY_AGAIN))
            } else {
                // Errors with no code and no network cause are recorded unwrapped before the
                // generic message is shown.
                errorLogger.recordException(e)
                viewModel.showError(viewModel.i18N.getString(StringKey.ERROR_GENERIC_TRY_AGAIN))
            }
        }
        // Every Throwable except cancellation is caught above, so these steps run after both
        // success and handled failure.
        view.isEnabled = true
        view.isLoading = false
        viewModel.formEnabled.value = true
    }
}
