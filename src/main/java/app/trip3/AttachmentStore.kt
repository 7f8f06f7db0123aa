package app.trip3

import app.assistance.ScreenViewModelFactory
import kotlinx.coroutines.CoroutineScope

/**
 * The name the first commit's `TripTimelineViewModel` companion builds its empty tile loader with, in `app.trip3`
 * (not `actions.AttachmentStore`): the preview page `SampleTripDetailsPageViewModel`, whose constructor takes the same tile
 * factory and scope, and which the preview `TripStepsViewModel` reads that loader as.
 */
fun AttachmentStore(tileFactory: ScreenViewModelFactory, coroutineScope: CoroutineScope): SampleTripDetailsPageViewModel =
    SampleTripDetailsPageViewModel(tileFactory, coroutineScope)
