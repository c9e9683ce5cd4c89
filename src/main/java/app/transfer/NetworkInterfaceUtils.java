/*
 * Finds which local IPv4 network can reach a given host and returns the socket factory for it.
 * findLocalNetworks takes the first Wi-Fi network ConnectivityManager reports and collects its
 * link addresses. It then walks every interface that is up, not loopback and not on the ignore
 * list, and records each site-local IPv4 address with its prefix length. Only addresses that also
 * belong to that Wi-Fi network carry its socket factory and a SwitchLambda(8) binder. socketFactoryFor
 * resolves the host and returns the factory of the first recorded address whose subnet contains
 * it. A match on a non-Wi-Fi interface therefore still yields null.
 */
package app.transfer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.net.SocketFactory;

import app.actions.SwitchLambda;
import app.transfer2.LocalAddress;

public abstract class NetworkInterfaceUtils {

	// interfaces whose names start with one of these prefixes are skipped
	public static final List<String> ignoredInterfacePrefixes = kotlin.collections.CollectionsKt.listOf(new String[]{"rmnet", "ccmni", "dummy", "tun", "lo", "ifb", "v4-", "clat", "ipsec", "seth", "r_rmnet"});

	// socket factory of the local address whose subnet contains the given host, or null
	public static SocketFactory socketFactoryFor(Context context, String laptopIp) {
		Object resolved;
		Object match;
		try {
			// getByName parses a literal address without a lookup, but a host name goes through
			// DNS, so this call can block.
			resolved = InetAddress.getByName(laptopIp);
		} catch (Throwable th) {
			resolved = kotlin.ResultKt.createFailure(th);
		}
		// A kotlin.Result.Failure value counts as no address, so the method returns null before any interface is
		// scanned.
		if (resolved instanceof kotlin.Result.Failure) {
			resolved = null;
		}
		InetAddress inetAddress = (InetAddress) resolved;
		if (inetAddress == null) {
			return null;
		}
		ArrayList localNetworks = findLocalNetworks(context);
		Iterator it = localNetworks.iterator();
		while (true) {
			if (!it.hasNext()) {
				match = null;
				break;
			}
			match = it.next();
			LocalAddress local = (LocalAddress) match;
			if ((inetAddress instanceof Inet4Address) && (LocalAddress.addressToInt((Inet4Address) inetAddress) & local.netmask()) == (local.netmask() & LocalAddress.addressToInt(local.address))) {
				break;
			}
		}
		// The first matching entry wins, in interface enumeration order, even if a later entry is
		// the Wi-Fi one.
		LocalAddress local2 = (LocalAddress) match;
		if (local2 != null) {
			return local2.socketFactory;
		}
		return null;
	}

	public static ArrayList findLocalNetworks(Context context) {
		Object interfaces;
		List wifiAddresses;
		ArrayList localAddresses;
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
		ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
		Network[] allNetworks = connectivityManager2.getAllNetworks();
		// first network that runs over Wi-Fi
		Network network = null;
		int index = 0;
		while (true) {
			if (index >= allNetworks.length) {
				break;
			}
			Network candidate = allNetworks[index];
			NetworkCapabilities networkCapabilities = connectivityManager2.getNetworkCapabilities(candidate);
			// Networks with no capabilities are passed over. The search stops at the first Wi-Fi
			// network, so any further Wi-Fi networks are never used.
			if (networkCapabilities == null || !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
				index++;
			} else {
				network = candidate;
				break;
			}
		}
		LinkProperties linkProperties;
		List<LinkAddress> linkAddresses;
		// If there is no Wi-Fi network, no LinkProperties or no address list, no address is later
		// treated as being on Wi-Fi.
		if (network == null || (linkProperties = connectivityManager.getLinkProperties(network)) == null || (linkAddresses = linkProperties.getLinkAddresses()) == null) {
			wifiAddresses = null;
		} else {
			ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(linkAddresses, 10));
			Iterator it = linkAddresses.iterator();
			while (it.hasNext()) {
				// Only the InetAddress of each LinkAddress is kept and its prefix length is
				// dropped, so the contains check below compares addresses with InetAddress.equals.
				arrayList2.add(((LinkAddress) it.next()).getAddress());
			}
			wifiAddresses = arrayList2;
		}
		if (wifiAddresses == null) {
			wifiAddresses = kotlin.collections.CollectionsKt.emptyList();
		}
		localAddresses = new ArrayList();
		try {
			interfaces = NetworkInterface.getNetworkInterfaces();
			if (interfaces != null) {
				interfaces = Collections.list((Enumeration) interfaces);
			} else {
				interfaces = null;
			}
		} catch (Throwable th) {
			interfaces = kotlin.ResultKt.createFailure(th);
		}
		List list3 = (List) (interfaces instanceof kotlin.Result.Failure ? null : interfaces);
		if (list3 == null) {
			list3 = kotlin.collections.CollectionsKt.emptyList();
		}
		nextInterface:
		for (Object item : list3) {
			NetworkInterface networkInterface = (NetworkInterface) item;
			Object skip;
			try {
				skip = !networkInterface.isUp() || networkInterface.isLoopback();
			} catch (Throwable th2) {
				skip = kotlin.ResultKt.createFailure(th2);
			}
			// If the up or loopback query produced a kotlin.Result.Failure value, the interface is skipped rather
			// than trusted.
			boolean failed = skip instanceof kotlin.Result.Failure;
			Boolean bool = Boolean.TRUE;
			if (failed) {
				skip = bool;
			}
			if (((Boolean) skip).booleanValue()) {
				continue;
			}
			Iterator<String> it2 = ignoredInterfacePrefixes.iterator();
			while (it2.hasNext()) {
				String name = networkInterface.getName();
				// One matching prefix is enough to skip the whole interface without reading its
				// addresses.
				if (kotlin.text.StringsKt.startsWith(name, it2.next(), false)) {
					continue nextInterface;
				}
			}
			Iterator<InterfaceAddress> it3 = networkInterface.getInterfaceAddresses().iterator();
			while (it3.hasNext()) {
				InterfaceAddress interfaceAddress = it3.next();
				InetAddress address = interfaceAddress.getAddress();
				Inet4Address inet4Address = address instanceof Inet4Address ? (Inet4Address) address : null;
				// isSiteLocalAddress limits this to the private IPv4 ranges 10/8, 172.16/12 and
				// 192.168/16, so public and link-local addresses are never recorded.
				if (inet4Address != null && inet4Address.isSiteLocalAddress()) {
					// An address gets the Wi-Fi socket factory and binder only when it appears
					// among that network's link addresses. Every other address keeps both as null.
					boolean onWifi = network != null && wifiAddresses.contains(inet4Address);
					short networkPrefixLength = interfaceAddress.getNetworkPrefixLength();
					SocketFactory socketFactory = onWifi ? network.getSocketFactory() : null;
					SwitchLambda binder = onWifi ? new SwitchLambda(8, network) : null;
					// Entries are added per address, so an interface with two qualifying IPv4
					// addresses produces two entries.
					localAddresses.add(new LocalAddress(inet4Address, networkPrefixLength, socketFactory, binder));
				}
			}
		}
		return localAddresses;
	}
}
