// Stand-in for the maker's trikot declarative view-model library: its material3 progress indicators bound to a progress view model.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import com.dralanor.trikot.viewmodels.declarative.components.VMDProgressViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState

/** A material3 spinner on a track: determinate when the view model gives a determination, spinning otherwise. */
@Composable
fun VMDCircularProgressIndicator(
    modifier: Modifier, viewModel: VMDProgressViewModel, color: Color, strokeWidth: Dp, trackColor: Color, strokeCap: StrokeCap
) {
    val vm by viewModel.observeAsState()
    val determination = vm.determination
    if (determination == null) {
        CircularProgressIndicator(modifier.hidden(vm.isHidden), color, strokeWidth, trackColor, strokeCap)
    } else {
        CircularProgressIndicator({ determination.progressRatio / determination.total }, modifier.hidden(vm.isHidden), color, strokeWidth, trackColor, strokeCap)
    }
}

/** A material3 bar: determinate when the view model gives a determination, running otherwise. */
@Composable
fun VMDLinearProgressIndicator(modifier: Modifier, viewModel: VMDProgressViewModel, color: Color, trackColor: Color) {
    val vm by viewModel.observeAsState()
    val determination = vm.determination
    if (determination == null) {
        LinearProgressIndicator(modifier.hidden(vm.isHidden), color, trackColor)
    } else {
        LinearProgressIndicator({ determination.progressRatio / determination.total }, modifier.hidden(vm.isHidden), color, trackColor)
    }
}
