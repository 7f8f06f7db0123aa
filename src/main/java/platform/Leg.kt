package platform

/** Production or development build flavour of the chosen environment. */
enum class Leg { PROD, DEV }
