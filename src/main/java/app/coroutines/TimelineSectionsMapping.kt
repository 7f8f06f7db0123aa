/*
 * Turns a trip's timeline events into view data grouped by tab and by sort mode. timelineSections
 * reads the current time, drops events with an unknown category or type or not yet visible, groups
 * the rest by category into TripTab keys, sorts each group, and splits it into lists per
 * TimelineSortMode. The local itemFor then converts each event, by the runtime type of its values,
 * into a view item or null, and mapNotNull drops the nulls. Some branches compare the current time
 * with event times to pick a state or to hide an item.
 */
package app.coroutines

import app.content.CheckinState
import app.currency.CurrencyConverter
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight
import app.flight3.FlightFragment.Data.Node.TripDetails.Flight.TimelineTransferValues
import app.flight5.*
import app.imageresources.IconResource
import app.models.types.Destination
import app.models.types.PriorityCategory
import app.notices.TripDetailsViewData
import app.strings.StringKey
import app.timeline.TimelineSortMode
import app.home.tiles.TripTab
import app.datetime.DateTimeProvider
import app.i18n.I18n
import app.models.types.CabinClass
import app.models.types.FareType
import app.models.types.Locale
import datetime.format.Formatter
import app.trips.timeline.TripWithTimeline
import app.ui.Timestamp
import app.ui.Amount
import app.ui.difference
import app.ui.of
import app.ui.value
import datetime.format.Formatting
import app.ui.Units
import datetime.format.DateStyle
import datetime.format.PlainTimeStyle
import kotlin.math.roundToInt

/**
 * Builds the TripDetailsViewData for one trip; its timelineItems map each TripTab to a map from
 * TimelineSortMode to the ordered items shown under that mode.
 */
