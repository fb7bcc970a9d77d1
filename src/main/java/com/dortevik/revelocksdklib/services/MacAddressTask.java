package com.dortevik.revelocksdklib.services;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;

import com.dortevik.revelocksdklib.utils.CommandRunner;

import java.util.Iterator;
import java.util.concurrent.Callable;

import app.core.CharCodec;
import app.core.CharReader;
import app.core.KeySeed;
import app.core.MaskSeed;
import app.core.NameUnmasker;
import app.core.PadSeed;
import app.core.SaltSeed;
import app.core.StringUnmasker;
import app.core.SymbolUnmasker;
import app.core.ValueUnmasker;

public class MacAddressTask implements Callable<Void> {
    public final WifiInfoService service;

    public MacAddressTask(final WifiInfoService service) {
        this.service = service;
    }

    @Override
    @SuppressLint({"MissingPermission","HardwareIds"})
    public Void call() throws Exception {
        WifiInfo wifiInfo;
        String mac = null;
        try {
            wifiInfo = WifiInfoService.getWifiManager(this.service).getConnectionInfo();
            mac = wifiInfo.getMacAddress();
        } catch (Exception e) {
        }
        if (mac != null) {
            int seed = KeySeed.value();
            if (!mac.equals(NameUnmasker.decode("", (short) (~2607 & seed | ~seed & 0xa2f)))) {
                WifiInfoService.cacheMac(mac);
                return null;
            }
        }
        Iterator<String> commandOut = WifiInfoService.getFileReaderOf(this.service)
                .runCommand(SymbolUnmasker.decode("", (short) (PadSeed.value() ^ 0x1f95))).iterator();
        String macRegex;
        String signature;
        while (true) {
            boolean hasNext = commandOut.hasNext();
            int seed = MaskSeed.value();
            macRegex = ValueUnmasker.decode("", (short) (~-25100 & seed | ~seed & ~0x620b));
            short key = (short) (SaltSeed.value() ^ 0xffffbe33);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                int value = codec.decode(code);
                codes[count] = codec.encode(key + key + key + count + value);
                count++;
            }
            signature = new String(codes, 0, count);
            if (!hasNext) {
                break;
            }
            String line = commandOut.next();
            if (line.contains(signature)) {
                for (String word : line.split(macRegex)) {
                    if (!WifiInfoService.isMacAddressOf(this.service, word)) continue;
                    WifiInfoService.cacheMac(word);
                    return null;
                }
            }
        }
        CommandRunner runner = WifiInfoService.getFileReaderOf(this.service);
        int seed = MaskSeed.value();
        for (String line : runner.runCommand(StringUnmasker.decode("", (short) ((seed | 0xffffd19d) & (~seed | ~-11875))))) {
            if (!line.contains(signature)) continue;
            for (String word : line.split(macRegex)) {
                if (!WifiInfoService.isMacAddressOf(this.service, word)) continue;
                WifiInfoService.cacheMac(word);
                return null;
            }
        }
        return null;
    }
}
