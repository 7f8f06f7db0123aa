// Stand-in for the app maker's scratch framework (com.dralanor.scratch): files named by descriptors.
package com.dralanor.scratch.core.storage.internal;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

import java.io.File;

public interface SCRATCHLocalStorage {
    File getGeneratedFile(SCRATCHFileDescriptor descriptor);
    boolean isFileExists(SCRATCHFileDescriptor descriptor);
    boolean moveFile(SCRATCHFileDescriptor from, SCRATCHFileDescriptor to);
    boolean deleteFile(SCRATCHFileDescriptor descriptor);
    boolean makeDirectory(SCRATCHFileDescriptor descriptor);
    boolean removeDirectoryRecursive(SCRATCHFileDescriptor descriptor);
}
