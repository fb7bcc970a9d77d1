/*
 * Screen that lists configuration options and opens the screen for the one the user picks. After
 * the base setup in onPostCreate, it reads up to four boolean Intent extras. It copies them onto
 * the injected EnrollmentOptions bean and builds a list of DrawableRequest rows from that bean.
 * The rows are shown in a vertical RecyclerView through a ConfigMechanismAdapter. Every override
 * funnels through activityDispatch by numeric id, and remainders it has no case for go to
 * super.invokeDispatch. The five string constants are filled once by the static block, each from a
 * random or seed source and a decoder.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity(R.layout.activity_config_mechanism_selector)
public class ConfigMechanismSelectorActivity extends SignActivity implements Dispatchable, Receiver {
    /**
     * This and the four constants below are assigned only in the static block at class load.
     */
    public static final String SUBTRACTED_TEXT;
    public static final String ADDED_TEXT;
    public static final String TOGGLED_TEXT;

    public static final String DECRYPTED_TEXT;

    public static final String DECODED_TEXT;
    /**
     * Injected by AndroidAnnotations; it must be in place before the setup case writes its flags
     * and reads its context and account store.
     */
    @Bean
    public EnrollmentOptions presenter8;
    /**
     * Bound from the layout by AndroidAnnotations; the setup case gives it a layout manager and an
     * adapter.
     */
    @ViewById
    public RecyclerView recyclerView;
    /**
     * Created in the setup case from the rows built there, with this activity passed in alongside
     * them.
     */
    public ConfigMechanismAdapter configMechanismAdapter;
    /**
     * Copied to officeMode on the bean; stays false unless its extra is present.
     */
    public boolean selectionFlagOne = false;
    /**
     * Defaults to true, so the email row is listed unless the launching Intent sets its extra to
     * false; copied to the bean's active flag.
     */
    public boolean showEmailOption = true;
    /**
     * Copied to the bean's locked flag; the office and ATM rows appear only when an extra sets
     * this true.
     */
    public boolean showBranchOptions = false;
    /**
     * Copied to the bean's third mode flag; stays false unless its extra is present.
     */
    public boolean selectionFlagTwo = false;

    // Routes the dispatch ids used by the overrides below to their bodies.
    private Object activityDispatch(int i, Object... args) {
        EnrollmentOptions result = null;
        // Same modulus scheme as the other dispatchers, so which case runs depends on
        // RandomSeeds.nextInt3().
        int i1 = i % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 40:
                // The only case that sets result; every other case that breaks returns null.
                result = this.presenter8;
                break;
            case 63: {
                // Base activity setup runs first, before any extras are read or views are touched.
                super.onPostCreate((Bundle) args[0]);
                Bundle extras = getIntent().getExtras();
                // With no extras the four flags keep their field defaults, and the bean and list
                // are still set up from them.
                if (extras != null) {
                    Intent intent = getIntent();
                    int i2 = SeedState.getSeedIndex();
                    // 0x1e2e is 7726, so this is i2 XOR 7726; the key for the first flag is
                    // decoded from it.
                    short s = (short) (~7726 & i2 | ~i2 & 0x1e2e);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i3 = 0;
                    while (reader.hasNext()) {
                        int i4 = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(i4);
                        codes[i3] = codec.decodeStep(codec.encodeStep(i4) - ((s | i3) & (~s | ~i3)));
                        i3++;
                    }
                    String str = new String(codes, 0, i3);
                    // Checking hasExtra first keeps the field default when the key is absent,
                    // since Bundle.getBoolean would return false; this matters for
                    // showEmailOption, which defaults to true.
                    if (intent.hasExtra(str)) {
                        this.selectionFlagOne = extras.getBoolean(str);
                    }
                    Intent intent1 = getIntent();
                    int i4 = SeedState.getSeedIndex();
                    // Equals i4 XOR 0x1556; s3 below scales the char position.
                    short s2 = (short) ((i4 | 0x1556) & (~i4 | ~5462));
                    short s3 = (short) (SeedState.getSeedIndex() ^ 0x1d8e);
                    int[] codes1 = new int["".length()];
                    StringCharReader reader1 = new StringCharReader("");
                    int i5 = 0;
                    while (reader1.hasNext()) {
                        int i6 = reader1.nextChar();
                        CodecBase codec = CodecBase.forCode(i6);
                        int code = codec.encodeStep(i6);
                        short[] table = DecodeTable.shifts;
                        short s4 = table[i5 % table.length];
                        // The two carry loops give i7 = 2*s2 + i5*s3, which is then XORed with a
                        // value from DecodeTable.shifts and added to code.
                        int i7 = s2;
                        int i8 = s2;
                        while (i8 != 0) {
                            int i9 = i7 ^ i8;
                            i8 = (i7 & i8) << 1;
                            i7 = i9;
                        }
                        int i9 = i5 * s3;
                        while (i9 != 0) {
                            int i10 = i7 ^ i9;
                            i9 = (i7 & i9) << 1;
                            i7 = i10;
                        }
                        codes1[i5] = codec.decodeStep(((s4 | i7) & (~s4 | ~i7)) + code);
                        i5 = (i5 & 1) + (i5 | 1);
                    }
                    String str2 = new String(codes1, 0, i5);
                    if (intent1.hasExtra(str2)) {
                        this.showEmailOption = extras.getBoolean(str2);
                    }
                    Intent intent2 = getIntent();
                    short s5 = (short) (KeySeed.next() ^ 0xffffcaa0);
                    int i6 = KeySeed.next();
                    short s6 = (short) ((i6 | 0xfffff097) & (~i6 | ~-3945));
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int i7 = 0;
                    while (reader2.hasNext()) {
                        int i8 = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(i8);
                        int code = codec.encodeStep(i8);
                        // With the two carry loops, the char becomes s5 + position + code + s6
                        // before CodecBase maps it back.
                        int i9 = s5 + i7;
                        while (code != 0) {
                            int i10 = i9 ^ code;
                            code = (i9 & code) << 1;
                            i9 = i10;
                        }
                        int i10 = s6;
                        while (i10 != 0) {
                            int i11 = i9 ^ i10;
                            i10 = (i9 & i10) << 1;
                            i9 = i11;
                        }
                        codes2[i7] = codec.decodeStep(i9);
                        i7 = (i7 & 1) + (i7 | 1);
                    }
                    String str3 = new String(codes2, 0, i7);
                    if (intent2.hasExtra(str3)) {
                        this.selectionFlagTwo = extras.getBoolean(str3);
                    }
                    Intent intent3 = getIntent();
                    int i8 = SeedState.getSeedIndex();
                    // Both masks are XORs with their constants (0x104c is 4172, 0x1b34 is 6964);
                    // s9 scales the position and s8 is XORed in.
                    short s8 = (short) (~4172 & i8 | ~i8 & 0x104c);
                    int i9 = SeedState.getSeedIndex();
                    short s9 = (short) (~6964 & i9 | ~i9 & 0x1b34);
                    int[] codes3 = new int["".length()];
                    StringCharReader reader3 = new StringCharReader("");
                    int i10 = 0;
                    while (reader3.hasNext()) {
                        int i11 = reader3.nextChar();
                        CodecBase codec = CodecBase.forCode(i11);
                        int code = codec.encodeStep(i11);
                        int i12 = i10 * s9;
                        codes3[i10] = codec.decodeStep(code - ((i12 | s8) & (~i12 | ~s8)));
                        i10++;
                    }
                    String str4 = new String(codes3, 0, i10);
                    if (intent3.hasExtra(str4)) {
                        this.showBranchOptions = extras.getBoolean(str4);
                    }
                }
                // Flags must reach the bean before the list is built, because the row choices
                // below read active and locked from it.
                this.presenter8.officeMode = this.selectionFlagOne;
                this.presenter8.active = this.showEmailOption;
                this.presenter8.bankiaMode = this.selectionFlagTwo;
                this.presenter8.locked = this.showBranchOptions;
                setSubtitle(getString(R.string.select_reenrollment_title));
                setNeedsRestart(true);
                EnrollmentOptions options = this.presenter8;
                List<DrawableRequest> arrayList = new ArrayList<>();
                // Optional first row, labelled from resources and carrying the active user from
                // the bean's account store.
                if (options.active) {
                    arrayList.add(new DrawableRequest(options.context.getString(R.string.reenrollment_options_correo), options.preferredAccountStore.getActiveUser(), OptionType.CORREO, R.drawable.ic_envelop));
                }
                // The row from EnrollmentOptions.getOptions is added on every pass, after the
                // optional email row. With no extras the list is this row plus the email row.
                arrayList.add(EnrollmentOptions.getOptions(options));
                // Office then ATM rows, both with a null second argument; they appear only when
                // locked is true.
                if (options.locked) {
                    arrayList.add(new DrawableRequest(options.context.getString(R.string.select_reenrollment_office), null, OptionType.OFFICE, R.drawable.ic_office));
                    arrayList.add(new DrawableRequest(options.context.getString(R.string.select_reenrollment_atm), null, OptionType.ATM, R.drawable.ic_atm));
                }
                this.configMechanismAdapter = new ConfigMechanismAdapter(arrayList, this);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                // 1 is RecyclerView.VERTICAL, giving a top-to-bottom list.
                linearLayoutManager.setOrientation(1);
                this.recyclerView.setLayoutManager(linearLayoutManager);
                this.recyclerView.setAdapter(this.configMechanismAdapter);
                break;
            }
            case 5304: {
                // Opens the advice screen with AdviceType.DEFAULT placed under a decoded extra
                // key.
                IntentBuilder builder = AdviceActivity2.helperOf(this);
                AdviceType adviceType = AdviceType.DEFAULT;
                int i2 = SeedState.getSeedIndex();
                short s = (short) ((i2 | 0x4852) & (~i2 | ~18514));
                int i3 = SeedState.getSeedIndex();
                short s1 = (short) (~17597 & i3 | ~i3 & 0x44bd);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i4 = 0;
                while (reader.hasNext()) {
                    int i5 = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(i5);
                    int code = codec.encodeStep(i5);
                    short[] table = DecodeTable.shifts;
                    // Java precedence makes this table value XOR (i4*s1 + s), and the result is
                    // subtracted from code.
                    codes[i4] = codec.decodeStep(code - (table[i4 % table.length] ^ i4 * s1 + s));
                    i4++;
                }
                ((ActivityForResultBuilder) builder.extra(new String(codes, 0, i4), adviceType)).start();
                break;
            }
            case 5732: {
                // Switching on a null OptionType throws NullPointerException; values with no case
                // start nothing.
                OptionType optionType = (OptionType) args[0];
                switch (optionType) {
                    case STANDARD:
                        // The auth screen is started with finish-on-start set; the other three
                        // options launch their screens without it.
                        UserAuthActivity.forContext(this).setFinishOnStart(true).start();
                        break;
                    case CORREO:
                        EmailConfigurationActivity.forContext(this).start();
                        break;
                    case OFFICE:
                        startActivity(new Intent(this, OfficeActivity.class));
                        break;
                    case ATM:
                        startActivity(new Intent(this, AtmActivity.class));
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                // Passes the reduced remainder i1 up, not the original id.
                return super.invokeDispatch(i1, args);
        }
        return result;
    }

    static {
        // (i1 | i) & (~i1 | ~i) on the next lines is i1 XOR i, so the key depends on two
        // consecutive MersenneTwisterRandom draws.
        int i = MersenneTwisterRandom.randomInt() ^ 0x682a58a3;
        int i1 = MersenneTwisterRandom.randomInt();
        DECRYPTED_TEXT = BooleanSingleWrapper.decryptString("", (short) ((i1 | i) & (~i1 | ~i)));
        int i2 = SeedState.getSeedIndex() ^ 0xa220150;
        int i3 = SeedState.getSeedIndex();
        DECODED_TEXT = BlockingFuture.decodeString("", (short) ((i3 | i2) & (~i3 | ~i2)));
        // The key is SeedStore.classSeed() XORed with a constant expression, then cut to 16 bits.
        short s = (short) (SeedStore.classSeed() ^ ((~1111959082 & 0x760384a8 | ~1979942056 & 0x4247262a) ^ 0xcbbb1232));
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i4 = 0;
        while (reader.hasNext()) {
            int i5 = reader.nextChar();
            CodecBase codec = CodecBase.forCode(i5);
            int code = codec.encodeStep(i5);
            // The carry loop below adds i4, so each char is shifted by 2*s plus its position.
            int i6 = s + s;
            int i7 = i4;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            codes[i4] = codec.decodeStep(code - i6);
            // Equals i4 + 1.
            i4 = (i4 & 1) + (i4 | 1);
        }
        SUBTRACTED_TEXT = new String(codes, 0, i4);
        int i5 = ~-1962602225 & 0x74fac9f2 | ~1962592754 & 0x8b05110f;
        int i6 = IntSource.next();
        short s1 = (short) ((i6 | i5) & (~i6 | ~i5));
        int[] codes2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int i7 = 0;
        while (reader2.hasNext()) {
            int i8 = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(i8);
            // (s1 & i7) + (s1 | i7) is s1 + i7, so the shift grows by one per char.
            codes2[i7] = codec.decodeStep((s1 & i7) + (s1 | i7) + codec.encodeStep(i8));
            int i9 = 1;
            // Adds 1 to i7, advancing the write position.
            while (i9 != 0) {
                int i10 = i7 ^ i9;
                i9 = (i7 & i9) << 1;
                i7 = i10;
            }
        }
        ADDED_TEXT = new String(codes2, 0, i7);
        int i8 = 0x169625e8 ^ 0x38f5a0e7;
        int i9 = 0x28f57ac7 ^ 0xd70af67e;
        // TOGGLED_TEXT takes two keys: s2 from RandomSource mixed with constants, and the short
        // built from the second RandomSource draw XORed with i9.
        short s2 = (short) (RandomSource.nextInt2() ^ (i8 | 0xd19c30e4) & (~i8 | ~-778293020));
        int i10 = RandomSource.nextInt2();
        TOGGLED_TEXT = ToggleState.decodeString("", s2, (short) (~i9 & i10 | ~i10 & i9));
    }

    @Override
    public void onPostCreate(@Nullable Bundle bundle) {
        // Each override below sends its fixed id and arguments to activityDispatch.
        activityDispatch(92379, bundle);
    }

    @Override
    public void onOptionSelected(OptionType optionType) {
        activityDispatch(65078, optionType);
    }

    @Override
    public SecurityAlertPresenter getPresenter() {
        // Whatever the dispatched case returns is cast to SecurityAlertPresenter.
        return (SecurityAlertPresenter) activityDispatch(204454, new Object[0]);
    }

    @Override
    public void flush() {
        activityDispatch(236094, new Object[0]);
    }

    @Override
    public Object invokeDispatch(int i, Object... args) {
        return activityDispatch(i, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch80(int id, Object... args) {
        return activityDispatch(id, args);
    }
}
