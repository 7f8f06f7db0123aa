// Stand-in for kotlinx.coroutines' internals: checkParallelism.
package app.support

/**
 * Written (the first commit does not hold it): the parallelism check that [Dispatcher.limitedParallelism] calls, as
 * kotlinx.coroutines' internal `checkParallelism` does.
 */
fun checkParallelism(parallelism: Int) {
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
