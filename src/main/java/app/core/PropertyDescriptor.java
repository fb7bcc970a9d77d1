/*
 * Describes one property: its key, its value class and many optional attributes such as flags,
 * order, accessors, converters, validators and labels, set by chaining with-methods. Nearly every
 * public method forwards a fixed integer and its arguments to dispatch, which reduces the integer
 * modulo a runtime value and switches on the result. Setter cases sit in dispatch and, for codes
 * it does not match, in dispatchSuper; getters, equals, hashCode and toString reach the
 * BaseDescriptor implementations from there. Setter cases assign a field of this instance and
 * return it, so a descriptor shared by several callers sees every change. toAccessor and build
 * hand the configured descriptor out typed as a PropertyKey.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class PropertyDescriptor<T, V> extends BaseDescriptor<T, V> {

    public PropertyDescriptor(String fieldName, Class<V> valueClass) {
        // key and valueType go through Checks.checkNotNull before being stored.
        this.key = Checks.checkNotNull(fieldName);
        this.valueType = Checks.checkNotNull(valueClass);
        // Derived from valueType, so valueType has to be assigned on the line before.
        this.typeInfo = Order.of(valueType);
    }

    public final static String intArrayToString(int[] ints) {
        // The int[] is wrapped so it arrives in dispatchStatic as the single argument objArr[0].
        return (String) dispatchStatic(13246, new Object[]{ints});
    }

    // Maps an encoded call to a builder setter; other codes go on to dispatchSuper.
    private Object dispatch(int i, Object... objArr) {
        // The divisor is recomputed on each call from RandomSeeds.nextInt3, so the case a code
        // reaches depends on that value at the time.
        int code = i % (2090801184 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 36:
                Boolean bool = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor = (PropertyDescriptor) this;
                // Like every setter case here, this stores the argument and returns this for
                // chaining; the Boolean comes from an autoboxed primitive in a with-method, so
                // booleanValue cannot meet null.
                propertyDescriptor.required = bool.booleanValue();
                return propertyDescriptor;
            case 37:
                String[] strArr = (String[]) objArr[0];
                PropertyDescriptor propertyDescriptor2 = (PropertyDescriptor) this;
                // A fresh LinkedHashSet replaces any earlier flags, keeping the given order and
                // dropping duplicates: ("a", "b", "a") becomes [a, b].
                propertyDescriptor2.flags = new LinkedHashSet();
                Collections.addAll(propertyDescriptor2.flags, strArr);
                return propertyDescriptor2;
            case 38:
                Boolean bool2 = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor3 = (PropertyDescriptor) this;
                propertyDescriptor3.visible = bool2.booleanValue();
                return propertyDescriptor3;
            case 39:
                Boolean bool3 = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor4 = (PropertyDescriptor) this;
                propertyDescriptor4.nullable = bool3.booleanValue();
                return propertyDescriptor4;
            case 40:
                Boolean bool4 = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor5 = (PropertyDescriptor) this;
                propertyDescriptor5.unique = bool4.booleanValue();
                return propertyDescriptor5;
            case 41:
                Integer num = (Integer) objArr[0];
                PropertyDescriptor propertyDescriptor6 = (PropertyDescriptor) this;
                // Stored as the boxed Integer without unboxing, so a null order stays null.
                propertyDescriptor6.order = num;
                return propertyDescriptor6;
            case 42:
                Provider3 supplier = (Provider3) objArr[0];
                PropertyDescriptor propertyDescriptor7 = (PropertyDescriptor) this;
                propertyDescriptor7.getter = supplier;
                return propertyDescriptor7;
            case 43:
                Boolean bool5 = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor8 = (PropertyDescriptor) this;
                propertyDescriptor8.strict = bool5.booleanValue();
                return propertyDescriptor8;
            case 44:
                Provider3 supplier2 = (Provider3) objArr[0];
                PropertyDescriptor propertyDescriptor9 = (PropertyDescriptor) this;
                propertyDescriptor9.setter = supplier2;
                return propertyDescriptor9;
            case 45:
                PolicyKind valueValidator = (PolicyKind) objArr[0];
                PropertyDescriptor propertyDescriptor10 = (PropertyDescriptor) this;
                propertyDescriptor10.validator = valueValidator;
                return propertyDescriptor10;
            case 46:
                KeyValueStore2 action = (KeyValueStore2) objArr[0];
                PropertyDescriptor propertyDescriptor11 = (PropertyDescriptor) this;
                propertyDescriptor11.converter = action;
                return propertyDescriptor11;
            case 47:
                String str = (String) objArr[0];
                PropertyDescriptor propertyDescriptor12 = (PropertyDescriptor) this;
                propertyDescriptor12.label = str;
                return propertyDescriptor12;
            case 48:
                KeyValueStore2 action2 = (KeyValueStore2) objArr[0];
                PropertyDescriptor propertyDescriptor13 = (PropertyDescriptor) this;
                propertyDescriptor13.formatter = action2;
                return propertyDescriptor13;
            case 49:
                Boolean bool6 = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor14 = (PropertyDescriptor) this;
                propertyDescriptor14.hidden = bool6.booleanValue();
                return propertyDescriptor14;
            case 50:
                Provider3 supplier3 = (Provider3) objArr[0];
                PropertyDescriptor propertyDescriptor15 = (PropertyDescriptor) this;
                propertyDescriptor15.accessor = supplier3;
                return propertyDescriptor15;
            case 51:
                Class cls = (Class) objArr[0];
                PropertyDescriptor propertyDescriptor16 = (PropertyDescriptor) this;
                propertyDescriptor16.owner = cls;
                return propertyDescriptor16;
            case 52:
                Boolean bool7 = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor17 = (PropertyDescriptor) this;
                propertyDescriptor17.indexed = bool7.booleanValue();
                return propertyDescriptor17;
            case 53:
                Accessor tagContext = (Accessor) objArr[0];
                PropertyDescriptor propertyDescriptor18 = (PropertyDescriptor) this;
                propertyDescriptor18.range = tagContext;
                return propertyDescriptor18;
            case 54:
                Boolean bool8 = (Boolean) objArr[0];
                PropertyDescriptor propertyDescriptor19 = (PropertyDescriptor) this;
                propertyDescriptor19.sortable = bool8.booleanValue();
                return propertyDescriptor19;
            case 4716:
                // Returns the BaseDescriptor text directly.
                return super.toString();
            default:
                // Codes not matched here get a second chance in dispatchSuper, which reduces the
                // code again before switching.
                return dispatchSuper(code, objArr);
        }
    }

    // Handles the remaining setters and the calls forwarded to the superclass.
    private Object dispatchSuper(int i, Object... objArr) {
        Object obj = null;
        int code = i % (2090801184 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 26:
                // Returns a new ConfigCopy built from this descriptor, not this instance.
                obj = new ConfigCopy<>(this);
                break;
            case 27:
                KeyValueStore2 action = (KeyValueStore2) objArr[0];
                PropertyDescriptor badDesign2 = this;
                badDesign2.source = action;
                obj = badDesign2;
                break;
            case 28:
                Schema consumer = (Schema) objArr[0];
                PropertyDescriptor badDesign3 = this;
                badDesign3.target = consumer;
                obj = badDesign3;
                break;
            case 29:
                Modifier2[] booleanArr = (Modifier2[]) objArr[0];
                PropertyDescriptor badDesign4 = this;
                // EnumSet.copyOf on a plain list throws IllegalArgumentException for an empty
                // array and NullPointerException for a null element; duplicates collapse and
                // iteration follows declaration order, so (B, A, B) becomes {A, B} when A is
                // declared first.
                EnumSet copyOf = EnumSet.copyOf(Arrays.asList(booleanArr));
                badDesign4.options = copyOf;
                obj = badDesign4;
                break;
            case 30:
                String str = (String) objArr[0];
                PropertyDescriptor badDesign5 = this;
                badDesign5.group = str;
                obj = badDesign5;
                break;
            case 31:
                TypeConverter typeConverter = (TypeConverter) objArr[0];
                PropertyDescriptor badDesign6 = this;
                badDesign6.mapping = typeConverter;
                obj = badDesign6;
                break;
            case 32:
                String str2 = (String) objArr[0];
                PropertyDescriptor badDesign7 = this;
                badDesign7.hint = str2;
                obj = badDesign7;
                break;
            case 33:
                String str3 = (String) objArr[0];
                PropertyDescriptor badDesign8 = this;
                badDesign8.prefix = str3;
                obj = badDesign8;
                break;
            case 34:
                Accessor accessor = (Accessor) objArr[0];
                PropertyDescriptor badDesign9 = this;
                badDesign9.parser = accessor;
                obj = badDesign9;
                break;
            case 35:
                Boolean bool = (Boolean) objArr[0];
                PropertyDescriptor badDesign10 = this;
                badDesign10.deprecated = bool.booleanValue();
                obj = badDesign10;
                break;
            case 836:
                // The Boolean from the superclass is boxed into obj and unboxed again by equals.
                obj = super.equals(objArr[0]);
                break;
            case 1308:
                obj = super.getDefaultValue();
                break;
            case 1819:
                obj = super.getName();
                break;
            case 2754:
                obj = super.hashCode();
                break;
            case 2919:
                obj = super.isReadOnly();
                break;
            case 5242:
                obj = super.getValueType();
                break;
            case 5285:
                obj = super.getParser();
                break;
            case 5299:
                obj = super.getRange();
                break;
            case 5324:
                obj = super.isSortable();
                break;
            case 5341:
                obj = super.getSource();
                break;
            case 5412:
                obj = super.getOwner();
                break;
            case 5436:
                obj = super.isIndexed();
                break;
            case 5469:
                // applyMetadata has no result, so this case leaves obj as null.
                super.applyMetadata((EntityMetadata) objArr[0]);
                break;
            case 5496:
                obj = super.getSetter();
                break;
            case 5506:
                obj = super.isHidden();
                break;
            case 5596:
                obj = super.getFlags();
                break;
            case 5611:
                obj = super.getMapper();
                break;
            case 5621:
                obj = super.isDeprecated();
                break;
            case 5624:
                obj = super.getConverter();
                break;
            case 5639:
                obj = super.getAccessor();
                break;
            case 5695:
                obj = super.getType();
                break;
            case 5771:
                obj = super.isGroupable();
                break;
            case 5849:
                obj = super.getTarget();
                break;
            case 5879:
                obj = super.getResolver();
                break;
            case 5952:
                obj = super.getRangeOf();
                break;
            case 5958:
                obj = super.isUnique();
                break;
            case 6004:
                obj = super.getOptions();
                break;
            case 6017:
                obj = super.getHintMapper();
                break;
            case 6084:
                obj = super.isTyped();
                break;
            case 6116:
                obj = super.getDefaultType();
                break;
            case 6157:
                obj = super.getValueClass();
                break;
            case 6172:
                obj = super.getAccessorOptions();
                break;
            case 6215:
                obj = super.getOrder();
                break;
            case 6327:
                obj = super.getKey();
                break;
            case 6369:
                obj = super.getLabel();
                break;
            case 6468:
                obj = super.getOwnerClass();
                break;
            case 6536:
                obj = super.isRequired();
                break;
            case 6550:
                obj = super.isVisible();
                break;
            case 6553:
                obj = super.getGroups();
                break;
            case 6568:
                obj = super.getPrefix();
                break;
            default:
                // Anything unmatched in both switches goes to the superclass with the reduced
                // code.
                return super.invokeDispatch(code, objArr);
        }
        return obj;
    }

    @Override
    public boolean equals(final Object obj) {
        // Both equals and hashCode end in the BaseDescriptor versions, reached through
        // dispatchSuper.
        return (Boolean)dispatch(376694, obj);
    }

    @Override
    public String getDefaultValue() {
        return (String)dispatch(311226);
    }

    @Override
    public String getName() {
        return (String)dispatch(496369);
    }

    @Override
    public int hashCode() {
        // The Integer cast unboxes the hash boxed in dispatchSuper.
        return (Integer)dispatch(167604);
    }

    @Override
    public boolean isReadOnly() {
        return (Boolean)dispatch(286461);
    }

    @Override
    public String toString() {
        // Reaches the case that returns super.toString() directly.
        return (String)dispatch(578394);
    }

    @Override
    public Provider3 getValueType() {
        return (Provider3)dispatch(90964);
    }

    public PropertyDescriptor<T,V> withParser(Accessor parser) {
        return (PropertyDescriptor<T, V>)dispatch(422069,parser);
    }

    @Override
    public Accessor getParser() {
        return (Accessor)dispatch(440489);
    }

    @Override
    public EntryKind getRange() {
        return (EntryKind)dispatch(466879);
    }

    public PropertyDescriptor<T,V> withGetter(Provider3<MetadataContext> getter2) {
        return (PropertyDescriptor<T, V>)dispatch(230840,getter2);
    }

    @Override
    public boolean isSortable() {
        return (Boolean)dispatch(137204);
    }

    public PropertyDescriptor<T,V> withOrder(Integer order2) {
        // The Integer is passed boxed as given, null included.
        return (PropertyDescriptor<T, V>)dispatch(118733,order2);
    }

    @Override
    public EntityMetadata getSource() {
        return (EntityMetadata)dispatch(585613);
    }

    public PropertyDescriptor<T,V> withRequired(boolean required2) {
        // The primitive is boxed to Boolean on the way into dispatch.
        return (PropertyDescriptor<T, V>)dispatch(164886,required2);
    }

    @Override
    public Class getOwner() {
        return (Class)dispatch(658218);
    }

    @Override
    public boolean isIndexed() {
        return (Boolean)dispatch(361512);
    }

    public PropertyDescriptor<T,V> withUnique(boolean unique2) {
        return (PropertyDescriptor<T, V>)dispatch(435256,unique2);
    }

    @Override
    public void applyMetadata(EntityMetadata entityMetadata) {
        // The null that dispatch returns for this case is discarded.
        dispatch(269229,entityMetadata);
    }

    public PropertyDescriptor<T,V> withVisible(boolean visible2) {
        return (PropertyDescriptor<T, V>)dispatch(323144,visible2);
    }

    public PropertyDescriptor<T,V> withNullable(boolean nullable) {
        return (PropertyDescriptor<T, V>)dispatch(336329,nullable);
    }

    @Override
    public Provider3 getSetter() {
        return (Provider3)dispatch(414324);
    }

    @Override
    public boolean isHidden() {
        return (Boolean)dispatch(236296);
    }

    @Override
    public Set getFlags() {
        return (Set)dispatch(341890);
    }

    @Override
    public PolicyKind getMapper() {
        return (PolicyKind)dispatch(486973);
    }

    @Override
    public boolean isDeprecated() {
        return (Boolean)dispatch(460607);
    }

    @Override
    public Schema getConverter() {
        return (Schema)dispatch(335324);
    }

    @Override
    public Provider3 getAccessor() {
        return (Provider3)dispatch(473813);
    }

    public PropertyDescriptor<T,V> withSource(KeyValueStore2<T, AccessMode> source2) {
        // Stored as given; no copy of the source is made.
        return (PropertyDescriptor<T, V>)dispatch(369312,source2);
    }

    @Override
    public Class getType() {
        return (Class)dispatch(487057);
    }

    public PropertyDescriptor<T,V> withConverter(Schema converter2) {
        return (PropertyDescriptor<T, V>)dispatch(468202,converter2);
    }

    public PropertyDescriptor<T,V> withSetter(Provider3<MetadataContext> setter2) {
        return (PropertyDescriptor<T, V>)dispatch(408872,setter2);
    }

    public PropertyDescriptor<T,V> withTarget(KeyValueStore2<T, V> target2) {
        return (PropertyDescriptor<T, V>)dispatch(461626,target2);
    }

    public PropertyDescriptor<T,V> withFlag(boolean normalize) {
        return (PropertyDescriptor<T, V>)dispatch(547356,normalize);
    }

    @Override
    public boolean isGroupable() {
        return (Boolean)dispatch(111275);
    }

    public PropertyDescriptor<T,V> withOptionalFlag(boolean normalize) {
        return (PropertyDescriptor<T, V>)dispatch(46197,normalize);
    }

    public PropertyDescriptor<T,V> withHint(String hint2) {
        return (PropertyDescriptor<T, V>)dispatch(422063,hint2);
    }

    @Override
    public KeyValueStore2 getTarget() {
        return (KeyValueStore2)dispatch(216857);
    }

    @Override
    public ValueResolver3 getResolver() {
        return (ValueResolver3)dispatch(500429);
    }

    public PropertyDescriptor<T,V> withLabelFlag(boolean normalize) {
        return (PropertyDescriptor<T, V>)dispatch(49,normalize);
    }

    public PropertyDescriptor<T,V> withPrefix(String prefix2) {
        return (PropertyDescriptor<T, V>)dispatch(112128,prefix2);
    }

    @Override
    public Accessor getRangeOf() {
        return (Accessor)dispatch(652164);
    }

    @Override
    public boolean isUnique() {
        return (Boolean)dispatch(71898);
    }

    public PropertyDescriptor<T,V> withGroups(String... groups2) {
        // The array is wrapped in an Object[]: passed bare, a String[] would itself become objArr,
        // and a case would read only its first string.
        return (PropertyDescriptor<T, V>)dispatch(158293,new Object[]{groups2});
    }

    public PropertyDescriptor<T,V> withOwner(Class<?> owner2) {
        return (PropertyDescriptor<T, V>)dispatch(204465,owner2);
    }

    @Override
    public KeyValueStore2 getOptions() {
        return (KeyValueStore2)dispatch(414832);
    }

    @Override
    public TypeConverter getHintMapper() {
        return (TypeConverter)dispatch(579695);
    }

    public PropertyDescriptor<T,V> withRange(Accessor range2) {
        return (PropertyDescriptor<T, V>)dispatch(652840,range2);
    }

    public PropertyDescriptor<T,V> withValidator(PolicyKind valueValidator) {
        return (PropertyDescriptor<T, V>)dispatch(316557,valueValidator);
    }

    @Override
    public boolean isTyped() {
        return (Boolean)dispatch(190716);
    }

    @Override
    public Order getDefaultType() {
        return (Order)dispatch(447914);
    }

    public PropertyDescriptor<T,V> withIndexed(boolean normalize) {
        return (PropertyDescriptor<T, V>)dispatch(349522,normalize);
    }

    public PropertyDescriptor<T,V> withEnumOptions(Modifier2... booleanArr) {
        // Wrapped for the same reason as withGroups, since a Modifier2[] is also an Object[] and
        // would otherwise be spread into objArr.
        return (PropertyDescriptor<T, V>)dispatch(145097,new Object[]{booleanArr});
    }

    @Override
    public Class getValueClass() {
        return (Class)dispatch(447955);
    }

    public PropertyDescriptor<T,V> withLabel(String label2) {
        return (PropertyDescriptor<T, V>)dispatch(507770,label2);
    }

    @Override
    public KeyValueStore2 getAccessorOptions() {
        return (KeyValueStore2)dispatch(269932);
    }

    @Override
    public Integer getOrder() {
        return (Integer)dispatch(454607);
    }

    public PropertyDescriptor<T,V> withHidden(boolean normalize) {
        return (PropertyDescriptor<T, V>)dispatch(59389,normalize);
    }

    @Override
    public String getKey() {
        return (String)dispatch(92049);
    }

    public PropertyKey<T, V> toAccessor() {
        // The raw PropertyKey cast accepts whatever the matching case returns; a non-null value of
        // another type fails here with ClassCastException.
        return (PropertyKey)dispatch(217628);
    }

    @Override
    public String getLabel() {
        return (String)dispatch(342663);
    }

    public PropertyDescriptor<T,V> withMapping(TypeConverter<V, ?> mapping2) {
        return (PropertyDescriptor<T, V>)dispatch(46189,mapping2);
    }

    public <B> PropertyDescriptor<T,V> withMappedSource(KeyValueStore2<B, V> source2) {
        // The source's key type B is not tied to T; only its value type has to be V.
        return (PropertyDescriptor<T, V>)dispatch(230817,source2);
    }

    public PropertyDescriptor<T,V> withMappedSetter(Provider3<MetadataContext> given) {
        return (PropertyDescriptor<T, V>)dispatch(652848,given);
    }

    @Override
    public Class getOwnerClass() {
        return (Class)dispatch(593334);
    }

    public PropertyDescriptor<T,V> withDescription(String str) {
        return (PropertyDescriptor<T, V>)dispatch(92349,str);
    }

    public Object invokeDispatch(int i, Object... objArr) {
        // Public route into the same switch the typed methods use, taking a raw code and its
        // arguments.
        return dispatch(i, objArr);
    }

    @Override
    public boolean isRequired() {
        return (Boolean)dispatch(276890);
    }

    @Override
    public boolean isVisible() {
        return (Boolean)dispatch(270310);
    }

    @Override
    public Set getGroups() {
        return (Set)dispatch(283501);
    }

    @Override
    public String getPrefix() {
        return (String)dispatch(454960);
    }
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 58:
                // Arrays.toString gives "null" for a null array and "[]" for an empty one; {1, 2}
                // becomes "[1, 2]".
                String intArrayToString = Arrays.toString((int[]) objArr[0]);
                int seed = SeedProvider.nextInt();
                int seed2 = SeedProvider.nextInt();
                // The produced text is checked with a message before it is returned.
                NullChecks.checkExpressionValue(intArrayToString, LookupHelper.convertChars("", (short) ((seed | 0xffffcd76) & (~seed | ~-12938)), (short) (~-18504 & seed2 | ~seed2 & ~0x4847)));
                return intArrayToString;
            default:
                // Unmatched codes make intArrayToString return null.
                return null;
        }
    }

    public static void initialize(int i) {
        float scale = ScaleFactors.current;
        // DebugState.depth % 10 keeps the sign of depth, so it lies between -9 and 9; with depth
        // 23 the argument is defaultScale - 3, truncated toward zero by the int cast.
        ByteSink.scheduleWork((int) (Defaults4.defaultScale - (DebugState.depth % 10)));
    }

    public PropertyDescriptor<T, V> withValueConverter(TypeConverter<V, ?> converter) {
        // Same effect as withMapping, and returns whatever withMapping returns.
        return withMapping(converter);
    }

    // the built attribute, typed as the field it is kept in
    @SuppressWarnings("unchecked")
    public <K extends PropertyKey> K build() {
        // K is erased, so this unchecked cast checks nothing here; a wrong K surfaces as
        // ClassCastException where the caller stores the result.
        return (K) toAccessor();
    }
}
