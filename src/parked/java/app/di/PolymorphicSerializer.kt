package app.di

import flights.FlightsViewModelInitializer
import kotlin.reflect.KClass

class PolymorphicSerializer(val baseClass: KClass<*>) : Pc.b_2() {
    var _annotations: List<Annotation> = emptyList()

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only the first
     * result is stored and returned to all.
     */
    val lazyDescriptor: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, FlightsViewModelInitializer(this, 13))

    constructor(baseClass: KClass<*>, classAnnotations: Array<Annotation>) : this(baseClass) {
        _annotations = classAnnotations.asList()
    }

    override fun a(): Nc.p_2 = lazyDescriptor.value as Nc.p_2

    override fun g(): KClass<*> = baseClass

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
