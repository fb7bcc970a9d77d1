package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonLoadTask implements Runnable {
    public final Holder owner;

    public JsonLoadTask(Holder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        runLoad(492041);
    }

    private Object runLoad(int n, Object... objArr) {
        // The selector is reduced by a seeded divisor to pick the branch.
        if (n % (0x7c9f1820 ^ RandomSeeds.nextSeed()) != 4085) {
            return null;
        }
        Holder holder = this.owner;
        ConfigBundle config = Holder.config;
        int startSeed = RandomSeeds.nextSeed();
        short startKey = (short) ((startSeed | 0xeb8) & (~startSeed | ~3768));
        int startShiftSeed = RandomSeeds.nextSeed();
        short startShift = (short) ((startShiftSeed | 0x2829) & (~startShiftSeed | ~10281));
        int[] startChars = new int["".length()];
        StringCharReader startReader = new StringCharReader("");
        int startIndex = 0;
        while (startReader.hasNext()) {
            int ch = startReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            int offset = startKey + startIndex;
            startChars[startIndex] = codec.decodeStep((offset & encoded) + (offset | encoded) - startShift);
            int carry = 1;
            while (carry != 0) {
                int sum = startIndex ^ carry;
                carry = (startIndex & carry) << 1;
                startIndex = sum;
            }
        }
        AppLog.write(new String(startChars, 0, startIndex), false);
        HttpRequest2 request = LogFactory.getInstance().createDebugLog(SessionState.getBuildNumber());
        int headerSeed = SeedStore.classSeed();
        short headerBase = (short) ((headerSeed | 0xffffe0bb) & (~headerSeed | ~-8005));
        short headerStep = (short) (SeedStore.classSeed() ^ 0xffff85c1);
        int[] headerChars = new int["".length()];
        StringCharReader headerReader = new StringCharReader("");
        int headerIndex = 0;
        while (headerReader.hasNext()) {
            int ch = headerReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            headerChars[headerIndex] = codec.decodeStep(encoded - (table[headerIndex % table.length] ^ headerIndex * headerStep + headerBase));
            headerIndex++;
        }
        String headerName = new String(headerChars, 0, headerIndex);
        int valueSeed = Sequence.nextInt();
        request.setHeader(headerName,
                HeaderStrings.decode("", (short) ((valueSeed | 0xffffc47d) & (~valueSeed | ~-15235))));
        try {
            ApiResponse response = request.execute();
            int code = response.code;
            String responseString = response.body;
            if (!response.isSuccessful()) {
                StringBuilder sb = new StringBuilder();
                int failSeed = StateSeeds.nextInt();
                String prefix = MessageStrings.decode("",
                        (short) (~20160 & failSeed | ~failSeed & 0x4ec0), (short) (StateSeeds.nextInt() ^ 0x4061));
                StringBuilder message = sb.append(prefix).append(code);
                short failKey = (short) (RandomSeeds.nextSeed() ^ 0x6da5);
                int[] failChars = new int["".length()];
                StringCharReader failReader = new StringCharReader("");
                int failIndex = 0;
                while (failReader.hasNext()) {
                    int ch = failReader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    int sum = failKey + failKey;
                    int carry = failIndex;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (encoded != 0) {
                        int next = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = next;
                    }
                    failChars[failIndex] = codec.decodeStep(sum);
                    int step = 1;
                    while (step != 0) {
                        int next = failIndex ^ step;
                        step = (failIndex & step) << 1;
                        failIndex = next;
                    }
                }
                String suffix = new String(failChars, 0, failIndex);
                AppLog.write(message.append(suffix).append(responseString).toString(), false);
                return null;
            }
            try {
                JSONObject json = new JSONObject(responseString == null ? "" : responseString);
                PlayerState playerState = new PlayerState();
                int keySeed = ValueSource.nextInt();
                String readyKey = KeyStrings.decode("",
                        (short) ((keySeed | 0xffff980d) & (~keySeed | ~-26611)),
                        (short) (ValueSource.nextInt() ^ 0xffffa7a1));
                try {
                    playerState.isReady = json.optString(readyKey, String.valueOf(false)).equalsIgnoreCase(String.valueOf(true));
                } catch (Exception e) {
                    StringBuilder errorBuilder = new StringBuilder();
                    int errorSeed = SeedStore.classSeed();
                    short errorBase = (short) ((errorSeed | 0xffffa393) & (~errorSeed | ~-23661));
                    int errorShiftSeed = SeedStore.classSeed();
                    short errorShift = (short) (~-27288 & errorShiftSeed | ~errorShiftSeed & ~0x6a97);
                    int[] errorChars = new int["".length()];
                    StringCharReader errorReader = new StringCharReader("");
                    int errorIndex = 0;
                    while (errorReader.hasNext()) {
                        int ch = errorReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int encoded = codec.encodeStep(ch);
                        int sum = errorBase;
                        int carry = errorIndex;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        errorChars[errorIndex] = codec.decodeStep(sum + encoded + errorShift);
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    String errorText = new String(errorChars, 0, errorIndex);
                    AppLog.write(errorBuilder.append(errorText).append(e.getMessage()).toString(), false);
                }
                holder.playerState = playerState;
            } catch (JSONException e) {
                CrashReporter.reportThrowable(e, false);
                holder.playerState = new PlayerState();
            }
            int doneSeed = StateSeeds.nextInt();
            short doneKey = (short) (~14252 & doneSeed | ~doneSeed & 0x37ac);
            int doneStepSeed = StateSeeds.nextInt();
            short doneStep = (short) ((doneStepSeed | 0x4511) & (~doneStepSeed | ~17681));
            int[] doneChars = new int["".length()];
            StringCharReader doneReader = new StringCharReader("");
            int doneIndex = 0;
            while (doneReader.hasNext()) {
                int ch = doneReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                doneChars[doneIndex] = codec.decodeStep(codec.encodeStep(ch) - (doneIndex * doneStep ^ doneKey));
                doneIndex++;
            }
            AppLog.write(new String(doneChars, 0, doneIndex), false);
            return null;
        } catch (Exception e) {
            CrashReporter.reportThrowable(e, true);
        }
        return null;
    }

    public static final Map groupCharsByKey(CharSequence charSequence, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(349485, charSequence, keyExtractor);
    }

    public static final List decodeBytesToList(byte[] bytes, IndexRange range) {
        return (List) dispatchStatic(527522, bytes, range);
    }

    public static Object dispatchStatic(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextSeed())) {
            case 3: {
                CharSequence charSequence = (CharSequence) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short key = (short) (RandomSource.nextInt() ^ 0xfffff35a);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    int doubled = key + key;
                    chars[index] = codec.decodeStep(encoded - ((doubled & index) + (doubled | index)));
                    index = (index & 1) + (index | 1);
                }
                ParameterChecks.checkNotNull(charSequence, new String(chars, 0, index));
                int extractorSeed = KeySeeds.nextInt();
                ParameterChecks.checkNotNull(keyExtractor,
                        ResourceStrings.decodeText("", (short) (~6173 & extractorSeed | ~extractorSeed & 0x181d)));
                Map linkedHashMap = new LinkedHashMap<>();
                int position = 0;
                while (position < charSequence.length()) {
                    char charAt = charSequence.charAt(position);
                    Object groupKey = keyExtractor.extractKey(charAt);
                    Object group = linkedHashMap.get(groupKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        linkedHashMap.put(groupKey, group);
                    }
                    ((List) group).add(Character.valueOf(charAt));
                    int carry = 1;
                    while (carry != 0) {
                        int next = position ^ carry;
                        carry = (position & carry) << 1;
                        position = next;
                    }
                }
                return linkedHashMap;
            }
            case 2: {
                byte[] bytes = (byte[]) objArr[0];
                IndexRange range = (IndexRange) objArr[1];
                int bytesSeed = RandomSource.nextInt();
                ParameterChecks.checkNotNull(bytes,
                        TextCodec.decode("", (short) ((bytesSeed | 0xffffd70d) & (~bytesSeed | ~-10483))));
                int rangeSeed = RandomSource.nextInt();
                short key = (short) ((rangeSeed | 0xffffa9ce) & (~rangeSeed | ~-22066));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[index % table.length];
                    int offset = (key & key) + (key | key) + index;
                    chars[index] = codec.decodeStep(((tableValue | offset) & (~tableValue | ~offset)) + encoded);
                    index++;
                }
                ParameterChecks.checkNotNull(range, new String(chars, 0, index));
                if (range.isEmpty()) {
                    return (List) EmptyListHolder.INSTANCE;
                }
                byte[] copyOfRange = ByteArrayRanges.copyRange(bytes, Integer.valueOf(range.first),
                        Integer.valueOf(range.last).intValue() + 1);
                int classSeed = SeedStore.classSeed();
                ParameterChecks.checkNotNull(copyOfRange,
                        BlockingFuture.decodeString("", (short) (~-4878 & classSeed | ~classSeed & ~0x130d)));
                return ConfigParser.bytesAsList(copyOfRange);
            }
            default:
                return null;
        }
    }

    public Object invoke(int n, Object... objArr) {
        return runLoad(n, objArr);
    }
}
