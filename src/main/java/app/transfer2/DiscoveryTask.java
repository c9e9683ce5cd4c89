/*
 * Runs one strand of device discovery, chosen by mode, until StreamUtils.isDone reports true for
 * the shared deadline, token and found map. Mode 0 keeps sending a fixed UDP probe to every
 * address of each UdpProbe. Mode 1 waits briefly and, if nothing has been found yet, probes every
 * host of each suitable local subnet over TCP through PingTask on a thread pool. Other modes read
 * UDP replies from a socket and parse them into DiscoveredDevice entries. Every strand checks the
 * same found map, and modes 1 and up write into it.
 */
package app.transfer2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import streams.StreamUtils;


import kotlin.text.Charsets;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DiscoveryTask implements Function0 {
    /**
     * Selects the branch taken in invoke; the four-argument constructor always sets 1.
     */
    public final int mode;
    public final long deadline;
    /**
     * Keyed by DiscoveredDevice.id, so a device reported twice replaces its earlier entry instead
     * of adding a duplicate.
     */
    public final ConcurrentHashMap found;
    /**
     * Its type depends on mode: an ArrayList of UdpProbe for 0, an ArrayList of LocalAddress for
     * 1, and a DatagramSocket otherwise.
     */
    public final Object payload;
    public final String token;

    public DiscoveryTask(Object obj, long j, String str, ConcurrentHashMap found, int i) {
        this.mode = i;
        this.payload = obj;
        this.deadline = j;
        this.token = str;
        this.found = found;
    }

    // Mode 0 broadcasts UDP probes, mode 1 pings every host of the local subnets,
    // any other mode listens for UDP replies.
    @Override
    public final Object invoke() {
        try {
            int mode = this.mode;
            ConcurrentHashMap found = this.found;
            String token = this.token;
            long deadline = this.deadline;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            switch (mode) {
                case 0: {
                    ArrayList list = (ArrayList) payload;
                    // The probe body never changes, so it is encoded once outside the send loop.
                    byte[] bytes = "BEAM?".getBytes(Charsets.UTF_8);
                    // Each round sends one probe to every address of every socket and then sleeps
                    // 400 ms, so isDone is only checked between rounds.
                    while (!StreamUtils.isDone(deadline, token, found)) {
                        for (Object next : list) {
                            UdpProbe sample = (UdpProbe) next;
                            DatagramSocket socket = (DatagramSocket) sample.socket;
                            for (InetAddress address : (List<InetAddress>) sample.addresses) {
                                try {
                                    socket.send(new DatagramPacket(bytes, bytes.length, address, 47821));
                                } catch (Throwable th) {
                                    // A failed send is wrapped and dropped, so one unreachable
                                    // address does not stop the remaining sends in the round.
                                    kotlin.ResultKt.createFailure(th);
                                }
                            }
                        }
                        Thread.sleep(400L);
                    }
                    return unit;
                }
                case 1: {
                    ArrayList addresses = (ArrayList) payload;
                    // After the 1.2 s wait the sweep is skipped entirely if discovery is already
                    // done or any device has been found.
                    Thread.sleep(1200L);
                    if (!StreamUtils.isDone(deadline, token, found) && found.isEmpty()) {
                        // At most 64 pings run at once; the rest wait in the pool's queue.
                        ExecutorService pool = Executors.newFixedThreadPool(64);
                        for (Object next : addresses) {
                            LocalAddress localAddr = (LocalAddress) next;
                            Inet4Address ownAddress = localAddr.address;
                            int prefix = localAddr.prefix;
                            List hosts;
                            // Only prefixes 22 to 30 are swept, giving between 1022 hosts (/22)
                            // and 2 hosts (/30) per address; any other prefix yields no hosts.
                            if (prefix >= 22 && prefix <= 30) {
                                int net = LocalAddress.addressToInt(ownAddress) & localAddr.netmask();
                                // Host numbers without the network and broadcast addresses.
                                IntRange range = kotlin.ranges.RangesKt.until(1, (1 << 32 - prefix) - 1);
                                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                                Iterator it = range.iterator();
                                while (true) {
                                    IntIterator intIterator = (IntIterator) it;
                                    if (!intIterator.hasNext()) {
                                        break;
                                    }
                                    // Adding the host number to the base gives the address, and
                                    // the shifts split it into the big-endian bytes that
                                    // getByAddress expects.
                                    int addrInt = intIterator.nextInt() + net;
                                    InetAddress address = InetAddress.getByAddress(
                                            new byte[]{
                                                    (byte) (addrInt >>> 24),
                                                    (byte) (addrInt >>> 16),
                                                    (byte) (addrInt >>> 8),
                                                    (byte) addrInt
                                            });
                                    destination.add(address);
                                }
                                ArrayList destination2 = new ArrayList<>();
                                for (Object addr : destination) {
                                    // The device's own address is removed so it never pings
                                    // itself.
                                    if (!Intrinsics.areEqual((InetAddress) addr, ownAddress)) {
                                        destination2.add(addr);
                                    }
                                }
                                hosts = destination2;
                            } else {
                                hosts = CollectionsKt.emptyList();
                            }
                            for (InetAddress host : (List<InetAddress>) hosts) {
                                pool.execute(new PingTask(host, localAddr, deadline, token, found));
                            }
                        }
                        // shutdown lets queued pings still run; the loop then polls every 200 ms
                        // so it can stop waiting as soon as isDone is true.
                        pool.shutdown();
                        while (!StreamUtils.isDone(deadline, token, found) && !pool.awaitTermination(200L, TimeUnit.MILLISECONDS)) {
                        }
                        // Interrupts running pings and drops queued ones when discovery ends
                        // before the pool drains.
                        pool.shutdownNow();
                    }
                    return unit;
                }
                default: {
                    DatagramSocket socket = (DatagramSocket) payload;
                    // With a 250 ms timeout, receive throws regularly even when no packets arrive,
                    // so isDone is rechecked at least that often.
                    socket.setSoTimeout(250);
                    // Datagrams longer than 1024 bytes are truncated to the buffer.
                    byte[] buf = new byte[1024];
                    while (!StreamUtils.isDone(deadline, token, found)) {
                        try {
                            DatagramPacket packet = new DatagramPacket(buf, 1024);
                            socket.receive(packet);
                            String hostAddress = packet.getAddress().getHostAddress();
                            if (hostAddress == null) {
                                continue;
                            }
                            byte[] data = packet.getData();
                            int length = packet.getLength();
                            // Only the received length is decoded, because the reused buffer can
                            // still hold bytes from a longer earlier packet.
                            DiscoveredDevice discoveredDevice = StreamUtils.parseDevice(new String(data, 0, length, Charsets.UTF_8), hostAddress);
                            if (discoveredDevice != null) {
                                found.put(discoveredDevice.id, discoveredDevice);
                            }
                        } catch (Exception unused) {
                            // Receive timeouts and unreadable packets are skipped.
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as InterruptedException from sleep leave invoke unwrapped,
            // even though Function0.invoke declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a subnet-sweep task (mode 1) over the given LocalAddress list.
     */
    public DiscoveryTask(ConcurrentHashMap found, ArrayList addresses, long j, String str) {
        this.mode = 1;
        this.found = found;
        this.payload = addresses;
        this.deadline = j;
        this.token = str;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
