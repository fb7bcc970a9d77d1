/*
 * Implements an abstract typed value binding whose comparison, membership, pattern, null-check,
 * alias and factory operations all pass through one private dispatcher. Each public method hands a
 * fixed integer code and its arguments to invoke. invoke reduces the code by a divisor obtained
 * from InstructionSeed and switches on the remainder; any remainder it does not handle falls to
 * invokeRest, which reduces again and returns null when nothing matches. Most cases build a
 * TaggedPair of this binding, an EventType and the operand, while others wrap this binding in a
 * typed object or call another public method, which re-enters the dispatcher. Subclasses supply
 * the name and value type, which the equality and hash cases read together with describe().
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Implements ValueSource2 and SelectionItem over value type V and declares no fields, so every
 * result is computed at call time from the arguments and the abstract accessors.
 */
public abstract class BaseBinding<V> implements ValueSource2<V>, SelectionItem<V> {
  // Routes an operation code to its implementation; the code is reduced by a runtime modulus.
  private Object invoke(int opcode, Object... args) {
    // The divisor is a fixed constant XOR-ed with InstructionSeed.nextInstructionSeed() on each
    // call, so the case selected depends on both the code and that returned value.
    int code = opcode % (0x7c9f1820 ^ InstructionSeed.nextInstructionSeed());
    Object result;
    switch (code) {
      case 19: {
        ValueHolder6 expression = (ValueHolder6) args[0];
        // Expression operands are stored as given, with no null check, unlike the plain-value
        // variant that follows.
        result = new TaggedPair<>(this, EventType.NOT_EQUAL, expression);
        break;
      }
      case 20: {
        Object value = args[0];
        // Plain operands go through ValueBinder2.checkNotNull before being tagged; the subquery,
        // collection and pattern cases follow the same order.
        ValueBinder2.checkNotNull(value);
        result = new TaggedPair<>(this, EventType.NOT_EQUAL, value);
        break;
      }
      case 21: {
        Deferred2 subquery = (Deferred2) args[0];
        ValueBinder2.checkNotNull(subquery);
        result = new TaggedPair<>(this, EventType.NOT_IN, subquery);
        break;
      }
      case 22: {
        Object head = args[0];
        Object[] tail = (Object[]) args[1];
        int length = tail.length;
        // (length & 1) + (length | 1) equals length + 1, because a&b plus a|b is a+b; for a tail
        // of 3 that gives 1 + 3 = 4 slots, room for the head plus every tail element.
        Collection<V> values = new ArrayList<>((length & 1) + (length | 1));
        values.add((V) head);
        // The step (index & 1) + (index | 1) is index + 1 by the same identity: from 2 it gives 0
        // + 3 = 3, and from 3 it gives 1 + 3 = 4, so each tail element is added once, in order.
        for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
          values.add((V) tail[index]);
        }
        // The gathered list is passed to the public notIn(Collection), which re-enters the
        // dispatcher with its own code instead of building the pair here.
        result = notIn(values);
        break;
      }
      case 23: {
        Collection values = (Collection) args[0];
        ValueBinder2.checkNotNull(values);
        result = new TaggedPair<>(this, EventType.NOT_IN, values);
        break;
      }
      case 24: {
        String pattern = (String) args[0];
        ValueBinder2.checkNotNull(pattern);
        result = new TaggedPair<>(this, EventType.NOT_LIKE, pattern);
        break;
      }
      case 25:
        // A not-null condition carries no operand, so the third TaggedPair slot is null.
        result = new TaggedPair<>(this, EventType.NOT_NULL, null);
        break;
      case 5363:
        // Factory cases pass this binding as the only constructor argument, so the result depends
        // on nothing but the binding itself.
        result = new TypedBinding<>(this);
        break;
      case 5450:
        // Cases that call public methods forward the argument unchanged and let that method supply
        // its own code, so one request can pass through invoke more than once.
        result = lessThanOrEqual((ValueHolder6) args[0]);
        break;
      case 5461:
        result = notLike((String) args[0]);
        break;
      case 5503:
        result = notEqual((V) args[0]);
        break;
      case 5517:
        result = notNull();
        break;
      case 5590:
        result = notIn((Collection) args[0]);
        break;
      case 5775:
        result = greaterThanOrEqual((V) args[0]);
        break;
      case 5806: {
        int min = (Integer) args[0];
        int max = (Integer) args[1];
        // min and max are unboxed from Integer arguments, so args must hold non-null Integer
        // values or unboxing throws NullPointerException.
        result = new TypedKeyValue<>(this, min, max);
        break;
      }
      case 5899:
        result = new TypedValueAdapter<>(this);
        break;
      case 5930:
        result = lessThanOrEqual((V) args[0]);
        break;
      case 5955:
        result = notEqual((V) args[0]);
        break;
      case 5972:
        result = greaterThanOrEqual((ValueHolder6) args[0]);
        break;
      case 5978:
        result = new TypedSource2<>(this);
        break;
      case 5992: {
        String name = (String) args[0];
        result = new TypedKey<>(this, name);
        break;
      }
      case 6095:
        result = notEqual((ValueHolder6) args[0]);
        break;
      case 6109:
        result = notEqual((ValueHolder6) args[0]);
        break;
      case 6128:
        result = new TypedArrayAdapter<>(this);
        break;
      case 6239:
        result = new TypedAccessor<>(this);
        break;
      case 6307:
        result = notIn((V) args[0], (Object[]) args[1]);
        break;
      case 6343: {
        int index = (Integer) args[0];
        result = new TypedKey2<>(this, index);
        break;
      }
      case 6371:
        // The no-argument index and key factories delegate with defaults: index 0 here and a null
        // name in the next case.
        result = createIndex(0);
        break;
      case 6542:
        result = createKeyNamed(null);
        break;
      case 6589:
        result = notIn((Deferred2) args[0]);
        break;
      default:
        // Any unlisted remainder is handed on together with the original args.
        return invokeRest(code, args);
    }
    return result;
  }

  private Object invokeRest(int opcode, Object... args) {
    Object result;
    // The already reduced code is reduced again, by a divisor fetched afresh from InstructionSeed,
    // and this switch matches on that second remainder.
    switch (opcode % (0x7c9f1820 ^ InstructionSeed.nextInstructionSeed())) {
      case 1: {
        String alias = (String) args[0];
        result = new NamedProperty<>(this, alias);
        break;
      }
      case 2: {
        Object lower = args[0];
        Object upper = args[1];
        ValueBinder2.checkNotNull(lower);
        ValueBinder2.checkNotNull(upper);
        // Both bounds are packed into a two-element array, lower first, which becomes the single
        // operand of the BETWEEN pair.
        Object[] range = {lower, upper};
        result = new TaggedPair<>(this, EventType.BETWEEN, range);
        break;
      }
      case 3:
        result = equal((V) args[0]);
        break;
      case 4: {
        ValueHolder6 expression = (ValueHolder6) args[0];
        result = new TaggedPair<>(this, EventType.EQUAL, expression);
        break;
      }
      case 5: {
        Object value = args[0];
        // A null value becomes an IS_NULL condition through isNull() instead of an EQUAL pair with
        // a null operand, which is why this branch does no null check.
        result = value == null ? isNull() : new TaggedPair<>(this, EventType.EQUAL, value);
        break;
      }
      case 6: {
        ValueHolder6 expression = (ValueHolder6) args[0];
        result = new TaggedPair<>(this, EventType.LESS_THAN, expression);
        break;
      }
      case 7: {
        Object value = args[0];
        ValueBinder2.checkNotNull(value);
        result = new TaggedPair<>(this, EventType.LESS_THAN, value);
        break;
      }
      case 8: {
        ValueHolder6 expression = (ValueHolder6) args[0];
        result = new TaggedPair<>(this, EventType.GREATER_THAN, expression);
        break;
      }
      case 9: {
        Object value = args[0];
        ValueBinder2.checkNotNull(value);
        result = new TaggedPair<>(this, EventType.GREATER_THAN, value);
        break;
      }
      case 10: {
        Deferred2 subquery = (Deferred2) args[0];
        ValueBinder2.checkNotNull(subquery);
        result = new TaggedPair<>(this, EventType.IN, subquery);
        break;
      }
      case 11: {
        Object head = args[0];
        Object[] tail = (Object[]) args[1];
        // The capacity here is written directly as tail.length + 1, and the loop below steps by
        // one exactly as in the NOT_IN variant.
        Collection<V> values = new ArrayList<>(tail.length + 1);
        values.add((V) head);
        int length = tail.length;
        for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
          values.add((V) tail[index]);
        }
        result = in(values);
        break;
      }
      case 12: {
        Collection values = (Collection) args[0];
        ValueBinder2.checkNotNull(values);
        result = new TaggedPair<>(this, EventType.IN, values);
        break;
      }
      case 13:
        result = new TaggedPair<>(this, EventType.IS_NULL, null);
        break;
      case 14: {
        ValueHolder6 expression = (ValueHolder6) args[0];
        result = new TaggedPair<>(this, EventType.LESS_THAN_OR_EQUAL, expression);
        break;
      }
      case 15: {
        Object value = args[0];
        ValueBinder2.checkNotNull(value);
        result = new TaggedPair<>(this, EventType.LESS_THAN_OR_EQUAL, value);
        break;
      }
      case 16: {
        ValueHolder6 expression = (ValueHolder6) args[0];
        result = new TaggedPair<>(this, EventType.GREATER_THAN_OR_EQUAL, expression);
        break;
      }
      case 17: {
        Object value = args[0];
        ValueBinder2.checkNotNull(value);
        result = new TaggedPair<>(this, EventType.GREATER_THAN_OR_EQUAL, value);
        break;
      }
      case 18: {
        String pattern = (String) args[0];
        ValueBinder2.checkNotNull(pattern);
        result = new TaggedPair<>(this, EventType.LIKE, pattern);
        break;
      }
      case 836: {
        Object other = args[0];
        boolean same = true;
        // The same instance is always equal, and any object that is not a BaseBinding is never
        // equal.
        if (other != this) {
          if (other instanceof BaseBinding) {
            BaseBinding that = (BaseBinding) other;
            // Two bindings match when name, value type and describe() output all agree under
            // ObjectsUtil.objectsEqual; the concrete subclass is not compared.
            if (!ObjectsUtil.objectsEqual(getName(), that.getName())
                || !ObjectsUtil.objectsEqual(getValueType(), that.getValueType())
                || !ObjectsUtil.objectsEqual(describe(), that.describe())) {
              same = false;
            }
          } else {
            same = false;
          }
        }
        result = same;
        break;
      }
      case 2754:
        // Hashes the same three values the equality case compares, in the same order, which keeps
        // the hash in line with that comparison.
        result = Arrays.hashCode(new Object[] {getName(), getValueType(), describe()});
        break;
      case 5252:
        result = like((String) args[0]);
        break;
      case 5317:
        result = equal((ValueHolder6) args[0]);
        break;
      case 5345:
        result = equal((V) args[0]);
        break;
      case 5357:
        // This case returns null without building any object.
        result = null;
        break;
      case 5432:
        result = in((Collection) args[0]);
        break;
      case 5444:
        result = greaterThan((V) args[0]);
        break;
      case 5684:
        result = equal((ValueHolder6) args[0]);
        break;
      case 5729:
        result = in((Deferred2) args[0]);
        break;
      case 5769:
        result = greaterThan((ValueHolder6) args[0]);
        break;
      case 5802:
        result = as((String) args[0]);
        break;
      case 5846:
        result = greaterThanOrEqual((ValueHolder6) args[0]);
        break;
      case 5860:
        result = isNull();
        break;
      case 5924:
        result = lessThan((ValueHolder6) args[0]);
        break;
      case 5939:
        result = new ArrayTypeHandler<>(this);
        break;
      case 5944:
        result = lessThanOrEqual((V) args[0]);
        break;
      case 5956:
        result = between((V) args[0], (V) args[1]);
        break;
      case 6021:
        result = equal((V) args[0]);
        break;
      case 6147: {
        String name = (String) args[0];
        // Besides the given name, the merger also receives the value type from getValueType().
        result = new CollectionMerger2(this, name, getValueType());
        break;
      }
      case 6168:
        result = lessThanOrEqual((ValueHolder6) args[0]);
        break;
      case 6204:
        result = lessThan((ValueHolder6) args[0]);
        break;
      case 6218:
        // The two StatusLine cases differ only in the PolicyKind passed: LENIENT here and STRICT
        // further down.
        result = new StatusLine<>(this, PolicyKind.LENIENT);
        break;
      case 6221:
        result = in((V) args[0], (Object[]) args[1]);
        break;
      case 6233:
        result = lessThan((V) args[0]);
        break;
      case 6247:
        result = greaterThan((V) args[0]);
        break;
      case 6360:
        result = lessThan((V) args[0]);
        break;
      case 6493:
        result = greaterThanOrEqual((V) args[0]);
        break;
      case 6505:
        result = new ValueAdapter<>(this);
        break;
      case 6524:
        result = null;
        break;
      case 6534:
        result = new StatusLine<>(this, PolicyKind.STRICT);
        break;
      case 6558:
        result = greaterThan((ValueHolder6) args[0]);
        break;
      default:
        // A code that matches no case in either switch produces null.
        return null;
    }
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // The cast requires the selected case to produce a Boolean; a null result throws
    // NullPointerException when it is unboxed.
    return (Boolean) invoke(495386, other);
  }

  /**
   * Subclasses supply the name, which the equality and hash cases compare.
   */
  @Override
  public abstract String getName();

  @Override
  public int hashCode() {
    // As with equals, the dispatched value is unboxed from Integer.
    return (Integer) invoke(292890);
  }

  @Override
  public Object matches(String pattern) {
    return invoke(321764, pattern);
  }

  /**
   * Subclasses supply the kind; none of the dispatch cases read it.
   */
  @Override
  public abstract ExpressionKind getExpressionKind();

  @Override
  public Object eq(ValueHolder6 expression) {
    return invoke(11911, expression);
  }

  public BaseBinding<V> as(String alias) {
    // The result is cast to BaseBinding, so the case reached must produce a BaseBinding subtype or
    // the cast throws ClassCastException.
    return (BaseBinding) invoke(131881, alias);
  }

  @Override
  public Object eq(Object value) {
    return invoke(97661, value);
  }

  @Override
  public ValueHolder6<V> getWrapped() {
    return (ValueHolder6) invoke(18545);
  }

  @Override
  public TypedBinding<V> createBinding() {
    return (TypedBinding) invoke(51521);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> equalTo(V value) {
    // Every DualBiMap-returning method fixes its own code, and the cast throws ClassCastException
    // if the selected case yields some other type.
    return (DualBiMap) invoke(26379, value);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> lessThan(V value) {
    return (DualBiMap) invoke(138481, value);
  }

  @Override
  public Object within(Collection values) {
    return invoke(150500, values);
  }

  @Override
  public Object gt(Object value) {
    return invoke(84572, value);
  }

  @Override
  public Object lte(ValueHolder6 expression) {
    return invoke(453842, expression);
  }

  @Override
  public Object notMatches(String pattern) {
    return invoke(269221, pattern);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> lessThanOrEqual(V value) {
    return (DualBiMap) invoke(98925, value);
  }

  @Override
  public Object ne(Object value) {
    return invoke(262669, value);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends ValueHolder6<V>> equal(
      ValueHolder6<V> expression) {
    return (DualBiMap) invoke(547306, expression);
  }

  @Override
  public Object notNullValue() {
    return invoke(420939);
  }

  public DualBiMap<? extends ValueHolder6<V>, Collection<V>> in(Collection<V> values) {
    return (DualBiMap) invoke(164862, values);
  }

  @Override
  public Object notWithin(Collection values) {
    return invoke(5590, values);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends ValueHolder6<V>> greaterThan(
      ValueHolder6<V> expression) {
    return (DualBiMap) invoke(329708, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends ValueHolder6<V>> notEqual(
      ValueHolder6<V> expression) {
    return (DualBiMap) invoke(481381, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends ValueHolder6<V>> lessThan(
      ValueHolder6<V> expression) {
    return (DualBiMap) invoke(118698, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, String> like(String pattern) {
    return (DualBiMap) invoke(461598, pattern);
  }

  @Override
  public Object isEqual(ValueHolder6 expression) {
    return invoke(651896, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> isNull() {
    return (DualBiMap) invoke(573691);
  }

  @Override
  public Object within(Deferred2 subquery) {
    return invoke(368399, subquery);
  }

  @Override
  public Object gt(ValueHolder6 expression) {
    return invoke(579447, expression);
  }

  @Override
  public Object gte(Object value) {
    return invoke(18963, value);
  }

  @Override
  public Object withAlias(String alias) {
    return invoke(513540, alias);
  }

  @Override
  public TypedKeyValue<V> createRange(int min, int max) {
    // min and max are autoboxed into the args array, and the range case unboxes them again.
    return (TypedKeyValue) invoke(269566, min, max);
  }

  @Override
  public Object gte(ValueHolder6 expression) {
    return invoke(170696, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, Object> between(V lower, V upper) {
    return (DualBiMap) invoke(211010, lower, upper);
  }

  @Override
  public Object isNullValue() {
    return invoke(348748);
  }

  @Override
  public TypedValueAdapter<V> createSelect() {
    return (TypedValueAdapter) invoke(394945);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> notNull() {
    return (DualBiMap) invoke(422041);
  }

  @Override
  public Object lt(ValueHolder6 expression) {
    return invoke(322436, expression);
  }

  @Override
  public Object lte(Object value) {
    return invoke(493886, value);
  }

  @Override
  public ArrayTypeHandler<V> createGroup() {
    return (ArrayTypeHandler) invoke(638963);
  }

  @Override
  public Object isLessThanOrEqual(Object value) {
    return invoke(368614, value);
  }

  public DualBiMap<? extends ValueHolder6<V>, ?> in(V head, Object... tail) {
    // The varargs tail arrives as a single Object[] in args[1], the layout that the head-and-tail
    // cases cast back to.
    return (DualBiMap) invoke(296741, head, tail);
  }

  @Override
  public Object isNotEqual(Object value) {
    return invoke(388407, value);
  }

  @Override
  public Object betweenValues(Object lower, Object upper) {
    return invoke(131242, lower, upper);
  }

  @Override
  public Object isGreaterThanOrEqual(ValueHolder6 expression) {
    return invoke(58724, expression);
  }

  @Override
  public TypedSource2<V> createUnion() {
    return (TypedSource2) invoke(289520);
  }

  @Override
  public TypedKey<V> createKeyNamed(String name) {
    return (TypedKey) invoke(645610, name);
  }

  @Override
  public Object isEqual(Object value) {
    return invoke(428037, value);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends Deferred2<?>> notIn(
      Deferred2<?> subquery) {
    return (DualBiMap) invoke(145089, subquery);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> equal(V value) {
    return (DualBiMap) invoke(514337, value);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> greaterThanOrEqual(V value) {
    return (DualBiMap) invoke(540725, value);
  }

  @Override
  public Object ne(ValueHolder6 expression) {
    return invoke(586367, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, ?> notIn(V head, Object... tail) {
    return (DualBiMap) invoke(547324, head, tail);
  }

  @Override
  public Object isNotEqual(ValueHolder6 expression) {
    return invoke(540223, expression);
  }

  @Override
  public TypedArrayAdapter<V> createHaving() {
    return (TypedArrayAdapter) invoke(39098);
  }

  @Override
  public MergeSource<V> entrySet(String name) {
    return (MergeSource) invoke(454539, name);
  }

  @Override
  public Object isLessThanOrEqual(ValueHolder6 expression) {
    return invoke(652380, expression);
  }

  @Override
  public Object isLessThan(ValueHolder6 expression) {
    return invoke(546912, expression);
  }

  @Override
  public PolicyExpression<V> lenient() {
    return (PolicyExpression) invoke(513956);
  }

  @Override
  public Object within(Object head, Object[] tail) {
    return invoke(58973, head, tail);
  }

  @Override
  public Object lt(Object value) {
    return invoke(626069, value);
  }

  @Override
  public TypedAccessor<V> createLimit() {
    return (TypedAccessor) invoke(395285);
  }

  @Override
  public Object isGreaterThan(Object value) {
    return invoke(652459, value);
  }

  public DualBiMap<? extends ValueHolder6<V>, String> notLike(String pattern) {
    return (DualBiMap) invoke(580296, pattern);
  }

  @Override
  public Object notWithin(Object head, Object[] tail) {
    return invoke(157969, head, tail);
  }

  @Override
  public TypedKey2<V> createIndex(int index) {
    return (TypedKey2) invoke(309667, index);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends ValueHolder6<V>> greaterThanOrEqual(
      ValueHolder6<V> expression) {
    return (DualBiMap) invoke(422032, expression);
  }

  @Override
  public Object isLessThan(Object value) {
    return invoke(560256, value);
  }

  @Override
  public TypedKey2<V> createIndex() {
    return (TypedKey2) invoke(659177);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends ValueHolder6<V>> lessThanOrEqual(
      ValueHolder6<V> expression) {
    return (DualBiMap) invoke(619850, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, ? extends Deferred2<?>> in(
      Deferred2<?> subquery) {
    return (DualBiMap) invoke(211018, subquery);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> notEqual(V value) {
    return (DualBiMap) invoke(92336, value);
  }

  @Override
  public abstract Class<V> getValueType();

  @Override
  public Object isGreaterThanOrEqual(Object value) {
    return invoke(151561, value);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    // Lets other code drive the dispatcher with any code. A Java remainder takes the sign of the
    // dividend, so a zero or negative opcode yields a remainder of zero or less in both switches,
    // matches no case and returns null.
    return invoke(opcode, args);
  }

  public DualBiMap<? extends ValueHolder6<V>, V> greaterThan(V value) {
    return (DualBiMap) invoke(342897, value);
  }

  @Override
  public ValueAdapter<V> createValueAdapter() {
    return (ValueAdapter) invoke(659311);
  }

  @Override
  public String describe() {
    // describe() is itself dispatched, and the equality and hash cases call it, so computing
    // either one passes through invoke again.
    return (String) invoke(303254);
  }

  @Override
  public PolicyExpression<V> strict() {
    // strict() and lenient() differ only in their codes; the PolicyExpression cast requires the
    // case reached to return one.
    return (PolicyExpression) invoke(547242);
  }

  @Override
  public TypedKey<V> createKey() {
    return (TypedKey) invoke(92264);
  }

  @Override
  public Object isGreaterThan(ValueHolder6 expression) {
    return invoke(138438, expression);
  }

  public DualBiMap<? extends ValueHolder6<V>, Collection<V>> notIn(Collection<V> values) {
    // This is the collection form of notIn; the NOT_IN head-and-tail case gathers its arguments
    // into a list and calls this method.
    return (DualBiMap) invoke(619859, values);
  }

  @Override
  public Object notWithin(Deferred2 subquery) {
    return invoke(283537, subquery);
  }
}
