/*
 * Builds the entries of the options menu and hands them to the attached ListSubscriber view in a
 * single onList call. Language and legal-information entries are always added. The FAQ entry
 * depends on the FAQ loader having a loaded list and on the help module's enabled flag, and the
 * privacy-policy entry depends on the privacy module's flag. The two flags come from different
 * configuration objects: the FAQ loader's moduleConfig and the injected privacyBean. refreshMenu
 * drives the build, and other selectors go to the parent presenter.
 */
package app.core;

import es.velriria.caixabanksign.R;
import es.velriria.caixabanksign.common.configuration.model.FAQListBean;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class MenuItemsProvider extends SecurityAlertPresenter<ListSubscriber> {
    @Bean
    public FaqLoader settingsBean;
    @Bean
    public ConfigurationManager privacyBean;

    private Object buildMenuItems(int i, Object... objArr) {
        int i1 = i % (0x7c9f1820 ^ HttpException.nextInt3());
        if (i1 != 20) {
            return super.invoke(i1, objArr);
        }
        // The order of the adds fixes the menu order: with everything enabled it is language, FAQ,
        // legal, privacy; at minimum it is language, legal.
        List arrayList = new ArrayList();
        String string = this.context.getResources().getString(R.string.menu_item_configuracion_faqs);
        LabeledIcon labeledIcon = new LabeledIcon(string, MenuOption.FAQ, R.drawable.ic_ayuda_menu_item);
        String string2 = this.context.getResources().getString(R.string.more_options_row_language);
        LabeledIcon labeledIcon2 = new LabeledIcon(string2, MenuOption.LANGUAGE, R.drawable.ic_menu_language);
        String string3 = this.context.getResources().getString(R.string.velriria_sign_avisolegal_privacidad);
        LabeledIcon labeledIcon3 = new LabeledIcon(string3, MenuOption.LEGAL, R.drawable.ic_menu_legal_info);
        arrayList.add(labeledIcon2);
        FaqLoader faqLoader = this.settingsBean;
        ConfigurationManager moduleConfig = faqLoader.moduleConfig;
        // Decode the value that marks the help module as enabled
        short seed = (short) (SeedKey.value() ^ 0xfffff32a);
        short seed2 = (short) (SeedKey.value() ^ 0xffffaa3e);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.getIndex();
            CharCodec charCodec = CharCodec.getInstance(codePoint);
            codePoints[count] = charCodec.decodeStep(seed + count + charCodec.encodeStep(codePoint) - seed2);
            count++;
        }
        String helpEnabled = new String(codePoints, 0, count);
        // Starts true, so if any step of the configuration chain throws, the help module counts as
        // enabled.
        boolean z = true;
        try {
            z = helpEnabled.equals(moduleConfig.versionConfig.getModulos().getHelpModule().getEnabled());
        } catch (Exception e) {
        }
        Boolean valueOf = Boolean.valueOf(z);
        FAQListBean listado = faqLoader.faqList;
        // A missing FAQ list forces loaded to false, which keeps the FAQ entry out even when the
        // help module is enabled.
        if (listado == null) {
            faqLoader.loaded = Boolean.valueOf(false);
        }
        if (faqLoader.loaded.booleanValue() && valueOf.booleanValue()) {
            arrayList.add(labeledIcon);
        }
        arrayList.add(labeledIcon3);
        // Decode the value that marks the privacy policy as enabled
        short seed3 = (short) (SeedState.getSeedIndex() ^ 0xffffe04c);
        short seed4 = (short) (SeedState.getSeedIndex() ^ 0xfffff48e);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.getIndex();
            CharCodec charCodec = CharCodec.getInstance(codePoint);
            short[] keys = ShortKeyTable.keys;
            int key = keys[count2 % keys.length];
            codePoints2[count2] = charCodec.decodeStep(charCodec.encodeStep(codePoint) - (key ^ (count2 * seed4 + seed3)));
            count2++;
        }
        String privacyEnabled = new String(codePoints2, 0, count2);
        // Starts false, so a failed lookup hides the privacy-policy entry; this default is the
        // opposite of the help flag's.
        boolean z2 = false;
        try {
            z2 = privacyEnabled.equals(this.privacyBean.versionConfig.getModulos().getPrivacyPolicy().getEnabled());
        } catch (Exception e2) {
        }
        if (z2) {
            // Reusing string3 does not change labeledIcon3, which already holds the legal label.
            string3 = this.context.getResources().getString(R.string.menu_item_configurar_politicaprivacidad);
            arrayList.add(new LabeledIcon(string3, MenuOption.PRIVACY_POLICY, R.drawable.ic_privacy));
        }
        ((ListSubscriber) this.view).onList(arrayList);
        return null;
    }

    public void refreshMenu() {
        buildMenuItems(276968, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return buildMenuItems(i, objArr);
    }
}
