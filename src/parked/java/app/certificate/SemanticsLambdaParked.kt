/*
 * Acts on p1 by kind: kind 2 and the fallback hand a semantics receiver to H0.z_2.e, kind 24
 * declares the elements of a class serial descriptor, and kind 27 returns a card's key.
 */
package app.certificate

import app.destinations.ContentCardViewModel
import app.selnelia.ConstantProvider
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// SemanticsLambda's kinds 2, 24, 27 and its fallback (see src/main/java/app/certificate/SemanticsLambda.kt),
// unchanged: H0.z_2 and Qc.m_2 are obfuscated, ContentCardViewModel.content() is nowhere.
internal fun semanticsLambdaParkedKinds(kind: Int, p1: Any?): Any? {
        return when (kind) {
            2 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                H0.z_2.e(p1)
                return Unit
            }

            24 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are indexed in the order they are added, 0 for JsonPrimitive to 4 for
                // JsonArray.
                builder.element("JsonPrimitive", Qc.m_2(ConstantProvider(2)))
                builder.element("JsonNull", Qc.m_2(ConstantProvider(3)))
                builder.element("JsonLiteral", Qc.m_2(ConstantProvider(4)))
                builder.element("JsonObject", Qc.m_2(ConstantProvider(5)))
                builder.element("JsonArray", Qc.m_2(ConstantProvider(6)))
                return Unit
            }

            // The key joins identifier and text with a colon: identifier a1 and text Hi give
            // a1:Hi.
            27 -> {
                (p1 as ContentCardViewModel).let { "${it.identifier()}:${it.content().text}" }
            }

            else -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                H0.z_2.e(p1)
                return Unit
            }
        }
}
