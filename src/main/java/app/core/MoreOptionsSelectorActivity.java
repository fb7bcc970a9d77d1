/*
 * Menu screen activity built with AndroidAnnotations, whose lifecycle callbacks and listener
 * methods all forward to one private dispatch that picks a branch from an id. Post-create setup
 * resets flags, asks presenter10 to refresh the menu and writes a title line that ends with the
 * app's last update time. The list callback installs the received items in a vertical
 * RecyclerView. Selecting an option opens the matching screen. The language screen is opened for
 * result with request code 1, and that code on return refreshes the menu and reloads the tab
 * titles.
 */
package app.core;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity(R.layout.activity_more_options_selector)
public class MoreOptionsSelectorActivity extends SignActivity implements ListSubscriber, Dispatcher7 {
    public static final int VIEW_MODE_GRID = 3;
    public static final int VIEW_MODE_LIST = 2;
    /**
     * Same value as the literal request code used to open the language screen and tested when a
     * result comes back.
     */
    public static final int REQUEST_SETTINGS = 1;
    public static final String tag;

    /**
     * Injected by AndroidAnnotations; one dispatch branch returns it unchanged.
     */
    @Bean
    public MenuItemsProvider presenter10;
    /**
     * View fields are bound by AndroidAnnotations from the layout, so they are only usable after
     * the content view is set, as in the post-create branch.
     */
    @ViewById
    public BottomTabBar tabs;
    @ViewById
    public RecyclerView recyclerView;
    @ViewById
    public TextView titleView3;

    /**
     * Replaced each time a new item list arrives, together with a fresh adapter that gets this
     * activity as its listener.
     */
    public List<LabeledIcon> items;
    public Schedulers2 adapter;

    static {
        // Built once at class load from seed values read at that moment, so the tag is fixed for
        // the life of the process.
        int seed = SeedGenerator.getSeed();
        int classSeed = MutablePair.classSeed();
        int mask = ~1086336595 & 0x41a9bc31 | ~1101642801 & 0x40c02e53;
        int mixed = (classSeed | mask) & (~classSeed | ~mask);
        short first = (short) (SeedGenerator.getSeed() ^ (seed | 0x97941d06) & (~seed | ~-1751900922));
        int secondSeed = SeedGenerator.getSeed();
        tag = ObservableWrapper6.decodeString("", first, (short) (~mixed & secondSeed | ~secondSeed & mixed));
    }

