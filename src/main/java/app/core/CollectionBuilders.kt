/*
 * Builds insertion-ordered sets and maps, presizing each from the element count through
 * ForwardingSingleObserver.capacityFor.
 */
package app.core

import java.util.LinkedHashMap
import java.util.LinkedHashSet

public class CollectionBuilders : CollectionBuildersBase(
) {
    public companion object {
        @JvmStatic
        public fun linkedSetOf(vararg elements: Any?): LinkedHashSet<Any?> {
            // When an element appears more than once, it keeps its first position, because
            // LinkedHashSet ignores re-adding an element it already holds.
            return ArrayCollections.addAllTo(elements, LinkedHashSet<Any?>(ForwardingSingleObserver.capacityFor(elements.size)))
        }

        @JvmStatic
        public fun associateBy(
            source: Iterable<*>,
            keySelector: KeyExtractor<Any?, Any?>,
        ): Map<Any?, Any?> {
            val capacity = ForwardingSingleObserver.capacityFor(Iterables.sizeOrDefault(source, 10))
            // Never start with fewer than 16 buckets.
            val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            for (item in source) {
                // A later item with the same key replaces the earlier value, but the key keeps the
                // position it was first inserted at.
                map[keySelector.extractKey(item)] = item
            }
            return map
        }
    }
}
