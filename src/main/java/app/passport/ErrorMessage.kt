/*
 * Wraps a text view model as an Identifiable error whose identifier is the text read once at
 * construction, while equality and hashCode depend only on the view model's own equals and
 * hashCode.
 */
package app.passport

import app.notices.Identifiable
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

class ErrorMessage(message: VMDTextViewModel) :
    Identifiable {
    @JvmField val messageViewModel: VMDTextViewModel = message
    @JvmField val text: String = message.text

    override val identifier: String
        get() = text

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorMessage) {
            return false
        }
        val q = other
        if (messageViewModel != q.messageViewModel) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return messageViewModel.hashCode()
    }

    override fun toString(): String {
        return "Error(message=" + messageViewModel + ")"
    }
}
