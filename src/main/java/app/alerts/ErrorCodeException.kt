package app.alerts

import app.models.types.ErrorCode2

/**
 * Carries only an ErrorCode2, with no message or cause set.
 */
class ErrorCodeException(val code: ErrorCode2): Throwable()
