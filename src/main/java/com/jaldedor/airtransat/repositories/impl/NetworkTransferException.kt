package com.jaldedor.airtransat.repositories.impl

/**
 * Carries only the message; no cause is attached.
 */
class NetworkTransferException(message: String): Exception(message)
