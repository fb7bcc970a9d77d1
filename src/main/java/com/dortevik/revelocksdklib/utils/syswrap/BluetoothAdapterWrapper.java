/*
 * Wraps the platform Bluetooth adapter and its bonded devices in a component that injection can
 * build. Each public getter passes a fixed code to a private dispatcher, which takes the code
 * modulo a divisor mixed from a constant and RandomSeeds.current(), and the remainder picks the
 * platform call. When the adapter is null, names and addresses come back null and the bonded set
 * comes back empty. Bonded devices are returned as BluetoothDeviceWrapper objects. Their own
 * dispatcher reads the device fields and also builds a label, decoded at runtime, from the
 * device's bond state.
 */
package com.dortevik.revelocksdklib.utils.syswrap;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Set;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.KeySource;
import app.core.MersenneTwisterRandom;
import app.core.PairKeyStringDecoder;
import app.core.RandomSeeds;
import app.core.SeedStore;
import app.core.SingleKeyStringDecoder;
import app.core.StringCharReader;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

@Component
public class BluetoothAdapterWrapper {

    /**
     * Holds one BluetoothDevice and sends each getter through dispatchDevice, which picks a case
     * by remainder in the same way as the outer class.
     */
    public static class BluetoothDeviceWrapper {
        public final BluetoothDevice btDevice;

        public BluetoothDeviceWrapper(BluetoothDevice btDevice) {
            this.btDevice = btDevice;
        }

        private Object dispatchDevice(final int opcode, final Object... params) {
            switch (opcode % (0x7c9f1820 ^ RandomSeeds.current())) {
                // Expects params[0] to be a boxed bond-state int. The bonding state and the bonded
                // state each decode their own string, and any other state falls through to a third
                // decoded string.
                case 6:
                    // Bond state label, decoded at runtime
                    if(params[0].equals(BluetoothDevice.BOND_BONDING)) {
                        return SingleKeyStringDecoder.decode("#1-$.4*", (short) (KeySource.next() ^ 0xffffa513));
                    } else if(params[0].equals(BluetoothDevice.BOND_BONDED)) {
                        // The bonded label is decoded inline: each character code is decoded by
                        // its CodecBase, shifted by a value mixed from a SeedStore key and the
                        // linear offset index*step+base, and then re-encoded.
                        short base = (short) (MersenneTwisterRandom.nextInt() ^ 0xffffb9b8);
                        int key = MersenneTwisterRandom.nextInt();
                        // This expression equals key XOR 0xffffbaad, because ~-17747 is that same
                        // mask and (a|b)&(~a|~b) is a^b.
                        short step = (short) ((key | 0xffffbaad) & (~key | ~-17747));
                        int[] chars = new int["9s0i|j".length()];
                        StringCharReader reader = new StringCharReader("9s0i|j");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.next();
                            CodecBase codec = CodecBase.of(code);
                            int decoded = codec.decode(code);
                            short[] keys = SeedStore.KEYS;
                            short mask = keys[index % keys.length];
                            int offset = index * step + base;
                            // The masked term is mask XOR offset, by the same (a|b)&(~a|~b)
                            // identity, so every character gets its own shift.
                            chars[index] = codec.encode(decoded - ((mask | offset) & (~mask | ~offset)));
                            // Equals index + 1, because (a & b) + (a | b) is a + b, so index also
                            // counts the characters written.
                            index = (index & 1) + (index | 1);
                        }
                        // index holds the number of codes the reader returned, so the string takes
                        // exactly the filled part of chars.
                        return new String(chars, 0, index);
                    }
                    int first = IntSource.next();
                    int second = IntSource.next();
                    // Each key argument reduces to the drawn int XORed with its mask, by the same
                    // identity used above.
                    return PairKeyStringDecoder.decode("220&", (short) ((first | 0xffffd12c) & (~first | ~-11988)),
                            (short) ((second | 0xffff90c1) & (~second | ~-28479)));
                case 3:
                    // Calls dispatchDevice again with the current bond state as params[0], which
                    // is the form the bond-state label case expects.
                    return dispatchDevice(0x7D922,getBondState());
                case 1:
                    return btDevice.getAddress();
                case 2:
                    return btDevice.getBondState();
                case 4:
                    return btDevice.getName();
            }
            return null;
        }
        public String getLabel() {
            return (String) dispatchDevice(0x73E93);
        }

        public String getAddress() throws SecurityException {
            return (String) dispatchDevice(0x6D789);
        }

        @SuppressLint({"MissingPermission"})
        public String getName() throws SecurityException {
            return (String) dispatchDevice(0x4);
        }

        @SuppressLint({"MissingPermission"})
        public int getBondState() throws SecurityException {
            return (int) dispatchDevice(0x439D6);
        }

    }

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, so dispatch checks this field
     * before every use.
     */
    public final BluetoothAdapter adapter;

    @Inject
    public BluetoothAdapterWrapper() {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapterWrapper(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Builds a new HashSet on every bonded-device call. A remainder that matches no case returns
     * null.
     */
    private Object dispatch(final int instruction, final Object... params) {
        switch(instruction % (0x7c9f1820 ^ RandomSeeds.current())) {
            case 3:
                return adapter != null ?
                        adapter.getName() : null;
            case 1:
                return adapter != null ?
                        adapter.getAddress() : null;
            case 2:
                Set<BluetoothDeviceWrapper> set = new HashSet<>();
                if(adapter != null){
                    for(BluetoothDevice device : adapter.getBondedDevices()){
                        set.add(new BluetoothDeviceWrapper(device));
                    }
                }
                return set;
            default:
                return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getAddress() throws SecurityException {
        return (String) dispatch(0x80CA1);
    }

    public String getName(){
        return (String) dispatch(0x42015);
    }

    @SuppressLint({"MissingPermission"})
    public Set<BluetoothDeviceWrapper> getBondedDevices() throws SecurityException {
        // This unchecked cast holds only when the code's remainder selects the case that builds
        // the set.
        return (Set<BluetoothDeviceWrapper>) dispatch(0x7F2E0);
    }
}
