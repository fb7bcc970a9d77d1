/*
 * Supplies JDBC connections from a required DataSource and also hosts two static collection
 * helpers. Every public entry point passes a fixed operation code to a dispatcher, which reduces
 * it modulo a key from RandomSeeds and switches on the remainder, so the branch that runs depends
 * on that key. Instance calls go through dispatch, which fetches a connection. Static calls go
 * through staticDispatch, which returns a shared empty function or filters a boolean array into a
 * collection supplied by the caller.
 */
package app.core;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

import javax.sql.DataSource;

public class ConnectionProvider implements ConnectionSource {
  public final DataSource dataSource;

  public ConnectionProvider(DataSource dataSource2) {
    // The DataSource must pass ValueBinder2.checkNotNull before it is stored in the final field.
    this.dataSource = (DataSource) ValueBinder2.checkNotNull(dataSource2);
  }

  private Object dispatch(int opCode, Object... args) {
    try {
      Object result = null;
      switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1209: {
        result = this.dataSource.getConnection();
        break;
      }
      default:
        return null;
      }
      return result;
    } catch (Throwable thrown) {
      // Any Throwable, including the SQLException from getConnection, leaves unchanged through
      // rethrow rather than being wrapped in another exception.
      throw rethrow(thrown);
    }
  }

  public static ThrowingFunction3 getEmpty() {
    return (ThrowingFunction3) staticDispatch(323108);
  }

  public static final Collection filterInto(boolean[] zArr, Collection collection, Combiner combiner) {
    return (Collection) staticDispatch(184635, zArr, collection, combiner);
  }

  // Operation codes are reduced modulo a runtime key before a branch is chosen.
  public static Object staticDispatch(int i, Object... args) {
    Object obj = null;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 2: {
      obj = ThrowingFunctions.EMPTY;
      break;
    }
    case 3: {
      boolean[] zArr = (boolean[]) args[0];
      Collection collection = (Collection) args[1];
      // The result is the same collection instance the caller passed in, with the accepted values
      // appended to it.
      obj = collection;
      Combiner combiner = (Combiner) args[2];
      int trackerValue = MemberTracker.random();
      // Each argument goes through MessageTask.checkNotNull with its own message from a separate
      // decoder before the filtering starts.
      MessageTask.checkNotNull(zArr,
          NameDecoder.decode("", (short) (~-23358 & trackerValue | ~trackerValue & ~0x5b3d)));
      MessageTask.checkNotNull(obj,
          KeyedDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffcb4c),
          (short) (SeedGenerator.getSeed() ^ 0xffff841c)));
      short s = (short) (MemberTracker.random() ^ 0xffffeb46);
      int trackerValue2 = MemberTracker.random();
      MessageTask.checkNotNull(combiner,
          PairKeyDecoder.decode("", s, (short) (~-31372 & trackerValue2 | ~trackerValue2 & ~0x7a8b)));
      // Adds each element whose index and value are accepted by the combiner.
      int length = zArr.length;
      int position = 0;
      int index = 0;
      while (position < length) {
        boolean z = zArr[position];
        // Both counters advance by one on each pass, because (a & 1) + (a | 1) equals a + 1. For a
        // three-element array, index takes 0, 1 and 2 alongside position.
        int nextIndex = (index & 1) + (1 | index);
        if ((Boolean) combiner.apply(index, z)) {
          collection.add(z);
        }
        position = (position & 1) + (position | 1);
        index = nextIndex;
      }
      break;
    }
    default:
      return null;
    }
    return obj;
  }

  @Override
  public Connection getConnection() throws SQLException {
    // The declared SQLException reaches the caller through the rethrow in dispatch, even though
    // dispatch itself declares no checked exception.
    return (Connection) dispatch(535323);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
