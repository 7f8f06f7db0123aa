package app.trip3

import actions.AttachmentStore
import app.assistance.ScreenViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

// The first commit's companion of TripTimelineViewModel (src/main/java/app/trip3): an empty tile loader on
// AttachmentStore (parked), which nothing reads.
val emptyTileLoader =
    AttachmentStore(
        tileFactory = ScreenViewModelFactory(),
        coroutineScope = CoroutineScope(EmptyCoroutineContext)
    )
