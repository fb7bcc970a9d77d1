/*
 * Subscribes a downstream subscriber by passing it through transformer and attaching the returned
 * subscriber to the source, so upstream items reach whatever subscriber the transformer builds. A
 * NullPointerException from apply, message building or the non-null check propagates as is. Any
 * other throwable goes to TaggedPair.rethrowIfFatal, is reported to ErrorReportingObserver, and is
 * then thrown as a new NullPointerException with that throwable as its cause. Codes that don't
 * match the single case go to SourceWrapper2's dispatch. firstElement and toList are static
 * helpers reached through dispatchStatic.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MapOperator6<R, T> extends SourceWrapper2<T, R> {

  public final Transformer3<? extends R, ? super T> transformer;

  public MapOperator6(Publisher<T> src, Transformer3<? extends R, ? super T> transform) {
    super(src);
    this.transformer = transform;
  }

  /**
   * Rejects a null array and reads index 0, so an empty array throws
   * ArrayIndexOutOfBoundsException. The value goes through ShortConverter.widen before the cast
   * back to short.
   */
  public static final short firstElement(short[] arr) {
    return (short) dispatchStatic(165115, new Object[]{arr});
  }

  public static final List toList(Iterable _this) {
    return (List) dispatchStatic(204680, _this);
  }

  public static Object dispatchStatic(int _methodTable, Object... args) {
    switch (_methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 265:
        {
          short[] arr = (short[]) args[0];
          int it = SeedState.getSeedIndex();
          short n = (short) ((it | 0x250) & (~it | ~592));
          int[] cs = new int["".length()];
          StringCharReader sr = new StringCharReader("");
          int ix = 0;
          while (sr.hasNext()) {
            int c = sr.nextChar();
            CodecBase ch = CodecBase.forCode(c);
            int dec = ch.encodeStep(c);
            // i is 2n and x is i plus ix, so decodeStep gets dec + 2n + ix. For example, n=3, ix=4
            // and dec=5 give 15.
            int i = n + n;
            int x = (i & ix) + (i | ix);
            cs[ix] = ch.decodeStep((x & dec) + (x | dec));
            // Because & binds before |, (1 & ix) | 1 is always 1, so ix advances by one.
            ix += 1 & ix | 1;
          }
          String cxs = new String(cs, 0, ix);
          MessageTask.checkNotNull(arr, cxs);
          return ShortConverter.widen(arr[0]);
        }
      case 266:
        {
          Iterable _this = (Iterable) args[0];
          int ay = RandomSeeds.nextInt3();
          short as = (short) ((ay | 0x619c) & (~ay | ~24988));
          short al = (short) (RandomSeeds.nextInt3() ^ 0x10d6);
          int[] cs = new int["".length()];
          StringCharReader sr = new StringCharReader("");
          int ix = 0;
          while (sr.hasNext()) {
            int c = sr.nextChar();
            CodecBase ch = CodecBase.forCode(c);
            int dec = ch.encodeStep(c);
            int step = ix * al;
            // x is as XOR (ix * al) before dec is added to it.
            int x = ~as & step | ~step & as;
            // carry-propagating addition of dec onto x
            while (dec != 0) {
              int sum = x ^ dec;
              dec = (x & dec) << 1;
              x = sum;
            }
            cs[ix] = ch.decodeStep(x);
            ix++;
          }
          String cxs = new String(cs, 0, ix);
          MessageTask.checkNotNull(_this, cxs);
          // toList keeps only non-null elements, in iteration order, and keeps duplicates. For
          // example, [a, null, a] gives [a, a].
          Collection cl = new ArrayList();
          int first = Sequence.nextInt();
          int second = Sequence.nextInt();
          MessageTask.checkNotNull(_this,
                  LookupHelper.convertChars("", (short) ((first | 0xfffff9c0) & (~first | ~-1600)),
                          (short) ((second | 0xffff9bf6) & (~second | ~-25610))));
          int it = SeedState.getSeedIndex();
          short n = (short) (~23558 & it | ~it & 0x5c06);
          cs = new int["".length()];
          sr = new StringCharReader("");
          ix = 0;
          while (sr.hasNext()) {
            int c = sr.nextChar();
            CodecBase ch = CodecBase.forCode(c);
            int dec = ch.encodeStep(c);
            // i is n XOR ix, and the argument to decodeStep is dec + i.
            int i = (n | ix) & (~n | ~ix);
            cs[ix] = ch.decodeStep((i & dec) + (i | dec));
            int carry = 1;
            while (carry != 0) {
              int sum = ix ^ carry;
              carry = (ix & carry) << 1;
              ix = sum;
            }
          }
          cxs = new String(cs, 0, ix);
          MessageTask.checkNotNull(cl, cxs);
          for (Object it3 : _this) {
            if (it3 != null) {
              cl.add(it3);
            }
          }
          return (List) cl;
        }
    }
    return null;
  }

  @Override
  public void subscribeActual(Subscriber2<? super R> s) {
    this.applyOrThrow(13369, s);
  }

  private Object applyOrThrow(int _methodTable, Object... args) {
    // The slot is computed once, so the default branch hands this same remainder, not the original
    // code, to super.dispatch.
    int slot = _methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (slot) {
      case 181:
        {
          Subscriber2 s = (Subscriber2) args[0];
          Throwable cause;
          // any failure other than a NullPointerException ends up wrapped below
          failed: {
            // Every failure path sets cause and breaks out of the labelled block. The success path
            // returns after subscribing, so the code after the block runs only on failure.
            Subscriber2 mapped;
            StringBuilder message;
            try {
              // apply receives the downstream subscriber and returns the subscriber that is
              // attached upstream.
              mapped = transformer.apply(s);
              message = new StringBuilder();
            } catch (NullPointerException npe) {
              throw npe;
            } catch (Throwable t) {
              cause = t;
              break failed;
            }
            int seed = SeedStore.classSeed();
            String prefix = CipherUtils.decryptString("", (short) ((seed | 0xffff9f05) & (~seed | ~-24827)));
            try {
              // The message is the prefix, then the transformer's string form, then the suffix. It
              // is used only if mapped is null.
              message.append(prefix).append(this.transformer);
            } catch (NullPointerException npe) {
              throw npe;
            } catch (Throwable t) {
              cause = t;
              break failed;
            }
            short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc4ff);
            int[] cs = new int["".length()];
            StringCharReader sr = new StringCharReader("");
            int ix = 0;
            while (sr.hasNext()) {
              int c = sr.nextChar();
              CodecBase ch = CodecBase.forCode(c);
              int dec = ch.encodeStep(c);
              short[] keys = KeyTable.entries;
              // The key cycles through KeyTable.entries by ix modulo the table length.
              short key = keys[ix % keys.length];
              int shift = base;
              // The carry loop leaves shift equal to base + ix.
              int carry = ix;
              while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
              }
              cs[ix] = ch.decodeStep(dec - (~shift & key | ~key & shift));
              ix++;
            }
            String suffix = new String(cs, 0, ix);
            Subscriber2 checked;
            try {
              checked = ObjectOps.requireNonNull(mapped, message.append(suffix).toString());
            } catch (NullPointerException npe) {
              throw npe;
            } catch (Throwable t) {
              cause = t;
              break failed;
            }
            // The source is subscribed only after the transformed subscriber passes the non-null
            // check.
            this.source.subscribe(checked);
            return null;
          }
          // rethrowIfFatal runs before reporting, so whatever it throws is never reported or
          // wrapped.
          TaggedPair.rethrowIfFatal(cause);
          ErrorReportingObserver.reportError(cause);
          int qs = SeedGenerator.getSeed();
          short base = (short) ((qs | 0x6477) & (~qs | ~25719));
          int[] qc = new int["".length()];
          StringCharReader qm = new StringCharReader("");
          int qu = 0;
          while (qm.hasNext()) {
            int c = qm.nextChar();
            CodecBase ch = CodecBase.forCode(c);
            int dec = ch.encodeStep(c);
            // The carry loop doubles base, so shift becomes 3*base + qu.
            int doubled = base;
            int carry = base;
            while (carry != 0) {
              int sum = doubled ^ carry;
              carry = (doubled & carry) << 1;
              doubled = sum;
            }
            int shift = doubled + base + qu;
            qc[qu] = ch.decodeStep((shift & dec) + (shift | dec));
            // (qu & 1) + (qu | 1) equals qu + 1, so each pass writes the next slot.
            qu = (qu & 1) + (qu | 1);
          }
          // Callers see a NullPointerException whatever failed, with the real failure kept as its
          // cause.
          NullPointerException p = new NullPointerException(new String(qc, 0, qu));
          p.initCause(cause);
          throw p;
        }
      default:
        return super.dispatch(slot, args);
    }
  }

  @Override
  public Object dispatch(int _methodTable, Object... args) {
    return this.applyOrThrow(_methodTable, args);
  }
}
