/*
 * Turns an HTTP download into a file in local storage and returns the target file descriptor, or
 * null when anything fails. Only a 200 response whose Content-Type starts with one of the allowed
 * MIME types is accepted. The body is streamed into a temporary sibling file, which is moved onto
 * the target only after the write completes; a canceled or failed write deletes the temporary file
 * instead. As a result, the target is replaced only by a finished download.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.scratch.core.http.SCRATCHCancellableHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.dralanor.scratch.core.storage.stream.SCRATCHFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MediaResponseMapper implements SCRATCHHttpResponseMapper<SCRATCHFileDescriptor> {

    private final SCRATCHFileDescriptor fileDescriptor;
    private final SCRATCHFileDescriptor tempFileDescriptor;
    private final SCRATCHLocalStorage localStorage;
    private final List<String> allowedMimeTypes;


    private static final String TEMP_SUFFIX = "_tmp";

    public MediaResponseMapper(SCRATCHFileDescriptor fileDescriptor, SCRATCHLocalStorage localStorage, List<String> allowedMimeTypes) {
        this.fileDescriptor = fileDescriptor;
        // The temporary descriptor is derived once per mapper, so every response mapped by this
        // instance writes to the same temporary file.
        this.tempFileDescriptor = createTempFileDescriptor(fileDescriptor);

        this.localStorage = localStorage;
        this.allowedMimeTypes = allowedMimeTypes;
    }

    private SCRATCHFileDescriptor createTempFileDescriptor(SCRATCHFileDescriptor fileDescriptor) {
        SCRATCHFileDescriptor fileDescriptorCopy =  new SCRATCHFileDescriptor(fileDescriptor);
        fileDescriptorCopy.setFilename(getTempFileName(fileDescriptor));
        return fileDescriptorCopy;
    }

    @Override
    public SCRATCHFileDescriptor mapObject(SCRATCHHttpResponse response) {
        if (response.getStatusCode() == 200) {
            String contentType = response.getHeader("Content-Type");

            if (isAllowedContentType(contentType)) {

                // The body stream is closed on every exit path. An IOException thrown while
                // opening or closing it is ignored and leads to the null return.
                try (InputStream inputStream = response.getBodyData()) {
                    if (writeFile(tempFileDescriptor, inputStream, response)) {
                        localStorage.moveFile(tempFileDescriptor, fileDescriptor);
                        return fileDescriptor;
                    } else {
                        // Removes a partly written temporary file after cancellation or a write
                        // error, so it is not left in storage.
                        localStorage.deleteFile(tempFileDescriptor);
                    }
                } catch (IOException ignore) {}

            }

        }

        return null;
    }

    /**
     * Matching is by prefix, so "image/png; charset=x" passes for an allowed "image/png". A
     * missing header or an empty allowed list rejects the response.
     */
    private boolean isAllowedContentType(String contentType) {

        if (contentType == null)
            return false;

        for (String mimeType : allowedMimeTypes) {
            if (contentType.startsWith(mimeType)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Synchronized because every call on this mapper shares one temporary file. The directory is
     * created for the target descriptor, which is the same folder as the temporary copy.
     */
    private synchronized boolean writeFile(SCRATCHFileDescriptor fileDescriptor, InputStream inputStream, SCRATCHHttpResponse response) {
        localStorage.makeDirectory(this.fileDescriptor);

        File file = localStorage.getGeneratedFile(fileDescriptor);
        try (FileOutputStream outputStream = new SCRATCHFileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int size;

            // Cancellation is checked after each 1024-byte read, so a canceled download stops
            // within one buffer. It then returns false so the caller deletes the temporary file.
            while ((size = inputStream.read(buffer)) != -1) {

                // Stop writing if the response was canceled
                if (response instanceof SCRATCHCancellableHttpResponse && ((SCRATCHCancellableHttpResponse) response).isCanceled()) {
                    return false;
                }

                outputStream.write(buffer, 0, size);
            }

            outputStream.flush();
        } catch (IOException ignore) {
            return false;
        }

        return true;
    }

    /**
     * Inserts the suffix before the extension, for example: "photo.jpg" with extension "jpg" gives
     * lastIndexOf 6, substring(0, 5) = "photo", and the result "photo_tmp.jpg". A name with an
     * empty extension is returned unchanged.
     */
    private String getTempFileName(SCRATCHFileDescriptor descriptor) {
        StringBuilder builder = new StringBuilder(descriptor.getFilename());
        String extension = descriptor.getFileExtension();
        if (extension.length() > 0) {
            int fileExtensionIndex = builder.lastIndexOf(extension);
            builder = new StringBuilder(builder.substring(0, fileExtensionIndex - 1));
            builder.append(TEMP_SUFFIX + "." + extension);
        }
        return builder.toString();
    }
}
