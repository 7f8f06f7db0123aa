/*
 * Property reference to a button view model's content; it reads the content by casting the
 * receiver, so a receiver that is not a button throws ClassCastException.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import kotlin.jvm.internal.PropertyReference1Impl

object ButtonContentGetter : PropertyReference1Impl(
    VMDButtonViewModel::class.java,
    "content",
    "getContent()Lcom/dralanor/trikot/viewmodels/declarative/content/VMDContent;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as VMDButtonViewModel<*>).content
}
