/*
 * Serializable error record that holds a name, a message and two ResultCode states, both starting
 * as UNKNOWN. One constructor takes a name and a message. Another copies an exception's message
 * and sets connectionState to ERROR. The accessors go through a private dispatcher that selects a
 * case by remainder modulo a RandomSeeds value. One case returns name or an empty string, one
 * returns dataState, and one reports whether name equals any string from a fixed set.
 */
package app.core;

import java.io.Serializable;

public class ErrorInfo implements Serializable {

    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // A null name comes back as an empty string rather than null.
                return name != null ? name : "";
            }
            case 2: {
                // This case returns dataState; connectionState is reachable only through its
                // public field.
                return dataState;
            }
            case 3: {
                // Compares the name against four encoded names.
                String currentName = name;
                // Each later comparison runs only if the earlier ones failed, so matches becomes
                // true at the first equal string and stays false if none is equal.
                int r1 = MersenneTwisterRandom.randomInt();
                int r2 = MersenneTwisterRandom.randomInt();
                boolean matches;
                if (!currentName.equals(LongArrayFiller.decryptString("", (short) ((r1 | 0xffff8cc7) & (~r1 | ~-29497)), (short) ((r2 | 0xffff9c74) & (~r2 | ~-25484))))) {
                    int r3 = SeedGenerator.getSeed();
                    short s1 = (short) ((r3 | 0x4b4c) & (~r3 | ~19276));
                    short s2 = (short) (SeedGenerator.getSeed() ^ 0x241f);
                    int[] control = new int["ehie".length()];
                    StringCharReader src = new StringCharReader("ehie");
                    int j = 0;
                    while (src.hasNext()) {
                        int k1 = src.nextChar();
                        CodecBase codec1 = CodecBase.forCode(k1);
                        int step1 = codec1.encodeStep(k1);
                        int offset = (s1 & j) + (s1 | j);
                        control[j] = codec1.decodeStep((offset & step1) + (offset | step1) + s2);
                        j = (j & 1) + (j | 1);
                    }
                    if (!currentName.equals(new String(control, 0, j))) {
                        int r4 = SeedStore.classSeed();
                        short s3 = (short) ((r4 | 0xffffa187) & (~r4 | ~-24185));
                        int r5 = SeedStore.classSeed();
                        short s4 = (short) ((r5 | 0xffffd602) & (~r5 | ~-10750));
                        int[] control2 = new int["".length()];
                        StringCharReader src2 = new StringCharReader("");
                        int k = 0;
                        while (src2.hasNext()) {
                            int k2 = src2.nextChar();
                            CodecBase codec2 = CodecBase.forCode(k2);
                            int step2 = codec2.encodeStep(k2);
                            int factor = k * s4;
                            control2[k] = codec2.decodeStep(step2 - ((factor | s3) & (~factor | ~s3)));
                            k++;
                        }
                        if (!currentName.equals(new String(control2, 0, k))) {
                            short s5 = (short) (RandomSeeds.nextInt3() ^ 0x4594);
                            int r6 = RandomSeeds.nextInt3();
                            matches = currentName.equals(ShortKeyDecoder.decryptString("`abc", s5, (short) ((r6 | 0x2c1e) & (~r6 | ~11294))));
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                result = matches;
                break;
            }
        }
        // Remainders other than these cases leave result null.
        return result;
    }

    public ResultCode connectionState;

    public ResultCode dataState;

    public String message;

    public String name;

    public ErrorInfo() {
        // Every constructor runs this one, so both states are set and never null after
        // construction.
        connectionState = ResultCode.UNKNOWN;
        dataState = ResultCode.UNKNOWN;
    }

    public ErrorInfo(String name, String message) {
        // this() runs first so the states are initialised before name and message are set.
        this();
        this.name = name;
        this.message = message;
    }

    public ErrorInfo(Exception e) {
        this();
        // The exception form leaves name null; only the message is copied, and connectionState
        // becomes ERROR while dataState stays UNKNOWN.
        connectionState = ResultCode.ERROR;
        message = e.getMessage();
    }

    public boolean isValid() {
        return (Boolean) dispatch(501147);
    }

    public Object callDispatch(int code, Object... args) {
        return this.dispatch(code, args);
    }

    public String getMessage() {
        return (String) this.dispatch(204415);
    }

    public ResultCode getState() {
        return (ResultCode) dispatch(276950);
    }

   // the answer's code (RestError.codigo), which ApiCallback keeps in name
   public String getErrorCode() {
      // Returns name as it is, so this can be null, unlike the dispatcher's name case, which maps
      // null to an empty string.
      return name;
   }
}
