package app.viewdata

import app.imageresources.IconResource
import app.notices.OpenStatus
import app.passport.RequirementGroupContent
import app.passport.Section
import app.passport.TravelOpenness

/** What the requirements result shows while its answer is pending: an openness header and a card, drawn as placeholders. */
val requirementsLoadingSections = listOf(
    TravelOpenness("loading_travel_openness", isLoading = true, openness = OpenStatus.NO_INFORMATION, icon = IconResource.INFO_CIRCLE_FILL, message = ""),
    RequirementGroupContent(
        "loading_requirements",
        listOf(Section("loading_section", isLoading = true, title = "", icon = null, description = null, requirements = emptyList())),
    ),
)
