/*
 * Navigation callback that a timeline document item uses to open a document by its path.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import javax.annotation.Nonnull;

public interface TimelineDocumentNavigationDelegate extends TimelineItemNavigationDelegate {

    void navigateToDocument(@Nonnull String documentPath);
}
