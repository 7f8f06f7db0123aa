/*
 * A content view model holding text, with no behaviour of its own.
 */
package app.alert.viewmodel

import kotlinx.coroutines.CoroutineScope

class ContentTextViewModel(content: String, coroutineScope: CoroutineScope) : ContentViewModel(content, coroutineScope)
