package com.dortevik.revelocksdklib.services;

import android.os.Build;
import android.webkit.WebView;

import app.core.u13a1u40f;
import app.core.u41au419;
import app.core.u4eafu41a;

public class AddInterfaceTask implements Runnable {
    private final WebViewBridge outer;
    private final WebView webView;

    public AddInterfaceTask(WebViewBridge outer, WebView webView) {
        this.outer = outer;
        this.webView = webView;
    }

    @Override
    public void run() {
        if (this.webView.getSettings().getJavaScriptEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int baseSeed = u41au419.Ǖ();
            short base = (short) ((baseSeed | 0xffff9d8f) & (~baseSeed | ~-25201));
            int factorSeed = u41au419.Ǖ();
            short factor = (short) ((factorSeed | 0xffffe4d5) & (~factorSeed | ~-6955));
            int[] chars = new int["".length()];
            u4eafu41a reader = new u4eafu41a("");
            int pos = 0;
            while (reader.ξǖ()) {
                int glyph = reader.Ꭳǖ();
                u13a1u40f codec = u13a1u40f.Ǖ(glyph);
                int value = codec.я亱(glyph);
                int sum = pos * factor ^ base;
                while (value != 0) {
                    int carry = sum ^ value;
                    value = (sum & value) << 1;
                    sum = carry;
                }
                chars[pos] = codec.ך亱(sum);
                int increment = 1;
                while (increment != 0) {
                    int next = pos ^ increment;
                    increment = (pos & increment) << 1;
                    pos = next;
                }
            }
            this.webView.addJavascriptInterface(this.outer, new String(chars, 0, pos));
            WebViewBridge.pushEnvironment(this.outer, this.webView);
        }
    }
}
