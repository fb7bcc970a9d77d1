/*
 * Applies a mapper to each upstream item and forwards the result downstream, rejecting null mapped
 * values. Static helpers fold a double array and check whether a host name resolves. onNext, poll
 * and requestFusion each pass a fixed selector to dispatchPoll, which reduces it modulo a value
 * mixed from RandomSeeds.nextInt3() and falls back to the superclass invoke. Every Throwable is
 * rethrown unchanged without being declared. onNext honors the done flag, and in fusion mode it
 * signals downstream with null so the consumer pulls mapped values through poll.
 */
package app.core;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Maps upstream values of type {@code T} to downstream values of type {@code U}.
 *
 * @param <T> the input value type
 * @param <U> the output value type
 */
public final class MappedSubscriber<T, U> extends BasicFuseableObserver<T, U> {

	public static Object dispatchStatic(int selector, Object... args) {
		Object result;
		// Any unmatched index yields null from this static dispatcher.
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 5:
    double[] values = (double[]) args[0];
    {
      // The seed object starts the fold and is replaced by each folder result, so the final value
      // is the last fold result, or the seed itself for an empty array.
      result = (Object) args[1];
      Folder folder = (Folder) args[2];
      int classSeed = MersenneTwisterRandom.randomInt();
      short key = (short) ~(classSeed ^ 0x66af);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int position = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper charMapper = CharMapper.of(codePoint);
        // Each code point is shifted by twice the key plus its position, XORed with a
        // ShortKeys.TABLE entry chosen cyclically by position.
        short tableKey = ShortKeys.TABLE[position % ShortKeys.TABLE.length];
        codes[position] = charMapper.fromCode(charMapper.toCode(codePoint) + ((key + key + position) ^ tableKey));
        position++;
      }
      NullChecks.checkNotNull(values, new String(codes, 0, position));
      short key2 = (short) (IntSource.nextInt() ^ 0xffffc72d);
      int[] codes2 = new int["".length()];
      CodePointReader reader2 = new CodePointReader("");
      int position2 = 0;
      while (reader2.hasNext()) {
        int codePoint = reader2.next();
        CharMapper charMapper = CharMapper.of(codePoint);
        codes2[position2] = charMapper.fromCode(charMapper.toCode(codePoint) - (key2 + position2));
        position2++;
      }
      NullChecks.checkNotNull(folder, new String(codes2, 0, position2));
      // Indexes passed to fold start at 0 and rise by one per element. For example, {2.0, 5.0}
      // gives fold(0, seed, 2.0), then fold(1, r0, 5.0).
      int index = 0;
      for (double value : values) {
        result = folder.fold(index++, result, value);
      }
      break;
    }
    case 6:
    {
      short key = (short) (SeedSource.nextInt() ^ 0xffffbc57);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int position = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharMapper charMapper = CharMapper.of(codePoint);
        codes[position] = charMapper.fromCode(charMapper.toCode(codePoint) - ((key + key) + position));
        position++;
      }
      String host = new String(codes, 0, position);
      // true once the host name lookup succeeds
      boolean resolves = false;
      // A failed lookup leaves resolves false; only UnknownHostException is caught, so other
      // exceptions from getByName propagate.
      try {
        resolves = !InetAddress.getByName(host).equals("");
      } catch (UnknownHostException e) {
        // ignore
      }
      result = resolves;
      break;
    }
    default:
    result = null;
		}
		return result;
	}

	public static final Object foldDoubles(final double[] values, Object seed, final Folder folder) {
		return dispatchStatic(224201, values, seed, folder);
	}
	
  private Object dispatchPoll(int selector, Object... args) {
    // Wraps every branch so that checked exceptions from the queue or the mapper reach callers
    // through rethrowUnchecked.
    try {
    Object result = null;
    int caseIndex = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (caseIndex) {
      case 3777:
      {
        // Polls the fused queue; a null item means nothing is ready, and poll then returns null.
        T t = queue.poll();
        if (t != null) {
          U u = mapper.apply(t);
          short key = (short) (Sequence.nextInt() ^ 0xffff8972);
          int classSeed = Sequence.nextInt();
          short offset = (short) (classSeed ^ 0xffffd279);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int position = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper charMapper = CharMapper.of(codePoint);
            codes[position] = charMapper.fromCode((key + position) + charMapper.toCode(codePoint) - offset);
            position++;
          }
          // A null mapper result throws instead of being returned, so poll never hands null
          // downstream as a mapped value.
          result = ObjectChecks.requireNonNull(u, new String(codes, 0, position));
          break;
        }
        result = null;
        break;
      }
      case 5421:
      T item = (T) args[0];
      {
        // After termination, further items are dropped silently.
        boolean siD = done;
        if (siD) {
          break;
        }
 
        // In a non-zero fusion mode the item is not mapped here; downstream gets onNext(null) and
        // obtains its values through poll.
        if (fusionMode != 0) {
          downstream.onNext(null);
          break;
        }
 
        U u;
 
        // A throwing mapper ends the stream through fail instead of propagating the exception.
        try {
          u = mapper.apply(item);
        } catch (Throwable e) {
          fail(e);
          break;
        }
        int classSeed = MersenneTwisterRandom.randomInt();
        short key = (short) ~(classSeed ^ 0x633e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int position = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper charMapper = CharMapper.of(codePoint);
          codes[position] = charMapper.fromCode(key + position + charMapper.toCode(codePoint));
          position++;
        }
        String message = new String(codes, 0, position);
        Object checked;
        // A null mapped value also goes to fail, so downstream.onNext below receives only non-null
        // results.
        try {
          checked = ObjectChecks.requireNonNull(u, message);
        } catch (Throwable e) {
          fail(e);
          break;
        }
        downstream.onNext((U) checked);
        break;
      }
      case 6442:
      result = requestFusion((Integer) args[0]);
      break;
      default:
      // Unmatched indexes go to the superclass invoke with the reduced index.
      return super.invoke(caseIndex, args);
    }
 
    return result;
    } catch (Throwable thrown) {
      // rethrowUnchecked never returns; the throw statement only ends the branch for Java's flow
      // analysis.
      throw rethrowUnchecked(thrown);
    }
  }

	/**
	 * Unboxes the Boolean from dispatchStatic; a null from its default case would throw
	 * NullPointerException.
	 */
	static public boolean hostResolves() {
		return (Boolean) dispatchStatic(375864);
	}

	/**
	 * The mapper function.
	 */
	public final ThrowingFunction3<? super T, ? extends U> mapper;

	/**
	 * Constructs a MappedSubscriber by setting the downstream and mapper instances.
	 *
	 * @param actual the downstream consumer
	 * @param mapper the mapper function
	 */
	public MappedSubscriber(Subscriber2<? super U> actual, ThrowingFunction3<? super T, ? extends U> mapper) {
		super(actual);
		this.mapper = mapper;
	}

	@Override
	public U poll() throws Exception {
		// The unchecked cast returns whatever dispatchPoll yields: a mapped value, or null when
		// the queue is empty.
		return (U) dispatchPoll(221379);
	}

	@Override
	public void onNext(T t) {
		dispatchPoll(275775, t);
	}

	@Override
	public int requestFusion(int mode) {
		return (Integer) dispatchPoll(204262, mode);
	}

	@Override
	public Object invoke(int selector, Object... args) {
		return this.dispatchPoll(selector, args);
	}

	/**
	 * Throws the given Throwable as an inferred unchecked type E, so checked exceptions escape
	 * without a throws clause; it never returns normally.
	 */
	private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
