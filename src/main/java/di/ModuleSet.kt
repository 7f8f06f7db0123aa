package di

import org.koin.core.module.Module

/** The app's Koin modules; AppContainer.install loads them next to its own container module. */
class ModuleSet {
    val all: List<Module> = emptyList()
}
