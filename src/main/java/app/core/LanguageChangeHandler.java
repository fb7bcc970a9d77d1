/*
 * A presenter that handles language changes for the app and reacts to two event-bus events.
 * applyLanguage either switches the locale locally and persists it, or sends a language-change
 * request to the primary service. For the request, the chosen language is upper-cased, matched to
 * an index by hash code plus an equality check, and that index is turned into a language code. The
 * update event stores the device id under a computed settings key and then has the view stop and
 * restart itself. The keys and comparison strings are built at runtime by keyed loops or decoder
 * classes.
 */
package app.core;

import es.velriria.caixabanksign.R;
import es.telsania.app.service.motp.ModificacionIdiomaEntrada;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class LanguageChangeHandler extends SecurityAlertPresenter<ShimmerControl> {

    /**
     * Shows the server-error dialog on the view, with the track selector from appContextHolder6
     * and the localized accept label, whenever this event is posted.
     */
    @Subscribe
    public void onLanguageChanged(LongConverter event_selectLanguage) {
        ((ShimmerControl) this.view).showServerError("", this.appContextHolder6.getTrackSelector(), "", this.context.getString(R.string.accept), true);
    }

    /**
     * Updates the locale through the application-wide context rather than this presenter's
     * context.
     */
    public void selectLanguage(String language) {
        LocaleUtils.updateLocale(StartupApplication.getAppContext(), language, true);
    }

    public void applyLanguage(String idioma, boolean actualizarIdiomaAplicacion) {
        // When the flag is false, the change stays local and the method returns before any service
        // request is built.
        if (!actualizarIdiomaAplicacion) {
            ((ShimmerControl) this.view).clearErrors();
            LocaleUtils.updateLocale(this.context, idioma, true);
            // The language is persisted under a computed key before the view shows progress and
            // finishes.
            this.settingsManager.apply(SingleKeyDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffc3cd)), idioma, false);
            ((ShimmerControl) this.view).showProgress();
            ((ShimmerControl) this.view).applyAndFinish();
            return;
        }
        ModificacionIdiomaEntrada modificarIdiomaEntrada = new ModificacionIdiomaEntrada();
        // Matching is done on the upper-cased form, so input case does not affect which branch is
        // chosen.
        String upperCase = idioma.toUpperCase();
        // 65535 marks "no match"; it reaches the default case of the second switch and leaves the
        // language code empty.
        char c = 65535;
        // each candidate code is decoded before it is compared
        switch (upperCase.hashCode()) {
            case 2142: {
                int seed = ShiftSource.nextInt();
                short key = (short) (~-6994 & seed | ~seed & ~0x1b51);
                short offset = (short) (ShiftSource.nextInt() ^ 0xffff8ac6);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Computes key + index with the carry loop, then adds the mapped value and
                    // offset.
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.fromValue(sum + value + offset);
                    index++;
                }
                if (upperCase.equals(new String(codes, 0, index))) {
                    c = 1;
                }
                break;
            }
            case 2217: {
                short key = (short) (MaskSource.nextInt() ^ 0xffffa32a);
                int seed = MaskSource.nextInt();
                // The second key is seed XOR a constant: ~-16592 and ~0x40cf are the same value,
                // so the pattern reduces to XOR.
                if (upperCase.equals(PairDecoder.decode("", key, (short) (~-16592 & seed | ~seed & ~0x40cf)))) {
                    c = 4;
                }
                break;
            }
            case 2222:
                if (upperCase.equals(ShiftDecoder.decode("", (short) (ShiftSource.nextInt() ^ 0xffff87a8)))) {
                    c = 0;
                }
                break;
            case 2224: {
                int seed = MaskSource.nextInt();
                int seed2 = MaskSource.nextInt();
                if (upperCase.equals(DualKeyDecoder.decode("", (short) (~-8196 & seed | ~seed & ~0x2003),
                        (short) ((seed2 | 0xffffe5a8) & (~seed2 | ~-6744))))) {
                    c = 2;
                }
                break;
            }
            case 2277: {
                short key = (short) (SaltSource.nextInt() ^ 0xeec);
                int seed = SaltSource.nextInt();
                short offset = (short) ((seed | 0x7782) & (~seed | ~30594));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // (key & index) + (key | index) equals key + index; for key 5 and index 3 that
                    // is 1 + 7 = 8, to which the mapped value is added and offset subtracted.
                    codes[index] = mapper.fromValue((key & index) + (key | index) + mapper.toValue(codePoint) - offset);
                    index++;
                }
                if (upperCase.equals(new String(codes, 0, index))) {
                    c = 3;
                }
                break;
            }
        }
        String codigoIdioma;
        // Maps the match index from the first switch to the language code sent in the request, one
        // computed string per index.
        switch (c) {
            case 0: {
                int seed = PadSource.nextInt();
                short key = (short) (~-8678 & seed | ~seed & ~0x21e5);
                short offset = (short) (PadSource.nextInt() ^ 0xffff9a77);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts key + index and then offset from the mapped value.
                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((key & index) + (key | index)) - offset);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                codigoIdioma = new String(codes, 0, index);
                break;
            }
            case 1: {
                int seed = RandomSeeds.nextInt3();
                short key = (short) (~22895 & seed | ~seed & 0x596f);
                int seed2 = RandomSeeds.nextInt3();
                short step = (short) ((seed2 | 0x69a6) & (~seed2 | ~27046));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // product | key masked by ~product | ~key is product XOR key, not a sum. For
                    // index 2, step 3 and key 5 this gives 6 XOR 5 = 3, and the loop then adds the
                    // mapped value, so a value of 10 yields 13.
                    int product = index * step;
                    int sum = (product | key) & (~product | ~key);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = mapper.fromValue(sum);
                    index++;
                }
                codigoIdioma = new String(codes, 0, index);
                break;
            }
            case 2: {
                int seed = OffsetSource.nextInt();
                codigoIdioma = XorDecoder.decode("", (short) ((seed | 0xffffb5b5) & (~seed | ~-19019)));
                break;
            }
            case 3: {
                int seed = RandomSource.nextInt2();
                int seed2 = RandomSource.nextInt2();
                codigoIdioma = MaskDecoder.decode("", (short) ((seed | 0xffffa3d1) & (~seed | ~-23599)),
                        (short) ((seed2 | 0xffffb65f) & (~seed2 | ~-18849)));
                break;
            }
            case 4: {
                int seed = ShiftSource.nextInt();
                codigoIdioma = OffsetDecoder.decode("", (short) ((seed | 0xffffaa15) & (~seed | ~-21995)),
                        (short) (ShiftSource.nextInt() ^ 0xffffc6e4));
                break;
            }
            // Reached when c is still 65535, meaning no candidate matched.
            default:
                codigoIdioma = "";
                break;
        }
        modificarIdiomaEntrada.setIdioma(codigoIdioma);
        // decode the key passed to the MOTP id lookup
        int seed = RandomSeeds.nextInt3();
        short key = (short) (~21930 & seed | ~seed & 0x55aa);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // mixed is key XOR index, and (mixed & value) + (mixed | value) equals mixed + value.
            int mixed = key ^ index;
            codes[index] = mapper.fromValue((mixed & value) + (mixed | value));
            index++;
        }
        // The computed key goes through settingsManager.transform with true, and the result
        // becomes the request's id.
        modificarIdiomaEntrada.setIdMotp(this.appContextHolder6.settingsManager.transform(new String(codes, 0, index), true));
        // The callback observer receives the original idioma, not the upper-cased copy used for
        // matching.
        this.appContextHolder6.serviceClient.getPrimaryService().changeLanguage(modificarIdiomaEntrada, new ApiCallback(ResultCode.SUCCESS, new LanguageSelectionObserver(this.appContextHolder6, idioma)));
    }

    @Subscribe
    public void onUpdateEvent(CollectionFiller event_updateLanguage3) {
        String deviceId = this.appContextHolder6.deviceId;
        // decode the settings key
        int seed = OffsetSource.nextInt();
        short key = (short) (~-12366 & seed | ~seed & ~0x304d);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int doubled = key;
            int carry = key;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            // Here doubled is 2 * key, so the subtracted amount is 3 * key + index. For key 1 and
            // index 2 that is 5.
            codes[index] = mapper.fromValue(value - ((doubled & key) + (doubled | key) + index));
            index++;
        }
        // Stores the device id under the computed key before the view stops and restarts, so the
        // value is saved before the restart.
        this.settingsManager.apply(new String(codes, 0, index), deviceId, false);
        ((ShimmerControl) this.view).onStop4();
        ((ShimmerControl) this.view).restartSelf();
    }
}
