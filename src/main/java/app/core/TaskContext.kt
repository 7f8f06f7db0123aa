package app.core

import java.util.concurrent.Executor

/** Written: the first commit's ClientHolder holds it and DeferredFlushTask (parked) runs on its executor; nothing in the first commit holds it. */
class TaskContext(@JvmField val executor: Executor)
