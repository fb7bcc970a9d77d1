package app.core;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BlockingIterator3<T> implements Iterator<T> {

	public final Source5<? extends T> source;
	public final ResultQueue<T> queue;
	
	public boolean started;
	public boolean hasMore = true;
	public boolean consumed = true;
	public T item;
	public Throwable error;
	
	public BlockingIterator3(Source5<? extends T> source, ResultQueue<T> queue) {
		this.source = source;
		this.queue = queue;
	}
	
	// Blocks until the queue delivers the next result.
	private boolean isReady() {
		return (Boolean) dispatchInternal(19784);
	}

	public static final BigInteger sum(char[] chars, KeyExtractor extractor) {
		return (BigInteger) dispatchStatic(520929, chars, extractor);
	}
	
	@Override
	public boolean hasNext() {
		if (error != null) throw ExceptionUtils.wrapRuntime(error);
		return (hasMore && (consumed == false || isReady()));
	}

	@Override
	public T next() {
		return (T) dispatchInternal(134966);
	}

	@Override
	public void remove() {
		dispatchInternal(10580);
	}

  private Object dispatchInternal(int op, Object... arg) {
	  switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	    case 2: {
	        Result2<T> res;
	        try {
	          if (started == false) {
	            started = true;
	            queue.state.set(1);
	            Observable4.<T>wrap(source).connect().subscribe(queue);
	          }
	          queue.state.set(1);
	          res = queue.results.take();
	        }
	 catch (        InterruptedException e) {
	          queue.cancel();
	          error=e;
	          throw ExceptionUtils.wrapRuntime(e);
	        }
if (res.hasValue()) {
	          consumed = false;
	          item = res.getValue();
	          return true;
	        }
	        hasMore = false;
if (res.isEmpty()) return false;
	        if (res.isPresent()) {
	          error=res.getError();
	          throw ExceptionUtils.wrapRuntime(error);
	        }
	        int seed = GateBase.get();
	        short key = (short) (~-10913 & seed | ~seed & ~0x2aa0);
	        short step = (short) (GateBase.get() ^ 0xfffff684);
	        int[] codes = new int["".length()];
	        CodePointCursor cursor = new CodePointCursor("");
	        int n = 0;
	        while (cursor.hasMore()) {
	          int codePoint = cursor.nextCodePoint();
	          GlyphMap glyph = GlyphMap.of(codePoint);
	          codes[n] = glyph.fromIndex(glyph.toIndex(codePoint) - (n * step ^ key));
	          n = (n & 1) + (n | 1);
	        }
	        throw new IllegalStateException(new String(codes, 0, n));
	      }
	    case 2672: {
	        if (error != null) throw ExceptionUtils.wrapRuntime(error);
	        return hasMore && (consumed == false || isReady());
	      }
	    case 3086: {
	        if (error != null) throw ExceptionUtils.wrapRuntime(error);
	        if (hasNext()) {
	          consumed = true;
	          return item;
	        }
	        int seed = IntUtils.get();
	        short key = (short) (~-18400 & seed | ~seed & ~0x47df);
	        int[] codes = new int["".length()];
	        CodePointCursor cursor = new CodePointCursor("");
	        int n = 0;
	        while (cursor.hasMore()) {
	          int codePoint = cursor.nextCodePoint();
	          GlyphMap glyph = GlyphMap.of(codePoint);
	          int index = glyph.toIndex(codePoint);
	          int shift = ~n & key | ~key & n;
	          codes[n] = glyph.fromIndex((shift & index) + (shift | index));
	          n++;
	        }
	        throw new NoSuchElementException(new String(codes, 0, n));
	      }
	    case 3986: {
	        int seed = IntUtils.get();
	        short key = (short) (~-2934 & seed | ~seed & ~0xb75);
	        int[] codes = new int["".length()];
	        CodePointCursor cursor = new CodePointCursor("");
	        int n = 0;
	        while (cursor.hasMore()) {
	          int codePoint = cursor.nextCodePoint();
	          GlyphMap glyph = GlyphMap.of(codePoint);
	          int index = glyph.toIndex(codePoint);
	          int shift = (key & key) + (key | key);
	          int carry = key;
	          while (carry != 0) {
	            int partial = shift ^ carry;
	            carry = (shift & carry) << 1;
	            shift = partial;
	          }
	          carry = n;
	          while (carry != 0) {
	            int partial = shift ^ carry;
	            carry = (shift & carry) << 1;
	            shift = partial;
	          }
	          codes[n] = glyph.fromIndex(index - shift);
	          int one = 1;
	          while (one != 0) {
	            int partial = n ^ one;
	            one = (n & one) << 1;
	            n = partial;
	          }
	        }
	        throw new UnsupportedOperationException(new String(codes, 0, n));
	      }
	  }
	return null;
  }

  public static Object dispatchStatic(int op, Object... arg) {
	  switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	    case 3: {
	        char[] chars = (char[]) arg[0];
	        KeyExtractor extractor = (KeyExtractor) arg[1];
	        NullChecks.checkParameter(chars,
	                StringDecoder.decode("", (short) (KeySeed.get() ^ 0xffffdeb4),
	                (short) (KeySeed.get() ^ 0xffffcb7b)));
	        NullChecks.checkParameter(extractor,
	                SimpleDecoder.decode("",
	                (short) (RandomSeeds.nextInt3() ^ 0x59de)));
	        BigInteger total = BigInteger.valueOf(0L);
	        int seed = IntUtils.get();
	        short key = (short) ((seed | 0xffff9cce) & (~seed | ~-25394));
	        int stepSeed = IntUtils.get();
	        short step = (short) (~-2404 & stepSeed | ~stepSeed & ~0x963);
	        int[] codes = new int["".length()];
	        CodePointCursor cursor = new CodePointCursor("");
	        int n = 0;
	        while (cursor.hasMore()) {
	          int codePoint = cursor.nextCodePoint();
	          GlyphMap glyph = GlyphMap.of(codePoint);
	          int index = glyph.toIndex(codePoint);
	          int offset = n * step;
	          codes[n] = glyph.fromIndex(((offset | key) & (~offset | ~key)) + index);
	          n++;
	        }
	        ExpressionChecks.checkNotNull(total, new String(codes, 0, n));
	        int length = chars.length;
	        int i = 0;
	        while (i < length) {
	          total = total.add((BigInteger) extractor.extractKey(chars[i]));
	          int maskSeed = MaskSeed.get();
	          short mask = (short) (~-29778 & maskSeed | ~maskSeed & ~0x7451);
	          short maskStep = (short) (MaskSeed.get() ^ 0xffffbd60);
	          int[] maskCodes = new int["".length()];
	          CodePointCursor maskCursor = new CodePointCursor("");
	          int m = 0;
	          while (maskCursor.hasMore()) {
	            int codePoint = maskCursor.nextCodePoint();
	            GlyphMap glyph = GlyphMap.of(codePoint);
	            maskCodes[m] = glyph.fromIndex(glyph.toIndex(codePoint) - ((mask & m) + (mask | m)) - maskStep);
	            m++;
	          }
	          ExpressionChecks.checkNotNull(total, new String(maskCodes, 0, m));
	          int one = 1;
	          while (one != 0) {
	            int partial = i ^ one;
	            one = (i & one) << 1;
	            i = partial;
	          }
	        }
	        return total;
	      }
	  }
	return null;
  }

  public Object dispatch(int op, Object... arg) {
	  return dispatchInternal(op, arg);
  }
}
