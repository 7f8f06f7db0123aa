/*
 * Adapts the UI-thread dispatch queue to the app's UIDispatchQueue interface, always reporting
 * itself as serial.
 */
package com.jaldedor.airtransat.core

import com.dralanor.scratch.core.operation.SCRATCHQueueTask
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.jaldedor.airtransat.core.service.operation.UIDispatchQueue

class UIDispatchQueueImpl : UIDispatchQueue {
    override fun isSerial() = true

    override fun add(queueTask: SCRATCHQueueTask?) {
        // Each call hands the task to a newly created queue instance.
        UiThreadDispatchQueue.newInstance().add(queueTask)
    }
}
