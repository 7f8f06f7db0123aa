/*
 * Contract for a single logging hook that takes a message string.
 */
package com.jaldedor.airtransat.core.service.debug;

public interface DebugService {

    void log(String aMessage);
}
