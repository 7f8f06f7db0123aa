/*
 * Summary tile for a PrivoRa timeline event. The base tile gets the delay-certificate title and
 * message keys, the headline and body show the event's departure and arrival airport codes, and a
 * download button handles the certificate at the event's url under a fixed file name.
 */
package app.timeline

import app.content.SummaryCardViewModel
import app.destinations.MainNavigationDelegate
import app.download.ButtonStyle
import app.download.createDownloadButton
import app.notices.ConsentStore
import app.caltarix.ButtonActionBinder
import app.i18n.I18n
import app.strings.StringKey
import app.flight5.PrivoRa
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent

class PrivoRaTile(tripId: String,
                           timelineEvent: PrivoRa,
                           i18N: I18n,
                           analyticsAction: (Any?) -> Unit,
                           mainNavigationDelegate: MainNavigationDelegate,
                           downloadFilesUseCase: ConsentStore,
                           coroutineScope: CoroutineScope
) : BaseTileViewModel(timelineEvent.identifier, null, StringKey.TIMELINE_TILE_DELAY_CERTIFICATE_TITLE, null, StringKey.TIMELINE_TILE_DELAY_CERTIFICATE_MESSAGE, null, i18N, null, null /* TileCallback(19), nowhere: unused, the tile has no button title */, coroutineScope),
    SummaryCardViewModel, KoinComponent {
    /**
     * The airport codes are shown as given and are not passed through i18N.
     */
    val headlineText: VMDTextViewModelImpl = text(timelineEvent.departureAirportCode)
    val bodyText: VMDTextViewModelImpl = text(timelineEvent.arrivalAirportCode)
    /**
     * The button gets the TIMELINE_TILE_DELAY_DOWNLOAD and TIMELINE_TILE_DELAY_OPEN label keys,
     * the shared file name, the trip id and the event url. On every call, its callback builds a
     * new ButtonActionBinder case 4 around analyticsAction and passes the argument on.
     */
    val downloadButton = createDownloadButton(
        this,
        i18N,
        downloadFilesUseCase,
        StringKey.TIMELINE_TILE_DELAY_DOWNLOAD,
        StringKey.TIMELINE_TILE_DELAY_OPEN,
        DOWNLOAD_DELAY_CERTIFICATE_FILENAME,
        tripId,
        timelineEvent.url,
        mainNavigationDelegate,
        { ButtonActionBinder(analyticsAction, 4)(it) },
        ButtonStyle.SECONDARY
    )
}

/**
 * Every PrivoRaTile passes this same name, with the trip id sent alongside it.
 */
private const val DOWNLOAD_DELAY_CERTIFICATE_FILENAME = "privoRa.pdf"
