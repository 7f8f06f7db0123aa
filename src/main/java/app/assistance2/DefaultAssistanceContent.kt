/*
 * One kind of assistance content that wraps a single countries card view model.
 */
package app.assistance2

data class DefaultAssistanceContent(
    val countriesCard: ContentViewModel,
) : AssistanceContent
