/*
 * Loads a bundled asset file as JSON and delivers the mapped value through an observable. Each
 * factory is bound to one filename, parser and mapper. createLoadAssetsOperation returns an
 * operation that runs on the factory's operation and dispatch queues. When run, it reads the file,
 * parses and maps it, and notifies the observable it was given.
 */
package com.jaldedor.airtransat.core.service.operation;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperationFactory;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.jaldedor.airtransat.core.service.AssetsService;

public class AssetsOperationFactory<T> extends SCRATCHHttpOperationFactory {
    private final String filename;
    private final AssetsService assetsService;
    private final SCRATCHJsonParser parser;
    private final SCRATCHHttpJsonResponseMapper<T> jsonMapper;

    public AssetsOperationFactory(String filename, AssetsService assetsService, SCRATCHJsonParser parser, SCRATCHHttpJsonResponseMapper<T> jsonMapper) {
        this.filename = filename;
        this.assetsService = assetsService;
        this.parser = parser;
        this.jsonMapper = jsonMapper;
    }

    public SCRATCHAbstractOperation<T> createLoadAssetsOperation(SCRATCHObservableImpl<T> observable) {
        return new SCRATCHAbstractOperation<T>(this.operationQueue, this.dispatchQueue) {
            @Override
            protected void internalRun() {
                // When loadAsString returns null, parsing is skipped and the observable still
                // receives an event, with null as the value.
                String data = assetsService.loadAsString(filename);

                T value = null;
                if (data != null) {
                    SCRATCHJsonRootNode jsonRootNode = parser.parse(data);
                    value = jsonMapper.mapObject(jsonRootNode);
                }

                // The value leaves only through the observable; internalRun sets no operation
                // result of its own.
                observable.notifyEvent(value);
            }

            @Override
            protected SCRATCHOperationResult<T> createEmptyOperationResult() {
                return SCRATCHOperationResultResponse.createEmpty();
            }
        };
    }
}
