package app.dispatchers

import kotlinx.coroutines.Dispatchers

/** home27 (written: nowhere in the first commit): the dispatcher the home use case moves its work to. */
object AppDispatchers {
    val background = Dispatchers.Default
}
