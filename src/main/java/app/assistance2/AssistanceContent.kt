package app.assistance2

/** What the assistance tab shows under its description: the countries card or a destination's contacts. */
interface AssistanceContent
