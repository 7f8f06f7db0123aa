package app.certificate

import app.content.FareOptionViewModel
import app.timeline.ManageBookingViewModel

// What TileView reads that nothing in the first commit holds: ManageBookingViewModel has no title, subtitle or tap, and
// FareOptionViewModel is a marker that no view model implements (so TileView's casts never hold; nothing calls it).

/** The tile's title: the manage button's text, the only text the view model holds. */
internal val ManageBookingViewModel.title: String get() = manageButton.content.text

/** The tile's subtitle: the view model holds none. */
internal val ManageBookingViewModel.subtitle: String get() = ""

/** A fare option tile's tap: the first commit shows no body for it, so it does nothing. */
internal fun FareOptionViewModel.onTap() {}
