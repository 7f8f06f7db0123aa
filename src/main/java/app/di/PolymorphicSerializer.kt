package app.di

import flights.FlightsViewModelInitializer
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// kotlinx-serialization's PolymorphicSerializer (Pc.b_2 is its AbstractPolymorphicSerializer, whose constructor is
// internal to the library): the library's serializer for the base class does the work; the descriptor is this one's.
@Suppress("UNCHECKED_CAST")
class PolymorphicSerializer(val baseClass: KClass<*>) : KSerializer<Any> by kotlinx.serialization.PolymorphicSerializer(baseClass as KClass<Any>) {
    var _annotations: List<Annotation> = emptyList()

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only the first
     * result is stored and returned to all.
     */
    val lazyDescriptor: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, FlightsViewModelInitializer(this, 13))

    constructor(baseClass: KClass<*>, classAnnotations: Array<Annotation>) : this(baseClass) {
        _annotations = classAnnotations.asList()
    }

    override val descriptor: SerialDescriptor get() = lazyDescriptor.value as SerialDescriptor

    fun g(): KClass<*> = baseClass

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
