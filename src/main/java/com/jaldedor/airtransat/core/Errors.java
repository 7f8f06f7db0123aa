/*
 * Defines SCRATCH operation errors with numeric codes in the 21000 range for document fetch, save
 * and availability failures, plus string error codes kept as plain constants.
 */
package com.jaldedor.airtransat.core;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

public interface Errors {

    /* Document error codes */

    SCRATCHOperationError DOCUMENT_FETCH_ERROR = new SCRATCHError(21000, "Unable to fetch document content.");
    SCRATCHOperationError DOCUMENT_SAVE_ERROR = new SCRATCHError(21001, "Unable to save document content.");

    /**
     * Both trip document errors carry the same message, so only their codes, 21010 and 21011, tell
     * them apart.
     */
    SCRATCHOperationError TRIP_DOCUMENT_GENERIC = new SCRATCHError(21010, "Trip document document is not available.");
    SCRATCHOperationError TRIP_DOCUMENT_NOT_AVAILABLE = new SCRATCHError(21011, "Trip document document is not available.");

    SCRATCHOperationError OFFLINE_DOCUMENT_NOT_AVAILABLE = new SCRATCHError(21020, "Offline document does not exist.");

    /**
     * These are strings, not SCRATCHError objects, so they hold only a code and no message.
     */
    String BOOKING_NOT_FULLY_PAID_ERROR_CODE = "T131";
    String DOCUMENT_ON_HOLD_ERROR_CODE = "T235";
    String DOCUMENT_CANNOT_BE_SENT_ERROR_CODE = "T394";
    String DEPARTURE_DATE_OVER_45_DAYS_ERROR_CODE = "T227";

}
