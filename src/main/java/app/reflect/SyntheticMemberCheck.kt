/*
 * Returns a reflected Member's isSynthetic flag, and other input throws ClassCastException.
 */
package app.reflect

import java.lang.reflect.Member

internal object SyntheticMemberCheck : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val temp = p1 as Member
        val result = temp.isSynthetic
        return result
    }
}
