/*
 * Dispatch queue type with no members beyond those of SCRATCHDispatchQueue.
 */
package com.jaldedor.airtransat.core.service.operation;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;

public interface UIDispatchQueue extends SCRATCHDispatchQueue {
}
