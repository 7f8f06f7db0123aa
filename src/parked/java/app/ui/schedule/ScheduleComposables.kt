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
import app.typography.TypographySurface
import app.ui.consent.ConsentScreenLambda
import veltaren.HotelSessionContent
import veltaren.VeltaRenItemContent
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.UI.extensions.a_2

@Suppress("AssignedValueIsNeverRead")
abstract class ScheduleComposables {

    /**
     * Kept in the companion so they can be called as ScheduleComposables.X; the class itself is
     * abstract.
     */
    companion object {
        @Composable
        fun ScheduleContent(
            hotelWelcomeSessionsScheduleViewModel: HotelSessionContent
        ) {
            // Delegated state, so the content recomposes whenever the view model's state changes.
            val state by hotelWelcomeSessionsScheduleViewModel.observeAsState()

                TypographySurface(surface = false) {
                    ConsentScreenLambda(
                        state = state,
                    )
                }
        }

        @Composable
        fun VeltaRenItem(item: VeltaRenItemContent) {
            // Rows are at least 48 dp tall, with children centred vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Children run left to right: g(16 dp), a 14 dp icon, g(10 dp), the label,
                // a_2.f(), the value, then g(16 dp).
                a_2.g(16.dp)
                VMDImage(
                    viewModel = item.icon,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(AppColors.iconTint(LocalAppTheme.current))
                )
                a_2.g(10.dp)
                // The label has no weight, so it keeps its measured width.
                VMDText(
                    viewModel = item.label,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_SM,
                        AppColors.secondaryText(LocalAppTheme.current),
                        FontWeight.W400,
                        0
                    )
                )
                a_2.f()
                // weight 2 with fill takes its share of the width left after unweighted children.
                // TextAlign.End keeps the text against the right side.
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
                a_2.g(16.dp)
            }
        }
    }
}
