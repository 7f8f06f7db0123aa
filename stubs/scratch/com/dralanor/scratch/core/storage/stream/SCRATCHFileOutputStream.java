// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an output stream to a file.
package com.dralanor.scratch.core.storage.stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class SCRATCHFileOutputStream extends FileOutputStream {
    public SCRATCHFileOutputStream(File file) throws FileNotFoundException {
        super(file);
    }
}
