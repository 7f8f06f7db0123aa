// Stand-in for kotlinx-coroutines' internal SafeCollector (only the context it collects in).
package app.di2

import kotlin.coroutines.CoroutineContext

// The collector that kotlinx's flow builder hands to a flow's block: it checks that each emission comes from the
// context it collects in. DefinitionLambda's last kind is that check's fold step, reading the collecting context.
class SafeCollector(@JvmField val collectContext: CoroutineContext)
