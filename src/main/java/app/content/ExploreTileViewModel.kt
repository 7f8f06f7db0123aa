package app.content

/** A timeline tile that invites to explore the destination (ExploreDestinationTile, the only implementer). */
interface ExploreTileViewModel : CommonViewModel
