/*
 * LinkedHashMap of prepared statements keyed by string, whose eviction hook consults the owning
 * StatementCache2. When that owner's statements collection holds more than maxSize entries, the
 * eldest statement is closed through StatementCache2.closeStatement and LinkedHashMap removes the
 * entry. The accessOrder constructor flag decides whether eldest means earliest inserted or least
 * recently accessed.
 */
package app.core;

import java.sql.PreparedStatement;
import java.util.LinkedHashMap;
import java.util.Map;

public class StatementCache extends LinkedHashMap<String, PreparedStatement> {

    public final StatementCache2 cache;

    public final int maxSize;

    public StatementCache(StatementCache2 statementCache2, int initialCapacity, float loadFactor, boolean accessOrder, int maxSize) {
        super(initialCapacity, loadFactor, accessOrder);
        this.cache = statementCache2;
        this.maxSize = maxSize;
    }

    // Closes and evicts the eldest statement once the owning cache grows past its limit.
    private Object evictAndClose(int selector, Object... args) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 2:
                Map.Entry entry = (Map.Entry) args[0];
                // Locks the owner's statements object and measures its size, not this map's size.
                synchronized (this.cache.statements) {
                    if (this.cache.statements.size() > this.maxSize) {
                        StatementCache2.closeStatement(this.cache, (PreparedStatement) entry.getValue());
                        // Returning true makes LinkedHashMap drop the eldest entry after the
                        // statement has been closed.
                        return true;
                    }
                    return false;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, PreparedStatement> entry) {
        // LinkedHashMap calls this after each put, and the boolean result decides whether the
        // eldest entry is removed.
        return ((Boolean) evictAndClose(230792, entry)).booleanValue();
    }

    public Object dispatch(int selector, Object... args) {
        return evictAndClose(selector, args);
    }
}
