package app.trip3

import notify.model.LocationType

/**
 * Written: the first commit's [NotificationsLoader] names a notifications view model and its settings use case, nowhere
 * else in it; only the members the loader calls are declared. Nothing implements them.
 */
interface NotificationsViewModel {
    val settingsUseCase: SettingsUseCase
}

/** Opens the system settings of a permission's location (the loader opens NOTIFICATIONS). */
fun interface SettingsUseCase {
    suspend fun open(location: LocationType)
}
