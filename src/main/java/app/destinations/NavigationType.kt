package app.destinations

/** How a navigation event moves: a screen pushed or popped (the first commit names it but holds no class). */
enum class NavigationType { PUSH, POP }
