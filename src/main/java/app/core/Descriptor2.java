/*
 * Describes a bean type T and is set up by chained setter calls before build. Each instance method
 * passes a fixed integer code and its arguments to dispatch, which reduces the code by a modulus
 * taken from DispatchSeed and picks a case. The low cases store the argument in an inherited field
 * and return this, and one case wraps this descriptor in a ManagedTypeImpl. The rest call the
 * BeanDescriptor implementation, and unknown keys go to super.invoke. The constructor creates the
 * sets that those cases fill, so it has to run first.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class Descriptor2<T> extends BeanDescriptor<T> {
    /**
     * Computed by invokeStatic rather than here; the single-Object case there returns the object's
     * toString, or its own built text when the object is null.
     */
    public static String stringOf(Object obj) {
        return (String) invokeStatic(184650, obj);
    }

    /**
     * Goes through invokeStatic; the byte-array case there checks both arguments and collects
     * every key the extractor gives for each byte.
     */
    public static final List mapBytes(byte[] data, KeyExtractor extractor) {
        return (List) invokeStatic(481381, data, extractor);
    }

    /**
     * Like every override below, equals hands its argument to dispatch and unboxes or casts
     * whatever the selected case returns, so its behaviour is that of the case the code reduces
     * to.
     */
    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(33806, obj)).booleanValue();
    }

    @Override
    public Set getAttributes() {
        return (Set) dispatch(113127, new Object[0]);
    }

    @Override
    public String getName() {
        return (String) dispatch(654625, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(451146, new Object[0])).intValue();
    }

    @Override
    public boolean isReadOnly() {
        return ((Boolean) dispatch(286461, new Object[0])).booleanValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(44280, new Object[0]);
    }

    @Override
    public EntryKind getOwner() {
        return (EntryKind) dispatch(513037, new Object[0]);
    }

    @Override
    public boolean isNullable() {
        return ((Boolean) dispatch(414180, new Object[0])).booleanValue();
    }

    @Override
    public ValueHolder6 resolve() {
        return (ValueHolder6) dispatch(394403, new Object[0]);
    }

    @Override
    public String[] getAliases() {
        return (String[]) dispatch(262596, new Object[0]);
    }

    /**
     * The class is checked with ValueBinder2.checkNotNull before any field is assigned, so a
     * failing check leaves no half-built descriptor behind.
     */
    public Descriptor2(Class<T> clazz, String name) {
        ValueBinder2.checkNotNull(clazz);
        this.type = clazz;
        // Members go into a TreeSet ordered by an EntryComparator bound to this descriptor, so
        // iteration follows that comparator and a field it ranks equal to one already present is
        // not added.
        this.members = new TreeSet(new EntryComparator(this));
        this.label = name;
        // Both sets are LinkedHashSets: they keep first-insertion order and drop entries equal to
        // ones already held.
        this.seenClasses = new LinkedHashSet();
        this.typeParams = new LinkedHashSet();
    }

    /**
     * Each setter boxes its argument and returns the dispatch result cast to Descriptor2, so calls
     * chain only when the chosen case returns this, as every field-storing case in dispatch does.
     */
    public Descriptor2<T> setPrimary(boolean primary) {
        return (Descriptor2) dispatch(290151, Boolean.valueOf(primary));
    }

    /**
     * The array is wrapped in a new Object[] so that the varargs call passes it as one argument;
     * passed bare, its elements would be spread into args.
     */
    public Descriptor2<T> setKeyNames(String[] names) {
        return (Descriptor2) dispatch(481375, new Object[]{names});
    }

    @Override
    public Set getAttributeSet() {
        return (Set) dispatch(500075, new Object[0]);
    }

    public Descriptor2<T> setCaseSensitive(boolean caseSensitive) {
        return (Descriptor2) dispatch(112109, Boolean.valueOf(caseSensitive));
    }

    public Descriptor2<T> setTags(String[] list) {
        return (Descriptor2) dispatch(32984, new Object[]{list});
    }

    public Descriptor2<T> setVisible(boolean visible) {
        return (Descriptor2) dispatch(507745, Boolean.valueOf(visible));
    }

    @Override
    public FieldDescriptor getIdAttribute() {
        return (FieldDescriptor) dispatch(612413, new Object[0]);
    }

    public Descriptor2<T> setConverter(Provider3<T> converter) {
        return (Descriptor2) dispatch(224204, converter);
    }

    @Override
    public String[] getTags() {
        return (String[]) dispatch(104820, new Object[0]);
    }

    @Override
    public boolean isCaseSensitive() {
        return ((Boolean) dispatch(25698, new Object[0])).booleanValue();
    }

    public Descriptor2<T> addOrdering(FieldDescriptor<T, ?> field) {
        return (Descriptor2) dispatch(184633, field);
    }

    @Override
    public Transformer5 getReferences() {
        return (Transformer5) dispatch(177420, new Object[0]);
    }

    @Override
    public Transformer5 getBackReference() {
        return (Transformer5) dispatch(282937, new Object[0]);
    }

    public Descriptor2<T> setMapper(Transformer5<T, ChangeSink<T>> mapper) {
        return (Descriptor2) dispatch(105514, mapper);
    }

    public EntityMetadata<T> build() {
        return (EntityMetadata) dispatch(323109, new Object[0]);
    }

    public Descriptor2<T> addListener(ValueSource2<?> listener) {
        return (Descriptor2) dispatch(468176, listener);
    }

    @Override
    public boolean isVersioned() {
        return ((Boolean) dispatch(652418, new Object[0])).booleanValue();
    }

    @Override
    public boolean isImmutable() {
        return ((Boolean) dispatch(599727, new Object[0])).booleanValue();
    }

    public Descriptor2<T> setSorted(boolean sorted) {
        return (Descriptor2) dispatch(507747, Boolean.valueOf(sorted));
    }

    public Descriptor2<T> setType(Class<? super T> clazz) {
        return (Descriptor2) dispatch(257170, clazz);
    }

    @Override
    public boolean isGenerated() {
        return ((Boolean) dispatch(619604, new Object[0])).booleanValue();
    }

    @Override
    public Provider3 getTypeMapping() {
        return (Provider3) dispatch(276794, new Object[0]);
    }

    public <B> Descriptor2<T> mapTo(Provider3<B> mapper) {
        return (Descriptor2) dispatch(224201, mapper);
    }

    @Override
    public Class getValueType() {
        return (Class) dispatch(283416, new Object[0]);
    }

    @Override
    public Class getElementType() {
        return (Class) dispatch(46060, new Object[0]);
    }

    /**
     * Opens dispatch to outside callers with any code, so they can reach the field-storing cases
     * and the inherited implementations directly.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public Provider3 getTable() {
        return (Provider3) dispatch(441714, new Object[0]);
    }

    public <B> Descriptor2<T> setFactory(Transformer5<B, T> factory) {
        return (Descriptor2) dispatch(501150, factory);
    }

    public Descriptor2<T> setNullable(boolean nullable) {
        return (Descriptor2) dispatch(553908, Boolean.valueOf(nullable));
    }

    /**
     * Holds the static operations: only two reduced keys do any work, and every other key returns
     * null.
     */
    public static Object invokeStatic(int code, Object... args) {
        // The code is reduced by the dispatch modulus to select the case.
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            // When value is non-null its toString() is returned, and the text assembled by the
            // loop below is not used; that text is returned only for a null value.
            case 18: {
                Object value = args[0];
                int seed = NullTextSeed.value();
                short key = (short) (~-28578 & seed | ~seed & ~0x6fa1);
                short offset = (short) (NullTextSeed.value() ^ 0xffffcd98);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length) + offset);
                    length++;
                }
                String result = new String(codePoints, 0, length);
                if (value == null) {
                    return result;
                }
                return value.toString();
            }
            // Checks both arguments, then walks data in index order, treating each extractKey
            // result as an Iterable and appending all its elements to one ArrayList, with
            // duplicates kept.
            case 19: {
                byte[] data = (byte[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                short key = (short) (DataSeed.value() ^ 0x28d9);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    codePoints[length] = mapper.fromValue(key + key + length + decoded);
                    length++;
                }
                // The text built just above serves as the message for the data check, and data is
                // checked before the extractor is.
                ParameterChecks.checkNotNull(data, new String(codePoints, 0, length));
                int seed = ArgumentSeed.value();
                short xorKey = (short) ((seed | 0xffff837c) & (~seed | ~-31876));
                int stepSeed = ArgumentSeed.value();
                short stepKey = (short) ((stepSeed | 0xffffeb61) & (~stepSeed | ~-5279));
                int[] extractorCodePoints = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorLength = 0;
                while (extractorReader.hasNext()) {
                    int codePoint = extractorReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    extractorCodePoints[extractorLength] = mapper.fromValue((extractorLength * stepKey ^ xorKey) + mapper.toValue(codePoint));
                    extractorLength++;
                }
                ParameterChecks.checkNotNull(extractor, new String(extractorCodePoints, 0, extractorLength));
                // Example: data {1, 2}, where extractKey gives [a] for 1 and [b, c] for 2, yields
                // [a, b, c]; empty data yields an empty list without calling the extractor.
                Collection collection = new ArrayList();
                for (byte b : data) {
                    // The value from extractKey is cast to Iterable, so the extractor has to
                    // return one for every byte for the loop to complete.
                    CollectionSupport.addAll(collection, (Iterable) extractor.extractKey(b));
                }
                return (List) collection;
            }
            default:
                return null;
        }
    }

    /**
     * The modulus is DispatchSeed's value xor a constant, read again on each call; in the default
     * branch it is this reduced key, not the original code, that reaches super.invoke.
     */
    public Object dispatch(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            // Adding to the TreeSet means both the position and whether a duplicate is rejected
            // follow EntryComparator.
            case 1:
                this.members.add((FieldDescriptor) args[0]);
                return this;
            case 2:
                this.typeParams.add((ValueSource2) args[0]);
                return this;
            // Builds a ManagedTypeImpl from this descriptor without assigning any field here.
            case 3:
                return new ManagedTypeImpl<>(this);
            case 4:
                this.superType = (Class) args[0];
                return this;
            case 5:
                this.target = (Provider3) args[0];
                return this;
            case 6:
                this.enclosing = (Transformer5) args[0];
                return this;
            // The Boolean cases unbox args[0]; the public setters always pass Boolean.valueOf, so
            // on that path the argument is non-null.
            case 7:
                this.visible = ((Boolean) args[0]).booleanValue();
                return this;
            case 8:
                this.builder = (Provider3) args[0];
                return this;
            case 9:
                this.hidden = ((Boolean) args[0]).booleanValue();
                return this;
            case 10:
                this.factory = (Transformer5) args[0];
                return this;
            case 11:
                this.deprecated = ((Boolean) args[0]).booleanValue();
                return this;
            case 12:
                this.nullable = ((Boolean) args[0]).booleanValue();
                return this;
            case 13:
                this.aliases = (String[]) args[0];
                return this;
            case 14:
                this.names = (String[]) args[0];
                return this;
            case 15:
                this.immutable = ((Boolean) args[0]).booleanValue();
                return this;
            // From here the cases call BeanDescriptor's own implementation; because super calls
            // skip virtual dispatch, an override above can reach the inherited behaviour without
            // looping back into dispatch.
            case 836:
                return super.equals(args[0]);
            case 1029:
                return super.getAttributes();
            case 1819:
                return super.getName();
            case 2754:
                return super.hashCode();
            case 2919:
                return super.isReadOnly();
            case 4716:
                return super.toString();
            case 5299:
                return super.getOwner();
            case 5352:
                return super.isNullable();
            case 5357:
                return super.resolve();
            case 5430:
                return super.getAliases();
            case 5525:
                return super.getAttributeSet();
            case 5765:
                return super.getIdAttribute();
            case 5910:
                return super.getTags();
            case 5916:
                return super.isCaseSensitive();
            case 5976:
                return super.getReferences();
            case 5989:
                return super.getBackReference();
            case 6206:
                return super.isVersioned();
            case 6267:
                return super.isImmutable();
            case 6362:
                return super.isGenerated();
            case 6440:
                return super.getTypeMapping();
            case 6468:
                return super.getValueType();
            case 6496:
                return super.getElementType();
            case 6510:
                return super.getTable();
            // Keys that match no case are passed to the superclass invoke with the same arguments.
            default:
                return super.invoke(key, args);
        }
    }
}
