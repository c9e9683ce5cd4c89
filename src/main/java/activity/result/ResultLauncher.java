/*
 * Launches a registered activity-result request. It looks up the request code stored for its key
 * in the registry's b map, adds the key to the d list, then asks the registry to start the request
 * with that code, contract and input. A key with no request code fails at once with
 * IllegalStateException. If the start throws, the key is removed from d again and the same
 * exception is rethrown, so no entry is left for a launch that never began. Both kind branches
 * follow these steps and differ only in how the contract is typed.
 */
package activity.result;

import b.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultLauncher extends w5.d_2 {
    /**
     * 0 casts the contract to f.a_2 before use; every other value passes it on as the plain
     * w5.d_2.
     */
    public final int kind;
    public final String key;
    public final l_2 registry;
    public final w5.d_2 contract;

    public ResultLauncher(l_2 registry, String key, w5.d_2 contract, int kind) {
        super();
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    // Both kinds launch the same way; kind 0 holds an f.a_2 contract.
    public final void U(Object input) {
        switch (kind) {
            case 0:
                l_2 registry = this.registry;
                LinkedHashMap keyToRequestCode = registry.b;
                ArrayList pendingKeys = registry.d;
                String key = this.key;
                // A key that is not in b gives null here, which leads to the exception below
                // rather than a launch.
                Object requestCode = keyToRequestCode.get(key);
                f.a_2 contract = (f.a_2) this.contract;
                if (requestCode == null) {
                    StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    sb.append(contract);
                    sb.append(" and input ");
                    sb.append(input);
                    sb.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(sb.toString().toString());
                }
                int intValue = ((Number) requestCode).intValue();
                // The key is added before the call to b, so the catch below has to remove it again
                // if that call throws.
                pendingKeys.add(key);
                try {
                    registry.b(intValue, contract, input);
                    return;
                } catch (Exception e) {
                    // Removing the key keeps d free of a launch that never started; the original
                    // exception is then rethrown unchanged.
                    pendingKeys.remove(key);
                    throw e;
                }
            default:
                l_2 registry2 = this.registry;
                LinkedHashMap keyToRequestCode2 = registry2.b;
                ArrayList pendingKeys2 = registry2.d;
                String key2 = this.key;
                Object requestCode2 = keyToRequestCode2.get(key2);
                w5.d_2 contract2 = this.contract;
                if (requestCode2 == null) {
                    StringBuilder sb2 = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    sb2.append(contract2);
                    sb2.append(" and input ");
                    sb2.append(input);
                    sb2.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(sb2.toString().toString());
                }
                int intValue2 = ((Number) requestCode2).intValue();
                // Same steps as kind 0, with the contract left uncast.
                pendingKeys2.add(key2);
                try {
                    registry2.b(intValue2, contract2, input);
                    return;
                } catch (Exception e2) {
                    pendingKeys2.remove(key2);
                    throw e2;
                }
        }
    }
}
