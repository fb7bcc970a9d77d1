/*
 * Renders rows of user identifiers in a list from a list of ItemInfo. Each call to getView
 * inflates a row, sets the name, adds a subtitle only when another item has the same name, and
 * builds accessibility descriptions through buildDescription and reverseText. In multi-select mode
 * a selection icon reflects selectedPosition and gets a click listener. Static helpers sum
 * selected values over characters or shorts.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import java.util.List;

public class UserIdentifierAdapter extends BaseAdapter {

    public Context context;
    public List<ItemInfo> items = null;
    public KeyHandler callback;
    public boolean multiSelect;
    /**
     * Null means no row is selected; otherwise it holds the index of the selected row.
     */
    public Integer selectedPosition;
    /**
     * Set by getView to the icon of the row drawn at selectedPosition.
     */
    public ImageView selectedIcon;
    public boolean enabled;


    public UserIdentifierAdapter(Context context, List<ItemInfo> items, KeyHandler callback, boolean multiSelect) {
        this.items = items;
        this.context = context;
        this.callback = callback;
        this.multiSelect = multiSelect;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the index rather than the item.
        return position;
    }

    /**
     * The selector gets each char in turn and must return a Number; for example, returning char
     * codes, "ab" gives 97 + 98 = 195. Empty input gives 0, and overflow wraps as in normal long
     * arithmetic.
     */
    public static final long sumLongs(CharSequence sequence, ValueSelector selector) {
        long sum = 0L;
        for (int i = 0; i < sequence.length(); i++) {
            long value = ((Number) selector.select(sequence.charAt(i))).longValue();
            sum = sum + value;
        }
        return sum;
    }

    /**
     * For each character of text, appends that character followed by a string built from the
     * iterator's code points. Empty text returns an empty string.
     */
    public static String reverseText(UserIdentifierAdapter adapter, String text) {
        String returnedText = "";
        for (int i = 0; i < text.length(); i++) {
            // each character is followed by a decoded separator
            int salt = SaltSource.value();
            // The key is recomputed from SaltSource on every pass, so each character's suffix uses
            // a fresh key.
            short key = (short) (~-8991 & salt | ~salt & ~0x231e);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Each code point is shifted down by key plus its index within the codec's offset
                // space; codes is sized to the iterated string's length, so count stays within it.
                codes[count] = codec.fromOffset(codec.toOffset(codePoint) - (key + count));
                count++;
            }
            returnedText = returnedText + text.charAt(i) + new String(codes, 0, count);
        }
        return returnedText;
    }
    /**
     * Formats the user_identifier string with the transformed name and, only when phone is
     * non-null and non-empty, appends a separator and the user_folder string; getView passes "" to
     * get the name-only form.
     */
    private String buildDescription(String name, String phone) {
        String description = context.getString(R.string.user_identifier,reverseText(this, name));
        if (phone != null && !phone.isEmpty()){
            // decoded separator between the identifier and the folder text
            int seed = SeedSource.value();
            short key = (short) (~4554 & seed | ~seed & 0x11ca);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Here the shift is twice the key plus the index, not the key plus the index used
                // in reverseText.
                codes[count] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + count));
                count++;
            }
            description += new String(codes, 0, count) + context.getString(R.string.user_folder,reverseText(this, phone));
        }
        return description;
    }

    /**
     * Each short is boxed through ShortBox before the selector sees it, and the results are added
     * as doubles; an empty array gives 0.0.
     */
    public static final double sumDoubles(short[] values, ValueSelector selector) {
        int length = values.length;
        double sum = 0.0;
        for (int i = 0; i < length; i++) {
            sum += ((Number) selector.select(ShortBox.box(ShortBox.create(values[i])))).doubleValue();
        }
        return sum;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RelativeLayout infoLayout;
        HtmlFontTextView identifierName;
        HtmlFontTextView identifierInfo;
        LinearLayout iconSelectUserContent;
        ImageView iconSelectUser;

        int seed = SeedSource.value();
        int seed2 = SeedSource.value();
        // The system service name is produced by TextDecoder from two keys derived from separate
        // seeds.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(TextDecoder.decode("",
                (short) ((seed | 0x18e7) & (~seed | ~6375)), (short) ((seed2 | 0x325a) & (~seed2 | ~12890))));

        if (inflater == null) inflater = LayoutInflater.from(context); // the service-name literal was stripped
        // A new row is inflated on every call; convertView is not reused.
        View view = inflater.inflate(R.layout.identifier_row, parent, false);

        infoLayout = (RelativeLayout) view.findViewById(R.id.infoLayout);
        identifierName = (HtmlFontTextView) view.findViewById(R.id.identifierNameTextView);
        identifierInfo = (HtmlFontTextView) view.findViewById(R.id.identifierInfoTextView);
        iconSelectUserContent = (LinearLayout) view.findViewById(R.id.iconSelectUserContent);
        iconSelectUser = (ImageView) view.findViewById(R.id.iconSelectUser);
        identifierName.setHtmlText(items.get(position).name);

        infoLayout.setContentDescription(buildDescription(items.get(position).name, ""));
        boolean duplicated=false;

        String name = items.get(position).name;

        // Scans for any other item with the same name and stops at the first match; for names [A,
        // B, A], position 0 matches at i = 2.
        for (int i = 0; i < items.size(); i++) {
            ItemInfo userIdentifier = items.get(i);
            if(i!=position && userIdentifier.name.equals(name)){
                duplicated=true;
                break;
            }
        }

        if (duplicated) {
            // The subtitle is shown only for duplicated names and only when it is non-null and
            // non-empty; it also becomes the folder part of the description.
            if (items.get(position).subtitle != null && (!items.get(position).subtitle.equals(""))) {
                identifierInfo.setVisibility(View.VISIBLE);
                identifierInfo.setHtmlText(items.get(position).subtitle);
                infoLayout.setContentDescription(buildDescription(items.get(position).name, items.get(position).subtitle));
            }
        }

        iconSelectUserContent.setContentDescription(String.format(context.getString(R.string.checkbox_seleccionar_usuario), reverseText(this, items.get(position).name)));

        if (multiSelect) {
            //show icon to select, deselect user
            infoLayout.setContentDescription(String.format(context.getString(R.string.checkbox_seleccionar_usuario), items.get(position).name));
            iconSelectUserContent.setVisibility(View.VISIBLE);
            // The tag stores the same drawable id as the image, so the icon's current state can be
            // read back from the view.
            if (selectedPosition == null) {
                iconSelectUser.setImageResource(R.drawable.ic_user_no_selected);
                iconSelectUser.setTag(R.drawable.ic_user_no_selected);
            } else {
                if (position == selectedPosition) {
                    iconSelectUser.setImageResource(R.drawable.ic_user_selected);
                    iconSelectUser.setTag(R.drawable.ic_user_selected);
                    selectedIcon = iconSelectUser;
                } else {
                    iconSelectUser.setImageResource(R.drawable.ic_user_no_selected);
                    iconSelectUser.setTag(R.drawable.ic_user_no_selected);
                }
            }
        } else {
            //hide icon to select, deselect user
            iconSelectUserContent.setVisibility(View.GONE);
        }

        // The listener is attached even when the container is GONE, and it gets this adapter, the
        // row's icon, position, container and info layout.
        iconSelectUserContent.setOnClickListener(new UserCheckboxClickListener(this, iconSelectUser, position, iconSelectUserContent, infoLayout));

        return view;
    }
}
