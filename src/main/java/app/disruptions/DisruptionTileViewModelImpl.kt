package app.disruptions

/** The disrupted flights' tile, as the compiled code names its implementation. */
typealias DisruptionTileViewModelImpl = app.flight2.DisruptionTileViewModel
