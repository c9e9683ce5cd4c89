/*
 * Value record of a known device: id, name, token, host and port, all set once in the constructor
 * and then compared, hashed and printed field by field.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

public final class SavedDevice {
    public final String host;
    public final String id;
    public final String name;
    public final int port;
    public final String token;

    public SavedDevice(String id, String name, String token, String host, int port) {
        this.id = id;
        this.name = name;
        this.token = token;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedDevice)) {
            return false;
        }
        SavedDevice d = (SavedDevice) obj;
        // Equality needs all five fields to match, so the same id with a new host, port or token
        // counts as a different device.
        if (!Intrinsics.areEqual(this.id, d.id) || !Intrinsics.areEqual(this.name, d.name) || !Intrinsics.areEqual(this.token, d.token) || !Intrinsics.areEqual(this.host, d.host) || this.port != d.port) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same five fields that equals compares, starting from
        // id.hashCode() * 31 and adding the port's hash last.
        return Integer.hashCode(this.port) + b2.i0_2.c(b2.i0_2.c(b2.i0_2.c(this.id.hashCode() * 31, 31, this.name), 31, this.token), 31, this.host);
    }

    @Override
    public final String toString() {
        return "Saved(id=" + this.id + ", name=" + this.name + ", token=" + this.token + ", host=" + this.host + ", port=" + this.port + ")";
    }
}
