package com.jaldedor.airtransat.binding

import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper

/**
 * Store custom configuration for the ViewModel framework
 */
class Configuration {
    /**
     * Each call builds a new JaldedorResourceMapper instead of sharing one instance.
     */
    fun resourceMapper(): AndroidImageResourceMapper = JaldedorResourceMapper()
}
