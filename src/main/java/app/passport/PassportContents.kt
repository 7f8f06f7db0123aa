package app.passport

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** A row of the country search: a location or the no-result row. */
interface RequirementContent : VMDIdentifiableContent

/** A block of the requirements result: the openness, a requirement group or the error. */
interface LoadingSection : VMDIdentifiableContent

/** A section of a requirement group (requirements or notices). */
interface RequirementSection : VMDIdentifiableContent

/** What a where-field shows: one text or the list of destinations. */
interface SelectionOption : VMDIdentifiableContent

/** What the location picker hands back to the form. */
interface TripAction

enum class LocationType { COUNTRY, AIRPORT }

/** An action of a requirement: a link or a download. */
interface DownloadableItem : VMDIdentifiableContent

/** A form field that can show an error state. */
interface CollapsibleErrorSection { var errorState: Boolean }
