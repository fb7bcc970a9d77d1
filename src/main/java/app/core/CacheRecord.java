/*
 * Declares a persisted cache record whose properties are PropertyKey and RelationKey descriptors
 * built once in a static initializer. Each descriptor's name is computed at class load from a
 * source string, a seed provider and a short mask, and all of them are then gathered into one
 * EntityMetadata. Each instance keeps its property values in a ChangeSink bound to that metadata.
 * Every typed getter and setter, along with equals, hashCode, toString and getKey, passes an
 * integer code to dispatch, which reduces the code modulo a value keyed by RandomSeeds.nextInt3()
 * and then reads or writes the sink. The AccessMode fields follow the same route through the
 * static dispatchStatic, so both switch tables must agree with the codes the accessors pass under
 * the runtime key in use.
 */
package app.core;

import java.util.Set;

/**
 * Extends MediaEntity, whose invoke receives every reduced code that dispatch has no case for.
 */
public class CacheRecord extends MediaEntity implements Marker16 {

    /**
     * The only property built with setKey(true); it is also marked generated and nullable.
     */
    public static final PropertyKey<CacheRecord, Long> expiryMillis;
    public static final PropertyKey<CacheRecord, Long> lastAccess;

    public static final PropertyKey<CacheRecord, Integer> priority;
    public static final PropertyKey<CacheRecord, Long> createdAt;

    public static final PropertyKey<CacheRecord, Integer> weight;
    public static final PropertyKey<CacheRecord, Long> version;
    /**
     * One-to-one relation to a StoredDocument, built unique and cascading save only.
     */
    public static final RelationKey<CacheRecord, StoredDocument> valueType;
    public static final PropertyKey<CacheRecord, Integer> size;
    /**
     * One-to-many relation holding a Set of MediaItem; both save and delete cascade to it.
     */
    public static final RelationKey<CacheRecord, Set<MediaItem>> tags;
    public static final PropertyKey<CacheRecord, Long> updatedAt;
    public static final PropertyKey<CacheRecord, Long> hits;
    public static final PropertyKey<CacheRecord, String> label;
    /**
     * Built last from all twelve keys; each new instance's state sink is bound to it.
     */
    public static final EntityMetadata<CacheRecord> schema;

