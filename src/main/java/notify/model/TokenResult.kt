/*
 * Outcome of reading a token: either `Value` holding the token string or the `Empty` object.
 */
package notify.model

sealed class TokenResult {
    data class Value(val token:String):TokenResult()
}
