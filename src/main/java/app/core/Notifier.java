/*
 * Holds one value and hands it to registered listeners when lifecycle callbacks fire, and offers a
 * static helper that resolves one file against the directory part of another. Each lifecycle
 * callback and the static helper pass a numeric id to dispatch or dispatchStatic. Those methods
 * reduce the id modulo a divisor built from a constant XOR RandomSeeds.nextInt() and switch on the
 * remainder. Listener cases loop over one of the collections inherited from ListenerRegistry and
 * pass value to each listener. Remainders with no case go to the superclass's invoke1 in dispatch,
 * or yield null in dispatchStatic.
 */
package app.core;

import java.io.File;

public class Notifier<T> extends ListenerRegistry<T> implements Listener6 {
    /**
     * Set once in the constructor and delivered unchanged to every listener in whichever
     * collection the dispatch case walks.
     */
    public final T value;

    public Notifier(T value) {
        this.value = value;
    }

    /**
     * Returns null if the remainder reaches no case; otherwise it resolves otherFile after file's
     * root and every segment of file but the last.
     */
    public static final File resolve(File file, File otherFile) {
        return (File) dispatchStatic(553898, file, otherFile);
    }

    /**
     * The divisor is recomputed from RandomSeeds.nextInt() on every call, so the case reached
     * depends on that value as well as on id.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                {
                    File file = (File) args[0];
                    File otherFile = (File) args[1];
                    // base and shift feed the character loop below; shift reduces to seed XOR
                    // 0x4984, since 0x4984 is 18820 and (s | k) & (~s | ~k) equals s ^ k.
                    short base = (short) (SeedGenerator.next() ^ 0x2c98);
                    int seed = SeedGenerator.next();
                    short shift = (short) ((seed | 0x4984) & (~seed | ~18820));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    // Builds the null-check message one code point at a time; index counts the
                    // code points written and ends as the length passed to new String.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int offset = codec.toOffset(codePoint);
                        // Equals base + index, because (base & index) + (base | index) always sums
                        // to base + index; for example, base 3 and index 5 give 1 + 7 = 8.
                        int sum = (base & index) + (base | index);
                        // Adds offset into sum without the + operator: XOR adds without carries
                        // and the shifted AND carries them forward until none remain; for example,
                        // sum 5 and offset 3 step through 6/2, 4/4, 0/8 and 8/0, ending at 8.
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codec.fromOffset(sum + shift);
                        // Increments index by one through the same carry loop.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    // Checks file with the message just built; path parsing starts only after both
                    // arguments pass their checks.
                    NodeMap.checkNotNull(file, new String(codePoints, 0, index));
                    int seed1 = RandomSource.next();
                    int seed2 = RandomSource.next();
                    NodeMap.checkNotNull(otherFile,
                            StringDecoder.decode("", (short) ((seed1 | 0x7b39) & (~seed1 | ~31545)),
                            (short) (~13687 & seed2 | ~seed2 & 0x3577)));
                    ParsedPath parsedPath = PathSource.fromFile(file);
                    File file2;
                    // A path with no segments has no parent to take, so a File built from a
                    // decoded string stands in for the directory part.
                    if (parsedPath.segments.size() == 0) {
                        int seed3;
                        int seed4;
                        file2 = new File(PathDecoder.decode("", (short) (~25854 & (seed3 = RandomSource.next()) | ~seed3 & 0x64fe),
                                (short) (~9922 & (seed4 = RandomSource.next()) | ~seed4 & 0x26c2)));
                    } else {
                        int size = parsedPath.segments.size();
                        // (size & ~0) + (size | 0xffffffff) is size + (-1), so the sub-path keeps
                        // every segment but the last; with three segments it is subPath(0, 2).
                        file2 = parsedPath.subPath(0, (size & ~0) + (size | 0xffffffff));
                    }
                    // Resolves root, then the parent path, then otherFile, in that order.
                    return FilePaths.resolve(FilePaths.resolve(parsedPath.root, file2), otherFile);
                }
            default:
                return null;
        }
    }

    /**
     * Each lifecycle callback only forwards its own fixed id to dispatch and ignores the return
     * value.
     */
    @Override
    public void onCreate() {
        dispatch(309832);
    }

    @Override
    public void onStart() {
        dispatch(460423);
    }

    @Override
    public void onResume() {
        dispatch(183955);
    }

    @Override
    public void onPause() {
        dispatch(144279);
    }

    @Override
    public void onStop() {
        dispatch(341830);
    }

    @Override
    public void onDestroy() {
        dispatch(177529);
    }

    @Override
    public void onFinish() {
        dispatch(329643);
    }

    // Routes a member id to its implementation; unknown ids go to the superclass.
    public Object dispatch(int id, Object... args) {
      // Uses the same kind of divisor as dispatchStatic; when no case matches, the superclass
      // receives the remainder rather than the original id.
      int index = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
      switch (index) {
        
        case 5805: {
          // Each case walks one inherited collection and calls that listener type's method with
          // value, then breaks out and returns null.
          for (Sink3<T> observer : buffers) observer.onValue(value);
          break;
        }
        
        case 5917: {
          for (Sink5<T> observer : callbacks) observer.onNext(value);
          break;
        }
        
        case 6508: {
          for (Emitter3<T> observer : observers) observer.emit(value);
          break;
        }
        
        case 5437: {
          for (Sink6<T> observer : emitters) observer.onNext3(value);
          break;
        }
        
        case 5536: {
          for (Sink2<T> observer : filters) observer.accept(value);
          break;
        }
        
        case 6537: {
          for (Sink<T> observer : sinks) observer.accept2(value);
          break;
        }
        
        case 6085: {
          for (Sink4<T> observer : handlers) observer.accept(value);
          break;
        }
        default: { return super.invoke1(index, args); }
      }
      return null;
    }

    
    /**
     * Forwards to dispatch, so any call to invoke1 on a Notifier reaches this class's cases before
     * the superclass's.
     */
    public Object invoke1(int id, Object... args) {
        return dispatch(id, args);
    }

}
