/*
 * Wraps an error view model as a row item with the fixed identifier "error".
 */
package notificationcenter

import app.viewmodels.ErrorViewModel

data class ErrorItem(val viewModel: ErrorViewModel) : RowItem {
    override val identifier: String = "error"

    override fun toString(): String = "Error(viewModel=$viewModel)"
}
