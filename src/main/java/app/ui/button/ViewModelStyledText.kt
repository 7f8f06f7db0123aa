package app.ui.button

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.TextStyleKey
import app.typography.textPrimary
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

/** The view model's text in the named style [textKey], in the theme's primary text colour. */
@Composable
fun ViewModelText(modifier: Modifier = Modifier, textKey: TextStyleKey, viewModel: VMDTextViewModel) =
    VMDText(viewModel, modifier, style = textStyle(textKey, MaterialTheme.colorScheme.textPrimary))
