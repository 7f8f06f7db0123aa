package app.assistance3

import kotlinx.coroutines.CoroutineScope

/** What `ChatCardViewModel`'s companion builds when the class loads: a holder of the scope it is given (nowhere in the first commit). */
class ChatCardScopeHolder(val coroutineScope: CoroutineScope)
