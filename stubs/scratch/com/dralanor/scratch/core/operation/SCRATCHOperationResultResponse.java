// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a ready-made operation result.
package com.dralanor.scratch.core.operation;

import java.util.List;

public class SCRATCHOperationResultResponse<T> extends SCRATCHOperationResult<T> {
    public SCRATCHOperationResultResponse() {
    }

    public SCRATCHOperationResultResponse(T successValue) {
        initializeWithSuccessValue(successValue);
    }

    public SCRATCHOperationResultResponse(List<SCRATCHOperationError> errors) {
        initializeWithErrors(errors);
    }

    public SCRATCHOperationResultResponse(SCRATCHOperationError error) {
        initializeWithErrors(java.util.Collections.singletonList(error));
    }

    public static <T> SCRATCHOperationResultResponse<T> createEmpty() { return new SCRATCHOperationResultResponse<>(); }
    public static <T> SCRATCHOperationResultResponse<T> createSuccessful(T value) { return new SCRATCHOperationResultResponse<>(value); }

    public static <T> SCRATCHOperationResultResponse<T> createErred(int code, String message) {
        return createErred(java.util.Collections.singletonList(new SCRATCHError(code, message)));
    }

    public static <T> SCRATCHOperationResultResponse<T> createErred(List<SCRATCHOperationError> errors) {
        SCRATCHOperationResultResponse<T> result = new SCRATCHOperationResultResponse<>();
        result.initializeWithErrors(errors);
        return result;
    }
}
