package app.ui.compose

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jaldedor.airtransat.main.MainActivity
import com.lansano.otpublishers.headless.UI.DataModels.MainContentView
import main.MainViewModel

// ScreenContent (the first commit's compiled content lambdas) with its else branch, MainActivity's content: the main
// screen. Its kinds 0-8 stay parked apart in src/parked/java/app/ui/compose/ScreenContent.kt (obfuscated Compose
// internals) and join this class's when once they compile.
/**
 * Composable content blocks; [kind] selects the block, [viewModel] and [param] are its captured values.
 */
class ScreenContent(
    private val viewModel: Any?,
    private val kind: Int,
    private val param: Any?,
) {
    @Composable
    operator fun invoke() {
        val param = param
        val viewModel = viewModel
        when (kind) {
            else -> {
                // The second argument is true only when param is null.
                MainContentView(
                    (viewModel as MainActivity).mainViewModel.value as MainViewModel,
                    (param as Bundle?) == null,
                )
            }
        }
    }
}
