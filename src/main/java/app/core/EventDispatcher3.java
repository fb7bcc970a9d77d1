package app.core;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventDispatcher3 implements Validator {

    public final Executor executor;
    public final ConcurrentHashMap<String, LinkedList<AbstractEvaluator>> listeners;

    public EventDispatcher3() {
        this.executor = TaskFactory.create(10, BlockingFuture.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x639b)));
        this.listeners = new ConcurrentHashMap<>();
    }

    public static final Short getOrNull(short[] array, int index) {
        return (Short) routeStatic(98912, array, index);
    }

    private Object route(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5305:
                String str2 = (String) args[0];
                AbstractEvaluator abstractChecker2 = (AbstractEvaluator) args[1];
                if (Logger2.enabled) {
                    Object[] logArgs = {str2};
                    Logger2.debug(this, StringDecoder3.decodeString("", (short) (Sequence.nextInt() ^ 0xffffcac1), (short) (Sequence.nextInt() ^ 0xffffc402)), logArgs);
                }
                if (abstractChecker2 == null) {
                    throw new IllegalArgumentException(StringDecoderA.decryptString("", (short) (SeedStore.classSeed() ^ 0xffff99f0), (short) (SeedStore.classSeed() ^ 0xffffe965)));
                }
                LinkedList<AbstractEvaluator> linkedList3 = this.listeners.get(str2);
                if (linkedList3 == null) {
                    synchronized (str2.intern()) {
                        linkedList3 = this.listeners.get(str2);
                        if (linkedList3 == null) {
                            linkedList3 = new LinkedList<>();
                            this.listeners.put(str2, linkedList3);
                        }
                    }
                }
                boolean added;
                synchronized (str2.intern()) {
                    added = linkedList3.add(abstractChecker2);
                }
                return added;
            case 5526:
                String str = (String) args[0];
                AbstractEvaluator abstractChecker = (AbstractEvaluator) args[1];
                boolean removed = false;
                if (Logger2.enabled) {
                    Object[] logArgs = {str};
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9c14);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.encode(codec.decode(ch) + key + key + count);
                        count++;
                    }
                    Logger2.debug(this, new String(codes, 0, count), logArgs);
                }
                LinkedList<AbstractEvaluator> linkedList = this.listeners.get(str);
                if (linkedList == null) {
                    synchronized (str.intern()) {
                        linkedList = this.listeners.get(str);
                    }
                }
                if (linkedList != null && abstractChecker != null) {
                    synchronized (str.intern()) {
                        removed = linkedList.remove(abstractChecker);
                        if (linkedList.size() <= 0) {
                            this.listeners.remove(str);
                        }
                    }
                }
                return removed;
            case 5678:
                NamedAction actionSpec = (NamedAction) args[0];
                if (Logger2.enabled) {
                    Object[] logArgs = {actionSpec.name};
                    short key = (short) (SeedGenerator.getSeed() ^ 0x42cd);
                    short key2 = (short) (SeedGenerator.getSeed() ^ 0x517e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.encode(codec.decode(ch) + key + count + key2);
                        count++;
                    }
                    Logger2.debug(this, new String(codes, 0, count), logArgs);
                }
                if (actionSpec == null) {
                    short key = (short) (RandomSeeds.nextInt3() ^ 0x30ee);
                    short key2 = (short) (RandomSeeds.nextInt3() ^ 0x3b2d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (key + count) + key2);
                        count++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, count));
                }
                LinkedList<AbstractEvaluator> linkedList2 = this.listeners.get(actionSpec.name);
                if (linkedList2 == null) {
                    synchronized (actionSpec.name.intern()) {
                        linkedList2 = this.listeners.get(actionSpec.name);
                        if (linkedList2 == null) {
                            if (Logger2.enabled) {
                                Logger2.warn(this, LabelDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x40b9), (short) (SeedGenerator.getSeed() ^ 0x7441)), actionSpec.name);
                            }
                            return false;
                        }
                    }
                }
                Object[] evaluators;
                synchronized (actionSpec.name.intern()) {
                    evaluators = linkedList2.toArray();
                }
                for (Object obj : evaluators) {
                    if (obj != null && ((AbstractEvaluator) obj).matches(actionSpec)) {
                        break;
                    }
                }
                if (actionSpec.action != null) {
                    actionSpec.action.run();
                }
                return true;
            case 6223:
                NamedAction actionSpec2 = (NamedAction) args[0];
                if (Logger2.enabled) {
                    Object[] logArgs = {actionSpec2.name};
                    Logger2.debug(this, ReduceSingleObserver.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffda88)), logArgs);
                }
                if (actionSpec2 != null) {
                    this.executor.execute(new ScheduledTask4(this, actionSpec2));
                    return null;
                }
                short errorKey = (short) (Sequence.nextInt() ^ 0xffffff83);
                short errorStep = (short) (Sequence.nextInt() ^ 0xffffe74b);
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorCount = 0;
                while (errorCursor.hasNext()) {
                    int ch = errorCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short mask = CodecKeys.table[errorCount % CodecKeys.table.length];
                    errorCodes[errorCount] = codec.encode(((errorKey + errorKey + errorCount * errorStep) ^ mask) + code);
                    errorCount++;
                }
                throw new IllegalArgumentException(new String(errorCodes, 0, errorCount));
            default:
                return null;
        }
    }

    public static final void repeat(int times, KeyExtractor action) {
        routeStatic(389049, times, action);
    }

    public static Object routeStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] array = (short[]) args[0];
                int index = (Integer) args[1];
                MessageTask.checkNotNull(array, UserCheckboxListener.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd53d)));
                return index >= 0 && index <= ArrayBounds.lastIndex(array) ? Short.valueOf(array[index]) : null;
            case 3:
                int times = (Integer) args[0];
                KeyExtractor action = (KeyExtractor) args[1];
                MessageTask.checkNotNull(action, ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xffffc242)));
                for (int i = 0; i < times; i++) {
                    action.extractKey(i);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean matchesField(String key, AbstractEvaluator f) {
        return (boolean) route(631735, key, f);
    }

    @Override
    public boolean remove(String key, AbstractEvaluator f) {
        return (boolean) route(203346, key, f);
    }

    @Override
    public boolean isValid(NamedAction r) {
        return (boolean) route(25460, r);
    }

    @Override
    public void apply(NamedAction r) {
        route(91945, r);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return route(op, args);
    }

}
