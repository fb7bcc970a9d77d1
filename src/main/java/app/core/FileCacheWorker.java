package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;

public class FileCacheWorker implements Handler.Callback {

    public static final int MESSAGE_WHAT = 0;

    public static File cacheFile;

    public static final String LOG_TAG;
    public static final Long DELAY_MILLIS;

    public Handler handler;
    public HandlerThread handlerThread;

    public final NotificationService delegate;

    static {
        int seed = KeySource.nextKey();
        short key = (short) ((seed | 0xffffdbf5) & (~seed | ~-9227));
        int seed2 = KeySource.nextKey();
        short shift = (short) ((seed2 | 0xffff82df) & (~seed2 | ~-32033));
        int[] decoded = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodecBase codec = CodecBase.forCode(codePoint);
            int value = codec.encodeStep(codePoint);
            int sum = (key & length) + (key | length);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            decoded[length] = codec.decodeStep(sum - shift);
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        LOG_TAG = new String(decoded, 0, length);
        DELAY_MILLIS = 1000L;
    }

    public FileCacheWorker(NotificationService delegate) {
        this.delegate = delegate;
    }

    // Selector codes are reduced by a runtime modulus before being matched.
    private Object process(int n, Object... objectArray) {
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2574: {
                Message message = (Message) objectArray[0];
                if (getCacheFile().exists()) {
                    try {
                        this.delegate.cancelAll();
                    } catch (RemoteException e) {
                        int seed = SeedStore.classSeed();
                        int seed2 = SeedStore.classSeed();
                        String text = EncodedText.decode("",
                                (short) (~-20944 & seed | ~seed & ~0x51cf),
                                (short) ((seed2 | 0xffff874d) & (~seed2 | ~-30899)));
                        Logger2.error(this, e, text);
                    } finally {
                        deleteCacheFile();
                    }
                }
                this.handler.sendEmptyMessageDelayed(0, DELAY_MILLIS);
                return true;
            }
            default:
                return null;
        }
    }

    public static File getCacheFile() {
        return (File) runFileTask(52757);
    }

    public static void createCacheFile() {
        runFileTask(19786);
    }

    public static void deleteCacheFile() {
        runFileTask(481365);
    }

    public static Object runFileTask(int n, Object... objectArray) {
        File result = null;
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                File target = getCacheFile();
                if (target.exists()) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff41a);
                    short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8920);
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.encodeStep(codePoint);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mask = table[length % table.length];
                        int scaled = length * step;
                        decoded[length] = codec.decodeStep(value - (mask ^ (scaled & key) + (scaled | key)));
                        length = (length & 1) + (length | 1);
                    }
                    StringBuilder message = builder.append(new String(decoded, 0, length)).append(target.delete());
                    Logger2.warn(FileCacheWorker.class, message.toString());
                }
                break;
            }
            case 4: {
                File target = getCacheFile();
                if (!target.getParentFile().exists()) {
                    target.getParentFile().mkdirs();
                }
                if (target.exists()) {
                    StringBuilder builder = new StringBuilder();
                    int seed = KeySource.nextKey();
                    StringBuilder message = builder.append(TextDecoder.decodeText("",
                            (short) ((seed | 0xffffa822) & (~seed | ~-22494)))).append(target.getAbsolutePath());
                    int seed2 = MersenneTwisterRandom.randomInt();
                    short key = (short) (~-29906 & seed2 | ~seed2 & ~0x74d1);
                    int seed3 = MersenneTwisterRandom.randomInt();
                    short step = (short) ((seed3 | 0xffffcddc) & (~seed3 | ~-12836));
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.encodeStep(codePoint);
                        short[] table = JsonMapAccessor.decodeTable;
                        short mask = table[length % table.length];
                        int sum = key + key;
                        int carry = length * step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = (mask | sum) & (~mask | ~sum);
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        decoded[length] = codec.decodeStep(mixed);
                        length = (length & 1) + (length | 1);
                    }
                    StringBuilder fullMessage = message.append(new String(decoded, 0, length));
                    Logger2.info(FileCacheWorker.class, fullMessage.toString());
                    break;
                }
                try {
                    boolean created = target.createNewFile();
                    StringBuilder builder = new StringBuilder();
                    int seed = RandomSource.nextInt2();
                    String prefix = MessageDecoder.decodeString("", (short) (~-18015 & seed | ~seed & ~0x465e),
                            (short) (RandomSource.nextInt2() ^ 0xffff9e2a));
                    StringBuilder message = builder.append(prefix).append(target.getAbsolutePath());
                    int seed2 = IntSource.nextValue();
                    String suffix = UuidTypeHandler.decodeString("", (short) ((seed2 | 0xffff8317) & (~seed2 | ~-31977)),
                            (short) (IntSource.nextValue() ^ 0xffffac42));
                    StringBuilder fullMessage = message.append(suffix).append(created);
                    Logger2.warn(FileCacheWorker.class, fullMessage.toString());
                } catch (IOException e) {
                    Object[] args = {e};
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x3fbe);
                    int seed = RandomSeeds.nextInt3();
                    short shift = (short) (~10941 & seed | ~seed & 0x2abd);
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.encodeStep(codePoint);
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[length] = codec.decodeStep(value - sum + shift);
                        length++;
                    }
                    Logger2.verbose(FileCacheWorker.class, new String(decoded, 0, length), args);
                }
                break;
            }
            case 5: {
                if (cacheFile == null) {
                    Context context = AppContextHolder3.appContext;
                    StringBuilder builder = new StringBuilder().append(context.getCacheDir()).append(File.separator);
                    int seed = SeedState.getSeedIndex();
                    short key = (short) ((seed | 0x2218) & (~seed | ~8728));
                    // Decodes the cache file name appended to the cache directory.
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.encodeStep(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = (sum & length) + (sum | length);
                        while (value != 0) {
                            int partial = offset ^ value;
                            value = (offset & value) << 1;
                            offset = partial;
                        }
                        decoded[length] = codec.decodeStep(offset);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    String path = builder.append(new String(decoded, 0, length)).toString();
                    cacheFile = new File(path);
                }
                result = cacheFile;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return (Boolean) this.process(259740, msg);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.process(n, objectArray);
    }
}
