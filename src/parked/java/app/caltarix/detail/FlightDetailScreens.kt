package app.caltarix.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.caltarix.CaltaRixDetailBaseViewModel
import app.caltarix.summary.FlightSummaryCard
import app.caltarix.viewmodel.FlightNoticeViewModel
import app.typography.ButtonTintLight
import app.typography.TextSize
import app.typography.TextWeight
import app.typography.colorCaption
import app.typography.colorCard
import app.typography.colorHighlight
import app.typography.colorIcon
import app.typography.colorPrimary
import app.typography.colorTitle
import app.typography.textStyle
import app.ui.accessibility.AccessibilityLabel
import app.ui.button.TintedVMDButton
import app.ui.button.VMDTextButton
import app.ui.insets.bottomInsetPadding
import app.ui.insets.topInsetPadding
import app.ui.modifier.popupAnchor
import app.ui.popup.FlightInfoPopup
import app.ui.text.StyledText
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.Internal.Network.E
import com.lansano.otpublishers.headless.Internal.Network.s
import com.lansano.otpublishers.headless.Internal.Preferences.F
import com.lansano.otpublishers.headless.UI.Helper.i
import com.lansano.otpublishers.headless.UI.UIProperty.d
import com.lansano.otpublishers.headless.UI.extensions.G
import com.lansano.otpublishers.headless.UI.extensions.c
import com.lansano.otpublishers.headless.UI.extensions.h

/**
 * The flight detail screen: a header with the back and info buttons, followed by the
 * scrollable flight sections.
 */
@Composable
fun FlightDetailScreen(caltaRixFlightDetailViewModel: CaltaRixDetailBaseViewModel) {
    // Reading the delegated state subscribes this composable, so it recomposes whenever the view
    // model publishes a change.
    val viewModel by caltaRixFlightDetailViewModel.observeAsState()
    i(viewModel) {
        FlightDetailContent(viewModel)
    }
}

@Composable
fun FlightDetailContent(viewModel: CaltaRixDetailBaseViewModel) {
    // Remembered so the shown/hidden flag survives recomposition; it starts hidden and the same
    // flag feeds both the popup state and the popup below.
    val popupVisible = remember { mutableStateOf(false) }
    // The popup is placed below the top of the screen, offset by 88dp
    val popupState = viewModel.infoPopup?.let { popup ->
        E(popupVisible, popup, G() + 88.dp)
    }

    // The anchor modifier is attached only when the view model supplies an info popup; otherwise
    // the box is a plain full-screen container.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(if (popupState != null) Modifier.popupAnchor(popupState) else Modifier),
    ) {
        // The popup is composed only when there is popup data, and it reads the remembered flag,
        // so changing that flag recomposes it.
        if (popupState != null) {
            FlightInfoPopup(
                popupVisible.value,
                popupState,
                Modifier.align(Alignment.TopCenter).F(2f),
                0L,
                0L,
                false,
            )
        }

        // The background comes before the inset padding, so colorPrimary also fills the area under
        // the system bars; the 16dp padding is added inside the insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.colorPrimary)
                .topInsetPadding()
                .bottomInsetPadding()
                .padding(horizontal = s(), vertical = 16.dp),
        ) {
            // With SpaceBetween, the back button (or its spacer), the title and the info button
            // sit at the start, middle and end of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is non-null whenever the view model has a back button; the value is only
                // used as a presence marker.
                val backButtonShown = viewModel.backButton?.let { backButton ->
                    TintedVMDButton(
                        viewModel = backButton,
                        tint = MaterialTheme.colors.colorIcon,
                        accessibilityLabel = AccessibilityLabel.ACCESSIBILITY_BACK,
                    )
                }
                if (backButtonShown == null) {
                    // Takes the back button's place so the title keeps its position
                    Spacer(Modifier.size(48.dp))
                }

                VMDText(
                    viewModel = viewModel.titleLabel,
                    style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.colorTitle, TextWeight.W510),
                )

                TintedVMDButton(
                    viewModel = viewModel.infoButton,
                    tint = MaterialTheme.colors.colorIcon,
                )
            }

            // Only this inner column scrolls; the header row above stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The alert is emitted together with the gap before it, so no empty gap is left
                // when there is no alert.
                viewModel.alert?.let { alert ->
                    h(24.dp)
                    FlightSummaryRow(alert)
                }

                h(24.dp)

                // The subtitle and the gap after it appear together; without a subtitle the status
                // and summary card follow directly.
                if (viewModel.subtitle != null) {
                    StyledText(
                        Modifier.align(Alignment.CenterHorizontally),
                        null,
                        null,
                        viewModel.subtitle,
                        null,
                        null,
                        null,
                        MaterialTheme.colors.colorHighlight,
                        null,
                        40,
                    )
                    h(24.dp)
                }

                viewModel.flightStatus?.let { d(it) }

                // Only the bottom corners are rounded, by 19dp; the top edge stays square.
                FlightSummaryCard(
                    viewModel.flightSummary,
                    RoundedCornerShape(bottomEnd = 19.dp, bottomStart = 19.dp),
                    MaterialTheme.colors.colorHighlight,
                    true,
                )

                h(16.dp)

                // The itinerary and its trailing gap are skipped together when absent.
                viewModel.itinerary?.let { itinerary ->
                    c(itinerary)
                    h(16.dp)
                }

                viewModel.updateTimeLabel?.let { label ->
                    VMDText(
                        viewModel = label,
                        textAlign = TextAlign.Start,
                        style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.colorCaption),
                    )
                }
            }
        }
    }
}

/**
 * Shows one notice card: icon and title on one row, then the message, then the notice's button.
 */
@Composable
fun FlightSummaryRow(item: FlightNoticeViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .h(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.colorCard)
            .padding(16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint redraws the icon in colorPrimary so it matches the title and message text.
            VMDImage(
                viewModel = item.image,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.colorPrimary),
            )
            VMDText(
                viewModel = item.title,
                style = textStyle(TextSize.TEXT_MD, MaterialTheme.colors.colorPrimary, TextWeight.W510),
            )
        }

        h(8.dp)

        VMDText(
            viewModel = item.message,
            style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.colorPrimary, TextWeight.W400),
        )

        h(16.dp)

        // The button only gets a fixed tint in light mode
        val buttonTint = if (!isSystemInDarkTheme()) ButtonTintLight else null
        VMDTextButton(viewModel = item.button, contentColor = buttonTint)
    }
}
