package com.dortevik.revelocksdklib.services;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.dortevik.revelocksdklib.models.DataBuffer;
import com.dortevik.revelocksdklib.utils.CommandRunner;
import com.dortevik.revelocksdklib.utils.StringSanitizer;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;
import com.dortevik.revelocksdklib.utils.syswrap.BluetoothAdapterWrapper;
import com.dortevik.revelocksdklib.utils.syswrap.DeviceInfo;
import com.dortevik.revelocksdklib.utils.syswrap.SecureSettings;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.CharCodec;
import app.core.CharReader;
import app.core.CharUnmasker;
import app.core.KeySeed;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.LabelUnmasker;
import app.core.LiteralDecoder;
import app.core.LiteralUnmasker;
import app.core.MaskSeed;
import app.core.NameDecoder;
import app.core.NameUnmasker;
import app.core.NonceSeed;
import app.core.OffsetSeed;
import app.core.PadSeed;
import app.core.SaltSeed;
import app.core.ShiftSeed;
import app.core.StringDecoder;
import app.core.StringUnmasker;
import app.core.TextDecoder;
import app.core.TextUnmasker;
import app.core.TokenDecoder;
import app.core.TokenUnmasker;
import app.core.ValueDecoder;
import app.core.ValueUnmasker;
import app.core.XorSeed;

@Component
public class WifiInfoService {
    public static final String foo2;
    public static final String foo3;
    public static final String foo;
    public static final String foo4;
    public static DataBuffer<DataBuffer<String>> cachedNetworks;
    public final WifiManager wifiManager;
    public final Context context;
    public final DeviceInfo sdkInfo;
    public final BluetoothAdapterWrapper wifiSystem;
    public final SecureSettings settingsReader;
    public final CommandRunner fileReader;
    public final Pattern addressPattern;
    public static String cachedMac;
    public Future<Void> macFuture;
    public Future<Void> certificateFuture;

