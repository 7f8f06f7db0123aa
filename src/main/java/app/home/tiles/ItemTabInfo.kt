package app.home.tiles

/** An opening tile that a trip's details show selected, or opened (the first commit's names; no kind of TabInfo is one yet). */
interface SelectedItemTabInfo : TabInfo
interface OpenItemTabInfo : TabInfo
