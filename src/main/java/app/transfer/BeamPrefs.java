/*
 * Static helpers over two SharedPreferences files. "beam" holds the paired device, the push_ times
 * and the got_ sets. "beam_settings" holds the toggles, the transfer totals, the clip_ times and
 * the backup values. Every write uses apply, so it returns before the data reaches disk, and every
 * read falls back to a fixed default, so nothing has to be seeded first.
 */
package app.transfer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class BeamPrefs {
    /**
     * Defaults used by getSettingEnabled. A key absent from this map reads as false.
     */
    public static final Object defaultSettings = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("auto", Boolean.TRUE),
            new kotlin.Pair("background", Boolean.TRUE),
            new kotlin.Pair("clipboard", Boolean.TRUE),
            new kotlin.Pair("backup", Boolean.FALSE),
            new kotlin.Pair("onboarded", Boolean.FALSE)});

    /**
     * Read-modify-write of one direction's totals: the current values come from loadStats on the
     * same file, and only that direction's two keys are rewritten. Example: with up_b at 1000 and
     * up_f at 2, an upload of 500 bytes in 1 file stores 1500 and 3.
     */
    public static void addTransferred(Context context, boolean upload, long bytes, long files) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam_settings", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        TransferStats stats = loadStats(context);
        if (upload) {
            editor.putLong("up_b", stats.upBytes + bytes);
            editor.putLong("up_f", stats.upFiles + files);
        } else {
            editor.putLong("down_b", stats.downBytes + bytes);
            editor.putLong("down_f", stats.downFiles + files);
        }
        editor.apply();
    }

    /**
     * Returns 0 when backup_total has never been stored.
     */
    public static long getBackupTotal(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam_settings", 0);
        return sharedPreferences.getLong("backup_total", 0L);
    }

    // Clears the "beam" preferences, keeping only the "push_" and "got_" entries.
    public static void keepPushAndGotKeys(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam", 0);
        Map all = sharedPreferences.getAll();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        // Kept entries are copied out first because the clear below discards every key in the
        // file, including id, token, name, host and port. Once that clear runs, loadDevice returns
        // null.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
            String key = (String) entry.getKey();
            kotlin.jvm.internal.Intrinsics.checkNotNull(key);
            if (kotlin.text.StringsKt.startsWith(key, "push_", false) || kotlin.text.StringsKt.startsWith(key, "got_", false)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        sharedPreferences.edit().clear().apply();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Only Long and Set values are written back, and Set members are rewritten as their
            // String.valueOf forms. A kept entry of any other type is lost after the clear.
            if (value instanceof Long) {
                editor.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Set) {
                Iterable values = (Iterable) value;
                ArrayList strings = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
                for (Object item : values) {
                    strings.add(String.valueOf(item));
                }
                editor.putStringSet(key, kotlin.collections.CollectionsKt.toSet(strings));
            }
        }
        editor.apply();
    }

    /**
     * A stored boolean wins. Otherwise the defaultSettings value is used: an unset "auto" reads
     * true, an unset "backup" reads false, and an unknown key reads false.
     */
    public static boolean getSettingEnabled(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam_settings", 0);
        Boolean bool = (Boolean) ((Map) defaultSettings).get(key);
        return sharedPreferences.getBoolean(key, bool != null ? bool.booleanValue() : false);
    }

    /**
     * Reads the set stored under got_ plus id, so id "a1" reads the key "got_a1". These entries
     * survive keepPushAndGotKeys.
     */
    public static Set getGotSet(Context context, String id) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam", 0);
        Set<String> stringSet = sharedPreferences.getStringSet("got_".concat(id), kotlin.collections.SetsKt.emptySet());
        kotlin.jvm.internal.Intrinsics.checkNotNull(stringSet);
        return kotlin.collections.CollectionsKt.toSet((Iterable) stringSet);
    }

    /**
     * Both id and token are required, and the result is null if either is missing. Otherwise name
     * defaults to "Laptop", host to an empty string and port to 8765.
     */
    public static SavedDevice loadDevice(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam", 0);
        String id = sharedPreferences.getString("id", null);
        if (id == null) {
            return null;
        }
        String token = sharedPreferences.getString("token", null);
        if (token == null) {
            return null;
        }
        String name = sharedPreferences.getString("name", "Laptop");
        kotlin.jvm.internal.Intrinsics.checkNotNull(name);
        String host = sharedPreferences.getString("host", "");
        kotlin.jvm.internal.Intrinsics.checkNotNull(host);
        return new SavedDevice(id, name, token, host, sharedPreferences.getInt("port", 8765));
    }

    public static void setBackupSince(Context context, long since) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam_settings", 0);
        sharedPreferences.edit().putLong("backup_since", since).apply();
    }

    /**
     * Clip times are written to "beam_settings", so keepPushAndGotKeys, which only touches "beam",
     * leaves them in place.
     */
    public static void setClipTime(Context context, String id, long time) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam_settings", 0);
        sharedPreferences.edit().putLong("clip_".concat(id), time).apply();
    }

    /**
     * Stored under push_ plus id in "beam", which is one of the two prefixes that
     * keepPushAndGotKeys preserves.
     */
    public static void setPushTime(Context context, String id, long time) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam", 0);
        sharedPreferences.edit().putLong("push_".concat(id), time).apply();
    }

    /**
     * Each unset counter reads as 0, so a fresh file yields all-zero stats.
     */
    public static TransferStats loadStats(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("beam_settings", 0);
        return new TransferStats(sharedPreferences.getLong("up_b", 0L), sharedPreferences.getLong("down_b", 0L), sharedPreferences.getLong("up_f", 0L), sharedPreferences.getLong("down_f", 0L));
    }
}
