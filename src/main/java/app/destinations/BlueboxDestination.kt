package app.destinations

import app.actions.Action

// Has no view model of its own; the route's default view model is used.
data class BlueboxDestination(val url: String, override val resetBlock: Action) : ActionPayload {

    /**
     * Fixed name; not a constructor property, so equality ignores it.
     */
    override val name: String
        get() = "Bluebox"

    override fun toString(): String {
        return "Bluebox(url=$url, resetBlock=$resetBlock)"
    }

    companion object
}
