package app.work.runtime

import androidx.work.WorkerParameters

class StartWorkRunnable(
    private val processor: androidx.work.impl.Processor,
    private val startStopToken: androidx.work.impl.StartStopToken,
    private val runtimeExtras: WorkerParameters.RuntimeExtras?,
) : Runnable {
    /**
     * Passes the token and extras to processor.startWork. The extras may be null.
     */
    override fun run() {
        processor.startWork(startStopToken, runtimeExtras)
    }
}
