package app.hotel.rooms

/** A pager view model that holds the index of its current page. */
interface ParcelableIntHolder
