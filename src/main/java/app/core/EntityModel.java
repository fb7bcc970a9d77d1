/*
 * Holds a named set of entity metadata and answers lookups by class. Each metadata is indexed
 * under both its value type and its element type in an unmodifiable map. The TypeLookup2 methods,
 * equals, hashCode and toString all route a constant opcode through a dispatcher that reduces it
 * modulo a RandomSeeds-derived value and switches on the result. A separate static dispatcher
 * builds and finishes a CajaCellView2 from an Android Context.
 */
package app.core;

import android.content.Context;

import io.requery.meta.NotMappedException;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class EntityModel implements TypeLookup2 {
    /**
     * Each metadata appears under two keys, so values() can contain it twice. getTypes removes
     * that repetition.
     */
    public final Map<Class<?>, EntityMetadata<?>> typeMap;
    /**
     * This holds the model name given to the constructor. getName, equals, hashCode and toString
     * read it.
     */
    public final String variations;

    public EntityModel(String name, Set<EntityMetadata<?>> set) {
        this.variations = name;
        ClassKeyedMap classKeyedMap = new ClassKeyedMap<>();
        for (EntityMetadata<?> entityMetadata : set) {
            classKeyedMap.putKeyed(entityMetadata.getValueType(), entityMetadata);
            classKeyedMap.putKeyed(entityMetadata.getElementType(), entityMetadata);
        }
        // Wrapping prevents callers that read this public field from changing the lookups.
        this.typeMap = Collections.unmodifiableMap(classKeyedMap);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) dispatch(534950, obj);
    }

    public static CajaCellView fromContext(Context context) {
        return (CajaCellView) dispatchStatic(481364, context);
    }

    // Instance operations, selected by opcode
    private Object dispatch(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 836:
                {
                    Object other = (Object) args[0];
                    // Any TypeLookup2 can compare equal, not only an EntityModel. The comparison
                    // uses that object's getName and getTypes, not its internal map.
                    boolean isModel = other instanceof TypeLookup2;
                    boolean same = false;
                    if (isModel) {
                        TypeLookup2 otherModel = (TypeLookup2) other;
                        if (ValueEquality.areEqual(variations, otherModel.getName()) && getTypes().equals(otherModel.getTypes())) {
                            same = true;
                        }
                    }
                    result = same;
                    break;
                }
            case 1819:
                result = variations;
                break;
            case 2754:
                result = Arrays.hashCode(new Object[]{variations, typeMap});
                break;
            case 4716:
                {
                    StringBuilder builder = new StringBuilder().append(variations);
                    int seed = SchemaKeySeed.next();
                    short key = (short) ((seed | 0xffffb8b2) & (~seed | ~-18254));
                    short offset = (short) (SchemaKeySeed.next() ^ 0xfffff942);
                    // Decodes the obfuscated separator
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character value is lowered by key+index (the (a&b)+(a|b) identity)
                        // and then by offset.
                        codePoints[index] = codec.encode(codec.decode(ch) - ((key & index) + (key | index)) - offset);
                        index++;
                    }
                    // The result is the name, the string built above, and then the set of mapped
                    // classes.
                    result = builder.append(new String(codePoints, 0, index)).append(typeMap.keySet().toString()).toString();
                    break;
                }
            case 5378:
                {
                    Class cls = (Class) args[0];
                    result = typeMap.containsKey(cls);
                    break;
                }
            case 5669:
                {
                    Class cls = (Class) args[0];
                    result = (EntityMetadata<?>) typeMap.get(cls);
                    if (result == null) {
                        // An unmapped class raises NotMappedException rather than returning null.
                        // Callers that only need a yes/no answer should use contains.
                        throw new NotMappedException();
                    }
                    break;
                }
            case 6445:
                // A fresh LinkedHashSet is built on every call. It collapses the repeated values
                // and keeps map iteration order, so callers may modify it without affecting the
                // model.
                result = new LinkedHashSet<>(typeMap.values());
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        int opcodeIndex = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (opcodeIndex) {
            case 2:
                {
                    Context arg = (Context) args[0];
                    CajaCellView2 cellView = new CajaCellView2(arg);
                    // The inflate-completion hook is called directly on the new view before it is
                    // returned.
                    cellView.onFinishInflate();
                    return cellView;
                }
            default:
                return null;
        }
    }

    @Override
    public String getName() {
        return (String) dispatch(357895, new Object[0]);
    }

    @Override
    public Set<EntityMetadata<?>> getTypes() {
        return (Set) dispatch(39415, new Object[0]);
    }

    @Override
    public <T> EntityMetadata<T> getMapping(Class<? extends T> cls) {
        return (EntityMetadata) dispatch(183707, cls);
    }

    @Override
    public <T> boolean contains(Class<? extends T> cls) {
        return (boolean) dispatch(644996, cls);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(615996, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) dispatch(57468, new Object[0]);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
