package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MultiMapBuilder {

    public static final Comparator<String> keyComparator = new 
        CaseInsensitiveComparator();

    public static Map<String, List<String>> buildMultiMap(final Headers2 headers,
                                                   final String statusLine) {
        return (Map<String, List<String>>) dispatchStatic(520929, headers, statusLine);
    }

    public static Object dispatchStatic(int methodKey, Object... args) {
        int methodId = methodKey % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (methodId) {
            case 3:
                final Headers2 headers = (Headers2) args[0];
                final String statusLine = (String) args[1];
                final Map<String, List<String>> multiMap =
                        new TreeMap<>(keyComparator);
                for (int i = 0, size = headers.pairs.length / 2; i < size; i++) {
                    final String name = headers.pairs[i * 2];
                    final String value = headers.pairs[i * 2 + 1];
                    final List<String> allValues = new ArrayList<>();
                    final List<String> otherValues = multiMap.get(name);
                    if (otherValues != null) {
                        allValues.addAll(otherValues);
                    }
                    allValues.add(value);
                    multiMap.put(name, Collections.unmodifiableList(allValues));
                }
                if (statusLine != null) {
                    multiMap.put(null, Collections.unmodifiableList(
                            Collections.singletonList(statusLine)));
                }
                return Collections.unmodifiableMap(multiMap);

        }

        return null;


    }
}
