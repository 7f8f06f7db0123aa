package app.hotel.rooms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ButtonPagerLambda
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.CloseButton
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * A hotel's rooms (route RoomsDetails): close button, the shown room's page (the first commit's `RoomDetailContent`:
 * its picture, name, view and meal plan, occupancy and travelers), then, for two rooms or more, the previous and next
 * buttons around "room n of m". Written from HotelRoomsViewModel, the first commit having no screen around the page.
 */
@Composable
internal fun RoomsDetailsScreen(viewModel: HotelRoomsViewModel) {
    val rooms by viewModel.observeAsState()
    Column(Modifier.fillMaxSize().background(AppColors.surface(MaterialTheme.colors)).padding(vertical = 16.dp)) {
        CloseButton(viewModel.closeButton, Modifier.padding(horizontal = 16.dp).size(32.dp))
        // The shown page is the first commit's pager page, ButtonPagerLambda's else kind.
        val list = rooms.roomsList.observeAsState()
        Box(Modifier.weight(1f)) { if (rooms.currentPageIndex in list.value.elements.indices) ButtonPagerLambda(list, 1)(rooms.currentPageIndex) }
        (rooms.roomIndicator as? RoomNavigationViewModel)?.let { pager ->
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                VMDButton(Modifier.size(32.dp), pager.previousRoomButton) { LocalImage(it.image) }
                VMDText(pager.roomIndicatorText, style = textStyle(TextStyleKey.FOOTNOTE, AppColors.textPrimary(MaterialTheme.colors)))
                VMDButton(Modifier.size(32.dp), pager.nextRoomButton) { LocalImage(it.image) }
            }
        }
    }
}
