package app.core;

import android.content.Context;

public class ErrorUtils {
    public static String COMPONENT_ID = "";
    public static Context context = null;

    public static ParcelableRecord2 requireValid(ParcelableRecord2 operationResult) {
        return (ParcelableRecord2) dispatchStatic(389049,new Object[]{operationResult});
    }
    public static Object dispatchStatic(int opcode, Object... dispatchArgs){

        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 0x3: {
                ParcelableRecord2 operationResult = (ParcelableRecord2) dispatchArgs[0];
                if (operationResult.getErrorCode() == -3) {
                    return new InvalidParcelable(operationResult);
                }
                Object[] formatArgs = {operationResult.getId(), operationResult.getErrorCode()};
                // Decode the obfuscated message pattern
                int seed = Sequence.nextInt();
                short stringUnmaskKey = (short) ((seed | 0xffff894c) & (~seed | ~-30388));
                int[] decodedCharPoints = new int["".length()];
                StringCharReader plainStringReader = new StringCharReader("");
                int stringCodePointsIndex = 0;
                while (plainStringReader.hasNext()) {
                    int charPoint = plainStringReader.nextChar();
                    CodecBase decoder = CodecBase.forCode(charPoint);
                    int rawCharPoint = decoder.encodeStep(charPoint);
                    int indexedKey = stringUnmaskKey + stringCodePointsIndex;
                    decodedCharPoints[stringCodePointsIndex] = decoder.decodeStep(indexedKey + rawCharPoint);
                    stringCodePointsIndex++;
                }
                String message = MessageFormatter.format(new String(decodedCharPoints, 0, stringCodePointsIndex), formatArgs);
                throw new IllegalStateException(message);
            }
            default: {
                return null;
            }
        }
    }

   public static void throwIfFatal(Throwable throwable) {
   }

   public static Object sanitizeStackTrace(Object obj) {
      return obj;
   }
}
