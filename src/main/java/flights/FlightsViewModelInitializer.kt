package flights

import app.di.PolymorphicSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * A lazy value's initializer, chosen by kind. Kind 13 is app/di/PolymorphicSerializer's descriptor, as
 * kotlinx-serialization describes a polymorphic value: its type name, then the value itself, looked up by that name,
 * with the serializer's annotations. Its other kinds are not in the first commit.
 */
class FlightsViewModelInitializer(val owner: Any?, val kind: Int) : () -> Any? {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        13 -> {
            val serializer = owner as PolymorphicSerializer
            buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                element("type", String.serializer().descriptor)
                element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
                )
                annotations = serializer._annotations
            }
        }
        else -> throw IllegalArgumentException("No initializer of kind $kind")
    }
}
