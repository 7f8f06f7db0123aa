package app.coroutines

/** A coroutine context element, under the name the first commit's callbacks import. */
typealias Element = kotlin.coroutines.CoroutineContext.Element
