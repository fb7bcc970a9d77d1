/*
 * Keeps values per entity type in JCache caches, one cache per type, named by the name the
 * resolver's metadata gives for that type, with each value wrapped in a SerialValueHolder.
 * cacheFor looks a type's cache up first in the local caches map and then by name and key type in
 * the CacheManager, remembering any hit. Only put goes on to create a missing cache, with its key
 * class from resolveType and an eternal expiry policy. Reads, membership checks and removals
 * quietly do nothing when the cache is missing or closed. The caches map is the shared state and
 * is locked around every lookup or change to it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.cache.Cache;
import javax.cache.CacheException;
import javax.cache.CacheManager;
import javax.cache.configuration.Factory;
import javax.cache.configuration.MutableConfiguration;
import javax.cache.expiry.EternalExpiryPolicy;
import javax.cache.expiry.ExpiryPolicy;

/**
 * Generic cache-backed implementation of {@link TypeRegistry}.
 */
@SuppressWarnings("unchecked")
public class CacheStore implements TypeRegistry {
    
    public final TypeLookup2 resolver;
    public final CacheManager cacheManager;
    public final Factory<ExpiryPolicy> expiryPolicyFactory;
    public final ClassKeyedMap<Cache<?, ?>> caches;

    public CacheStore(TypeLookup2 resolver, CacheManager cacheManager) {
        if (cacheManager == null) throw new IllegalArgumentException();
        this.resolver = resolver;
        this.cacheManager = cacheManager;
        // Entries never expire by time; every cache built by createCache gets this factory.
        this.expiryPolicyFactory = EternalExpiryPolicy.factoryOf();
        this.caches = new ClassKeyedMap<>();
    }

    // TypeRegistry

    @Override
    public boolean containsKey(Class<?> type, Object key) {
        // This lookup may register a cache the manager already holds, but never creates one.
        Cache<Object, SerialValueHolder<?>> cache = cacheFor(type);
        
        return (
            (cache != null) &&
            !cache.isClosed() &&
            cache.containsKey(key)
        );
    }
    
    @Override
    public <T> T get(Class<T> type, Object key) {
        Cache<Object, SerialValueHolder<?>> cache = cacheFor(type);
        // A closed cache is treated the same as a missing one, so the call yields null.
        if (cache == null || cache.isClosed()) cache = null;
        if (cache != null) {
            SerialValueHolder<?> holder = cache.get(key);
            // The holder is unwrapped and its value cast back to type; a missing entry yields
            // null.
            return (holder != null) ? type.cast(holder.value) : null;
        }
        return null;
    }
    
    @Override
    public <T> void put(Class<T> type, Object key, T value) {
        Cache<Object, SerialValueHolder<T>> cache = null;

        // Held across lookup, creation and registration so two threads putting the first value of
        // a type end up sharing one cache; the write itself runs after the lock is released.
        synchronized (caches) {
            cache = (Cache) cacheFor(type);
            if (cache == null) {
                EntityMetadata<T> meta = resolver.metadataFor(type);
                String cacheName = meta.getName();
                
                // This lookup by name alone, with no key and value classes, finds a cache the
                // manager already holds.
                cache = cacheManager.getCache(cacheName);
                
                if (cache == null) {
                    try {
                        cache = createCache(cacheName, meta);
                        
                    }
                    catch (CacheException x) {
                        // another thread may have created the cache meanwhile
                        cache = cacheManager.getCache(cacheName);
                        if (cache == null) throw x;
                    }
                }
                // Registering here lets later calls for this type skip the manager entirely.
                caches.put(type, cache);
            }
        }
        cache.put(key, new SerialValueHolder<T>(type, value));
    }

