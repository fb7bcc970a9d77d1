package app.core;

import java.util.BitSet;

public final class QueryBuilder4 implements QueryBuilder3 {
    public String bodyText;
    public boolean autoFill;
    public String path;
    public boolean saveState;
    public final BitSet setFlags = new BitSet();

    public Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5518:
                if (this.setFlags.cardinality() < 4) {
                    int seedIndex = SeedState.getSeedIndex();
                    String decodeString = Pair4.decodeString("", (short) (((~1643) & seedIndex) | (1643 & (~seedIndex))));
                    short nextInt = (short) (Sequence.nextInt() ^ (-6684));
                    int[] decoded = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int max = stringCharReader.nextChar();
                        CodecBase codec = CodecBase.forCode(max);
                        int encoded = codec.encodeStep(max);
                        short[] table = JsonMapAccessor.decodeTable;
                        short s = table[i2 % table.length];
                        int i3 = nextInt + nextInt + i2;
                        int i4 = ((~i3) & s) | ((~s) & i3);
                        while (encoded != 0) {
                            int i6 = i4 ^ encoded;
                            encoded = (i4 & encoded) << 1;
                            i4 = i6;
                        }
                        decoded[i2] = codec.decodeStep(i4);
                        i2++;
                    }
                    String str = new String(decoded, 0, i2);
                    int seedIndex2 = SeedState.getSeedIndex();
                    short s2 = (short) (((~seedIndex2) & 16794) | (seedIndex2 & (-16795)));
                    int[] decoded2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i8 = 0;
                    while (stringCharReader2.hasNext()) {
                        int max2 = stringCharReader2.nextChar();
                        CodecBase codec2 = CodecBase.forCode(max2);
                        decoded2[i8] = codec2.decodeStep(codec2.encodeStep(max2) - ((s2 & i8) + (s2 | i8)));
                        i8++;
                    }
                    String str2 = new String(decoded2, 0, i8);
                    int nextInt4 = Sequence.nextInt();
                    short s3 = (short) ((nextInt4 | (-3223)) & (~nextInt4 | 3222));
                    int[] decoded3 = new int["".length()];
                    StringCharReader stringCharReader3 = new StringCharReader("");
                    int i9 = 0;
                    while (stringCharReader3.hasNext()) {
                        int max3 = stringCharReader3.nextChar();
                        CodecBase codec3 = CodecBase.forCode(max3);
                        decoded3[i9] = codec3.decodeStep(codec3.encodeStep(max3) - ((s3 & s3) + (s3 | s3) + i9));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i9 ^ carry;
                            carry = (i9 & carry) << 1;
                            i9 = sum;
                        }
                    }
                    String[] parts = {decodeString, str, str2, new String(decoded3, 0, i9)};
                    StringBuilder sb = new StringBuilder();
                    for (int i11 = 0; i11 < 4; i11++) {
                        if (!this.setFlags.get(i11)) {
                            sb.append(' ');
                            sb.append(parts[i11]);
                        }
                    }
                    StringBuilder sb2 = new StringBuilder();
                    int nextInt5 = Sequence.nextInt();
                    short s4 = (short) (((~nextInt5) & (-11980)) | (nextInt5 & 11979));
                    int[] decoded4 = new int["".length()];
                    StringCharReader stringCharReader4 = new StringCharReader("");
                    int i12 = 0;
                    while (stringCharReader4.hasNext()) {
                        int max4 = stringCharReader4.nextChar();
                        CodecBase codec4 = CodecBase.forCode(max4);
                        int encoded2 = codec4.encodeStep(max4);
                        int i13 = s4 + i12;
                        int i14 = (i13 & encoded2) + (i13 | encoded2);
                        decoded4[i12] = codec4.decodeStep(i14);
                        int i15 = 1;
                        while (i15 != 0) {
                            int i16 = i12 ^ i15;
                            i15 = (i12 & i15) << 1;
                            i12 = i16;
                        }
                    }
                    throw new IllegalStateException(sb2.append(new String(decoded4, 0, i12)).append((Object) sb).toString());
                }
                LabeledOption option = new LabeledOption(this.path, this.bodyText, this.autoFill, this.saveState, null);
                option.validate();
                return option;
            case 5785:
                Boolean bool = (Boolean) args[0];
                this.autoFill = bool.booleanValue();
                this.setFlags.set(2);
                return this;
            case 5789:
                Boolean bool2 = (Boolean) args[0];
                this.saveState = bool2.booleanValue();
                this.setFlags.set(3);
                return this;
            case 5950:
                String str3 = (String) args[0];
                this.path = str3;
                this.setFlags.set(0);
                return this;
            case 6578:
                String str4 = (String) args[0];
                this.bodyText = str4;
                this.setFlags.set(1);
                return this;
            default:
                return null;
        }
    }

    @Override // app.core.QueryBuilder3
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // app.core.QueryBuilder3
    public TrackFormat build() {
        return (TrackFormat) dispatch(308842, new Object[0]);
    }

    @Override // app.core.QueryBuilder3
    public QueryBuilder3 setSecure(boolean z) {
        return (QueryBuilder3) dispatch(223387, Boolean.valueOf(z));
    }

    @Override // app.core.QueryBuilder3
    public QueryBuilder3 setCached(boolean z) {
        return (QueryBuilder3) dispatch(249767, Boolean.valueOf(z));
    }

    @Override // app.core.QueryBuilder3
    public QueryBuilder3 withValue(String str) {
        return (QueryBuilder3) dispatch(348838, str);
    }

    @Override // app.core.QueryBuilder3
    public QueryBuilder3 withPath(String str) {
        return (QueryBuilder3) dispatch(65924, str);
    }

    public QueryBuilder4(TrackFormat trackFormat) {
        withValue(trackFormat.getMimeType());
        withPath(trackFormat.getLanguage());
        setSecure(trackFormat.isReady());
        setCached(trackFormat.isEnabled());
    }

    public QueryBuilder4() {
    }
}
