package app.core;

import java.util.Arrays;
import java.util.Collection;

public abstract class TypedValueProperty<V> extends BaseBinding {
  public String name;
  public final TextPath identifier;
  public final Class<V> valueClass;

  public TypedValueProperty(String name, Class<V> valueClass) {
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
  public Object havingValue(ValueHolder6 expr) {
    return dispatchProperty(44881, expr);
  }

  @Override
  public BaseBinding named(String name) {
    return (BaseBinding) dispatchProperty(580273, name);
  }

  @Override
  public Object like(Object expr) {
    return dispatchProperty(44909, expr);
  }

  public abstract Object[] getItems();

  public ValueHolder6<?> getElement(int index) {
    return (ValueHolder6) dispatchProperty(349510, index);
  }

  public TypedValueProperty<V> withName(String name) {
    return (TypedValueProperty<V>) dispatchProperty(270381, name);
  }

  private Object dispatchProperty(int opcode, Object... args) {
    int idx = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    Object result;
    switch (idx) {
      default:
      result = super.dispatch(idx, args);
      break;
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
      Object codec = getItems()[index];
      if ((codec instanceof ValueHolder6)) {
        result = (ValueHolder6) codec;
      } else {
        Object handler;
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
            chars[count] = glyph.fromIndex(base + count + value - offset);
            count++;
          }
          handler = new NamedTypeHandler<>(new String(chars, 0, count), type);
        } else {
          handler = new TypeReference<>(codec.getClass());
        }
        result = handler;
      }
      break;
      }
      case 836: {
      Object object = (Object) args[0];
      result = false;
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
      result = this.identifier.toString();
      break;
      case 2754:
      result = Arrays.hashCode(new Object[] { getName(), getValueType(), describe(), getItems() });
      break;
      case 5252:
      result = super.wrapAlias((String) args[0]);
      break;
      case 5299:
      result = EntryKind.DEFAULT;
      break;
      case 5317:
      result = wrapHaving((ValueHolder6) args[0]);
      break;
      case 5345:
      result = super.wrapLike((V) (Object) args[0]);
      break;
      case 5432:
      result = super.wrapUnion((Collection) args[0]);
      break;
      case 5444:
      result = super.wrapRow((V) (Object) args[0]);
      break;
      case 5450:
      result = wrapOffset((ValueHolder6) args[0]);
      break;
      case 5461:
      result = super.wrapSearch((String) args[0]);
      break;
      case 5503:
      result = wrapJoin((V) (Object) args[0]);
      break;
      case 5517:
      result = super.wrapNone();
      break;
      case 5590:
      result = super.wrapCombine((Collection) args[0]);
      break;
      case 5684:
      result = super.wrapHaving((ValueHolder6) args[0]);
      break;
      case 5729:
      result = super.wrapExists((Deferred2) args[0]);
      break;
      case 5769:
      result = super.wrapLeft((ValueHolder6) args[0]);
      break;
      case 5775:
      result = wrapFilter((V) (Object) args[0]);
      break;
      case 5802: {
      String path = (String) args[0];
      result = this;
      this.name = path;
      break;
      }
      case 5846:
      result = super.wrapExcept((ValueHolder6) args[0]);
      break;
      case 5860:
      result = super.wrapEmpty();
      break;
      case 5924:
      result = super.wrapFetch((ValueHolder6) args[0]);
      break;
      case 5930:
      result = wrapHeader((V) (Object) args[0]);
      break;
      case 5944:
      result = super.wrapHeader((V) (Object) args[0]);
      break;
      case 5955:
      result = super.wrapJoin((V) (Object) args[0]);
      break;
      case 5956:
      result = super.wrapPair((V) (Object) args[0], (V) (Object) args[1]);
      break;
      case 5972:
      result = wrapExcept((ValueHolder6) args[0]);
      break;
      case 6021:
      result = wrapLike((V) (Object) args[0]);
      break;
      case 6095:
      result = wrapInner((ValueHolder6) args[0]);
      break;
      case 6109:
      result = super.wrapInner((ValueHolder6) args[0]);
      break;
      case 6168:
      result = super.wrapOffset((ValueHolder6) args[0]);
      break;
      case 6204:
      result = wrapFetch((ValueHolder6) args[0]);
      break;
      case 6221:
      result = super.wrapCoalesce((V) (Object) args[0], (Object[]) args[1]);
      break;
      case 6233:
      result = super.wrapBetween((V) (Object) args[0]);
      break;
      case 6247:
      result = wrapRow((V) (Object) args[0]);
      break;
      case 6307:
      result = super.wrapVarargs((V) (Object) args[0], (Object[]) args[1]);
      break;
      case 6360:
      result = wrapBetween((V) (Object) args[0]);
      break;
      case 6468:
      result = this.valueClass;
      break;
      case 6493:
      result = super.wrapFilter((V) (Object) args[0]);
      break;
      case 6524:
      result = this.name;
      break;
      case 6558:
      result = wrapLeft((ValueHolder6) args[0]);
      break;
      case 6589:
      result = super.wrapOuter((Deferred2) args[0]);
      break;
    }
    return result;
  }

  @Override
  public Object average(ValueHolder6 expr) {
    return dispatchProperty(118302, expr);
  }

  @Override
  public Object sum(ValueHolder6 expr) {
    return dispatchProperty(243552, expr);
  }

  @Override
  public Object min(ValueHolder6 expr) {
    return dispatchProperty(645727, expr);
  }

  @Override
  public Object max(ValueHolder6 expr) {
    return dispatchProperty(243479, expr);
  }

  @Override
  public Object isNullValue() {
    return dispatchProperty(487222);
  }

  @Override
  public Object wrapOr(Object expr1 ,Object expr2) {
    return dispatchProperty(71896, expr1, expr2);
  }

  @Override
  public Object wrapMax(Object expr, Object[] orderings) {
    return dispatchProperty(494177, expr, orderings);
  }

  @Override
  public Class<V> getValueType() {
    return (Class) dispatchProperty(59220);
  }

  @Override
  public Object wrapAnd(Object expr) {
    return dispatchProperty(256527, expr);
  }

  @Override
  public Object wrapOrder(Object expr) {
    return dispatchProperty(546152, expr);
  }

  @Override
  public Object wrapNullIf(Object expr) {
    return dispatchProperty(573331, expr);
  }

  @Override
  public Object wrapMin(Object expr) {
    return dispatchProperty(408467, expr);
  }

  @Override
  public Object wrapReplace(Object expr) {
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
  public Object orderByAsc(ValueHolder6 expr) {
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
  public Object wrapBind(Object expr) {
    return dispatchProperty(236734, expr);
  }

  @Override
  public Object groupBy(ValueHolder6 expr) {
    return dispatchProperty(335384, expr);
  }

  @Override
  public Object dispatch(int opcode,Object... args) {
    return dispatchProperty(opcode, args);
  }

  @Override
  public Object wrapCast(Object expr) {
    return dispatchProperty(493886, expr);
  }

  @Override
  public Object wrapGroup(Object expr) {
    return dispatchProperty(658309, expr);
  }

  @Override
  public Object orderBy(ValueHolder6 expr) {
    return dispatchProperty(361845, expr);
  }

  @Override
  public Object wrapCall(Object function, Object[] args) {
    return dispatchProperty(520639, function, args);
  }

  @Override
  public Object wrapIn(Object sub) {
    return dispatchProperty(586293, sub);
  }

  @Override
  public Object withAlias(String path) {
    return dispatchProperty(533322, path);
  }

  @Override
  public Object joinOn(ValueHolder6 condition) {
    return dispatchProperty(84974, condition);
  }

  @Override
  public Object orderByDesc(ValueHolder6 expr) {
    return dispatchProperty(125250, expr);
  }

  @Override
  public Object lessThan(ValueHolder6 expr) {
    return dispatchProperty(65318, expr);
  }

  @Override
  public Object wrapFormat(Object format) {
    return dispatchProperty(19681, format);
  }

  @Override
  public Object select(ValueHolder6 expr) {
    return dispatchProperty(118022, expr);
  }

  @Override
  public Object notIn(Collection values) {
    return dispatchProperty(223192, values);
  }

  @Override
  public Object between(Object expr) {
    return dispatchProperty(481128, expr);
  }

  @Override
  public String describe() {
    return (String) dispatchProperty(494480);
  }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchAny(int id, Object... args) {
        return dispatchProperty(id, args);
    }
}
