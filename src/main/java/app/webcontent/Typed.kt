package app.webcontent

/** A load request for the web view: a URL or an HTML page. */
sealed interface Typed
