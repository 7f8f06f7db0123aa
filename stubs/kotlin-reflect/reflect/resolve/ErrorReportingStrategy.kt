// Stand-in for kotlin-reflect's internals: an override strategy's error reporter.
package reflect.resolve

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

// Written (nowhere in the first commit): what app.descriptors.AssistanceAdapter2's kind 3 reads, the error
// reporter of an override strategy.
class ErrorReportingStrategy(val errorReporter: ErrorReporter)
