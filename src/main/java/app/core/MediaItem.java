/*
 * Defines a persistable media entity whose attribute values are kept in a per-instance ChangeSink
 * instead of in fields. The static initializer builds one property accessor per attribute. It
 * computes each name and hint at class-load time, either through decoder calls or through
 * character loops keyed by seed values, and then registers every accessor and the timestamp
 * expression in one EntityMetadata. Each public getter and setter sends an integer code to
 * dispatchMember, which reduces it modulo a divisor derived from RuntimeSeed and passes the index
 * to accessProperty. There a switch reads or writes the ChangeSink, and unmatched indexes go to
 * the parent's dispatch. The AccessMode fields are reached through static get/set helpers that
 * call accessField with the same modulo scheme, and changeSink is built from metadata, so class
 * initialization must finish before any instance exists.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

/**
 * Extends CookieEntity and implements Marker16. The overridden getters, equals, hashCode and
 * toString hold no logic of their own: each forwards a fixed code to dispatchMember, so what they
 * return depends on which switch case that code reduces to.
 */
public class MediaItem extends CookieEntity implements Marker16 {
   /**
    * Identifier accessor. It is the only accessor built with withRequired(true) and
    * withOptionalFlag(true), and it is one of the hidden attributes.
    */
   public static final PropertyKey<MediaItem, Long> id;
   /**
    * Typed as a ValueSource2, not a PropertyKey, and registered with addExpression rather than
    * addAttribute. It is built from the same name string as state.
    */
   public static final ValueSource2<Long> timestamp;
   /**
    * Cache record attribute. Its builder sets CacheRecord as owner and adds a converter and a
    * mapped setter, and it shares its name string with timestamp.
    */
   public static final PropertyKey<MediaItem, CacheRecord> state;
   /**
    * The only accessor built with withUnique(true). Values stay boxed as Long throughout, so a
    * null size can be stored and read back without unboxing.
    */
   public static final PropertyKey<MediaItem, Long> size;
   public static final PropertyKey<MediaItem, Uri> uri;
   /**
    * String attribute whose public setter in this class is setSubtitle; its value is read back
    * through accessProperty's mediaKey read case.
    */
   public static final PropertyKey<MediaItem, String> mediaKey;
   /**
    * Registered with the raw Map.class, so the String-to-String element types are not checked when
    * the accessor is built.
    */
   public static final PropertyKey<MediaItem, Map<String, String>> headers;
   public static final PropertyKey<MediaItem, String> title;
   public static final PropertyKey<MediaItem, String> description;
   /**
    * Every accessor from this one to position is built with withHidden(false); all the earlier
    * ones are built with withHidden(true).
    */
   public static final PropertyKey<MediaItem, Uri> thumbnailUri;
   /**
    * Declared with Boolean but registered with the primitive boolean.class, passed through a raw
    * Class variable in the static block.
    */
   public static final PropertyKey<MediaItem, Boolean> visible;
   public static final PropertyKey<MediaItem, Boolean> enabled;
   public static final PropertyKey<MediaItem, Boolean> live;
   public static final PropertyKey<MediaItem, Boolean> playable;
   public static final PropertyKey<MediaItem, Boolean> seekable;
   public static final PropertyKey<MediaItem, Boolean> prefetched;
   public static final PropertyKey<MediaItem, Boolean> downloaded;
   /**
    * Integer attributes (rating, rank, count) are registered with int.class, and their reads unbox
    * through intValue.
    */
   public static final PropertyKey<MediaItem, Integer> rating;
   public static final PropertyKey<MediaItem, Integer> rank;
   public static final PropertyKey<MediaItem, Integer> count;
   /**
    * Long attributes from expiry to position are registered with long.class, and their reads unbox
    * through longValue.
    */
   public static final PropertyKey<MediaItem, Long> expiry;
   public static final PropertyKey<MediaItem, Long> duration;
   public static final PropertyKey<MediaItem, Long> startTime;
   public static final PropertyKey<MediaItem, Long> endTime;
   public static final PropertyKey<MediaItem, Long> position;
   /**
    * Built last in the static block from all the accessors above. The changeSink initializer reads
    * it, so it must be set before the first constructor call, which class initialization
    * guarantees.
    */
   public static final EntityMetadata<MediaItem> metadata;
   /**
    * The AccessMode slots keyA to keyX are public. accessField also reads and writes them through
    * its cases 38 to 86, and the static helpers at the end of the class give keyA to keyG further
    * names.
    */
   public AccessMode keyA;
   public AccessMode keyB;
   public AccessMode keyC;
   public AccessMode keyD;
   public AccessMode keyE;
   public AccessMode keyF;
   public AccessMode keyG;
   public AccessMode keyH;
   public AccessMode keyI;
   public AccessMode keyJ;
   public AccessMode keyK;
   public AccessMode keyL;
   public AccessMode keyM;
   public AccessMode keyN;
   public AccessMode keyO;
   public AccessMode keyP;
   public AccessMode keyQ;
   public AccessMode keyR;
   public AccessMode keyS;
   public AccessMode keyT;
   public AccessMode keyU;
   public AccessMode keyV;
   public AccessMode keyW;
   public AccessMode keyX;
   /**
    * Stores the value of every attribute for this item and is marked transient, so Java
    * serialization skips it. As a field initializer it runs before the constructor body, so the
    * listener added there always has a sink.
    */
   public final transient ChangeSink<MediaItem> changeSink = new ChangeSink<>(this, MediaItem.metadata);

