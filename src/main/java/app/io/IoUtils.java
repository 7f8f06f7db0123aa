/*
 * Stream helpers: closeQuietly closes a Closeable while ignoring null and IOException, and copy
 * pumps an input stream into an output stream until the end of the stream.
 */
package app.io;

import util.streams.BuilderWriter;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public class IoUtils {
    public static final int STATUS;

    static {
        STATUS = 0;
        char separator = File.separatorChar;
        String lineSeparator;

        BuilderWriter builderWriter = new BuilderWriter(4);
        PrintWriter printWriter = new PrintWriter(builderWriter);

        printWriter.println();
        lineSeparator = builderWriter.toString();
        printWriter.close();
    }

    /**
     * Only IOException is swallowed; runtime exceptions from close still propagate.
     */
    public static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignore) {

        }
    }

    public static void copy(final InputStream input, final OutputStream output) throws IOException {
        // The buffer holds 4096 bytes. A short final read of 100 bytes writes exactly those 100
        // bytes.
        final byte[] buffer = new byte[8192 / 2];


        // Neither stream is flushed or closed, so the caller still owns both.
        for (int n; -1 != (n = input.read(buffer)); ) {
            output.write(buffer, 0, n);
        }
    }
}
