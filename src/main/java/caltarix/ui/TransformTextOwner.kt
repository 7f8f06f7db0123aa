package caltarix.ui

/** Owns the transform applied to the text typed into a field. */
interface TransformTextOwner {
    var transformText: (String) -> String
}
