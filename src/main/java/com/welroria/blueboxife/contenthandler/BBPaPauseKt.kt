/*
 * Top-level constants; TAG is the log tag used throughout BBPaPause.
 */
@file:JvmName("BBPaPauseKt")

package com.welroria.blueboxife.contenthandler

const val TAG = "PAPAUSE"
const val ENCRYPTED = true
