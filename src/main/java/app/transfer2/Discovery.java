/* Finds the laptops on the phone's local networks. */
package app.transfer2;

public final class Discovery {
    /**
     * Discovery over the given local networks for timeoutMs, or until wantedId, when given, has
     * answered. Each network gets a UDP socket on the phone's address there, bound to Wi-Fi where
     * that applies, which sends "BEAM?" to the subnet's broadcast address (DiscoveryTask mode 0)
     * and hears the replies (mode 2); when nothing has answered after 1.2 s, mode 1 asks every
     * host of the subnets for /ping. Returns the laptops found, sorted by name.
     */
    public static java.util.List find(java.util.ArrayList nets, long timeoutMs, String wantedId) {
        java.util.concurrent.ConcurrentHashMap found = new java.util.concurrent.ConcurrentHashMap();
        long deadline = System.nanoTime() + timeoutMs * 1000000L;
        java.util.ArrayList samples = new java.util.ArrayList();
        for (Object next : nets) {
            LocalAddress local = (LocalAddress) next;
            java.net.DatagramSocket socket = null;
            try {
                socket = new java.net.DatagramSocket(new java.net.InetSocketAddress(local.address, 0));
                socket.setBroadcast(true);
                if (local.bindUdp != null) {
                    local.bindUdp.invoke(socket);
                }
                int broadcast = LocalAddress.addressToInt(local.address) | ~local.netmask();
                java.net.InetAddress address = java.net.InetAddress.getByAddress(new byte[]{
                        (byte) (broadcast >>> 24), (byte) (broadcast >>> 16), (byte) (broadcast >>> 8), (byte) broadcast});
                samples.add(new UdpProbe(socket, java.util.Collections.singletonList(address)));
            } catch (Throwable th) {
                // A network whose socket cannot be opened is left out of the UDP probe.
                if (socket != null) {
                    socket.close();
                }
            }
        }
        java.util.ArrayList threads = new java.util.ArrayList();
        threads.add(start(new DiscoveryTask(samples, deadline, wantedId, found, 0)));
        for (Object sample : samples) {
            threads.add(start(new DiscoveryTask(((UdpProbe) sample).socket, deadline, wantedId, found, 2)));
        }
        threads.add(start(new DiscoveryTask(found, nets, deadline, wantedId)));
        try {
            for (Object thread : threads) {
                ((Thread) thread).join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            for (Object sample : samples) {
                ((java.net.DatagramSocket) ((UdpProbe) sample).socket).close();
            }
        }
        java.util.ArrayList devices = new java.util.ArrayList(found.values());
        java.util.Collections.sort(devices, new app.transfer.ItemComparator(1));
        return devices;
    }

    private static Thread start(DiscoveryTask task) {
        Thread thread = new Thread(task::invoke, "beam-discovery");
        thread.start();
        return thread;
    }
}
