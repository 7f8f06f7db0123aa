package caltarix.network

import Tc.H_2

/**
 * Each call builds a new client from a fresh builder.
 */
internal val httpClientCreator: () -> H_2 = { H_2(H_2.a_2()) }
