package caltarix.network

import Tc.H_2

/**
 * Configuration applied to a client builder.
 */
internal val engineConfigBlock: H_2.a_2.() -> Unit = {
    h = false
    i = false
    f = true
}
