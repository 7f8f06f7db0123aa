/*
 * Carries a title and an okio path to a PDF file, plus a reset action, as an ActionPayload named
 * "PdfFile".
 */
package app.destinations

import okio.Path as FilePath
import app.actions.Action

data class PdfFileRoute(
    val title: String,
    val filePath: FilePath,
    override val resetBlock: Action,
) : ActionPayload {
    override val name: String
        get() = "PdfFile"

    override fun toString(): String =
        "PdfFile(title=$title, filePath=$filePath, resetBlock=$resetBlock)"

    companion object
}
