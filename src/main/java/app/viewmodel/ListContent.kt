package app.viewmodel

/** Written: the list content of the first commit's `ContentViewModel`; nothing in the first commit holds it. */
interface ListContent
