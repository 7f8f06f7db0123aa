/*
 * Holds the data for one included-meal entry, with a nullable description and tap action,
 * identified by its string identifier.
 */
package app.content

import app.actions.Action
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class IncludedMeal(
    override val identifier: String,
    val icon: IconResource,
    val title: VMDTextViewModel,
    val description: VMDTextViewModel?,
    val tapAction: Action?
) : VMDIdentifiableContent
