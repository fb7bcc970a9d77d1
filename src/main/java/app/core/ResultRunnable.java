/*
 * Runs a dismissal on a TaskEventDispatcher and offers two static helpers. run goes through
 * callInstance, whose case calls dispatcher.onDismissed with the license and scheduler captured by
 * the constructor. length returns the length of a CharSequence after it is passed to
 * MessageTask.checkNotNull. toByteList turns a byte array into a running fold, where each entry
 * combines the previous entry with the next byte.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ResultRunnable
  implements Runnable
{
  public final TaskEventDispatcher dispatcher;
  public final DrmLicense license;
  public final AbstractScheduler compat;
  
  public ResultRunnable(TaskEventDispatcher paramResultDispatcher, DrmLicense paramLicense, AbstractScheduler paramActivityCompat2)
  {
    this.dispatcher = paramResultDispatcher;
    this.license = paramLicense;
    this.compat = paramActivityCompat2;
  }
  
  // Routes a static call by selector; the modulus depends on a runtime key.
  public static Object callStatic(int selector, Object... args)
  {
    Object result;
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 2:
      {
        CharSequence sequence = (CharSequence)args[0];
        int key = SeedGenerator.getSeed();
        MessageTask.checkNotNull(sequence, CharDecoder.decode("", (short)(~5554 & key | ~key & 0x15b2)));
        // The int length is boxed here and unboxed again by the Integer cast in the length
        // wrapper.
        result = sequence.length();
        break;
      }
    case 3:
      {
        byte[] bytes = (byte[])args[0];
        Folder folder = (Folder)args[1];
        int key = KeyProvider.key();
        MessageTask.checkNotNull(bytes, ArgumentNameDecoder.decode("", (short)(~22588 & key | ~key & 0x583c)));
        int random = MersenneTwisterRandom.randomInt();
        MessageTask.checkNotNull(folder, ParameterNameDecoder.decode("", (short)(~-3765 & random | ~random & ~0xeb4)));
        // An empty array skips the fold and returns whatever TextFormatter.getItems supplies.
        if (NumberUtils2.isEmpty(bytes)) {
          result = TextFormatter.getItems();
          break;
        }
        byte b = ByteArrays.byteAt(bytes, 0);
        ArrayList list = new ArrayList<>(bytes.length);
        // The first entry is the first byte itself, which is why the loop starts at index 1.
        list.add(ByteWrapper.wrap(b));
        int length = bytes.length;
        for (int index = 1; index < length; index++)
        {
          // The folder receives the current index, the last accumulated byte and the byte at that
          // index; with a summing folder, [1, 2, 3] becomes [1, 3, 6]. For a non-empty array, the
          // list has as many entries as the array has bytes.
          b = ((ByteWrapper)folder.combine(index, ByteWrapper.wrap(b), ByteWrapper.wrap(ByteArrays.byteAt(bytes, index)))).unwrap();
          list.add(ByteWrapper.wrap(b));
        }
        result = (List)list;
        break;
      }
    default:
      return null;
    }
    return result;
  }
  
  public static final int length(CharSequence paramCharSequence)
  {
    return (Integer)callStatic(303326, paramCharSequence);
  }
  
  private Object callInstance(int selector, Object... args)
  {
    switch (selector % (0x7c9f1820 ^ KeyProvider.key()))
    {
    case 4085:
      // The license and scheduler passed to onDismissed are the ones fixed in the constructor.
      this.dispatcher.onDismissed(this.license, this.compat);
      return null;
    default:
      return null;
    }
  }
  
  public static final List toByteList(byte[] paramArrayOfByte, Folder paramFolder)
  {
    return (List)callStatic(507741, paramArrayOfByte, paramFolder);
  }
  
  @Override
  public final void run()
  {
    callInstance(23867);
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return callInstance(selector, args);
  }
}