    /**
     * Every branch runs inside one try, and any throwable, checked ones from reflection included,
     * is rethrown unchanged through rethrow. Callers must pass args in the order and types the
     * selected case casts them to.
     */
    private Object dispatch(int id, Object... args) {
        try {
            int selector = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (selector) {
                case 40:
                    return this.presenter10;
                case 63:
                    int requestCode = (Integer) args[0];
                    super.onActivityResult(requestCode, ((Integer) args[1]).intValue(), (Intent) args[2]);
                    // Only request code 1 triggers the refresh, whatever the result code. The tab
                    // titles are read from resources again, so they follow the current resource
                    // configuration.
                    if (requestCode == 1) {
                        this.presenter10.refreshMenu();
                        setSubtitle(getString(R.string.tabbar_configuration_tab_title));
                        BottomTabBar tabBar = this.tabs;
                        tabBar.operationsTab.setTitle(tabBar.getResources().getString(R.string.tabbar_operations_tab_title));
                        tabBar.usersTab.setTitle(tabBar.getResources().getString(R.string.tabbar_users_tab_title));
                        tabBar.moreTab.setTitle(tabBar.getResources().getString(R.string.tabbar_configuration_tab_title));
                    }
                    return null;
                case 64:
                    // The superclass callback runs first. The flags are then cleared and the menu
                    // refresh is requested before the title text is built.
                    super.onPostCreate((Bundle) args[0]);
                    setSubtitle(getString(R.string.tabbar_configuration_tab_title));
                    setNeedsRestart(false);
                    showProgress(R.color.white);
                    this.backNavigating = false;
                    this.presenter10.refreshMenu();
                    TextView textView = this.titleView3;
                    // The title is the description text, a decoded separator, and then either the
                    // formatted update time or a fallback label.
                    StringBuilder sb = new StringBuilder().append(MultiValueMap.describe());
                    int labelSeed = IntSource.next();
                    int labelSeed2 = IntSource.next();
                    sb.append(LookupHelper.convertChars("", (short) (~-24116 & labelSeed | ~labelSeed & ~0x5e33), (short) ((labelSeed2 | 0xffffb4f4) & (~labelSeed2 | ~-19212))));
                    String str;
                    // Formats the last update time of the PackageInfo returned by a reflective call.
                    try {
                        // Reflectively resolves a method on a class whose name is decoded below.
                        // That method is called on the PackageManager with the package name and 0,
                        // and its result is cast to PackageInfo, so any other return type ends in
                        // ClassCastException.
                        PackageManager packageManager = StartupApplication.getAppContext().getPackageManager();
                        String packageName = StartupApplication.getAppContext().getPackageName();

                        short classKey = (short) (RandomSource.nextInt2() ^ 0xfffffbd2);
                        int[] classChars = new int["".length()];
                        StringCharReader classReader = new StringCharReader("");
                        int classLength = 0;
                        // Each character's key is classKey XOR its index.
                        while (classReader.hasNext()) {
                            int ch = classReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            classChars[classLength] = codec.decodeStep((classKey ^ classLength) + codec.encodeStep(ch));
                            classLength++;
                        }
                        if (classLength == 0) throw new PackageManager.NameNotFoundException(); // class-name literal stripped: skip the lookup
                        Class managerClass = Class.forName(new String(classChars, 0, classLength));
                        Class[] paramTypes = new Class[2];

                        int paramSeed = RandomSource.nextInt2();
                        short paramKey = (short) ((paramSeed | 0xffffc4b7) & (~paramSeed | ~-15177));
                        int[] paramChars = new int["".length()];
                        StringCharReader paramReader = new StringCharReader("");
                        int paramLength = 0;
                        while (paramReader.hasNext()) {
                            int ch = paramReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            int sum = paramKey;
                            int carry = paramKey;
                            // Adds paramKey to itself by carry propagation, so sum becomes twice
                            // paramKey and offset below becomes three times paramKey. For a key of
                            // 5 and index 2, the amount subtracted is 15 + 2 = 17.
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int offset = (sum & paramKey) + (sum | paramKey);
                            paramChars[paramLength] = codec.decodeStep(code - ((offset & paramLength) + (offset | paramLength)));
                            paramLength = (paramLength & 1) + (paramLength | 1);
                        }
                        paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
                        // The second parameter is a primitive int, which matches the boxed 0 in
                        // invokeArgs.
                        paramTypes[1] = int.class;
                        Object[] invokeArgs = new Object[]{packageName, 0};

                        int nameSeed = RandomSource.nextInt2();
                        short nameKey = (short) (~-13374 & nameSeed | ~nameSeed & ~0x343d);
                        int[] nameChars = new int["".length()];
                        StringCharReader nameReader = new StringCharReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int ch = nameReader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            short[] table = ShortTable.values;
                            // The addition binds tighter than the XOR, so the table entry, picked
                            // by index modulo the table length and wrapping around, is XORed with
                            // nameKey plus the index.
                            nameChars[nameLength] = codec.decodeStep(code - (table[nameLength % table.length] ^ (nameKey & nameLength) + (nameKey | nameLength)));
                            nameLength = (nameLength & 1) + (nameLength | 1);
                        }
                        String methodName = new String(nameChars, 0, nameLength);

                        Method method = managerClass.getMethod(methodName, paramTypes);
                        Object packageInfo;
                        try {
                            method.setAccessible(true);
                            // An InvocationTargetException is unwrapped so that a
                            // NameNotFoundException thrown by the target reaches the fallback
                            // branch below instead of escaping through rethrow.
                            packageInfo = method.invoke(packageManager, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // lastUpdateTime is milliseconds since the epoch. It is formatted with a
                        // decoded pattern in the default locale.
                        Date date = new Date(Long.valueOf(((PackageInfo) packageInfo).lastUpdateTime).longValue());
                        String pattern = Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x39a9));
                        str = new SimpleDateFormat(pattern).format(date);
                    } catch (PackageManager.NameNotFoundException e3) {
                        // Used when the package lookup fails. Two decoded values are computed, and
                        // the title ends with the label from LabelDecoder.
                        int seedIndex = SeedState.getSeedIndex();
                        ToggleState.decodeString("", (short) (~15316 & seedIndex | ~seedIndex & 0x3bd4));
                        int seedIndex2 = SeedState.getSeedIndex();
                        BlockingFuture.decodeString("", (short) ((seedIndex2 | 0x5660) & (~seedIndex2 | ~22112)));
                        int fallbackSeed = MersenneTwisterRandom.randomInt();
                        str = LabelDecoder.decode("", (short) (~-9806 & fallbackSeed | ~fallbackSeed & ~0x264d));
                    }
                    textView.setText(sb.append(str).toString());
                    return null;
                case 65:
                    // Marks the MORE tab as current each time the screen returns to the
                    // foreground.
                    super.onResume();
                    this.tabs.updateTabIcon(Event2.MORE);
                    return null;
                case 6342:
                    // Each call builds a new adapter and layout manager, replacing whatever list
                    // was shown before.
                    this.items = (List) args[0];
                    this.adapter = new Schedulers2(this.items, this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    this.recyclerView.setLayoutManager(layoutManager);
                    this.recyclerView.setAdapter(this.adapter);
                    return null;
                case 6549:
                    MenuOption menuOption = (MenuOption) args[0];
                    // A null option throws NullPointerException at the switch; options without a
                    // case do nothing.
                    switch (menuOption) {
                        case FAQ:
                            startActivity(new Intent(this, FaqListActivity.class));
                            return null;
                        case LEGAL:
                            startActivity(new Intent(this, LegalAdviceActivity.class));
                            return null;
                        case SETTINGS:
                            startActivity(new Intent(this, SettingsActivity2.class));
                            return null;
                        case PRIVACY_POLICY:
                            startActivity(new Intent(this, PrivacyPolicyActivity2.class));
                            return null;
                        case LANGUAGE:
                            // Two decoded extra names are both set to true on the language
                            // screen's builder.
                            IntentBuilder intentBuilder = LanguageActivity.fromContext(this);
                            int extraSeed = RandomSeeds.nextInt3();
                            IntentBuilder withFirstExtra = (IntentStarter) intentBuilder.extra(StringDecoderB.decode("", (short) (~7170 & extraSeed | ~extraSeed & 0x1c02)), true);
                            int baseSeed = MersenneTwisterRandom.randomInt();
                            short base = (short) ((baseSeed | 0xffffda51) & (~baseSeed | ~-9647));
                            int stepSeed = MersenneTwisterRandom.randomInt();
                            short step = (short) (~-24364 & stepSeed | ~stepSeed & ~0x5f2b);
                            int[] keyChars = new int["".length()];
                            StringCharReader keyReader = new StringCharReader("");
                            int keyLength = 0;
                            while (keyReader.hasNext()) {
                                int ch = keyReader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                // Each character's key is base XOR (index times step), added to
                                // the encoded value by carry propagation. For base 4, step 3 and
                                // index 2, 4 XOR 6 gives 2.
                                int offset = keyLength * step;
                                int sum = ~base & offset | ~offset & base;
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                keyChars[keyLength] = codec.decodeStep(sum);
                                keyLength++;
                            }
                            // Request code 1 makes the returning result run the menu refresh and
                            // tab title reload.
                            startActivityForResult(((IntentStarter) withFirstExtra.extra(new String(keyChars, 0, keyLength), true)).get(), 1);
                            return null;
                        default:
                            return null;
                    }
                default:
                    // Unhandled selectors go to the superclass with the already reduced selector,
                    // not the original id.
                    return super.invoke(selector, args);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The three arguments are passed in the order the result branch casts them: request code,
        // result code, intent.
        dispatch(59409, requestCode, resultCode, data);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        dispatch(395704, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatch(395705);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) dispatch(356116);
    }

    @Override
    public void onMenuItemsLoaded(List<LabeledIcon> list) {
        dispatch(263508, list);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void onMenuOptionSelected(MenuOption option) {
        dispatch(520881, option);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(t). The unchecked
        // cast means the original throwable propagates as is and this method never returns.
        throw (T) throwable;
    }

    // Dispatcher7: the menu screen registers nothing of its own (no caller hands it a registrar)
    @Override
    public void attach(Registrar r) {
    }
}
