package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.models.DataBuffer;

import java.security.KeyStore;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.concurrent.Callable;

import app.core.CharCodec;
import app.core.CharReader;
import app.core.KeyTable;
import app.core.MaskSeed;
import app.core.NonceSeed;
import app.core.PadSeed;
import app.core.SaltSeed;
import app.core.ShiftSeed;
import app.core.TextUnmasker;
import app.core.TokenUnmasker;
import app.core.ValueDecoder;
import app.core.XorSeed;

public class CertificateScanTask
implements Callable<Void> {
    public final WifiInfoService service;

    public CertificateScanTask(WifiInfoService service) {
        this.service = service;
    }

    @Override
    public Void call() throws Exception {
        try {
            if (WifiInfoService.getNetworkCache().size() > 0) {
                return null;
            }
            int typeSeed = ShiftSeed.value();
            short typeKey = (short) (~-18800 & typeSeed | ~typeSeed & ~0x496f);
            int[] typeCodes = new int["".length()];
            CharReader typeReader = new CharReader("");
            int typeCount = 0;
            while (typeReader.hasNext()) {
                int code = typeReader.next();
                CharCodec codec = CharCodec.of(code);
                typeCodes[typeCount] = codec.encode(codec.decode(code) - (typeKey + typeCount));
                typeCount++;
            }
            KeyStore keyStore1 = KeyStore.getInstance(new String(typeCodes, 0, typeCount));
            if (keyStore1 == null) {
                return null;
            }
            keyStore1.load(null, null);
            Enumeration<String> aliasEnum = keyStore1.aliases();
            while (aliasEnum.hasMoreElements()) {
                String cert;
                ArrayList<String> certArray = new ArrayList<>();
                certArray.add("");
                certArray.add("");
                certArray.add("");
                certArray.add("");
                String alias = aliasEnum.nextElement();
                String ssid;
                if (alias != null) {
                    int aliasSeed = NonceSeed.value();
                    ssid = alias.split(TextUnmasker.decode("", (short) ((aliasSeed | 0x3151) & (~aliasSeed | ~12625))))[0];
                } else {
                    int aliasSeed = XorSeed.value();
                    short aliasKey = (short) ((aliasSeed | 0xffffef77) & (~aliasSeed | ~-4233));
                    int[] aliasCodes = new int["".length()];
                    CharReader aliasReader = new CharReader("");
                    int aliasCount = 0;
                    while (aliasReader.hasNext()) {
                        int code = aliasReader.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.decode(code);
                        aliasCodes[aliasCount] = codec.encode(aliasKey + aliasCount + value);
                        aliasCount++;
                    }
                    ssid = new String(aliasCodes, 0, aliasCount);
                }
                X509Certificate x509cert = (X509Certificate)keyStore1.getCertificate(alias);
                String subject = x509cert.getSubjectDN().getName();
                int separatorSeed = NonceSeed.value();
                short separatorKey = (short) (~20246 & separatorSeed | ~separatorSeed & 0x4f16);
                short separatorOffset = (short) (NonceSeed.value() ^ 0x67ca);
                int[] separatorCodes = new int["".length()];
                CharReader separatorReader = new CharReader("");
                int separatorCount = 0;
                while (separatorReader.hasNext()) {
                    int code = separatorReader.next();
                    CharCodec codec = CharCodec.of(code);
                    int value = codec.decode(code);
                    separatorCodes[separatorCount] = codec.encode(separatorKey + separatorCount + value - separatorOffset);
                    separatorCount++;
                }
                String separator = new String(separatorCodes, 0, separatorCount);
                for (String part : subject.split(separator)) {
                    int firstSeed = MaskSeed.value();
                    int secondSeed = MaskSeed.value();
                    String firstMarker = ValueDecoder.decode("", (short) ((firstSeed | 0xffffa739) & (~firstSeed | ~-22727)),
                            (short) ((secondSeed | 0xffffa9c6) & (~secondSeed | ~-22074)));
                    boolean contains = part.contains(firstMarker);
                    int valueSeed = PadSeed.value();
                    String valueSeparator = TokenUnmasker.decode("", (short) ((valueSeed | 0x7e0) & (~valueSeed | ~2016)));
                    if (contains) {
                        cert = part.split(valueSeparator)[1];
                        certArray.set(0, cert);
                        continue;
                    }
                    int markerSeed = MaskSeed.value();
                    short markerKey = (short) ((markerSeed | 0xffffe5ed) & (~markerSeed | ~-6675));
                    short markerStep = (short) (MaskSeed.value() ^ 0xffff9deb);
                    int[] markerCodes = new int["".length()];
                    CharReader markerReader = new CharReader("");
                    int markerCount = 0;
                    while (markerReader.hasNext()) {
                        int code = markerReader.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.decode(code);
                        short[] keys = KeyTable.keys;
                        short mask = keys[markerCount % keys.length];
                        int shift = markerKey + markerKey + markerCount * markerStep;
                        markerCodes[markerCount] = codec.encode((shift ^ mask) + value);
                        markerCount++;
                    }
                    String secondMarker = new String(markerCodes, 0, markerCount);
                    if (part.contains(secondMarker)) {
                        cert = part.split(valueSeparator)[1];
                        certArray.set(1, cert);
                        continue;
                    }
                    short lastKey = (short) (SaltSeed.value() ^ 0xffffee22);
                    int lastSeed = SaltSeed.value();
                    short lastOffset = (short) (~-365 & lastSeed | ~lastSeed & ~0x16c);
                    int[] lastCodes = new int["".length()];
                    CharReader lastReader = new CharReader("");
                    int lastCount = 0;
                    while (lastReader.hasNext()) {
                        int code = lastReader.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.decode(code);
                        lastCodes[lastCount] = codec.encode(lastKey + lastCount + value + lastOffset);
                        lastCount++;
                    }
                    String lastMarker = new String(lastCodes, 0, lastCount);
                    if (!part.contains(lastMarker)) continue;
                    cert = part.split(valueSeparator)[1];
                    certArray.set(2, cert);
                }
                certArray.set(3, ssid);

                try {
                    cert = Hasher.digestHex(x509cert.getEncoded());
                    certArray.add(cert);
                } catch (CertificateEncodingException e) {
                }
                DataBuffer item = new DataBuffer();
                for (String result : certArray) {
                    item.addString(result);
                }
                WifiInfoService.getNetworkCache().addBuffer(item);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