internal suspend fun timelineSections(
    tripWithTimeline: TripWithTimeline, dateTimeProvider: DateTimeProvider, formatter: Formatter, i18N: I18n
): TripDetailsViewData {
    // Read once and shared by the visibility filter and the sort comparator, so every event is
    // judged against the same instant; the travelers, check-in and boarding-pass branches read the
    // clock again on their own.
    val now = (dateTimeProvider as CurrencyConverter).now()

    // Maps one event to its view item by the runtime type of flight.values; returns null when
    // values is null, when a branch decides the item must be hidden, or when the values type is
    // not handled, and the caller drops those nulls.
    fun itemFor(flight: Flight): Identified? {
        val data = flight.values ?: return null
        val flightId = flight.id
        val kind = flight.type

        return when (data) {
            is Flight.LinkValues -> {
                val url = data.url
                // Only OPTION_PLUS_LINK events get special handling; every other link kind becomes
                // a plain Link carrying the eligibility fields unchanged.
                if (kind != Destination.OPTION_PLUS_LINK) {
                    Link(flightId, kind, url, data.isEligible, data.eligibilityReason)
                } else if ((!data.isEligible || url.isNullOrEmpty()) && data.eligibilityReason != "has_option_plus") {
                    null
                } else {
                    // Reached either with an eligible, non-empty URL or with the "has_option_plus"
                    // reason; in the latter case the URL may be null and is passed as the empty
                    // string.
                    AddOptionPlus(
                        flightId,
                        kind,
                        url ?: "",
                        if (data.isEligible) FlightSegment.AVAILABLE else FlightSegment.ADDED
                    )
                }
            }
            is Flight.WelcomeSessions -> HotelWelcomeSessions(
                kind,
                flightId,
                data.welcomeSessions.map {
                    // Only Locale.FR maps to the French label; every other locale value falls back
                    // to English.
                    val language = when (it.locale) {
                        Locale.FR -> StringKey.FRENCH
                        else -> StringKey.ENGLISH
                    }
                    HotelWelcomeSessions.VeltaRenViewData(
                        it.localStartsAt,
                        it.location,
                        language
                    )
                }
            )
            is Flight.TimelineTravelNoticesValues -> TravelNotices(
                flightId,
                kind,
                run {
                    // Only the first segment feeds the notice; first() throws
                    // NoSuchElementException on an empty list, so the data must carry at least one
                    // segment.
                    val segmentVariables = data.variables.segments.first()
                    TravelNotices.Segments(
                        segmentVariables.arrivalAirportCode,
                        segmentVariables.departureAirportCode,
                        segmentVariables.departureDate
                    )
                }
            )
            is Flight.TimelineTravelersValues -> {
                // Passed to each upsell URL resolver below, so all three URLs of every traveler
                // are resolved against the same instant.
                val currentTime = (dateTimeProvider as CurrencyConverter).now()
                // The fare label depends on the fare type: TIER shows the package name built from
                // fareClassName and is null when that name is missing, FARE shows a label for the
                // cabin class, and unknown types or cabins give null; a missing flightClass also
                // gives null.
                val details = data.flightClass?.let { baggage ->
                    when (baggage.type) {
                        FareType.TIER -> baggage.fareClassName?.let {
                            i18N.get(StringKey.FLIGHT_FARE_PACKAGE_NAME, "fare" to it)
                        }
                        FareType.FARE -> when (baggage.cabinClass) {
                            CabinClass.BUSINESS -> i18N.get(StringKey.FLIGHT_CABIN_CLASS_CLUB)
                            CabinClass.ECONOMY -> i18N.get(StringKey.FLIGHT_CABIN_CLASS_ECONOMY)
                            CabinClass.UNKNOWN__ -> null
                        }
                        FareType.UNKNOWN__ -> null
                    }
                }
                // Each booked traveler becomes a Travelers.Traveler; baggage stays null when
                // absent, and seats, meals and paid SSRs are copied one for one in their source
                // order.
                Travelers(
                    kind,
                    flightId,
                    details,
                    data.travelers.map { traveler ->
                        Travelers.Traveler(
                            firstName = traveler.firstName,
                            lastName = traveler.lastName,
                            hasKidsClub = traveler.hasKidsClub,
                            baggage = traveler.baggage?.let {
                                Travelers.Baggage(
                                    cabinBagsCount = it.cabinBagsCount,
                                    checkedBagsCount = it.checkedBagsCount,
                                    hasCarSeat = it.hasCarSeat,
                                    hasDiaperBag = it.hasDiaperBag,
                                    hasPersonalItem = it.hasPersonalItem,
                                    hasStroller = it.hasStroller
                                )
                            },
                            seats = traveler.seats.map {
                                Travelers.Seat(
                                    it.arrivalAirportCode,
                                    it.departureAirportCode,
                                    it.number
                                )
                            },
                            isSeatChangeAvailable = traveler.seatsChange.isAvailable,
                            seatsChangeUrl = traveler.seatsChange.url,
                            seatsUpsell = traveler.seatsUpsell?.let { UrlParser.resolveUrl(it, currentTime) },
                            baggageUpsell = traveler.baggageUpsell?.let { UrlParser.resolveUrl(it, currentTime) },
                            mealUpsell = traveler.mealUpsell?.let { UrlParser.resolveUrl(it, currentTime) },
                            includedMeals = traveler.meals.map {
                                Travelers.IncludedMealViewData(
                                    it.mealType,
                                    it.mealName,
                                    it.preorderUrl
                                )
                            },
                            paidSsr = traveler.paidSsrs.map {
                                Travelers.PaidSsrViewData(it.category, it.count)
                            }
                        )
                    })
            }
            is Flight.TimelineFlight -> {
                // Flights keep their order from the data; each one's waiting time is measured
                // against the flight just before it in this list.
                val allFlights = data.flights
                val originalFlights = buildList<FlightViewData> {
                    allFlights.forEachIndexed { index, item ->
                        val waitingTime = if (index > 0) {
                            val previousFlight = allFlights[index - 1]
                            // The previous flight's arrival is the first non-null of actual,
                            // estimated and scheduled; when the previous flight isPrepose, actual
                            // and estimated are skipped and the scheduled arrival is used.
                            val scheduledData = (if (previousFlight.isPrepose) {
                                null
                            } else {
                                previousFlight.actualArrivalAt ?: previousFlight.estimatedArrivalAt
                            })?.value ?: previousFlight.scheduledArrivalAt.value
                            // Compared with this flight's effective departure to count whole days
                            // between the two legs.
                            val actualData = item.effectiveDepartureAt.value
                            // The gap is in milliseconds, divided by one day and truncated toward
                            // zero: a 36-hour gap gives 129,600,000 / 86,400,000 = 1.5, shown as
                            // 1; any gap shorter than 24 hours in either direction gives 0.
                            val timeDiffBetweenFlights = Timestamp.difference(
                                Timestamp.of(actualData),
                                Timestamp.of(scheduledData)
                            )
                            // milliseconds per day
                            (timeDiffBetweenFlights / 86400000).toInt()
                        } else {
                            // The first flight has no predecessor, so it has no waiting time.
                            null
                        }

                        // Maps the leg together with its alternatives; the rescheduled alternative
                        // is mapped with no waiting time of its own.
                        val mappedWithReason = item.mapFlight(
                            i18N = i18N,
                            numberOfDaysSinceLastFlight = waitingTime,
                            rescheduledFlight = item.rescheduledFlight?.let {
                                it.mapFlight(i18N = i18N, numberOfDaysSinceLastFlight = null)
                            },
                            diversionFlights = item.diversionFlights.map { model ->
                                val advertising = model.rescheduledFlight?.let { aircraft ->
                                    aircraft.mapFlight(i18N = i18N, numberOfDaysSinceLastFlight = null)
                                }
                                // Diversions are mapped with showEmptyDelay set, and each carries
                                // its own rescheduled flight mapped as a plain leg without a
                                // waiting time.
                                model.mapFlight(i18N = i18N, rescheduledFlight = advertising, showEmptyDelay = true)
                            }
                        )
                        add(mappedWithReason)
                    }
                }

                // Interleaves a Layover after every flight except the last, so n flights give 2n -
                // 1 items.
                val timedFlights = buildList<TripItem> {
                    if (originalFlights.size > 1) {
                        for ((index, flight) in originalFlights.withIndex()) {
                            var localFlight = flight
                            // The last leg has no following departure, so no Layover is added
                            // after it.
                            if (localFlight == originalFlights.last()) {
                                add(localFlight.toFlight())
                            } else {
                                val nextFlight = originalFlights[index + 1]
                                // The layover runs from this leg's effective arrival to the next
                                // leg's effective departure and is clamped at 0, so overlapping
                                // times give a zero-length layover rather than a negative one.
                                val layoverDuration = maxOf(0.0, (Timestamp.difference(nextFlight.departure.effectiveDate, localFlight.arrival.effectiveDate)))

                                // Layovers under 90 minutes add a warning. Example: arrival 10:00
                                // and next departure 11:15 give 75 minutes, below 90, so the
                                // message is extended; exactly 90 minutes is not, and a clamped
                                // zero layover always is.
                                if (layoverDuration < Units.minutes(90).milliseconds) {
                                    // Only a leg that already has a reason gets the warning; a leg
                                    // without one keeps no reason even when the connection is
                                    // short.
                                    localFlight.reason?.let { reason ->
                                        val messageTooShort = i18N.get(StringKey.FLIGHT_STATUS_LAYOVER_TOO_SHORT)
                                        // localFlight is a var because the data class is replaced
                                        // through copy; the warning is appended after a line break
                                        // to the existing message.
                                        localFlight = localFlight.copy(
                                            reason = FlightViewData.Reason(
                                                status = reason.status,
                                                title = reason.title,
                                                message = "${reason.message}\n$messageTooShort"
                                            )
                                        )
                                    }
                                }

                                add(localFlight.toFlight())
                                // The Layover holds the clamped duration in milliseconds and
                                // follows the flight it departs from.
                                add(Layover(Amount(layoverDuration)))
                            }
                        }
                    } else {
                        // With zero or one flight no layover is possible, so each leg is converted
                        // directly.
                        addAll(originalFlights.map { it.toFlight() })
                    }
                }

                FlightStatusViewData(
                    type = kind,
                    identifier = flightId,
                    itinerary = timedFlights
                )
            }
            is Flight.TimelineHotel -> when (kind) {
                // A checkout event is shown only when the hotel has a local checkout time; without
                // it the item is null and dropped. Every other event kind on a hotel becomes the
                // full summary.
                Destination.HOTEL_CHECKOUT -> data.hotel.localCheckoutAt?.let { HotelCheckout(flightId, kind, it) }
                else -> HotelSummary(
                    flightId,
                    kind,
                    HotelSummary.Hotel(
                        address = data.hotel.address,
                        city = data.hotel.city,
                        confirmationNumber = data.hotel.confirmationNumber,
                        country = data.hotel.country,
                        descriptionUrl = data.hotel.descriptionUrl,
                        imageUrl = data.hotel.imageUrl,
                        name = data.hotel.name,
                        postalCode = data.hotel.postalCode,
                        rating = data.hotel.rating,
                        reservationStarts = data.hotel.reservationStarts.value,
                        reservationEnds = data.hotel.reservationEnds.value,
                        state = data.hotel.state,
                        latitude = data.hotel.latitude,
                        longitude = data.hotel.longitude,
                        rooms = data.hotel.rooms.map {
                            // Room travelers reuse Travelers.Traveler with hasKidsClub always
                            // false; their other traveler fields are left to the constructor
                            // defaults.
                            HotelSummary.Hotel.Room(
                                imageUrl = it.imageUrl,
                                categoryName = it.name,
                                occupation = it.occupancy,
                                sight = it.view,
                                passengers = it.travelers.map { traveler ->
                                    Travelers.Traveler(
                                        firstName = traveler.firstName,
                                        lastName = traveler.lastName,
                                        hasKidsClub = false
                                    )
                                },
                                mealPlan = it.mealPlan?.name
                            )
                        }
                    )
                )
            }
            is Flight.TimelineExcursions -> Excursions(
                flightId,
                kind,
                data.excursions.map {
                    // Travelers are reduced to "first last" display strings, joined by one space.
                    Excursions.ExcursionViewData(
                        imageUrl = it.imageUrl,
                        name = it.name,
                        excursionUrl = it.url,
                        description = it.description,
                        imageUrls = it.imageUrls,
                        meetingPoint = it.meetingPoint,
                        supplierName = it.supplierName,
                        travelers = it.travelers.map { traveler ->
                            "${traveler.firstName} ${traveler.lastName}"
                        }
                    )
                })
            is Flight.TimelineTransferValues -> when (data.transfer) {
                is TimelineTransferValues.GenericTransfer -> Transfer(
                    type = kind,
                    identifier = flightId,
                    warningMessage = if (data.transfer.remarks.isNotEmpty()) {
                        // Remarks are joined with a blank line between them; an empty remarks list
                        // gives a null warning rather than an empty string. The generic and
                        // to-hotel variants show only the pickup day, while the to-airport variant
                        // formats pickupAt.utc as date and time. Any transfer subtype other than
                        // these three gives null.
                        data.transfer.remarks.joinToString("\n\n") { it.content }
                    } else {
                        null
                    },
                    icon = IconResource.TRANSFER_GENERIC_ICON,
                    title = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_GENERIC_TITLE),
                    subtitle = data.transfer.name,
                    date = i18N.get(
                        StringKey.TRANSFER_DATE,
                        "date" to formatter.formatDay(data.transfer.pickupDate, DateStyle.Full().dateFormatting)),
                    transferType = data.transfer.type
                )
                is TimelineTransferValues.ToHotelTransfer -> Transfer(
                    type = kind,
                    identifier = flightId,
                    warningMessage = if (data.transfer.remarks.isNotEmpty()) {
                        data.transfer.remarks.joinToString("\n\n") { it.content }
                    } else {
                        null
                    },
                    icon = IconResource.TRANSFER_AIRPORT_HOTEL_ICON,
                    title = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_HOTEL_TITLE),
                    subtitle = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_HOTEL_SUBTITLE),
                    description = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_HOTEL_MEETING_POINT_DESCRIPTION),
                    date = i18N.get(
                        StringKey.TRANSFER_DATE,
                        "date" to formatter.formatDay(data.transfer.pickupDate, DateStyle.Full().dateFormatting)),
                    transferType = data.transfer.type,
                    meetingPoint = data.transfer.meetingPoint,
                    representativeInfo = data.transfer.representativeMeetingPoint
                )
                is TimelineTransferValues.ToAirportTransfer -> Transfer(
                    type = kind,
                    identifier = flightId,
                    warningMessage = if (data.transfer.remarks.isNotEmpty()) {
                        data.transfer.remarks.joinToString("\n\n") { it.content }
                    } else {
                        null
                    },
                    icon = IconResource.TRANSFER_AIRPORT_HOTEL_ICON,
                    title = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_TITLE),
                    subtitle = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_SUBTITLE,
                        "hotel" to data.transfer.hotelName),
                    description = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_MEETING_POINT_DESCRIPTION),
                    date = formatter.formatDateTime(
                        data.transfer.pickupAt.utc,
                        Formatting.DateTimeFormatting(DateStyle.Full(), PlainTimeStyle)
                    ),
                    transferType = data.transfer.type,
                    meetingPoint = data.transfer.meetingPoint
                )
                else -> null
            }
            is Flight.TimelineCheckinFlight -> {
                val currentTime = (dateTimeProvider as CurrencyConverter).now()
                val startDate = flight.timeConfiguration.enabledAt
                // States are tested in order and the first match wins: no enabledAt gives INVALID,
                // a passed disabledAt gives CLOSED even when completed, and DONE needs both
                // completion and a passed start. A completed check-in whose start is still ahead
                // is EARLY. Comparisons are strict, so a currentTime equal to enabledAt is still
                // EARLY.
                val state = when {
                    startDate == null -> CheckinState.INVALID
                    flight.timeConfiguration.disabledAt != null && currentTime > flight.timeConfiguration.disabledAt -> CheckinState.CLOSED
                    data.isCompleted && currentTime > startDate -> CheckinState.DONE
                    currentTime > startDate -> CheckinState.ACTIVE
                    else -> CheckinState.EARLY
                }

                // daysBeforeCheckin counts whole days until enabledAt, truncated, and is null
                // unless at least one full day remains: 30 hours ahead gives 1, 20 hours gives 0
                // and thus null, and a start in the past also gives null.
                TimelineCheckinFlight(
                    identifier = flightId,
                    type = kind,
                    state = state,
                    // milliseconds per day
                    daysBeforeCheckin = startDate?.let { ((startDate - currentTime).milliseconds / 86400000).toInt() }?.takeIf { it > 0 },
                    isCompleted = data.isCompleted,
                    link = Link(flightId, kind, data.link.url, data.link.isEligible, data.link.eligibilityReason),
                    exitLink = data.exitParams
                )
            }
            is Flight.TimelineBoardingPasses -> {
                val currentTime = (dateTimeProvider as CurrencyConverter).now()
                val date = data.lastFlightArrivalAt.value
                // Boarding passes stay visible up to and including the last flight's arrival
                // instant, comparing raw UTC values; after that the item is hidden.
                if (currentTime.utc.value <= date) {
                    BoardingPasses(flightId, kind)
                } else {
                    null
                }
            }
            is Flight.TimelineBaggageDimensionValues -> BaggageDimensions(
                kind,
                flightId,
                data.checkedBagMaxWeight.toFloat().let {
                    // Formats the maximum weight with at most one decimal, rounding the first
                    // decimal: 23.0 gives "23", 22.96 gives 9.6 rounded to 10 and so "23", 22.5
                    // gives "22.5", and 22.04 gives 0 and so "22".
                    val wholeNumber = it.toInt()
                    val decimalPart = it - wholeNumber
                    val firstDecimal = (decimalPart * 10).roundToInt()
                    // A rounded first decimal of 10 carries into the whole number, and 0 drops the
                    // decimal point entirely.
                    if (firstDecimal == 0 || firstDecimal == 10) {
                        "${wholeNumber + firstDecimal / 10}"
                    } else {
                        "$wholeNumber.$firstDecimal"
                    }
                }
            )
            is Flight.FlexValues -> FlexOptions(
                kind,
                flightId,
                data.category,
                data.cancelTimeBefore,
                data.cancelUrl,
                data.changeTimeBefore,
                data.changePhoneNumber,
                data.transferTimeBefore,
                data.transferPhoneNumber
            )
            is Flight.TimelineExploreExcursions -> ExploreExcursions(
                flightId,
                kind,
                data.encodedId,
                data.bookingNumber,
                data.excursions.map {
                    DestinationExcursionViewData(
                        imageUrls = it.imageUrls,
                        name = it.name,
                        description = it.description,
                        categoryId = it.categoryId,
                        categoryName = it.categoryName,
                        categoryTag = it.categoryTag,
                        durationDays = it.durationDays,
                        durationHours = it.durationHours,
                        durationMinutes = it.durationMinutes,
                        meetingPoint = it.meetingPoint,
                        bookingUrl = it.bookingUrl
                    )
                })
            is Flight.TimelineFlightMeal -> FlightMeal(
                flightId,
                kind,
                data.inclusion
            )
            is Flight.TimelineExploreViatorExcursions -> ExploreViatorExcursions(
                flightId,
                kind,
                data.viatorCategory,
                data.viatorUrl
            )
            is Flight.TimelineRecommandationValues -> DestinationActivities(
                flightId,
                kind,
                data.arrivalMonth,
                data.cityId,
                data.cityName
            )
            is Flight.TimelinePrivoRa -> PrivoRa(
                flightId,
                kind,
                data.privoRaUrl,
                data.departureAirportCode,
                data.arrivalAirportCode
            )
            is Flight.TimelineBidUpgrade -> BidUpgrade(
                flightId,
                kind,
                data.bidUpgradeUrl,
                data.alreadyBid
            )
            is Flight.TimelineOperationMessages -> OperationMessage(
                kind,
                flightId,
                data.message.internalName,
                data.message.title,
                data.message.subtitle,
                data.message.content
            )
            else -> null
        }
    }

    // An event with no visibleAt is always kept; otherwise it needs now at or after visibleAt.
    // Groups keep the order in which categories are first seen, and each category becomes the
    // TripTab of the same name, where valueOf throws if no such tab exists. Each group is sorted
    // with the comparator built from now before being split by sort mode.
    val sections = tripWithTimeline.timelineEvents
        .filter { it.category != PriorityCategory.UNKNOWN__ && it.type != Destination.UNKNOWN__ }
        .filter { it.timeConfiguration.visibleAt?.let { now >= it } ?: true }
        .groupBy { it.category }
        .mapKeys { (state, _) -> TripTab.valueOf(state.name) }
        .mapValues { (_, value) -> value.sortedWith(ByRuleOrderComparator(now)) }
        .mapValues { (_, typeValue) ->
            typeValue
                .fold(mutableMapOf<TimelineSortMode, MutableList<Flight>>()) { acc, timelineEvent ->
                    // An event can be listed under several sort modes depending on its type
                    when (timelineEvent.type) {
                        // Flight events go into both PRIORITY and DEFAULT, so each flight is
                        // mapped by itemFor twice and appears in both lists; lists are created on
                        // first use and keep the sorted order.
                        Destination.FLIGHT -> {
                            val sortMode = TimelineSortMode.PRIORITY
                            acc.getOrPut(sortMode) { mutableListOf() }.add(timelineEvent)

                            val sortDefaultId = TimelineSortMode.DEFAULT
                            acc.getOrPut(sortDefaultId) { mutableListOf() }.add(timelineEvent)
                        }
                        // Hub links and flex events are listed only under TOP.
                        Destination.HUB_LINK,
                        Destination.FLEX -> {
                            val sortId = TimelineSortMode.TOP
                            acc.getOrPut(sortId) { mutableListOf() }.add(timelineEvent)
                        }
                        else -> {
                            // Any other type lands only under PRIORITY, so a category without
                            // flight events has no DEFAULT list, and one without hub links or flex
                            // events has no TOP list.
                            val sortId = TimelineSortMode.PRIORITY
                            acc.getOrPut(sortId) { mutableListOf() }.add(timelineEvent)
                        }
                    }

                    // The same accumulator is returned at each step; after folding, each list is
                    // mapped with itemFor and null results are dropped, which can leave a sort
                    // mode with an empty list.
                    return@fold acc
                }
                .mapValues { (_, value) -> value.mapNotNull(::itemFor) }
        }
        .toMutableMap()

    return TripDetailsViewData(
        trip = tripWithTimeline.trip,
        timelineItems = sections
    )
}
