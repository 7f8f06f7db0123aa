package app.timeline

import app.actions.ActionCallback
import app.content.MessageViewModel
import app.destinations.MainNavigationDelegate
import app.download.ButtonStyle
import app.download.DownloadDocumentContent
import app.download.DownloadDocumentCoroutine
import app.download.DownloadState
import app.download.NotDownloaded
import app.flight5.Link
import app.flow.TripNotifier
import app.i18n.I18n
import app.imageresources.IconResource
import app.notices.ConsentStore
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The e-documents link's tile (named by the first commit's tile factory, ShowDetailsAction and
 * checkOptionFlexEligibility; its preview DocumentsTileViewModel is a MessageViewModel): the e-documents text and a
 * download button. The tap is ShowDetailsAction: it logs the button's label, then checkOptionFlexEligibility opens an
 * ineligible link's error, a downloaded document (the PDF viewer), or emits the link to [notifier], whose urls
 * DownloadDocumentCoroutine downloads into [fileManager] (the files store) as `<trip id>/<link type>.pdf`; the
 * button's content follows the download's state through TileStateMapper.
 */
class EdocTileViewModel(
    tripId: String,
    link: Link,
    i18N: I18n,
    analyticsAction: ActionCallback,
    mainNavigationDelegate: MainNavigationDelegate,
    downloadFilesUseCase: ConsentStore?,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), MessageViewModel {
    override val identifier = link.identifier
    val fileManager: ConsentStore = downloadFilesUseCase!!
    val folder = tripId
    val downloadedFileName = "${link.type}.pdf"
    private val notifier = TripNotifier()
    private val state = MutableStateFlow<DownloadState>(
        if (fileManager.isDownloaded(downloadedFileName, folder)) DownloadState.DocumentOpenState(fileManager.getFilePath(downloadedFileName, folder)) else NotDownloaded
    )

    private val imageViewModel = VMDComponents.Image.local(IconResource.TIMELINE_TILE_EDOC, coroutineScope)
    private val textViewModel = VMDComponents.Text.withContent(i18N[StringKey.EDOC_TILE_TEXT], coroutineScope)
    private val downloadButton = VMDButtonViewModelImpl(
        coroutineScope,
        DownloadDocumentContent(i18N[StringKey.DOWNLOAD], IconResource.ARROW_DOWN_ICON, null, ButtonStyle.PRIMARY)
    ).apply {
        val action = ShowDetailsAction(analyticsAction, this, coroutineScope, link, this@EdocTileViewModel, mainNavigationDelegate, notifier, i18N)
        setActionBlock { action.invoke() }
        bindContent(flow { state.collect(TileStateMapper(this, i18N, coroutineScope)) })
    }

    // MessageViewModel's Java getters (Kotlin properties can't override them).
    override fun getImageView() = imageViewModel
    override fun getText() = textViewModel
    override fun getButton() = downloadButton

    init {
        coroutineScope.launch {
            notifier.collect { url -> DownloadDocumentCoroutine({}, state, url, mainNavigationDelegate, downloadedFileName, fileManager, folder, i18N)() }
        }
    }
}
