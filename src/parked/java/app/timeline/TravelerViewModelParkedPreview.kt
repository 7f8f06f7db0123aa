package app.timeline

// The first commit's TravelerViewModel companion (its preview traveler, which the parked ClassClubTile lists twice),
// parked with AncillaryOffersViewModel: that one implements another interface that the obfuscator merged into
// app.content.SearchResultsViewModel (getItems via h_2.p, disclaimer, isOptional, onReset), and f_2.a is
// CoroutineScope(context). Back into TravelerViewModel as:
//
//    companion object {
//        val defaultViewModel = AncillaryOffersViewModel(f_2.a(EmptyCoroutineContext))
//    }
