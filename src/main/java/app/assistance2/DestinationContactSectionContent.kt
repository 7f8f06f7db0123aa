/*
 * Assistance content that wraps a single selectable view model for the contact section.
 */
package app.assistance2

data class DestinationContactSectionContent(
    val contactSection: SelectableViewModel,
) : AssistanceContent
