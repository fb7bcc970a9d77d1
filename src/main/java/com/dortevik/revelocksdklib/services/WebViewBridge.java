package com.dortevik.revelocksdklib.services;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core._u1d7_8;
import app.core._u40d_2;
import app.core._u40f_10;
import app.core._u419_5;
import app.core._u42a_5;
import app.core.u13a1__10;
import app.core.u13a1u40f;
import app.core.u16a__10;
import app.core.u16du16d;
import app.core.u1d3u40d;
import app.core.u3beu4eae;
import app.core.u3c0u4eb2;
import app.core.u41au419;
import app.core.u42du3bd;
import app.core.u4eafu41a;
import app.core.u4eb1u40d;
import app.core.u5d8u16a;
import app.core.u5d9u419;

@Component
public class WebViewBridge implements SessionState.ValueListener, Lifecycle {

    public static final String DEFAULT_KEY;
    public static final String SECONDARY_KEY;
    public static final int MIN_SCAN_INTERVAL_MS = 250;
    public static final int RETRY_COUNT = 10;
    public static final int RETRY_DELAY_MS = 50;
    public ViewTreeObserver viewTreeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final Context context;
    public final TaskExecutor scheduler;
    public final SessionState registry;
    public final DeviceIdentifiers appInfo;
    public final SystemInfoProvider deviceInfo;
    public long lastScanTime = 0L;

    // Both keys are decoded once when the class loads.
    static {
        int firstMask = u1d3u40d.Ǖ() ^ 0xf45a1a39;
        int secondSeed = u13a1__10.Ǖ();
        int secondConst = 0x4760cb96 ^ 0x2f4aaa5d;
        int secondMask = (secondSeed | secondConst) & (~secondSeed | ~secondConst);
        int firstSeed = u41au419.Ǖ();
        int thirdSeed = u41au419.Ǖ();
        DEFAULT_KEY = u16du16d.ξ("",
                (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) (~secondMask & thirdSeed | ~thirdSeed & secondMask));
        int shiftSeed = _u40d_2.Ǖ();
        int shiftMask = ~974779178 & 0x303b8877 | ~809207927 & 0x3a19f32a;
        int offsetMask = 0x20ad8952 ^ 0x3c28d058 ^ 0x1c851687;
        short shift = (short) (u5d8u16a.Ǖ() ^ (~shiftMask & shiftSeed | ~shiftSeed & shiftMask));
        int offsetSeed = u5d8u16a.Ǖ();
        short offset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
        int[] chars = new int["".length()];
        u4eafu41a reader = new u4eafu41a("");
        int pos = 0;
        while (reader.ξǖ()) {
            int glyph = reader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(glyph);
            int sum = codec.я亱(glyph) - ((shift & pos) + (shift | pos));
            int addend = offset;
            while (addend != 0) {
                int carry = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = carry;
            }
            chars[pos] = codec.ך亱(sum);
            pos = (pos & 1) + (pos | 1);
        }
        SECONDARY_KEY = new String(chars, 0, pos);
    }

    @Inject
    public WebViewBridge(Context context, TaskExecutor scheduler,
                         SessionState registry, DeviceIdentifiers appInfo,
                         SystemInfoProvider deviceInfo) {
        this.context = context;
        this.scheduler = scheduler;
        this.registry = registry;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
    }

    // Entry points for the helper classes, which cannot reach the private members.
    public static void attachLayoutListener(WebViewBridge bridge) {
        bridge.attachLayoutListener();
    }

    public static void scheduleInjection(WebViewBridge bridge, Activity activity, int retries, int delay) {
        bridge.scheduleInjection(activity, retries, delay);
    }

    public static void onLayoutChanged(WebViewBridge bridge, View view, Activity activity) {
        bridge.onLayoutChanged(view, activity);
    }

    public static void pushEnvironment(WebViewBridge bridge, WebView view) {
        bridge.pushEnvironment(view);
    }

