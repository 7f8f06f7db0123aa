package caltarix.network

object HttpEngineFactory : Ca.j {
    override fun a(block: za.a_2): Ca.e_2 {
        val config = HttpEngineConfig()
        // The caller's block fills in the config before the engine is built.
        block.invoke(config)
        return HttpEngine(config)
    }
}
