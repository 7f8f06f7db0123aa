package app.clicks

import androidx.compose.runtime.MutableState

/**
 * A click that runs [action] only when at least [intervalMillis] have passed since the last one that ran (or since
 * [lastClick] was first set); each click that runs is counted in [clickCount].
 */
class ThrottledClickAction(
    private val lastClick: MutableState<Long>,
    private val intervalMillis: Long,
    private val action: () -> Unit,
    private val clickCount: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClick.value < intervalMillis) return
        lastClick.value = now
        clickCount.value += 1
        action()
    }
}
