package app.flight3

/** The accessibility service as the screens use it: whether it is on, and spoken announcements. */
interface Accessibility {
    fun isEnabled(): Boolean

    fun announce(message: String)
}
