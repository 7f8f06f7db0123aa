/*
 * Creates Android Handlers whose messages are asynchronous where the platform allows, and at class
 * load tries once to turn a main-looper Handler into a coroutine dispatcher, with any failure
 * giving null.
 */
package app.navigation2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class HandlerFactory {
    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Builds a dispatcher on the main looper; a failure yields null.
            val dispatcher: HandlerDispatcher? = runCatching {
                createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
            }.getOrNull()
        }

        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28, Handler.createAsync is called by reflection, and a null result raises a
            // NullPointerException instead of a failed cast.
            if (Build.VERSION.SDK_INT >= 28) {
                val obj: Any? = Handler::class.java.getDeclaredMethod("createAsync", *arrayOf(Looper::class.java)).invoke(null, looper)
                if (obj != null) {
                    return obj as Handler
                }
                throw NullPointerException("null cannot be cast to non-null type android.os.Handler")
            }
            val constructor: Constructor<Handler>
            try {
                // Below API 28 the Looper, Callback, boolean constructor is used with true as the
                // async flag. Only a NoSuchMethodException falls back to a plain Handler(looper);
                // errors from newInstance propagate.
                constructor = Handler::class.java.getDeclaredConstructor(*arrayOf(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE))
            } catch (unused: NoSuchMethodException) {
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }
}
