/*
 * Identifiable content for one requirement: a title, a description in HTML, downloadable actions
 * and source entries.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class RequirementItemContent(
    override val identifier: String,
    val title: String,
    val htmlDescription: String,
    val actions: List<DownloadableItem>,
    val sources: List<RequirementSourceContent>
) : VMDIdentifiableContent
