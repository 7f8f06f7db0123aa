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
import app.trips.timeline.TimelineSortMode
import app.trips.timeline.TripWithTimeline
import app.ui.Timestamp
import app.ui.Units
import com.lansano.otpublishers.headless.Internal.Network.l_2
import datetime.format.DateStyle
import datetime.format.PlainTimeStyle
import kotlin.math.roundToInt

internal suspend fun TripDataRepository.timelineSections(
    tripWithTimeline: TripWithTimeline
): TripDetailsViewData {
    val now = (dateTimeProvider as CurrencyConverter).now()

    fun itemFor(flight: Flight): Any? {
        // An event without cabin data yields no item, and mapNotNull then drops it from its
        // section.
        val data = flight.cabin ?: return null
        val flightId = flight.code
        val kind = flight.kind

        return when (data) {
            is Flight.LinkValues -> {
                val url = data.url
                // Only the OPTION_PLUS_LINK kind gets the extra checks below; every other kind
                // maps straight to a Link, even when it is not eligible or has no URL.
                if (kind != Destination.OPTION_PLUS_LINK) {
                    Link(flightId, kind, url, data.isEligible, data.eligibilityReason)
                } else if ((!data.isEligible || url.isNullOrEmpty()) && data.eligibilityReason != "has_option_plus") {
                    null
                } else {
                    // An eligible entry with a URL becomes AVAILABLE. An ineligible one kept by
                    // the "has_option_plus" reason becomes ADDED, with an empty URL when none was
                    // sent.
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
                    // Only FR maps to French; every other locale, including unknown ones, falls
                    // back to English.
                    val language = when (it.locale) {
                        Locale.FR -> StringKey.FRENCH
                        else -> StringKey.ENGLISH
                    }
                    HotelWelcomeSessions.VeltaRenViewData(
                        it.startsAt,
                        it.location,
                        language
                    )
                }
            )
            is Flight.TimelineTravelNoticesValues -> TravelNotices(
                flightId,
                kind,
                run {
                    // Only the first segment is used, and first() throws on an empty segment list.
                    val segmentVariables = data.variables.segments.first()
                    TravelNotices.Segments(
                        segmentVariables.arrivalAirportCode,
                        segmentVariables.departureAirportCode,
                        segmentVariables.departureDate
                    )
                }
            )
            is Flight.TimelineTravelersValues -> {
                val currentTime = (dateTimeProvider as CurrencyConverter).now()
                // details stays null when there is no baggage, the class type is unknown, a TIER
                // has no fare name, or a FARE has an unknown cabin.
                val details = data.baggage?.let { baggage ->
                    when (baggage.classType) {
                        FlightClassType.TIER -> baggage.fareName?.let {
                            i18N.get(StringKey.FLIGHT_FARE_PACKAGE_NAME, "fare" to it)
                        }
                        FlightClassType.FARE -> when (baggage.cabin) {
                            // BUSINESS is shown with the club cabin string.
                            FlightCabinClass.BUSINESS -> i18N.get(StringKey.FLIGHT_CABIN_CLASS_CLUB)
                            FlightCabinClass.ECONOMY -> i18N.get(StringKey.FLIGHT_CABIN_CLASS_ECONOMY)
                            FlightCabinClass.UNKNOWN__ -> null
                        }
                        FlightClassType.UNKNOWN__ -> null
                    }
                }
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
                            hasSeatChangeAvailable = traveler.seatsChange.isAvailable,
                            seatChangeUrl = traveler.seatsChange.url,
                            seatUpsellUrl = traveler.seatsUpsell?.let { UrlParser.resolveUrl(it, currentTime) },
                            baggageUpsellUrl = traveler.baggageUpsell?.let { UrlParser.resolveUrl(it, currentTime) },
                            mealUpsellUrl = traveler.mealUpsell?.let { UrlParser.resolveUrl(it, currentTime) },
                            includedMeals = traveler.meals.map {
                                Travelers.IncludedMealViewData(
                                    it.mealType,
                                    it.mealName,
                                    it.preorderUrl
                                )
                            },
                            paidSsrs = traveler.paidSsr.map {
                                Travelers.PaidSsrViewData(it.category, it.count)
                            }
                        )
                    })
            }
            is Flight.TimelineFlight -> {
                val allFlights = data.flights
                val originalFlights = buildList<FlightViewData> {
                    allFlights.forEachIndexed { index, item ->
                        val waitingTime = if (index > 0) {
                            val previousFlight = allFlights[index - 1]
                            // When the previous flight's tag is set, its banner and closeButton
                            // are skipped and opacity is used. Otherwise banner wins, then
                            // closeButton, then opacity.
                            val scheduledData = (if (previousFlight.tag) {
                                null
                            } else {
                                previousFlight.banner ?: previousFlight.closeButton
                            })?.value ?: previousFlight.opacity
                            // Whole days between this flight and the previous one, truncated
                            // toward zero. For example, 129,600,000 ms (1.5 days) gives 1, and
                            // anything under a day, including negative gaps, gives 0.
                            val actualData = FlightViewMapper.durationMillis(item)
                            val timeDiffBetweenFlights = Timestamp.difference(
                                Timestamp.of(actualData),
                                Timestamp.of(scheduledData)
                            )
                            // milliseconds per day
                            (timeDiffBetweenFlights / 86400000).toInt()
                        } else {
                            // The first flight has nothing before it, so it gets no waiting time.
                            null
                        }

                        // The delay flight and the model flights are mapped without a waiting
                        // time. Each model is flagged isModel and carries its mapped aircraft as
                        // its delay.
                        val mappedWithReason = FlightViewMapper.mapFlight(
                            flight = item,
                            i18N = i18N,
                            waitingTimeInDays = waitingTime,
                            delay = item.details?.let {
                                FlightViewMapper.mapFlight(flight = it, i18N = i18N, waitingTimeInDays = null)
                            },
                            models = item.models.map { model ->
                                val advertising = model.aircraft?.let { aircraft ->
                                    FlightViewMapper.mapFlight(aircraft, i18N = i18N, waitingTimeInDays = null)
                                }
                                FlightViewMapper.mapFlight(model, i18N = i18N, delay = advertising, isModel = true)
                            }
                        )
                        add(mappedWithReason)
                    }
                }

                val timedFlights = buildList<Any> {
                    // With zero or one flight no layovers are added; the flights are just wrapped.
                    if (originalFlights.size > 1) {
                        for ((index, flight) in originalFlights.withIndex()) {
                            var localFlight = flight
                            if (localFlight == originalFlights.last()) {
                                add(FlightListMapper.wrapFlight(localFlight))
                            } else {
                                val nextFlight = originalFlights[index + 1]
                                // Clamped at 0, so a next flight that departs before this one
                                // arrives gives a zero layover instead of a negative one.
                                val layoverDuration = maxOf(0.0, (Timestamp.difference(nextFlight.departure.timestamp, localFlight.arrival.timestamp)))

                                // Under 90 minutes, the too-short text is appended on a new line
                                // to the existing reason message. A flight with no reason stays
                                // unchanged and gets no warning.
                                if (layoverDuration < Units.minutes(90)) {
                                    localFlight.reason?.let { reason ->
                                        val messageTooShort = i18N.get(StringKey.FLIGHT_STATUS_LAYOVER_TOO_SHORT)
                                        // copyWithReason builds a new value; originalFlights is
                                        // not modified.
                                        localFlight = localFlight.copyWithReason(
                                            reason = FlightViewData.Reason(
                                                status = reason.status,
                                                title = reason.title,
                                                message = "${reason.message}\n$messageTooShort"
                                            )
                                        )
                                    }
                                }

                                // Each flight except the last is followed by its layover, so n
                                // flights give 2n-1 entries: F, L, F, L, F.
                                add(FlightListMapper.wrapFlight(localFlight))
                                add(Layover(layoverDuration))
                            }
                        }
                    } else {
                        addAll(originalFlights.map { FlightListMapper.wrapFlight(it) })
                    }
                }

                FlightStatusViewData(
                    kind = kind,
                    code = flightId,
                    flights = timedFlights
                )
            }
            is Flight.HotelValues -> when (kind) {
                // A checkout event with no local checkout time yields no item. Every other hotel
                // kind becomes a summary.
                Destination.HOTEL_CHECKOUT -> data.hotel.localCheckoutAt?.let { HotelCheckout(flightId, kind, it.value) }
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
                        reservationStarts = data.hotel.reservationStarts,
                        reservationEnds = data.hotel.reservationEnds,
                        state = data.hotel.state,
                        latitude = data.hotel.latitude,
                        longitude = data.hotel.longitude,
                        rooms = data.hotel.rooms.map {
                            HotelSummary.Room(
                                imageUrl = it.imageUrl,
                                name = it.name,
                                occupancy = it.occupancy,
                                view = it.view,
                                travelers = it.travelers.map { traveler ->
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
                    Excursions.ExcursionViewData(
                        imageUrl = it.imageUrl,
                        name = it.name,
                        excursionUrl = it.excursionUrl,
                        description = it.description,
                        imageUrls = it.imageUrls,
                        meetingPointPickup = it.meetingPoint,
                        supplierName = it.supplierName,
                        travelers = it.travelers.map { traveler ->
                            "${traveler.firstName} ${traveler.lastName}"
                        }
                    )
                })
            is Flight.TimelineTransferValues -> when (data.transfer) {
                is TimelineTransferValues.GenericTransfer -> Transfer(
                    kind = kind,
                    code = flightId,
                    warnings = if (data.transfer.warnings.isNotEmpty()) {
                        // Warnings are separated by a blank line. An empty list gives null, not an
                        // empty string.
                        data.transfer.warnings.joinToString("\n\n") { it }
                    } else {
                        null
                    },
                    iconResource = IconResource.TRANSFER_GENERIC_ICON,
                    titleText = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_GENERIC_TITLE),
                    subtitleText = data.transfer.subtitle,
                    timestamp = i18N.get(
                        StringKey.TRANSFER_DATE,
                        "date" to formatter.formatDay(data.transfer.date, DateStyle.full().formatting())),
                    transferType = data.transfer.transferType
                )
                is TimelineTransferValues.ToHotelTransfer -> Transfer(
                    kind = kind,
                    code = flightId,
                    warnings = if (data.transfer.warnings.isNotEmpty()) {
                        data.transfer.warnings.joinToString("\n\n") { it }
                    } else {
                        null
                    },
                    iconResource = IconResource.TRANSFER_AIRPORT_HOTEL_ICON,
                    titleText = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_HOTEL_TITLE),
                    subtitleText = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_HOTEL_SUBTITLE),
                    descriptionText = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_HOTEL_MEETING_POINT_DESCRIPTION),
                    timestamp = i18N.get(
                        StringKey.TRANSFER_DATE,
                        "date" to formatter.formatDay(data.transfer.date, DateStyle.full().formatting())),
                    transferType = data.transfer.transferType,
                    meetingPoint = data.transfer.meetingPoint,
                    contact = data.transfer.representativeInfo
                )
                is TimelineTransferValues.ToAirportTransfer -> Transfer(
                    kind = kind,
                    code = flightId,
                    warnings = if (data.transfer.warnings.isNotEmpty()) {
                        data.transfer.warnings.joinToString("\n\n") { it }
                    } else {
                        null
                    },
                    iconResource = IconResource.TRANSFER_AIRPORT_HOTEL_ICON,
                    titleText = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_TITLE),
                    subtitleText = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_SUBTITLE,
                        "hotel" to data.transfer.hotel),
                    descriptionText = i18N.get(StringKey.TIMELINE_TILE_TRANSFER_AIRPORT_MEETING_POINT_DESCRIPTION),
                    timestamp = formatter.formatTimestamp(
                        data.transfer.date,
                        DateStyle.full().formatting() + PlainTimeStyle().formatting()
                    ),
                    transferType = data.transfer.transferType,
                    meetingPoint = data.transfer.meetingPoint
                )
                is TimelineTransferValues.OtherTransfer -> null
            }
            is Flight.TimelineCheckin -> {
                val currentTime = (dateTimeProvider as CurrencyConverter).now()
                val startDate = flight.timeConfiguration.enabledAt
                // The order of these branches matters. A missing start always gives INVALID. A
                // passed disabledAt gives CLOSED even when check-in is completed. The comparisons
                // are strict, so exactly at startDate the state is still EARLY.
                val state = when {
                    startDate == null -> CheckinState.INVALID
                    flight.timeConfiguration.disabledAt != null && currentTime > flight.timeConfiguration.disabledAt -> CheckinState.CLOSED
                    data.isCompleted && currentTime > startDate -> CheckinState.DONE
                    currentTime > startDate -> CheckinState.ACTIVE
                    else -> CheckinState.EARLY
                }

                TimelineCheckinFlight(
                    code = flightId,
                    kind = kind,
                    state = state,
                    // milliseconds per day
                    checkinDays = startDate?.let { ((startDate - currentTime) / 86400000).toInt() }?.takeIf { it > 0 },
                    isCompleted = data.isCompleted,
                    completedLink = Link(flightId, kind, data.link.url, data.link.isEligible, data.link.eligibilityReason),
                    exitLink = data.exitLink
                )
            }
            is Flight.TimelineBoardingPasses -> {
                val currentTime = (dateTimeProvider as CurrencyConverter).now()
                val date = Timestamp.round(data.departureTime, 0, Units.scale(4))
                // Boarding passes show up to and including the rounded departure time, and are
                // dropped after it.
                if (currentTime.value <= date) {
                    BoardingPasses(flightId, kind)
                } else {
                    null
                }
            }
            is Flight.TimelineBaggageDimensionValues -> BaggageDimensions(
                kind,
                flightId,
                data.checkedBagMaxWeight.toFloat().let {
                    // The weight is kept to one decimal place. For example, 23.0 gives "23" and
                    // 23.46 gives "23.5".
                    val wholeNumber = it.toInt()
                    val decimalPart = it - wholeNumber
                    val firstDecimal = (decimalPart * 10).roundToInt()
                    if (firstDecimal == 0) {
                        "$wholeNumber"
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
                data.url,
                data.departureAirportCode,
                data.arrivalAirportCode
            )
            is Flight.TimelineBidUpgradeValues -> BidUpgrade(
                flightId,
                kind,
                data.url,
                data.alreadyBid
            )
            is Flight.MessagesValues -> OperationMessage(
                kind,
                flightId,
                data.message.internalName,
                data.message.title,
                data.message.subtitle,
                data.message.content
            )
            is Flight.OtherValues -> null
        }
    }

    // Events with an unknown state or kind are removed before grouping.
    val sections = tripWithTimeline.timelineEvents
        .filter { it.state != PriorityCategory.UNKNOWN__ && it.kind != Destination.UNKNOWN__ }
        .filter { it.timeConfiguration.visibleAt?.let { now >= it } ?: true }
        .groupBy { it.state }
        .mapKeys { (state, _) -> l_2.F(state) }
        .mapValues { (_, value) -> value.sortedWith(ByRuleOrderComparator(now)) }
        .mapValues { (_, typeValue) ->
            typeValue
                .fold(mutableMapOf<TimelineSortMode, MutableList<Flight>>()) { acc, timelineEvent ->
                    // An event can be listed under several sort modes depending on its type
                    when (timelineEvent.kind) {
                        // A flight is listed under both PRIORITY and DEFAULT, and the same event
                        // object sits in both lists.
                        Destination.FLIGHT -> {
                            val sortMode = TimelineSortMode.PRIORITY
                            acc.getOrPut(sortMode) { mutableListOf() }.add(timelineEvent)

                            val sortDefaultId = TimelineSortMode.DEFAULT
                            acc.getOrPut(sortDefaultId) { mutableListOf() }.add(timelineEvent)
                        }
                        // Hub links and flex events appear only under TOP.
                        Destination.HUB_LINK,
                        Destination.FLEX -> {
                            val sortId = TimelineSortMode.TOP
                            acc.getOrPut(sortId) { mutableListOf() }.add(timelineEvent)
                        }
                        else -> {
                            // Every other kind appears only under PRIORITY.
                            val sortId = TimelineSortMode.PRIORITY
                            acc.getOrPut(sortId) { mutableListOf() }.add(timelineEvent)
                        }
                    }

                    // The accumulator is mutated in place and returned, so one map collects all
                    // events of the section.
                    return@fold acc
                }
                .mapValues { (_, value) -> value.mapNotNull(::itemFor) }
        }
        .toMutableMap()

    return TripDetailsViewData(
        trip = tripWithTimeline.trip,
        sections = sections
    )
}
