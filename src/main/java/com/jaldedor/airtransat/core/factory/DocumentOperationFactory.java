/*
 * Declares the operations used to obtain documents: download content from a url into a given
 * descriptor or into a derived location, read document metadata, and fetch a whole document from
 * its description.
 */
package com.jaldedor.airtransat.core.factory;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.jaldedor.airtransat.core.model.DocumentInfo;
import com.jaldedor.airtransat.core.model.DocumentMeta;

/**
 * Factory for all document operations
 */
public interface DocumentOperationFactory {

    SCRATCHOperation<SCRATCHFileDescriptor> createGetDocumentContentOperation(String url, SCRATCHFileDescriptor descriptor);

    SCRATCHOperation<DocumentMeta> createGetDocumentMetaOperation(DocumentInfo documentInfo);

    SCRATCHOperation<SCRATCHFileDescriptor> createFetchDocumentContentOperation(String url);
    SCRATCHOperation<SCRATCHFileDescriptor> createFetchDocumentOperation(DocumentInfo documentInfo);
}
