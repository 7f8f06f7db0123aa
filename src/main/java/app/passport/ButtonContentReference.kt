/*
 * Exposes a button view model's content as a property reference; get casts the receiver, so
 * passing any other type fails with ClassCastException.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import kotlin.jvm.internal.PropertyReference1Impl

object ButtonContentReference : PropertyReference1Impl(
    VMDButtonViewModel::class.java,
    "content",
    "getContent()Lcom/dralanor/trikot/viewmodels/declarative/content/VMDContent;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as VMDButtonViewModel<*>).content
}
