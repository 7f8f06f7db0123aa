package app.booktrip

/**
 * A primary action and its fallback, each optional, as the first commit's `app/ui/more/RunnableAction` runs them
 * (written: the holder is nowhere in the first commit).
 */
class ActionHolder(@JvmField val primaryAction: (() -> Any?)?, @JvmField val fallbackAction: (() -> Any?)?)
