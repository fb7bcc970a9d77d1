/*
 * Implements zzn by broadcasting Intents through the stored Context. The constructor creates one
 * broadcast PendingIntent for a package named at runtime. zzh builds the common Intent: a runtime
 * action and package, that PendingIntent, the ints 4 and 12451000, and its own String argument,
 * all as extras. The three zzd overloads pass a key to the private dispatcher. Its component,
 * component-plus-tag and Task branches each start from zzh, add their own extras, send the
 * broadcast and return true.
 */
package com.google.android.gms.gcm;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.CharCodec;
import app.core.DualKeyDecoder;
import app.core.IntSource;
import app.core.KeyTable;
import app.core.KeyedStringDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ResourceStrings;
import app.core.SeedGenerator;
import app.core.SeedHolder;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.SeedSupply;
import app.core.ShortKeyDecoder;
import app.core.StringCharReader;
import app.core.StringDecoder3;
import app.core.StringDecoderA;
import app.core.TextDecoder;

/**
 * Sends every request as a broadcast intent.
 */
public final class zzm implements zzn {

    /**
     * Used to create the PendingIntent and to send every broadcast.
     */
    public final Context zzk;

    /**
     * A single {@link PendingIntent} that is attached to every broadcast.
     */
    public final PendingIntent zzat;

    public zzm(Context context) {
        this.zzk = context;
        // The PendingIntent wraps an otherwise empty Intent limited to one package, with request
        // code 0 and flags 0.
        Intent pendingIntent = new Intent();
        int seed = SeedGenerator.getSeed();
        zzat = PendingIntent.getBroadcast(context, 0,
                pendingIntent.setPackage(
                    StringDecoder3.decodeString("", (short) (~26608 & seed | ~seed & 0x67f0))),
            0);
    }

    private final Intent zzh(String argument) {
        // Relies on the dispatcher's Intent-building branch for this key, and casts its result.
        return (Intent) perform(468176, argument);
    }

