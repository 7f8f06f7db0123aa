/*
 * Turns a list of delayed-flight details into FlightResultContent items, one per entry and in the
 * same order. When actions are not shown, each item also gets a download button for its PDF
 * certificate. The button is built by createDownloadButton, with this view model passed as its
 * owner.
 */
package app.talremex

import app.privora.PrivoRaContent as PrivoRaFlights
import app.privora.DelayedFlightDetailsContent
import app.privora.FlightResultContent
import app.destinations.MainNavigationDelegate
import app.download.ButtonStyle
import app.download.DownloadDocumentContent
import app.download.createDownloadButton
import app.i18n.I18n
import app.notices.ConsentStore
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

class PrivoRaFlightsViewModel(
    i18N: I18n,
    downloadFilesUseCase: ConsentStore,
    showActions: Boolean,
    flightStatus: List<DelayedFlightDetailsContent>,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope

) : PrivoRaFlights, VMDViewModelImpl(coroutineScope) {

    override val showActions = showActions
    override val fileNamePrefix = "morePrivoRa"

    /**
     * The list is built once, during construction. It reads showActions and fileNamePrefix from
     * properties declared above it, so those must stay initialised before items.
     */
    override val items = flightStatus.map {

            // Stays null when showActions is true, so in that case the items carry no download
            // button.
            var downloadButtonViewModel : VMDButtonViewModelImpl<DownloadDocumentContent> ? = null
            val flightPrivoRa = it.flightDetailsContent
            if (!this.showActions) {

                val labelDownload = StringKey.DELAY_CERTIFICATE_DOWNLOAD_CERTIFICATE
                val labelOpen = StringKey.DELAY_CERTIFICATE_OPEN_CERTIFICATE

                // For identifier "123" the file is named "morePrivoRa_123.pdf".
                val certificateFileName = "${fileNamePrefix}_${flightPrivoRa.identifier}.pdf"
                // Passed as tripId, so every certificate in this list shares the section "more".
                val section ="more"


                // The entry's url is passed as fileName, while the generated certificate name is
                // passed as pdfKey. onClick adds no behaviour of its own.
                downloadButtonViewModel = createDownloadButton(
                    viewModel = this,
                    i18N = i18N,
                    downloadFilesUseCase = downloadFilesUseCase,
                    initialDownloadTextKey = labelDownload,
                    customOpenTextKey = labelOpen,
                    pdfKey = certificateFileName,
                    tripId = section,
                    fileName = it.url,
                    mainNavigationDelegate = mainNavigationDelegate,
                    onClick = {},
                    openButtonStyle = ButtonStyle.OUTLINE
                )

            }

            FlightResultContent(flightPrivoRa, downloadButtonViewModel)
    }

}
