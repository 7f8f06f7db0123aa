package com.jaldedor.airtransat.entertainment

import com.welroria.blueboxife.BlueboxLauncher

// The entertainment screens call initialise() on the launcher after setting its listener; the SDK's launcher in the
// build initialises itself when it is built (its init block reads the options and wires its button), so nothing is
// left to do here.
fun BlueboxLauncher.initialise() = Unit
