/*
 * Supplies JDBC connections from a pooled data source and hosts two static helpers, all reached
 * through integer-keyed dispatch methods. getConnection hands a selector to invoke, whose matching
 * case asks the data source for a PooledConnection and returns that connection's logical
 * Connection; any throwable is rethrown unchanged. splitPairs and capitalize wrap their arguments
 * in an Object array and route them through the static dispatch, whose cases unzip an array of
 * pairs into two lists or title-case a string's first character. Each dispatch picks its case by
 * the selector's remainder against a divisor mixed from RandomSeeds.nextInt3(), and returns null
 * when no case matches.
 */
package app.core;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.sql.ConnectionPoolDataSource;

public class ConnectionSource2 implements ConnectionSource {


  /**
   * The branch is chosen by x modulo the seed-mixed divisor; only a remainder of 1209 fetches a
   * connection, and every other remainder falls through to null. Java's % keeps the sign of x, so
   * a negative x gives a non-positive remainder.
   */
  public Object invoke(int x,   Object... ins) {
    try {
	switch(x % (0x7c9f1820 ^ RandomSeeds.nextInt3())) { 

      case 1209:

            // Asks the data source for a PooledConnection and returns the logical Connection it
            // hands out; a SQLException from either call goes to the catch below.
            Connection connection = dataSource.getPooledConnection().getConnection(); 
             return connection ;
       } 
              return null;
    } catch (Throwable thrown) {
      // The original throwable is passed on without wrapping, so a SQLException reaches
      // getConnection's caller as itself even though invoke declares no checked exceptions.
      throw rethrow(thrown);
    }
	}


		public final ConnectionPoolDataSource dataSource;

		public ConnectionSource2(ConnectionPoolDataSource dataSource) {
			// The argument goes through ValueBinder2.checkNotNull, and the returned value, cast
			// back to ConnectionPoolDataSource, is what gets stored.
			this.dataSource = (ConnectionPoolDataSource)ValueBinder2.checkNotNull(dataSource);
		}

    /**
     * Routes the array through dispatch under a fixed selector and casts the outcome; the result
     * is null if dispatch matches no case.
     */
    public static final Pair3 splitPairs(Pair3[] in) {
        int SID = 349484;
        Pair3 value = (Pair3) dispatch (SID , new Object[]{in});
        return value;
    }

