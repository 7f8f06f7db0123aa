/*
 * Builds text-and-image buttons. PrimaryButton and SecondaryButton each pick a fill and a content
 * colour from AppColors over the current Material colours. TextImageButton then draws the shared
 * layout inside VMDButton, which receives the view model and the styled modifier.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/** A text-and-image button filled with the accent colour. */
@Composable
fun PrimaryButton(viewModel: VMDButtonViewModel<VMDTextImagePairContent>, modifier: Modifier = Modifier) =
    TextImageButton(viewModel, modifier, AppColors.primary(MaterialTheme.colors), AppColors.onPrimary(MaterialTheme.colors))

/** A text-and-image button on the secondary fill. */
@Composable
fun SecondaryButton(viewModel: VMDButtonViewModel<VMDTextImagePairContent>, modifier: Modifier = Modifier) =
    TextImageButton(viewModel, modifier, AppColors.secondary(MaterialTheme.colors), AppColors.primary(MaterialTheme.colors))

/**
 * The caller's modifier comes first, then clip, background and 12dp padding, so the fill follows
 * buttonShape and the padding lies inside the filled area. SecondaryButton passes primary as
 * content where PrimaryButton passes it as fill.
 */
@Composable
private fun TextImageButton(viewModel: VMDButtonViewModel<VMDTextImagePairContent>, modifier: Modifier, fill: Color, content: Color) =
    VMDButton(modifier.clip(buttonShape).background(fill).padding(12.dp), viewModel) {
        // The icon and the label are centred vertically with 8dp between them.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // it is the button's VMDTextImagePairContent. The image is drawn 20dp square and
            // tinted with the content colour.
            LocalImage(it.image, Modifier.size(20.dp), colorFilter = ColorFilter.tint(content))
            // The label uses the same content colour as the icon tint, so the two always match.
            Text(it.text, color = content)
        }
    }
