/*
 * Glide decoder that wraps a File source in a FileResource, using neither the requested width and
 * height nor the options.
 */
package app.fileresource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileResourceLoader implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, Options options) {
        File source = (File) obj;
        // Returns true for every source, so this decoder accepts any File it is offered.
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) {
        File source = (File) obj;
        return new FileResource(source);
    }
}
