package app.components3

/** A call button's text, icon and read-out label, as the representatives office card names it. */
typealias CallButtonContent = ButtonWithIconContent
