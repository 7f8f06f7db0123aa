// Stand-in for kotlinx.coroutines' internals: checkParallelism.
package com.lansano.otpublishers.headless.Internal.Network

/**
 * Written (the first commit does not hold it): the parallelism check that `app.support.Dispatcher.limitedParallelism`
 * calls under this name, as kotlinx.coroutines' internal `checkParallelism` does.
 */
object NetworkSupportUtils {
    fun checkParallelism(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