    private void attachLayoutListener() {
        try {
            Activity activity = this.findActivity();
            if (activity != null) {
                View decorView = activity.getWindow().getDecorView();
                View rootView = decorView.getRootView();
                ViewTreeObserver observer = rootView.getViewTreeObserver();
                this.viewTreeObserver = observer;

                if (viewTreeObserver.isAlive()) {
                    this.layoutListener = new LayoutListener(this, rootView, activity);
                    this.viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
                } else {
                    this.scheduler.postDelayed(100L, new AttachRetryTask(this));
                }
            }
        } catch (Exception ignored) {
        }
    }

    private Activity findActivity() {
        return this.context instanceof Activity ? (Activity) this.context : null;
    }

    private void onLayoutChanged(View view, Activity activity) {
        scheduleInjection(activity, 0, 0);
    }

    private void scheduleInjection(final Activity activity, final int retries, final int delay) {
        long now = System.currentTimeMillis();
        if (now - this.lastScanTime < MIN_SCAN_INTERVAL_MS) {
            return;
        }
        if (!this.injectIntoWebViews(activity)) {
            this.scheduler.submit(new ScanRetryTask(this, delay, retries, activity));
        }
    }

    private boolean injectIntoWebViews(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        View rootView = decorView.getRootView();

        boolean injected = false;
        if (rootView instanceof ViewGroup) {
            System.currentTimeMillis();
            List<WebView> webViews = this.findWebViews((ViewGroup) rootView);
            if (webViews != null) {
                int count = webViews.size();
            }
            System.currentTimeMillis();

            if (webViews != null && !webViews.isEmpty()) {
                for (WebView webView : webViews) {
                    this.addInterfaceAsync(webView);
                }
                this.lastScanTime = System.currentTimeMillis();
                injected = true;
            }
        }

        return injected;
    }

    private List<WebView> findWebViews(ViewGroup parent) {
        ArrayList<WebView> result = null;

        for (int n = 0; n < parent.getChildCount(); n = ((n | 1) + (n & 1))) {
            View child = parent.getChildAt(n);
            if (child instanceof WebView) {
                if (result == null) result = new ArrayList<>();
                result.add((WebView) child);
            } else if (child instanceof ViewGroup) {
                List<WebView> nested = findWebViews((ViewGroup) child);
                if (nested != null) {
                    if (result == null) result = new ArrayList<>();
                    result.addAll(nested);
                }
            }
        }

        return result;
    }

    private void addInterfaceAsync(final WebView webView) {
        Handler mainHandler = new Handler(this.context.getMainLooper());
        mainHandler.post(new AddInterfaceTask(this, webView));
    }

