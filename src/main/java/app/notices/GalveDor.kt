/*
 * Holds a screen's content items as an ordered list of sections.
 */
package app.notices

data class GalveDorViewData(
    val sections: List<ContentItem>
)
