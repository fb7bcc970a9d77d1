/*
 * Defines a stored-document entity whose uuid, file, kind, status and title values live in one
 * ChangeSink rather than in fields. The typed getters and setters, most dispatch2 cases, and
 * equals, hashCode and toString all read or write that holder. A static initializer computes each
 * property name at class load and builds a key from it, then builds the entity schema that lists
 * those keys. The keys must therefore exist before the schema, and the schema before any instance.
 * Plain public fields with static accessors hold extra per-instance state outside the holder.
 */
package app.core;

import java.io.File;
import java.util.UUID;

/**
 * Extends DownloadRecord, whose dispatch2 receives every index this class does not handle itself.
 */
public class StoredDocument extends DownloadRecord implements Marker16 {

    /**
     * Built per instance from the static schema. Static initialization finishes before the first
     * constructor runs, so schema is already set here. Being transient, default Java serialization
     * skips it, and the property values with it.
     */
    public final transient ChangeSink<StoredDocument> propertyHolder =
            new ChangeSink<>(this, StoredDocument.schema);

    /**
     * Hidden, optional, not required and not unique. It also supplies the value getKey returns.
     */
    public static final PropertyKey<StoredDocument, UUID> uuid;

    /**
     * Values pass through FileConverter.
     */
    public static final PropertyKey<StoredDocument, File> file;

    /**
     * Holds a DrmLicense and converts values through JsonUriConverter.
     */
    public static final PropertyKey<StoredDocument, DrmLicense> kind;

    /**
     * Built with the same descriptor builder as the keys but typed as a ValueSource2. The schema
     * registers it as a listener, not as an ordering. It is nullable and owned by CacheRecord.
     */
    public static final ValueSource2<Long> size;

    /**
     * Nullable and owned by CacheRecord, with Schema.DEFAULT as its converter.
     */
    public static final PropertyKey<StoredDocument, CacheRecord> status;

    /**
     * The only key marked unique and not hidden.
     */
    public static final PropertyKey<StoredDocument, String> title;

    public static final EntityMetadata<StoredDocument> schema;

    static {
        // Property names are kept masked and decoded while the class loads.
        final short uuidKey = (short) (SeedSource.next() ^ -22419);
        // Sized by the source's UTF-16 length, which is never less than its code point count, so
        // the loop cannot overrun. Only the first uuidLength entries are used.
        final int[] uuidCodes = new int["".length()];
        final CodePointReader uuidReader = new CodePointReader("");
        int uuidLength = 0;
        while (uuidReader.hasNext()) {
            final int codePoint = uuidReader.next();
            // A codec is picked per code point, so each character is decoded and re-encoded in its
            // own scheme.
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            // Shifts each value by three times the key plus its position. With a key of 2, the
            // entry at position 1 with value 50 becomes encode(57).
            uuidCodes[uuidLength] = codec.encode(uuidKey + uuidKey + uuidKey + uuidLength + value);
            uuidLength++;
        }
        // Builds the name from code points, not chars, so supplementary characters survive.
        final String uuidName = new String(uuidCodes, 0, uuidLength);

        // The same computed name serves as both property name and hint, so the two always match.
        uuid = new PropertyDescriptor<StoredDocument, UUID>(uuidName, UUID.class) //
                .withTarget(new UuidAccessor()).withHint(uuidName).withSource(new TextJoiner()) //
                .withOptionalFlag(true).withRequired(false).withIndexed(false).withHidden(true) //
                .withUnique(false) //
                .build();

        // Computed in one call instead of a loop, from a key built the same way as the others.
        final String fileName = StringMask.unmask("", (short) (SaltSource.next() ^ -12702));

        file = new PropertyDescriptor<StoredDocument, File>(fileName, File.class) //
                .withTarget(new ViewIds()).withHint(fileName).withSource(new ArrayUtils9()) //
                .withRequired(false).withIndexed(false).withHidden(true) //
                .withUnique(false).withValueConverter(new FileConverter()) //
                .build();

        final short kindKey = (short) (Sequence.nextInt() ^ -10712);
        final int[] kindCodes = new int["".length()];
        final CodePointReader kindReader = new CodePointReader("");
        int kindLength = 0;
        while (kindReader.hasNext()) {
            final int codePoint = kindReader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            // Subtracts key plus position. With a key of 4, position 2 and value 70, the result is
            // encode(64).
            kindCodes[kindLength] = codec.encode(value - (kindKey + kindLength));
            kindLength++;
        }
        final String kindName = new String(kindCodes, 0, kindLength);

        kind = new PropertyDescriptor<StoredDocument, DrmLicense>(kindName, DrmLicense.class) //
                .withTarget(new HolderAccessor()).withHint(kindName).withSource(new HandlerRegistry()) //
                .withRequired(false).withIndexed(false).withHidden(true) //
                .withUnique(false).withValueConverter(new JsonUriConverter()) //
                .build();

        // The second Sequence.nextInt() result read in this block. Both size and status below are
        // named with it.
        final String statusName = StringShift.unshift("", (short) (Sequence.nextInt()
                ^ 0xffffc88a));

        // size gets its own ValueFactory3 mapped setter and CharListBuilder getter, distinct from
        // those status uses.
        size = new PropertyDescriptor<StoredDocument, Long>(statusName, Long.class) //
                .withRequired(false).withIndexed(false).withHidden(true) //
                .withUnique(false).withNullable(true).withOwner(CacheRecord.class) //
                .withGetter(new CharListBuilder()).withRange(Accessor.DEFAULT)
                .withParser(Accessor.DEFAULT).withEnumOptions(Modifier2.PRIMARY,
                                                              Modifier2.SECONDARY) //
                .withMappedSetter(new ValueFactory3()) //
                .build();

        status = new PropertyDescriptor<StoredDocument, CacheRecord>(statusName, CacheRecord.class) //
                .withTarget(new CharSequenceMap()).withHint(statusName).withSource(new ResourceStrings()) //
                .withRequired(false).withIndexed(false).withHidden(true) //
                .withUnique(false).withNullable(true).withOwner(CacheRecord.class) //
                .withGetter(new HandlerSupplier()).withRange(Accessor.DEFAULT)
                .withParser(Accessor.DEFAULT).withEnumOptions(Modifier2.PRIMARY,
                                                              Modifier2.SECONDARY) //
                .withConverter(Schema.DEFAULT) //
                .withMappedSetter(new ListAdapter2()) //
                .build();

        final short titleKey = (short) (RandomSeeds.nextInt3() ^ 29124);
        final int[] titleCodes = new int["".length()];
        final CodePointReader titleReader = new CodePointReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            final int codePoint = titleReader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            // Adds key plus position. With a key of 10, position 0 and value 65, the entry becomes
            // encode(75).
            titleCodes[titleLength] = codec.encode(titleKey + titleLength + value);
            titleLength++;
        }
        final String titleName = new String(titleCodes, 0, titleLength);

