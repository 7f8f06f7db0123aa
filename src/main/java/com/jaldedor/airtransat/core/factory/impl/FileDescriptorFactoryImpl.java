/*
 * Maps document locations onto SCRATCH file descriptors rooted at two base paths. The temp path
 * holds the shared documents folder, and the data path holds per-trip storage under
 * files/offline_documents. A trip file is named in one of two ways: from a caller-given name plus
 * the current language, or from the last url segment inside a folder named by the url's hash.
 */
package com.jaldedor.airtransat.core.factory.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.jaldedor.airtransat.core.ShaHelper;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

public class FileDescriptorFactoryImpl implements FileDescriptorFactory {

    private final String dataBasePath;
    private final String tempBasePath;
    private final LocaleService localeService;

    public FileDescriptorFactoryImpl(String dataBasePath, String tempBasePath, LocaleService localeService) {

        this.dataBasePath = dataBasePath;
        this.tempBasePath = tempBasePath;
        this.localeService = localeService;
    }

    @Override
    public SCRATCHFileDescriptor getDocumentTempFolderDescriptor() {
        return new SCRATCHFileDescriptor(tempBasePath, "files/offline_documents", "");
    }

    @Override
    public SCRATCHFileDescriptor getTripFolderDescriptor(@Nonnull String tripId) {
        List<String> folders = Arrays.asList("files/offline_documents", tripId);
        // For trip T42 the folder path joins to files/offline_documents/T42, and the file name is
        // null, unlike the empty string used for the temp folder above.
        return new SCRATCHFileDescriptor(dataBasePath, SCRATCHStringUtils.join(folders, "/"), null);
    }

    @Override
    public SCRATCHFileDescriptor getOfflineDocumentFileDescriptor(@Nonnull String tripId, @Nonnull String fileName) {
        // For fileName boarding and language en this yields boarding-en.pdf, so each language
        // keeps its own copy in the same trip folder.
        String finalFileName = String.format("%s-%s%s", fileName, localeService.getLanguage(), ".pdf");
        List<String> folders = Arrays.asList("files/offline_documents", tripId);
        return new SCRATCHFileDescriptor(dataBasePath, SCRATCHStringUtils.join(folders, "/"), finalFileName);
    }

    @Override
    public SCRATCHFileDescriptor getOfflineDocumentsFileDescriptor(@Nonnull String tripId, @Nonnull String url) {
        // Keep the last path segment of the url, without query or extension
        String fileName = url.replaceFirst(".*/([^/?.]+).*", "$1") + ".pdf";
        List<String> folders = Arrays.asList("files/offline_documents", tripId, hashUrl(url));
        return new SCRATCHFileDescriptor(dataBasePath, SCRATCHStringUtils.join(folders, "/"), fileName);
    }

    private String hashUrl(String url) {
        try {
            return ShaHelper.hash512(url);
        } catch (NoSuchAlgorithmException e) {
            SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "error computing hash : NoSuchAlgorithmException msg=" + e.getMessage());
        }

        // Reached only when hashing throws NoSuchAlgorithmException; the caller then gets null as
        // the folder segment.
        return null;
    }

}
