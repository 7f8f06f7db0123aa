package app.ui.compose

class KeyboardActionHandler(
    private val onDone: C0.j1_2?,
    private val focusManager: k0.f_2,
    private val kind: Int,
) : Function1<L.r0_2, Unit> {
    /**
     * Every kind runs the same steps: it invokes onDone when present, then passes the focus
     * manager to k0.f_2.a.
     */
    override fun invoke(scope: L.r0_2): Unit =
        when (this.kind) {
            0,
            1,
            2,
            3,
            -> {
                if (this.onDone != null) {
                    (this.onDone as C0.C0_2).a()
                }
                k0.f_2.a(this.focusManager)
            }

            else -> {
                if (this.onDone != null) {
                    (this.onDone as C0.C0_2).a()
                }
                k0.f_2.a(this.focusManager)
            }
        }
}
