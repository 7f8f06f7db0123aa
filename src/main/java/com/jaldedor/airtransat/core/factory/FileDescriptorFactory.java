/*
 * Declares where document files live: a temporary documents folder, one folder per trip, and files
 * inside a trip folder named either from a given file name or from a url.
 */
package com.jaldedor.airtransat.core.factory;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

import javax.annotation.Nonnull;

public interface FileDescriptorFactory {
    SCRATCHFileDescriptor getDocumentTempFolderDescriptor();

    SCRATCHFileDescriptor getTripFolderDescriptor(@Nonnull String tripId);

    SCRATCHFileDescriptor getOfflineDocumentFileDescriptor(@Nonnull String tripId, @Nonnull String fileName);

    SCRATCHFileDescriptor getOfflineDocumentsFileDescriptor(@Nonnull String tripId, @Nonnull String url);
}
