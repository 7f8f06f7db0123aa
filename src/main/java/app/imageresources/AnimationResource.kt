package app.imageresources

/** The app's animations (the call dialog's loading dots). */
enum class AnimationResource { SMALL_DOT_LOADING }
