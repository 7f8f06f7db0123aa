/*
 * Collects input commands for a view and hands their processing to an executor, which by default
 * runs on the calling thread's Choreographer. Commands accumulate in commandQueue, and a single
 * IndexedRunnable is posted per batch.
 */
package app.view.layout

import android.graphics.Rect
import android.view.Choreographer
import android.view.View
import collections.GrowableArray
import editing.TextSpan
import lambdas.IndexedLambda
import nodes.LayoutOwner
import runnables.IndexedRunnable
import java.util.ArrayList
import java.util.concurrent.Executor

class ViewLayoutSync(
    @JvmField val view: View,
    owner: LayoutOwner,
    @JvmField val imeController: ImeController,
    @JvmField val executor: Executor = ChoreographerExecutor(Choreographer.getInstance())
) : InputConnector {
    @JvmField
    var active: Boolean = false

    @JvmField
    var focusRect: Rect? = null

    @JvmField
    var pendingUpdate: IndexedRunnable? = null

    @JvmField
    var inputCallback: kotlin.jvm.internal.o_2 = DefaultCallbacks.input

    @JvmField
    var actionCallback: kotlin.jvm.internal.o_2 = DefaultCallbacks.action

    @JvmField
    var editorState: EditorState = EditorState("", TextSpan.empty)

    @JvmField
    var imeSettings: ImeSettings = ImeSettings.Default

    @JvmField
    val connections = ArrayList<Any?>()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
     * thread.
     */
    @JvmField
    val lazyConnection: Any = lazy(LazyThreadSafetyMode.NONE, IndexedLambda(this, 6))

    @JvmField
    val cursorTracker: CursorTracker = CursorTracker(owner, imeController)

    /**
     * The queue starts with room for 16 commands.
     */
    @JvmField
    val commandQueue: GrowableArray<InputCommand> = GrowableArray(arrayOfNulls<InputCommand>(16), 0)

    /**
     * Builds a ViewImeController on the same view and uses the default executor.
     */
    constructor(view: View, owner: LayoutOwner) : this(view, owner, ViewImeController(view))

    // Queues the command and posts a single update until the pending one has run.
    fun scheduleUpdate(command: InputCommand) {
        commandQueue.add(command)
        // While pendingUpdate is non-null, further commands only join commandQueue and no new
        // runnable is posted.
        if (pendingUpdate == null) {
            val runnable = IndexedRunnable(this, 10)
            executor.execute(runnable)
            pendingUpdate = runnable
        }
    }
}
