/*
 * Pairs network info with the stream that its results go to.
 */
package network;

import channels.Stream;
import connectivity.NetworkInfo2;

public final class NetworkRequest {
    public final NetworkInfo2 info;
    public final Stream sink;

    public NetworkRequest(NetworkInfo2 info, Stream sink) {
        this.info = info;
        this.sink = sink;
    }
}
