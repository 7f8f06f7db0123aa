package app.ui3

class StateCollector(
    val onChanged: C0.G0_2
) {
    suspend fun collect(scope: w0.E_2) {
        // Kind 0 runs onChanged for each event and does not forward its offset.
        val onTap = ActionLambda(onChanged, 0)
        B.u1_2.d(scope, onTap)
    }
}
