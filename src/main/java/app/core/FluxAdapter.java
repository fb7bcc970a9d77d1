/*
 * Wraps a QueryResult as a sorted-set wrapper that can also be exposed as a Reactor Flux, and adds
 * two static helpers over primitive arrays. Query and observable requests go straight to the
 * delegate cast to ProducerSource, so the delegate must implement that interface. invoke reduces
 * its code modulo a KeyProvider2-derived value, handles two keys itself and hands every other key
 * to the superclass.
 */
package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.CheckReturnValue;

import reactor.core.publisher.Flux;

public class FluxAdapter<E> extends SortedSetWrapper<E> implements ProducerSource {

 public FluxAdapter(QueryResult<E> delegate) {
  super(delegate);
 }

 /**
  * Adds up the values the selector maps each element to, each element passed as an unsigned short.
  */
 public static final BigDecimal sumOf(short[] values, UnaryFunction selector) {
  int seed1 = SeedProvider.next();
  int seed2 = SeedProvider.next();
  Preconditions2.checkNotNull(values,
    StringCipher.decode("", (short) (~-9609 & seed1 | ~seed1 & ~0x2588),
      (short) (~-24083 & seed2 | ~seed2 & ~0x5e12)));
  int seed3 = SeedProvider.next();
  short offset = (short) ((seed3 | 0xffffe467) & (~seed3 | ~-7065));
  int seed4 = SeedProvider.next();
  short shift = (short) ((seed4 | 0xffffe28a) & (~seed4 | ~-7542));
  int[] codes = new int["".length()];
  CodePointIterator iterator = new CodePointIterator("");
  int index = 0;
  while (iterator.hasNext()) {
   int code = iterator.nextChar();
   CharCodec codec = CharCodec.forCode(code);
   codes[index] = codec.decodeStep(codec.encodeStep(code) - (offset + index) + shift);
   index++;
  }
  // The sum starts at zero, so an empty array returns BigDecimal zero.
  Preconditions2.checkNotNull(selector, new String(codes, 0, index));
  BigDecimal sum = BigDecimal.valueOf(0L);
  NullChecks.checkValue(sum, TextCipher.decode("", (short) (KeyProvider.nextInt2() ^ 0xffffd2f8)));
  int length = values.length;
  for (int i = 0; i < length; i++) {
   // The selector's result is cast to BigDecimal, so another type throws ClassCastException and a
   // null result makes add throw NullPointerException; e.g. results 2 and 3.5 give 0 + 2 + 3.5 =
   // 5.5.
   sum = sum.add((BigDecimal) selector.apply(UnsignedShorts.box(UnsignedShorts.of(values[i]))));
   int seed5 = KeyProvider2.nextInt3();
   short mask = (short) ((seed5 | 0x4c0b) & (~seed5 | ~19467));
   int seed6 = KeyProvider2.nextInt3();
   short factor = (short) (~31829 & seed6 | ~seed6 & 0x7c55);
   int[] messageCodes = new int["".length()];
   CodePointIterator messageIterator = new CodePointIterator("");
   int position = 0;
   while (messageIterator.hasNext()) {
    int code = messageIterator.nextChar();
    CharCodec codec = CharCodec.forCode(code);
    messageCodes[position] = codec.decodeStep((position * factor ^ mask) + codec.encodeStep(code));
    position++;
   }
   // The running sum is checked again after every addition, with its message rebuilt on each pass.
   NullChecks.checkValue(sum, new String(messageCodes, 0, position));
  }
  return sum;
 }

 /**
  * Maps each element together with its index to a new list.
  */
 public static final List mapIndexed(int[] values, IndexedFunction transform) {
  int seed = SeedProvider.next();
  short offset = (short) ((seed | 0xffffb34b) & (~seed | ~-19637));
  short shift = (short) (SeedProvider.next() ^ 0xffff8136);
  int[] codes = new int["".length()];
  CodePointIterator iterator = new CodePointIterator("");
  int index = 0;
  while (iterator.hasNext()) {
   int code = iterator.nextChar();
   CharCodec codec = CharCodec.forCode(code);
   codes[index] = codec.decodeStep(codec.encodeStep(code) - (offset + index) - shift);
   index++;
  }
  Preconditions2.checkNotNull(values, new String(codes, 0, index));
  Preconditions2.checkNotNull(transform, Texts.decodeString("", (short) (KeyProvider.nextInt2() ^ 0xffff986d)));
  // The capacity is the input length, so filling never resizes, and the output order follows the
  // input.
  Collection collection = new ArrayList<>(values.length);
  int length = values.length;
  for (int i = 0; i < length; i++) {
   // transform receives the index first, then the element; e.g. [7, 9] yields [f(0, 7), f(1, 9)],
   // and an empty array yields an empty list.
   collection.add(transform.apply(i, values[i]));
  }
  return (List) collection;
 }

 @Override
 public Query3 toQuery() {
  // Throws ClassCastException when the delegate does not implement ProducerSource.
  return (Query3) ((ProducerSource) delegate).toQuery();
 }

 // Handles this class's dispatch codes; all others go to the superclass.
 public Object invoke(int code, Object... args) {
  int key = code % (0x7c9f1820 ^ KeyProvider2.nextInt3());
  switch (key) {
   case 1:
    return Flux.from(new SampleFilter(this));
   case 6471:
    return ((ProducerSource) delegate).toQuery();
   default:
    // The already reduced key, not the original code, is what the superclass receives.
    return super.invoke(key, args);
  }
 }

 @CheckReturnValue
 public Flux<E> asFlux() {
  // Each call wraps a new SampleFilter around this adapter, so every returned Flux reads from this
  // same adapter.
  return Flux.from(new SampleFilter(this));
 }
 @Override
 public Observable6 createObservable() {
  return ((ProducerSource) delegate).createObservable();
 }
}
