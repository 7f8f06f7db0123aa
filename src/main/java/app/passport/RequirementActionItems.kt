package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel

/** A requirement's link action: a button that opens its page. */
data class LinkItem(override val identifier: String, val button: VMDButtonViewModel<*>) : DownloadableItem

/** A requirement's document action: its button (RequirementDocumentViewModel's) downloads the document, then opens it. */
data class DownloadItem(override val identifier: String, val button: VMDButtonViewModel<*>) : DownloadableItem
