/*
 * Stands for a token result that carries no token, alongside `TokenResult.Value`.
 */
package notify.model

object Empty:TokenResult()
