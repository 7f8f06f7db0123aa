package app.coroutines

import app.datetime.DateTimeProvider
import app.i18n.I18n
import app.trips.timeline.TripRepository

/**
 * Written (nowhere in the first commit): what TripTimelineLambda and TripFlowLambda read of their owner,
 * the home use case (the first commit's Koin id 16 builds it as NewsletterRepository, which hands over these three of
 * its parameters): the device's trips, the clock and the texts.
 */
class TripDependencies(val tripRepository: TripRepository, val currencyConverter: DateTimeProvider, val i18n: I18n)

