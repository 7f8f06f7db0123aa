package app.more.content

import app.actions.Action
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/**
 * One row of the More screen (SectionsSuspendLambda branch 1 builds them, renderMoreItem draws them): its icon and
 * title, an end icon (the arrow, none on the version row), what a tap does, or else the debounced secondary action.
 */
data class MoreItemContent(
    val icon: VMDImageResource,
    val title: String,
    val endIcon: VMDImageResource? = IconResource.RIGHT_ARROW_ICON,
    val action: Action? = null,
    val imageLinkUrl: Action? = null,
    val accessibilityText: String? = null,
)

/** One section of the More screen: its rows, in order. */
data class MoreSectionContent(val items: VMDListViewModelImpl<MoreItemContent>, override val identifier: String) : VMDIdentifiableContent