    @Override
    public void remove(Class<?> type) {
        Cache cache = cacheFor(type);
        if (cache != null) {
            // The order is clear, destroy in the manager, drop from the map, then close, so a
            // later cacheFor misses both the map and the manager and the next put builds a fresh
            // cache.
            cache.clear();
            
            String cacheName = resolver.metadataFor(type).getName();
            cacheManager.destroyCache(cacheName);
            
            synchronized (caches) {
                caches.remove(type);
            }
            
            cache.close();
        }
    }
    
    @Override
    public void store(Class<?> type, Object key) {
        Cache<Object, SerialValueHolder<?>> cache = cacheFor(type);
        // Drops the entry for key from the type's cache.
        if (cache != null && !cache.isClosed()) cache.remove(key);
    }

    @Override
    public void clear() {
        synchronized (caches) {
            // A copy of the entries is walked because remove deletes from caches while the loop
            // runs; the lock is reentrant, so remove's own synchronized block on caches does not
            // block.
            for (Map.Entry<Class<?>, Cache<?, ?>> entry : new ArrayList<>(caches.entrySet())) {
                Class<?> type = entry.getKey();
                remove(type);
            }
        }
    }
    
    private Cache<Object, SerialValueHolder<?>> cacheFor(Class<?> type) {
        Cache<Object, SerialValueHolder<?>> cache = null;
        synchronized (caches) {
            cache = (Cache<Object, SerialValueHolder<?>>)caches.get(type);
            if (cache == null) {
                EntityMetadata<?> meta = resolver.metadataFor(type);
                String cacheName = meta.getName();
                Class keyType = resolveType(meta);
                cache = cacheManager.getCache(cacheName, keyType, SerialValueHolder.class);
                if (cache != null) caches.put(type, cache);
            }
        }
        return cache;
    }
    
    /**
     * No attributes gives Integer and several give Object. A single attribute gives its value
     * type, with int boxed to Integer and long to Long. A primitive-flagged attribute is first
     * replaced by its subfield, so an attribute whose subfield has value type long yields Long.
     */
    private <T> Class resolveType(EntityMetadata<T> meta) {
        Class keyType = Integer.class;
        
        Set<FieldDescriptor<T, ?>> fields = meta.getAttributeSet();
        int count = fields.size();
        
        if (count == 0) {
            keyType = Integer.class;
        }
        else if (count == 1) {
            FieldDescriptor<T, ?> field = fields.iterator().next();
            if (field.isPrimitive()) {
                field = (FieldDescriptor<T, ?>) field.getSubfields().get();
            }
            keyType = (Class<?>)field.getValueType();
            if (keyType.isPrimitive()) {
                // ensure object type
                if (keyType == int.class) {
                    keyType = Integer.class;
                }
                else if (keyType == long.class) {
                    keyType = Long.class;
                }
            }
        }
        else {
            keyType = (Class<?>)Object.class;
        }
        
        return keyType;
    }
    
    public <K, T> Cache<K, SerialValueHolder<T>> createCache(String cacheName, EntityMetadata<T> meta) {
        Class keyType = resolveType(meta);
        if (keyType == null) throw new IllegalStateException();
        
        MutableConfiguration cacheConfig = new MutableConfiguration();
        cacheConfig.setTypes(keyType, SerialValueHolder.class);
        cacheConfig.setExpiryPolicyFactory(expiryPolicyFactory);
        
        // If the name is already taken the manager throws CacheException, which put handles by
        // looking the cache up again.
        Cache cache = cacheManager.createCache(cacheName, cacheConfig);
        
        return cache;
    }

   // The text of a file bundled in the app's assets (FaqLoader's bundled FAQ list); a missing file throws.
   public static String loadFallback(String text, android.content.Context context) throws java.io.IOException {
      try (java.io.InputStream in = context.getAssets().open(text)) {
         java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
         // Bytes are decoded as UTF-8 only after all of them are read, so a multi-byte character
         // split across two 4096-byte reads stays intact.
         for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
         }
         return out.toString("UTF-8");
      }
   }

    // the dispatch TypeRegistry declares; this class has no routed calls
    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
