/*
 * A Callable that inserts its value into the owner's store when run. It also carries static
 * helpers for the last index of a byte array and for negating a BigDecimal.
 */
package app.core;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

public class NumberTask implements Callable
{
    public static AppContextHolder6 fallback;
    public static SecurityPolicyLoader pool;

    // Index of the last byte, -1 for an empty array
    public static final int byteLength(final byte[] bytes) { return bytes.length - 1; }

    public static final BigDecimal negate(final BigDecimal value) { return value.negate(); }


    public final Object value;
    public final RefreshOwner owner;
    public NumberTask(final RefreshOwner owner, final Object value)
    {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() throws Exception
    {
        // The insert happens only when call runs, and its return value is passed straight back.
        return owner.store.insert(value);
    }

   /**
    * Same result as byteLength: a 4-byte array gives 3, an empty one gives -1, and a null array
    * throws NullPointerException.
    */
   public static int lastIndex(byte[] array) {
      return array.length - 1;
   }
}
