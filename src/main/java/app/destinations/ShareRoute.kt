/*
 * Bundles text, a dynamic link and an optional base64-encoded image (null for none) with a reset
 * action, as an ActionPayload named "Share".
 */
package app.destinations

import app.actions.Action

data class ShareRoute(
    val imageBase64Encoded: String?,
    val text: String,
    val dynamicLink: String,
    override val resetBlock: Action
): ActionPayload {
    override val name: String
        get() = "Share"

    override fun toString(): String =
        "Share(imageBase64Encoded=$imageBase64Encoded, text=$text, dynamicLink=$dynamicLink, resetBlock=$resetBlock)"

    companion object
}
