// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the current kind of network connection.
package com.dralanor.scratch.core.connectivity;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface SCRATCHConnectivityService {
    enum ConnectionType { NO_INTERNET, WIFI, CELLULAR, OTHER }

    ConnectionType getConnectionType();
    SCRATCHObservable<ConnectionType> getConnectionTypeObservable();
}
