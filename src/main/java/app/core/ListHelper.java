package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ListHelper {

    public static double EULER = 2.718281828459045;

    public static double PI = 3.141592653589793;

    public static void addAll(Source5 $this$subscribeBy, Handler6 onError, Handler6 onComplete, ThrowingTask onSuccess)
    {
        dispatch(98912, $this$subscribeBy, onError, onComplete, onSuccess);
    }

    // Selects the operation by the opcode reduced with the runtime key
    public static Object dispatch(int opcode, Object... payload) {
        Object localList = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Source5 paramSource5 = (Source5) payload[0];
                Handler6 paramFunction1a = (Handler6) payload[1];
                Handler6 paramFunction1b = (Handler6) payload[2];
                ThrowingTask paramFunction1c = (ThrowingTask) payload[3];
                SubscribeHelper.subscribe(paramSource5, new CallbackObserver2(paramFunction1a, paramFunction1b, paramFunction1c, ClassFactoryC.defaultValue));
                return null;
            case 3: {
                boolean[] paramArray = (boolean[]) payload[0];
                KeyExtractor paramFunction1 = (KeyExtractor) payload[1];
                MessageTask.checkNotNull(paramArray, LabelDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffd32e)));
                MessageTask.checkNotNull(paramFunction1, MessageDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x47e8)));
                HashSet localHashSet = new HashSet();
                Object localObject1 = new ArrayList();
                int j = paramArray.length;
                // Keeps the first value for each distinct key
                for (int k = 0; k < j; k++) {
                    boolean value = paramArray[k];
                    Object localObject2 = Boolean.valueOf(value);
                    Object localObject2a = paramFunction1.extractKey(((Boolean)localObject2).booleanValue());
                    if (localHashSet.add(localObject2a))
                        ((ArrayList)localObject1).add(localObject2);
                }
                return (List)(ArrayList)localObject1;
            }
            default:
                return localList;
        }
    }

    public static final List distinctBooleans(boolean[] paramArrayOfBoolean, KeyExtractor paramFunction1)
    {
        return (List) dispatch(125289, paramArrayOfBoolean, paramFunction1);
    }

   public static Object singleton(Object obj) {
      return obj;
   }
}
