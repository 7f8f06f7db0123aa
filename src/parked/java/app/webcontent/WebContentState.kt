package app.webcontent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * htmlState, errorState and loadingState start null until something sets them.
 */
class WebContentState(
    webContent: WebContent
) {
    val htmlState = mutableStateOf<String?>(null)

    val webContentState = mutableStateOf<WebContent>(webContent)

    val contentSource: MutableState<CookiePolicy> = mutableStateOf(AssistanceAdapter2)

    val errorState = mutableStateOf<String?>(null)
    val loadingState = mutableStateOf<String?>(null)

    val stateHolder = e0.w_2()
}
