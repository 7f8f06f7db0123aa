package app.alerts

import app.network.NetworkType
import kotlinx.coroutines.flow.Flow

/** The connectivity flow as the first commit's app/di4/FactoryDefinition asks the scope for it (AssistanceViewModelImpl's connectivityState). */
typealias AlertStream = Flow<NetworkType?>
