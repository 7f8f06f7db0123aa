package app.share

/**
 * The trip details' share button (the first commit's `TripShareAction` builds it as `ShareButtonAction(viewModel,
 * coroutineScope, deviceInfo, 23)`): the first commit's `ExcursionActionLambda` kind 23 under the name its caller gives
 * it. It logs the tap, then opens S1 CyneTia for the trip, whose share runs `TripShareAction`'s kind 1.
 */
typealias ShareButtonAction = app.excursion.ExcursionActionLambda
