package app.common

import killswitch.ExploreData

/** Kill-switch listener registered by MainActivity; the library only keeps it in its registry. */
class KillswitchListener : ExploreData
