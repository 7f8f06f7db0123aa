/*
 * Fetches a trip document as a local file in two chained steps. It first asks the factory for an
 * operation that loads the document's metadata. If that metadata reports success and carries
 * content, it passes the content value to a second factory operation that fetches the file and
 * yields its descriptor. The chain is built once in the constructor, so the operation is ready to
 * start as soon as it is created. Metadata that is missing, unsuccessful or without content ends
 * the sequence with an error chosen from the metadata's code.
 */
package com.jaldedor.airtransat.core.operation;

import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.jaldedor.airtransat.core.Errors;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.model.DocumentInfo;
import com.jaldedor.airtransat.core.model.DocumentMeta;

import javax.annotation.Nonnull;

public class DocumentSequentialOperation extends SCRATCHSequentialOperation<SCRATCHFileDescriptor> {

    private final DocumentOperationFactory operationFactory;
    private final DocumentInfo documentInfo;

    public DocumentSequentialOperation(@Nonnull SCRATCHOperationQueue operationQueue,
                                       @Nonnull SCRATCHDispatchQueue dispatchQueue,
                                       @Nonnull DocumentOperationFactory operationFactory,
                                       @Nonnull DocumentInfo documentInfo) {
        super(SCRATCHFileDescriptor.class, operationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.documentInfo = documentInfo;
        setupSequence();
    }

    /**
     * Order matters here, because the content step consumes the DocumentMeta produced by the meta
     * step through result.getSuccessValue().
     */
    private void setupSequence() {
        beginWith(createFetchDocumentMetaContinuation())
                .continueWithSuccess(createFetchDocumentContentContinuation());
    }

    private SCRATCHContinuation<Void, DocumentMeta> createFetchDocumentMetaContinuation() {
        return new SCRATCHContinuation<Void, DocumentMeta>() {
            @Override
            public void then(@Nonnull SCRATCHOperationResult<Void> result,
                             @Nonnull SCRATCHContinuation.ResultDispatcher<DocumentMeta> resultDispatcher) {

                // The meta operation's outcome is forwarded through resultDispatcher and becomes
                // the input result of the content continuation.
                SCRATCHOperation<DocumentMeta> fetchDocumentMetaOperation = operationFactory.createGetDocumentMetaOperation(documentInfo);
                startOperationAndDispatchResult(fetchDocumentMetaOperation, resultDispatcher);
            }
        };
    }

    private SCRATCHContinuation<DocumentMeta, SCRATCHFileDescriptor> createFetchDocumentContentContinuation() {
        return new SCRATCHContinuation<DocumentMeta, SCRATCHFileDescriptor>() {
            @Override
            public void then(@Nonnull SCRATCHOperationResult<DocumentMeta> result,
                             @Nonnull SCRATCHContinuation.ResultDispatcher<SCRATCHFileDescriptor> resultDispatcher) {

                DocumentMeta documentMeta = result.getSuccessValue();
                if (documentMeta == null || !documentMeta.success() || documentMeta.content() == null) {
                    // With no metadata there is no code to read, so an empty string is mapped
                    // instead.
                    String code = documentMeta != null ? documentMeta.code() : "";
                    resultDispatcher.dispatchError(mapError(code));
                } else {
                    String content = documentMeta.content();

                    SCRATCHOperation<SCRATCHFileDescriptor> fileDescriptorSCRATCHOperation = operationFactory.createFetchDocumentContentOperation(content);
                    startOperationAndDispatchResult(fileDescriptorSCRATCHOperation, resultDispatcher);
                }
            }
        };
    }

    private SCRATCHOperationError mapError(@Nonnull String code) {

        // Exactly four listed codes map to TRIP_DOCUMENT_NOT_AVAILABLE. Every other code,
        // including the empty string used for missing metadata, maps to TRIP_DOCUMENT_GENERIC.
        if (SCRATCHObjectUtils.nullSafeObjectEquals(code, "T131") ||
                SCRATCHObjectUtils.nullSafeObjectEquals(code, "T227") ||
                SCRATCHObjectUtils.nullSafeObjectEquals(code, "T235") ||
                SCRATCHObjectUtils.nullSafeObjectEquals(code, "T394")) {
            return Errors.TRIP_DOCUMENT_NOT_AVAILABLE;
        } else {
            return Errors.TRIP_DOCUMENT_GENERIC;
        }
    }
}
