/*
 * Runs the same test as SyntheticMemberCheck: true for a synthetic Member, and non-Members throw.
 */
package app.reflect

import java.lang.reflect.Member

internal object SyntheticMemberPredicate : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as Member
        val temp = it.isSynthetic
        return temp
    }
}
