/*
 * Bundles a DownloadManager, a CacheRecord and a MediaMetadata array so that call() can process
 * the record when the task runs. call() hands the record and interceptors to the manager's store,
 * then calls DownloadManager.resumeAll on the same manager, then returns the processed record. The
 * two static helpers and the instance dispatcher choose a switch case from the remainder of a key
 * modulo a value mixed with RandomSeeds.nextInt3(). They return null when that remainder matches
 * no case.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
   public final DownloadManager connectionPool;
   public final CacheRecord record;
   public final MediaMetadata[] interceptors;

   public CallableTask2(DownloadManager pool, CacheRecord call, MediaMetadata[] interceptors) {
      this.connectionPool = pool;
      this.record = call;
      this.interceptors = interceptors;
   }

   /**
    * Returns the source unchanged, or whatever the assembly hook makes of it when
    * Hooks.assemblyHook is set, cast back to Pipeline.
    */
   public static Pipeline onAssembly(Pipeline source) {
      return (Pipeline) dispatchStatic(329702, source);
   }

   /**
    * Adds each element of items for which predicate yields Boolean true to destination, in array
    * order, and returns destination itself rather than a new collection.
    */
   public static final Collection filterTo(Object[] items, Collection destination, KeyExtractor predicate) {
      return (Collection) dispatchStatic(276951, items, destination, predicate);
   }

   /**
    * The args must arrive in the order and with the types the selected case casts them to, or the
    * casts throw ClassCastException.
    */
   public static Object dispatchStatic(int dispatchKey, Object... args) {
      Object result;
      switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            result = (Pipeline) args[0];
            // An installed hook may replace the assembled pipeline.
            HookFunction hook = Hooks.assemblyHook;
            if (hook != null) {
               result = (Pipeline) HookApplier.apply(hook, result);
            }
            break;
         }
         case 3: {
            Object[] items = (Object[]) args[0];
            Collection destination = (Collection) args[1];
            result = destination;
            KeyExtractor predicate = (KeyExtractor) args[2];
            // Items is checked first, then destination, then predicate, each with its own label
            // built from seeds, so a null argument fails before any element is added.
            int seed = KeySeed.current();
            ParameterChecks.checkNotNull(items, LabelDecoder.decode("", (short) (seed ^ 0xfffff9f8)));
            short key = (short) (SeedGenerator.getSeed() ^ 0x5cb8);
            short step = (short) (SeedGenerator.getSeed() ^ 0x7685);
            int[] chars = new int["".length()];
            CryptoStringReader reader = new CryptoStringReader("");
            int index = 0;
            while (reader.hasNext()) {
               int c = reader.nextChar();
               CodecBase decoder = CodecBase.forCode(c);
               int code = decoder.toCode(c);
               short[] keys = StringKeys.keys;
               short keyValue = keys[index % keys.length];
               chars[index] = decoder.decodeStep((keyValue ^ (key + key + index * step)) + code);
               index++;
            }
            ParameterChecks.checkNotNull(result, new String(chars, 0, index));
            short first = (short) (KeySeed.current() ^ 0xffff9bb2);
            int secondSeed = KeySeed.current();
            ParameterChecks.checkNotNull(predicate, NameDecoder.decode("", first, (short) (secondSeed ^ 0xffffcbff)));
            int length = items.length;
            for (int i = 0; i < length; i++) {
               Object item = items[i];
               // The predicate result is unboxed, so a null Boolean from extractKey throws
               // NullPointerException and leaves earlier matches already added to destination.
               if ((Boolean) predicate.extractKey(item)) {
                  destination.add(item);
               }
            }
            break;
         }
         default:
            return null;
      }
      return result;
   }

   @Override
   public final Object call() {
      // resumeAll runs only after process returns normally, so an exception from the store skips
      // it and propagates out of call().
      DownloadManager pool = this.connectionPool;
      CacheRecord result = pool.store.process(this.record, this.interceptors);
      DownloadManager.resumeAll(pool);
      return result;
   }

   /**
    * Only the case that runs call() does anything; any other remainder yields null.
    */
   private Object dispatch2(int dispatchKey, Object... args) {
      switch (dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 517:
            return call();
         default:
            return null;
      }
   }

   public Object dispatch(int dispatchKey, Object... args) {
      return this.dispatch2(dispatchKey, args);
   }

   public static Object copyOf(app.core.ObservableBase observableBase) {
      return observableBase;
   }
}
