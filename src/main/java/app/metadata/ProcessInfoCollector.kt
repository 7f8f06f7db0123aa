/*
 * Turns running-process data into ProcessInfo values through ProcessInfo.Builder. buildProcessInfo
 * fills one entry from the given values and always marks it as not the main process.
 * collectSameUidProcesses asks ActivityManager for the running app processes and keeps those whose
 * uid matches this app's. It marks an entry as main when its name equals the application's process
 * name.
 */
package app.metadata

import android.app.ActivityManager
import android.content.Context
import process.ProcessInfo

object ProcessInfoCollector {

    // 构建 ProcessInfo 对象
    fun buildProcessInfo(
        processName: String,
        pid: Int,
        importance: Int = 0
    ): ProcessInfo {
        val builder = ProcessInfo.Builder()
        builder.processName = processName
        builder.pid = pid
        builder.importance = importance
        builder.isMainProcess = false
        return builder.build()
    }

    // 收集同一 UID 下的所有进程
    @JvmStatic
    fun collectSameUidProcesses(context: Context): ArrayList<ProcessInfo> {
        val uid = context.applicationInfo.uid
        val mainProcessName = context.applicationInfo.processName
        // A missing ActivityManager or a null process list gives an empty result rather than an
        // error.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processes = activityManager?.runningAppProcesses ?: emptyList()
        
        return processes
            .filterNotNull()
            .filter { it.uid == uid }
            .mapTo(ArrayList()) { processInfo ->
                ProcessInfo.Builder().apply {
                    // A process entry with no name stops the whole collection with
                    // NullPointerException instead of being skipped.
                    processName = processInfo.processName ?: throw NullPointerException("Null processName")
                    pid = processInfo.pid
                    importance = processInfo.importance
                    isMainProcess = processInfo.processName == mainProcessName
                }.build()
            }
    }
}
