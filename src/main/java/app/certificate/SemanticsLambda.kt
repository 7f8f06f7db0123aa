/*
 * Maps an integer kind, fixed at construction, to one of several single-argument lambda bodies
 * that share one invoke. Most kinds only cast the argument to a SemanticsPropertyReceiver and
 * return Unit, so they add no semantics. Kind 7 casts to Float instead, kind 23 yields a Boolean
 * from a Result, and kind 25 formats a map entry as a JSON object member. Any kind without a
 * branch, such as 2, 24 or 27, returns Unit without touching the argument.
 */
package app.certificate

import app.result.Result
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Several small lambda bodies selected by [kind]: semantics blocks, a data state check,
 * the JSON element descriptor builder, JSON object entry formatting and a button key.
 */
class SemanticsLambda(
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts p1 before anything else, so an argument of the wrong type, or null, fails
     * with an exception instead of returning. Branches with an explicit return give the same
     * result as those that end in the bare Unit expression.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds not listed below (2, 24, 27 and any other value) wait in SemanticsLambdaParked.kt; here they return Unit.
        return when (kind) {
            0 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            1 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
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

            // Kind 7 is the one Unit branch that is not about semantics: the argument must be a
            // Float, and the cast value is not used otherwise.
            7 -> {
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

            // Returns true exactly when isPendingEmpty(true) on the Result is false; the cast
            // accepts a Result with any type argument.
            23 -> {
                val it = p1 as Result<*>
                return !it.isPendingEmpty(true)
            }

            // Expects a Map.Entry whose key is a String and whose value is a JsonElement, as when
            // iterating a JSON object's entries; a key of any other type fails the cast.
            25 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                // Builds "key:value", where the key is written quoted (JsonPrimitive's string form) and the value
                // is appended with its toString.
                val builder = StringBuilder()
                builder.append(JsonPrimitive(key).toString())
                // The branch's value is the finished string: for key a mapped to the number 1, the
                // result is "a":1, with the key in quotes and the value written by the element's
                // own toString.
                builder.append(':').append(value).toString()
            }

            26 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            28 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                Unit
            }

            // Kinds 2, 24, 27 and the fallback (obfuscated H0.z_2, Qc.m_2;
            // ContentCardViewModel.content() nowhere) wait in src/parked/java/app/certificate/SemanticsLambdaParked.kt.
            else -> Unit
        }
    }
}
