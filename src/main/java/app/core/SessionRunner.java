package app.core;

import java.util.Iterator;

import app.executor.TaskExecutor;

public class SessionRunner implements Runnable {


	public static boolean active = false;
	public static long pendingId = -1;


	public SessionRunner() {		
	}



    // Routes an opcode, reduced by the runtime key, to its handler.
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                if (Tracker2.instance.mode.equals(Mode.FOREGROUND)) {
                    Tracker2.instance.mode = Mode.BACKGROUND;
                    Holder holder = Tracker2.instance.holder;
                    if (holder != null) {
                        holder.getExecutor().post(new MaxWorker(holder));
                        TaskExecutor executor = holder.getExecutor();
                        NtpSyncTask ntpSyncTask = new NtpSyncTask();
                        int seed = SeedGenerator.getSeed();
                        short key = (short) ((seed | 0x135f) & (~seed | ~4959));
                        // Decodes the task name.
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toInt(codePoint);
                            int step = (key & key) + (key | key) + key;
                            codePoints[length] = mapper.fromInt(value - ((step & length) + (step | length)));
                            length = (length & 1) + (length | 1);
                        }
                        executor.post(new TaskRunnable2(ntpSyncTask, holder, new String(codePoints, 0, length)));
                        holder.getExecutor().post(new TaskRunnable2(new JsonLoadTask(holder), holder, BirthDateExtractor6.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffed0a))));
                        TaskExecutor executor2 = holder.getExecutor();
                        ReportSender reportSender = new ReportSender(holder);
                        int nextInt = MersenneTwisterRandom.randomInt();
                        executor2.post(new TaskRunnable2(reportSender, holder, DateValidator3.decodeString("", (short) (~-460 & nextInt | ~nextInt & ~0x1cb))));
                        holder.getExecutor().post(new AsyncRunner(holder));
                    }
                } else {
                    if (Tracker2.instance.mode.equals(Mode.UNKNOWN)) {
                        DialogClickListener2.logEntry(GameOverListener6.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x5d34)), false);
                    }
                    if (Tracker2.instance.mode.equals(Mode.BACKGROUND)) {
                        int seed = IntSource.nextInt();
                        DialogClickListener2.logEntry(SignatureApiManager3.decodeString("", (short) (~-11386 & seed | ~seed & ~0x2c79)), false);
                    }
                }
                return null;
            default:
                return null;
        }
    }
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int seed = SeedGenerator.getSeed();
                int seed2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull((Iterable) objArr[0], InstrumentFactory2.decodeString("", (short) ((seed | 0x707c) & (~seed | ~28796)), (short) (~7786 & seed2 | ~seed2 & 0x1e6a)));
                MessageTask.checkNotNull((Folder) objArr[1], SignatureApiManager9.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x7e0d)));
                Iterator it = ((Iterable) objArr[0]).iterator();
                if (it.hasNext()) {
					Object accumulator = it.next();
					int index = 1;
					while (it.hasNext()) {
                        int i2 = index + 1;
                        if (index < 0) {
                            TextSearch2.throwArithmetic();
                        }
                        accumulator = ((Folder) objArr[1]).combine(index, accumulator, it.next());
                        index = i2;
                    }
                    return accumulator;
                }
                int seed3 = MersenneTwisterRandom.randomInt();
                short key = (short) ((seed3 | 0xfffffd08) & (~seed3 | ~-760));
                int seed4 = MersenneTwisterRandom.randomInt();
                short step = (short) (~-18701 & seed4 | ~seed4 & ~0x490c);
                // Decodes the message for an empty iterable.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toInt(codePoint);
                    int product = length * step;
                    int shift = ~key & product | ~product & key;
                    codePoints[length] = mapper.fromInt((shift & value) + (shift | value));
                    length++;
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, length));
            }
            case 3: {
                MessageTask.checkNotNull((short[]) objArr[0], LanguageHelper.convertChars("", (short) (SeedGenerator.getSeed() ^ 0x2575), (short) (SeedGenerator.getSeed() ^ 0x3dec)));
                int seed = SeedGenerator.getSeed();
                short key = (short) (~15539 & seed | ~seed & 0x3cb3);
                // Decodes the parameter name used in the null-check message.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toInt(codePoint);
                    int sum = key ^ length;
                    // Adds value to sum without the + operator.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[length] = mapper.fromInt(sum);
                    length++;
                }
                MessageTask.checkNotNull((KeyExtractor) objArr[1], new String(codePoints, 0, length));
                for (short s2 : (short[]) objArr[0]) {
                    short normalize = ShortConverter.normalize(s2);
                    if (((Boolean) ((KeyExtractor) objArr[1]).extractKey(ShortConverter.toKey(normalize))).booleanValue()) {
                        return new ShortConverter(normalize);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
	public static final Object reduce(Iterable items, Folder folder) {
		return (Object) dispatchStatic(250574, items, folder);
	}
	public static final ShortConverter findFirstMatch(short[] items, KeyExtractor predicate) {
		return (ShortConverter) dispatchStatic(474771, items, predicate);
	}


	@Override
	public void run() {
		dispatchInternal(314003);
	}


    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }


}
