/*
 * Shows a three-page introduction in a ViewPager with a row of dot indicators, then moves on to
 * the main screen. Each lifecycle callback, click handler and page listener forwards to route with
 * a fixed code. route reduces that code modulo a DispatchSeed-derived value to pick a handler and
 * sends unhandled keys to the superclass's invoke. onPostCreate builds the dots and reads from the
 * launching intent whether skipping is allowed. Page changes update the dots, currentPage, and
 * which of the next control, ready button and bottom text are visible.
 */
package app.core;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_overview)
public class OverviewActivity extends SignActivity implements OverviewView, ViewPager.OnPageChangeListener, Dispatcher4 {

    @ViewById(R.id.overviewViewPager)
    public ViewPager viewPager;

    @ViewById(R.id.dotsLinearLayout)
    public LinearLayout dotsLayout;

    @ViewById(R.id.nextRelativeLayout)
    public RelativeLayout nextLayout;

    @ViewById(R.id.omitCustomTextView)
    public ImageView omitButton;

    @ViewById(R.id.readyCustomButtonRipple)
    public RippleButton readyButton;

    @ViewById(R.id.bottomText)
    public HtmlFontTextView bottomText;

    @Bean
    public StartupBean controller;

    /**
     * Holds only the last dot created. The row itself is read back from dotsLayout by child index.
     */
    public RadioButton dotButton;
    /**
     * Must match both the pager's page count and the number of dots added, so page indices run
     * from 0 to 2.
     */
    public static final int PAGE_COUNT = 3;
    /**
     * Written by the page-setting handler and incremented by the next handler before the pager is
     * moved.
     */
    public int currentPage;
    /**
     * Read from a boolean intent extra with default false, then copied to controller.
     */
    public boolean omitAllowed;
    /**
     * Set when the plugin starts, just before this view is attached to pageState.
     */
    public boolean pluginStarted;

    @Bean
    public StartupBean pageState;

    // Reduces the call code to a handler key; keys not handled here go to the superclass.
    private Object route(int code, Object... args) {
        // Only the controller case returns a value; every other handled case returns null.
        StartupBean result = null;
        int key = code % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 40:
                result = controller;
                break;
            case 61:
                // The page is set first, updating dots and buttons, and then the pager is moved to
                // the same index.
                setPage(++currentPage);
                viewPager.setCurrentItem(currentPage);
                break;
            case 62:
                openNextScreen();
                break;
            case 63: {
                int toPage = (Integer) args[0];
                // Every dot is cleared and disabled so only the chosen one shows as checked and
                // none can be tapped; this expects PAGE_COUNT children.
                if (dotsLayout != null) {
                    for (int i = 0; i < PAGE_COUNT; i++) {
                        RadioButton dot = (RadioButton) dotsLayout.getChildAt(i);
                        dot.setChecked(false);
                        dot.setEnabled(false);
                    }
                    ((RadioButton) dotsLayout.getChildAt(toPage)).setChecked(true);
                }
                currentPage = toPage;
                // On the last page the next control is hidden and the ready button shown. The
                // break skips the rules for the other pages.
                if (currentPage == 2) {
                    if (nextLayout != null) {
                        nextLayout.setVisibility(View.INVISIBLE);
                    }
                    if (nextLayout != null) {
                        readyButton.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // The bottom text is shown only on the first page and removed from layout on the
                // middle one.
                if (currentPage == 0) {
                    bottomText.setVisibility(View.VISIBLE);
                } else {
                    bottomText.setVisibility(View.GONE);
                }
                if (nextLayout != null) {
                    nextLayout.setVisibility(View.VISIBLE);
                }
                if (readyButton != null) {
                    readyButton.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 65:
                // When skipping is not allowed, back behaves normally; when it is, back acts like
                // skipping to the next screen.
                if (!omitAllowed) {
                    super.onBackPressed();
                    break;
                }
                openNextScreen();
                break;
            case 66: {
                super.onPostCreate((Bundle) args[0]);
                for (int i = 0; i < PAGE_COUNT; i++) {
                    dotButton = new RadioButton(this);
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.component_custom_pager_item);
                    dotButton.setButtonDrawable(ContextCompat.getDrawable(this, android.R.color.transparent));
                    dotButton.setBackground(drawable);
                    dotButton.setChecked(false);
                    dotButton.setEnabled(false);
                    // Dots are 6 dp with 4 dp margins, converted to pixels and truncated. Example:
                    // density 1.5 gives 9 px dots and 6 px margins.
                    float density = getResources().getDisplayMetrics().density;
                    int size = (int) (6.0F * density);
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(size, size);
                    int margin = (int) (density * 4.0F);
                    params.setMargins(margin, margin, margin, margin);
                    dotButton.setLayoutParams(params);
                    dotsLayout.addView(dotButton);
                }
                // Page 0 is set only after every dot exists, because the page handler reads the
                // dots by index.
                setPage(0);
                Intent intent = getIntent();
                int seed = StringSeed.value();
                omitAllowed = intent.getBooleanExtra(StringDecoder.decode("",
                        (short) (~-26203 & seed | ~seed & ~0x665a)), false);
                controller.omitAllowed = omitAllowed;
                omitButton.setOnClickListener(new OmitClickListener(this));
                setLightStatusBar();
                break;
            }
            case 3456:
                // Scroll state changes need no handling.
                break;
            case 3457:
                // Scroll offsets need no handling.
                break;
            case 3458:
                setPage((Integer) args[0]);
                break;
            case 5294:
                pluginStarted = true;
                pageState.attachView(this);
                break;
            case 5844:
                // MainActivity is started and this activity finished, so back does not return to
                // the overview.
                MainActivity.from(this).start();
                finish();
                break;
            case 6265: {
                int seed = CipherSeed.value();
                short offset = (short) ((seed | 0x5751) & (~seed | ~22353));
                short step = (short) (CipherSeed.value() ^ 0x711a);
                // Decodes the embedded key text.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int charCode = mapper.toCode(cp);
                    short[] keys = KeyTable.keys;
                    codes[count] = mapper.fromCode(charCode - (keys[count % keys.length] ^ count * step + offset));
                    count++;
                }
                // Stores true under a preference key built by PreferenceKeys from the decoded
                // text, then starts MainActivity without finishing this activity.
                PackageChecker.putBoolean(this, PreferenceKeys.get(this, new String(codes, 0, count)), true);
                MainActivity.from(this).start();
                break;
            }
            default:
                // The superclass receives the reduced key, not the original code.
                return super.invoke(key, args);
        }
        return result;
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        // Casts whatever route returns for this code; only the controller case returns non-null.
        return (SecurityAlertPresenter) route(329740);
    }

    @Override
    public void onPluginStart() {
        route(170144);
    }

    @Override
    public void openNextScreen() {
        route(45408);
    }

    @Override
    public void completeOverview() {
        route(26047);
    }

    @Override
    public void onBackPressed() {
        route(112163);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        route(613308, savedInstanceState);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        route(590323, i, v, i1);
    }

    @Override
    public void onPageSelected(int position) {
        route(174902, position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        route(201276, i);
    }

    @Click
    public void onNextClicked() {
        route(646273);
    }

    @Click
    public void onOmitClicked() {
        route(19844);
    }

    public void setPage(final int toPage) {
        // setPage routes too, so handlers that change the page re-enter route.
        route(507801, toPage);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return route(opcode, args);
    }

}
