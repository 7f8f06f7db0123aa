/*
 * Four named visibility states, including the transitions between shown and hidden.
 */
package com.welroria.blueboxife.util

enum class ProgressStatus {
    VISIBLE,
    APPEARING,
    HIDING,
    HIDDEN
}
