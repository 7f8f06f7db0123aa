/*
 * Builds a button view model that downloads a trip document on tap and then opens it. A
 * MutableStateFlow of DownloadState is the state the two halves share: the action block runs a
 * DownloadDocumentCoroutine that reads and updates it, and the bound content flow collects it
 * through a DownloadStateCollector that turns each state into button content. The flow starts from
 * what the consent store reports, so a document already stored shows the open label at once.
 */
package app.download

import app.destinations.MainNavigationDelegate
import app.imageresources.IconResource
import app.notices.ConsentStore
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.strings.StringKey
import app.i18n.I18n

/**
 * Factory to create download document button with action block for VMDButtonViewModelImpl
 */
fun createDownloadButton(
    viewModel: VMDViewModelImpl,
    i18N: I18n,
    downloadFilesUseCase: ConsentStore,
    initialDownloadTextKey: StringKey,
    customOpenTextKey: StringKey,
    pdfKey: String,
    tripId: String,
    fileName: String?,
    mainNavigationDelegate: MainNavigationDelegate,
    onClick: (DownloadState) -> Unit,
    openButtonStyle: ButtonStyle
): VMDButtonViewModelImpl<DownloadDocumentContent> {
    // The content given here only shows until the flow passed to bindContent emits and replaces it
    // with the mapping of the current state.
    val button = VMDButtonViewModelImpl(
        viewModel.coroutineScope,
        DownloadDocumentContent(
            i18N.get(initialDownloadTextKey),
            IconResource.ARROW_DOWN_ICON,
            null,
            style = ButtonStyle.PRIMARY
        )
    )
    val downloadState = MutableStateFlow<DownloadState>(
        if (downloadFilesUseCase.isDownloaded(pdfKey, tripId)) {
            DownloadState.DocumentOpenState(downloadFilesUseCase.getFilePath(pdfKey, tripId))
        } else {
            NotDownloaded
        }
    )
    // Each tap launches a new coroutine in the button's scope; a tap during a download reaches the
    // ProgressState branch, which does nothing.
    button.setActionBlock {
        button.coroutineScope.launch {
            DownloadDocumentCoroutine(
                onClick,
                downloadState,
                fileName,
                mainNavigationDelegate,
                pdfKey,
                downloadFilesUseCase,
                tripId,
                i18N
            ).invoke()
        }
    }
    button.bindContent(
        flow<DownloadDocumentContent> {
            downloadState.collect(
                DownloadStateCollector(
                    this,
                    i18N,
                    initialDownloadTextKey,
                    button,
                    customOpenTextKey,
                    openButtonStyle
                )
            )
        }
    )

    return button
}
