package app.ui.consent

import Ha.d_2
import io.ktor.client.HttpClientConfig

// ConfigLambda's obfuscated calls (see src/main/java/app/ui/consent/ConfigLambda.kt, where their kinds keep the rest),
// unchanged: the compose-ui semantics member `H0.z_2.e` (a receiver-only SemanticsPropertyReceiver call; which one is
// unknown) and the ktor plugin `Ha.d_2.g` with its configuration `za.a_2.d`. Kind 9's
// other installs run (the files store's HTTP client); nothing calls the other kinds.
internal fun ConfigLambda.parkedKinds(funcNumber: Int, p1: Any?): Any? = when (funcNumber) {
        2 -> H0.z_2.e(p1 as SemanticsPropertyReceiver)
        4 -> H0.z_2.e(p1 as SemanticsPropertyReceiver)
        9 -> (p1 as HttpClientConfig<*>).install(d_2.g, za.a_2.d)
        12 -> H0.z_2.e(p1 as SemanticsPropertyReceiver)
        15 -> H0.z_2.e(p1 as SemanticsPropertyReceiver)
        16 -> H0.z_2.e(p1 as SemanticsPropertyReceiver)
        17 -> H0.z_2.e(p1 as SemanticsPropertyReceiver)
        else -> Unit
}
