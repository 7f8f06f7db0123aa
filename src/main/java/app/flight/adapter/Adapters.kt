package app.flight.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** Apollo's built-in adapters under the facade name the adapters of this package use. */
object Adapters {
    @JvmField val StringAdapter = com.apollographql.apollo.api.StringAdapter
    @JvmField val NullableStringAdapter = com.apollographql.apollo.api.NullableStringAdapter
    @JvmField val BooleanAdapter = com.apollographql.apollo.api.BooleanAdapter
    @JvmField val NullableBooleanAdapter = com.apollographql.apollo.api.NullableBooleanAdapter
    @JvmField val IntAdapter = com.apollographql.apollo.api.IntAdapter
    @JvmField val NullableIntAdapter = com.apollographql.apollo.api.NullableIntAdapter
    @JvmField val stringAdapter = StringAdapter
    @JvmField val nullableStringAdapter = NullableStringAdapter
    @JvmField val booleanAdapter = BooleanAdapter
    @JvmField val nullableBooleanAdapter = NullableBooleanAdapter
    @JvmField val intAdapter = IntAdapter
    fun <T> obj(a: Adapter<T>): Adapter<T> = a.obj()
    fun <T : Any> nullable(a: Adapter<T>): Adapter<T?> = a.nullable()
    fun <T> adapterOf(a: Adapter<T>): Adapter<T> = a.obj()
    fun <T : Any> nullableOf(a: Adapter<T>): Adapter<T?> = a.nullable()
}

typealias AdapterHelpers = util.HashCombiner

/** Apollo 2's name of an adapter (Apollo 3 and 4 call it Adapter), as the adapters of this package spell it. */
typealias ResponseAdapter<T> = Adapter<T>
