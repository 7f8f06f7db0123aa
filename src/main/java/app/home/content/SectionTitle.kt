/*
 * Section heading item whose identifier is supplied by the caller, unlike the items that use a
 * fixed identifier.
 */
package app.home.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class SectionTitle(override val identifier: String, val icon: VMDImageViewModel, val title: VMDTextViewModel) : ContentItem
