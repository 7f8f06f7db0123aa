package app.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** The e-documents tile's download requests (nowhere in the first commit; named by ShowDetailsAction): the urls that its tap emits. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class TripNotifier : MutableSharedFlow<String> by MutableSharedFlow()
