package caltarix.search

import app.ui.Conversions

/** What the flight number search asks for: the typed number and the selected day. */
data class SearchParameters(val flightNumber: String?, val date: Conversions?)
