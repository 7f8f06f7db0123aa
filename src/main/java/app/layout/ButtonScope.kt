package app.layout

/**
 * The scope of a button's content, as the first commit's content renderers name it: Compose's `RowScope`, the content
 * scope of a Material button (a guess: the renderers only cast to it).
 */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
