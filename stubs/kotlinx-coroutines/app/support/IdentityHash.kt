// Stand-in for kotlinx.coroutines' internals: hexAddress.
package app.support

/**
 * Written (the first commit does not hold it): the identity hash in hex that [Dispatcher.toString] prints, as
 * kotlinx.coroutines' own `hexAddress` does.
 */
fun SupportUtils.identityHashHex(value: Any): String = Integer.toHexString(System.identityHashCode(value))
