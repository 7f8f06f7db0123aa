/*
 * Draws the trip-sharing screen from its view model in one scrolling column, and turns the trip
 * card's on-screen pixels into the text handed to shareAction. Each layout pass stores the card's
 * root-relative bounds in remembered state. A tap on the share row reads those bounds, draws the
 * host view to a bitmap, crops it to the card and encodes the crop as Base64 PNG.
 */
package app.cynetia.ui

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.drawToBitmap
import app.viewmodels.trip.CyneTiaViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import java.io.ByteArrayOutputStream

/**
 * S1 CyneTia, sharing a trip (the first commit holds no readable composable for it; written from its view model): the
 * close button, title, description, the trip's card (the first commit's [SharedTripImage]), the warning, and the share
 * button, which hands the card's picture (PNG in Base64) to the view model's shareAction, as its button has no action.
 */
@Composable
fun CyneTiaScreen(viewModel: CyneTiaViewModel) {
    val view = LocalView.current
    // Stays null until the card's first layout pass, so a tap before then reaches cardPicture with
    // null bounds and shares null.
    var cardBounds by remember { mutableStateOf<Rect?>(null) }
    val share by viewModel.shareButton.observeAsState()
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colors.surface).verticalScroll(rememberScrollState()).padding(16.dp)) {
        VMDButton(Modifier.size(32.dp).align(Alignment.End), viewModel.closeButton) { LocalImage(it.image, contentDescription = it.accessibilityLabel) }
        VMDText(viewModel.title, style = MaterialTheme.typography.h6)
        VMDText(viewModel.description, Modifier.padding(top = 8.dp), style = MaterialTheme.typography.body2)
        // Comes after the padding and the clip, so the recorded bounds are the card itself without
        // its 16dp vertical margin, in root coordinates like the host view's bitmap.
        Box(Modifier.padding(vertical = 16.dp).clip(RoundedCornerShape(12.dp)).onGloballyPositioned { cardBounds = it.boundsInRoot() }) {
            SharedTripImage(viewModel.tripDetails)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            VMDImage(viewModel.warningIcon, Modifier.size(20.dp))
            Column {
                VMDText(viewModel.warningTitle, style = MaterialTheme.typography.subtitle2)
                VMDText(viewModel.warningDescription, style = MaterialTheme.typography.body2)
            }
        }
        // The share row is drawn by hand rather than as a view-model button. Its click builds the
        // picture at tap time, so it holds whatever part of the card is on screen then.
        Row(
            Modifier.fillMaxWidth().padding(top = 16.dp).clip(RoundedCornerShape(24.dp)).background(MaterialTheme.colors.primary)
                .clickable { viewModel.shareAction(cardPicture(view, cardBounds)) }.padding(12.dp),
            Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), Alignment.CenterVertically,
        ) {
            // share is observed state, so a change to the share button's image or text recomposes
            // this row.
            LocalImage(share.content.image, Modifier.size(20.dp))
            Text(share.content.text, color = MaterialTheme.colors.onPrimary, style = MaterialTheme.typography.button)
        }
    }
}

/** The on-screen part of the card at [bounds] (root coordinates) as a PNG in Base64; null when none of it shows. */
private fun cardPicture(view: View, bounds: Rect?): String? {
    val screen = view.drawToBitmap()
    // Clips the bounds to the bitmap: bounds (10, -50, 310, 200) on a 1080x1920 bitmap give (10,
    // 0, 310, 200), which is 300 by 200 pixels. A card scrolled fully off gives a width or height
    // under 1, and so null.
    val card = bounds?.intersect(Rect(0f, 0f, screen.width.toFloat(), screen.height.toFloat()))?.takeIf { it.width >= 1f && it.height >= 1f }
        ?: return null
    val png = ByteArrayOutputStream()
    // Truncating the clipped float edges keeps left plus width inside the bitmap, as createBitmap
    // requires.
    Bitmap.createBitmap(screen, card.left.toInt(), card.top.toInt(), card.width.toInt(), card.height.toInt())
        .compress(Bitmap.CompressFormat.PNG, 100, png)
    // NO_WRAP keeps the Base64 text on one line with no line breaks.
    return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
}
