package app.certificate

import app.destinations.ContentCardViewModel
import app.selnelia.ConstantProvider
import app.result.Result
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Several small lambda bodies selected by [kind]: semantics blocks, a data state check,
 * the JSON element descriptor builder, JSON object entry formatting and a button key.
 */
class SemanticsLambda(
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Each kind casts p1 to the type it expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind not listed below, including negative values, falls through to else, which runs
        // the same call as kind 2.
        return when (kind) {
            0 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            1 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            2 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                H0.z_2.e(p1)
                return Unit
            }

            3 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            4 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            5 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            6 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            7 -> {
                // Kind 7 is the only branch that takes a Float rather than a semantics receiver.
                p1 as Float
                return Unit
            }

            8 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            9 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            10 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            11 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            12 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            13 -> {
                // From here on, branches yield Unit as the value of the when instead of returning
                // early, and the caller gets the same result.
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            14 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            15 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            16 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            17 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            18 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            19 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            20 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            21 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            22 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            23 -> {
                val it = p1 as Result<*>
                // Yields true once the result is no longer pending.
                return !it.isPending(true)
            }

            24 -> {
                // kotlinx.serialization numbers elements in the order they are added, so these
                // five get indices 0 to 4 in this order.
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", Qc.m_2(ConstantProvider(2)))
                builder.element("JsonNull", Qc.m_2(ConstantProvider(3)))
                builder.element("JsonLiteral", Qc.m_2(ConstantProvider(4)))
                builder.element("JsonObject", Qc.m_2(ConstantProvider(5)))
                builder.element("JsonArray", Qc.m_2(ConstantProvider(6)))
                return Unit
            }

            25 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as Qc.j
                // Builds "key:value", where Rc.G_2.a writes the key into the builder and the value
                // is appended with its toString.
                val builder = StringBuilder()
                Rc.G_2.a(key, builder)
                builder.append(':').append(value).toString()
            }

            26 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            // Yields "identifier:text", so identifier "card1" with text "Hello" gives
            // "card1:Hello".
            27 -> {
                (p1 as ContentCardViewModel).let { "${it.identifier()}:${it.content().text}" }
            }

            28 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            else -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                H0.z_2.e(p1)
                return Unit
            }
        }
    }
}
