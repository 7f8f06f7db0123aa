package app.actions

/** Something to run on a tap or a close, with nothing passed in. */
typealias Action = () -> Unit

/** A callback that receives one value. */
typealias ActionCallback = (Any?) -> Any?
