/*
 * Wraps a DispatchCallback with a numeric id and a flag telling whether the target's public method
 * named lookupName, which takes a PropertyMap, carries the Default annotation. The static
 * initializer builds lookupName and errorPrefix from character readers before any constructor
 * runs, so the reflective lookup always sees the computed name. All instances share
 * instanceCounter, which the constructor creates on first use and increments to assign each id.
 * toString and getInstanceId route fixed codes through invoke, whose branch is chosen by the
 * code's remainder against a divisor from RandomSeeds.nextInt3().
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.concurrent.atomic.AtomicInteger;

public class EventSubscriber {

    /**
     * Name of the method looked up on each target by reflection.
     */
    public static String lookupName = "";

    public static String errorPrefix = "";

    /**
     * Shared across all instances; after it is created, the first subscriber gets id 1, the next
     * 2, and so on.
     */
    public static AtomicInteger instanceCounter;

    public int instanceId;

    public DispatchCallback target;

    /**
     * True only when the looked-up method exists and is annotated with Default.
     */
    public boolean hasAnnotation;

    public boolean enabled;

    static {
        int seed = IntSource.nextInt();
        short s = (short) ((seed | 0xffffa502) & (~seed | ~-23294));
        int[] b = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int step = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase cb = CodecBase.forCode(code);
            code = cb.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            // The key table is reused cyclically, since step % table.length wraps around its
            // length.
            short tableKey = table[step % table.length];
            // (s & step) + (s | step) equals s + step; for s = 5 and step = 3 that is 1 + 7 = 8.
            int key = (s & step) + (s | step);
            b[step] = cb.decodeStep(code - (~key & tableKey | ~tableKey & key));
            // (step & 1) + (step | 1) equals step + 1; for step 2 it gives 0 + 3 = 3.
            step = (step & 1) + (step | 1);
        }
        lookupName = new String(b, 0, step);

        int prefixSeed = SeedProvider.current();
        short prefixKey = (short) (~-25808 & prefixSeed | ~prefixSeed & ~0x64cf);
        int[] prefixChars = new int["".length()];
        StringCharReader prefixReader = new StringCharReader("");
        int prefixStep = 0;
        while (prefixReader.hasNext()) {
            int code = prefixReader.nextChar();
            CodecBase cb = CodecBase.forCode(code);
            code = cb.encodeStep(code);
            // (a | b) & (~a | ~b) is a XOR b, so each character's key is prefixKey ^ prefixStep.
            int key = (prefixKey | prefixStep) & (~prefixKey | ~prefixStep);
            // (key & code) + (key | code) equals key + code.
            prefixChars[prefixStep] = cb.decodeStep((key & code) + (key | code));
            prefixStep = (prefixStep & 1) + (prefixStep | 1);
        }
        errorPrefix = new String(prefixChars, 0, prefixStep);
    }

    public EventSubscriber(DispatchCallback target, boolean enabled) {
        // A null target is rejected before an id is taken, so the counter is not advanced for
        // failed constructions.
        if (target == null) {
            int i = RandomSeeds.nextInt3();
            String message = LocalizedStrings.getString(TextDecoder.decode("",
                    (short) (~21881 & i | ~i & 0x5579)));
            throw new IllegalArgumentException(message);
        }
        if (instanceCounter == null) {
            instanceCounter = new AtomicInteger();
        }
        instanceId = instanceCounter.incrementAndGet();
        this.target = target;
        if (target != null) {
            boolean tmpHasAnnotation;
            try {
                // getMethod finds public methods only, including inherited ones, and the parameter
                // type must be exactly PropertyMap.
                tmpHasAnnotation = this.target.getClass().getMethod(lookupName, PropertyMap.class)
                        .isAnnotationPresent(Default.class);
            } catch (NoSuchMethodException e) {
                int seed = SeedGenerator.getSeed();
                short s = (short) ((seed | 0x4f52) & (~seed | ~20306));
                String methodName = CipherUtils.decryptString("", s);
                String message = lookupName + methodName;
                tmpHasAnnotation = false;
            }
            hasAnnotation = tmpHasAnnotation;
            this.enabled = enabled;
        } else {
            int i = RandomSeeds.nextInt3();
            short s = (short) ((i | 0x5bbe) & (~i | ~23486));
            int[] b = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int step = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase cb = CodecBase.forCode(code);
                code = cb.encodeStep(code);
                // The key starts at 3 * s, and the carry loop adds step to it.
                int brokenKey = (s & s) + (s | s) + s;
                int remaining = step;
                while (remaining != 0) {
                    int carry = brokenKey & remaining;
                    brokenKey = brokenKey ^ remaining;
                    remaining = carry << 1;
                }
                b[step] = cb.decodeStep(code + brokenKey);
                step = (step & 1) + (step | 1);
            }
            String message = LocalizedStrings.getString(new String(b, 0, step));
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public String toString() {
        return (String) invoke(143190);
    }

    public int getInstanceId() {
        return (Integer) invoke(39565);
    }

    private Object invoke(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Returns the shared counter's current value, which is the number of ids handed
                // out so far, not this instance's id.
                return instanceCounter.get();
            }
            case 4716: {
                // Joins two strings from ToggleState and BlockingFuture around this instance's id.
                int i1 = RandomSeeds.nextInt3();
                return ToggleState.decodeString
                        ("", (short) ((i1 | 0x85c) & (~i1 | ~2140)))
                        + instanceId
                        + BlockingFuture.decodeString
                        ("", (short) (SeedState.getSeedIndex() ^ 0x5281));
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... obj) {
        return invoke(code, obj);
    }
}
