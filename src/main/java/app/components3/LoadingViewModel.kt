package app.components3

/** The loading placeholder under the name the screens of this package import. */
typealias LoadingViewModel = LoadingComponent
