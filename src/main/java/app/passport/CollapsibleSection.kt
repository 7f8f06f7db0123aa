package app.passport

import app.notices.Identifiable

/** Written: the first commit's `CollapsibleSectionViewModel` overrides these; nothing in the first commit holds it. */
interface CollapsibleSection {
    var valueType: Identifiable
    var isExpanded: Boolean
    var accessibilityHint: String
}
