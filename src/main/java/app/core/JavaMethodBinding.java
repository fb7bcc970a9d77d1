package app.core;

import com.quaneren.JSValue;

public final class JavaMethodBinding implements Task2 {
    public final JsEngineBridge runtime;
    public final long callbackId;
    public final JSValue jsFunction;
    public final String methodName;
    public final int arity;
    public final boolean isStatic;

    public JavaMethodBinding(JsEngineBridge runtime, long callbackId, JSValue jsFunction, String methodName, int arity, boolean isStatic) {
        this.runtime = runtime;
        this.callbackId = callbackId;
        this.jsFunction = jsFunction;
        this.methodName = methodName;
        this.arity = arity;
        this.isStatic = isStatic;
    }

    public static Object dispatchCheck(int i, Object... objArr) {
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int toIndex = (Integer) objArr[0];
                int size = (Integer) objArr[1];
                if (toIndex > size) {
                    int seed1;
                    int seed2;
                    int seed3;
                    throw new IndexOutOfBoundsException(ReduceSingleObserver.decodeText("",
                            (short) (RandomSource.nextInt() ^ 0xffffa02a)) + toIndex
                            + LongArrayFiller.decryptString("",
                            (short) (((seed1 = RandomSeeds.nextInt3()) | 0x5b92) & (~seed1 | ~23442)),
                            (short) (~4691 & (seed2 = RandomSeeds.nextInt3()) | ~seed2 & 0x1253)) + size
                            + StringComparator.decodeString("",
                            (short) (~-25449 & (seed3 = RandomSource.nextInt()) | ~seed3 & ~0x6368),
                            (short) (RandomSource.nextInt() ^ 0xffffa306)));
                }
                break;
            }
            case 3: {
                boolean[] array = (boolean[]) objArr[0];
                int seed1 = Sequence.nextInt();
                int seed2 = Sequence.nextInt();
                MessageTask.checkNotNull(array, UuidTypeHandler.decodeString("",
                        (short) ((seed1 | 0xffffd216) & (~seed1 | ~-11754)),
                        (short) ((seed2 | 0xffffe483) & (~seed2 | ~-7037))));
                result = array.length == 0;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final void checkFromToIndex(int toIndex, int size) {
        dispatchCheck(514334, toIndex, size);
    }

    private Object dispatchRegister(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084:
                return this.runtime.nativeImpl._registerJavaMethod(this.callbackId, this.jsFunction, this.methodName, this.arity, this.isStatic);
            default:
                return null;
        }
    }

    public static final boolean isEmptyArray(boolean[] array) {
        return (Boolean) dispatchCheck(560493, new Object[]{array});
    }

    @Override
    public final Object run() {
        return dispatchRegister(287626);
    }

    @Override
    public Object 乎π亭(int i, Object... objArr) {
        return dispatchRegister(i, objArr);
    }
}
