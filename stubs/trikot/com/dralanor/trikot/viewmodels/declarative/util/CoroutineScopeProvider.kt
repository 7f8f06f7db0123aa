// Stand-in for the maker's trikot declarative view-model library: the main-thread scope given to view models.
package com.dralanor.trikot.viewmodels.declarative.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopeProvider {
    fun provideMainWithSuperviserJob(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
