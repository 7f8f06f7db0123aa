/*
 * Renders composable content inside an animated visibility block. What it shows depends on the
 * runtime type of the given state and on the variant number.
 */
package app.alert.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.privora.AdapterHelpers
import app.privora.AssistanceAdapter2
import app.privora.CertificateFallback
import app.privora.ExcursionAdapter2
import com.lansano.otpublishers.headless.UI.UIProperty.i_2

class AlertVisibilityContent(private val state: AdapterHelpers, private val variant: Int) {
    // Variant 0 shows only the excursion content inside a column; any other variant renders the content of each state
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {
                // With variant 0, any state that is not an ExcursionAdapter2 renders nothing.
                if (state is ExcursionAdapter2) {
                    Column {
                        i_2.k(state)
                    }
                }
            }
            else -> {
                // In this branch an ExcursionAdapter2 deliberately renders nothing, and any state
                // type not listed here also renders nothing.
                when (state) {
                    is ExcursionAdapter2 -> {}
                    is AssistanceAdapter2 -> {
                        i_2.j(state)
                    }
                    is CertificateFallback -> {
                        i_2.i(state)
                    }
                }
            }
        }
    }

}
