package upsell

import app.flight.adapter.enumAdapter
import app.models.types.Upsell
import com.apollographql.apollo.api.Adapter

/** A next best step's upsell: the Upsell enum by its raw value (UNKNOWN__ for a value this build does not know). */
object UpsellAdapter : Adapter<Upsell> by enumAdapter<Upsell>()