    private void pushEnvironment(WebView view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String data;
            try {
                data = this.getEnvironment();
            } catch (final JSONException e) {
                return;
            }

            String jsTemplate = _u42a_5.___133("", (short) (u5d8u16a.Ǖ() ^ 0x2ab));

            String js = String.format(jsTemplate, data);
            view.evaluateJavascript(js, new EnvironmentCallback(this));
        }
    }

    @Override
    public boolean start() {
        this.attachLayoutListener();
        this.registry.addValueListener(this);
        return true;
    }

    @JavascriptInterface
    public String getEnvironment() throws JSONException {
        JSONObject result = new JSONObject();
        int[] chars;
        u4eafu41a reader;
        int pos;

        String accessToken = this.registry.getAccessToken();
        result.put(u42du3bd._҇("", (short) (u4eb1u40d.Ǖ() ^ 0x66b1),
                (short) (u4eb1u40d.Ǖ() ^ 0x623e)), accessToken);

        String androidId = this.appInfo.getSettingId();
        int shiftSeed = u5d9u419.Ǖ();
        short shift = (short) ((shiftSeed | 0xffff85a7) & (~shiftSeed | ~-31321));
        int offsetSeed = u5d9u419.Ǖ();
        short offset = (short) ((offsetSeed | 0xffffa267) & (~offsetSeed | ~-23961));
        chars = new int["".length()];
        reader = new u4eafu41a("");
        pos = 0;
        while (reader.ξǖ()) {
            int glyph = reader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(glyph);
            chars[pos] = codec.ך亱(codec.я亱(glyph) - ((shift & pos) + (shift | pos)) - offset);
            pos++;
        }
        result.put(new String(chars, 0, pos), androidId);

        int propertySeed = _u40d_2.Ǖ();
        short propertyMask = (short) (~756 & propertySeed | ~propertySeed & 0x2f4);
        chars = new int["".length()];
        reader = new u4eafu41a("");
        pos = 0;
        while (reader.ξǖ()) {
            int glyph = reader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(glyph);
            int value = codec.я亱(glyph);
            int sum = propertyMask ^ pos;
            while (value != 0) {
                int carry = sum ^ value;
                value = (sum & value) << 1;
                sum = carry;
            }
            chars[pos] = codec.ך亱(sum);
            pos++;
        }
        String property = System.getProperty(new String(chars, 0, pos));
        int propertyKeySeed = _u40d_2.Ǖ();
        result.put(u16a__10.Џ("",
                (short) (~20877 & propertyKeySeed | ~propertyKeySeed & 0x518d)), property);

        String locale = this.deviceInfo.getLocale();
        short localeMask = (short) (u3beu4eae.Ǖ() ^ 0xffffa109);
        chars = new int["".length()];
        reader = new u4eafu41a("");
        pos = 0;
        while (reader.ξǖ()) {
            int glyph = reader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(glyph);
            int value = codec.я亱(glyph);
            short[] table = _u419_5.Ǖ;
            short tableEntry = table[pos % table.length];
            int mix = (localeMask & pos) + (localeMask | pos);
            chars[pos] = codec.ך亱(value - ((tableEntry | mix) & (~tableEntry | ~mix)));
            pos++;
        }
        result.put(new String(chars, 0, pos), locale);

        String cpuAbi = this.deviceInfo.getCpuAbi();
        short abiMask = (short) (u5d9u419.Ǖ() ^ 0xfffffa88);
        chars = new int["".length()];
        reader = new u4eafu41a("");
        pos = 0;
        while (reader.ξǖ()) {
            int glyph = reader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(glyph);
            int value = codec.я亱(glyph);
            int sum = (abiMask & abiMask) + (abiMask | abiMask);
            int addend = abiMask;
            while (addend != 0) {
                int carry = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = carry;
            }
            int index = pos;
            while (index != 0) {
                int carry = sum ^ index;
                index = (sum & index) << 1;
                sum = carry;
            }
            chars[pos] = codec.ך亱(sum + value);
            pos++;
        }
        result.put(new String(chars, 0, pos), cpuAbi);

        String packageName = this.deviceInfo.getPackageName();
        int packageSeed = u5d9u419.Ǖ();
        result.put(_u40f_10.Й("",
                (short) ((packageSeed | 0xffff82c0) & (~packageSeed | ~-32064))), packageName);

        int fixedKeySeed = u4eb1u40d.Ǖ();
        String fixedKey = u3c0u4eb2.Ǖ("", (short) ((fixedKeySeed | 0x1d51) & (~fixedKeySeed | ~7505)));
        int fixedValueSeed = u1d3u40d.Ǖ();
        result.put(fixedKey,
                _u1d7_8._҅("", (short) ((fixedValueSeed | 0xffffcdc9) & (~fixedValueSeed | ~-12855))));

        String osVersion = this.deviceInfo.getOsVersion();
        short versionMask = (short) (_u40d_2.Ǖ() ^ 0x7373);
        chars = new int["".length()];
        reader = new u4eafu41a("");
        pos = 0;
        while (reader.ξǖ()) {
            int glyph = reader.Ꭳǖ();
            u13a1u40f codec = u13a1u40f.Ǖ(glyph);
            int value = codec.я亱(glyph);
            int step = versionMask + pos;
            chars[pos] = codec.ך亱((step & value) + (step | value));
            pos = (pos & 1) + (pos | 1);
        }
        return result.put(new String(chars, 0, pos), osVersion).toString();
    }

    @Override
    public void onValueChanged(String key, String value) {
        Activity activity = this.findActivity();
        if (activity == null) {
            return;
        }
        scheduleInjection(activity, RETRY_COUNT, RETRY_DELAY_MS);
    }

    @Override
    public boolean stop() {
        if (this.viewTreeObserver != null && this.layoutListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                    && this.viewTreeObserver.isAlive()) {
                this.viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
                this.viewTreeObserver = null;
                this.layoutListener = null;
            }
        }
        this.registry.removeValueListener(this);
        return true;
    }
}
