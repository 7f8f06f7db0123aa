/*
 * Backs one requirement document with a button that downloads the document or opens it. The local
 * file name comes from the URL's hash code. The button's starting state depends on whether that
 * file is already stored. Each tap launches DownloadFileJob on a state flow shared with the
 * button's content. ContentFlow maps that state through ButtonStateMapper to produce the button's
 * displayed content.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.notices.ConsentStore
import app.notices.RequirementActionViewData
import app.download.ButtonStyle
import app.download.DownloadDocumentContent
import app.download.DownloadState
import app.download.NotDownloaded
import app.i18n.I18n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.destinations.MainNavigationDelegate

class RequirementDocumentViewModel(
    val viewData: RequirementActionViewData,
    val downloadFilesUseCase: ConsentStore,
    val mainNavigationDelegate: MainNavigationDelegate,
    val i18N: I18n,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), FlightExtrasAdapter {
    /**
     * Equal URLs give equal names, so a file stored earlier is found again; a negative hash gives
     * a name such as "-42.pdf".
     */
    val fileName = "${viewData.url.hashCode()}.pdf"
    val button = VMDButtonViewModelImpl(
        coroutineScope,
        DownloadDocumentContent(viewData.title, null, null, ButtonStyle.PRIMARY)
    ).apply {
        // This state lives only inside the apply block and is shared by the action and the content
        // flow, so both see the same download state.
        val downloadState = MutableStateFlow<DownloadState>(
            if (downloadFilesUseCase.isDownloaded(fileName, "Sherpa")) {
                DownloadState.DocumentOpenState(
                    downloadFilesUseCase.getFilePath(
                        fileName,
                        "Sherpa"
                    )
                )
            } else {
                NotDownloaded
            }
        )
        setActionBlock {
            // Each tap launches its own coroutine, and DownloadFileJob ignores taps while a
            // download is in progress.
            coroutineScope.launch {
                downloadState.DownloadFileJob(this@RequirementDocumentViewModel)
            }
        }

        bindContent(
            ContentFlow(
                downloadState,
                this@RequirementDocumentViewModel,
                coroutineScope
            )
        )
    }

    class ContentFlow(
        private val upstream: Flow<DownloadState>,
        private val viewModel: RequirementDocumentViewModel,
        private val coroutineScope: CoroutineScope
    ) : Flow<DownloadDocumentContent> {
        /**
         * Each collection starts a new collection of the upstream state, and ButtonStateMapper
         * converts every state into button content.
         */
        override suspend fun collect(collector: FlowCollector<DownloadDocumentContent>) {
            upstream.collect(
                ButtonStateMapper(
                    collector,
                    viewModel,
                    coroutineScope
                )
            )
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
