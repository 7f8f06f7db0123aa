package app.fileresource;

import base.BaseResource;

import java.io.File;

/**
 * Resource whose payload is the File itself, handed to BaseResource.
 */
public class FileResource extends BaseResource {
    public FileResource(File file) {
        super(file);
    }
}
