// Stand-in for the app maker's scratch framework (com.dralanor.scratch): where a file lives: base path, folder, file name.
package com.dralanor.scratch.core.storage.descriptor;

public class SCRATCHFileDescriptor {
    private final String basePath;
    private final String folder;
    private String filename;

    public SCRATCHFileDescriptor(String basePath, String folder, String filename) {
        this.basePath = basePath;
        this.folder = folder;
        this.filename = filename;
    }

    public SCRATCHFileDescriptor(SCRATCHFileDescriptor other) {
        this(other.basePath, other.folder, other.filename);
    }

    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }

    /** The folder's path under the base path. */
    public String getGeneratedFolderPath() {
        return folder == null || folder.isEmpty() ? basePath : basePath + "/" + folder;
    }

    public String getGeneratedFilePath() {
        return filename == null || filename.isEmpty() ? getGeneratedFolderPath() : getGeneratedFolderPath() + "/" + filename;
    }

    public String getFileExtension() {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot + 1);
    }
}
