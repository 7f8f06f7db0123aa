package app.debug

/**
 * Mode 0 always throws a RuntimeException (the debug panel's "Force crash").
 */
class CrashTestAction(val mode: Int) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> throw RuntimeException("Test crash")
        }
    }
}
