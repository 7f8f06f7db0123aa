/*
 * Builds the hotel welcome sessions sheet in Compose. ScheduleContent observes the session
 * content, reads it as the sheet view model, and lays out a header over a lazy column.
 * LazyListItemContent draws each column index as a card, and VeltaRenItem draws each entry in that
 * card as a label-and-value row. Both functions live in the companion, so they are called without
 * an instance.
 */
package app.ui.schedule

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui3.LocalAppTheme
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import app.ui.CloseButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumnIndexed
import veltaren.HotelWelcomeSessionsViewModel
import veltaren.HotelSessionContent
import veltaren.VeltaRenItemContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

@Suppress("AssignedValueIsNeverRead")
abstract class ScheduleComposables {

    companion object {
        @Composable
        fun ScheduleContent(
            hotelWelcomeSessionsScheduleViewModel: HotelSessionContent
        ) {
            // Reading state through the delegate recomposes this function whenever the observed
            // value changes. The cast that follows requires that value to be a
            // HotelWelcomeSessionsViewModel, or it throws ClassCastException.
            val state by hotelWelcomeSessionsScheduleViewModel.observeAsState()

                // The first commit hands the state to a sheet lambda (the parked ConsentScreenLambda kind 0, on
                // obfuscated layout internals): the close button and the title over the sheet's body, the sessions.
                val sheet = state as HotelWelcomeSessionsViewModel
                // The column fills the screen and paints the themed screen background behind both
                // the header and the list.
                Column(Modifier.fillMaxSize().background(AppColors.screenBackground(LocalAppTheme.current))) {
                    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                        CloseButton(sheet.closeButton, Modifier.padding(start = 16.dp).size(32.dp))
                        // The symmetric 72 dp padding keeps the centered title clear of the close
                        // button, which ends at 16 + 32 = 48 dp, while the title stays centered.
                        VMDText(
                            viewModel = sheet.title,
                            modifier = Modifier.align(Alignment.Center).padding(horizontal = 72.dp),
                            style = TextStyles.textStyle(TextStyleKey.DISPLAY_XXS, AppColors.primaryText(LocalAppTheme.current), FontWeight.W510)
                        )
                    }
                    // Each index gets a new LazyListItemContent over the same elements, which then
                    // draws the card for that index.
                    VMDLazyColumnIndexed(viewModel = sheet.list) { index, _ -> LazyListItemContent(sheet.list.elements)(this, index) }
                }
        }

        @Composable
        fun VeltaRenItem(item: VeltaRenItemContent) {
            // The 48 dp minimum height keeps short rows uniform, while a taller value can still
            // grow the row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Children run left to right: a 16 dp spacer, a 14 dp icon, a 10 dp spacer, the label,
                // a weight 1 spacer, the value, then a 16 dp spacer.
                Spacer(Modifier.width(16.dp))
                VMDImage(
                    viewModel = item.icon,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(AppColors.iconTint(LocalAppTheme.current))
                )
                Spacer(Modifier.width(10.dp))
                VMDText(
                    viewModel = item.label,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_SM,
                        AppColors.secondaryText(LocalAppTheme.current),
                        FontWeight.W400,
                        0
                    )
                )
                // Weighted children share the width left after the fixed spacers, icon and label:
                // with 300 dp left, this spacer gets 100 dp and the value gets 200 dp.
                Spacer(Modifier.weight(1f))
                // fill = true makes the value take its full 200 dp share even when the text is
                // shorter, so TextAlign.End pins the text to the right edge.
                VMDText(
                    viewModel = item.value,
                    modifier = Modifier
                        .weight(2f, true)
                        .padding(vertical = 8.dp),
                    textAlign = TextAlign.End,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_MD,
                        AppColors.primaryText(LocalAppTheme.current),
                        FontWeight.W510,
                        0
                    )
                )
                Spacer(Modifier.width(16.dp))
            }
        }
    }
}
