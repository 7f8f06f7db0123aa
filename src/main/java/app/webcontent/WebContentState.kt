/*
 * Holds Compose state for a web content screen. It tracks the current load request, which starts
 * as the constructor's content, and a loading state that starts as Initializing. It also holds
 * optional HTML, error and loading texts.
 */
package app.webcontent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebViewError

class WebContentState(
    webContent: Typed
) {
    val htmlState = mutableStateOf<String?>(null)

    val webContentState = mutableStateOf<Typed>(webContent)

    val contentSource: MutableState<LoadingState> = mutableStateOf(LoadingState.Initializing)

    val errorState = mutableStateOf<String?>(null)
    val loadingState = mutableStateOf<String?>(null)

    /**
     * Because this is a SnapshotStateList, adding or removing errors notifies readers that track
     * it.
     */
    val stateHolder = SnapshotStateList<WebViewError>()
}
