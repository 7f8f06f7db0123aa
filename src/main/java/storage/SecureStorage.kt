package storage

import app.crypto.CryptoProvider

/** Written: app/di4/DefinitionDispatcher's definition 4 builds it from the crash reporter; nothing calls a member. */
class SecureStorage(val cryptoProvider: CryptoProvider)
