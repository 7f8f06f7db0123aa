// Stand-in for the app maker's scratch framework (com.dralanor.scratch): local storage on the device's file system.
package com.dralanor.scratch.core.storage.internal;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

import java.io.File;

public class SCRATCHHardwareLocalStorage implements SCRATCHLocalStorage {
    @Override public File getGeneratedFile(SCRATCHFileDescriptor d) { return new File(d.getGeneratedFilePath()); }
    @Override public boolean isFileExists(SCRATCHFileDescriptor d) { return getGeneratedFile(d).isFile(); }
    @Override public boolean deleteFile(SCRATCHFileDescriptor d) { return getGeneratedFile(d).delete(); }
    @Override public boolean makeDirectory(SCRATCHFileDescriptor d) { File dir = new File(d.getGeneratedFolderPath()); return dir.isDirectory() || dir.mkdirs(); }

    @Override
    public boolean moveFile(SCRATCHFileDescriptor from, SCRATCHFileDescriptor to) {
        makeDirectory(to);
        File target = getGeneratedFile(to);
        target.delete();
        return getGeneratedFile(from).renameTo(target);
    }

    @Override
    public boolean removeDirectoryRecursive(SCRATCHFileDescriptor d) {
        return delete(new File(d.getGeneratedFolderPath()));
    }

    private static boolean delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        return f.delete();
    }
}
