/*
 * Describes one local IPv4 interface address with its prefix length, an optional SocketFactory for
 * opening TCP connections and a bindUdp function. It provides integer helpers for subnet
 * arithmetic: DiscoveryTask combines addressToInt and netmask to find the subnet base, and
 * PingTask uses the socket factory. Equality and hashing cover all four fields.
 */
package app.transfer2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import node.NodeComposable;

import app.actions.SwitchLambda;

import java.net.Inet4Address;

import javax.net.SocketFactory;

public final class LocalAddress {
    public final Inet4Address address;
    public final int prefix;
    public final SocketFactory socketFactory;
    public final Function1 bindUdp;

    public LocalAddress(Inet4Address address, int prefix, SocketFactory socketFactory, SwitchLambda bindUdp) {
        this.address = address;
        this.prefix = prefix;
        this.socketFactory = socketFactory;
        this.bindUdp = bindUdp;
    }

    public static int addressToInt(Inet4Address address) {
        byte[] bytes = address.getAddress();
        int result = 0;
        for (byte b : bytes) {
            result = (result << 8) | ((int) b) & 0xFF;
        }
        return result;
    }

    public final int netmask() {
        // Shifting all ones left by 32 minus prefix leaves that many leading one bits, e.g. 24
        // gives 0xFFFFFF00. Prefix 0 is handled separately because Java masks int shift counts to
        // five bits, so a shift by 32 would leave all ones.
        return this.prefix == 0 ? 0 : 0xFFFFFFFF << (32 - this.prefix);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalAddress)) return false;
        LocalAddress that = (LocalAddress) o;
        return Intrinsics.areEqual(address, that.address) &&
                prefix == that.prefix &&
                Intrinsics.areEqual(socketFactory, that.socketFactory) &&
                Intrinsics.areEqual(bindUdp, that.bindUdp);
    }

    @Override
    public final int hashCode() {
        int result = address.hashCode() * 31;
        int withPrefix = NodeComposable.combineIntHash(prefix, result, 31);
        int withFactory = (withPrefix + (socketFactory == null ? 0 : socketFactory.hashCode())) * 31;
        return withFactory + (bindUdp != null ? bindUdp.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalAddr(addr=" + address + ", prefix=" + prefix + ", socketFactory=" + socketFactory + ", bindUdp=" + bindUdp + ")";
    }
}
