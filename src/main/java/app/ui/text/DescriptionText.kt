package app.ui.text

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** A screen's body text. */
@Composable
fun DescriptionText(viewModel: VMDTextViewModel) =
    VMDText(viewModel, style = TextStyles.style(TextStyleKey.TEXT_MD, AppColors.primaryText(MaterialTheme.colors)))
