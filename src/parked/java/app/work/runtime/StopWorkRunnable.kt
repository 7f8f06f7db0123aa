/*
 * Reads the work id from token.a.a and, synchronized on processor.k, calls processor.b for it.
 * With forceStopRequested this happens at once; otherwise only if processor.f has no entry for the
 * id and processor.h holds a set containing this token. Only after b runs does z2.r_2.d receive
 * the id, b's result and reason, while y2.t_2.a() and y2.t_2.b run at the end on every path.
 */
package app.work.runtime

class StopWorkRunnable @JvmOverloads constructor(
    private val processor: z2.r_2,
    private val token: z2.w_2,
    private val forceStopRequested: Boolean,
    private val reason: Int = -512,
) : Runnable {
    override fun run() {
        val workId = token.a.a
        run stop@{
            val terminated = if (forceStopRequested) {
                synchronized(processor.k) { processor.b(workId) }
            } else {
                synchronized(processor.k) {
                    // Work running in the foreground is left alone here.
                    if (processor.f[workId] != null) {
                        y2.t_2.a()
                        // Skipping the stop still passes through the final calls, so y2.t_2.a()
                        // runs twice on this path.
                        return@stop
                    }
                    @Suppress("UNCHECKED_CAST")
                    val siblings = processor.h[workId] as MutableSet<z2.w_2>?
                    if (siblings == null || !siblings.contains(token)) {
                        return@stop
                    }
                    processor.b(workId)
                }
            }
            z2.r_2.d(workId, terminated, reason)
        }
        y2.t_2.a()
        y2.t_2.b("StopWorkRunnable")
    }
}
