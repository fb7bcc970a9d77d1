package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.builder.IntentBuilder;

public class BrowserLauncher implements ResultCallback11 {

    public final DownloadManagerBase loader;
    public final Callback6 callback;

    public static void open(Context context) {
        dispatchOpen(270357,context);
    }

    public static final int lengthOf(final char[] chars) {return (Integer) dispatchOpen(408830,new Object[]{chars});}

    // Routes a static operation code to its implementation.
    public static Object dispatchOpen(int op,Object... params){
        Integer length = null;
        switch (op % (0x7c9f1820 ^ RouteKey.value())) {
            case 2:
                {
                    final char[] chars = (char[])params[0];
                    MessageTask.checkNotNull(chars, LabelDecoder.decode("", (short) (NonceKey.value() ^ 0xffff90fe)));
                    length = chars.length;
                    break;
                }
            case 3:
                {
                    Context context = (Context) params[0];
                    int actionSeed = SaltKey.value();
                    short actionKey = (short) ((actionSeed | 0xffffe25f) & (~actionSeed | ~-7585));
                    // Decodes the intent action.
                    int[] actionCodes = new int[""
                            .length()];
                    CharCursor actionCursor = new CharCursor("");
                    int actionIndex = 0;
                    while (actionCursor.hasNext()) {
                        int ch = actionCursor.next();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int sum = actionKey;
                        int carry = actionIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        actionCodes[actionIndex] = mapper.fromCode(code - sum);
                        actionIndex++;
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    try {
                        Uri uri = Uri.parse(LinkProvider.url());
                        context.startActivity(new Intent(action, uri));
                        break;
                    } catch(Exception e) {
                        // No app could open the link: show an advice screen instead.
                        IntentBuilder builder = AdviceActivity2.helperOf(context);
                        int imageSeed = ShiftKey.value();
                        IntentBuilder withImage = (ActivityForResultBuilder) builder.extra(KeyDecoder.decode("",
                                (short) ((imageSeed | 0x705b) & (~imageSeed | ~28763))), R.drawable.ic_error_blue_alert);
                        int closeSeed = ShiftKey.value();
                        IntentBuilder withClose = (ActivityForResultBuilder) withImage.extra(NameDecoder.decode("",
                                (short) ((closeSeed | 0x2258) & (~closeSeed | ~8792))), false);
                        String title = context.getString(R.string.browser_not_installed_title);
                        int titleSeed = SaltKey.value();
                        IntentBuilder withTitle = (ActivityForResultBuilder) withClose.extra(ExtraDecoder.decode("",
                                (short) (~-30122 & titleSeed | ~titleSeed & ~0x75a9), (short) (SaltKey.value() ^ 0xffffe9fa)), title);
                        String text = context.getString(R.string.browser_not_installed_text);
                        int textSeed = MaskKey.value();
                        int textSalt = MaskKey.value();
                        IntentBuilder withText = (ActivityForResultBuilder) withTitle.extra(TextCodec.decode("",
                                (short) ((textSeed | 0xffffac60) & (~textSeed | ~-21408)), (short) (~-18198 & textSalt | ~textSalt & ~0x4715)),
                                text);
                        String okText = context.getString(R.string.accept);
                        IntentBuilder withOk = (ActivityForResultBuilder) withText.extra(TextUnmasker.unmask("",
                                (short) (PadKey.value() ^ 0xffff9d65)), okText);
                        int nameSeed = PadKey.value();
                        int nameSalt = PadKey.value();
                        String extraName = TagDecoder.decode("",
                                (short) (~-22475 & nameSeed | ~nameSeed & ~0x57ca), (short) ((nameSalt | 0xffff8fab) & (~nameSalt | ~-28757)));
                        int startSeed = ShiftKey.value();
                        short startKey = (short) ((startSeed | 0x1d4b) & (~startSeed | ~7499));
                        int shiftSeed = ShiftKey.value();
                        short shift = (short) (~322 & shiftSeed | ~shiftSeed & 0x142);
                        int[] valueCodes = new int["".length()];
                        CharCursor valueCursor = new CharCursor("");
                        int valueIndex = 0;
                        while (valueCursor.hasNext()) {
                            int ch = valueCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            int code = mapper.toCode(ch);
                            int key = startKey + valueIndex;
                            valueCodes[valueIndex] = mapper.fromCode((key & code) + (key | code) + shift);
                            valueIndex++;
                        }
                        IntentBuilder withExtra = (ActivityForResultBuilder) withOk.extra(extraName, new String(valueCodes, 0, valueIndex));
                        int flagSeed = OffsetKey.value();
                        ((ActivityForResultBuilder) withExtra.extra(FlagDecoder.decode("",
                                (short) ((flagSeed | 0xffffba57) & (~flagSeed | ~-17833)), (short) (OffsetKey.value() ^ 0xffff896d)),
                                false)).start();
                        break;
                    }
                }
            default:
                return null;
        }
        return length;
    }

    public BrowserLauncher(DownloadManagerBase loader,Callback6 callback){
        this.loader = loader;
        this.callback=callback;
        
    }

    private Object dispatchCallback(int op,Object... params){
        switch (op % (0x7c9f1820 ^ RouteKey.value())) {
            case 3618:
                {
                    EnrollmentState res = (EnrollmentState)params[0];
                    callback.onSuccess(res);
                    break;
                }
            case 5281:
                {
                    Throwable e = (Throwable)params[0];
                    callback.onFailure(e);
                    break;
                }
            case 5831:
                {
                    Drainable d = (Drainable)params[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSuccess(Object res) {
        dispatchCallback(254190, res);
    }

    @Override
    public void onError(Throwable e) {
        dispatchCallback(341575, e);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchCallback(230027, d);
    }

    public Object invoke(int op, Object... params) {
        return dispatchCallback(op, params);
    }

   public static void launch(app.core.UnlockPinActivity2 unlockPinActivity2) {
       open(unlockPinActivity2);
   }
}
