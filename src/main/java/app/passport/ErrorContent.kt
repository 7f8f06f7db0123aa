/*
 * A loading section that holds an identifier and the error information to display.
 */
package app.passport

import app.components3.ErrorInfo

data class ErrorContent(
    override val identifier: String,
    val viewModel: ErrorInfo
) : LoadingSection
