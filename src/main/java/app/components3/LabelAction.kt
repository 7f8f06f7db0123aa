package app.components3

/** Couples an action with the label that goes with it. */
data class LabelAction(val label: String, val action: () -> Unit)
