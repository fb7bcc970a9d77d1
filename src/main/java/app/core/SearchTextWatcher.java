/*
 * TextWatcher for LoginFolderActivity that switches the custom-folder button based on whether the
 * folder input has text. With text it is pressed and clickable; otherwise it is normal and
 * unclickable. It also holds static helpers that find the first char matching a predicate and
 * rotate an int left. All entry points route an id through a switch keyed on its remainder against
 * a value mixed from RandomSeeds.nextInt(). Cases 438 and 491 do nothing, and ids matching no case
 * return null.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher implements TextWatcher {

    public final LoginFolderActivity screen;

    public SearchTextWatcher(LoginFolderActivity screen) {
        this.screen = screen;
    }

    public static Object dispatchStatic(int i, Object... args) {
        Integer result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
            {
                char[] chars = (char[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // Both the array and the predicate are null-checked before the scan starts.
                Preconditions2.checkNotNull(chars, ShortStringDecoder.decode("", (short) (MaskSource.current() ^ 0xffffe60b)));
                Preconditions2.checkNotNull(predicate,
                        PairStringDecoder.decode("", (short) (SaltSource.current() ^ 0xffff87b2),
                        (short) (SaltSource.current() ^ 0xffffb8b6)));
                int length = chars.length;
                int index = 0;
                // Scans forward from index 0 and stops at the first char for which the predicate
                // returns true. If none matches, the loop runs off the end and reports -1.
                // Example: ['a', 'b', 'c'] with "is 'b'" yields 1, and an empty array yields -1.
                while (true) {
                    if (index >= length) {
                        index = -1;
                        break;
                    }
                    if ((Boolean) predicate.extractKey(chars[index])) {
                        break;
                    }
                    index++;
                }
                result = index;
                break;
            }
            case 3:
                // Integer.rotateLeft uses only the low five bits of the distance. A distance of 33
                // rotates by 1, and a negative distance rotates right.
                result = IntBoxing.box(Integer.rotateLeft((Integer) args[0], (Integer) args[1]));
                break;
            default:
                return null;
        }
        return result;
    }

    public static final int indexOfFirst(char[] chars, KeyExtractor predicate) {
        return (Integer) dispatchStatic(171446, chars, predicate);
    }

    private Object runTask(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 438:
                break;
            case 491:
                break;
            case 3637:
                // The custom folder button is only usable while the folder field has text.
                if(screen.folderInput.editText.getText().length() > 0)
                {
                    // Clickability is set together with the visual state, so the button is never
                    // drawn pressed while refusing clicks.
                    screen.enterCustomButton.setPressedState();
                    screen.enterCustomButton.setClickable(true);
                }
                else
                {
                    screen.enterCustomButton.setNormalState();
                    screen.enterCustomButton.setClickable(false);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public static final int rotateLeft(int i, int distance) {
        return (Integer) dispatchStatic(606651, i, distance);
    }

    @Override
    public void afterTextChanged(Editable s) {
        runTask(251010, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        runTask(244469, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        runTask(168487, s, start, before, count);
    }

    public Object dispatch(int i, Object... args) {
        return runTask(i, args);
    }
}
