package app.consent

// ButtonBinder's kind 0 (see src/main/java/app/consent/ButtonBinder.kt), unchanged: its receiver `m0.i0_2` and `zb.j`
// are obfuscated (a graphics layer scope's setter, a range's coerceAtLeast); nothing calls the kind.
internal fun ButtonBinder.parkedKind(receiver: Any?) {
            // Kind 0 needs a non-null action whose result is a Number. A null action throws
            // NullPointerException, and the result is passed on as a Float.
            (receiver as m0.i0_2).a(zb.j.a((action!!.invoke() as Number).toFloat(), 0.0f))
}
