/*
 * Holds a flight's details with an optional download button, which may be null.
 */
package app.privora

import app.download.DownloadDocumentContent
import app.flight.FlightDetailsContent
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

data class FlightResultContent(
    val flight: FlightDetailsContent,
    val downloadCertificateButton: VMDButtonViewModel<DownloadDocumentContent>?,
) : VMDIdentifiableContent {
    /**
     * The identifier is copied from the flight, so two results for one flight share it.
     */
    override val identifier: String = flight.identifier
}
