/*
 * One local network's UDP probe during discovery: the socket bound to the phone's address there
 * and the broadcast addresses that the "BEAM?" probe is sent to from it.
 */
package app.transfer2;

public final class UdpProbe {
    public final Object socket;
    public final Object addresses;

    public UdpProbe(Object socket, Object addresses) {
        this.socket = socket;
        this.addresses = addresses;
    }
}
