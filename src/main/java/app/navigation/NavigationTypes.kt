package app.navigation

import app.actions.ActionCallback

/** What an offer hands back to open a web page: its url and title (the book-trip view model's openWebView). */
typealias ComposeFunction2 = (String, String) -> Unit

fun ActionCallback.dispatch(value: Any?) = invoke(value)
