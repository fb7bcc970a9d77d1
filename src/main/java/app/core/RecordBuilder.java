/*
 * Gathers eleven values for a ValueRecord, either one by one through the with-setters or all at
 * once from an existing Spec. The flags BitSet records which values have been given, and each
 * setter owns one bit from 0 to 10. build succeeds only when all eleven bits are set and passes
 * the values in bit order to the ValueRecord constructor; otherwise it throws
 * IllegalStateException listing a label for every missing bit. dispatch offers the same setters by
 * operation id with boxed arguments, and dispatch80 forwards to it.
 */
package app.core;

import java.util.BitSet;

public final class RecordBuilder implements OptionsBuilder {
  /**
   * Bit i is set once the value for position i has been supplied, and no method here clears a bit.
   * Calling a setter twice therefore leaves the cardinality unchanged and does not make up for a
   * different value that is still missing.
   */
  public final BitSet flags = new BitSet();
  public String title;
  public String author;
  public int width;
  public int height;
  public int depth;
  public int year;
  public int pages;
  public int size;
  public int firstCount;
  public int rank;
  public int level;

  public RecordBuilder() {}

  /**
   * Copies every value from the spec, so a builder made this way passes the completeness check in
   * build. The getter names differ from the setters; for example, getPriority feeds withSize and
   * so ends up in height.
   */
  public RecordBuilder(Spec spec) {
    withBatch(spec.getThirdCount());
    withTitle(spec.getName());
    withName(spec.getLabel());
    withSize(spec.getPriority());
    withDelay(spec.getOrder());
    withOffset(spec.getExtra());
    withRetries(spec.getFourthCount());
    withFirstCount(spec.getFirstCount());
    withSecondCount(spec.getSecondCount());
    withFlags(spec.getFlags());
    withLimit(spec.getKind());
  }

  /**
   * Each setter stores its argument, sets its own bit and returns this for chaining; this one
   * writes level under bit 10, the last value handed to ValueRecord.
   */
  @Override
  public OptionsBuilder withLimit(int level) {
    this.level = level;
    this.flags.set(10);
    return this;
  }

  @Override
  public OptionsBuilder withName(String name) {
    this.author = name;
    this.flags.set(2);
    return this;
  }

  @Override
  public OptionsBuilder withTitle(String title) {
    this.title = title;
    this.flags.set(1);
    return this;
  }

  @Override
  public OptionsBuilder withBatch(int width) {
    this.width = width;
    this.flags.set(0);
    return this;
  }

  @Override
  public OptionsBuilder withDelay(int depth) {
    this.depth = depth;
    this.flags.set(4);
    return this;
  }

  @Override
  public OptionsBuilder withRetries(int pages) {
    this.pages = pages;
    this.flags.set(6);
    return this;
  }

  /**
   * Writes rank, not the flags BitSet, and marks bit 9.
   */
  @Override
  public OptionsBuilder withFlags(int level) {
    this.rank = level;
    this.flags.set(9);
    return this;
  }

  @Override
  public OptionsBuilder withOffset(int year) {
    this.year = year;
    this.flags.set(5);
    return this;
  }

  @Override
  public OptionsBuilder withSize(int height) {
    this.height = height;
    this.flags.set(3);
    return this;
  }

  /**
   * Stores into size under bit 7, while withSecondCount stores into firstCount under bit 8; keep
   * the two apart when editing.
   */
  @Override
  public OptionsBuilder withFirstCount(int size) {
    this.size = size;
    this.flags.set(7);
    return this;
  }

  @Override
  public OptionsBuilder withSecondCount(int firstCount) {
    this.firstCount = firstCount;
    this.flags.set(8);
    return this;
  }