    // Property and type names are decoded while the class loads.
    static {
        // The mask and step for this name come from SeedTable.seed(), so every derived character
        // depends on what that call returns.
        short expiryMask = (short) (SeedTable.seed() ^ 0x78c6);
        int expirySeed = SeedTable.seed();
        // (s | k) & (~s | ~k) with k = 0x57a7, which is 22439, equals s ^ k; for s = 0 it yields
        // 0x57a7.
        short expiryStep = (short) ((expirySeed | 0x57a7) & (~expirySeed | ~22439));
        // Output buffer sized to the source length and filled with one entry per value the cursor
        // yields.
        int[] expiryChars = new int["".length()];
        CharCursor expiryCursor = new CharCursor("");
        int expiryIndex = 0;
        while (expiryCursor.hasNext()) {
            int ch = expiryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            short[] keys = StringKeys.KEYS;
            // Subtracts keys[i % keys.length] ^ (i * step + mask) from the decoded character; in
            // Java + binds tighter than ^, so step and mask are added before the XOR, and the
            // modulo cycles the shared key table for sources longer than it.
            expiryChars[expiryIndex] = codec.encode(code - (keys[expiryIndex % keys.length] ^ expiryIndex * expiryStep + expiryMask));
            // (i & 1) + (i | 1) always equals i + 1: for i = 2 it is 0 + 3 = 3, for i = 3 it is 1
            // + 3 = 4, so the index also counts the characters written.
            expiryIndex = (expiryIndex & 1) + (expiryIndex | 1);
        }
        // Only the first expiryIndex entries form the name.
        String expiryName = new String(expiryChars, 0, expiryIndex);
        // The same string serves as both the builder name and the property name, as it does for
        // every key below.
        expiryMillis = new PropertyBuilder<>(expiryName, Long.class).setAccessor(new ExpiryMillisAccessor())
                .setPropertyName(expiryName).setStateAccessor(new ExpiryMillisStateAccessor()).setKey(true)
                .setGenerated(true).setLazy(false).setNullable(true).setUnique(false).build();

        int labelSeed = SeedRegistry.seed();
        // 0xffff89ed and ~-30227 denote the same 32-bit constant, so the mask reduces to labelSeed
        // ^ 0xffff89ed cut to a short before it goes to StringVault.reveal with the source.
        String labelName = StringVault.reveal("", (short) ((labelSeed | 0xffff89ed) & (~labelSeed | ~-30227)));
        label = new PropertyBuilder<>(labelName, String.class).setAccessor(new LabelAccessor())
                .setPropertyName(labelName).setStateAccessor(new LabelStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(true).setUnique(false).build();

        int valueTypeSeed = SeedRegistry.seed();
        // Two shorts go to TextVault.reveal: the first reduces to valueTypeSeed ^ 0xffffbb6d, and
        // the second XORs a separate SeedRegistry.seed() call with 0xffffd8be.
        String valueTypeName = TextVault.reveal("", (short) ((valueTypeSeed | 0xffffbb6d) & (~valueTypeSeed | ~-17555)),
                (short) (SeedRegistry.seed() ^ 0xffffd8be));
        // Unique one-to-one relation with save cascade only; compare tags, which also cascades
        // delete.
        valueType = new PropertyBuilder<>(valueTypeName, StoredDocument.class).setAccessor(new ValueTypeAccessor())
                .setPropertyName(valueTypeName).setStateAccessor(new ValueTypeStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(true).setUnique(true).setCascade(CascadeMode.SAVE)
                .setRelationKind(RelationKind.ONE_TO_ONE).setReference(new ValueTypeReference()).build();

        short tagsMask = (short) (SeedStore.seed() ^ 0x51e3);
        int tagsSeed = SeedStore.seed();
        // ~14643 & s | ~s & 0x3933 is the bitwise form of s ^ 0x3933, since 0x3933 is 14643; it is
        // passed as the second mask beside tagsMask.
        String tagsName = NameVault.reveal("", tagsMask, (short) (~14643 & tagsSeed | ~tagsSeed & 0x3933));
        // SetPropertyBuilder takes both the raw Set class and the MediaItem element class, so the
        // key carries the element type.
        tags = new SetPropertyBuilder<>(tagsName, Set.class, MediaItem.class).setAccessor(new TagsAccessor())
                .setPropertyName(tagsName).setStateAccessor(new TagsStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(true).setUnique(false).setCascade(CascadeMode.SAVE, CascadeMode.DELETE)
                .setRelationKind(RelationKind.ONE_TO_MANY).setReference(new TagsReference()).build();

        // The value type is the primitive int.class held as a raw Class, and the property is built
        // non-nullable; getPriority casts the dispatched value back to int.
        Class priorityType = int.class;
        int prioritySeed = SeedSource.seed();
        String priorityName = KeyVault.reveal("", (short) ((prioritySeed | 0xfffff8fd) & (~prioritySeed | ~-1795)),
                (short) (SeedSource.seed() ^ 0xffffc681));
        priority = new PropertyBuilder<>(priorityName, priorityType).setAccessor(new PriorityAccessor())
                .setPropertyName(priorityName).setStateAccessor(new PriorityStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class weightType = int.class;
        int weightSeed = SeedStore.seed();
        // ~7117 & s | ~s & 0x1bcd equals s ^ 0x1bcd, because 0x1bcd is 7117.
        short weightMask = (short) (~7117 & weightSeed | ~weightSeed & 0x1bcd);
        short weightShift = (short) (SeedStore.seed() ^ 0x667f);
        int[] weightChars = new int["".length()];
        CharCursor weightCursor = new CharCursor("");
        int weightIndex = 0;
        while (weightCursor.hasNext()) {
            int ch = weightCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Takes mask plus index away from the decoded character; the inner loop then adds
            // weightShift.
            int sum = codec.decode(ch) - (weightMask + weightIndex);
            int carry = weightShift;
            // Adds carry into sum without using +: XOR gives the bits without carry, and AND
            // shifted left gives the carries, repeating until none remain. For sum = 5 and carry =
            // 3, the pairs run (6, 2), (4, 4), (0, 8), (8, 0) and end at 8; a negative carry still
            // stops once its bits shift out of the 32-bit int.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            weightChars[weightIndex] = codec.encode(sum);
            // The same carry loop adds 1 to the index: for 3 the passes give (2, 2), (0, 4), (4,
            // 0), so the index becomes 4 and also counts the characters written.
            int increment = 1;
            while (increment != 0) {
                int partial = weightIndex ^ increment;
                increment = (weightIndex & increment) << 1;
                weightIndex = partial;
            }
        }
        String weightName = new String(weightChars, 0, weightIndex);
        weight = new PropertyBuilder<>(weightName, weightType).setAccessor(new WeightAccessor())
                .setPropertyName(weightName).setStateAccessor(new WeightStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class sizeType = int.class;
        int sizeSeed = SeedTable.seed();
        String sizeName = WordVault.reveal("", (short) ((sizeSeed | 0x1679) & (~sizeSeed | ~5753)));
        size = new PropertyBuilder<>(sizeName, sizeType).setAccessor(new SizeAccessor())
                .setPropertyName(sizeName).setStateAccessor(new SizeStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class createdAtType = long.class;
        // Reduces to SeedPool.seed() ^ 0xffffb652 cut to a short; SeedPool.seed() is called again
        // for createdAtSeed.
        short createdAtMask = (short) (SeedPool.seed() ^ 0xffffb652);
        int createdAtSeed = SeedPool.seed();
        // ~-2491 is 2490 and ~0x9ba is ~2490, so this keeps the bits where the seed and 2490
        // agree, i.e. ~(seed ^ 2490), unlike the plain XOR masks elsewhere.
        short createdAtStep = (short) (~-2491 & createdAtSeed | ~createdAtSeed & ~0x9ba);
        int[] createdAtChars = new int["".length()];
        CharCursor createdAtCursor = new CharCursor("");
        int createdAtIndex = 0;
        while (createdAtCursor.hasNext()) {
            int ch = createdAtCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // The offset is index * step XORed with the mask, with multiplication binding first;
            // the loop then adds the decoded character, so the output is offset + code rather than
            // code minus a key as in the expiry loop.
            int sum = createdAtIndex * createdAtStep ^ createdAtMask;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            createdAtChars[createdAtIndex] = codec.encode(sum);
            int increment = 1;
            while (increment != 0) {
                int partial = createdAtIndex ^ increment;
                increment = (createdAtIndex & increment) << 1;
                createdAtIndex = partial;
            }
        }
        String createdAtName = new String(createdAtChars, 0, createdAtIndex);
        createdAt = new PropertyBuilder<>(createdAtName, createdAtType).setAccessor(new CreatedAtAccessor())
                .setPropertyName(createdAtName).setStateAccessor(new CreatedAtStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class lastAccessType = long.class;
        short lastAccessMask = (short) (SeedSource.seed() ^ 0xfffff7dd);
        short lastAccessShift = (short) (SeedSource.seed() ^ 0xffffaaae);
        int[] lastAccessChars = new int["".length()];
        CharCursor lastAccessCursor = new CharCursor("");
        int lastAccessIndex = 0;
        while (lastAccessCursor.hasNext()) {
            int ch = lastAccessCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            // Starting from the mask and adding the index through the carry loop gives sum = mask
            // + index; the character then becomes code - sum - lastAccessShift.
            int sum = lastAccessMask;
            int carry = lastAccessIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            lastAccessChars[lastAccessIndex] = codec.encode(code - sum - lastAccessShift);
            int increment = 1;
            while (increment != 0) {
                int partial = lastAccessIndex ^ increment;
                increment = (lastAccessIndex & increment) << 1;
                lastAccessIndex = partial;
            }
        }
        String lastAccessName = new String(lastAccessChars, 0, lastAccessIndex);
        lastAccess = new PropertyBuilder<>(lastAccessName, lastAccessType).setAccessor(new LastAccessAccessor())
                .setPropertyName(lastAccessName).setStateAccessor(new LastAccessStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class updatedAtType = long.class;
        int updatedAtSeed = SeedBank.seed();
        // Same agreement form as createdAtStep: ~-15587 is 15586, which equals 0x3ce2, so the mask
        // is ~(seed ^ 0x3ce2) cut to a short.
        String updatedAtName = TokenVault.reveal("", (short) (~-15587 & updatedAtSeed | ~updatedAtSeed & ~0x3ce2));
        updatedAt = new PropertyBuilder<>(updatedAtName, updatedAtType).setAccessor(new UpdatedAtAccessor())
                .setPropertyName(updatedAtName).setStateAccessor(new UpdatedAtStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class versionType = long.class;
        // A single XOR of SeedHolder.seed() with a constant forms the whole mask.
        String versionName = PhraseVault.reveal("", (short) (SeedHolder.seed() ^ 0xffffd65e));
        version = new PropertyBuilder<>(versionName, versionType).setAccessor(new VersionAccessor())
                .setPropertyName(versionName).setStateAccessor(new VersionStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class hitsType = long.class;
        // Uses RandomSeeds.nextInt3(), the same source whose value sets the modulus in dispatch
        // and dispatchStatic.
        String hitsName = SymbolVault.reveal("", (short) (RandomSeeds.nextInt3() ^ 0x58c8));
        hits = new PropertyBuilder<>(hitsName, hitsType).setAccessor(new HitsAccessor())
                .setPropertyName(hitsName).setStateAccessor(new HitsStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();

        Class recordType = CacheRecord.class;
        int typeSeed = SeedBank.seed();
        String typeName = LabelVault.reveal("", (short) ((typeSeed | 0xffffeed7) & (~typeSeed | ~-4393)));
        // Must come after every key is assigned, since it takes all twelve through addOrdering;
        // the order of those calls sets the order in which the metadata receives the properties.
        schema = new Descriptor2<>(recordType, typeName)
                .setType(MediaEntity.class)
                .setVisible(true)
                .setSorted(false)
                .setCaseSensitive(false)
                .setNullable(false)
                .setPrimary(false)
                .setConverter(new ColorResources())
                .setMapper(new ConvertMapper())
                .addOrdering(updatedAt)
                .addOrdering(priority)
                .addOrdering(tags)
                .addOrdering(size)
                .addOrdering(label)
                .addOrdering(weight)
                .addOrdering(lastAccess)
                .addOrdering(version)
                .addOrdering(hits)
                .addOrdering(expiryMillis)
                .addOrdering(createdAt)
                .addOrdering(valueType)
                .build();
    }


    /**
     * AccessMode slots kept outside the metadata; dispatchStatic reads and writes them directly,
     * so their changes do not pass through the state sink that Checker watches.
     */
    public AccessMode head;
    public AccessMode tail;

    public AccessMode first;
    public AccessMode second;

    public AccessMode third;

    public AccessMode fourth;

    public AccessMode fifth;
    public AccessMode sixth;

    public AccessMode seventh;
    public AccessMode eighth;

    public AccessMode ninth;
    public AccessMode tenth;

    /**
     * Holds every schema property value for this instance and is transient, so Java serialization
     * skips it; the equality, hash and text cases of dispatch delegate to it.
     */
    public final transient ChangeSink<CacheRecord> state = new ChangeSink<>(this, CacheRecord.schema);

    /**
     * Field initializers run before this body, so state already exists when Checker subscribes to
     * its change stream; each instance gets its own Checker bound to this.
     */
    public CacheRecord() {
        state.changes().subscribe(new Checker(this));
    }

    /**
     * The result comes from whichever case this code reduces to under the runtime key, or from
     * MediaEntity.invoke when none matches.
     */
    @Override
    public Object getKey() {
        return (Object) dispatch(344499);
    }


    public void setCreatedAt(long v) {
        dispatch(171458, v);
    }

    /**
     * The cast to Boolean assumes the reached case returns one; the equality case compares the two
     * records' state sinks.
     */
    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(541544, o);
    }

    /**
     * The cast to Integer relies on the reached case returning one; the hash case returns
     * state.hashCode().
     */
    @Override
    public int hashCode() {
        return (Integer) dispatch(101664);
    }

    @Override
    public String toString() {
        return (String) dispatch(519048);
    }

    public void setVersion(long v) {
        dispatch(435219, v);
    }

    /**
     * Static accessors for the AccessMode slots take the record as an argument and route through
     * dispatchStatic rather than touching the field.
     */
    public static AccessMode getHead(CacheRecord record) {
        return (AccessMode) dispatchStatic(158299, record);
    }


    public static AccessMode getTail(CacheRecord record) {
        return (AccessMode) dispatchStatic(26415, record);
    }



    public void setSize(int v) {
        dispatch(586884, v);
    }


    /**
     * Primitive getters cast the boxed dispatch result straight to long or int; the matching cases
     * unbox with longValue() or intValue().
     */
    public long getLastAccess() {
        return (long) dispatch(250573);
    }
    public int getPriority() {
        return (int) dispatch(59353);
    }

    public long getVersion() {
        return (long) dispatch(593463);
    }

    public long getCreatedAt() {
        return (long) dispatch(39566);
    }

    public void setPriority(int v) {
        dispatch(112115, v);
    }

    public void setUpdatedAt(long v) {
        dispatch(619852, v);
    }

    public StoredDocument getValueType() {
        return (StoredDocument) dispatch(13196);
    }

    public void setLastAccess(long v) {
        dispatch(487969, v);
    }

    public void setLabel(String v) {
        dispatch(448412, v);
    }

    public Set<MediaItem> getTags() {
        return (Set<MediaItem>) dispatch(145072);
    }

    public long getHits() {
        return (long) dispatch(197832);
    }

    public void setHits(long v) {
        dispatch(178059, v);
    }

    public String getLabel() {
        return (String) dispatch(448403);
    }

    /**
     * Returns Long rather than long; expiryMillis is the only numeric property built nullable.
     */
    public Long getExpiryMillis() {
        return (Long) dispatch(441804);
    }

    public static AccessMode getNinth(CacheRecord record) {
        return (AccessMode) dispatchStatic(553922, record);
    }


    public void setWeight(int v) {
        dispatch(573697, v);
    }

    public int getSize() {
        return (int) dispatch(125295);

    }

    public int getWeight() {
        return (int) dispatch(349492);

    }


    /**
     * Static setters return the value just stored, not the previous one, because the
     * dispatchStatic cases copy args[1] into res before assigning.
     */
    public static AccessMode setSixth(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(59384, record, value);
    }


    public long getUpdatedAt() {
        return (long) dispatch(125291);

    }

    public static AccessMode setFourth(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(164892, record, value);
    }

    public static AccessMode setFirst(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(46206, record, value);
    }

    public static AccessMode setSeventh(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(652837, record, value);
    }

    public static AccessMode setTenth(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(633074, record, value);
    }

    public static AccessMode getFourth(CacheRecord record) {
        return (AccessMode) dispatchStatic(633065, record);
    }

    public static AccessMode getThird(CacheRecord record) {
        return (AccessMode) dispatchStatic(65969, record);
    }

    public static AccessMode getEighth(CacheRecord record) {
        return (AccessMode) dispatchStatic(85767, record);
    }

    public static AccessMode getTenth(CacheRecord record) {
        return (AccessMode) dispatchStatic(197869, record);
    }

    public static AccessMode setFifth(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(586899, record, value);
    }

    public static AccessMode setEighth(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(105550, record, value);
    }

    public static AccessMode getFifth(CacheRecord record) {
        return (AccessMode) dispatchStatic(481394, record);
    }

    public static AccessMode getFirst(CacheRecord record) {
        return (AccessMode) dispatchStatic(33017, record);
    }

    public static AccessMode getSeventh(CacheRecord record) {
        return (AccessMode) dispatchStatic(573706, record);
    }

    public static AccessMode setSecond(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(296766, record, value);
    }

    public static AccessMode setTail(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(46198, record, value);
    }


    /**
     * Returns the record's state sink as a raw ChangeSink by way of dispatchStatic.
     */
    public static ChangeSink getState(CacheRecord record) {
        return (ChangeSink) dispatchStatic(448426, record);

    }

    public static AccessMode setThird(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(646242, record, value);
    }

    public static AccessMode getSixth(CacheRecord record) {
        return (AccessMode) dispatchStatic(606685, record);
    }

    public static AccessMode getSecond(CacheRecord record) {
        return (AccessMode) dispatchStatic(13223, record);
    }

    public static AccessMode setHead(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(652850, record, value);
    }

    public static AccessMode setNinth(CacheRecord record, AccessMode value) {
        return (AccessMode) dispatchStatic(389073, record, value);
    }

    /**
     * Public entry point that forwards any code and arguments to dispatch, so outside callers
     * reach the same switch.
     */
    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }


    // Each operation code is reduced by a runtime key to pick its case.
    public Object dispatch(int invoke, Object... args) {
        Object res = null;
        // The modulus is 0x7c9f1820 XOR the runtime key; Java's % takes the sign of the code, so a
        // positive code gives a non-negative index whatever the sign of the modulus, and a zero
        // modulus throws ArithmeticException.
        int index = invoke % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            default:
                // Unmatched codes go to MediaEntity.invoke with the reduced index, not the
                // original code.
                return super.invoke(index, args);

            case 11:
                // Getter cases read through the state sink by key; setter cases cast args[0] to
                // the property's type, store it, and return null.
                return (String) state.get(label);

            case 20: {
                String value = (String) args[0];
                state.set(label, value);
                return res;
            }

            case 13: {
                long value = (long) args[0];
                state.set(lastAccess, value);
                return res;
            }

            case 21: {
                long value = (long) args[0];
                state.set(hits, value);
                return res;
            }

            case 17: {
                int value = (int) args[0];
                state.set(priority, value);
                return res;
            }

            case 6:
                return (Long) state.get(expiryMillis);

            case 10:
                // intValue() unboxes the stored Integer for the primitive getter.
                return state.get(weight).intValue();
            // Routes back through getExpiryMillis, which dispatches again with its own code.
            case 1611:
                return getExpiryMillis();
            case 5:
                return state.get(updatedAt).longValue();
            case 9:
                return state.get(size).intValue();
            case 3:
                return state.get(version).longValue();
            case 7:
                return state.get(priority).intValue();
            case 4:
                return (Set<MediaItem>) state.get(tags);
            case 1:
                return state.get(lastAccess).longValue();
            case 16: {
                long value = (long) args[0];
                state.set(updatedAt, value);
                return res;
            }
            case 14: {
                long value = (long) args[0];
                state.set(createdAt, value);
                return res;
            }
            case 2:
                return state.get(createdAt).longValue();

            case 12:
                return state.get(hits).longValue();

            case 18: {
                int value = (int) args[0];
                state.set(size, value);
                return res;
            }

            case 8:
                return (StoredDocument) state.get(valueType);

            case 19: {
                int value = (int) args[0];
                state.set(weight, value);
                return res;
            }

            case 15: {
                long value = (long) args[0];
                state.set(version, value);
                return res;
            }


            case 836: {
                Object other = (Object) args[0];
                // Gives false for null or for anything that is not a CacheRecord; otherwise the
                // result is the equality of the two state sinks.
                res = other instanceof CacheRecord && ((CacheRecord) other).state.equals(state);
                return res;
            }
            case 2754:
                return state.hashCode();
            case 4716:
                return state.toString();

        }
    }

    /**
     * Static counterpart of dispatch for the AccessMode slots and the state sink; every case casts
     * args[0] to the record.
     */
    public static Object dispatchStatic(int invoke, Object... args) {
        Object res = null;
        // Uses the same reduction as dispatch but has no default branch.
        switch (invoke % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 49:
                return ((CacheRecord) args[0]).tenth;
            case 50: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                // Each setter case returns the value it stores.
                res = value;
                record.tenth = value;
                return res;
            }

            case 27: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.ninth = value;
                return res;
            }

            case 26:
                return ((CacheRecord) args[0]).ninth;

            case 38: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.sixth = value;
                return res;
            }

            case 33: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.fifth = value;
                return res;
            }

            case 45:
                return ((CacheRecord) args[0]).eighth;

            case 48: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.first = value;
                return res;
            }

            case 44: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.head = value;
                return res;
            }

            case 43:
                return ((CacheRecord) args[0]).head;

            case 34:
                return ((CacheRecord) args[0]).state;

            case 35:
                return ((CacheRecord) args[0]).second;

            case 42: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.fourth = value;
                return res;
            }

            case 47:
                return ((CacheRecord) args[0]).first;

            case 37:
                return ((CacheRecord) args[0]).sixth;

            case 39:
                return ((CacheRecord) args[0]).tail;

            case 30: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.third = value;
                return res;
            }

            case 41:
                return ((CacheRecord) args[0]).fourth;

            case 29:
                return ((CacheRecord) args[0]).third;

            case 36: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.second = value;
                return res;
            }

            case 46: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.eighth = value;
                return res;
            }

