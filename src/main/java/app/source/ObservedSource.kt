package app.source

import androidx.compose.runtime.State

/** The first commit's app/di3/SourceCollector reads its `value` inside `snapshotFlow`: a Compose snapshot `State`. */
typealias ObservedSource = State<Any?>
