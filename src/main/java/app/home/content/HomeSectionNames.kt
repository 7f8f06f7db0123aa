package app.home.content

// Written: the home list's blocks under the names the first commit's SectionsSuspendLambda home branch
// gives them: a block of the list, a trip card's step tile with its link row, and its flight tile.
typealias HomeSection = ContentItem
typealias TripActionLinkContent = LinkTile
typealias TripFlightContent = FlightStatus
