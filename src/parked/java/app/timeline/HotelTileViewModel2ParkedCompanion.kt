package app.timeline

// HotelTileViewModel2's companion, unused in the first commit: HotelTileViewModel (an older ProductTileViewModel's
// members) stays parked, so the companion waits here.
	companion object {
		private val summaryButtonViewModelFactoryContext =
			createScope(EmptyCoroutineContext)

		private val summaryButtonViewModelFactory =
			HotelTileViewModel(summaryButtonViewModelFactoryContext)
	}
