// Stand-in for kotlinx-coroutines-android's internal HandlerContext (only its handler).
package app.navigation2

import android.os.Handler

// The coroutine dispatcher over an Android Handler (kotlinx-coroutines-android's HandlerContext, internal there; the
// first commit's HandlerFactory builds one on the main looper): DispatchingLambda kind 0 takes a delayed block off its
// handler when the wait is cancelled.
open class HandlerContext(val handler: Handler)
