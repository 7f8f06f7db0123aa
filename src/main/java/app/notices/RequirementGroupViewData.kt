package app.notices

/**
 * Represents the view data for a group of requirements.
 *
 * @property sections The sections of this group.
 */
data class RequirementGroupViewData(
    val sections: List<Identifiable>,
)