            case 40: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.tail = value;
                return res;
            }

            case 28:
                return ((CacheRecord) args[0]).seventh;

            case 32:
                return ((CacheRecord) args[0]).fifth;

            case 31: {
                CacheRecord record = (CacheRecord) args[0];
                AccessMode value = (AccessMode) args[1];
                res = value;
                record.seventh = value;
                return res;
            }


        }
        // A code that matches no case returns null.
        return res;

    }

   public long lastUpdated;

   public static Object size2;

   public static Object totalBytes;

   /**
    * Alias for getHead, so it reads the head slot through dispatchStatic.
    */
   public static app.core.AccessMode getAccessMode(app.core.CacheRecord cacheRecord) {
      return getHead(cacheRecord);
   }

   /**
    * Alias for setHead; the value setHead returns is dropped.
    */
   public static void setAccessMode(CacheRecord cacheRecord, AccessMode mode) {
      setHead(cacheRecord, mode);
   }

   /**
    * Alias for getTail, reading the tail slot.
    */
   public static app.core.AccessMode getMode(app.core.CacheRecord cacheRecord) {
      return getTail(cacheRecord);
   }

   /**
    * Alias for setTail; the returned value is dropped.
    */
   public static void setMode(CacheRecord cacheRecord, AccessMode mode) {
      setTail(cacheRecord, mode);
   }

   /**
    * Alias for getFirst, reading the first slot.
    */
   public static app.core.AccessMode modeOf(app.core.CacheRecord cacheRecord) {
      return getFirst(cacheRecord);
   }

   /**
    * Alias for setFirst; the returned value is dropped.
    */
   public static void assignMode(CacheRecord cacheRecord, AccessMode mode) {
      setFirst(cacheRecord, mode);
   }
}
