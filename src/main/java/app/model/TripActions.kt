package app.model

// Written: the kinds of a trip's next best step (app.notices.NextBestStep) under the names the first
// commit's SectionsSuspendLambda home branch gives them: the web check-in link, the flight, the offer (upgrade),
// the shortcut (VeltaRen), the service (gourmet meal) and the notice (travel requirements).
typealias TripLinkAction = app.notices.Link
typealias TripFlightAction = app.notices.FlightStatus
typealias TripOfferAction = app.notices.Upsell
typealias TripShortcutAction = app.notices.VeltaRen
typealias TripServiceAction = app.notices.PreorderGourmetMeal
typealias TripNoticeAction = app.notices.TravelRequirements
