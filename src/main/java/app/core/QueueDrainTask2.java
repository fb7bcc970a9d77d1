/*
 * Runs a cleanup loop for a ConnectionPool and offers two static helpers: the minimum extracted
 * key of an ElementIterable, and building an Observable5 from a callable, a function and a
 * handler. run repeatedly asks the pool to clean up at the current System.nanoTime(). A result of
 * -1 ends the loop, a positive result waits on the pool's monitor for that long, and zero loops
 * again at once. Because the wait uses the pool object's monitor, a notify on that object wakes
 * the loop early. Both static helpers null-check every argument with messages built at run time,
 * and the selector is mixed with RandomSeeds.nextInt3() before the switch.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.Callable;

public class QueueDrainTask2 implements Runnable {
    /**
     * Its monitor is both locked and waited on by the cleanup loop, so the pool can end a wait
     * early with notify.
     */
    public final ConnectionPool queue;

    public QueueDrainTask2(ConnectionPool manager) {
        this.queue = manager;
    }

    private Object awaitDelayed(int fid, Object... args) {
        switch (fid % (0X7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // 循环清理，直到返回 -1；其余时间按返回的纳秒数等待
                while (true) {
                    // Despite its name, delayMs holds nanoseconds. -1 stops the loop, and 0 makes
                    // the loop call cleanup again without waiting.
                    long delayMs = queue.cleanup(System.nanoTime());
                    if (delayMs == -1L) {
                        return null;
                    }
                    if (delayMs > 0) {
                        // The delay is split for wait(long, int). For example, 2,500,000 ns gives
                        // millis 2 and a remainder of 500,000 ns, which stays within the 0 to
                        // 999999 range that the nanos argument allows.
                        long millis = delayMs / 1000000L;
                        delayMs -= 1000000L * millis;
                        // wait needs the caller to hold the monitor, otherwise it throws
                        // IllegalMonitorStateException.
                        synchronized (queue) {
                            try {
                                queue.wait(millis, (int) delayMs);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
        }
        return null;
    }

    public static Object dispatchStatic(int fid, Object... args) {
        switch (fid % (0X7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // This branch returns the smallest extracted key, not the element it came from, or
                // null when the iterable is empty.
                ElementIterable iterator = (ElementIterable) args[0];
                Comparator comparator = (Comparator) args[1];
                KeyExtractor extractor0 = (KeyExtractor) args[2];
                short randomShort1 = (short)(SeedGenerator.getSeed() ^ 0X7C90);
                int randomShort2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(iterator, TextDecoder.decode("", randomShort1, (short) (~23132 & randomShort2 | ~randomShort2 & 0X5A5C)));
                int randomShort3 = IntSource.nextValue();
                short randomShort4 = (short) (~-24865 & randomShort3 | ~randomShort3 & ~0X6120);
                int[] buffer1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int bufferIndex1 = 0;
                while(reader1.hasNext()) {
                    int ch = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    int decoded = randomShort4 + randomShort4 + bufferIndex1;
                    // Adds step to decoded without using +. For 6 + 3, the XOR and carry steps go
                    // 5 carry 4, then 1 carry 8, then 9 carry 0.
                    while(step != 0) {
                        int sum = decoded ^ step;
                        step = (decoded & step) << 1;
                        decoded = sum;
                    }
                    int decoded2 = codec.decodeStep(decoded);
                    buffer1[bufferIndex1] = decoded2;
                    bufferIndex1 = bufferIndex1 + 1;
                }
                MessageTask.checkNotNull(comparator, new String(buffer1, 0, bufferIndex1));
                int randomShort6 = Sequence.nextInt();
                int randomShort8 = Sequence.nextInt();
                MessageTask.checkNotNull(extractor0, ScheduledTaskPool.decodeString("", (short) (~-4780 & randomShort6 | ~randomShort6 & ~0X12AB), (short) (~-3241 & randomShort8 | ~randomShort8 & ~0XCA8)));
                Iterator iterator0 = iterator.iterator();
                if(iterator0.hasNext()) {
                    Object value = iterator0.next();
                    Object extractedKey = extractor0.extractKey(value);
                    while(iterator0.hasNext()) {
                        Object value2 = iterator0.next();
                        Object extractedKey2 = extractor0.extractKey(value2);
                        // The key is replaced only when the comparison is strictly positive, so
                        // the first of several equal minimal keys is kept.
                        if(comparator.compare(extractedKey, extractedKey2) > 0) {
                            extractedKey = extractedKey2;
                        }
                    }
                    return extractedKey;
                }
                return null;
            }
            case 2: {
                // This branch null-checks the callable, the function and the handler in that
                // order, then wraps a ResourceSource2 built from them.
                Callable callable = (Callable) args[0];
                ThrowingBiFunction2 throwingBiFunction2 = (ThrowingBiFunction2) args[1];
                Handler6 handler6 = (Handler6) args[2];
                short randSeed1=(short)(RandomSource.nextInt2()^0XFFFFCA91);
                int rand1=RandomSource.nextInt2();

                short randShort11=(short)((rand1|0XFFFFDC20)&(~rand1|~-9184));

                int[] arr1=new int["".length()];
                StringCharReader charReader=new StringCharReader("");
                int n1=0;

                while(charReader.hasNext()){
                    int charCode=charReader.nextChar();
                    CodecBase codec=CodecBase.forCode(charCode);
                    int codecCode=codec.encodeStep(charCode);
                    // Each character's key mixes an entry of JsonMapAccessor.decodeTable, chosen
                    // by n1 modulo the table length, with the seeds and the index.
                    short randShort12=(JsonMapAccessor.decodeTable[n1%JsonMapAccessor.decodeTable.length]);
                    int randInt12=(randShort12^(((randSeed1+randSeed1)&(n1*randShort11))+((randSeed1+randSeed1)|(n1*randShort11))));
                    while(codecCode != 0){
                        int nextNum=(randInt12&codecCode);
                        int newNum=(randInt12^codecCode);
                        codecCode=nextNum<<1;
                        randInt12=newNum;
                    }

                    int num1=codec.decodeStep(randInt12);
                    arr1[n1]=num1;

                    // (n1 & 1) + (n1 | 1) equals n1 + 1; for example, 2 gives 0 + 3 = 3.
                    n1=(n1&1)+(n1|1);
                }
                ObjectOps.requireNonNull(callable, new String(arr1,0,n1));

                short rand2=(short) (RandomSeeds.nextInt3()^ 0X3DBF);
                int rand3=RandomSeeds.nextInt3();
                short randShort2=(short)((~8519&rand3)|(~rand3&0X2147));

                ObjectOps.requireNonNull(throwingBiFunction2, StringComparator.decodeString("", rand2, randShort2));
                int rand4=SeedStore.classSeed();
                short randShort3=(short)((~-12061&rand4)|(~rand4&~0X2F1C));
                int rand5=SeedStore.classSeed();
                short rand6=(short)((~-29274&rand5)|(~rand5&~0X7259));
                int[] charStore=new int["".length()];
                StringCharReader charRead=new StringCharReader("");
                int n2=0;
                while (charRead.hasNext()){
                    int num1=charRead.nextChar();
                    CodecBase codec=CodecBase.forCode(num1);
                    int num2=codec.encodeStep(num1);
                    int scaled=n2*rand6;
                    // Subtracts the XOR of scaled and randShort3 from the encoded step before
                    // decoding.
                    charStore[n2]=codec.decodeStep(num2-((scaled|randShort3)&(~scaled|~randShort3)));

                    // This carry loop adds one to n2. Starting from 1, it gives 0 carry 2, then 2
                    // carry 0.
                    int carry=1;
                    while (carry!=0){
                        int num3=n2^carry;
                        carry=(n2&carry)<<1;
                        n2=num3;
                    }
                }
                ObjectOps.requireNonNull(handler6, new String(charStore,0,n2));

                // The ResourceSource2 is given to Writer2.wrap, and whatever that returns becomes
                // the result of using.
                return Writer2.wrap(new ResourceSource2<>(callable,throwingBiFunction2,handler6));
            }
        }
        return null;
    }

    public static Observable5 using(Callable callable, ThrowingBiFunction2 throwingBiFunction2, Handler6 handler6) {
        // Casts the dispatcher's result to Observable5.
        return (Observable5) (dispatchStatic(263762, callable, throwingBiFunction2, handler6));
    }

    public static final Object minOf(ElementIterable iterable, Comparator comparator, KeyExtractor extractor) {
        return (Object)(dispatchStatic(474771, iterable, comparator, extractor));
    }

    @Override
    public void run() {
        // Blocks in the cleanup loop until cleanup returns -1.
        awaitDelayed(584357);
    }

    public Object invoke(int i, Object... args) {
        return awaitDelayed(i, args);
    }
}
