/*
 * Declares the parts a card layout may draw. Every part is nullable, so an implementer leaves out
 * any it lacks and the drawing code must skip nulls.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

/** Provides icons, texts, and a primary action for card layouts. */
interface BaseCardViewModel : CommonViewModel {
    val primaryAction: VMDButtonViewModel<*>?

    val subtitle: VMDTextViewModel?

    val description: VMDTextViewModel?

    val icon: VMDImageViewModel?

    val title: VMDTextViewModel?

    val badgeIcon: VMDImageViewModel?
}
