/*
 * Declares the Email ActionPayload, which holds recipients, subject and body text plus a reset
 * callback, and has no view model.
 */
package app.destinations

data class Email(
    val sendee: List<String>,
    val subject: String,
    val content: String,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "Email"

    companion object
}
