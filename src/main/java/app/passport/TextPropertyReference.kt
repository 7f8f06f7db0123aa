/*
 * Singleton property reference to a text field's text; its get casts the given receiver and
 * returns that field's current text.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import kotlin.jvm.internal.PropertyReference1Impl

internal object TextPropertyReference : PropertyReference1Impl(
    VMDTextFieldViewModel::class.java,
    "text",
    "getText()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as VMDTextFieldViewModel).text
    }
}
