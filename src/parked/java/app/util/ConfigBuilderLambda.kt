/*
 * Each call builds a new ExcursionAdapter2 and applies the stored configuration block to it.
 */
package app.util

import e7.ExcursionAdapter2

class ConfigBuilderLambda(val block: ExcursionAdapter2.() -> Unit) : () -> ExcursionAdapter2 {
    override fun invoke(): ExcursionAdapter2 {
        return ExcursionAdapter2().apply {
            block()
        }
    }
}
