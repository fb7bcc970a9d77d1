/*
 * Keeps a static map of NamedItemFilter plugins keyed by name, and runs a list of ViewState2 items
 * through each registered plugin in turn. Registering under an existing name replaces the old
 * plugin, and unregistering removes by name only.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PluginRegistry {
    public static HashMap<String, NamedItemFilter> plugins = new HashMap<>();

    public static List<ViewState2> filter(List<ViewState2> items) {
        return (List<ViewState2>) dispatchStatic(
                422019, items);
    }

    public static void register(NamedItemFilter plugin) {
        dispatchStatic(250577, plugin);
    }

    public static void unregister(NamedItemFilter plugin) {
        dispatchStatic(303328, plugin);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                List<ViewState2> result = (List<ViewState2>) args[0];
                new ArrayList<>(result);
                // Each plugin receives the previous plugin's output, in HashMap iteration order
                // rather than registration order. A plugin that throws is reported through
                // CrashReporter, and the list from the step before passes on unchanged.
                for (NamedItemFilter plugin : plugins.values()) {
                    try {
                        result = plugin.filterItems(result);
                    } catch (Exception e) {
                        CrashReporter.reportThrowable(e, true);
                    }
                }
                return result;
            case 4:
                NamedItemFilter plugin1 = (NamedItemFilter) args[0];
                plugins.put(plugin1.getName(), plugin1);
                break;
            case 5:
                NamedItemFilter plugin = (NamedItemFilter) args[0];
                plugins.remove(plugin.getName());
                break;
        }
        return null;
    }
}
