package app.dispatchers

import kotlinx.coroutines.Dispatchers

/** Written (nowhere in the first commit): the dispatcher the home use case moves its work to. */
object AppDispatchers {
    val background = Dispatchers.Default
}
