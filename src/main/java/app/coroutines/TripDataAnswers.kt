package app.coroutines

import app.cache2.ExpiringValue
import app.flight3.TripQuery
import app.model.FlightNotificationData
import app.result.Result

/** TripDataRepository.observeTrip's step (the first commit's TripFlowTransform): a cache answer for the trip as its details (TripQuery's trip), Pending and Error as they come. */
internal fun tripDetails(answer: Any?): Any? =
    if (answer is Result.Success) Result.Success(((answer.value as ExpiringValue<*>).value as TripQuery.Data).trip.result) else answer

/** The local notifications that the trip's reminders ask for (the first commit's ItemsFlow): when, the kind, the hours of the day they may show in, their values. */
internal fun reminderNotifications(answer: Result.Success): List<FlightNotificationData> =
    ((answer.value as ExpiringValue<*>).value as TripQuery.Data).trip.result?.reminders.orEmpty().map {
        FlightNotificationData(it.remindedAt, it.type, FlightNotificationData.Window(it.displayRange.from, it.displayRange.to), it.values)
    }
