/*
 * Draws the flight detail screen in Compose from a detail view model. FlightDetailScreen observes
 * the view model and hands it to FlightDetailContent, which puts a fixed header row above a
 * scrolling column of sections. Each optional section (notification warning, error card, subtitle,
 * status-unavailable banner, follow control, update time) is drawn only when its property is
 * non-null or of the expected type, and the gap that belongs to it is drawn or skipped with it.
 * FlightSummaryRow, ImageButton and FollowRow draw the warning card, the header buttons and the
 * follow toggle, and h supplies every vertical gap.
 */
package app.caltarix.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.caltarix.CaltaRixDetailBaseViewModel
import app.caltarix.viewmodel.CaltaRixViewModel
import app.caltarix.viewmodel.FlightSearchInput
import app.caltarix.viewmodel.FlightStatusNotAvailableViewModel
import app.flight4.FlightItinerary
import app.typography.highlightBackground
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/** A vertical gap of [height]. */
@Composable
private fun h(height: Dp) = Spacer(Modifier.height(height))

/**
 * The flight detail screen: a header with the back and close buttons, followed by the
 * scrollable flight sections.
 */
@Composable
fun FlightDetailScreen(caltaRixFlightDetailViewModel: CaltaRixDetailBaseViewModel) {
    // Reading through the delegated state makes this function run again whenever the observed view
    // model changes.
    val viewModel by caltaRixFlightDetailViewModel.observeAsState()
    // The observed value is handed on as is, so the content below reads every property from the
    // latest state.
    FlightDetailContent(viewModel)
}

/**
 * Only the inner column scrolls, so the header row stays in place while the sections move under
 * it.
 */
@Composable
@androidx.compose.runtime.NonSkippableComposable // the same view model after each property change: drawn again
fun FlightDetailContent(viewModel: CaltaRixDetailBaseViewModel) {
    // The box holds a single column that fills the whole screen.
    Box(modifier = Modifier.fillMaxSize()) {
        // The background comes before the padding, so it also fills the 16dp margin.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {
            // With SpaceBetween, the back button (or its spacer), the title and the close button
            // sit at the start, middle and end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ImageButton returns Unit, so backButtonShown is Unit when the back button exists
                // and null when it does not.
                val backButtonShown = viewModel.backButton?.let { backButton ->
                    ImageButton(backButton)
                }
                // For example, with no back button a 48dp spacer comes first, matching the 48dp
                // close button, so the title stays centred.
                if (backButtonShown == null) {
                    // Takes the back button's place so the title keeps its position
                    Spacer(Modifier.size(48.dp))
                }

                // As the middle of three children under SpaceBetween, the title is centred between
                // the two 48dp slots.
                VMDText(
                    viewModel = viewModel.titleLabel,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.onBackground),
                )

                // The close button has no null check and is drawn on every screen.
                ImageButton(viewModel.closeButton)
            }

            // fillMaxSize together with verticalScroll lets content taller than the screen scroll
            // inside this column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The 24dp gap is drawn only together with the warning card, so a missing warning
                // leaves no space.
                viewModel.notificationWarning?.let { alert ->
                    h(24.dp)
                    // The warning is drawn as a surface-coloured card whose button text uses the
                    // primary colour.
                    FlightSummaryRow(alert)
                }
                // The error card shows while the follow control's last change failed.
                viewModel.banner?.let { card ->
                    h(16.dp)
                    // The title and description are plain strings, both drawn in the error colour
                    // and stacked with no gap between them.
                    Text(card.title, style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.error))
                    Text(card.description, style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.error))
                }

                // This gap is always drawn. With no warning and no error card, it is the only
                // space between the header and the rest.
                h(24.dp)

                // Aligned to the column's horizontal centre, and each line is centred as well; the
                // trailing 24dp gap appears only with this label.
                viewModel.delayedReasonCanBeChangedLabel?.let { subtitle ->
                    VMDText(
                        viewModel = subtitle,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                        style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.primary),
                    )
                    h(24.dp)
                }

                (viewModel.flightStatusNotAvailable as? FlightStatusNotAvailableViewModel)?.let { banner ->
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // The image sits left of the title and message, 10dp apart.
                        VMDImage(viewModel = banner.image)
                        Column {
                            VMDText(viewModel = banner.titleText, style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.onBackground))
                            VMDText(viewModel = banner.message, style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.onBackground))
                        }
                    }
                    h(16.dp)
                }

                // Only the two bottom corners are rounded, at 19dp, on the highlight background
                // colour; the itinerary section is always drawn.
                FlightItinerary(viewModel.infoSection, RoundedCornerShape(bottomEnd = 19.dp, bottomStart = 19.dp), MaterialTheme.colors.highlightBackground, true)

                // This 16dp gap always follows the itinerary, even when nothing is drawn after it.
                h(16.dp)

                // The follow control and its trailing gap are skipped together when absent.
                (viewModel.followTrip as? CaltaRixViewModel)?.let { itinerary ->
                    FollowRow(itinerary)
                    // Without the follow control, this gap is skipped as well, so the update time
                    // follows the itinerary's 16dp gap directly.
                    h(16.dp)
                }

                // Drawn last, with no trailing gap, aligned to the start.
                viewModel.updateTimeLabel?.let { label ->
                    VMDText(
                        viewModel = label,
                        textAlign = TextAlign.Start,
                        style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.onBackground),
                    )
                }
            }
        }
    }
}

/**
 * A card for the notification warning, with an icon and title, a message and one action button.
 */
@Composable
fun FlightSummaryRow(item: FlightSearchInput) {
    // The clip comes before the background so the surface colour takes the 12dp rounded shape. The
    // padding comes after it, so it insets the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.surface)
            .padding(16.dp),
    ) {
        // The icon and title are vertically centred, with 10dp between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tinted with onSurface so the icon matches the text colour on the card.
            VMDImage(
                viewModel = item.image,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface),
            )
            VMDText(
                viewModel = item.title,
                style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.onSurface),
            )
        }

        // 8dp separates the title row from the message, and 16dp separates the message from the
        // button.
        h(8.dp)

        VMDText(
            viewModel = item.message,
            style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.onSurface),
        )

        h(16.dp)

        // The button's content is just its text, in the primary colour.
        VMDButton(viewModel = item.button) { Text(it.text, color = MaterialTheme.colors.primary) }
    }
}

/** A header button drawn as its image. */
@Composable
private fun ImageButton(button: VMDButtonViewModel<*>) {
    // The cast fixes only the generic type for the content lambda, which reads the content's
    // image.
    @Suppress("UNCHECKED_CAST")
    VMDButton(modifier = Modifier.size(48.dp), viewModel = button as VMDButtonViewModel<VMDImageContent>) {
        // Tinted with onBackground, the same colour as the header title.
        LocalImage(it.image, colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground))
    }
}

/** The follow control: its title and the notification toggle. */
@Composable
private fun FollowRow(follow: CaltaRixViewModel) {
    // The toggle is observed on its own, so a change to it redraws this row with the new isOn and
    // isEnabled.
    val toggle by follow.toggle.observeAsState()
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        VMDText(follow.titleText, style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.onBackground))
        // Flipping the switch passes the new value to the toggle's onValueChange. The switch shows
        // toggle.isOn and accepts input only while isEnabled.
        Switch(checked = toggle.isOn, onCheckedChange = toggle::onValueChange, enabled = toggle.isEnabled)
    }
}
