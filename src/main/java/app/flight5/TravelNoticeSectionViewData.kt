/*
 * One travel notice section to display, holding HTML strings and a style.
 */
package app.flight5

import app.ui.Conversions
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import java.util.UUID

data class TravelNoticeSectionViewData(
    val title: String,
    val htmlSubtitle: String?,
    val publicationDate: Conversions?,
    val htmlText: String,
    val style: TravelNoticeStyle
) : VMDIdentifiableContent {

    /**
     * Random per instance and outside equals, so each copy yields a new identifier.
     */
    override val identifier: String = UUID.randomUUID().toString()
}
