/*
 * Wraps the system AccessibilityManager behind the Accessibility interface so callers can check
 * whether accessibility is on and send spoken announcements. Announcements run as coroutines on a
 * scope this object creates at construction and keeps for its whole lifetime.
 */
package app.flight3

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import com.dralanor.trikot.viewmodels.declarative.util.CoroutineScopeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccessibilityStatusProvider(context: Context) : Accessibility {

    private val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    private val scope: CoroutineScope = CoroutineScopeProvider.provideMainWithSuperviserJob()
    /**
     * Read once in init and never refreshed, so isEnabled reports the state at construction even
     * if accessibility is toggled later. announce reads the manager again at send time.
     */
    private val enabled: Boolean

    init {
        accessibilityManager.let {
            enabled = it.isEnabled
        }
    }

    override fun isEnabled() = enabled

    override fun announce(message: String) {
        // announce returns at once. The event is sent on scope after a one-second delay, and only
        // if accessibility is enabled at the time of sending.
        scope.launch {
            delay(1000)
            if (accessibilityManager.isEnabled) {
                // From API 30 (R) the public constructor is used. Older levels take an event
                // through obtain instead.
                val accessibilityEvent: AccessibilityEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    AccessibilityEvent()
                } else {
                    AccessibilityEvent.obtain()
                }

                accessibilityEvent.apply {
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    text.add(message)
                }
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent)
            }
        }
    }
}
