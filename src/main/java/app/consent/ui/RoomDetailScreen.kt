/*
 * Renders a scrollable room detail page from a RoomViewModel's observed state: a cropped hero
 * image, the room title, a rounded card of icon-and-text attributes, and a second card with a
 * header title and one row per traveler. Each new state the view model emits recomposes the whole
 * page. Both card lists place a divider with thickness 1 between rows but not after the last one.
 */
package app.consent.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.hotel.rooms.RoomViewModel
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.cardBackground
import app.typography.cardHeaderBackground
import app.typography.dividerColor
import app.typography.textPrimary
import app.typography.textSecondary
import app.ui.button.ViewModelText
import app.ui.separator.HorizontalSeparator
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import androidx.compose.ui.draw.clip

@Composable
public fun RoomDetailContent(roomDetailViewModel: RoomViewModel) {
    // Delegated state, so each read of roomDetail returns the latest emitted value, and a change
    // recomposes this function.
    val roomDetail by roomDetailViewModel.observeAsState()

    // Bottom padding comes after verticalScroll, so the 48 dp lies inside the scrolled content and
    // the last card can be scrolled above the screen edge; spacedBy puts 16 dp between each direct
    // child.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 48.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {

        // Hero Image
        VMDImage(
            viewModel = roomDetail.roomImage,
            modifier = Modifier.fillMaxWidth(1f).height(300.dp),
            contentScale = ContentScale.Crop,
        )
        // Name
        VMDText(
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
            viewModel = roomDetail.roomTitle,
            style = TextStyles.textStyle(
            style = TextStyleKey.DISPLAY_MD,
            color = MaterialTheme.colorScheme.textPrimary,
            ),
        )
        // Attributes
        Column(
            modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colorScheme.cardBackground),
        ) {
            // An empty attributes list draws nothing inside the card and never reaches the last()
            // call below.
            roomDetail.attributes.elements.forEach { attribute ->
                Row(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Icons are fixed at 24 dp and tinted with the secondary text color, which
                    // replaces the source image's own colors.
                    LocalImage(
                        attribute.icon,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(
                            MaterialTheme.colorScheme.textSecondary,
                        ),
                    )
                    Text(
                        text = attribute.text,
                        style = TextStyles.textStyle(
                            style = TextStyleKey.TEXT_MD,
                            color = MaterialTheme.colorScheme.textPrimary,
                            fontWeight = FontWeight.W510,
                        ),
                    )
                }
                // Compares with equals, not by position: for rows A, B, C the separators land
                // after A and B, and any row equal to the last element also gets none.
                if (attribute != roomDetail.attributes.elements.last()) {
                    HorizontalSeparator(color = MaterialTheme.colorScheme.dividerColor, thickness = 1)
                }
            }
        }

        // Clip comes before background, so the card fill follows the 18 dp rounded corners.
        Column(
            modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(18.dp))
                .background(MaterialTheme.colorScheme.cardBackground),
        ) {
            // Order matters here: clipping only the top corners, then the header color, then
            // padding keeps the 16 by 12 dp padding inside the colored strip.
            VMDText(
                modifier =
                    Modifier
                        .fillMaxWidth(1f)
                    .clip(RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp))
                .background(MaterialTheme.colorScheme.cardHeaderBackground)
                .padding(horizontal = 16.dp, vertical = 12.dp),
                viewModel = roomDetail.section.title,
                style = TextStyles.textStyle(
                    style = TextStyleKey.TEXT_XS,
                    color = MaterialTheme.colorScheme.textSecondary,
                    fontWeight = FontWeight.W510,
                ),
            )
            roomDetail.section.travelers.elements.forEach {
                // Each traveler's iconAndName must be a UserNameViewModel; for any other type,
                // Kotlin's as throws ClassCastException during composition.
                ViewModelText(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), textKey = TextStyleKey.TEXT_MD, viewModel = (it.iconAndName as app.viewmodels.UserNameViewModel).fullNameText)

                // Uses the same equality rule as the attributes list, so a traveler equal to the
                // last one gets no divider.
                if (it != roomDetail.section.travelers.elements.last()) {
                    HorizontalSeparator(color = MaterialTheme.colorScheme.dividerColor, thickness = 1)
                }
            }
        }

        // Adds its own 16 dp on top of the 16 dp spacedBy gap, leaving 32 dp below the traveler
        // card before the 48 dp bottom padding.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
