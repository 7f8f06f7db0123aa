package app.ui.actions

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.PrimaryButton
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/** A tile's call to action: its text and icon on the accent fill, under the tile's texts. */
@Composable
fun renderDefaultButton(viewModel: VMDButtonViewModel<VMDTextImagePairContent>) = PrimaryButton(viewModel, Modifier.padding(top = 16.dp))
