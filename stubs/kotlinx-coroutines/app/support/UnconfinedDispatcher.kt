// Stand-in for kotlinx.coroutines' internals: the Unconfined dispatcher's type.
package app.support

/**
 * Written (the first commit does not hold it): the type by which [Dispatcher] tells the dispatcher that never asks
 * for dispatch (kotlinx.coroutines' Unconfined). No dispatcher here is one.
 */
interface UnconfinedDispatcher
