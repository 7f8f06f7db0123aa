/*
 * Returns true for any argument that casts to TargetValue or is null; other types throw
 * ClassCastException.
 */
package app.ui3

import kotlin.jvm.internal.Lambda

class AlwaysTrueLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        p1 as TargetValue?
        val confirmed = true
        return confirmed
    }

    companion object {
        val INSTANCE = AlwaysTrueLambda(1)
    }
}
