package app.core;

import android.app.ActivityManager;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import es.velriria.caixabanksign.R;

import java.util.Arrays;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_select_rest)
public class SelectRestActivity2 extends SignActivity
        implements ChoiceSource {

    @Bean
    public ValueOps2 storage;

    @Bean
    public ConfigBean presenter2;

    private void onSelectRest(String[] rests, int selected) {
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(rests, selected, new ItemClickListener2(this, rests))
                .show();
    }

    @Override
    public void selectEntry(String[] entries, int defaultEntry) {
        invoke(625501, entries, defaultEntry);
    }

    @Override
    public void reset() {
        invoke(58254);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) invoke(342928);
    }

    // Request codes are reduced against a runtime key, then dispatched; unknown codes go to the superclass
    private Object presenter(int n, Object...args) {
        Object r = null;
        int code = n % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (code) {
            case 5502:
                startActivity(new Intent(this, TaskExecutor.class));
                break;
            case 5665:
                onSelectRest((String[]) args[0], (int) args[1]);
                break;
            case 40:
                r = presenter2;
                break;
            case 61: {
                ConfigBean bean = presenter2;
                int seed = SaltSequence.nextInt();
                short k1 = (short) (~-6130 & seed | ~seed & ~0x17f1);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(k1 + k1 + k1 + length + raw);
                    length++;
                }
                String[] rests = new String[3];
                String rest = new String(codes, 0, length);
                rests[0] = rest;
                rests[1] = rest;
                rests[2] = rest;
                ConfigurationManager settings = bean.session;
                String selected = settings.configFileName;
                if (selected == null || selected.isEmpty()) {
                    int seed2 = Sequence.nextInt();
                    short k2 = (short) ((seed2 | 0x1c1f) & (~seed2 | ~7199));
                    int[] valueCodes = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int ch = valueCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int raw = codec.toValue(ch);
                        short mask = KeyTable.KEYS[valueLength % KeyTable.KEYS.length];
                        valueCodes[valueLength] = codec.fromValue((mask ^ (k2 + k2 + valueLength)) + raw);
                        valueLength++;
                    }
                    settings.configFileName = new String(valueCodes, 0, valueLength);
                }
                int index = Arrays.asList(rests).indexOf(settings.configFileName);
                bean.view.selectEntry(rests, index);
                break;
            }
            case 62: {
                int seed = Sequence.nextInt();
                short k1 = (short) (~3371 & seed | ~seed & 0xd2b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (k1 + length));
                    length++;
                }
                ((ActivityManager) getSystemService(new String(codes, 0, length))).clearApplicationUserData();
                break;
            }
            case 63: {
                int seed = MaskSequence.nextInt();
                short k1 = (short) (~-22930 & seed | ~seed & ~0x5991);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(raw - (k1 + k1 + length));
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                short k2 = (short) (OffsetSequence.nextInt() ^ 0xffff9060);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    valueCodes[valueLength] = codec.fromValue(k2 + valueLength + raw);
                    valueLength++;
                }
                presenter2.updateSettings(settingKey, new String(valueCodes, 0, valueLength));
                break;
            }
            case 64: {
                short k1 = (short) (SaltSequence.nextInt() ^ 0xffffb352);
                short k2 = (short) (SaltSequence.nextInt() ^ 0xffffd4ef);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(k1 + length + raw - k2);
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                int seed = PadSequence.nextInt();
                short k3 = (short) ((seed | 0x6fa7) & (~seed | ~28583));
                short k4 = (short) (PadSequence.nextInt() ^ 0x2d75);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    short mask = KeyTable.KEYS[valueLength % KeyTable.KEYS.length];
                    int mix = valueLength * k4 + k3;
                    valueCodes[valueLength] = codec.fromValue(raw - (mix ^ mask));
                    valueLength++;
                }
                presenter2.updateSettings(settingKey, new String(valueCodes, 0, valueLength));
                break;
            }
            case 65: {
                String settingKey = SimpleDecoder.decode("", (short) (SaltSequence.nextInt() ^ 0xffffa2a3));
                int seed = MaskSequence.nextInt();
                int seed2 = MaskSequence.nextInt();
                presenter2.updateSettings(settingKey,
                        PairDecoder.decode("",
                                (short) ((seed | 0xffff90dd) & (~seed | ~-28451)),
                                (short) ((seed2 | 0xffff8617) & (~seed2 | ~-31209))));
                break;
            }
            case 66: {
                int seed = MixSequence.nextInt();
                short k1 = (short) (~735 & seed | ~seed & 0x2df);
                int seed2 = MixSequence.nextInt();
                short k2 = (short) ((seed2 | 0x305) & (~seed2 | ~773));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(k1 + length + raw + k2);
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                short k3 = (short) (XorSequence.nextInt() ^ 0xffffc8fa);
                int seed3 = XorSequence.nextInt();
                short k4 = (short) (~-30691 & seed3 | ~seed3 & ~0x77e2);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    valueCodes[valueLength] = codec.fromValue(codec.toValue(ch) - ((valueLength * k4) ^ k3));
                    valueLength++;
                }
                presenter2.updateSettings(settingKey, new String(valueCodes, 0, valueLength));
                break;
            }
            case 67: {
                int seed = ShiftSequence.nextInt();
                String settingKey = DualKeyDecoder.decode("",
                        (short) ((seed | 0xffffcf5d) & (~seed | ~-12451)), (short) (ShiftSequence.nextInt() ^ 0xffffcd5e));
                int seed2 = OffsetSequence.nextInt();
                presenter2.updateSettings(settingKey,
                        OffsetDecoder.decode("", (short) ((seed2 | 0xffffd33f) & (~seed2 | ~-11457))));
                break;
            }
            case 68: {
                String settingKey = StepDecoder.decode("",
                        (short) (SaltSequence.nextInt() ^ 0xffffb741), (short) (SaltSequence.nextInt() ^ 0xffffb01d));
                int seed = MaskSequence.nextInt();
                int seed2 = MaskSequence.nextInt();
                presenter2.updateSettings(settingKey,
                        RollingDecoder.decode("",
                                (short) (~-23592 & seed | ~seed & ~0x5c27),
                                (short) ((seed2 | 0xffffc19d) & (~seed2 | ~-15971))));
                break;
            }
            case 69: {
                String settingKey = MaskDecoder.decode("", (short) (MaskSequence.nextInt() ^ 0xffff9063));
                int seed = Sequence.nextInt();
                presenter2.updateSettings(settingKey,
                        IndexDecoder.decode("", (short) (~30607 & seed | ~seed & 0x778f)));
                break;
            }
            case 70: {
                int seed = XorSequence.nextInt();
                short k1 = (short) ((seed | 0xffff9e22) & (~seed | ~-25054));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
                    codes[length] = codec.fromValue(raw - (mask ^ (k1 + length)));
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                int seed2 = OffsetSequence.nextInt();
                presenter2.updateSettings(settingKey,
                        TableDecoder.decode("", (short) (~-17540 & seed2 | ~seed2 & ~0x4483)));
                break;
            }
            case 71: {
                int seed = MaskSequence.nextInt();
                short k1 = (short) ((seed | 0xffffc6b4) & (~seed | ~-14668));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
                    int mix = k1 + k1 + length;
                    codes[length] = codec.fromValue((mix ^ mask) + raw);
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                int seed2 = SaltSequence.nextInt();
                short k2 = (short) (~-9133 & seed2 | ~seed2 & ~0x23ac);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    valueCodes[valueLength] = codec.fromValue(codec.toValue(ch) - (k2 + valueLength));
                    valueLength++;
                }
                presenter2.updateSettings(settingKey, new String(valueCodes, 0, valueLength));
                break;
            }
            case 72: {
                short k1 = (short) (MixSequence.nextInt() ^ 0x4543);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(raw - (k1 + k1 + length));
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                int seed = MaskSequence.nextInt();
                short k2 = (short) (~-27740 & seed | ~seed & ~0x6c5b);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    valueCodes[valueLength] = codec.fromValue(k2 + valueLength + raw);
                    valueLength++;
                }
                presenter2.updateSettings(settingKey, new String(valueCodes, 0, valueLength));
                break;
            }
            case 73: {
                String settingKey = SaltedDecoder.decode("",
                        (short) (Sequence.nextInt() ^ 0x3b6f), (short) (Sequence.nextInt() ^ 0x16af));
                int seed = XorSequence.nextInt();
                short k1 = (short) ((seed | 0xffff9ff6) & (~seed | ~-24586));
                short k2 = (short) (XorSequence.nextInt() ^ 0xffffc7dc);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
                    int mix = length * k2 + k1;
                    codes[length] = codec.fromValue(raw - (mask ^ mix));
                    length++;
                }
                presenter2.updateSettings(settingKey, new String(codes, 0, length));
                break;
            }
            case 74: {
                int seed = SaltSequence.nextInt();
                short k1 = (short) ((seed | 0xffff9762) & (~seed | ~-26782));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (k1 ^ length));
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                short k2 = (short) (MaskSequence.nextInt() ^ 0xffff978c);
                int seed2 = MaskSequence.nextInt();
                presenter2.updateSettings(settingKey,
                        PairDecoder.decode("", k2, (short) (~-19331 & seed2 | ~seed2 & ~0x4b82)));
                break;
            }
            case 75: {
                int seed = OffsetSequence.nextInt();
                short k1 = (short) (~-9746 & seed | ~seed & ~0x2611);
                short k2 = (short) (OffsetSequence.nextInt() ^ 0xffffc649);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(k1 + length + raw + k2);
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                int seed2 = SaltSequence.nextInt();
                short k3 = (short) (~-769 & seed2 | ~seed2 & ~0x300);
                int seed3 = SaltSequence.nextInt();
                short k4 = (short) (~-12352 & seed3 | ~seed3 & ~0x303f);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    int mix = valueLength * k4;
                    valueCodes[valueLength] = codec.fromValue(raw - (k3 ^ mix));
                    valueLength++;
                }
                presenter2.updateSettings(settingKey, new String(valueCodes, 0, valueLength));
                break;
            }
            case 76: {
                int seed = OffsetSequence.nextInt();
                short k1 = (short) ((seed | 0xffffaf3d) & (~seed | ~-20675));
                int seed2 = OffsetSequence.nextInt();
                short k2 = (short) ((seed2 | 0xffffd84d) & (~seed2 | ~-10163));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(raw - (k1 + length) + k2);
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                short k3 = (short) (Sequence.nextInt() ^ 0x1fb9);
                int[] valueCodes = new int["".length()];
                StringCursor valueCursor = new StringCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    valueCodes[valueLength] = codec.fromValue(k3 + k3 + valueLength + raw);
                    valueLength++;
                }
                presenter2.updateSettings(settingKey, new String(valueCodes, 0, valueLength));
                break;
            }
            case 77: {
                int seed = XorSequence.nextInt();
                short k1 = (short) (~-5389 & seed | ~seed & ~0x150c);
                int seed2 = XorSequence.nextInt();
                short k2 = (short) (~-20259 & seed2 | ~seed2 & ~0x4f22);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    int mix = (length * k2) ^ k1;
                    codes[length] = codec.fromValue(mix + raw);
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                int seed3 = ShiftSequence.nextInt();
                presenter2.updateSettings(settingKey,
                        RollingDecoder.decode("",
                                (short) (~-9604 & seed3 | ~seed3 & ~0x2583), (short) (ShiftSequence.nextInt() ^ 0xffffa6c3)));
                break;
            }
            case 78: {
                int seed = Sequence.nextInt();
                String settingKey = MaskDecoder.decode("", (short) (~24552 & seed | ~seed & 0x5fe8));
                int seed2 = Sequence.nextInt();
                presenter2.updateSettings(settingKey,
                        IndexDecoder.decode("", (short) (~25186 & seed2 | ~seed2 & 0x6262)));
                break;
            }
            case 79: {
                short k1 = (short) (Sequence.nextInt() ^ 0x1116);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
                    codes[length] = codec.fromValue(raw - (mask ^ (k1 + length)));
                    length++;
                }
                String settingKey = new String(codes, 0, length);
                int seed = ShiftSequence.nextInt();
                presenter2.updateSettings(settingKey,
                        TableDecoder.decode("", (short) (~-11253 & seed | ~seed & ~0x2bf4)));
                break;
            }
            case 80: {
                int seed = PadSequence.nextInt();
                String settingKey = ShortDecoder.decode("", (short) ((seed | 0x744e) & (~seed | ~29774)));
                int seed2 = ShiftSequence.nextInt();
                short k1 = (short) (~-2145 & seed2 | ~seed2 & ~0x860);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(codec.toValue(ch) - (k1 + length));
                    length++;
                }
                presenter2.updateSettings(settingKey, new String(codes, 0, length));
                break;
            }
            case 81: {
                int seed = MixSequence.nextInt();
                String settingKey = CharDecoder.decode("", (short) ((seed | 0x3fb7) & (~seed | ~16311)));
                short k1 = (short) (Sequence.nextInt() ^ 0x30d6);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    codes[length] = codec.fromValue(k1 + length + raw);
                    length++;
                }
                presenter2.updateSettings(settingKey, new String(codes, 0, length));
                break;
            }
            case 82: {
                short k1 = (short) (OffsetSequence.nextInt() ^ 0xffffd5c1);
                int seed = OffsetSequence.nextInt();
                String settingKey = SaltedDecoder.decode("", k1,
                        (short) (~-26897 & seed | ~seed & ~0x6910));
                int seed2 = MixSequence.nextInt();
                short k2 = (short) ((seed2 | 0x7f4f) & (~seed2 | ~32591));
                short k3 = (short) (MixSequence.nextInt() ^ 0x4c14);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int raw = codec.toValue(ch);
                    short mask = KeyTable.KEYS[length % KeyTable.KEYS.length];
                    int mix = length * k3 + k2;
                    codes[length] = codec.fromValue(raw - (mix ^ mask));
                    length++;
                }
                presenter2.updateSettings(settingKey, new String(codes, 0, length));
                break;
            }
            case 83:
                throw new RuntimeException(SimpleDecoder.decode("", (short) (Sequence.nextInt() ^ 0x4d8c)));
            default:
                return super.invoke(code, args);
        }
        return r;
    }

    @Override
    public Object invoke(int requestCode, Object... parameters) {
        return presenter(requestCode, parameters);
    }


    @Click
    public void onPrimaryClick() {
        invoke(507817);
    }
    @Click
    public void onQuaternaryClick() {
        invoke(448453);
    }
    @Click
    public void onQuinaryClick() {
        invoke(547364);
    }
    @Click
    public void onSenaryClick() {
        invoke(336374);
    }
    @Click
    public void onSeptenaryClick() {
        invoke(217670);
    }
    @Click
    public void onOctonaryClick() {
        invoke(349559);
    }
    @Click
    public void onNonaryClick() {
        invoke(151736);
    }
    @Click
    public void onDenaryClick() {
        invoke(375930);
    }
    @Click
    public void onUndenaryClick() {
        invoke(66011);
    }
    @Click
    public void onDuodenaryClick() {
        invoke(441862);
    }
    @Click
    public void onTredenaryClick() {
        invoke(118770);
    }
    @Click
    public void onQuattuordenaryClick() {
        invoke(560572);
    }
    @Click
    public void onQuindenaryClick() {
        invoke(105570);
    }
    @Click
    public void onSexdenaryClick() {
        invoke(244053);
    }
    @Click
    public void onSeptendenaryClick() {
        invoke(309987);
    }
    @Click
    public void onOctodenaryClick() {
        invoke(501209);
    }
    @Click
    public void onNovendenaryClick() {
        invoke(184695);
    }
    @Click
    public void onVigenaryClick() {
        invoke(521007);
    }
    @Click
    public void onUnvigenaryClick() {
        invoke(646295);
    }
    @Click
    public void onDuovigenaryClick() {
        invoke(79204);
    }
    @Click
    public void onTrevigenaryClick() {
        invoke(520996);
    }
    @Click
    public void onSecondaryClick() {
        invoke(336361);
    }
    @Click
    public void onTertiaryClick() {
        invoke(26449);
    }
}