    // The operation code is reduced modulo a runtime value before it is dispatched.
	private Object perform(int key, Object ... args) {
		// A remainder that matches no case label yields null from the default branch.
		switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        // Builds the base Intent shared by all three request branches; the caller's string ends up
        // as an extra, not as the action.
        case 2: {
            String argument = (String) args[0];
            int actionSeed = SeedStore.value();
            Intent intent = new Intent(KeyedStringDecoder.decode("",
                    (short) ((actionSeed | 0xffff8d4b) & (~actionSeed | ~-29365))));
            short packageKey = (short) (SeedStore.value() ^ 0xfffff72b);
            int[] packageCodes = new int["".length()];
            StringCharReader packageReader = new StringCharReader("");
            int packageIndex = 0;
            while (packageReader.hasNext()) {
                int ch = packageReader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[packageIndex % keys.length];
                // (k & i) + (k | i) is k + i, so the offset grows by one with each position.
                int offset = (packageKey & packageIndex) + (packageKey | packageIndex);
                // Subtracts tableKey ^ offset, written as (x | y) & (~x | ~y), from each character
                // value.
                packageCodes[packageIndex] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
                packageIndex = (packageIndex & 1) + (packageIndex | 1);
            }
            intent.setPackage(new String(packageCodes, 0, packageIndex));
            PendingIntent pendingOperation = this.zzat;
            int pendingSeed = RandomSource.nextInt2();
            // Attaches the single PendingIntent created in the constructor under a runtime-built
            // key.
            intent.putExtra(ShortKeyDecoder.decode("", (short) (~-24364 & pendingSeed | ~pendingSeed & ~0x5f2b)),
                    pendingOperation);
            int firstSeed = IntSource.value();
            short firstKey = (short) ((firstSeed | 0xffff866a) & (~firstSeed | ~-31126));
            int[] firstCodes = new int["".length()];
            StringCharReader firstReader = new StringCharReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int ch = firstReader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                short[] keys = KeyTable.KEYS;
                short tableKey = keys[firstIndex % keys.length];
                // The carry loop adds firstKey to itself, so doubled is 2 * firstKey; for example,
                // 3 becomes 6.
                int doubled = firstKey;
                int carry = firstKey;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // + binds tighter than ^, so mixed is tableKey ^ (doubled + firstIndex).
                int mixed = tableKey ^ doubled + firstIndex;
                // Adds the character value to mixed using the same XOR-and-carry addition.
                while (value != 0) {
                    int partial = mixed ^ value;
                    value = (mixed & value) << 1;
                    mixed = partial;
                }
                firstCodes[firstIndex] = codec.fromValue(mixed);
                firstIndex++;
            }
            // Stores the int 4 under the first runtime-built key.
            intent.putExtra(new String(firstCodes, 0, firstIndex), 4);
            int secondSeed = RandomSeeds.nextInt3();
            short secondKey = (short) ((secondSeed | 0x7f98) & (~secondSeed | ~32664));
            int[] secondCodes = new int["".length()];
            StringCharReader secondReader = new StringCharReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int ch = secondReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts secondKey + index, using the (a & b) + (a | b) = a + b identity.
                secondCodes[secondIndex] = codec.fromValue(
                        codec.toValue(ch) - ((secondKey & secondIndex) + (secondKey | secondIndex)));
                // Increments secondIndex by one through carry addition; it also counts the
                // characters for the String below.
                int carry = 1;
                while (carry != 0) {
                    int partial = secondIndex ^ carry;
                    carry = (secondIndex & carry) << 1;
                    secondIndex = partial;
                }
            }
            // Stores the int 12451000 under the second runtime-built key.
            intent.putExtra(new String(secondCodes, 0, secondIndex), 12451000);
            int thirdSeed = SeedState.getSeedIndex();
            short thirdKey = (short) ((thirdSeed | 0x7f4a) & (~thirdSeed | ~32586));
            int[] thirdCodes = new int["".length()];
            StringCharReader thirdReader = new StringCharReader("");
            int thirdIndex = 0;
            while (thirdReader.hasNext()) {
                int ch = thirdReader.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts 2 * thirdKey + index from each character value.
                thirdCodes[thirdIndex] = codec.fromValue(
                        codec.toValue(ch) - ((thirdKey & thirdKey) + (thirdKey | thirdKey) + thirdIndex));
                thirdIndex = (thirdIndex & 1) + (thirdIndex | 1);
            }
            // Stores the caller's string as the last extra.
            intent.putExtra(new String(thirdCodes, 0, thirdIndex), argument);
            return intent;
        }
        // Handles a request with only a component: it builds the base Intent, adds the component
        // under a runtime key, broadcasts, and always returns true.
        case 5109: {
            ComponentName cComponent = (ComponentName) args[0];
            int actionSeed = IntSource.value();
            Intent intent = zzh(
                ResourceStrings.decodeText("", (short) (~-5948 & actionSeed | ~actionSeed & ~0x173b)));
            short base = (short) (SeedSupply.value() ^ 0xffff8819);
            int offsetSeed = SeedSupply.value();
            short offset = (short) (~-1073 & offsetSeed | ~offsetSeed & ~0x430);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int sum = base;
                // sum becomes base + index through carry addition.
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The new value is sum + value - offset.
                codes[index] = codec.fromValue((sum & value) + (sum | value) - offset);
                int one = 1;
                while (one != 0) {
                    int partial = index ^ one;
                    one = (index & one) << 1;
                    index = partial;
                }
            }
            intent.putExtra(new String(codes, 0, index), cComponent);
            // Returns true right after sendBroadcast; the result does not depend on any receiver.
            zzk.sendBroadcast(intent);
            return true;
        }
        // Handles a request with a component and a tag: both go in as extras under keys from
        // two-key decoders, then the Intent is broadcast.
        case 5110: {
            ComponentName cComponent = (ComponentName) args[0];
            String taskTag = (String) args[1];
            int firstSeed = RandomSource.nextInt2();
            int secondSeed = RandomSource.nextInt2();
            Intent intent5110 = zzh(
                StringDecoderA.decryptString("", (short) ((firstSeed | 0xffffd096) & (~firstSeed | ~-12138)),
                		(short) (~-3666 & secondSeed | ~secondSeed & ~0xe51)));
            intent5110.putExtra(TextDecoder.decode("", (short) (SeedStore.value() ^ 0xffff85f3)),
                    cComponent);
            short tagKey = (short) (IntSource.value() ^ 0xffffdfa5);
            int tagSeed = IntSource.value();
            intent5110.putExtra(DualKeyDecoder.decrypt("", tagKey,
            		(short) ((tagSeed | 0xffff8f48) & (~tagSeed | ~-28856))),
                    taskTag);
            zzk.sendBroadcast(intent5110);
            return true;
        }
        // Handles a Task request: the action string is built here, the Task's own Bundle is merged
        // into the Intent, and the Intent is broadcast.
        case 5111: {
            Task task = (Task) args[0];
            int baseSeed = SeedHolder.value();
            short base = (short) (~-25256 & baseSeed | ~baseSeed & ~0x62a7);
            int offsetSeed = SeedHolder.value();
            short offset = (short) ((offsetSeed | 0xfffff026) & (~offsetSeed | ~-4058));
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int sum = base;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Unlike the component branch, this branch adds offset rather than subtracting it.
                codes[index] = codec.fromValue((sum & value) + (sum | value) + offset);
                index = (index & 1) + (index | 1);
            }
            Intent intent5111 = zzh(new String(codes, 0, index));
            Bundle taskArguments = new Bundle();
            // task.toBundle fills the empty Bundle, and putExtras copies those entries onto the
            // Intent.
            task.toBundle(taskArguments);
            intent5111.putExtras(taskArguments);
            zzk.sendBroadcast(intent5111);
            return true;
        }
        default:
            return null;
        }
	}

	@Override
    public final boolean zzd(Task task) {
        // Unboxes the dispatcher's Boolean for this key; the Task branch returns true.
        return (Boolean) perform(268871, task);
    }

    @Override
    public final boolean zzd(ComponentName component, String taskTag) {
        // Passes the component and tag in that order, matching args[0] and args[1] in the
        // dispatcher.
        return (Boolean) perform(130396, component, taskTag);
    }

    @Override
    public final boolean zzd(ComponentName component) {
        return (Boolean) perform(394155, component);
    }

	@Override
	public Object dispatch(int opcode, Object... args) {
		return perform(opcode, args);
	}
}
