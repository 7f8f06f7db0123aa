/*
 * Builds document operations on top of the SCRATCH HTTP operation factory, reusing the queues,
 * request factory, header provider and error mapping it inherits. A content download becomes an
 * HTTP operation whose mapper writes a PDF response into the caller's descriptor. Metadata
 * requests are passed to the document service. The two fetch operations are composite operations
 * that receive this factory itself, so they build their steps through the same queues and
 * collaborators.
 */
package com.jaldedor.airtransat.core.factory.impl;

import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperationFactory;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategyImplDispatchAllErrors;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.factory.DocumentOperationFactory;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;
import com.jaldedor.airtransat.core.model.DocumentInfo;
import com.jaldedor.airtransat.core.model.DocumentMeta;
import com.jaldedor.airtransat.core.operation.DocumentSequentialOperation;
import com.jaldedor.airtransat.core.operation.FetchDocumentContentOperation;
import com.jaldedor.airtransat.core.service.DocumentService;
import com.jaldedor.airtransat.core.service.trips.impl.MediaResponseMapper;

import java.util.Collections;

public class DocumentOperationFactoryImpl extends SCRATCHHttpOperationFactory implements DocumentOperationFactory  {

    private final SCRATCHLocalStorage localStorage;
    private final DocumentService documentService;
    private final FileDescriptorFactory fileDescriptorFactory;

    public DocumentOperationFactoryImpl(SCRATCHNetworkQueue networkQueue,
                                        SCRATCHOperationQueue operationQueue,
                                        SCRATCHDispatchQueue dispatchQueue,
                                        SCRATCHHttpRequestFactory httpRequestFactory,
                                        SCRATCHHttpHeaderProvider httpHeaderProvider,
                                        SCRATCHHttpErrorMappingStrategy globalErrorMappingStrategy,
                                        SCRATCHLocalStorage localStorage,
                                        DocumentService documentService,
                                        FileDescriptorFactory fileDescriptorFactory) {
        super();

        // These fields are not declared in this class; they are inherited from
        // SCRATCHHttpOperationFactory and must be set here, because buildOperation and the fetch
        // operations read them.
        this.networkQueue = networkQueue;
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        this.httpRequestFactory = httpRequestFactory;
        this.httpHeaderProvider = httpHeaderProvider;
        this.httpErrorMappingStrategy = globalErrorMappingStrategy;
        this.localStorage = localStorage;
        this.documentService = documentService;
        this.fileDescriptorFactory = fileDescriptorFactory;
    }


    @Override
    public SCRATCHOperation<SCRATCHFileDescriptor> createGetDocumentContentOperation(String url, SCRATCHFileDescriptor descriptor) {
        // The metadata method below does not make this call, because it uses none of the inherited
        // HTTP collaborators, only the document service.
        validateMandatoryParameters();
        // The mapper receives the destination descriptor, the local storage and a one-element list
        // of accepted content types, here only application/pdf.
        return buildOperation(url, new MediaResponseMapper(descriptor, localStorage, Collections.singletonList("application/pdf")));
    }


    @Override
    public SCRATCHOperation<DocumentMeta> createGetDocumentMetaOperation(DocumentInfo documentInfo) {
        // documentInfo is dereferenced right away, so a null argument throws NullPointerException
        // here rather than when the operation runs.
        return documentService.getDocumentMeta(documentInfo.toParams());
    }

    @Override
    public SCRATCHOperation<SCRATCHFileDescriptor> createFetchDocumentContentOperation(String url) {
        validateMandatoryParameters();
        // Passes this factory and the file descriptor factory into the operation, so it shares
        // this factory's operation and dispatch queues.
        return new FetchDocumentContentOperation(operationQueue, dispatchQueue, this, fileDescriptorFactory, url);
    }

    @Override
    public SCRATCHOperation<SCRATCHFileDescriptor> createFetchDocumentOperation(DocumentInfo documentInfo) {
        validateMandatoryParameters();
        // Unlike the content fetch, this operation receives no file descriptor factory, only this
        // factory and the document description.
        return new DocumentSequentialOperation(operationQueue, dispatchQueue, this, documentInfo);
    }


    // region Private methods
    private <T> SCRATCHHttpOperation<T> buildOperation(String url, SCRATCHHttpResponseMapper<T> mapper) {
        // Every operation built here shares the inherited queues, request factory, header provider
        // and optional error mapping; only the base url and the response mapper change from call
        // to call.
        SCRATCHHttpOperation<T> operation = new SCRATCHHttpOperation.Builder<T>()
                .baseUrl(url)
                .networkQueue(networkQueue)
                .operationQueue(operationQueue)
                .dispatchQueue(dispatchQueue)
                .httpRequestFactory(httpRequestFactory)
                .httpHeaderProvider(httpHeaderProvider)
                .httpRequestParameter(ItchRequestParameter.get("").build(CoreScope.get()))
                .httpResponseMapper(mapper)
                .optionalErrorMappingStrategy(httpErrorMappingStrategy)
                .build();
        // Set after build on each operation, using one shared strategy instance for every
        // operation this factory creates.
        operation.setErrorHandlingStrategy(SCRATCHErrorHandlingStrategyImplDispatchAllErrors.getSharedInstance());
        return operation;
    }
    // endregion

}
