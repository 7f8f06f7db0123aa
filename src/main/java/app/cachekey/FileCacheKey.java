/*
 * Builds Coil cache keys for files: the path alone, or the path plus the last-modified time (for
 * example "img.png:1700") when includeModified is set, so a file edited in place gets a new key.
 */
package app.cachekey;

import coil.key.Keyer;
import coil.request.Options;

import java.io.File;

public final class FileCacheKey implements Keyer<File> {
    public final boolean includeModified;

    public FileCacheKey(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(File input, Options options) {
        // The cast changes nothing, since the input is already typed as File; the options argument
        // does not affect the key.
        File file = (File) input;
        if (includeModified) {
            return file.getPath() + ":" + file.lastModified();
        } else {
            return file.getPath();
        }
    }
}
