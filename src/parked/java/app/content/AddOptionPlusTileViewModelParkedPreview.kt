package app.content

// A line of the first commit's AddOptionPlusTileViewModel companion: its available-state preview, whose class
// OptionPlusPreviewTileViewModel is nowhere (the parked OptionPlusViewModelImpl, the nearest, takes a ViewModelContext,
// also nowhere). Back into the companion, before optionPlusPreview, as:
//
//        val preview = OptionPlusPreviewTileViewModel(CoroutineScope(EmptyCoroutineContext))