  @Override
  public Spec build() {
    // All eleven bits must be set. Example: if withTitle and withLimit were never called, bits 1
    // and 10 are clear and cardinality is 9, so the message gets the labels at indexes 1 and 10.
    if (this.flags.cardinality() < 11) {
      StringBuilder missing = new StringBuilder();
      // one encoded label per flag index, decoded code point by code point
      String[] attrNames = new String[11];
      {
        // Label for bit 0: each code point is mapped through CharCodec, lowered by the key XORed
        // with its position, and then mapped back.
        short key = (short) (KeySeed.value() ^ 0xffffb582);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int cp = reader.next();
          CharCodec codec = CharCodec.of(cp);
          codes[count] = codec.fromValue(codec.toValue(cp) - (key ^ count));
          count++;
        }
        attrNames[0] = new String(codes, 0, count);
      }
      {
        // Label for bit 1: the shift mixes a KeyTable entry, chosen by position and wrapping
        // around the table, with twice base plus position times step.
        short base = (short) (MaskSeed.value() ^ 23753);
        short step = (short) (MaskSeed.value() ^ 0x6c30);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int cp = reader.next();
          CharCodec codec = CharCodec.of(cp);
          int value = codec.toValue(cp);
          short tableKey = KeyTable.values[count % KeyTable.values.length];
          int offset = base + base + count * step;
          codes[count] = codec.fromValue((tableKey ^ offset) + value);
          count++;
        }
        attrNames[1] = new String(codes, 0, count);
      }
      {
        // Label for bit 2: each code point is raised by base, extra and its position.
        short base = (short) (ShiftSeed.value() ^ 0xffff9e60);
        short extra = (short) (ShiftSeed.value() ^ 0xffff8dca);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int cp = reader.next();
          CharCodec codec = CharCodec.of(cp);
          int value = codec.toValue(cp);
          codes[count] = codec.fromValue(base + count + value + extra);
          count++;
        }
        attrNames[2] = new String(codes, 0, count);
      }
      {
        // Label for bit 3: each code point is lowered by mask XORed with position times step.
        short mask = (short) (OffsetSeed.value() ^ 0xffff9a98);
        short step = (short) (OffsetSeed.value() ^ 0xffff9156);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int cp = reader.next();
          CharCodec codec = CharCodec.of(cp);
          int value = codec.toValue(cp);
          codes[count] = codec.fromValue(value - (mask ^ (count * step)));
          count++;
        }
        attrNames[3] = new String(codes, 0, count);
      }
      {
        // Label for bit 4: each code point has base plus its position subtracted, then extra
        // added.
        short base = (short) (RandomSeeds.nextInt3() ^ 21948);
        short extra = (short) (RandomSeeds.nextInt3() ^ 0x6a24);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int cp = reader.next();
          CharCodec codec = CharCodec.of(cp);
          int value = codec.toValue(cp) - (base + count);
          codes[count] = codec.fromValue(value + extra);
          count++;
        }
        attrNames[4] = new String(codes, 0, count);
      }
      {
        // Label for bit 5: each code point has twice base plus its position added.
        short base = (short) (MaskSeed.value() ^ 0x17bf);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int cp = reader.next();
          CharCodec codec = CharCodec.of(cp);
          int value = codec.toValue(cp);
          codes[count] = codec.fromValue(base + base + count + value);
          count++;
        }
        attrNames[5] = new String(codes, 0, count);
      }
      // Labels for bits 6, 8, 9 and 10 come from separate cipher helpers rather than an inline
      // loop.
      attrNames[6] = TextCipher.decode("", (short) (KeySeed.value() ^ 0xffffd643),
          (short) (KeySeed.value() ^ 0xffffdad5));
      {
        // Label for bit 7: each code point has base plus its position subtracted, then extra
        // subtracted.
        short base = (short) (ShiftSeed.value() ^ 0xffffb706);
        short extra = (short) (ShiftSeed.value() ^ 0xffffed9a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int cp = reader.next();
          CharCodec codec = CharCodec.of(cp);
          int value = codec.toValue(cp);
          codes[count] = codec.fromValue(value - (base + count) - extra);
          count++;
        }
        attrNames[7] = new String(codes, 0, count);
      }
      attrNames[8] = LabelCipher.decode("", (short) (SeedGenerator.getSeed() ^ 0x6601));
      attrNames[9] = NameCipher.decode("", (short) (KeySeed.value() ^ 0xffffd1a1));
      attrNames[10] = FieldCipher.decode("", (short) (XorSeed.value() ^ 0xfffffbba));
      // Walks the indexes in bit order, so the missing labels appear in the same order as the
      // setters' bits, each preceded by a space.
      for (int i = 0; i < attrNames.length; i++) {
        if (flags.get(i) == false) {
          missing.append(' ').append(attrNames[i]);
        }
      }

      // Message prefix, built like the labels with three times base plus position added to each
      // code point; the missing labels follow it directly.
      short base = (short) (RandomSeeds.nextInt3() ^ 16263);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int cp = reader.next();
        CharCodec codec = CharCodec.of(cp);
        int value = codec.toValue(cp);
        codes[count] = codec.fromValue(base + base + base + count + value);
        count++;
      }
      String template = new String(codes, 0, count);
      // Throws before any ValueRecord is made, so a failed build leaves the builder's values and
      // flags as they were, and the builder can be completed and built again.
      throw new IllegalStateException(template + missing);
    }

    // The arguments follow bit order 0 to 10, so a new value needs its bit, its label and its
    // place here kept in step.
    return new ValueRecord(
        width, title, author, height, depth, year, pages, size, firstCount, rank, level);
  }

  /**
   * Reduces the id modulo a value mixed from RandomSeeds.nextInt3() and runs the matching setter
   * body inline. The bodies copy the named methods instead of calling them, so a change to a
   * setter must be repeated here.
   */
  public Object dispatch(int __op, Object... __args)
  {
      switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
          case 0x1556: /* build */
              // Going through dispatch applies the same completeness check, so this call can throw
              // IllegalStateException too.
              return build();
          case 0x167F: /* withFirstCount */
          {
              int  size;
              Object  result;
              RecordBuilder  self;
              // Integer arguments arrive boxed; a null fails on unboxing with
              // NullPointerException, and any other type fails the cast with ClassCastException.
              size = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.size = size;
                  self.flags.set(7);
                  result = self;
              }
              return (Object)result;
          }
          case 0x152C: /* withSecondCount */
          {
              int  firstCount;
              Object  result;
              RecordBuilder  self;
              firstCount = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.firstCount = firstCount;
                  self.flags.set(8);
                  result = self;
              }
              return (Object)result;
          }
          case 0x14FD: /* withTitle */
          {
              String  title;
              Object  result;
              RecordBuilder  self;
              // String arguments are only cast, so null is accepted and stored, and it still marks
              // the bit.
              title = (String)__args[0];
              self = (RecordBuilder)this;
              {
                  self.title = title;
                  self.flags.set(1);
                  result = self;
              }
              return (Object)result;
          }
          case 0x17F5: /* withSize */
          {
              int  height;
              Object  result;
              RecordBuilder  self;
              height = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.height = height;
                  self.flags.set(3);
                  result = self;
              }
              return (Object)result;
          }
          case 0x189E: /* withName */
          {
              String  name;
              Object  result;
              RecordBuilder  self;
              name = (String)__args[0];
              self = (RecordBuilder)this;
              {
                  self.author = name;
                  self.flags.set(2);
                  result = self;
              }
              return (Object)result;
          }
          case 0x17AE: /* withLimit */
          {
              int  level;
              Object  result;
              RecordBuilder  self;
              level = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.level = level;
                  self.flags.set(10);
                  result = self;
              }
              return (Object)result;
          }
          case 0x1858: /* withDelay */
          {
              int  depth;
              Object  result;
              RecordBuilder  self;
              depth = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.depth = depth;
                  self.flags.set(4);
                  result = self;
              }
              return (Object)result;
          }
          case 0x190F: /* withFlags */
          {
              int  rank;
              Object  result;
              RecordBuilder  self;
              rank = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.rank = rank;
                  self.flags.set(9);
                  result = self;
              }
              return (Object)result;
          }
          case 0x1583: /* withBatch */
          {
              int  width;
              Object  result;
              RecordBuilder  self;
              width = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.width = width;
                  self.flags.set(0);
                  result = self;
              }
              return (Object)result;
          }
          case 0x17D9: /* withOffset */
          {
              int  year;
              Object  result;
              RecordBuilder  self;
              year = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.year = year;
                  self.flags.set(5);
                  result = self;
              }
              return (Object)result;
          }
          case 0x173F: /* withRetries */
          {
              int  pages;
              Object  result;
              RecordBuilder  self;
              pages = (Integer)__args[0];
              self = (RecordBuilder)this;
              {
                  self.pages = pages;
                  self.flags.set(6);
                  result = self;
              }
              return (Object)result;
          }
      }
      // An id with no matching case changes nothing and returns null.
      return null;
  }


  /**
   * Forwards unchanged to dispatch, so both entry points accept the same ids.
   */
  @Override
  public Object dispatch80(int i,Object... args) {
    return this.dispatch(i,args);
  }
}
