package app.work.runtime

import androidx.work.WorkerParameters

class StartWorkRunnable(
    private val processor: z2.r_2,
    private val startStopToken: z2.w_2,
    private val runtimeExtras: WorkerParameters.a_2?,
) : Runnable {
    /**
     * Passes the token and extras to processor.h. The extras may be null.
     */
    override fun run() {
        processor.h(startStopToken, runtimeExtras)
    }
}