    public static Object dispatch(int SID, Object... args) {
            // Same remainder rule as invoke: case 2 unzips pairs, case 3 capitalizes, and any
            // other remainder returns null at the end.
            switch (SID % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
             case 2: {
                 Pair3[] in = (Pair3[]) args[0];

               int tinnyPairs[] = new int[ "".length()];

                int decSeed = SeedState.getSeedIndex();
                // (~k & s | ~s & k) is s ^ k, so this key is the seed index XORed with a constant
                // and cut to short.
                short decKey = (short) (~19408 & decSeed | ~decSeed & 0x4bd0);
                int encSeed = SeedState.getSeedIndex();
                short encKey = (short) (encSeed ^ 0x5f01);

                StringCharReader pairReader = new StringCharReader("");
                int pairCount = 0;
                // Builds the null-check message one code point at a time: each character goes
                // through its codec's encode step, is shifted by decKey plus its position minus
                // encKey, and is decoded back.
                while (pairReader.hasNext()) {
                  int c = pairReader.nextChar();
                  CharCodec codec = CharCodec.forCode(c);

                  int pairValue = codec.encodeStep ( c);
                  pairValue = decKey  + pairCount + pairValue - encKey;
                   pairValue = codec.decodeStep ( pairValue);
                  tinnyPairs[pairCount] = pairValue ; 
                  // The three statements net a single increment; pairCount is both the write
                  // position and the position term in the shift.
                  pairCount += 1; pairCount--; pairCount ++;
                }
                String pieceText = new String(tinnyPairs ,0, pairCount );

                 // The input array and the built text go to MessageTask.checkNotNull before any
                 // element is read.
                 MessageTask.checkNotNull(in, pieceText);

                 // Both lists are sized to the input length, so the loop fills them without
                 // regrowth, and entry i of each list stays aligned with in[i].
                 List<Object> first = new ArrayList(in.length);
                 List<Object> sort = new ArrayList(in.length);
                // The step (i & 1) + (i | 1) always equals i + 1: for i = 2 it gives 0 + 3 = 3,
                // and for i = 3 it gives 1 + 3 = 4, so every pair is visited in order.
                for(int i = 0;i < in.length;i = (i & 1) + (i | 1))
                 {
                   // A null element makes pair.first throw NullPointerException.
                   Pair3 pair = in[i];
                  first.add(pair.first);
                   sort.add(pair.second);
                 }

                // The first list holds every pair's first value and the second list every second
                // value; an empty array yields two empty lists.
                return new Pair3(first, sort );
             }
            case 3: {
              // Upper-cases the first character when it is lower-case.
                String s = (String) args[0];
                // result starts as the input and is returned as given unless the first character
                // is lower-case.
                String result = null;
                result = s;

                 int wordticles[] = new int[ "".length()];

                // Both message keys are SeedStore.classSeed() XORed with constants and truncated
                // to short.
                short wordKey = (short) (SeedStore.classSeed() ^ 0xffffa703);
                short wordStep = (short) (SeedStore.classSeed() ^ 0xffffd27c);

                StringCharReader wordReader = new StringCharReader("");
                int wordCount = 0;
                while (wordReader.hasNext()) {
                  int c = wordReader.nextChar();
                  CharCodec codec = CharCodec.forCode(c);

                  int word = codec.encodeStep ( c);
                  short[] table = JsonMapAccessor.decodeTable;
                  short tableValue = table[wordCount % table.length];
                  int offset = wordCount * wordStep + wordKey;
                  // (~o & t | ~t & o) is o ^ t, so each character is shifted down by its position
                  // offset XOR a decodeTable entry chosen by position modulo table length.
                  word = word - (~offset & tableValue | ~tableValue & offset);
                   word = codec.decodeStep ( word);
                  wordticles[wordCount] = word ; 
                  wordCount += 1; wordCount--; wordCount ++;
                }
                String sequence = new String(wordticles ,0, wordCount ); 


                 MessageTask.checkNotNull(result, sequence);

                 // The default locale is read once and reused by toUpperCase below, so the output
                 // depends on the device's locale setting.
                 Locale locale = Locale.getDefault();
                 NodeMap.requireNonNull(locale, ReduceSingleObserver.decodeText("",(short)(RandomSource.nextInt2() ^ 0xffffa4a1)));

           int localeSeed = RandomSource.nextInt2();
                     short localeKey = (short) ((localeSeed | 0xffff8102) & (~localeSeed | ~-32510));
           short localeStep = (short) (RandomSource.nextInt2() ^ 0xffffd3de);

                int localeChars[] = new int[ "".length()];

                StringCharReader localeReader = new StringCharReader("");
                int localeCount = 0;
                while (localeReader.hasNext()) {
                  int c = localeReader.nextChar();
                  CharCodec codec = CharCodec.forCode(c);

                  int temp = codec.encodeStep ( c);
                  short[] table = JsonMapAccessor.decodeTable;
                  short tableValue = table[localeCount % table.length];
                  int mixed = localeKey + localeKey + localeCount * localeStep;
                  // (t | m) & (~t | ~m) is t ^ m, so each character is shifted up by the table
                  // entry XOR twice the key plus position times step.
                  temp = ((tableValue | mixed) & (~tableValue | ~mixed)) + temp;
                   temp = codec.decodeStep ( temp);
                  localeChars[localeCount] = temp; 
                  localeCount += 1; localeCount--; localeCount ++; 
                }
                String localeText = new String(localeChars ,0, localeCount ); 


                MessageTask.checkNotNull(result, localeText);

           short checkKey = (short) (RandomSource.nextInt2() ^ 0xffffdf50);
                     int checkSeed = RandomSource.nextInt2();
           short checkStep = (short) (~-14977 & checkSeed | ~checkSeed & ~0x3a80);

                int tempBl[] = new int[ "".length()];

                StringCharReader checkReader = new StringCharReader("");
                int checkCount = 0;
                while (checkReader.hasNext()) {
                  int c = checkReader.nextChar();
                  CharCodec codec = CharCodec.forCode(c);

                  int temp = codec.encodeStep ( c);
                  temp = checkKey + checkCount + temp;
                   temp = codec.decodeStep ( temp + checkStep);
                  tempBl[checkCount] = temp; 
                  checkCount += 1; checkCount--; checkCount ++; 
                }
                String checkText = new String(tempBl ,0, checkCount ); 


                MessageTask.checkNotNull(locale, checkText);


                 // An empty string skips all case work and is returned as given.
                 if (((CharSequence)result).length() > 0) {
                   char cs = s.charAt(0);
                   // Only a lower-case first char is changed; a string starting with an upper-case
                   // letter, a digit or a symbol comes back unchanged, as does one whose first
                   // char is a surrogate, since charAt reads a single UTF-16 unit.
                   if (Character.isLowerCase(cs)) {
                     StringBuilder vala = new StringBuilder();
                     char ss = Character.toTitleCase(cs);
                                          // Title and upper case differ for a few digraph letters,
                                          // for example U+01C6, whose title form is U+01C5 and
                                          // upper form U+01C4; then the title form is kept. For
                                          // 'h' both give 'H', so the else branch runs.
                                          if (ss != Character.toUpperCase(cs)) {
                       vala.append(ss);
                     } else {
                       String same = s.substring(0, 1);

                 int sameSeed =  SeedState.getSeedIndex();
                 short sameKey = (short) (~24378 & sameSeed | ~sameSeed & 0x5f3a);
                     int sameSeed1 = SeedState.getSeedIndex();
                              short sameStep = (short) ((sameSeed1 | 0x2ada) & (~sameSeed1 | ~10970));

                        int sameChars[] = new int[ "".length()];

                       StringCharReader sameReader = new StringCharReader("");
                        int sameCount = 0;
                         while (sameReader.hasNext()) {
                          int c = sameReader.nextChar();
                          CharCodec codec = CharCodec.forCode(c);

                     int temp = codec.encodeStep ( c);
                   int offset = sameCount * sameStep;
                   temp = temp - (~sameKey & offset | ~offset & sameKey);
                   temp = codec.decodeStep ( temp);
                   sameChars[sameCount] = temp; 
                  sameCount += 1; sameCount -= 1; sameCount += 1;
                     }
                    String sameText = new String(sameChars ,0, sameCount ); 

                       NodeMap.requireNonNull(same, sameText);
                        int passSeed = Sequence.nextInt();
                       int passSeed1 = Sequence.nextInt();
                    RefreshTask2.requireNonNull(same, TextUnmasker.unmask("",
                            (short) (~-15466 & passSeed | ~passSeed & ~0x3c69),
                            (short) ((passSeed1 | 0xffffe2b2) & (~passSeed1 | ~-7502))));

                       // Locale-aware upper-casing of the one-char substring can change length or
                       // letter: "ß" becomes "SS", so "ßa" turns into "SSa", and under a Turkish
                       // locale "i" becomes a dotted capital I.
                       same = same.toUpperCase(locale);
                int upperSeed  =  SeedStore.classSeed();
                      NodeMap.requireNonNull(same ,
                         StringDecoderB.decodeWith("", (short) ((upperSeed | 0xfffff498) & (~upperSeed | ~-2920))));
                       vala.append(same);
                     }

              // Everything after the first char is appended untouched, so "hello world" becomes
              // "Hello world", not "Hello World".
              String rest = s.substring(1);

               int restSeed = SeedGenerator.getSeed();
                     short restKey = (short) (~3022 & restSeed | ~restSeed & 0xbce);
                     int restSeed1 =  SeedGenerator.getSeed();
                     short restStep = (short) ((restSeed1 | 0x7fa2) & (~restSeed1 | ~32674));


              int restChars[] = new int[ "".length()];

                StringCharReader restReader = new StringCharReader("");
                int restCount = 0;
                while (restReader.hasNext()) {
                  int c = restReader.nextChar();
                  CharCodec codec = CharCodec.forCode(c);

                  int temp = codec.encodeStep ( c);
                  int offset = restCount * restStep;
                  int mixed = (offset | restKey) & (~offset | ~restKey);
                 temp = codec.decodeStep (mixed + temp);
                  restChars[restCount] = temp ; 
                  restCount += 1; restCount--; restCount ++; 
                }

                String restText = new String(restChars ,0, restCount );


                 NodeMap.requireNonNull(rest, restText);
                 vala.append(rest);
                 result = vala.toString();
                 int resultSeed = MersenneTwisterRandom.randomInt();
                 String resultText = LookupHelper.convertChars("", 
                  (short) ((resultSeed | 0xffffdc56) & (~resultSeed | ~-9130)), 
                  (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcce2));
                 NodeMap.requireNonNull(result, resultText);
               }
             }

              return result;
            }
        }
        return null;
    }

    @Override
    public Connection getConnection() throws SQLException {
      // Hands a fixed selector to invoke and casts whatever it returns to Connection, so a null
      // result passes through as null.
      java.sql.Connection ruleget = (Connection)this.invoke(126495); 
      return ruleget ;
    }

        /**
         * Routes the string through dispatch and casts the outcome; the result is null when no
         * dispatch case matches.
         */
        public static final String capitalize(String value) {
            int SID = 6597;
            String SUCCESS = (String) dispatch(SID, value);
            return SUCCESS;
        }

    /**
     * The cast to T is erased at run time, so the throwable is thrown as it is, checked or not;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
