package app.reflect

/** A callable with parameters, as `OtTemplateUtils.parameterCount` counts them: Kotlin's `KCallable`. */
typealias ParameterizedCallable = kotlin.reflect.KCallable<*>
