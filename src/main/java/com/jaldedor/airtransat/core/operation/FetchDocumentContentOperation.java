/*
 * Downloads a document into a new, uniquely named file in the document temp folder and finishes
 * with that file's descriptor. It wraps a child operation from the factory: it subscribes to the
 * child's finish event, then starts the child and turns the child's outcome into its own. A
 * cancelled child produces no result from this operation, and other failures are passed on with at
 * least one error.
 */
package com.jaldedor.airtransat.core.operation;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.jaldedor.airtransat.core.Errors;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

public class FetchDocumentContentOperation extends SCRATCHBaseOperation<SCRATCHFileDescriptor> {

    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private final DocumentOperationFactory operationFactory;
    private final FileDescriptorFactory fileDescriptorFactory;
    private final String url;

    public FetchDocumentContentOperation(@Nonnull SCRATCHOperationQueue operationQueue,
                                         @Nonnull SCRATCHDispatchQueue dispatchQueue,
                                         @Nonnull DocumentOperationFactory operationFactory,
                                         @Nonnull FileDescriptorFactory fileDescriptorFactory,
                                         @Nonnull String url) {
        super(operationQueue, dispatchQueue);
        this.operationFactory = operationFactory;
        this.fileDescriptorFactory = fileDescriptorFactory;
        this.url = url;
    }

    @Override
    protected void internalRun() {
        SCRATCHFileDescriptor documentTempFolderDescriptor = fileDescriptorFactory.getDocumentTempFolderDescriptor();
        // A random UUID filename keeps repeated or concurrent fetches from writing over the same
        // file.
        documentTempFolderDescriptor.setFilename(UUID.randomUUID().toString());

        SCRATCHOperation<SCRATCHFileDescriptor> getDocumentContentOperation = operationFactory.createGetDocumentContentOperation(url, documentTempFolderDescriptor);
        // The child is registered with subscriptionManager alongside the subscription below, so
        // both are covered by the single subscriptionManager.cancel() call in cancel().
        subscriptionManager.add(getDocumentContentOperation);
        // Passing this as the target means the callback receives this operation as its second
        // argument instead of capturing it.
        getDocumentContentOperation.didFinishEvent().subscribe(subscriptionManager, this, (fileDescriptorSCRATCHOperationResult, fetchDocumentContentOperation) -> {
            // A success that carries a null descriptor is not treated as success and falls through
            // to the error path.
            if (fileDescriptorSCRATCHOperationResult.isSuccess() && fileDescriptorSCRATCHOperationResult.getSuccessValue() != null) {
                fetchDocumentContentOperation.dispatchSuccess(fileDescriptorSCRATCHOperationResult.getSuccessValue());
            } else if (!fileDescriptorSCRATCHOperationResult.isCancelled()) {
                List<SCRATCHOperationError> errors = new ArrayList<>();
                SCRATCHCollectionUtils.safeAddAll(errors, fileDescriptorSCRATCHOperationResult.getErrors());

                // If the child failed without reporting any errors, DOCUMENT_FETCH_ERROR is added
                // so the failure result is never empty.
                if (SCRATCHCollectionUtils.isNullOrEmpty(errors)) {
                    errors.add(Errors.DOCUMENT_FETCH_ERROR);
                }

                fetchDocumentContentOperation.dispatchOperationResultWithErrors(errors);
            }
        });
        // The child is started only after subscribing, so its finish event cannot fire before the
        // listener is attached.
        getDocumentContentOperation.start();
    }

    @Override
    public void cancel() {
        // Subscriptions are cancelled before the base cancel, so a late finish from the child is
        // not dispatched through this operation.
        subscriptionManager.cancel();
        super.cancel();
    }
}
