package app.hotel.rooms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.CloseButton
import app.viewmodels.UserNameViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * A hotel's rooms (route RoomsDetails): close button, the shown room's name, occupancy, view and meal plan and its
 * travelers, then, for two rooms or more, the previous and next buttons around "room n of m". Written from
 * HotelRoomsViewModel: the first commit's room page (the parked app/consent/ui/RoomDetailScreen.kt) reads a
 * ListItem, nowhere, on material3 colour roles the build lacks.
 */
@Composable
internal fun RoomsDetailsScreen(viewModel: HotelRoomsViewModel) {
    val rooms by viewModel.observeAsState()
    val textColor = AppColors.textPrimary(MaterialTheme.colors)
    Column(
        Modifier.fillMaxSize().background(AppColors.surface(MaterialTheme.colors)).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        CloseButton(viewModel.closeButton, Modifier.size(32.dp))
        rooms.roomsList.elements.getOrNull(rooms.currentPageIndex)?.let { room ->
            VMDText(room.roomTitle, style = textStyle(TextStyleKey.TITLE2, textColor, FontWeight.W510))
            VMDText(room.section.title, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510))
            room.attributes.elements.forEach { Text(it.text, style = textStyle(TextStyleKey.BODY, textColor)) }
            room.section.travelers.elements.forEach { traveler ->
                (traveler.iconAndName as? UserNameViewModel)?.let { VMDText(it.fullNameText, style = textStyle(TextStyleKey.FOOTNOTE, textColor)) }
            }
        }
        (rooms.roomIndicator as? RoomNavigationViewModel)?.let { pager ->
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                VMDButton(Modifier.size(32.dp), pager.previousRoomButton) { LocalImage(it.image) }
                VMDText(pager.roomIndicatorText, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
                VMDButton(Modifier.size(32.dp), pager.nextRoomButton) { LocalImage(it.image) }
            }
        }
    }
}
