/*
 * Keeps prepared statements keyed by SQL text. A statement is handed out by removing it from the
 * map and taken back wrapped in PreparedStatementWrapper. All map access synchronizes on the map,
 * and closed, read and written only under that lock, makes get and put no-ops once close has run.
 * Static helpers close a wrapper's inner statement and build a running fold over a long array.
 * Instance calls catch every Throwable and rethrow it unchanged, so SQLException can escape
 * methods that do not declare it.
 */
package app.core;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A cache of prepared statements.
 */
public class StatementCache2 implements AutoCloseable {
   public final LinkedHashMap<String, PreparedStatement> statements;
   /**
    * Once true it stays true; close sets it only on its first run.
    */
   public boolean closed;

   public StatementCache2(int capacity) {
      // capacity is passed twice to StatementCache, together with 0.75F and true.
      this.statements = new StatementCache(this, capacity, 0.75F, true, capacity);
   }

   public static void closeStatement(StatementCache2 cache, PreparedStatement statement) {
      dispatchStatic(560494, new Object[]{cache, statement});
   }

   public static Object dispatchStatic(int id, Object... args) {
      List result = null;
      // The call id selects the branch to run.
      switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 4: {
         StatementCache2 cache = (StatementCache2)args[0];
         PreparedStatement statement = (PreparedStatement)args[1];
         try {
            // Only wrappers are closed, and only through their inner statement; a statement
            // already reported closed is skipped.
            if (!statement.isClosed() && statement instanceof PreparedStatementWrapper) {
               ((PreparedStatementWrapper)statement).statement.close();
            }
            break;
         } catch (SQLException e) {
            // A close failure is printed and swallowed, so one failing statement cannot stop the
            // loop in close.
            e.printStackTrace();
            break;
         }
      }
      case 5: {
         long[] values = (long[])args[0];
         Object accumulator = args[1];
         Folder folder = (Folder)args[2];
         short key = (short)(SeedStore.classSeed() ^ 0xfffffbab);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while(reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int step = codec.encodeStep(code);
            int doubled = key + key;
            int offset = (doubled & key) + (doubled | key);
            int carry = index;
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }
            codes[index] = codec.decodeStep(step - offset);
            index = (index & 1) + (index | 1);
         }
         MessageTask.checkNotNull(values, new String(codes, 0, index));
         int seed = MersenneTwisterRandom.randomInt();
         MessageTask.checkNotNull(folder, BooleanSingleWrapper.decryptString("", (short)((seed | 0xffff8788) & (~seed | ~-30840))));
         if (ArrayChecks.isEmpty(values)) {
            // An empty array yields a one-element list holding just the initial accumulator.
            result = ListFactory.singletonList(accumulator);
            break;
         }
         // The list keeps the initial value and every intermediate result, so its length is
         // values.length + 1. Values {1,2} with a summing folder and initial 0 give [0, 1, 3].
         ArrayList resultList = new ArrayList<>(values.length + 1);
         resultList.add(accumulator);
         int length = values.length;
         for(int i = 0; i < length; i++) {
            // fold receives the index, the running accumulator and the element after boxing and
            // unboxing.
            accumulator = folder.fold(i, accumulator, LongBoxer.unbox(LongBoxer.box(values[i])));
            resultList.add(accumulator);
         }
         result = resultList;
         break;
      }
      default:
         return null;
      }

      return result;
   }

   private Object dispatch(int id, Object... args) {
      try {
         PreparedStatement statement = null;
         switch(id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 1: {
            String sql = (String)args[0];
            synchronized(this.statements) {
               boolean wasClosed = this.closed;
               statement = null;
               if (wasClosed) {
                  break;
               }
               // The statement is removed, not just read, so only one caller holds it at a time;
               // it comes back through putStatement.
               PreparedStatement cached = this.statements.remove(sql);
               // A cached statement that is already closed is dropped from the map, and null is
               // returned.
               if (cached != null && cached.isClosed()) {
                  break;
               }
               statement = cached;
               break;
            }
         }
         case 2: {
            String sql = (String)args[0];
            statement = (PreparedStatement)args[1];
            if (!(statement instanceof PreparedStatementWrapper)) {
               // Raw statements are wrapped with this cache and the SQL, so closeStatement will
               // recognise them; an existing wrapper is stored as is.
               statement = new PreparedStatementWrapper(this, sql, statement);
            }
            synchronized(this.statements) {
               if (this.closed) {
                  // After close nothing new is stored and null is returned; the passed statement
                  // is left with the caller.
                  statement = null;
                  break;
               }
               // put replaces any entry under the same SQL; the old value it returns is not used.
               this.statements.put(sql, statement);
               break;
            }
         }
         case 587:
            synchronized(this.statements) {
               if (this.closed) {
                  break;
               }
               // Setting the flag before closing makes a second close skip the work.
               this.closed = true;
               for (PreparedStatement cached : this.statements.values()) {
                  closeStatement(this, cached);
               }
               this.statements.clear();
               break;
            }
         default:
            return null;
         }

         return statement;
      } catch (Throwable undeclared) {
         // rethrow never returns normally; writing throw lets this compile as an exit from the
         // method.
         throw rethrow(undeclared);
      }
   }

   public static final List foldValues(long[] values, Object initial, Folder folder) {
      return (List)dispatchStatic(59351, new Object[]{values, initial, folder});
   }

   @Override
   public void close() {
      this.dispatch(435791, new Object[0]);
   }

   public PreparedStatement putStatement(String sql, PreparedStatement statement) {
      return (PreparedStatement)this.dispatch(158258, new Object[]{sql, statement});
   }

   public PreparedStatement getStatement(String sql) throws SQLException {
      return (PreparedStatement)this.dispatch(382453, new Object[]{sql});
   }

   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
