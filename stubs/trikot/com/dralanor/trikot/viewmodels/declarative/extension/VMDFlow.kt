// Stand-in for the maker's trikot declarative view-model library: a flow handed to the view layer.
package com.dralanor.trikot.viewmodels.declarative.extension

import kotlinx.coroutines.flow.Flow

class VMDFlow<T>(private val flow: Flow<T>) : Flow<T> by flow

fun <T> Flow<T>.wrap(): VMDFlow<T> = VMDFlow(this)
