package app.menu

/** The More tab's view model, as the tab bar names it. */
typealias MenuViewModel = app.more.ScreenViewModel
