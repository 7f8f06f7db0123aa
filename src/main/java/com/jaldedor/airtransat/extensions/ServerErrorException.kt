/*
 * Exception whose message reports a server error for the named mutation.
 */
package com.jaldedor.airtransat.extensions

class ServerErrorException(mutationName: String) : Exception("Mutation $mutationName server error")
