// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the connection type as Android's
// ConnectivityManager reports the active network (read when asked; the observable replays the type read at creation).
package com.dralanor.scratch.core.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public class ConnectivityServiceImpl implements SCRATCHConnectivityService {
    private final Context context;
    private final SCRATCHObservableImpl<ConnectionType> connectionTypeObservable;

    public ConnectivityServiceImpl(Context context) {
        this.context = context;
        this.connectionTypeObservable = new SCRATCHObservableImpl<>(true, getConnectionType());
    }

    @Override
    public ConnectionType getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) return ConnectionType.NO_INTERNET;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return ConnectionType.WIFI;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return ConnectionType.CELLULAR;
        return ConnectionType.OTHER;
    }

    @Override
    public SCRATCHObservable<ConnectionType> getConnectionTypeObservable() {
        return connectionTypeObservable;
    }
}
