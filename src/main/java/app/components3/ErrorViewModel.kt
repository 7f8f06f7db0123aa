package app.components3

/** The error block (icon, message, retry button) under the name the screens of this package import. */
typealias ErrorViewModel = app.viewmodels.ErrorViewModel
