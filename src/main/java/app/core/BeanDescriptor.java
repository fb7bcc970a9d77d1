/*
 * Holds the metadata for one entity type in public, mutable fields and answers the EntityMetadata
 * interface through one private switch, dispatch67. Each overridden method passes a numeric id to
 * that switch and casts the Object it returns back to the declared type. The switch reduces the id
 * by a key computed at runtime and picks a branch. Each branch returns a field, an equality
 * result, a hash or a text description assembled from several fields. The fields are written
 * directly by other code, with no synchronization or validation.
 */
package app.core;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BeanDescriptor<T> implements EntityMetadata<T> {
   public String[] names;

   public boolean hidden;

   public String label;

   public Provider3<?> target;

   public EntityMetadata<?> wrapper;

   public Class<T> type;

   public Class<? super T> superType;

   public Set<ValueSource2<?>> typeParams;

   public FieldDescriptor<T, ?> member;

   public Transformer5<?, T> enclosing;

   public Transformer5<T, ChangeSink<T>> factory;

   public boolean deprecated;

   public boolean immutable;

   public Provider3<T> builder;

   public boolean nullable;

   public Set<FieldDescriptor<T, ?>> members;

   /**
    * Defaults to true, unlike the other boolean flags, which start false.
    */
   public boolean visible = true;

   /**
    * Starts as an empty insertion-ordered set, so iterating it yields classes in the order they
    * were added.
    */
   public Set<Class<?>> seenClasses = new LinkedHashSet<>();

   public String[] aliases;

   public Set<FieldDescriptor<T, ?>> attributeSet;

   /**
    * Central switch behind every public accessor below. Unmatched ids reach the default branch and
    * return null, and the Boolean- or Integer-returning callers would then throw
    * NullPointerException when unboxing.
    */
   private Object dispatch67(int $methodId, Object ... $args) {
      // Method ids are reduced by a runtime key before they are matched.
      switch ($methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 836: {
            Object vh = $args[0];
            // Equality holds only against another EntityMetadata, and it compares just the value
            // type and the name through objectsEqual. Flags, aliases and attributes are ignored,
            // so two descriptors that differ only in deprecated or hidden compare equal.
            if (vh instanceof EntityMetadata) {
               EntityMetadata<?> other = (EntityMetadata)vh;
               return FirstMatchObservable2.objectsEqual(this.getValueType(), other.getValueType())
                  && FirstMatchObservable2.objectsEqual(this.getName(), other.getName());
            }

            return false;
         }
         case 1029: {
            return this.members;
         }
         case 1819: {
            return this.label;
         }
         case 2754: {
            // Arrays.hashCode folds the label and the type starting from 1 and multiplying by 31,
            // and null entries contribute 0. With both fields null the result is 31 * (31 * 1 + 0)
            // + 0 = 961.
            return Arrays.hashCode(new Object[]{this.label, this.type});
         }
         case 2919: {
            return this.deprecated;
         }
         case 4716: {
            // Builds a description that alternates runtime-computed text pieces with type, label,
            // deprecated, hidden, immutable and visible, in that order. The call to
            // type.toString() throws NullPointerException when type is unset.
            StringBuilder text = new StringBuilder();
            int seed = SeedGenerator.getSeed();
            text = text.append(TextDecoder.decode("", (short)((seed | 0x7868) & (~seed | ~30824))))
               .append(this.type.toString());
            short key = (short)(IntSource.nextInt() ^ 0xffff885c);
            // The array is sized to the source text's length and one slot is filled per character
            // read, so index never runs past it. new String(chars, 0, index) then takes exactly
            // the filled slots.
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;

            while (reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int code = codec.encodeStep(ch);
               // Each character's code is shifted by an offset combining the key with its
               // position. The same character therefore maps differently at different indexes.
               int offset = (key & index) + (key | index);
               chars[index] = codec.decodeStep((offset & code) + (offset | code));
               index++;
            }

            text = text.append(new String(chars, 0, index)).append(this.label);
            int firstSeed = SeedGenerator.getSeed();
            int secondSeed = SeedGenerator.getSeed();
            text = text.append(
                  IntRangeIterator.decrypt(
                     "",
                     (short)(~4186 & firstSeed | ~firstSeed & 0x105a),
                     (short)(~24663 & secondSeed | ~secondSeed & 0x6057)
                  )
               )
               .append(this.deprecated);
            short base = (short)(RandomSeeds.nextInt3() ^ 0x1e5c);
            int stepSeed = RandomSeeds.nextInt3();
            short step = (short)((stepSeed | 0x7e21) & (~stepSeed | ~32289));
            chars = new int["".length()];
            reader = new StringCharReader("");
            index = 0;

            while (reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int code = codec.encodeStep(ch);
               // Here the offset also depends on a table entry chosen by index modulo the table
               // length, so the table is reused cyclically for text longer than it.
               short mask = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
               int offset = index * step + base;
               chars[index] = codec.decodeStep(code - (mask ^ offset));
               index++;
            }

            text = text.append(new String(chars, 0, index)).append(this.hidden);
            int shiftSeed = Sequence.nextInt();
            short shift = (short)(~-22995 & shiftSeed | ~shiftSeed & ~0x59d2);
            chars = new int["".length()];
            reader = new StringCharReader("");
            index = 0;

            while (reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               chars[index] = codec.decodeStep(codec.encodeStep(ch) - ((shift | index) & (~shift | ~index)));
               index++;
            }

            text = text.append(new String(chars, 0, index)).append(this.immutable);
            int highSeed = IntSource.nextInt();
            short high = (short)((highSeed | 0xffff95fa) & (~highSeed | ~-27142));
            int lowSeed = IntSource.nextInt();
            short low = (short)((lowSeed | 0xffffe2a9) & (~lowSeed | ~-7511));
            chars = new int["".length()];
            reader = new StringCharReader("");
            index = 0;

            while (reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int code = codec.encodeStep(ch);
               short mask = JsonMapAccessor.decodeTable[index % JsonMapAccessor.decodeTable.length];
               int offset = high + high + index * low;
               chars[index] = codec.decodeStep((mask ^ offset) + code);
               index++;
            }

            return text.append(new String(chars, 0, index)).append(this.visible).toString();
         }
         case 5299: {
            // Returns the shared DEFAULT constant regardless of any field on this descriptor.
            return TypeSemantics.DEFAULT;
         }
         case 5352: {
            return this.nullable;
         }
         case 5357: {
            // This branch always yields null, so whichever accessor reaches it returns no holder.
            return null;
         }
         case 5430: {
            return this.aliases;
         }
         case 5525: {
            return this.attributeSet;
         }
         case 5765: {
            return this.member;
         }
         case 5910: {
            return this.names;
         }
         case 5916: {
            return this.hidden;
         }
         case 5976: {
            return this.factory;
         }
         case 5989: {
            return this.enclosing;
         }
         case 6206: {
            return this.visible;
         }
         case 6267: {
            return this.immutable;
         }
         case 6362: {
            // Reports presence only, derived from whether target is non-null, rather than
            // returning the provider itself.
            return this.target != null;
         }
         case 6440: {
            return this.target;
         }
         case 6468: {
            return this.type;
         }
         case 6496: {
            return this.superType;
         }
         case 6510: {
            return this.builder;
         }
         default:
            return null;
      }
   }

   @Override
   public boolean equals(Object o) {
      // The Boolean result is unboxed, so equals depends on the equality branch returning a
      // non-null Boolean.
      return (Boolean)this.dispatch67(238220, o);
   }

   @Override
   public Set<FieldDescriptor<T, ?>> getAttributes() {
      return (Set)this.dispatch67(620865);
   }

   @Override
   public String getName() {
      return (String)this.dispatch67(509557);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch67(332454);
   }

   @Override
   public boolean isReadOnly() {
      return (Boolean)this.dispatch67(391965);
   }

   @Override
   public String toString() {
      return (String)this.dispatch67(50874);
   }

   @Override
   public TypeSemantics getKind() {
      return (TypeSemantics)this.dispatch67(605353);
   }

   @Override
   public boolean isNullable() {
      return (Boolean)this.dispatch67(506496);
   }

   @Override
   public ValueHolder6<T> resolve() {
      return (ValueHolder6)this.dispatch67(104267);
   }

   @Override
   public String[] getAliases() {
      return (String[])this.dispatch67(124122);
   }

   @Override
   public Set<FieldDescriptor<T, ?>> getAttributeSet() {
      return (Set)this.dispatch67(315443);
   }

   @Override
   public FieldDescriptor<T, ?> getIdAttribute() {
      return (FieldDescriptor)this.dispatch67(262931);
   }

   @Override
   public String[] getNames() {
      return (String[])this.dispatch67(361986);
   }

   @Override
   public boolean isHidden() {
      return (Boolean)this.dispatch67(467496);
   }

   @Override
   public Transformer5<T, ChangeSink<T>> getFactory() {
      return (Transformer5)this.dispatch67(619218);
   }

   @Override
   public <B> Transformer5<B, T> getEnclosing() {
      // The unchecked cast lets each caller choose B, and nothing checks that the stored
      // transformer actually accepts that type.
      return (Transformer5)this.dispatch67(553291);
   }

   @Override
   public boolean isVersioned() {
      return (Boolean)this.dispatch67(236996);
   }

   @Override
   public boolean isImmutable() {
      return (Boolean)this.dispatch67(39237);
   }

   @Override
   public boolean hasTarget() {
      return (Boolean)this.dispatch67(190994);
   }

   @Override
   public <B> Provider3<B> getTypeMapping() {
      return (Provider3)this.dispatch67(619682);
   }

   @Override
   public Class<T> getValueType() {
      return (Class)this.dispatch67(408702);
   }

   @Override
   public Class<? super T> getElementType() {
      return (Class)this.dispatch67(402136);
   }

   /**
    * Public entry to the same switch, so ids passed here go through the same runtime reduction.
    */
   public Object dispatch(int $methodId, Object ... $args) {
      return this.dispatch67($methodId, $args);
   }

   @Override
   public Provider3<T> getTable() {
      return (Provider3)this.dispatch67(138390);
   }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        // Ignores the id and arguments and returns null.
        return null;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch2(int id, Object... args) {
        return null;
    }
}
