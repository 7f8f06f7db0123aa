package app.callbacks

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** A Koin definition body as the first commit's app/di4/FactoryDefinition implements it: the scope and the parameters in, the value out. */
typealias ComposeFunction2 = (Scope, ParametersHolder) -> Any
