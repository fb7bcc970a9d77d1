package app.core;

import es.telsania.app.service.autorizacion.DatosEncriptacion;

public class EncryptionHandler implements Receiver2<DatosEncriptacion> {
    public final MotpAuthManager manager;
    public final String key;
    public EncryptionHandler(final MotpAuthManager manager, final String key) {
        this.manager = manager;
        this.key = key;
    }

    // ---- Task Dispatch ----
    public static Object dispatchCompute(int _taskId, Object... _args) {
        switch (_taskId % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                final Iterable counters = (Iterable) _args[0];
                final int seed = RandomSource.nextInt2();
                MessageTask.checkNotNull(counters, NameDecoder.decodeString("", (short)((seed | 0xffffe703) & (~seed | ~-6397)), (short)(RandomSource.nextInt2() ^ 0xffffca8e)));
                int sum = 0;
                for (final Counter counter : (Iterable<Counter>) counters) {
                    sum += counter.value;
                }
                return sum;
            }
            case 3: {
                final byte[] bytes = (byte[]) _args[0];
                final short first = (short)(SeedState.getSeedIndex() ^ 0xffffe62e);
                final int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(bytes, UuidTypeHandler.decodeString("", first, (short)((seed | 0xffffef29) & (~seed | ~-4311))));
                return bytes.length == 0 ? null : Byte.valueOf(bytes[bytes.length - 1]);
            }
            default: return null;
        }
    }

    // ---- Task Dispatch ----
    private Object handleEvent(int _taskId, Object... _args) {
        switch (_taskId % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5323: {
                final ErrorInfo errorInfo = (ErrorInfo) _args[0];
                manager.errorInfo = errorInfo;
                manager.contextHolder.postEvent(new DimenIds());
                return null;
            }
            case 5351: {
                final TaggedValue<DatosEncriptacion> datosEncriptacion = (TaggedValue<DatosEncriptacion>) _args[0];
                this.manager.encryptionData = (DatosEncriptacion) datosEncriptacion.value;
                final DatosEncriptacion encriptacion = this.manager.encryptionData;
                final AuthValidatorBean service = this.manager.logBean;
                service.loginData = null;
                service.encryptionData = encriptacion;
                this.manager.contextHolder.postEvent(new NamedText(key));
                return null;
            }
            default: return null;
        }
    }

    /**
     * Returns the sum of all Counter values.
     *
     * @param counters the iterable of Counter.
     * @return the sum.
     */
    public static final int sum(final Iterable counters) {
        return (Integer) dispatchCompute(243980, counters);
    }

    /**
     * Returns the last byte in the array or null if empty.
     *
     * @param bytes the byte array.
     * @return the last byte or null.
     */
    public static final Byte lastByte(final byte[] bytes) {
        return (Byte) dispatchCompute(454989, new Object[]{bytes});
    }

    /**
     * Handles an encryption error by setting error info and notifying the event bus.
     *
     * @param errorInfo the {@link ErrorInfo}.
     */
    @Override
    public void attach(final ErrorInfo errorInfo) {
        handleEvent(269083, errorInfo);
    }

    /**
     * Handles receipt of {@link DatosEncriptacion} by storing it and dispatching.
     *
     * @param datosEncriptacion the received encryption data.
     */
    @Override
    public void register(final TaggedValue<DatosEncriptacion> datosEncriptacion) {
        handleEvent(374615, datosEncriptacion);
    }

    public Object dispatch(int _taskId, Object... _args) {
        return handleEvent(_taskId, _args);
    }
}
