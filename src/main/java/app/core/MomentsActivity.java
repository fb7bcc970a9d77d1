package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import es.velriria.caixabanksign.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Screen that plays the sweet moments animation.
 */
@EActivity(R.layout.activity_sweet_moments)
public class MomentsActivity extends SignActivity implements ActionHost {

    @ViewById
    public LottieAnimationView animationView;
    
    @ViewById
    public ImageView imageView;

    @Bean
    public MotpOperationManager tracker;

    @Bean
    public ConfigurationManager config;

    @Bean
    public DispatchingBean sharedPrefs;

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);

        // saves today's date
        {
            int patternSeed = ClassKeyGenerator.getSeed();
            String datePattern = TokenDecoder.decode("",
                    (short) ((patternSeed | 0x32d) & (~patternSeed | ~813)));
            String dateToday = new SimpleDateFormat(datePattern).format(Calendar.getInstance().getTime());
            int keySeed = SeedGenerator.getSeed();
            int stepSeed = SeedGenerator.getSeed();
            PackageChecker.putString(this,
                    KeyDecoder.decode("", (short) (~-27754 & keySeed | ~keySeed & ~0x6c69),
                            (short) ((stepSeed | 0xffffaa35) & (~stepSeed | ~-21963))),
                    dateToday);
        }
        // set animation folder
        {
            LottieAnimationView view = animationView;
            int folderSeed = ClassKeyGenerator.getSeed();
            short folderKey = (short) (~6536 & folderSeed | ~folderSeed & 0x1988);
            short folderShift = (short) (ClassKeyGenerator.getSeed() ^ 0x5758);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int offset = folderKey + length;
                int sum = (offset & code) + (offset | code);
                int carry = folderShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                chars[length] = codec.decodeStep(sum);
                length++;
            }
            view.setImageAssetsFolder(new String(chars, 0, length));
            animationView.playAnimation();
        }
        // collect the intent extra and a fixed value, then hand the map on
        {
            HashMap map = new HashMap<>();
            Intent intent = getIntent();
            short extraKey = (short) (SeedGenerator.getSeed() ^ 0xfffffda2);
            short extraStep = (short) (SeedGenerator.getSeed() ^ 0xffffdc1f);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int step = length * extraStep;
                chars[length] = codec.decodeStep(code - ((step | extraKey) & (~step | ~extraKey)));
                length++;
            }
            String extraName = new String(chars, 0, length);
            if (intent.getStringExtra(extraName) != null) {
                String queryString = getIntent().getStringExtra(extraName);
                int keySeed = RandomSource.getSeed();
                int stepSeed = RandomSource.getSeed();
                map.put(EntryDecoder.decode("", (short) ((keySeed | 0xffffe0dd) & (~keySeed | ~-7971)),
                        (short) (~-18683 & stepSeed | ~stepSeed & ~0x48fa)), queryString);
            }

            short nameKey = (short) (ClassKeyGenerator.getSeed() ^ 0x30db);
            int[] nameChars = new int["".length()];
            StringCharReader nameReader = new StringCharReader("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int ch = nameReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int sum = (nameKey & nameKey) + (nameKey | nameKey) + nameLength;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                nameChars[nameLength] = codec.decodeStep(sum);
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            String parameterName = new String(nameChars, 0, nameLength);
            short valueKey = (short) (ClassKeyGenerator.getSeed() ^ 0x7671);
            int valueSeed = ClassKeyGenerator.getSeed();
            map.put(parameterName, ValueDecoder.decode("", valueKey,
                    (short) ((valueSeed | 0x30ba) & (~valueSeed | ~12474))));

            int eventSeed = SeedStore.getSeed();
            short eventKey = (short) (~-25383 & eventSeed | ~eventSeed & ~0x6326);
            int offsetSeed = SeedStore.getSeed();
            short eventOffset = (short) (~-11839 & offsetSeed | ~offsetSeed & ~0x2e3e);
            int[] eventChars = new int["".length()];
            StringCharReader eventReader = new StringCharReader("");
            int eventLength = 0;
            while (eventReader.hasNext()) {
                int ch = eventReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int sum = eventKey;
                int carry = eventLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                eventChars[eventLength] = codec.decodeStep(code - sum - eventOffset);
                eventLength++;
            }
            EnumConverter.storeMapping(new String(eventChars, 0, eventLength), map);
        }

    }

    @Click
    public void onShareClick() {
        ShareLauncher.launch(this);
    }

    @Click
    public void onCloseClick() {
        try {
            // saves the closing date and a flag
            int patternSeed = SeedStore.getSeed();
            short patternKey = (short) ((patternSeed | 0xffff99c1) & (~patternSeed | ~-26175));
            int[] patternChars = new int["".length()];
            StringCharReader patternReader = new StringCharReader("");
            int patternLength = 0;
            while (patternReader.hasNext()) {
                int ch = patternReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int offset = patternKey;
                int carry = patternKey;
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                int extra = patternKey;
                while (extra != 0) {
                    int partial = offset ^ extra;
                    extra = (offset & extra) << 1;
                    offset = partial;
                }
                patternChars[patternLength] = codec.decodeStep(
                        code - ((offset & patternLength) + (offset | patternLength)));
                patternLength = (patternLength & 1) + (patternLength | 1);
            }
            String datePattern = new String(patternChars, 0, patternLength);
            String dateToday = new SimpleDateFormat(datePattern).format(Calendar.getInstance().getTime());
            int dateKeySeed = RandomSeeds.nextInt3();
            PackageChecker.saveString(this,
                    StringDecoder.decode("", (short) (~9547 & dateKeySeed | ~dateKeySeed & 0x254b)), dateToday,
                    false);

            int flagSeed = SeedGenerator.getSeed();
            short flagKey = (short) ((flagSeed | 0xffff9ff8) & (~flagSeed | ~-24584));
            int[] flagChars = new int["".length()];
            StringCharReader flagReader = new StringCharReader("");
            int flagLength = 0;
            while (flagReader.hasNext()) {
                int ch = flagReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int doubled = (flagKey & flagKey) + (flagKey | flagKey);
                int sum = (doubled & flagKey) + (doubled | flagKey) + flagLength;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                flagChars[flagLength] = codec.decodeStep(sum);
                flagLength++;
            }
            PackageChecker.putBoolean(this, new String(flagChars, 0, flagLength), true);

            // starts the decoded intent, then closes the task
            int actionSeed = SeedStore.getSeed();
            short actionKey = (short) (~-26635 & actionSeed | ~actionSeed & ~0x680a);
            int[] actionChars = new int["".length()];
            StringCharReader actionReader = new StringCharReader("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
                int ch = actionReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                short[] table = KeyTable.values;
                short tableKey = table[actionLength % table.length];
                int sum = (actionKey & actionKey) + (actionKey | actionKey);
                int carry = actionLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                actionChars[actionLength] = codec.decodeStep((~sum & tableKey | ~tableKey & sum) + code);
                int step = 1;
                while (step != 0) {
                    int partial = actionLength ^ step;
                    step = (actionLength & step) << 1;
                    actionLength = partial;
                }
            }
            String action = new String(actionChars, 0, actionLength);
            Intent intent = new Intent(action);
            int uriSeed = IntSource.getSeed();
            short uriKey = (short) (~-15184 & uriSeed | ~uriSeed & ~0x3b4f);
            int[] uriChars = new int["".length()];
            StringCharReader uriReader = new StringCharReader("");
            int uriLength = 0;
            while (uriReader.hasNext()) {
                int ch = uriReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int sum = uriKey;
                int carry = uriLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                uriChars[uriLength] = codec.decodeStep(code - sum);
                int step = 1;
                while (step != 0) {
                    int partial = uriLength ^ step;
                    step = (uriLength & step) << 1;
                    uriLength = partial;
                }
            }
            intent.setData(Uri.parse(new String(uriChars, 0, uriLength)));
            // the store link's action literal was stripped: an empty action names no screen, so none is started
            if (!action.isEmpty()) {
                startActivity(intent);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                finishAndRemoveTask();
                // invokes a decoded static method with the argument 0
                int classSeed = SeedSequence.getSeed();
                String className = TextDecoder.decode("",
                        (short) ((classSeed | 0xffffe550) & (~classSeed | ~-6832)));
                // the class name literal was stripped: skip the call when it comes out empty
                if (className.isEmpty()) {
                    return;
                }
                Class<?> target = Class.forName(className);
                Class[] parameterTypes = {int.class};
                Object[] arguments = {0};
                int methodSeed = ClassKeyGenerator.getSeed();
                Method method = target.getDeclaredMethod(LabelDecoder.decode("",
                        (short) (~26065 & methodSeed | ~methodSeed & 0x65d1)), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(null, arguments);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            finish();
            int classKeySeed = SeedStore.getSeed();
            short classKey = (short) ((classKeySeed | 0xffffd9e5) & (~classKeySeed | ~-9755));
            int classOffsetSeed = SeedStore.getSeed();
            short classOffset = (short) (~-4889 & classOffsetSeed | ~classOffsetSeed & ~0x1318);
            int[] classChars = new int["".length()];
            StringCharReader classReader = new StringCharReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int ch = classReader.nextChar();
                CodecBase codec = CodecBase.forCode(ch);
                int code = codec.encodeStep(ch);
                int offset = classKey + classLength;
                classChars[classLength] = codec.decodeStep((offset & code) + (offset | code) - classOffset);
                classLength++;
            }
            // the class name literal was stripped: skip the call when it comes out empty
            if (classLength == 0) {
                return;
            }
            // invokes a decoded static method with the argument 0
            Class<?> target = Class.forName(new String(classChars, 0, classLength));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {0};
            int nameSeed = SeedSequence.getSeed();
            int nameStepSeed = SeedSequence.getSeed();
            Method method = target.getDeclaredMethod(NameDecoder.decode("",
                    (short) (~-29815 & nameSeed | ~nameSeed & ~0x7476),
                    (short) (~-20278 & nameStepSeed | ~nameStepSeed & ~0x4f35)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // keys are reduced modulo a value derived from a runtime seed
    @Override
    public Object invoke(int methodId, Object... args) {
        int index = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 61:
                onCloseClick();
                break;
            case 62:
                onShareClick();
                break;
            case 64:
                onPostCreate((Bundle) args[0]);
                break;
            default:
                return super.invoke(index, args);
        }
        return null;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
