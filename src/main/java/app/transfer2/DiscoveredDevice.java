/*
 * Immutable record of one device found on the network: id, name, host and port. Equality and
 * hashing use all four fields, and the discovery tasks store instances in a shared map keyed by
 * id.
 */
package app.transfer2;

import kotlin.jvm.internal.Intrinsics;

import node.NodeComposable;

public final class DiscoveredDevice {
    public final String id;
    public final String name;
    public final String host;
    public final int port;

    public DiscoveredDevice(String id, String name, String host, int port) {
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscoveredDevice)) return false;
        DiscoveredDevice that = (DiscoveredDevice) o;
        return Intrinsics.areEqual(id, that.id) &&
                Intrinsics.areEqual(name, that.name) &&
                Intrinsics.areEqual(host, that.host) &&
                port == that.port;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and host through NodeComposable.combineHash with multiplier 31, then adds
        // the port hash, so devices that are equal under equals get the same hash.
        int result = NodeComposable.combineHash(NodeComposable.combineHash(id.hashCode() * 31, 31, name), 31, host);
        return Integer.hashCode(port) + result;
    }

    @Override
    public final String toString() {
        return "Found(id=" + id + ", name=" + name + ", host=" + host + ", port=" + port + ")";
    }
}
