/*
 * Callback through which a timeline item view model reports an error for display.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import javax.annotation.Nonnull;

public interface TimelineItemNavigationDelegate {

    void displayError(@Nonnull SCRATCHOperationError error);
}
