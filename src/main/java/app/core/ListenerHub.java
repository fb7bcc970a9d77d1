/*
 * Extends ListenerRegistry with static parsing helpers and six broadcast methods. Each public
 * method forwards a fixed selector to a dispatcher, which reduces it modulo a value mixed from
 * RandomSeeds.nextInt3() and runs the matching case. The instance dispatcher falls back to
 * ListenerRegistry.invoke for unmatched cases. The broadcast cases share the active flag: when it
 * is set, the value goes to one listener collection, and the optional ChangeSink is notified
 * afterwards either way.
 */
package app.core;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

 public class ListenerHub<T> extends ListenerRegistry<T> {

	public static Object dispatchRead(int selector, Object... args) throws IOException {
		Object result;
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
  case 11:
  LineSource source = (LineSource) args[0];
  {
    long longValue;
    String rest;
    // A NumberFormatException from readLong is rethrown as an IOException with the same message,
    // so callers only have to handle IOException.
    try {
      longValue = source.readLong();
      rest = source.readRemaining();
    } catch (NumberFormatException e) {
      throw new IOException(e.getMessage());
    }
    // Only 0 to Integer.MAX_VALUE with nothing left over passes. For example, 42 with an empty
    // rest is accepted, while -1, 2147483648, or 42 followed by text all throw an IOException
    // whose message embeds the number and the trailing text.
    if (longValue < 0 || longValue > Integer.MAX_VALUE || !rest.isEmpty()) {
      int seed1 = RandomSeeds.nextInt3();
      int seed2 = RandomSeeds.nextInt3();
      String prefix = MessageText.decode("", (short) (seed1 ^ 0x2968), (short) (seed2 ^ 0x5413));
      StringBuilder builder = new StringBuilder().append(prefix).append(longValue).append(rest);
      int seed3 = Sequence.nextInt();
      int seed4 = Sequence.nextInt();
      String suffix = SuffixText.decode("\t", (short) ~(seed3 ^ 0x3079), (short) ~(seed4 ^ 0xf71));
      throw new IOException(builder.append(suffix).toString());
    }
    // The range check above ensures that this int cast keeps the value unchanged.
    result = (int) longValue;
    break;
  }
  case 12:
  // Parses the request's string form with Boundary, normalizes it and returns its value.
  result = Boundary.parse(((HttpRequest3) args[0]).toString()).normalize().value();
  break;
  case 13:
  double[] values = (double[]) args[0];
  {
    Iterable records = (Iterable) args[1];
    short key = (short) (SeedStore.classSeed() ^ 0xffff874c);
    int classSeed = SeedStore.classSeed();
    short step = (short) ~(classSeed ^ 0x1f87);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int position = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapper charMapper = CharMapper.of(codePoint);
      codes[position] = charMapper.fromCode(charMapper.toCode(codePoint) - ((position * step) ^ key));
      position++;
    }
    // A null array or a null record source is rejected before any set is built.
    NullChecks.checkNotNull(values, new String(codes, 0, position));
    int classSeed3 = SeedGenerator.getSeed();
    NullChecks.checkNotNull(records, ParamNames.decode("", (short) (classSeed3 ^ 0x5765), (short) (SeedGenerator.getSeed() ^ 0x57b)));
    // The set built from the doubles is the returned result, and addAllItems receives that same
    // set together with records, so anything it adds lands in the returned set.
    result = SourceReducer.toSet(values);
    ActivityStarterBuilder8.addAllItems((Collection) result, records);
    break;
  }
  default:
  return null;
   }
 
   return result;
  }

	static public int readInt(LineSource source) throws IOException {
		// Unboxes the dispatcher result; a null from its default case would throw
		// NullPointerException here.
		return (Integer) dispatchRead(362681, source);
	}

	static public String readText(HttpRequest3 source) throws IOException {
		return (String) dispatchRead(46170, source);
	}
	
	static final public Set collectDoubles(final double[] values, final Iterable records) throws IOException {
		return (Set) dispatchRead(237397, values, records);
	}
	
	/**
	 * Gates delivery to listeners in every broadcast case; the ChangeSink callback runs whether or
	 * not it is set.
	 */
	public boolean active;
	
	private Object dispatchEvent(int selector, Object... args) {
		Object result;
		// caseIndex is kept so that the default branch passes the reduced index, not the raw
		// selector, to the superclass.
		int caseIndex = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (caseIndex) {
  // All six cases share this pattern and differ only in the listener collection and the ChangeSink
  // method: changed, updated, removed, cleared, flushed, closed.
  case 1:
  T value = (T) args[0];
  {
    ChangeSink<? extends T> reaction = (ChangeSink<? extends T>) args[1];
    if (active) {
      for (Sink2<T> f : filters) {
        f.accept(value);
      }
    }
    // A null reaction is allowed and is simply skipped.
    if (reaction != null) {
      reaction.changed();
    }
    result = null;
    break;
  }
  case 2:
  T value2 = (T) args[0];
  {
    ChangeSink<? extends T> reaction2 = (ChangeSink<? extends T>) args[1];
    if (active) {
      for (Sink3<T> h : buffers) {
        h.onValue(value2);
      }
    }
    if (reaction2 != null) {
      reaction2.updated();
    }
    result = null;
    break;
  }
  case 3:
  T value3 = (T) args[0];
  {
    ChangeSink<? extends T> reaction3 = (ChangeSink<? extends T>) args[1];
    if (active) {
      for (Sink6<T> l : emitters) {
        l.onNext3(value3);
      }
    }
    if (reaction3 != null) {
      reaction3.removed();
    }
    result = null;
    break;
  }
  case 4:
  T value4 = (T) args[0];
  {
    ChangeSink<? extends T> reaction4 = (ChangeSink<? extends T>) args[1];
    if (active) {
      for (Sink5<T> s : callbacks) {
        s.onNext(value4);
      }
    }
    if (reaction4 != null) {
      reaction4.cleared();
    }
    result = null;
    break;
  }
  case 5:
  T value5 = (T) args[0];
  {
    ChangeSink<? extends T> reaction5 = (ChangeSink<? extends T>) args[1];
    if (active) {
      for (Sink4<T> s : handlers) {
        s.accept(value5);
      }
    }
    if (reaction5 != null) {
      reaction5.flushed();
    }
    result = null;
    break;
  }
  case 6:
  T value6 = (T) args[0];
  {
    ChangeSink<? extends T> reaction6 = (ChangeSink<? extends T>) args[1];
    if (active) {
      for (Emitter3<T> d : observers) {
        d.emit(value6);
      }
    }
    if (reaction6 != null) {
      reaction6.closed();
    }
    result = null;
    break;
  }
    default:
    // Unmatched indexes go to ListenerRegistry, whose invoke receives the already reduced index.
    result = super.invoke(caseIndex, args);
    break;
		}
		return result;
	}

	/**
	 * Like the other emit methods, this passes both arguments straight through with a fixed
	 * selector; which case runs depends on the dispatcher's run-time modulus.
	 */
	public void emitFirst(T emitter, ChangeSink<? extends T> reaction) {
		dispatchEvent(118696, emitter, reaction);
	}

	public void emitSecond(T emitter, ChangeSink<? extends T> reaction) {
		dispatchEvent(593463, emitter, reaction);
	}

	public void emitThird(T emitter, ChangeSink<? extends T> reaction) {
		dispatchEvent(243984, emitter, reaction);
	}

	public void emitFourth(T emitter, ChangeSink<? extends T> reaction) {
		dispatchEvent(362672, emitter, reaction);
	}

	/**
	 * The parameter names differ here, but the order is the same: first the value to broadcast,
	 * then the ChangeSink.
	 */
	public void emitFifth(T reaction, ChangeSink<? extends T> receipt) {
		dispatchEvent(323107, reaction, receipt);
	}

	public void emitSixth(T receipt, ChangeSink<? extends T> action) {
		dispatchEvent(336299, receipt, action);
	}
	
	@Override
	public Object invoke(int a, Object... b) {
		return this.dispatchEvent(a, b);
	}

   public Iterable listeners;
}
