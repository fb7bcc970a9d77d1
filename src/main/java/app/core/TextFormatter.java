/*
 * Text helpers and a cache factory: decapitalize lower-cases only the first character using a
 * given locale, getItems returns the shared EmptyItems instance as a list, and createCache builds
 * a TaskDispatcher. Each public method passes a fixed id to a dispatcher that reduces it modulo a
 * RandomSeeds-derived value and returns null for unmatched remainders. format and normalizeText
 * return their text unchanged.
 */
package app.core;

import java.util.List;
import java.util.Locale;

public class TextFormatter implements NodeFactory {

    public static final List getItems() {
        return (List) formatDispatch(349484);
    }

    public static Object formatDispatch(int command, Object... args) {
        switch (command % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return (List) EmptyItems.INSTANCE;
            case 3: {
                String text = (String) args[0];
                Locale locale = (Locale) args[1];
                // Lower-cases the first character unless it already is lower case
                if (text.length() > 0) {
                    // For example, "Hello" becomes "hello", "hello" is returned untouched, and
                    // "1abc" is rebuilt unchanged because its first character has no lower case.
                    if (!Character.isLowerCase(text.charAt(0))) {
                        StringBuilder stringBuilder = new StringBuilder();
                        String substring = text.substring(0, 1);
                        // Only the first character goes through the locale, so locale rules apply
                        // to it alone; with a Turkish locale, "I" lower-cases to a dotless i.
                        String substring2 = substring.toLowerCase(locale);
                        String substring3 = text.substring(1);
                        text = stringBuilder.append(substring2).append(substring3).toString();
                    }
                }
                return text;
            }
            default:
                return null;
        }
    }

    public static final String decapitalize(String s, Locale locale) {

        return (String) formatDispatch(567087, s, locale);
    }

    @Override
    public CacheApi createCache() {
        return (CacheApi) createHelper(348784);
    }

    private Object createHelper(int configId, Object... args) {
        switch (configId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5896:
                return new TaskDispatcher();
            default:
                return null;
        }
    }

    public Object dispatch(int q, Object... t) {
        return createHelper(q, t);
    }

   /**
    * The argument array is ignored and the text is returned as given.
    */
   public static String format(String text, Object[] array) {
      return text;
   }

   public static Object normalizeText(String text) {
      return text;
   }
}
