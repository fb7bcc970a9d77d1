/*
 * A LinkedList of strings that fills itself at construction with five entries in a fixed order,
 * each one produced by a string helper or by the inline loop below.
 */
package app.core;

import java.util.LinkedList;

@SuppressWarnings("all")
public class StringList extends LinkedList<String> {

    public StringList() {
        add(BooleanSingleWrapper.decrypt("", (short) (IntSource.next() ^ -5265)));
        add(Pair4.decrypt("", (short) (SeedStore.classSeed() ^ 0xFFFFC088)));
        add(ToggleState.decrypt("", (short) (IntSource.next() ^ -104)));
        // decode the fourth entry
        short key = (short) (SeedStore.classSeed() ^ -13034);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted down by key plus its position, so the shift grows by one
            // for each character.
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
            length++;
        }
        // This entry is added fourth, between the ToggleState entry and the UserCheckboxListener
        // entry.
        add(new String(chars, 0, length));
        add(UserCheckboxListener.decrypt("", (short) (IntSource.next() ^ 0xFFFFA96E)));
    }
}