        title = new PropertyDescriptor<StoredDocument, String>(titleName, String.class) //
                .withTarget(new FieldAccessor2()).withHint(titleName).withSource(new IdentifierMenuMapper()) //
                .withRequired(false).withIndexed(false).withHidden(false) //
                .withUnique(true) //
                .build();

        // Offset and mask come from two successive OffsetSource.next() reads, so swapping these
        // lines swaps which read each one gets.
        final short schemaOffset = (short) (OffsetSource.next() ^ 0x5c1d);
        final short schemaMask = (short) (OffsetSource.next() ^ 32453);
        final int[] schemaCodes = new int["".length()];
        final CodePointReader schemaReader = new CodePointReader("");
        int schemaLength = 0;
        while (schemaReader.hasNext()) {
            final int codePoint = schemaReader.next();
            final CharCodec codec = CharCodec.of(codePoint);
            final int value = codec.decode(codePoint);
            // With offset 9, mask 4, position 3 and value 80, the entry becomes encode(88).
            schemaCodes[schemaLength] = codec.encode(schemaOffset + schemaLength + value - schemaMask);
            schemaLength++;
        }
        final String schemaName = new String(schemaCodes, 0, schemaLength);

        // Must stay last in the block because it reads every key; moved earlier, it would receive
        // null keys. The orderings run status, file, kind, title, uuid, which differs from
        // declaration order.
        schema = new Descriptor2<>(StoredDocument.class, schemaName).setType(DownloadRecord.class)//
                .setVisible(true)//
                .setSorted(false)//
                .setCaseSensitive(false)//
                .setNullable(false) //
                .setPrimary(false) //
                .setConverter(new RandomProvider2())//
                .setMapper(new ResultMapper())//
                .addOrdering(status)//
                .addOrdering(file)//
                .addOrdering(kind)//
                .addOrdering(title)//
                .addOrdering(uuid)//
                .addListener(size)//
                .build();
    }

    /**
     * The five AccessMode slots are plain fields outside the holder, so they take no part in
     * equals, hashCode or toString.
     */
    public AccessMode slotA;

    public AccessMode slotB;

    public AccessMode slotC;

    public AccessMode slotD;

    public AccessMode slotE;

    /**
     * Runs super() first, then the propertyHolder initializer, then these registrations. Both
     * hooks therefore exist before any setter is called on the new object, and each hook is given
     * this instance.
     */
    public StoredDocument() {
        super();

        this.propertyHolder.hooks().addPreHook(new SessionStarter2(this));
        this.propertyHolder.hooks().addPostHook(new BytesListBuilder(this));
    }

    /**
     * Reads uuid from the holder on each call, so a later setUuid changes the key.
     */
    @Override
    public Object getKey() {
        return getUuid();
    }

    @Override
    public String toString() {
        return propertyHolder.toString();
    }

    @Override
    public boolean equals(final Object o) {
        // Equality rests on the holders alone, matching hashCode. Because instanceof is used, a
        // subclass instance can equal a plain StoredDocument.
        return o instanceof StoredDocument && ((StoredDocument) o).propertyHolder
                .equals(propertyHolder);
    }

    @Override
    public int hashCode() {
        return propertyHolder.hashCode();
    }

    public CacheRecord getStatus() {
        return this.propertyHolder.get(status);
    }

    /**
     * Each setter writes through the holder, where the constructor attached its hooks, rather than
     * to a field.
     */
    public void setFile(final File file) {
        propertyHolder.set(StoredDocument.file, file);
    }

    public void setStatus(final CacheRecord status) {
        propertyHolder.set(StoredDocument.status, status);
    }

    public void setKind(final DrmLicense kind) {
        propertyHolder.set(StoredDocument.kind, kind);
    }

    public String getTitle() {
        return this.propertyHolder.get(title);
    }

    public DrmLicense getKind() {
        return this.propertyHolder.get(kind);
    }

    public void setTitle(final String title) {
        propertyHolder.set(StoredDocument.title, title);
    }

    public UUID getUuid() {
        return this.propertyHolder.get(uuid);
    }

    public File getFile() {
        return this.propertyHolder.get(file);
    }

    public void setUuid(final UUID uuid) {
        propertyHolder.set(StoredDocument.uuid, uuid);
    }

    // Index-based entry point; unknown indices go to the base class.
    public Object dispatch2(final int i, final Object... args) {
        final Object r;
        // Reduces i by the remainder against a divisor mixed from a constant and
        // RandomSeeds.nextInt3(). In Java a negative i gives a negative remainder, which matches
        // no case here and goes to the default branch.
        final int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        switch (index) {
        // Indices 3 to 7 read the five properties.
        case 3:
            r = propertyHolder.get(file);
            break;

        case 4:
            r = propertyHolder.get(status);
            break;

        case 5:
            r = propertyHolder.get(uuid);
            break;

        case 6:
            r = propertyHolder.get(kind);
            break;

        case 7:
            r = propertyHolder.get(title);
            break;

        // Indices 8 to 12 write args[0] after a cast. A call with no arguments throws
        // ArrayIndexOutOfBoundsException, and an argument of the wrong type throws
        // ClassCastException.
        case 8:
            propertyHolder.set(file, (File) args[0]);
            r = null;
            break;

        case 9:
            propertyHolder.set(status, (CacheRecord) args[0]);
            r = null;
            break;

        case 10:
            propertyHolder.set(uuid, (UUID) args[0]);
            r = null;
            break;

        case 11:
            propertyHolder.set(kind, (DrmLicense) args[0]);
            r = null;
            break;

        case 12:
            propertyHolder.set(title, (String) args[0]);
            r = null;
            break;

        // Indices 836, 1611, 2754 and 4716 repeat the bodies of equals, getKey, hashCode and
        // toString.
        case 836:
            r = args[0] instanceof StoredDocument && ((StoredDocument) args[0]).propertyHolder
                    .equals(propertyHolder);
            break;

        case 1611:
            r = getUuid();
            break;

        case 2754:
            r = propertyHolder.hashCode();
            break;

        case 4716:
            r = propertyHolder.toString();
            break;

        default:
            // Passes the reduced index, not i, to the base class.
            r = super.dispatch2(index, args);

            break;
        }

        return r;
    }

    /**
     * Static accessors for the slots. Each setter returns the value it stored, so a call can sit
     * inside an expression.
     */
    public static AccessMode getSlotC(final StoredDocument v) {
        return v.slotC;
    }

    public static AccessMode getSlotE(final StoredDocument v) {
        return v.slotE;
    }

    public static ChangeSink getPropertyHolder(final StoredDocument v) {
        return v.propertyHolder;
    }

    public static AccessMode setSlotA(final StoredDocument v, final AccessMode slotA) {
        v.slotA = slotA;
        return slotA;
    }

    public static AccessMode getSlotA(StoredDocument v) {
        return v.slotA;
    }

    public static AccessMode setSlotE(StoredDocument v, AccessMode slotE) {
        v.slotE = slotE;
        return slotE;
    }

    public static AccessMode getSlotB(StoredDocument v) {
        return v.slotB;
    }

    public static AccessMode getSlotD(final StoredDocument v) {
        return v.slotD;
    }

    public static AccessMode setSlotD(final StoredDocument v, final AccessMode slotD) {
        v.slotD = slotD;
        return slotD;
    }

    public static AccessMode setSlotC(final StoredDocument v, final AccessMode slotC) {
        v.slotC = slotC;
        return slotC;
    }

    public static AccessMode setSlotB(final StoredDocument v, final AccessMode slotB) {
        v.slotB = slotB;
        return slotB;
    }

   /**
    * A plain field, separate from the kind property; setKind and getKind never touch it.
    */
   public app.core.DrmLicense license;

   public Object identifier;

   /**
    * Static, so one value is shared by every instance.
    */
   public static Object store;

   /**
    * Returns its argument unchanged.
    */
   public static Object getSlotG(app.core.StoredDocument storedDocument) {
      return storedDocument;
   }

   public void reset() {
   }

   /**
    * Held outside the holder and read and written only by the static pair below or directly.
    */
   public app.core.DocumentNode node;

   public static app.core.DocumentNode getNode(app.core.StoredDocument storedDocument) {
      return storedDocument.node;
   }

   public static void setNode(StoredDocument storedDocument, DocumentNode node) {
      storedDocument.node = node;
   }
}
