/*
 * Screen that asks the user to confirm a re-enrollment and routes each callback through one
 * private dispatcher keyed by an int. Each public entry point passes a constant to handleEvent,
 * which reduces it modulo a divisor built from a runtime seed. The result either runs a local case
 * or is forwarded to the parent's invoke. The local cases wire the two buttons, set up the header
 * after creation, and check a string result, closing the screen when it matches neither of two
 * expected texts.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_confirm_reenrollment)
public class ConfirmReenrollmentActivity extends SignActivity implements PlayerListener {

    @ViewById(R.id.buttonLeft)
    public CustomFontButton leftButton;
    @ViewById(R.id.buttonRight)
    public CustomFontButton rightButton;

    /**
     * Unmatched codes reach SignActivity.invoke already reduced, so the parent receives the
     * remainder rather than the original n.
     */
    private Object handleEvent(int n, Object... parameters) {
        int code = n % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            default: {
                return super.invoke(code, parameters);
            }
            case 61: {
                this.leftButton.setOnClickListener(new ConfirmLeftClickListener(this));
                this.rightButton.setOnClickListener(new ConfirmRightClickListener(this));
                this.backNavigating = true;
                return null;
            }
            // The parent's onPostCreate runs before the header is changed, so these settings are
            // applied on top of whatever the parent sets.
            case 63: {
                super.onPostCreate((Bundle) parameters[0]);
                this.setSubtitle(this.getString(R.string.select_reenrollment_title));
                this.showProgress(R.color.white);
                this.setNeedsRestart(true);
                this.setTitle("");
                this.setLeftMenuEnabled(false);
                return null;
            }
            case 5293: {
                String string = (String) parameters[0];
                // The parent sees every result before this check, even a result that then closes
                // the screen.
                super.onSuccess2(string);
                int stringSeed = StringSeed.nextInt();
                // The seed expression is an XOR written with AND, OR and NOT. A result equal to
                // this first text skips the second comparison and keeps the screen open.
                if (!string.equals(NetworkStateTracker.decodeText("", (short) (~30579 & stringSeed | ~stringSeed & 0x7773)))) {
                    int maskSeed = MaskSeed.nextInt();
                    short base = (short) ((maskSeed | 0xffff934e) & (~maskSeed | ~-27826));
                    int stepSeed = MaskSeed.nextInt();
                    short step = (short) ((stepSeed | 0xffffae41) & (~stepSeed | ~-20927));
                    int[] codePoints = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int index = 0;
                    // Decodes each code point with the key table and a carry-add offset
                    while (stringCharReader.hasNext()) {
                        int character = stringCharReader.nextChar();
                        CodecBase codecBase = CodecBase.forCode(character);
                        int encoded = codecBase.encodeStep(character);
                        short[] keys = CipherTable.keys;
                        short key = keys[index % keys.length];
                        // The loop adds index*step to twice base without using +. XOR gives the
                        // sum without carries, and AND shifted left gives the carries, repeated
                        // until none remain. For example, 6 and 3 give 5 with carry 4, then 1 with
                        // carry 8, then 9.
                        int sum = base + base;
                        int carry = index * step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[index] = codecBase.decodeStep((~sum & key | ~key & sum) + encoded);
                        // (a & b) + (a | b) equals a + b, so index grows by exactly one; for
                        // example, 4 gives 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index slots, the ones actually filled, build the text
                    // compared here.
                    if (!string.equals(new String(codePoints, 0, index))) {
                        this.onUnexpectedResult();
                    }
                }
                return null;
            }
        }
    }

    @Override
    public Object invoke(int n, Object... parameters) {
        return handleEvent(n, parameters);
    }

    // A dialog answered with something this screen does not expect: the screen closes.
    public void onUnexpectedResult() {
        finish();
    }

    @AfterViews
    public void setupViews() {
        handleEvent(395701);
    }

    @Override
    public void onPostCreate(@Nullable Bundle bundle) {
        handleEvent(72597, bundle);
    }

    @Override
    public void onSuccess2(String string) {
        handleEvent(381151, string);
    }

}
