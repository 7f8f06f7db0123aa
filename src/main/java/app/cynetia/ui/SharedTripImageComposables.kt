/*
 * Draws a 200dp-tall header card for a shared trip. The view model is observed as state and its
 * current value is read inside the theme, so a new emission redraws the card with its new image,
 * texts and logo. The Box stacks its children in the order they are declared: the cropped picture
 * first, then an optional gradient overlay, then the centred title and description, and last the
 * white logo. So each layer is drawn over the ones before it. The whole card is wrapped in
 * AppTheme(false).
 */
package app.cynetia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import modifiers.gradientBackground
import app.viewmodels.trip.SharedTripViewModel
import app.ui.theme.AppTheme
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles.textStyle

/**
 * The same base colour is used at two alphas, 0.8 and 0, to form the overlay gradient, so only its
 * hue is fixed here.
 */
public val overlayColor: Color = Color(0xFF012955)

@Composable
public fun SharedTripImage(
    sharedTripImageViewModel: SharedTripViewModel
) {
    // Observing as state makes the composable recompose whenever the view model emits a new value.
    val imageState = sharedTripImageViewModel.observeAsState()
    AppTheme(false) {
        val viewModel = imageState.value

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        ) {
            // The image has the same size as the parent Box and ContentScale.Crop, so the picture
            // fills the whole card and its overflow is cut off.
            VMDImage(
                viewModel.image,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentScale = ContentScale.Crop,
                allowHardware = false
            )
            val image = viewModel.image.image
            // Darkening overlay so the text stays readable over a remote picture
            if (image is VMDImageDescriptor.Remote && image.url != null) {
                // An empty Box over the whole card. Its gradient runs from 80% alpha at stop
                // 0.1248 to fully transparent at stop 0.9528, and 80f is passed as the gradient's
                // last argument.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .gradientBackground(
                            arrayOf(
                                0.1248f to overlayColor.copy(
                                    alpha = 0.8f
                                ),
                                0.9528f to overlayColor.copy(
                                    alpha = 0.0f
                                ),
                            ),
                            80f
                        )
                ) {
                }
            }
            // The Column is centred on both axes, so the text block sits in the middle of the card
            // whatever the text length.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VMDText(
                    viewModel = viewModel.titleText,
                    textAlign = TextAlign.Center,
                    style = textStyle(TextStyleKey.TEXT_LG, Color.White, FontWeight.W510, 0)
                )
                // The description uses a smaller, lighter style and sits 2dp below the title.
                VMDText(
                    modifier = Modifier.padding(top = 2.dp),
                    viewModel = viewModel.descriptionText,
                    textAlign = TextAlign.Center,
                    style = textStyle(TextStyleKey.TEXT_XS, Color.White, FontWeight.W400, 0)
                )
            }
            // The logo is declared last, so it is drawn above the overlay. It is tinted white
            // whatever its source colours and sits 24dp above the bottom edge.
            VMDImage(
                viewModel.logo,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 24.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}
