/*
 * List-valued column type built on ClassKeyedMap2, with static helpers that translate SQLCipher
 * SQLiteException into JDBC SQLException and concatenate strings into a StringBuilder. Both
 * helpers run through one selector dispatcher; report lets the translated checked exception escape
 * methods that declare none.
 */
package app.core;

import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.List;

import net.sqlcipher.database.SQLiteConstraintException;
import net.sqlcipher.database.SQLiteException;

public class ListColumnType<T, L extends List<E>, E>
    extends ClassKeyedMap2<T, L, E> {

  public ListColumnType(String id,
      Class<? extends List> listClass,
      Class<E> elementClass) {
    // The raw Class cast is needed because Class<? extends List> does not match the Class<L> the
    // superclass expects.
    super(id, (Class) listClass, elementClass);
  }

  public static Object dispatch260(int selector, Object... args)
      throws SQLException {
    switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
      case 63: {
        SQLiteException e = (SQLiteException) args[0];
        // The constraint subclass is tested first so integrity violations keep their specific JDBC
        // type; either way the original exception becomes the cause.
        if (e instanceof SQLiteConstraintException) {
          throw new SQLIntegrityConstraintViolationException(e);
        }
        throw new SQLException(e);
      }
      case 64: {
        StringBuilder sb = (StringBuilder) args[0];
        String[] array = (String[]) args[1];
        NullChecks.checkParameter(sb,
            TextDecoder.decode("", (short) (KeySequence.nextInt() ^ 0x6461),
                (short) (KeySequence.nextInt() ^ 0x45E8)));
        NullChecks.checkParameter(array,
            MessageDecoder.decode("", (short) (KeySequence.nextInt() ^ 0x1F6A),
                (short) (KeySequence.nextInt() ^ 0x5A4A)));
        int length = array.length;
        for (int index = 0; index < length; index++) {
          // StringBuilder appends a null element as the text "null".
          sb.append(array[index]);
        }
        return sb;
      }
      default:
        return null;
    }
  }

  public static void throwAs(SQLiteException e)
      throws SQLException {
    dispatch260(415485, e);
  }

  public static final StringBuilder appendAll(StringBuilder sb,
      String... array) throws SQLException {
    return (StringBuilder) dispatch260(494614, sb, array);
  }

  // the name the SQLCipher statements report a failed call by; the SQLException passes unchecked,
  // as their dispatch methods declare none
  public static void report(SQLiteException e) {
    try {
      throwAs(e);
    } catch (SQLException translated) {
      // Binding X to RuntimeException lets the checked SQLException be thrown without a throws
      // clause.
      ListColumnType.<RuntimeException>rethrow(translated);
    }
  }

  @SuppressWarnings("unchecked")
  private static <X extends Throwable> void rethrow(Throwable t) throws X {
    // Erasure makes this cast unchecked, so the throwable passes through unchanged.
    throw (X) t;
  }
}
