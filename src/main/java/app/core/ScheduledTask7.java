package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public class ScheduledTask7 extends NamedRunnable2 {
    public final BufferWriter owner;
    public final int ownerId;
    public final List entries;

    public ScheduledTask7(BufferWriter owner, String name, Object[] args, int ownerId, List entries) {
        super(name, args);
        this.owner = owner;
        this.ownerId = ownerId;
        this.entries = entries;
    }

    public static AbstractCollector awaitResult(Future future) {
        return (AbstractCollector) ScheduledTask7.dispatchStatic(323109, future);
    }

    public static final double average(ElementIterable elements) {
        return (Double) ScheduledTask7.dispatchStatic(494555, elements);
    }

    // Operations are selected by the remainder of the id.
    public static Object dispatchStatic(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        Object result;
        switch (factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Future future = (Future) factoryStoreMessage3[0];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x2a5e);
                int seed = RandomSeeds.nextInt3();
                ObjectChecks.requireNonNull(future, DualKeyDecoder.decode("", key, (short) (seed ^ 0xc39)));
                result = AssemblyHooks.wrap(new FutureObservable<>(future, 0L, null));
                break;
            }
            case 5: {
                ElementIterable elements = (ElementIterable) factoryStoreMessage3[0];
                int seed = NumberSeed.value();
                short key = (short) ~(seed ^ 0x7f16);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[index] = codec.encode(key + key + index + codec.decode(codePoint));
                    index++;
                }
                NullChecks.checkParameter(elements, new String(chars, 0, index));
                double sum = 0.0;
                int count = 0;
                for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
                    Number number = (Number) iterator.next();
                    sum += (double) number.intValue();
                    count++;
                    if (count < 0) {
                        CollectionErrors.countOverflow();
                    }
                }
                result = count == 0 ? Double.NaN : sum / count;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object cancelTask(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        int op = factoryStoreMessage2 % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 1:
                if (this.owner.pushObserver.drain(this.ownerId, this.entries)) {
                    try {
                        this.owner.frameWriter.rstStream(this.ownerId, ChangeListener2.action);
                        synchronized (this.owner) {
                            this.owner.entries.remove(this.ownerId);
                        }
                    } catch (IOException e) {
                        // A failed write leaves the pending entry in place.
                    }
                }
                return null;
            default:
                return super.invoke(op, factoryStoreMessage3);
        }
    }

    @Override
    public void execute() {
        this.cancelTask(613243);
    }

    public Object invoke(int factoryStoreMessage2, Object... factoryStoreMessage3) {
        return this.cancelTask(factoryStoreMessage2, factoryStoreMessage3);
    }
}
