/*
 * Models a named, typed value in an expression builder: the comparison, membership, null-check and
 * naming operations each forward a fixed opcode to dispatchProperty. That method reduces the
 * opcode modulo a value from RandomSeeds.nextInt3() and either handles it here or passes it to
 * BaseBinding.dispatch. Subclasses supply the items through getItems, which feeds element lookup,
 * equality and hashing. The name field is not set by the constructor; the fluent naming cases fill
 * it in and return this.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;

public abstract class TypedValueProperty<V> extends BaseBinding {
  public String name;
  public final TextPath identifier;
  /**
   * Serves as the reported value type and as the type given to the handler built when an item is
   * null.
   */
  public final Class<V> valueClass;

  public TypedValueProperty(String name, Class<V> valueClass) {
    // The constructor argument goes only into identifier; the name field stays null until a naming
    // case sets it.
    this.identifier = new TextPath(name);
    this.valueClass = valueClass;
  }

  @Override
  public boolean equals(Object object) {
    return (Boolean) dispatchProperty(231626, object);
  }

  @Override
  public String getName() {
    return (String) dispatchProperty(608467);
  }

  @Override
  public Object matches(String path) {
    return dispatchProperty(453644, path);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchProperty(81882);
  }

  @Override
  public ExpressionKind getExpressionKind() {
    return ExpressionKind.FUNCTION;
  }

  // a function call wraps no other expression
  @Override
  public ValueHolder6 resolve() {
    return null;
  }

  @Override
  public EntryKind getOwner() {
    return (EntryKind) dispatchProperty(354781);
  }

  @Override
  public Object eq(ValueHolder6 expr) {
    return dispatchProperty(44881, expr);
  }

  @Override
  public BaseBinding as(String name) {
    return (BaseBinding) dispatchProperty(580273, name);
  }

  @Override
  public Object eq(Object expr) {
    return dispatchProperty(44909, expr);
  }

  /**
   * Subclasses own this array; element lookup indexes it directly, so an index outside its bounds
   * throws ArrayIndexOutOfBoundsException, and equals and hashCode read it as a whole.
   */
  public abstract Object[] getItems();

  public ValueHolder6<?> getElement(int index) {
    // The index is autoboxed here and unboxed by the matching case before it indexes getItems().
    return (ValueHolder6) dispatchProperty(349510, index);
  }

  public TypedValueProperty<V> withName(String name) {
    // The naming cases return this rather than a copy, so the new name is visible to every holder
    // of this instance.
    return (TypedValueProperty<V>) dispatchProperty(270381, name);
  }

  private Object dispatchProperty(int opcode, Object... args) {
    // A reduced value with no case here falls through to super.dispatch, so codes this class does
    // not know are handled by BaseBinding.
    int idx = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    Object result;
    switch (idx) {
      default:
      result = super.dispatch(idx, args);
      break;
      // Cases 1, 27 and 5802 all store their string argument in name and return this, so calls can
      // be chained.
      case 1: {
      String text = (String) args[0];
      result = this;
      this.name = text;
      break;
      }
      case 27: {
      String name = (String) args[0];
      result = this;
      this.name = name;
      break;
      }
      case 28: {
      int index = (Integer) args[0];
      // Items that are already ValueHolder6 are returned as they are; any other item is turned
      // into a handler according to what it holds.
      Object codec = getItems()[index];
      if ((codec instanceof ValueHolder6)) {
        result = (ValueHolder6) codec;
      } else {
        Object handler;
        // A null item has no runtime class, so the declared valueClass supplies the type, paired
        // with a name built at runtime from a fixed string and two values drawn from RandomSource.
        if (codec == null) {
          Class<V> type = this.valueClass;
          short base = (short) (RandomSource.nextInt2() ^ 0xffff9e52);
          int seed = RandomSource.nextInt2();
          short offset = (short) ((seed | 0xffffe020) & (~seed | ~-8160));
          int[] chars = new int["9?54".length()];
          CodePointCursor cursor = new CodePointCursor("9?54");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            int value = glyph.toIndex(codePoint);
            // Each code point moves by base plus its position minus offset, using the two
            // RandomSource values drawn above.
            chars[count] = glyph.fromIndex(base + count + value - offset);
            count++;
          }
          handler = new NamedTypeHandler<>(new String(chars, 0, count), type);
        } else {
          // A non-null item is described by its runtime class, which may be a subclass of the
          // declared type.
          handler = new TypeReference<>(codec.getClass());
        }
        result = handler;
      }
      break;
      }
      case 836: {
      Object object = (Object) args[0];
      result = false;
      // Identity short-circuits to true; another TypedValueProperty matches only when name, value
      // type, describe() and items all compare equal through EqualityUtils.objectsEqual, and any
      // other argument, null included, gives false.
      if (object == this) {
        result = true;
      } else if (object instanceof TypedValueProperty) {
        TypedValueProperty codec = (TypedValueProperty) object;
        if ((EqualityUtils.objectsEqual(getName(), codec.getName())) && (EqualityUtils.objectsEqual(getValueType(), codec.getValueType())) && (EqualityUtils.objectsEqual(describe(), codec.describe())) && (EqualityUtils.objectsEqual(getItems(), codec.getItems()))) {
          result = true;
        }
      }
      break;
      }
      case 1819:
      // Cases 1819, 6468 and 6524 read state directly: the identifier text, the value class and
      // the mutable name field.
      result = this.identifier.toString();
      break;
      case 2754:
      // Hashes the same four values the equality case compares, in the same order.
      result = Arrays.hashCode(new Object[] { getName(), getValueType(), describe(), getItems() });
      break;
      case 5252:
      result = super.like((String) args[0]);
      break;
      case 5299:
      // The owner kind is fixed to EntryKind.DEFAULT for every instance.
      result = EntryKind.DEFAULT;
      break;
      case 5317:
      // From here on each case calls a comparison overload; the cast on args[0] chooses between
      // the ValueHolder6 form for another expression and the V form for a plain value, and the
      // super-prefixed cases bypass any override in this class or its subclasses.
      result = equal((ValueHolder6) args[0]);
      break;
      case 5345:
      // The (V) (Object) cast is unchecked because of erasure, so a value of the wrong type is not
      // rejected at this point.
      result = super.equal((V) (Object) args[0]);
      break;
      case 5432:
      result = super.in((Collection) args[0]);
      break;
      case 5444:
      result = super.greaterThan((V) (Object) args[0]);
      break;
      case 5450:
      result = lessThanOrEqual((ValueHolder6) args[0]);
      break;
      case 5461:
      result = super.notLike((String) args[0]);
      break;
      case 5503:
      result = notEqual((V) (Object) args[0]);
      break;
      case 5517:
      // notNull and isNull take no arguments, so args may be empty for these cases.
      result = super.notNull();
      break;
      case 5590:
      result = super.notIn((Collection) args[0]);
      break;
      case 5684:
      result = super.equal((ValueHolder6) args[0]);
      break;
      case 5729:
      // Overloads for Deferred2 and Collection let membership be tested against a deferred source
      // or a fixed collection.
      result = super.in((Deferred2) args[0]);
      break;
      case 5769:
      result = super.greaterThan((ValueHolder6) args[0]);
      break;
      case 5775:
      result = greaterThanOrEqual((V) (Object) args[0]);
      break;
      case 5802: {
      String path = (String) args[0];
      result = this;
      this.name = path;
      break;
      }
      case 5846:
      result = super.greaterThanOrEqual((ValueHolder6) args[0]);
      break;
      case 5860:
      result = super.isNull();
      break;
      case 5924:
      result = super.lessThan((ValueHolder6) args[0]);
      break;
      case 5930:
      result = lessThanOrEqual((V) (Object) args[0]);
      break;
      case 5944:
      result = super.lessThanOrEqual((V) (Object) args[0]);
      break;
      case 5955:
      result = super.notEqual((V) (Object) args[0]);
      break;
      case 5956:
      // Reads two bounds from args[0] and args[1]; a call with fewer arguments throws
      // ArrayIndexOutOfBoundsException.
      result = super.between((V) (Object) args[0], (V) (Object) args[1]);
      break;
      case 5972:
      result = greaterThanOrEqual((ValueHolder6) args[0]);
      break;
      case 6021:
      result = equal((V) (Object) args[0]);
      break;
      case 6095:
      result = notEqual((ValueHolder6) args[0]);
      break;
      case 6109:
      result = super.notEqual((ValueHolder6) args[0]);
      break;
      case 6168:
      result = super.lessThanOrEqual((ValueHolder6) args[0]);
      break;
      case 6204:
      result = lessThan((ValueHolder6) args[0]);
      break;
      case 6221:
      // The first value and the remaining values arrive separately, the rest as an Object[] in
      // args[1].
      result = super.in((V) (Object) args[0], (Object[]) args[1]);
      break;
      case 6233:
      result = super.lessThan((V) (Object) args[0]);
      break;
      case 6247:
      result = greaterThan((V) (Object) args[0]);
      break;
      case 6307:
      result = super.notIn((V) (Object) args[0], (Object[]) args[1]);
      break;
      case 6360:
      result = lessThan((V) (Object) args[0]);
      break;
      case 6468:
      result = this.valueClass;
      break;
      case 6493:
      result = super.greaterThanOrEqual((V) (Object) args[0]);
      break;
      case 6524:
      result = this.name;
      break;
      case 6558:
      result = greaterThan((ValueHolder6) args[0]);
      break;
      case 6589:
      result = super.notIn((Deferred2) args[0]);
      break;
    }
    return result;
  }

  @Override
  public Object isLessThan(ValueHolder6 expr) {
    return dispatchProperty(118302, expr);
  }

  @Override
  public Object isLessThanOrEqual(ValueHolder6 expr) {
    return dispatchProperty(243552, expr);
  }

  @Override
  public Object isNotEqual(ValueHolder6 expr) {
    return dispatchProperty(645727, expr);
  }

  @Override
  public Object ne(ValueHolder6 expr) {
    return dispatchProperty(243479, expr);
  }

  @Override
  public Object isNullValue() {
    return dispatchProperty(487222);
  }

  @Override
  public Object betweenValues(Object expr1 ,Object expr2) {
    return dispatchProperty(71896, expr1, expr2);
  }

  @Override
  public Object within(Object expr, Object[] orderings) {
    return dispatchProperty(494177, expr, orderings);
  }

  @Override
  public Class<V> getValueType() {
    return (Class) dispatchProperty(59220);
  }

  @Override
  public Object isNotEqual(Object expr) {
    return dispatchProperty(256527, expr);
  }

  @Override
  public Object gt(Object expr) {
    return dispatchProperty(546152, expr);
  }

  @Override
  public Object isGreaterThan(Object expr) {
    return dispatchProperty(573331, expr);
  }

  @Override
  public Object lt(Object expr) {
    return dispatchProperty(408467, expr);
  }

  @Override
  public Object gte(Object expr) {
    return dispatchProperty(368445, expr);
  }

  @Override
  public Object notMatches(String column) {
    return dispatchProperty(526387, column);
  }

  @Override
  public Object within(Deferred2 predicate) {
    return dispatchProperty(454121, predicate);
  }

  @Override
  public Object lte(ValueHolder6 expr) {
    return dispatchProperty(328556, expr);
  }

  @Override
  public Object within(Collection values) {
    return dispatchProperty(117530, values);
  }

  @Override
  public Object notWithin(Deferred2 predicate) {
    return dispatchProperty(178033, predicate);
  }

  @Override
  public Object notNullValue() {
    return dispatchProperty(130803);
  }

  @Override
  public Object isLessThanOrEqual(Object expr) {
    return dispatchProperty(236734, expr);
  }

  @Override
  public Object isEqual(ValueHolder6 expr) {
    return dispatchProperty(335384, expr);
  }

  @Override
  public Object dispatch(int opcode,Object... args) {
    // Passes any opcode straight to dispatchProperty, so outside callers reach the same cases as
    // the typed methods.
    return dispatchProperty(opcode, args);
  }

  @Override
  public Object lte(Object expr) {
    return dispatchProperty(493886, expr);
  }

  @Override
  public Object ne(Object expr) {
    return dispatchProperty(658309, expr);
  }

  @Override
  public Object gt(ValueHolder6 expr) {
    return dispatchProperty(361845, expr);
  }

  @Override
  public Object notWithin(Object function, Object[] args) {
    return dispatchProperty(520639, function, args);
  }

  @Override
  public Object isEqual(Object sub) {
    return dispatchProperty(586293, sub);
  }

  @Override
  public Object withAlias(String path) {
    return dispatchProperty(533322, path);
  }

  @Override
  public Object gte(ValueHolder6 condition) {
    return dispatchProperty(84974, condition);
  }

  @Override
  public Object isGreaterThan(ValueHolder6 expr) {
    return dispatchProperty(125250, expr);
  }

  @Override
  public Object isGreaterThanOrEqual(ValueHolder6 expr) {
    return dispatchProperty(65318, expr);
  }

  @Override
  public Object isGreaterThanOrEqual(Object format) {
    return dispatchProperty(19681, format);
  }

  @Override
  public Object lt(ValueHolder6 expr) {
    return dispatchProperty(118022, expr);
  }

  @Override
  public Object notWithin(Collection values) {
    return dispatchProperty(223192, values);
  }

  @Override
  public Object isLessThan(Object expr) {
    return dispatchProperty(481128, expr);
  }

  @Override
  public String describe() {
    // The string returned here is one of the four values that equality and hashing combine.
    return (String) dispatchProperty(494480);
  }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchAny(int id, Object... args) {
        return dispatchProperty(id, args);
    }
}
