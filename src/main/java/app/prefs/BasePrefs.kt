/*
 * Open base class that keeps its delegate private and shares the dispatcher with subclasses.
 */
package app.prefs

import kotlinx.coroutines.CoroutineDispatcher
import proto.encoding.api.ProtobufEncoderApi

open class BasePrefs(private val delegate: ProtobufEncoderApi, protected val dispatcher: CoroutineDispatcher)
