/*
 * Builds operations that save and load one string value under a fixed storage key, run on the
 * given operation and dispatch queues. The storage service is injected during construction, so
 * both operations rely on the scope having a StorageService bound.
 */
package com.jaldedor.airtransat.core.service.storage;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.operation.SCRATCHBaseOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.jaldedor.airtransat.CoreScope;

public class StorageOperationFactory {

    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;
    /**
     * Package-visible so the generated injector in this package can assign it.
     */
    StorageService storageService;
    private final String key;

    public StorageOperationFactory(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, String key) {
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        CoreScope.get().inject(this);
        this.key = key;
    }

    public  SCRATCHOperation<SCRATCHNoContent> createSaveFavoritesOperation(final String data){
        return new SCRATCHBaseOperation<SCRATCHNoContent>(operationQueue, dispatchQueue) {
            @Override
            protected void internalRun() {
                // NO_CACHE writes no expiry stamp, so data saved here never counts as expired on
                // load.
                storageService.save(key, data, StorageService.NO_CACHE);
                dispatchResult(new SCRATCHOperationResultResponse<>(SCRATCHNoContent.sharedInstance()));
            }
        };
    }


    public SCRATCHOperation<String> createLoadFavoritesOperation(){
        return new SCRATCHBaseOperation<String>(operationQueue, dispatchQueue) {
            @Override
            protected void internalRun() {
                // A missing or expired entry yields an empty string rather than an error. Load can
                // still return null after a failed read.
                String result = storageService.exist(key) && !storageService.isExpired(key) ? storageService.load(key) : "";
                // A null result gets "" as its default, so a string is dispatched even when the
                // read failed.
                dispatchResult(new SCRATCHOperationResultResponse<>(SCRATCHStringUtils.defaultString(result,"")));
            }
        };
    }
}