    static {
        {
            short key = (short) (KeySeed.value() ^ 0x673);
            int seed = KeySeed.value();
            short step = (short) ((seed | 0x44eb) & (~seed | ~17643));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                codes[count] = codec.encode(codec.decode(code) - (count * step ^ key));
                count++;
            }
            foo2 = new String(codes, 0, count);
        }
        {
            int seed = ShiftSeed.value();
            short key = (short) (~-18207 & seed | ~seed & ~0x471e);
            int offsetSeed = ShiftSeed.value();
            short offset = (short) ((offsetSeed | 0xffff8639) & (~offsetSeed | ~-31175));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code) - (key + count);
                codes[count] = codec.encode(value + offset);
                count++;
            }
            foo3 = new String(codes, 0, count);
        }
        {
            int seed = XorSeed.value();
            short key = (short) (~-24466 & seed | ~seed & ~0x5f91);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                codes[count] = codec.encode(key + key + count + value);
                count++;
            }
            foo = new String(codes, 0, count);
        }
        {
            short key = (short) (NonceSeed.value() ^ 0x429);
            int seed = NonceSeed.value();
            short step = (short) (~22259 & seed | ~seed & 0x56f3);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                codes[count] = codec.encode((key ^ count * step) + value);
                count++;
            }
            foo4 = new String(codes, 0, count);
        }
    }

    @Inject
    public WifiInfoService(Context context, TaskExecutor taskExecutor, DeviceInfo sdkInfo, BluetoothAdapterWrapper wifiSystem, SecureSettings settingsReader, CommandRunner fileReader) {
        this.addressPattern = Pattern.compile(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffd87f), (short) (OffsetSeed.value() ^ 0xfffffc16)));
        this.context = context;
        this.sdkInfo = sdkInfo;
        this.wifiSystem = wifiSystem;
        this.settingsReader = settingsReader;
        this.fileReader = fileReader;
        WifiManager wm = null;
        Context appContext = context.getApplicationContext();
        short key = (short) (MaskSeed.value() ^ 0xffffd901);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            codes[count] = codec.encode((key ^ count) + codec.decode(code));
            count++;
        }
        wm = (WifiManager) appContext.getSystemService(new String(codes, 0, count));
        this.wifiManager = wm;
        if (taskExecutor != null) {

            this.macFuture =  taskExecutor.submit(getMacTask());

            this.certificateFuture =
                    taskExecutor.submit(getCertificateTask());

        }
    }

    public static WifiManager getWifiManager(WifiInfoService service) {
        return service.wifiManager;
    }

    public static DataBuffer getNetworkCache() {
        return cachedNetworks;
    }

    public static boolean isMacAddressOf(WifiInfoService service, String value) {
        return service.isValidMac(value);
    }

    public static CommandRunner getFileReaderOf(WifiInfoService service) {
        return service.fileReader;
    }

    @SuppressLint({"MissingPermission","HardwareIds"})
    public String getMacAddress() {


        String mac = null;
        if (sdkInfo.getSdkInt() < 23) {
            try {
                String adapterMac = wifiSystem.getAddress();
                return adapterMac;
            } catch (SecurityException e) {
            }

        }

        ContentResolver resolver = context.getContentResolver();
        int seed = XorSeed.value();
        mac = settingsReader.getString(resolver, LiteralUnmasker.decode("", (short) (~-1472 & seed | ~seed & ~0x5bf)));
        if (isValidMac(mac)) {
            return mac;
        }
        else {
            int commandSeed = MaskSeed.value();
            short key = (short) (~-21158 & commandSeed | ~commandSeed & ~0x52a5);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                codes[count] = codec.encode(value - (key + key + count));
                count++;
            }
            List<String> result = fileReader.runCommand(new String(codes, 0, count));
            if (result.size() == 1) {
                mac = result.get(0);
                if (isValidMac(mac)) {
                    return mac;
                }
            }
        }
        return null;
    }

    private Callable<Void> getMacTask() {
        return new MacAddressTask(this);
    }

    public Set<BluetoothAdapterWrapper.BluetoothDeviceWrapper> getAdapterSet() {
        Set<BluetoothAdapterWrapper.BluetoothDeviceWrapper> bondedDevices = new HashSet<BluetoothAdapterWrapper.BluetoothDeviceWrapper>();
        try {
            bondedDevices = wifiSystem.getBondedDevices();
            return bondedDevices;
        } catch (SecurityException e) {
            e.getMessage();
        }
        return bondedDevices;
    }

    @SuppressLint("MissingPermission")
    public DataBuffer<DataBuffer<?>> getConfiguredNetworks() {
        DataBuffer<DataBuffer<?>> output = new DataBuffer<>();
        try {
            List<WifiConfiguration> configuredNetworks = null;
            try {
                configuredNetworks = wifiManager.getConfiguredNetworks();
            } catch (Exception e) {
                e.getMessage();
            }
            if (configuredNetworks == null) {
            }
            else {
                // networks are numbered from 1 in iteration order
                int index = 1;
                for (WifiConfiguration configuredNetwork : configuredNetworks) {
                    DataBuffer network = new DataBuffer<>();
                    String networkSsid = StringSanitizer.sanitize(configuredNetwork.SSID);
                    String networkBssid = configuredNetwork.BSSID;
                    int priority = configuredNetwork.priority;
                    List<String> protocols = decodeProtocols(configuredNetwork.allowedProtocols);
                    List<String> keyManagement = decodeKeyManagement(configuredNetwork.allowedKeyManagement);
                    List<String> authAlgorithms = decodeAuthAlgorithms(configuredNetwork.allowedAuthAlgorithms);
                    List<String> pairwiseCiphers =
                            decodePairwiseCiphers(configuredNetwork.allowedPairwiseCiphers);
                    List<String> groupCiphers = decodeGroupCiphers(configuredNetwork.allowedGroupCiphers);
                    network.addInt(index);
                    network.addString(networkSsid);
                    network.addString(networkBssid);
                    network.addInt(priority);
                    network.addStringArray(protocols.toArray(new String[0]));
                    network.addStringArray(keyManagement.toArray(new String[0]));
                    network.addStringArray(authAlgorithms.toArray(new String[0]));
                    network.addStringArray(pairwiseCiphers.toArray(new String[0]));
                    network.addStringArray(groupCiphers.toArray(new String[0]));
                    switch (configuredNetwork.status) {
                        case 0: {
                            short key = (short) (ShiftSeed.value() ^ 0xffffbd94);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.of(code);
                                int value = codec.decode(code);
                                codes[count] = codec.encode(key + count + value);
                                count++;
                            }
                            network.addString(new String(codes, 0, count));
                            break;
                        }
                        case 1: {
                            int seed = PadSeed.value();
                            network.addString(NameDecoder.decode("", (short) (~5370 & seed | ~seed & 0x14fa),
                                    (short) (PadSeed.value() ^ 0xaa4)));
                            break;
                        }
                        case 2: {
                            int seed = XorSeed.value();
                            network.addString(ValueDecoder.decode("",
                                    (short) ((seed | 0xffffdcfc) & (~seed | ~-8964)),
                                    (short) (XorSeed.value() ^ 0xffffec87)));
                            break;
                        }
                    }
                    output.addBuffer(network);
                    index++;
                }
            }
        } catch (SecurityException e) {
            e.getMessage();
        }
        return output;
    }

    private boolean isValidMac(String mac) {
        if (mac != null) {
            Matcher m = addressPattern.matcher(mac);
            return m.find();
        }
        return false;
    }

    private List<String> decodeAuthAlgorithms(BitSet authAlgorithms) {
        List<String> output = new ArrayList<>();
        if (authAlgorithms.get(0)) {
            int seed = ShiftSeed.value();
            short key = (short) ((seed | 0xffff8b56) & (~seed | ~-29866));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                codes[count] = codec.encode(value - (key + key + key + count));
                count++;
            }
            output.add(new String(codes, 0, count));
        }
        if (authAlgorithms.get(1)) {
            int seed = XorSeed.value();
            short key = (short) (~-27311 & seed | ~seed & ~0x6aae);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                short[] keys = KeyTable.keys;
                short mask = keys[count % keys.length];
                codes[count] = codec.encode(value - (mask ^ (key + count)));
                count++;
            }
            output.add(new String(codes, 0, count));
        }
        if (authAlgorithms.get(2)) {
            output.add(CharUnmasker.decode("", (short) (OffsetSeed.value() ^ 0xffff8ed0)));
        }
        return output;
    }

    private List<String> decodePairwiseCiphers(BitSet pairwiseCiphers) {
        List<String> output = new ArrayList<>();
        if (pairwiseCiphers.get(0)) {
            short key = (short) (MaskSeed.value() ^ 0xfffff985);
            int seed = MaskSeed.value();
            short offset = (short) ((seed | 0xfffffd17) & (~seed | ~-745));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                codes[count] = codec.encode(value - (key + count) - offset);
                count++;
            }
            output.add(new String(codes, 0, count));
        }
        if (pairwiseCiphers.get(1)) {
            int seed = OffsetSeed.value();
            output.add(NameUnmasker.decode("", (short) ((seed | 0xffffb7fa) & (~seed | ~-18438))));
        }
        if (pairwiseCiphers.get(2)) {
            short key = (short) (MaskSeed.value() ^ 0xffff9c06);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                codes[count] = codec.encode(value - (key + key + key + count));
                count++;
            }
            output.add(new String(codes, 0, count));
        }
        return output;
    }

    private List<String> decodeKeyManagement(BitSet keyManagement) {
        List<String> output = new ArrayList<>();
        if (keyManagement.get(0)) {
            int seed = KeySeed.value();
            int secondSeed = KeySeed.value();
            output.add(ValueDecoder.decode("", (short) (~25550 & seed | ~seed & 0x63ce),
                    (short) (~3569 & secondSeed | ~secondSeed & 0xdf1)));
        }
        if (keyManagement.get(1)) {
            int seed = ShiftSeed.value();
            output.add(TokenUnmasker.decode("", (short) (~-9574 & seed | ~seed & ~0x2565)));
        }
        if (keyManagement.get(2)) {
            short key = (short) (KeySeed.value() ^ 0x49c0);
            int seed = KeySeed.value();
            output.add(LabelDecoder.decode("", key, (short) ((seed | 0x5569) & (~seed | ~21865))));
        }
        if (keyManagement.get(3)) {
            short key = (short) (XorSeed.value() ^ 0xffffe7e5);
            int seed = XorSeed.value();
            short offset = (short) (~-29721 & seed | ~seed & ~0x7418);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                codes[count] = codec.encode(key + count + codec.decode(code) + offset);
                count++;
            }
            output.add(new String(codes, 0, count));
        }
        if (keyManagement.get(4)) {
            int seed = KeySeed.value();
            int secondSeed = KeySeed.value();
            output.add(StringDecoder.decode("", (short) (~23037 & seed | ~seed & 0x59fd),
                    (short) (~2312 & secondSeed | ~secondSeed & 0x908)));
        }
        if (keyManagement.get(5)) {
            int seed = OffsetSeed.value();
            output.add(TokenDecoder.decode("", (short) ((seed | 0xffff941e) & (~seed | ~-27618)),
                    (short) (OffsetSeed.value() ^ 0xffff8222)));
        }
        // bits 6 and 7 map to the same name
        boolean bit6 = keyManagement.get(6);
        int seed = OffsetSeed.value();
        short key = (short) (~-5950 & seed | ~seed & ~0x173d);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.decode(code);
            codes[count] = codec.encode(key + key + count + value);
            count++;
        }
        String sharedName = new String(codes, 0, count);
        if (bit6) {
            output.add(sharedName);
        }
        if (keyManagement.get(7)) {
            output.add(sharedName);
        }
        if (keyManagement.get(8)) {
            int firstSeed = KeySeed.value();
            int secondSeed = KeySeed.value();
            output.add(LiteralDecoder.decode("", (short) ((firstSeed | 0x680a) & (~firstSeed | ~26634)),
                    (short) (~3680 & secondSeed | ~secondSeed & 0xe60)));
        }
        return output;
    }

    private List<String> decodeProtocols(BitSet protocols) {
        List<String> output = new ArrayList<>();
        if (protocols.get(0)) {
            output.add(ValueUnmasker.decode("", (short) (SaltSeed.value() ^ 0xffffbc6d)));
        }
        if (protocols.get(1)) {
            int seed = PadSeed.value();
            output.add(CharUnmasker.decode("", (short) (~30659 & seed | ~seed & 0x77c3)));
        }
        if (protocols.get(2)) {
            int seed = XorSeed.value();
            output.add(StringUnmasker.decode("", (short) ((seed | 0xffffc53b) & (~seed | ~-15045))));
        }
        return output;
    }

    private List<String> decodeGroupCiphers(BitSet groupCiphers) {
        List<String> output = new ArrayList<>();
        if (groupCiphers.get(0)) {
            int seed = KeySeed.value();
            output.add(StringUnmasker.decode("", (short) ((seed | 0x6f71) & (~seed | ~28529))));
        }
        if (groupCiphers.get(1)) {
            int seed = PadSeed.value();
            output.add(LiteralUnmasker.decode("", (short) ((seed | 0x4f37) & (~seed | ~20279))));
        }
        if (groupCiphers.get(2)) {
            int seed = ShiftSeed.value();
            output.add(TextUnmasker.decode("", (short) ((seed | 0xffffc65e) & (~seed | ~-14754))));
        }
        if (groupCiphers.get(3)) {
            int seed = OffsetSeed.value();
            output.add(LabelUnmasker.decode("", (short) (~-26031 & seed | ~seed & ~0x65ae)));
        }
        if (groupCiphers.get(4)) {
            short key = (short) (XorSeed.value() ^ 0xffffe745);
            int seed = XorSeed.value();
            output.add(NameDecoder.decode("", key, (short) ((seed | 0xffffdcdc) & (~seed | ~-8996))));
        }
        return output;
    }

    public DataBuffer<DataBuffer<String>> getCachedNetworks() {
        DataBuffer<DataBuffer<String>> output = null;
        if (cachedNetworks != null) {
            int networkSize = cachedNetworks.size();
            output = cachedNetworks;
        }
        else {
            if (!certificateFuture.isDone()) {
                this.certificateFuture.cancel(true);
            }
            output = new DataBuffer();
            cachedNetworks = output;
        }
        return output;
    }

    private Callable<Void> getCertificateTask() {
        cachedNetworks = new DataBuffer<>();
        return new CertificateScanTask(this);

    }

    public boolean hasWirelessInterface() {
        boolean hasWirelessInterface = true;
        List<String> wirelessInterfaces = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp()) continue;
                String name = networkInterface.getName();
                wirelessInterfaces.add(name);
            }
        } catch (Exception exception) {
        }

        String wifi_iface = null;
        if (!wirelessInterfaces.contains(TokenUnmasker.decode("", (short) (NonceSeed.value() ^ 0x5ac3)))) {
            int seed = KeySeed.value();
            short key = (short) (~20593 & seed | ~seed & 0x5071);
            int stepSeed = KeySeed.value();
            short step = (short) ((stepSeed | 0x5836) & (~stepSeed | ~22582));
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                short[] keys = KeyTable.keys;
                short mask = keys[count % keys.length];
                int shift = key + key + count * step;
                codes[count] = codec.encode((mask ^ shift) + value);
                count++;
            }
            wifi_iface = new String(codes, 0, count);
            if (!wirelessInterfaces.contains(wifi_iface)) {
                int padSeed = PadSeed.value();
                short lead = (short) ((padSeed | 0x1588) & (~padSeed | ~5512));
                short tail = (short) (PadSeed.value() ^ 0x20cf);
                int[] altCodes = new int["".length()];
                CharReader altReader = new CharReader("");
                int altCount = 0;
                while (altReader.hasNext()) {
                    int code = altReader.next();
                    CharCodec codec = CharCodec.of(code);
                    int value = codec.decode(code);
                    altCodes[altCount] = codec.encode(lead + altCount + value + tail);
                    altCount++;
                }
                wifi_iface = new String(altCodes, 0, altCount);
                if (!wirelessInterfaces.contains(wifi_iface)) {
                    int firstSeed = NonceSeed.value();
                    int secondSeed = NonceSeed.value();
                    wifi_iface = StringDecoder.decode("", (short) (~18292 & firstSeed | ~firstSeed & 0x4774),
                            (short) (~14031 & secondSeed | ~secondSeed & 0x36cf));
                    if (!wirelessInterfaces.contains(wifi_iface)) {
                        hasWirelessInterface = false;
                    }
                }
            }
        }
        return hasWirelessInterface;
    }

    public static String cacheMac(String mac) {
        cachedMac = mac;
        return mac;
    }

    public String getDeviceId() {
        String deviceId = null;
        if (cachedMac != null) {
            deviceId = cachedMac;
        }
        else if (!macFuture.isDone()) {
            this.macFuture.cancel(true);
            deviceId = null;
        }
        return deviceId;
    }

}
