package notify.model

import java.util.UUID

/** Makes new random ids (a UUID's 36-character text). */
class CryptoProvider {
    fun generate(): String = UUID.randomUUID().toString()
}
