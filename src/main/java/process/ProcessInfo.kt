package process

/** Written: the first commit's `app/metadata/ProcessInfoCollector` builds these; nothing in the first commit holds it. */
data class ProcessInfo(val processName: String, val pid: Int, val importance: Int, val isMainProcess: Boolean) {
    class Builder {
        var processName: String = ""
        var pid: Int = 0
        var importance: Int = 0
        var isMainProcess: Boolean = false

        fun build() = ProcessInfo(processName, pid, importance, isMainProcess)
    }
}
