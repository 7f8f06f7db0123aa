/*
 * Constructs DocumentOperationFactoryImpl for the Itch dependency scope by resolving each of its
 * nine constructor arguments from that scope by type.
 */
package com.jaldedor.airtransat.core.factory.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.jaldedor.airtransat.core.factory.FileDescriptorFactory;
import com.jaldedor.airtransat.core.service.DocumentService;

public final class DocumentOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<DocumentOperationFactoryImpl> {
    @Override
    public DocumentOperationFactoryImpl get() {
        // get creates a new factory on every call and caches nothing. Each argument is looked up
        // by its class with empty qualifier values, so the unqualified binding is used for each of
        // the nine types. The argument order follows the constructor, and because the nine types
        // are all different, a reordering would not compile.
        return new DocumentOperationFactoryImpl(
                this.scope.get(ItchType.<SCRATCHNetworkQueue>of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<SCRATCHOperationQueue>of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<SCRATCHDispatchQueue>of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<SCRATCHHttpRequestFactory>of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<SCRATCHHttpHeaderProvider>of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<SCRATCHHttpErrorMappingStrategy>of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<SCRATCHLocalStorage>of(SCRATCHLocalStorage.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<DocumentService>of(DocumentService.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.<FileDescriptorFactory>of(FileDescriptorFactory.class), ItchQualifierValues.empty())

        );
    }
}