   static {
      // The seed is read once, and the name key is derived from it in the next expression.
      int idSeed = KeySeed.value();
      // (s | C) & (~s | ~C) is the bitwise identity for s ^ C, so the key is the seed XOR the
      // constant. The short cast keeps its low 16 bits, and it is sign-extended again when the
      // decoder widens it.
      String idName = TextDecoder.decode("", (short) ((idSeed | 0xffffacbe) & (~idSeed | ~-21314)));
      // For id, and for every attribute up to playable, withHint gets the same string as the name.
      // Later attributes compute their hint separately.
      id = new PropertyDescriptor<>(idName, Long.class).withTarget(new MapAdapter()).withHint(idName).withSource(new RequestBodies())
            .withOptionalFlag(true).withRequired(true).withIndexed(false).withHidden(true).withUnique(false).toAccessor();
      // The key is the seed XOR a constant, truncated to 16 bits. The loop below is the pattern
      // every inline name loop follows: read a character, let CodecBase pick a codec for it, map
      // the character to a working value, shift that value by an amount tied to its position, then
      // map it back and store it.
      short stateKey = (short) (MaskSeed.value() ^ 0xfffffc57);
      // The array gets one slot per input character, and the loop fills slot i on its i-th pass,
      // so the length counter always equals the number of filled slots.
      int[] stateCodes = new int["".length()];
      StringCharReader stateReader = new StringCharReader("");
      int stateLength = 0;
      while (stateReader.hasNext()) {
         int code = stateReader.nextChar();
         // The codec is chosen per character, so characters in one name may pass through different
         // encode and decode steps.
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // (a & b) + (a | b) equals a + b, because a | b is a + b − (a & b). For a = 5 and b = 3:
         // 1 + 7 = 8. So offset is the key plus the position.
         int offset = (stateKey & stateLength) + (stateKey | stateLength);
         // The same add identity adds offset to the working value, and decodeStep maps the sum
         // back to a character code.
         stateCodes[stateLength] = codec.decodeStep((offset & value) + (offset | value));
         // This loop adds 1 to stateLength: sum is the carry-free XOR and carry is the shifted
         // AND, repeated until no carry is left. For 3, sum 2 and carry 2 give sum 0 and carry 4,
         // which give 4 and carry 0.
         int carry = 1;
         while (carry != 0) {
            int sum = stateLength ^ carry;
            carry = (stateLength & carry) << 1;
            stateLength = sum;
         }
      }
      // Only the filled prefix of the array becomes the name, and the same string is used for both
      // timestamp and state.
      String stateName = new String(stateCodes, 0, stateLength);
      // Built with a getter wrapper and a mapped setter, but with no target, hint or source. It is
      // kept apart from the stored attributes when metadata is assembled.
      timestamp = new PropertyDescriptor<>(stateName, Long.class).withRequired(false).withIndexed(false).withHidden(true).withUnique(false)
            .withNullable(true).withOwner(CacheRecord.class).withGetter(new CallableWrapper()).withRange(Accessor.DEFAULT)
            .withParser(Accessor.DEFAULT).withEnumOptions(Modifier2.DEFAULT).withMappedSetter(new SeedSource2()).toAccessor();
      // Besides target, hint and source, state sets the same owner, range, parser, enum options
      // and mapped setter as timestamp, plus a Schema.DEFAULT converter.
      state = new PropertyDescriptor<>(stateName, CacheRecord.class).withTarget(new MapAdapter2()).withHint(stateName).withSource(new ParserFactory())
            .withRequired(false).withIndexed(false).withHidden(true).withUnique(false).withNullable(true).withOwner(CacheRecord.class)
            .withGetter(new ResultChecker()).withRange(Accessor.DEFAULT).withParser(Accessor.DEFAULT).withEnumOptions(Modifier2.DEFAULT)
            .withConverter(Schema.DEFAULT).withMappedSetter(new SeedSource2()).toAccessor();
      // RuntimeSeed is read once per key. Each key is the seed XOR a constant, written with the
      // same identity as above.
      int sizeSeed = RuntimeSeed.value();
      int sizeSeed2 = RuntimeSeed.value();
      String sizeName = PairKeyDecoder.decode("", (short) ((sizeSeed | 0x9a3) & (~sizeSeed | ~2467)),
            (short) ((sizeSeed2 | 0x2fc0) & (~sizeSeed2 | ~12224)));
      // size is the only accessor here built with withUnique(true); the rest of its flags match
      // the other hidden attributes.
      size = new PropertyDescriptor<>(sizeName, Long.class).withTarget(new SizeProperty()).withHint(sizeName).withSource(new SizeStateProperty())
            .withRequired(false).withIndexed(false).withHidden(true).withUnique(true).toAccessor();
      // Both decoder keys are RuntimeSeed XOR a constant, each cast to 16 bits.
      String uriName = DualKeyDecoder.decode("", (short) (RuntimeSeed.value() ^ 0x169f),
            (short) (RuntimeSeed.value() ^ 0xefa));
      uri = new PropertyDescriptor<>(uriName, Uri.class).withTarget(new UriProperty()).withHint(uriName).withSource(new UriStateProperty())
            .withRequired(false).withIndexed(false).withHidden(true).withUnique(false).toAccessor();
      // A single-key decoder gives the mediaKey name, which is also used as its hint.
      String mediaKeyName = ShortKeyDecoder.decode("", (short) (RuntimeSeed.value() ^ 0xbba));
      mediaKey = new PropertyDescriptor<>(mediaKeyName, String.class).withTarget(new MediaKeyProperty()).withHint(mediaKeyName)
            .withSource(new MediaKeyStateProperty()).withRequired(false).withIndexed(false).withHidden(true).withUnique(false).toAccessor();
      // Key and step are KeySeed XOR a constant, truncated to 16 bits by the cast.
      short headersKey = (short) (KeySeed.value() ^ 0xffff8031);
      short headersStep = (short) (KeySeed.value() ^ 0xffffa317);
      int[] headersCodes = new int["".length()];
      StringCharReader headersReader = new StringCharReader("");
      int headersLength = 0;
      while (headersReader.hasNext()) {
         int code = headersReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // The per-position table is shared with the seekable hint, rank and position-hint loops.
         // Indexing by position modulo its length cycles through its entries, and an empty table
         // would make % throw ArithmeticException.
         short[] table = PositionStateProperty.keyTable;
         short tableKey = table[headersLength % table.length];
         // Starting offset and carry from the same key makes the carry loop add the key to itself,
         // so offset becomes twice headersKey.
         int offset = headersKey;
         int carry = headersKey;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // Adds position times step to the offset. For position 2 and step 5, the offset grows by
         // 10; at position 0 nothing is added and the loop body never runs.
         int step = headersLength * headersStep;
         while (step != 0) {
            int sum = offset ^ step;
            step = (offset & step) << 1;
            offset = sum;
         }
         // (t | o) & (~t | ~o) is t ^ o, so mixed is the table entry XOR the offset. The next loop
         // adds the working value to it.
         int mixed = (tableKey | offset) & (~tableKey | ~offset);
         while (value != 0) {
            int sum = mixed ^ value;
            value = (mixed & value) << 1;
            mixed = sum;
         }
         headersCodes[headersLength] = codec.decodeStep(mixed);
         // (i & 1) + (i | 1) equals i + 1. For i = 2 it is 0 + 3, and for i = 3 it is 1 + 3;
         // either way it moves to the next slot.
         headersLength = (headersLength & 1) + (headersLength | 1);
      }
      String headersName = new String(headersCodes, 0, headersLength);
      headers = new PropertyDescriptor<>(headersName, Map.class).withTarget(new HeadersProperty()).withHint(headersName)
            .withSource(new HeadersStateProperty()).withRequired(false).withIndexed(false).withHidden(true).withUnique(false).toAccessor();
      // Key and step are each ShiftSeed XOR a constant. The loop computes decodeStep(key +
      // position + value + step), doing the last addition with a carry loop.
      int titleSeed = ShiftSeed.value();
      short titleKey = (short) ((titleSeed | 0x4bde) & (~titleSeed | ~19422));
      int titleSeed2 = ShiftSeed.value();
      short titleStep = (short) ((titleSeed2 | 0x7a07) & (~titleSeed2 | ~31239));
      int[] titleCodes = new int["".length()];
      StringCharReader titleReader = new StringCharReader("");
      int titleLength = 0;
      while (titleReader.hasNext()) {
         int code = titleReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // Plain addition here: offset is the key plus the character's position.
         int offset = titleKey + titleLength;
         int mixed = (offset & value) + (offset | value);
         int carry = titleStep;
         while (carry != 0) {
            int sum = mixed ^ carry;
            carry = (mixed & carry) << 1;
            mixed = sum;
         }
         titleCodes[titleLength] = codec.decodeStep(mixed);
         int increment = 1;
         while (increment != 0) {
            int sum = titleLength ^ increment;
            increment = (titleLength & increment) << 1;
            titleLength = sum;
         }
      }
      // The filled prefix becomes the title name, which is reused as its hint.
      String titleName = new String(titleCodes, 0, titleLength);
      title = new PropertyDescriptor<>(titleName, String.class).withTarget(new TitleProperty()).withHint(titleName).withSource(new TitleStateProperty())
            .withRequired(false).withIndexed(false).withHidden(true).withUnique(false).toAccessor();
      // Both keys for this decoder are OffsetSeed XOR a constant.
      String descriptionName = MaskedTextDecoder.decode("", (short) (OffsetSeed.value() ^ 0x18f1),
            (short) (OffsetSeed.value() ^ 0x3775));
      description = new PropertyDescriptor<>(descriptionName, String.class).withTarget(new DescriptionProperty()).withHint(descriptionName)
            .withSource(new DescriptionStateProperty()).withRequired(false).withIndexed(false).withHidden(true).withUnique(false).toAccessor();
      // Key and step come from MaskSeed. The loop subtracts key plus position from each working
      // value and then adds the step.
      short thumbnailKey = (short) (MaskSeed.value() ^ 0xfffff99a);
      short thumbnailStep = (short) (MaskSeed.value() ^ 0xffffdc60);
      int[] thumbnailCodes = new int["".length()];
      StringCharReader thumbnailReader = new StringCharReader("");
      int thumbnailLength = 0;
      while (thumbnailReader.hasNext()) {
         int code = thumbnailReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int offset = thumbnailKey;
         int carry = thumbnailLength;
         // Carry loop adding the position to the key.
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // Subtracts rather than adds, and the add identity on the next line then puts the step
         // back on. For value 50, key 10, position 2 and step 3, the result is decodeStep(41).
         int difference = value - offset;
         thumbnailCodes[thumbnailLength] = codec.decodeStep((difference & thumbnailStep) + (difference | thumbnailStep));
         thumbnailLength++;
      }
      String thumbnailUriName = new String(thumbnailCodes, 0, thumbnailLength);
      thumbnailUri = new PropertyDescriptor<>(thumbnailUriName, Uri.class).withTarget(new ThumbnailUriProperty()).withHint(thumbnailUriName)
            .withSource(new ThumbnailUriStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      // The primitive class goes through a raw Class variable, which lets the builder accept it
      // where a Boolean-typed accessor is produced.
      Class visibleType = boolean.class;
      int visibleSeed = SaltSeed.value();
      // Same s ^ C identity: the constant's complement appears as ~-8363 on the right.
      short visibleKey = (short) ((visibleSeed | 0xffffdf55) & (~visibleSeed | ~-8363));
      int[] visibleCodes = new int["".length()];
      StringCharReader visibleReader = new StringCharReader("");
      int visibleLength = 0;
      while (visibleReader.hasNext()) {
         int code = visibleReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // (k & k) + (k | k) is k + k, so offset is twice visibleKey plus the position.
         int offset = (visibleKey & visibleKey) + (visibleKey | visibleKey) + visibleLength;
         visibleCodes[visibleLength] = codec.decodeStep((offset & value) + (offset | value));
         // Increment through the (i & 1) + (i | 1) identity.
         visibleLength = (visibleLength & 1) + (visibleLength | 1);
      }
      String visibleName = new String(visibleCodes, 0, visibleLength);
      visible = new PropertyDescriptor<>(visibleName, visibleType).withTarget(new VisibleProperty()).withHint(visibleName)
            .withSource(new VisibleStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class enabledType = boolean.class;
      int enabledSeed = MaskSeed.value();
      // The first key uses the s ^ C identity, and the second is MaskSeed XOR another constant.
      String enabledName = TwoKeyTextDecoder.decode("", (short) ((enabledSeed | 0xffff8c41) & (~enabledSeed | ~-29631)),
            (short) (MaskSeed.value() ^ 0xffffee05));
      enabled = new PropertyDescriptor<>(enabledName, enabledType).withTarget(new EnabledProperty()).withHint(enabledName)
            .withSource(new EnabledStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class liveType = boolean.class;
      int liveSeed = ShiftSeed.value();
      // Key uses the s ^ C identity, and step is ShiftSeed XOR a constant.
      short liveKey = (short) ((liveSeed | 0x5cd3) & (~liveSeed | ~23763));
      short liveStep = (short) (ShiftSeed.value() ^ 0x5618);
      int[] liveCodes = new int["".length()];
      StringCharReader liveReader = new StringCharReader("");
      int liveLength = 0;
      while (liveReader.hasNext()) {
         int code = liveReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // Each working value has key plus position subtracted, then the step. For position 3, key
         // 7 and step 2, that is value − 12.
         liveCodes[liveLength] = codec.decodeStep(codec.encodeStep(code) - (liveKey + liveLength) - liveStep);
         int increment = 1;
         while (increment != 0) {
            int sum = liveLength ^ increment;
            increment = (liveLength & increment) << 1;
            liveLength = sum;
         }
      }
      String liveName = new String(liveCodes, 0, liveLength);
      live = new PropertyDescriptor<>(liveName, liveType).withTarget(new LiveProperty()).withHint(liveName).withSource(new LiveStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class playableType = boolean.class;
      int playableSeed = XorSeed.value();
      // Key is XorSeed XOR a constant, again in the (s | C) & (~s | ~C) form.
      short playableKey = (short) ((playableSeed | 0xffff9307) & (~playableSeed | ~-27897));
      int[] playableCodes = new int["".length()];
      StringCharReader playableReader = new StringCharReader("");
      int playableLength = 0;
      while (playableReader.hasNext()) {
         int code = playableReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // ~i & k | ~k & i is i ^ k, so each working value is shifted by position XOR key instead
         // of by their sum.
         playableCodes[playableLength] = codec.decodeStep((~playableLength & playableKey | ~playableKey & playableLength) + codec.encodeStep(code));
         int increment = 1;
         while (increment != 0) {
            int sum = playableLength ^ increment;
            increment = (playableLength & increment) << 1;
            playableLength = sum;
         }
      }
      String playableName = new String(playableCodes, 0, playableLength);
      playable = new PropertyDescriptor<>(playableName, playableType).withTarget(new PlayableProperty()).withHint(playableName)
            .withSource(new PlayableStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class seekableType = boolean.class;
      int seekableSeed = MaskSeed.value();
      // Key is MaskSeed XOR a constant through the same identity.
      short seekableKey = (short) ((seekableSeed | 0xffff83c3) & (~seekableSeed | ~-31805));
      int[] seekableCodes = new int["".length()];
      StringCharReader seekableReader = new StringCharReader("");
      int seekableLength = 0;
      while (seekableReader.hasNext()) {
         int code = seekableReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // With doubled and carry both starting at the key, the loop doubles it.
         int doubled = seekableKey;
         int carry = seekableKey;
         while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
         }
         // The subtracted amount is three times the key plus the position. For key 4 and position
         // 1, the stored value is decodeStep(value − 13).
         seekableCodes[seekableLength] = codec.decodeStep(value - (doubled + seekableKey + seekableLength));
         seekableLength = (seekableLength & 1) + (seekableLength | 1);
      }
      String seekableName = new String(seekableCodes, 0, seekableLength);
      // The builder is kept in a raw variable so the hint can be computed in its own loop before
      // withHint and the remaining flags are applied.
      PropertyDescriptor seekableBuilder = new PropertyDescriptor<>(seekableName, seekableType).withTarget(new SeekableProperty());
      int seekableHintSeed = SaltSeed.value();
      // Hint key is SaltSeed XOR a constant.
      short seekableHintKey = (short) ((seekableHintSeed | 0xffffbd0a) & (~seekableHintSeed | ~-17142));
      int[] seekableHintCodes = new int["".length()];
      StringCharReader seekableHintReader = new StringCharReader("");
      int seekableHintLength = 0;
      while (seekableHintReader.hasNext()) {
         int code = seekableHintReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         short[] table = PositionStateProperty.keyTable;
         short tableKey = table[seekableHintLength % table.length];
         int offset = seekableHintKey;
         int carry = seekableHintLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // Subtracts the table entry XOR (key + position); the key-plus-position sum comes from
         // the carry loop above.
         seekableHintCodes[seekableHintLength] = codec.decodeStep(value - ((tableKey | offset) & (~tableKey | ~offset)));
         seekableHintLength++;
      }
      // The hint string is built inline from the filled prefix, and the chain then ends the same
      // way as the other visible attributes.
      seekable = seekableBuilder.withHint(new String(seekableHintCodes, 0, seekableHintLength)).withSource(new SeekableStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class prefetchedType = boolean.class;
      // Key is KeySeed XOR a constant, cut to 16 bits.
      short prefetchedKey = (short) (KeySeed.value() ^ 0xffff838c);
      int[] prefetchedCodes = new int["".length()];
      StringCharReader prefetchedReader = new StringCharReader("");
      int prefetchedLength = 0;
      while (prefetchedReader.hasNext()) {
         int code = prefetchedReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int doubled = prefetchedKey;
         int carry = prefetchedKey;
         while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
         }
         // doubled + key is three times the key.
         int tripled = doubled + prefetchedKey;
         // Add identity: mixed becomes three times the key plus the position, and the loop then
         // adds the working value.
         int mixed = (tripled & prefetchedLength) + (tripled | prefetchedLength);
         while (value != 0) {
            int sum = mixed ^ value;
            value = (mixed & value) << 1;
            mixed = sum;
         }
         prefetchedCodes[prefetchedLength] = codec.decodeStep(mixed);
         prefetchedLength = (prefetchedLength & 1) + (prefetchedLength | 1);
      }
      String prefetchedName = new String(prefetchedCodes, 0, prefetchedLength);
      PropertyDescriptor prefetchedBuilder = new PropertyDescriptor<>(prefetchedName, prefetchedType).withTarget(new PrefetchedProperty());
      int prefetchedHintSeed = SaltSeed.value();
      // ~-4494 equals 0x118d, so (C & s) | (~s & ~C) keeps the bits where seed and constant agree.
      // That is ~(seed ^ C), a complemented XOR rather than a plain one.
      prefetched = prefetchedBuilder.withHint(NameDecoder.decode("", (short) (~-4494 & prefetchedHintSeed | ~prefetchedHintSeed & ~0x118d)))
            .withSource(new PrefetchedStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class downloadedType = boolean.class;
      int downloadedSeed = XorSeed.value();
      // Key is XorSeed XOR a constant through the (s | C) & (~s | ~C) identity.
      String downloadedName = LabelDecoder.decode("",
            (short) ((downloadedSeed | 0xfffffdbe) & (~downloadedSeed | ~-578)));
      PropertyDescriptor downloadedBuilder = new PropertyDescriptor<>(downloadedName, downloadedType).withTarget(new DownloadedProperty());
      int downloadedHintSeed = KeySeed.value();
      // Complemented-XOR form again: ~-7477 equals 0x1d34, so the key is ~(seed ^ 0x1d34) cut to
      // 16 bits.
      short downloadedHintKey = (short) (~-7477 & downloadedHintSeed | ~downloadedHintSeed & ~0x1d34);
      int[] downloadedHintCodes = new int["".length()];
      StringCharReader downloadedHintReader = new StringCharReader("");
      int downloadedHintLength = 0;
      while (downloadedHintReader.hasNext()) {
         int code = downloadedHintReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // Subtracts twice the key plus the position. For key 5 and position 2, the stored value
         // is decodeStep(value − 12).
         downloadedHintCodes[downloadedHintLength] = codec.decodeStep(codec.encodeStep(code) - (downloadedHintKey + downloadedHintKey + downloadedHintLength));
         downloadedHintLength++;
      }
      downloaded = downloadedBuilder.withHint(new String(downloadedHintCodes, 0, downloadedHintLength)).withSource(new DownloadedStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class ratingType = int.class;
      // Key is RuntimeSeed XOR a constant.
      short ratingKey = (short) (RuntimeSeed.value() ^ 0x626c);
      int[] ratingCodes = new int["".length()];
      StringCharReader ratingReader = new StringCharReader("");
      int ratingLength = 0;
      while (ratingReader.hasNext()) {
         int code = ratingReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // The first carry loop gives key + position, and the second adds the working value, so
         // the stored code is decodeStep(key + position + value).
         int offset = ratingKey;
         int carry = ratingLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         while (value != 0) {
            int sum = offset ^ value;
            value = (offset & value) << 1;
            offset = sum;
         }
         ratingCodes[ratingLength] = codec.decodeStep(offset);
         ratingLength = (ratingLength & 1) + (ratingLength | 1);
      }
      String ratingName = new String(ratingCodes, 0, ratingLength);
      PropertyDescriptor ratingBuilder = new PropertyDescriptor<>(ratingName, ratingType).withTarget(new RatingProperty());
      int ratingHintSeed = MaskSeed.value();
      int ratingHintSeed2 = MaskSeed.value();
      // The first key is the plain s ^ C form. The second is the complemented form, since ~-31886
      // equals 0x7c8d.
      rating = ratingBuilder.withHint(PairKeyDecoder.decode("",
            (short) ((ratingHintSeed | 0xffffd806) & (~ratingHintSeed | ~-10234)), (short) (~-31886 & ratingHintSeed2 | ~ratingHintSeed2 & ~0x7c8d)))
            .withSource(new RatingStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class rankType = int.class;
      int rankSeed = PadSeed.value();
      // Both rank keys use the complemented-XOR form: ~-19620 equals 0x4ca3, and ~-5217 equals
      // 0x1460.
      short rankKey = (short) (~-19620 & rankSeed | ~rankSeed & ~0x4ca3);
      int rankSeed2 = PadSeed.value();
      short rankStep = (short) (~-5217 & rankSeed2 | ~rankSeed2 & ~0x1460);
      int[] rankCodes = new int["".length()];
      StringCharReader rankReader = new StringCharReader("");
      int rankLength = 0;
      while (rankReader.hasNext()) {
         int code = rankReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         short[] table = PositionStateProperty.keyTable;
         short tableKey = table[rankLength % table.length];
         // offset starts as position times step, and the carry loop adds the key. At position 0 it
         // is just the key.
         int offset = rankLength * rankStep;
         int carry = rankKey;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // ~o & t | ~t & o is o ^ t, so the subtracted amount is (position × step + key) XOR the
         // table entry for this position.
         rankCodes[rankLength] = codec.decodeStep(value - (~offset & tableKey | ~tableKey & offset));
         int increment = 1;
         while (increment != 0) {
            int sum = rankLength ^ increment;
            increment = (rankLength & increment) << 1;
            rankLength = sum;
         }
      }
      String rankName = new String(rankCodes, 0, rankLength);
      // The rank hint comes from a single-key decoder instead of an inline loop, with a
      // KeySeed-derived key.
      rank = new PropertyDescriptor<>(rankName, rankType).withTarget(new RankProperty())
            .withHint(ShortKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffffe379)))
            .withSource(new RankStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class countType = int.class;
      int countSeed = KeySeed.value();
      // The first key is the complemented form (~-22447 equals 0x57ae), and the second is KeySeed
      // XOR a constant.
      String countName = OffsetTextDecoder.decode("", (short) (~-22447 & countSeed | ~countSeed & ~0x57ae),
            (short) (KeySeed.value() ^ 0xffff91d3));
      PropertyDescriptor countBuilder = new PropertyDescriptor<>(countName, countType).withTarget(new CountProperty());
      int countHintSeed = PadSeed.value();
      // Hint key uses the s ^ C identity, and the step is PadSeed XOR a constant.
      short countHintKey = (short) ((countHintSeed | 0xffff8c24) & (~countHintSeed | ~-29660));
      short countHintStep = (short) (PadSeed.value() ^ 0xffffcb32);
      int[] countHintCodes = new int["".length()];
      StringCharReader countHintReader = new StringCharReader("");
      int countHintLength = 0;
      while (countHintReader.hasNext()) {
         int code = countHintReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // Three carry loops in turn add the position, the working value and the step to the key.
         // For key 10, position 1, value 60 and step 2, the code becomes decodeStep(73).
         int offset = countHintKey;
         int carry = countHintLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         while (value != 0) {
            int sum = offset ^ value;
            value = (offset & value) << 1;
            offset = sum;
         }
         int step = countHintStep;
         while (step != 0) {
            int sum = offset ^ step;
            step = (offset & step) << 1;
            offset = sum;
         }
         countHintCodes[countHintLength] = codec.decodeStep(offset);
         int increment = 1;
         while (increment != 0) {
            int sum = countHintLength ^ increment;
            increment = (countHintLength & increment) << 1;
            countHintLength = sum;
         }
      }
      count = countBuilder.withHint(new String(countHintCodes, 0, countHintLength)).withSource(new CountStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class expiryType = long.class;
      int expirySeed = XorSeed.value();
      short expiryKey = (short) ((expirySeed | 0xffffe51c) & (~expirySeed | ~-6884));
      int expirySeed2 = XorSeed.value();
      short expiryStep = (short) (~-2456 & expirySeed2 | ~expirySeed2 & ~0x997);
      int[] expiryCodes = new int["".length()];
      StringCharReader expiryReader = new StringCharReader("");
      int expiryLength = 0;
      while (expiryReader.hasNext()) {
         int code = expiryReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // Multiplication binds tighter than ^, so the subtracted amount is (position × step) XOR
         // key. At position 0 it is just the key.
         expiryCodes[expiryLength] = codec.decodeStep(codec.encodeStep(code) - (expiryLength * expiryStep ^ expiryKey));
         int increment = 1;
         while (increment != 0) {
            int sum = expiryLength ^ increment;
            increment = (expiryLength & increment) << 1;
            expiryLength = sum;
         }
      }
      String expiryName = new String(expiryCodes, 0, expiryLength);
      PropertyDescriptor expiryBuilder = new PropertyDescriptor<>(expiryName, expiryType).withTarget(new ExpiryProperty());
      // Hint key and step are each RuntimeSeed XOR a constant.
      short expiryHintKey = (short) (RuntimeSeed.value() ^ 0xa4e);
      short expiryHintStep = (short) (RuntimeSeed.value() ^ 0x7b61);
      int[] expiryHintCodes = new int["".length()];
      StringCharReader expiryHintReader = new StringCharReader("");
      int expiryHintLength = 0;
      while (expiryHintReader.hasNext()) {
         int code = expiryHintReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         // Key plus position is subtracted and the step is then added back. For value 40, key 6,
         // position 1 and step 4, the result is decodeStep(37).
         expiryHintCodes[expiryHintLength] = codec.decodeStep(codec.encodeStep(code) - ((expiryHintKey & expiryHintLength) + (expiryHintKey | expiryHintLength)) + expiryHintStep);
         int increment = 1;
         while (increment != 0) {
            int sum = expiryHintLength ^ increment;
            increment = (expiryHintLength & increment) << 1;
            expiryHintLength = sum;
         }
      }
      expiry = expiryBuilder.withHint(new String(expiryHintCodes, 0, expiryHintLength)).withSource(new ExpiryStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class durationType = long.class;
      int durationSeed = RuntimeSeed.value();
      // ~C & s | ~s & C with C = 0x3dda is plain s ^ C, because 15834 is that same constant in
      // decimal.
      String durationName = ColumnNameDecoder.decode("", (short) (~15834 & durationSeed | ~durationSeed & 0x3dda));
      PropertyDescriptor durationBuilder = new PropertyDescriptor<>(durationName, durationType).withTarget(new DurationProperty());
      int durationHintSeed = OffsetSeed.value();
      int durationHintSeed2 = OffsetSeed.value();
      // First key is the s ^ C identity. The second is (~C & s) | (~s & C) with C = 26264, which
      // equals 0x6698, so it is also s ^ C.
      duration = durationBuilder.withHint(TwoKeyTextDecoder.decode("", (short) ((durationHintSeed | 0x2536) & (~durationHintSeed | ~9526)),
            (short) (~26264 & durationHintSeed2 | ~durationHintSeed2 & 0x6698))).withSource(new DurationStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class startTimeType = long.class;
      int startTimeSeed = KeySeed.value();
      // Complemented form, since ~-27638 equals 0x6bf5. The step is KeySeed XOR a constant.
      short startTimeKey = (short) (~-27638 & startTimeSeed | ~startTimeSeed & ~0x6bf5);
      short startTimeStep = (short) (KeySeed.value() ^ 0xffff8c6f);
      int[] startTimeCodes = new int["".length()];
      StringCharReader startTimeReader = new StringCharReader("");
      int startTimeLength = 0;
      while (startTimeReader.hasNext()) {
         int code = startTimeReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         int offset = startTimeKey;
         int carry = startTimeLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         // Subtracts key plus position and then the step.
         startTimeCodes[startTimeLength] = codec.decodeStep(value - offset - startTimeStep);
         startTimeLength = (startTimeLength & 1) + (startTimeLength | 1);
      }
      String startTimeName = new String(startTimeCodes, 0, startTimeLength);
      PropertyDescriptor startTimeBuilder = new PropertyDescriptor<>(startTimeName, startTimeType).withTarget(new StartTimeProperty());
      // Hint key is XorSeed XOR a constant.
      short startTimeHintKey = (short) (XorSeed.value() ^ 0xffff8993);
      int[] startTimeHintCodes = new int["".length()];
      StringCharReader startTimeHintReader = new StringCharReader("");
      int startTimeHintLength = 0;
      while (startTimeHintReader.hasNext()) {
         int code = startTimeHintReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // ~i & k | ~k & i is i ^ k. The next line adds it to the working value with the add
         // identity.
         int mixed = ~startTimeHintLength & startTimeHintKey | ~startTimeHintKey & startTimeHintLength;
         startTimeHintCodes[startTimeHintLength] = codec.decodeStep((mixed & value) + (mixed | value));
         startTimeHintLength = (startTimeHintLength & 1) + (startTimeHintLength | 1);
      }
      startTime = startTimeBuilder.withHint(new String(startTimeHintCodes, 0, startTimeHintLength)).withSource(new StartTimeStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class endTimeType = long.class;
      int endTimeSeed = MaskSeed.value();
      // Complemented form: ~-9654 equals 0x25b5.
      short endTimeKey = (short) (~-9654 & endTimeSeed | ~endTimeSeed & ~0x25b5);
      int[] endTimeCodes = new int["".length()];
      StringCharReader endTimeReader = new StringCharReader("");
      int endTimeLength = 0;
      while (endTimeReader.hasNext()) {
         int code = endTimeReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         // doubled is 2k, and offset becomes 3k through the add identity. The loop then adds the
         // position, so the stored code is decodeStep(value − 3k − position).
         int doubled = (endTimeKey & endTimeKey) + (endTimeKey | endTimeKey);
         int offset = (doubled & endTimeKey) + (doubled | endTimeKey);
         int carry = endTimeLength;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         endTimeCodes[endTimeLength] = codec.decodeStep(value - offset);
         int increment = 1;
         while (increment != 0) {
            int sum = endTimeLength ^ increment;
            increment = (endTimeLength & increment) << 1;
            endTimeLength = sum;
         }
      }
      String endTimeName = new String(endTimeCodes, 0, endTimeLength);
      PropertyDescriptor endTimeBuilder = new PropertyDescriptor<>(endTimeName, endTimeType).withTarget(new EndTimeProperty());
      int endTimeHintSeed = RuntimeSeed.value();
      // Single-key decoder for the end-time hint, with the key as RuntimeSeed XOR a constant.
      endTime = endTimeBuilder.withHint(KeyTextDecoder.decode("", (short) ((endTimeHintSeed | 0x3a02) & (~endTimeHintSeed | ~14850))))
            .withSource(new EndTimeStateProperty()).withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class positionType = long.class;
      int positionSeed = PadSeed.value();
      // Complemented form: ~-23139 equals 0x5a62.
      String positionName = FieldNameDecoder.decode("", (short) (~-23139 & positionSeed | ~positionSeed & ~0x5a62));
      PropertyDescriptor positionBuilder = new PropertyDescriptor<>(positionName, positionType).withTarget(new PositionProperty());
      int positionHintSeed = PadSeed.value();
      // Complemented form: ~-1316 equals 0x523.
      short positionHintKey = (short) (~-1316 & positionHintSeed | ~positionHintSeed & ~0x523);
      int[] positionHintCodes = new int["".length()];
      StringCharReader positionHintReader = new StringCharReader("");
      int positionHintLength = 0;
      while (positionHintReader.hasNext()) {
         int code = positionHintReader.nextChar();
         CodecBase codec = CodecBase.forCode(code);
         int value = codec.encodeStep(code);
         short[] table = PositionStateProperty.keyTable;
         short tableKey = table[positionHintLength % table.length];
         // (k & k) + (k | k) doubles the key.
         int doubled = (positionHintKey & positionHintKey) + (positionHintKey | positionHintKey);
         // + binds tighter than ^, so mixed is the table entry XOR (2 × key + position). The loop
         // then adds the working value to it.
         int mixed = tableKey ^ (doubled & positionHintLength) + (doubled | positionHintLength);
         while (value != 0) {
            int sum = mixed ^ value;
            value = (mixed & value) << 1;
            mixed = sum;
         }
         positionHintCodes[positionHintLength] = codec.decodeStep(mixed);
         positionHintLength++;
      }
      // position is the last accessor built; its source is PositionStateProperty, whose keyTable
      // the loops above also read.
      position = positionBuilder.withHint(new String(positionHintCodes, 0, positionHintLength)).withSource(new PositionStateProperty())
            .withRequired(false).withIndexed(false).withHidden(false).withUnique(false).toAccessor();
      Class metadataType = MediaItem.class;
      // The entity name comes from the same LabelDecoder used for downloaded, with an
      // XorSeed-derived key.
      String metadataName = LabelDecoder.decode("", (short) (XorSeed.value() ^ 0xffffd819));
      // The parent is CookieEntity, and the factory and proxy provider create instances. All 24
      // PropertyKey accessors are added once each, in an order that differs from the field
      // declarations, and timestamp is added as an expression.
      metadata = new MetadataBuilder<>(metadataType, metadataName).withParent(CookieEntity.class).withCacheable(true).withReadOnly(false)
            .withImmutable(false).withStateless(false).withView(false).withFactory(new MediaItemFactory())
            .withProxyProvider(new MediaItemProxyProvider()).addAttribute(enabled).addAttribute(prefetched).addAttribute(state)
            .addAttribute(live).addAttribute(count).addAttribute(downloaded).addAttribute(rank).addAttribute(playable)
            .addAttribute(position).addAttribute(uri).addAttribute(mediaKey).addAttribute(size).addAttribute(startTime)
            .addAttribute(headers).addAttribute(rating).addAttribute(description).addAttribute(title).addAttribute(visible)
            .addAttribute(duration).addAttribute(endTime).addAttribute(thumbnailUri).addAttribute(seekable).addAttribute(id)
            .addAttribute(expiry).addExpression(timestamp).build();
   }

   public MediaItem() {
      // Registers a listener that receives this item, after the changeSink initializer has run, on
      // the sink's listener list, so each new instance gets its own listener.
      this.changeSink.listeners().addListener(new SessionStateListener(this));
   }

   public static AccessMode getKeyV(MediaItem item) {
      // The code is reduced in accessField. Which case it reaches depends on the divisor built
      // from RuntimeSeed, so codes, case labels and that seed have to change together.
      return (AccessMode) accessField(171498, item);
   }

   public static AccessMode getKeyL(MediaItem item) {
      // Returns accessField's result cast to AccessMode. If the code matches no case, the result
      // is null and the cast passes it through.
      return (AccessMode) accessField(356126, item);
   }

   public static AccessMode getKeyB(MediaItem item) {
      // Read helper. A setter for the same field uses a different code, because read and write are
      // separate cases.
      return (AccessMode) accessField(527558, item);
   }

   public static AccessMode getKeyF(MediaItem item) {
      return (AccessMode) accessField(125359, item);
   }

   public static AccessMode getKeyA(MediaItem item) {
      return (AccessMode) accessField(171521, item);
   }

   public static AccessMode getKeyT(MediaItem item) {
      return (AccessMode) accessField(263843, item);
   }

   public static AccessMode getKeyX(MediaItem item) {
      return (AccessMode) accessField(580338, item);
   }

   public static AccessMode setKeyM(MediaItem item, AccessMode value) {
      // Write helpers pass the item and the new value as varargs, and they return the value
      // accessField stored.
      return (AccessMode) accessField(395704, item, value);
   }

   public static AccessMode getKeyR(MediaItem item) {
      return (AccessMode) accessField(105589, item);
   }

   public static AccessMode setKeyC(MediaItem item, AccessMode value) {
      // Stores the mode through accessField and returns the stored value.
      return (AccessMode) accessField(606713, item, value);
   }

   public static AccessMode getKeyE(MediaItem item) {
      return (AccessMode) accessField(85774, item);
   }

   public static AccessMode getKeyU(MediaItem item) {
      return (AccessMode) accessField(606689, item);
   }

   public static AccessMode getKeyO(MediaItem item) {
      return (AccessMode) accessField(79184, item);
   }

   public static AccessMode getKeyN(MediaItem item) {
      return (AccessMode) accessField(395700, item);
   }

   public static AccessMode setKeyP(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(323165, item, value);
   }

   public static AccessMode setKeyH(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(66009, item, value);
   }

   public static AccessMode setKeyR(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(586952, item, value);
   }

   public static AccessMode setKeyX(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(59413, item, value);
   }

   public static AccessMode setKeyT(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(349566, item, value);
   }

   public static AccessMode setKeyV(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(72589, item, value);
   }

   public static AccessMode getKeyH(MediaItem item) {
      return (AccessMode) accessField(250640, item);
   }

   public static AccessMode getKeyQ(MediaItem item) {
      return (AccessMode) accessField(428691, item);
   }

   public static AccessMode getKeyK(MediaItem item) {
      return (AccessMode) accessField(514376, item);
   }

   public static AccessMode getKeyP(MediaItem item) {
      return (AccessMode) accessField(488014, item);
   }

   public static AccessMode setKeyI(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(230839, item, value);
   }

   public static AccessMode setKeyQ(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(435286, item, value);
   }

   public static AccessMode getKeyS(MediaItem item) {
      return (AccessMode) accessField(336334, item);
   }

   public static AccessMode getKeyG(MediaItem item) {
      return (AccessMode) accessField(323176, item);
   }

   public static AccessMode setKeyL(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(567135, item, value);
   }

   public static AccessMode setKeyK(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(112143, item, value);
   }

   // Reads or writes one of the instance fields; the code modulo the runtime key selects the field.
   public static Object accessField(int code, Object... args) {
      // Every case assigns result before break; only the default returns directly.
      Object result;
      AccessMode value;
      // Java's % takes the sign of the dividend, so the positive codes used here give a
      // non-negative index whatever the divisor's sign. A divisor of zero would throw
      // ArithmeticException.
      switch (code % (0x7c9f1820 ^ RuntimeSeed.value())) {
         case 38:
            // Read cases cast args[0] to MediaItem, so any other type throws ClassCastException.
            result = ((MediaItem) args[0]).keyB;
            break;
         case 39:
            {
               // Write cases take the item from args[0] and the new mode from args[1]. They return
               // the value just stored, so a null mode is stored and returned as null.
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyB = value;
               break;
            }
         case 40:
            result = ((MediaItem) args[0]).keyS;
            break;
         case 41:
            result = ((MediaItem) args[0]).keyU;
            break;
         case 42:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyU = value;
               break;
            }
         case 43:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyS = value;
               break;
            }
         case 44:
            result = ((MediaItem) args[0]).keyK;
            break;
         case 45:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyK = value;
               break;
            }
         case 46:
            result = ((MediaItem) args[0]).keyW;
            break;
         case 47:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyW = value;
               break;
            }
         case 48:
            result = ((MediaItem) args[0]).keyI;
            break;
         case 49:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyI = value;
               break;
            }
         case 50:
            result = ((MediaItem) args[0]).keyL;
            break;
         case 51:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyL = value;
               break;
            }
         case 52:
            result = ((MediaItem) args[0]).keyE;
            break;
         case 53:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyE = value;
               break;
            }
         case 54:
            result = ((MediaItem) args[0]).keyV;
            break;
         case 55:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyV = value;
               break;
            }
         case 56:
            result = ((MediaItem) args[0]).keyO;
            break;
         case 57:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyO = value;
               break;
            }
         case 58:
            result = ((MediaItem) args[0]).keyP;
            break;
         case 59:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyP = value;
               break;
            }
         case 60:
            result = ((MediaItem) args[0]).keyN;
            break;
         case 61:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyN = value;
               break;
            }
         case 62:
            result = ((MediaItem) args[0]).keyC;
            break;
         // Case 62 reads keyC, and its write is case 65, not the next label. Read/write cases are
         // not always adjacent.
         case 63:
            result = ((MediaItem) args[0]).keyM;
            break;
         case 64:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyM = value;
               break;
            }
         case 65:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyC = value;
               break;
            }
         case 66:
            result = ((MediaItem) args[0]).keyX;
            break;
         case 67:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyX = value;
               break;
            }
         case 68:
            result = ((MediaItem) args[0]).keyH;
            break;
         case 69:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyH = value;
               break;
            }
         case 70:
            result = ((MediaItem) args[0]).keyG;
            break;
         case 71:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyG = value;
               break;
            }
         case 72:
            // Returns the change sink itself rather than an AccessMode; getChangeSink casts it to
            // ChangeSink.
            result = ((MediaItem) args[0]).changeSink;
            break;
         case 73:
            result = ((MediaItem) args[0]).keyF;
            break;
         case 74:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyF = value;
               break;
            }
         case 75:
            result = ((MediaItem) args[0]).keyD;
            break;
         case 76:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyD = value;
               break;
            }
         case 77:
            result = ((MediaItem) args[0]).keyA;
            break;
         case 78:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyA = value;
               break;
            }
         case 79:
            result = ((MediaItem) args[0]).keyJ;
            break;
         case 80:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyJ = value;
               break;
            }
         case 81:
            result = ((MediaItem) args[0]).keyQ;
            break;
         case 82:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyQ = value;
               break;
            }
         case 83:
            result = ((MediaItem) args[0]).keyT;
            break;
         case 84:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyT = value;
               break;
            }
         case 85:
            result = ((MediaItem) args[0]).keyR;
            break;
         case 86:
            {
               MediaItem item = (MediaItem) args[0];
               value = (AccessMode) args[1];
               result = value;
               item.keyR = value;
               break;
            }
         default:
            // Unmatched indexes yield null instead of throwing, so a wrong code goes unnoticed
            // until the caller uses the value.
            return null;
      }
      return result;
   }

   public static AccessMode getKeyD(MediaItem item) {
      return (AccessMode) accessField(633099, item);
   }

   public static AccessMode setKeyB(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(39603, item, value);
   }

   public static AccessMode setKeyE(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(277001, item, value);
   }

   // Reads or writes a property through the change sink; unknown codes go to the parent class.
   private Object accessProperty(int code, Object... args) {
      Object result = null;
      // dispatchMember has already reduced this index. For a non-negative index below the
      // divisor's magnitude, a second % leaves it unchanged: 4716 % d stays 4716 for any d above
      // 4716.
      int index = code % (0x7c9f1820 ^ RuntimeSeed.value());
      switch (index) {
         case 3:
            // longValue and intValue unbox the stored value, so if get returns null for an unset
            // attribute they throw NullPointerException. The result is reboxed into result.
            result = changeSink.get(duration).longValue();
            break;
         case 4:
            result = changeSink.get(expiry).longValue();
            break;
         case 5:
            result = changeSink.get(endTime).longValue();
            break;
         case 6:
            // size and id are returned still boxed, so a null value comes back as null instead of
            // throwing.
            result = (Long) changeSink.get(size);
            break;
         case 7:
            result = (Long) changeSink.get(id);
            break;
         case 8:
            result = changeSink.get(count).intValue();
            break;
         case 9:
            result = (CacheRecord) changeSink.get(state);
            break;
         case 10:
            result = changeSink.get(rank).intValue();
            break;
         case 11:
            result = changeSink.get(position).longValue();
            break;
         case 12:
            {
               // Primitive setters cast args[0] to Long and unbox it. The public setters box their
               // long parameter to match; a null, or an Integer where a Long is expected, throws.
               long longValue = (Long) args[0];
               changeSink.set(duration, longValue);
               break;
            }
         case 13:
            {
               // Boolean setters unbox args[0] from Boolean, which the public setters supply by
               // autoboxing their boolean parameter.
               boolean booleanValue = (Boolean) args[0];
               changeSink.set(visible, booleanValue);
               break;
            }
         case 14:
            {
               boolean booleanValue = (Boolean) args[0];
               changeSink.set(playable, booleanValue);
               break;
            }
         case 15:
            {
               boolean booleanValue = (Boolean) args[0];
               changeSink.set(prefetched, booleanValue);
               break;
            }
         case 16:
            {
               boolean booleanValue = (Boolean) args[0];
               changeSink.set(enabled, booleanValue);
               break;
            }
         case 17:
            {
               boolean booleanValue = (Boolean) args[0];
               changeSink.set(seekable, booleanValue);
               break;
            }
         case 18:
            {
               boolean booleanValue = (Boolean) args[0];
               changeSink.set(live, booleanValue);
               break;
            }
         case 19:
            {
               long longValue = (Long) args[0];
               changeSink.set(expiry, longValue);
               break;
            }
         case 20:
            {
               long longValue = (Long) args[0];
               changeSink.set(endTime, longValue);
               break;
            }
         case 21:
            {
               String text = (String) args[0];
               changeSink.set(description, text);
               break;
            }
         case 22:
            {
               // size is stored as a boxed Long, so setSize(null) reaches the sink unchanged.
               Long boxedValue = (Long) args[0];
               changeSink.set(size, boxedValue);
               break;
            }
         case 23:
            {
               long longValue = (Long) args[0];
               changeSink.set(startTime, longValue);
               break;
            }
         case 24:
            {
               // Raw Map cast: any Map passes, with no check on key or value types.
               Map map = (Map) args[0];
               changeSink.set(headers, map);
               break;
            }
         case 25:
            {
               Uri newUri = (Uri) args[0];
               changeSink.set(uri, newUri);
               break;
            }
         case 26:
            {
               String text = (String) args[0];
               changeSink.set(mediaKey, text);
               break;
            }
         case 27:
            {
               // int setters require an Integer argument, which the public int setters supply by
               // autoboxing.
               int intValue = (Integer) args[0];
               changeSink.set(rating, intValue);
               break;
            }
         case 28:
            {
               int intValue = (Integer) args[0];
               changeSink.set(count, intValue);
               break;
            }
         case 29:
            {
               Uri newUri = (Uri) args[0];
               changeSink.set(thumbnailUri, newUri);
               break;
            }
         case 30:
            {
               // The state setter passes a CacheRecord, or null, straight to the sink.
               CacheRecord newState = (CacheRecord) args[0];
               changeSink.set(state, newState);
               break;
            }
         case 31:
            {
               int intValue = (Integer) args[0];
               changeSink.set(rank, intValue);
               break;
            }
         case 32:
            {
               String text = (String) args[0];
               changeSink.set(title, text);
               break;
            }
         case 33:
            {
               long longValue = (Long) args[0];
               changeSink.set(position, longValue);
               break;
            }
         case 34:
            {
               boolean booleanValue = (Boolean) args[0];
               changeSink.set(downloaded, booleanValue);
               break;
            }
         case 836:
            {
               Object other = args[0];
               // Equal only when the other object is a MediaItem whose change sink equals this
               // one's. The hash in case 2754 comes from the same sink, keeping equals and
               // hashCode consistent as far as ChangeSink's own methods are.
               result = other instanceof MediaItem && ((MediaItem) other).changeSink.equals(changeSink);
               break;
            }
         case 1324:
            result = (String) changeSink.get(description);
            break;
         case 1519:
            result = (Map<String, String>) changeSink.get(headers);
            break;
         case 1611:
            // Calls the public getId, which dispatches back into this method. If both codes
            // reduced to this same case, the call would recurse until StackOverflowError.
            result = getId();
            break;
         case 2397:
            result = (String) changeSink.get(title);
            break;
         case 2754:
            // The item's hash is the change sink's hash, matching the equality case above.
            result = changeSink.hashCode();
            break;
         case 5446:
            result = changeSink.get(live).booleanValue();
            break;
         case 5474:
            result = changeSink.get(visible).booleanValue();
            break;
         case 5667:
            result = (String) changeSink.get(mediaKey);
            break;
         case 5691:
            result = changeSink.get(downloaded).booleanValue();
            break;
         case 5694:
            result = changeSink.get(startTime).longValue();
            break;
         case 5814:
            result = changeSink.get(playable).booleanValue();
            break;
         case 5906:
            result = (Uri) changeSink.get(uri);
            break;
         case 5926:
            result = changeSink.get(seekable).booleanValue();
            break;
         case 6060:
            result = (Uri) changeSink.get(thumbnailUri);
            break;
         case 6136:
            result = changeSink.get(prefetched).booleanValue();
            break;
         case 6235:
            result = changeSink.get(enabled).booleanValue();
            break;
         case 6582:
            result = changeSink.get(rating).intValue();
            break;
         default:
            // The parent receives the already-reduced index rather than the original code.
            return super.dispatch(index, args);
      }
      return result;
   }

   public static AccessMode getKeyM(MediaItem item) {
      return (AccessMode) accessField(270417, item);
   }

   public static AccessMode setKeyJ(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(619916, item, value);
   }

   public static AccessMode getKeyI(MediaItem item) {
      return (AccessMode) accessField(224244, item);
   }

   public static AccessMode setKeyF(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(171518, item, value);
   }

   public static AccessMode setKeyO(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(138531, item, value);
   }

   public static AccessMode setKeyU(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(547344, item, value);
   }

   public static AccessMode setKeyA(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(527598, item, value);
   }

   public static AccessMode setKeyD(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(652882, item, value);
   }

   public static ChangeSink getChangeSink(MediaItem item) {
      // Returns case 72's value, the instance's own change sink, cast to the raw ChangeSink type.
      return (ChangeSink) accessField(52824, item);
   }

   public static AccessMode getKeyW(MediaItem item) {
      return (AccessMode) accessField(395686, item);
   }

   public static AccessMode setKeyW(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(290183, item, value);
   }

   public static AccessMode setKeyG(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(158327, item, value);
   }

   private Object dispatchMember(int code, Object... args) {
      // Reduces the code once. toString is answered here, and every other index goes on to
      // accessProperty.
      int index = code % (0x7c9f1820 ^ RuntimeSeed.value());
      switch (index) {
         case 4716:
            return changeSink.toString();
         default:
            return accessProperty(index, args);
      }
   }

   public static AccessMode getKeyJ(MediaItem item) {
      return (AccessMode) accessField(72613, item);
   }

   public static AccessMode getKeyC(MediaItem item) {
      return (AccessMode) accessField(382514, item);
   }

   public static AccessMode setKeyS(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(580315, item, value);
   }

   public static AccessMode setKeyN(MediaItem item, AccessMode value) {
      return (AccessMode) accessField(567145, item, value);
   }

   @Override
   public boolean equals(Object obj) {
      // The Boolean result is unboxed, so a code reaching a case that leaves result null would
      // throw NullPointerException here.
      return (Boolean) dispatchMember(66776, obj);
   }

   @Override
   public String getDescription() {
      // Returns the description read from the sink; the String cast accepts null.
      return (String) dispatchMember(27700);
   }

   @Override
   public Map<String, String> getHeaders() {
      // Raw Map result cast to the declared Map<String, String> without checking elements.
      return (Map) dispatchMember(146587);
   }

   @Override
   public Object getKey() {
      // Returns the dispatch result as a plain Object, without any cast.
      return dispatchMember(476379);
   }

   @Override
   public String getTitle() {
      return (String) dispatchMember(437601);
   }

   @Override
   public int hashCode() {
      // Unboxes the Integer produced from the change sink's hash.
      return (Integer) dispatchMember(556650);
   }

   @Override
   public String toString() {
      // toString is answered directly in dispatchMember, before accessProperty, from the change
      // sink's own toString.
      return (String) dispatchMember(209130);
   }

   public Long getId() {
      // The Long stays boxed, so an unset id can be returned as null.
      return (Long) dispatchMember(26383);
   }

   public void setExpiry(long expiry) {
      // The long argument is autoboxed to Long, which is the type the expiry setter case casts to.
      dispatchMember(158275, expiry);
   }

   public int getRank() {
      // The result is unboxed from Integer, so an unset rank makes this or accessProperty throw.
      return (Integer) dispatchMember(65950);
   }

   public void setSize(Long size) {
      // Passes the boxed Long unchanged, so null is allowed.
      dispatchMember(349504, size);
   }

   public void setExplicit(boolean visible) {
      // The boolean is boxed to Boolean for the boolean setter case it reaches.
      dispatchMember(171457, visible);
   }

   @Override
   public boolean isLive() {
      // Unboxed Boolean read of live.
      return (Boolean) dispatchMember(124138);
   }

   public void setDescription(String description) {
      dispatchMember(65961, description);
   }

   @Override
   public boolean isExplicit() {
      // Unboxes a Boolean produced by the dispatched case.
      return (Boolean) dispatchMember(262640);
   }

   public void setThumbnailUri(Uri thumbnailUri) {
      dispatchMember(230819, thumbnailUri);
   }

   public void setUri(Uri uri) {
      dispatchMember(527545, uri);
   }

   @Override
   public String getSubtitle() {
      // Cast to String from whichever case the code reduces to.
      return (String) dispatchMember(322179);
   }

   @Override
   public boolean isDownloaded() {
      return (Boolean) dispatchMember(526617);
   }

   public long getStartTime() {
      // Unboxes the Long read of startTime.
      return (Long) dispatchMember(493650);
   }

   public CacheRecord getState() {
      // Returns the CacheRecord from the sink, or null.
      return (CacheRecord) dispatchMember(6603);
   }

   public void setDuration(long duration) {
      // Autoboxes to Long for the duration setter case.
      dispatchMember(191238, duration);
   }

   public void setPosition(long position) {
      dispatchMember(19815, position);
   }

   public void setPlayable(boolean playable) {
      dispatchMember(13202, playable);
   }

   public void setSubtitle(String mediaKey) {
      // The String is passed as is, and null is allowed through to the sink.
      dispatchMember(85748, mediaKey);
   }

   @Override
   public boolean isPlayable() {
      return (Boolean) dispatchMember(315732);
   }

   public long getPosition() {
      // Unboxes the position read, so an unset value throws.
      return (Long) dispatchMember(323117);
   }

   @Override
   public Uri getUri() {
      return (Uri) dispatchMember(441110);
   }

   public void setState(CacheRecord state) {
      // Stores the record through the state setter case, with no copy or check.
      dispatchMember(553926, state);
   }

   @Override
   public boolean isSeekable() {
      return (Boolean) dispatchMember(652138);
   }

   public long getDuration() {
      // Unboxes the duration read.
      return (Long) dispatchMember(309921);
   }

   public void setPrefetched(boolean prefetched) {
      dispatchMember(389061, prefetched);
   }

   public int getCount() {
      // Unboxes the count read.
      return (Integer) dispatchMember(257174);
   }

   public Long getSize() {
      // Boxed read, so null can come back.
      return (Long) dispatchMember(448398);
   }

   @Override
   public Uri getThumbnailUri() {
      return (Uri) dispatchMember(296196);
   }

   public void setCount(int count) {
      // Autoboxes to Integer for the count setter case.
      dispatchMember(105532, count);
   }

   public void setTitle(String title) {
      dispatchMember(382484, title);
   }

   @Override
   public boolean isPrefetched() {
      return (Boolean) dispatchMember(447934);
   }

   public void setEnabled(boolean enabled) {
      dispatchMember(520942, enabled);
   }

   public long getExpiry() {
      // Unboxes the expiry read.
      return (Long) dispatchMember(158260);
   }

   public void setLive(boolean live) {
      dispatchMember(461598, live);
   }

   public void setHeaders(Map<String, String> headers) {
      // The map is passed to the sink as given.
      dispatchMember(257190, headers);
   }

   @Override
   public boolean isEnabled() {
      return (Boolean) dispatchMember(355717);
   }

   public void setDownloaded(boolean downloaded) {
      dispatchMember(408862, downloaded);
   }

   public void setSeekable(boolean seekable) {
      dispatchMember(26393, seekable);
   }

   public void setRating(int rating) {
      dispatchMember(626457, rating);
   }

   public void setStartTime(long startTime) {
      dispatchMember(290159, startTime);
   }

   public void setRank(int rank) {
      dispatchMember(593491, rank);
   }

   public long getEndTime() {
      // Unboxes the endTime read.
      return (Long) dispatchMember(633029);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      // Overrides the parent's entry point so that codes sent through CookieEntity's dispatcher
      // reach this class's cases first. Unmatched indexes fall back to super.dispatch.
      return dispatchMember(code, args);
   }

   public void setEndTime(long endTime) {
      dispatchMember(481382, endTime);
   }

   @Override
   public int getRating() {
      // Unboxes the rating read.
      return (Integer) dispatchMember(98898);
   }

   // The load states of the attributes under the names their state accessors call them by.
   public static AccessMode read(MediaItem item) { return getKeyA(item); }
   /**
    * Stores a mode in keyA through setKeyA. Only keyA to keyG have alias helpers in this block.
    */
   public static void write(MediaItem item, AccessMode mode) { setKeyA(item, mode); }
   /**
    * Three getter names (accessModeOf, getAccessMode, getSubtitle) all read keyB. The static
    * getSubtitle(MediaItem) is a separate overload of the instance getSubtitle().
    */
   public static AccessMode accessModeOf(MediaItem item) { return getKeyB(item); }
   public static AccessMode getAccessMode(MediaItem item) { return getKeyB(item); }
   public static AccessMode getSubtitle(MediaItem item) { return getKeyB(item); }
   /**
    * Four setter names (setAccessMode, assignAccessMode, putAccessMode, assignMode) all store into
    * keyB.
    */
   public static void setAccessMode(MediaItem item, AccessMode mode) { setKeyB(item, mode); }
   public static void assignAccessMode(MediaItem item, AccessMode mode) { setKeyB(item, mode); }
   public static void putAccessMode(MediaItem item, AccessMode mode) { setKeyB(item, mode); }
   public static void assignMode(MediaItem item, AccessMode mode) { setKeyB(item, mode); }
   /**
    * getMode and modeOf both read keyC, and setMode writes it.
    */
   public static AccessMode getMode(MediaItem item) { return getKeyC(item); }
   public static AccessMode modeOf(MediaItem item) { return getKeyC(item); }
   public static void setMode(MediaItem item, AccessMode mode) { setKeyC(item, mode); }
   /**
    * Alias pair for keyD.
    */
   public static AccessMode accessOf(MediaItem item) { return getKeyD(item); }
   public static void setAccessOf(MediaItem item, AccessMode mode) { setKeyD(item, mode); }
   /**
    * Alias pair for keyE.
    */
   public static AccessMode readMode(MediaItem item) { return getKeyE(item); }
   public static void writeMode(MediaItem item, AccessMode mode) { setKeyE(item, mode); }
   /**
    * Alias pair for keyF.
    */
   public static AccessMode getAccess(MediaItem item) { return getKeyF(item); }
   public static void setAccess(MediaItem item, AccessMode mode) { setKeyF(item, mode); }
   /**
    * getSelectionState reads keyG, and dispatchDrag4 writes it.
    */
   public static AccessMode getSelectionState(MediaItem item) { return getKeyG(item); }
   public static void dispatchDrag4(MediaItem item, AccessMode mode) { setKeyG(item, mode); }
}
