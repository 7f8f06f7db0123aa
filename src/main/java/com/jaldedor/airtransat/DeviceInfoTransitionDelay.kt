package com.jaldedor.airtransat

import app.selnelia.loadingDelayMillis

/** How long a screen waits for a closing route's transition before it opens the next: the device's loading delay (its own value is nowhere). */
fun DeviceInfo.transitionDelayMillis(): Long = loadingDelayMillis()
