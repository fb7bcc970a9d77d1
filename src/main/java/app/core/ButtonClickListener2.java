/*
 * Handles clicks on a list item's buttons by sending each one through a single private dispatch
 * method, which either records an event through the presenter's tracker or runs the matched menu
 * item's own listener. A button click first records an event, then uses the presenter id and item
 * list to find the clicked item: directly when the list holds one item, by button title otherwise.
 * The item branch then compares the presenter position with the item index before acting, and
 * resets the presenter when they disagree. The presenter given to the constructor is the only
 * state both branches read.
 */
package app.core;

import android.view.View;
import android.widget.Button;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ButtonClickListener2 implements View.OnClickListener {

    /**
     * Supplies the id, item list, position, extras and tracker that the branches read; the
     * constructor stores it without a null check.
     */
    public ListItemView2 presenter;

    @Override
    public void onClick(View v) {
    // The opcode is fixed here; which case it reaches depends on the seeded divisor computed in
    // dispatch.
    dispatch(49394, v);
}public ButtonClickListener2(ListItemView2 presenter) {
                this.presenter = presenter;
            }

            private void notifyItemClick(int groupId, MenuItem2 menuItem, int index, View view) {
// Packs the arguments in the order the item-click case unpacks them: group id, item, index, view.
dispatch(613245, groupId, menuItem, index, view);
}
// The operation is picked by the remainder of the code against a seeded modulus
private Object dispatch(int _opCode, Object... _args) {
  // The divisor is a constant XORed with a runtime seed, so the case an opcode selects depends on
  // that seed; an opcode matching no case returns null.
  switch(_opCode % (0x7c9f1820 ^ MasterSeed.getSeed())) {
    case 3: {
            // Item-click branch: the casts assume the four arguments arrive in the order
            // notifyItemClick passes them.
            int groupId = (Integer) _args[0];
            MenuItem2 menuItem = (MenuItem2) _args[1];
            int index = (Integer) _args[2];
            View view = (View) _args[3];

            int tagSeed = SeedTable.getSeed();
            short tagOffset = (short) (tagSeed ^ 0xffffd6a5);
            short tagStep = (short) (SeedTable.getSeed() ^ 0xffffff38);
            int[] tagChars = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
              int codePoint = tagReader.next();
              CharCodec codec = CharCodec.of(codePoint);
              int decoded = codec.decode(codePoint);
              short[] keys = KeyTable.keys;
              short mask = keys[tagLength % keys.length];
              tagChars[tagLength] = codec.encode(decoded - (mask ^ (tagLength * tagStep + tagOffset)));
              tagLength++;
            }
            new String(tagChars, 0, tagLength);

            // Acts only when the presenter's position equals the clicked item's index; a mismatch
            // skips tracking and the listener and resets the presenter instead.
            int position = presenter.getPosition();
            if(position == index) {
              String key = menuItem.key;
              if (key != null) {
                // Reads the position a second time; tracking happens only if it still equals the
                // first reading, otherwise the presenter is reset. Both outcomes break out of the
                // switch, so a keyed item never reaches its listener.
                if (presenter.getPosition() == position) {
                  Locale locale = Locale.getDefault();
                  int formatSeed = SeedStore.getSeed();
                  String.format(locale, StringDecoder.decode("", (short) (formatSeed ^ 0xffffbbf1)), key);
                  Map<String, Object> extras = presenter.getExtras();
                  // The item's key becomes the event name, sent with the presenter's current
                  // extras map.
                  presenter.getDelegate().trackWithParams(key, extras);
                  break;
                }
                int resetSeed = SeedStore.getSeed();
                TextDecoder.decode("", (short) (resetSeed ^ 0xfffff400), (short) (SeedStore.getSeed() ^ 0xffffb165));
                presenter.reset();
                break;
              }
              //Callback specified on the menu item
              if(menuItem.listener != null) menuItem.listener.onClick(view);
              else {
                // An unkeyed item without a listener reaches neither the tracker nor the
                // presenter; only a message formatted with the group id is built.
                Locale locale = Locale.getDefault();
                short start = (short) (SeedGenerator.getSeed() ^ 0x45df);
                short shift = (short) (SeedGenerator.getSeed() ^ 0x41c2);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                  int codePoint = messageReader.next();
                  CharCodec codec = CharCodec.of(codePoint);
                  int decoded = codec.decode(codePoint);
                  messageChars[messageLength] = codec.encode(start + messageLength + decoded + shift);
                  messageLength++;
                }
                String.format(locale, new String(messageChars, 0, messageLength), groupId);
              }
            } else {
              Locale locale = Locale.getDefault();
              short first = (short) (SeedSource.getSeed() ^ 0xffffc3ae);
              int secondSeed = SeedSource.getSeed();
              String.format(locale, MessageDecoder.decode("", first, (short) (secondSeed ^ 0xfffffd93)), position, groupId);
              presenter.reset();
            }
        }
        break;
    case 3236: {
            // Click branch: only Button views are handled; any other view does nothing further.
            View v = (View) _args[0];
            short tagOffset = (short) (SeedStore.getSeed() ^ 0xffffd570);
            int tagSeed = SeedStore.getSeed();
            TagDecoder.decode("", tagOffset, (short) (tagSeed ^ 0xffffe5af));
            if (v instanceof Button) {
              Tracker3 tracker = presenter.getDelegate();
              int eventSeed = MasterSeed.getSeed();
              short eventOffset = (short) (eventSeed ^ 0x118a);
              int[] eventChars = new int["".length()];
              CodePointReader eventReader = new CodePointReader("");
              int eventLength = 0;
              while (eventReader.hasNext()) {
                int codePoint = eventReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                eventChars[eventLength] = codec.encode(eventOffset + eventOffset + eventLength + decoded);
                eventLength++;
              }
              // The event is recorded before any item lookup, so it is sent even when no item
              // matches.
              tracker.track(new String(eventChars, 0, eventLength));
              Button btn = (Button) v;

              int id = presenter.getId();
              // With an id of -1 the event is still recorded, but no item is notified.
              if(id != -1) {
                List<MenuItem2> menuItems = presenter.getItems();

                // A single item is clicked directly, otherwise the item is matched by the button text
                if(menuItems != null && menuItems.size() == 1) notifyItemClick(id, menuItems.get(0), 0, v);
                else if (menuItems != null) {

                  // index follows list order so the match is reported with its position; with
                  // duplicate titles the first wins, and an empty list or unmatched text notifies
                  // nothing.
                  int index = 0;
                  for (MenuItem2 menuItem : menuItems) {

                    // Compares the title's text and the button's text exactly, including case.
                    if(menuItem.title.toString().equals(btn.getText().toString())) {
                      notifyItemClick(id, menuItem, index, v);
                      break;
                    }
                    index++;
                  }
                }
              }
            }
        }
        break;
  } return null;
}

    static {
            // Runs once when the class loads, filling decodedText before any listener exists.
            int seed = SeedSource.getSeed();
            short offset = (short) (seed ^ 0xffffc412);
            short shift = (short) (SeedSource.getSeed() ^ 0xffffabed);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                chars[length] = codec.encode(offset + length + decoded - shift);
                length++;
            }
            decodedText = new String(chars, 0, length);
        }

        public static String decodedText;

    /**
     * Lets callers reach dispatch with any opcode and argument list, bypassing the typed methods.
     */
    public Object invoke(int _opCode, Object... _args) {
        return dispatch(_opCode, _args);
    }

}
