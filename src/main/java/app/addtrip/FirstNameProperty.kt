/*
 * Property reference to ViewModelText.text that casts its receiver; flowForProperty observes the
 * first name through it.
 */
package app.addtrip

import app.components3.ViewModelText
import kotlin.jvm.internal.PropertyReference1Impl

object FirstNameProperty :
    PropertyReference1Impl(ViewModelText::class.java, "text", "getText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ViewModelText).text
}
