package app.callbacks

import i.w_2

// BackCallbackAdapter's kind 2 (see it in src/main/java), unchanged: the obfuscated i.w_2.D is appcompat's
// AppCompatDelegateImpl.onBackPressed, which is package-private.
private fun BackCallbackAdapter.parkedKind(kind: Int, target: Any) {
        when (kind) {
            2 -> {
                (target as w_2).D()
            }
        }
}
