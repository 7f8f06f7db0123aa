package app.flight

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.flight2.FlightSummaryListViewModel
import app.flight4.FlightSection

/**
 * The flight itinerary's section (`app/flight4`'s `FlightSection`) as the compiled code calls it: the background is a
 * Compose `Color` passed as its packed value.
 */
@Composable
fun flightSection(viewModel: FlightSummaryListViewModel, shape: RoundedCornerShape, backgroundColor: Long) =
    FlightSection(viewModel, shape, Color(backgroundColor.toULong()))
