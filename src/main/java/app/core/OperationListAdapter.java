/*
 * Backs a list view of operations, building each row with the operation's key and name, a
 * formatted date and an accessibility description made from the same text. The date comes from
 * parsing the operation's date and type fields joined by a separator, then formatting the parsed
 * instant with four patterns computed at runtime and rejoining the pieces around a localized
 * preposition. A tap passes the operation's suffix, value and name to the EventLogger, and a touch
 * tints the row while it is pressed.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.velriria.caixabanksign.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OperationListAdapter extends BaseAdapter {

    /**
     * The caller's list is stored by reference, and getCount, getItem and getView read it on each
     * call, so a click listener's captured position must still be valid in it.
     */
    public List<ScriptConfig> operations;
    public Context context;
    public EventLogger listener;

    public OperationListAdapter(Context context, List<ScriptConfig> operations, EventLogger listener) {
        super();
        this.operations = operations;
        this.context = context;
        this.listener = listener;
    }

    // Returns the only element of the array, or null when it does not hold exactly one.
    public static final Long singleOrNull(long[] array) {
        return array.length == 1 ? Long.valueOf(array[0]) : null;
    }

    @Override
    public int getCount() {
        return operations.size();
    }

    @Override
    public Object getItem(int position) {
        return operations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an item whose position changes.
        return position;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is replaced below by a fresh inflation, so rows are never recycled.
        View view = convertView;
        String dateStr = "";

        // The service name is built one character at a time, with each code shifted by its index
        // XOR a key from MaskSeed; CharCodec turns the character into a code and back.
        int maskSeed = MaskSeed.value();
        short serviceKey = (short) (~-32055 & maskSeed | ~maskSeed & ~0x7d36);
        int[] serviceCodes = new int["".length()];
        StringCursor serviceCursor = new StringCursor("");
        int serviceLength = 0;
        while (serviceCursor.hasNext()) {
            int ch = serviceCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            serviceCodes[serviceLength] = codec.fromCode((serviceLength ^ serviceKey) + codec.toCode(ch));
            serviceLength++;
        }
        String serviceName = new String(serviceCodes, 0, serviceLength);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(serviceName);
        if (inflater == null) inflater = LayoutInflater.from(context); // the service-name literal was stripped
        // With attachToRoot false the ListView attaches the row itself, while parent still
        // supplies its layout params.
        view = inflater.inflate(R.layout.operation_row, parent, false);

        HtmlFontTextView signatureTextTextView = view
                .findViewById(R.id.signatureTextTextView);
        HtmlFontTextView signatureInfoTextView = view
                .findViewById(R.id.signatureInfoTextView);
        HtmlFontTextView dateTextView = view.findViewById(R.id.dateTextView);

        // The key and name set here appear again in the content description below.
        signatureTextTextView.setHtmlText(operations.get(position).key);
        signatureInfoTextView.setHtmlText(operations.get(position).name);

        String date = operations.get(position).date;
        // The type field is used as the time and is joined to the date with the separator before
        // one parse.
        String time = operations.get(position).type;
        String preposition = context.getResources().getString(R.string.signature_date_preposition);
        int separatorSeed = OffsetSeed.value();
        String separator = StringDecoder.decode("", (short) ((separatorSeed | 0x4eb5) & (~separatorSeed | ~20149)));
        int parseSeed = MaskSeed.value();
        String parsePattern = StringUnmasker.decode("",
                (short) ((parseSeed | 0xffff81e2) & (~parseSeed | ~-32286)));
        // No Locale is passed, so parsing and formatting use the default locale.
        SimpleDateFormat parser = new SimpleDateFormat(parsePattern);
        Date d = null;
        try {
            // A parse failure jumps to the catch block, which leaves the date text empty, so the
            // row and its description still render.
            d = parser.parse(date + separator + time);

            // Each pattern is rebuilt character by character; here the shift is three times the
            // key plus the index, e.g. key 2 at index 1 adds 7 to the character's code.
            int firstSeed = KeySeed.value();
            short firstKey = (short) ((firstSeed | 0xffffe9e8) & (~firstSeed | ~-5656));
            int[] firstCodes = new int["".length()];
            StringCursor firstCursor = new StringCursor("");
            int firstLength = 0;
            while (firstCursor.hasNext()) {
                int ch = firstCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                firstCodes[firstLength] = codec.fromCode(firstKey + firstKey + firstKey + firstLength + codec.toCode(ch));
                firstLength++;
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat(new String(firstCodes, 0, firstLength));
            String firstPart = sdf1.format(d);
            // Only the first and third formatted pieces go through NameCatalog.translate; the
            // second and last are used exactly as formatted.
            firstPart = NameCatalog.translate(firstPart);

            int shiftSeed = ShiftSeed.value();
            short secondKey = (short) (~22903 & shiftSeed | ~shiftSeed & 0x5977);
            int[] secondCodes = new int["".length()];
            StringCursor secondCursor = new StringCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int ch = secondCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // This shift XORs a KeyTable entry with twice the key plus the index, with the
                // entries cycling by index modulo the table length; e.g. with four entries, index
                // 4 reuses entry 0.
                short[] table = KeyTable.VALUES;
                short tableValue = table[secondLength % table.length];
                int offset = secondKey + secondKey + secondLength;
                secondCodes[secondLength] = codec.fromCode((tableValue ^ offset) + codec.toCode(ch));
                secondLength++;
            }
            SimpleDateFormat sdf2 = new SimpleDateFormat(new String(secondCodes, 0, secondLength));
            String secondPart = sdf2.format(d);

            short thirdKey = (short) (OffsetSeed.value() ^ 0x445d);
            int[] thirdCodes = new int["".length()];
            StringCursor thirdCursor = new StringCursor("");
            int thirdLength = 0;
            while (thirdCursor.hasNext()) {
                int ch = thirdCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Unlike the other loops this one subtracts, lowering each code by key plus index;
                // e.g. key 10 at index 2 lowers it by 12.
                thirdCodes[thirdLength] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdLength));
                thirdLength++;
            }
            SimpleDateFormat sdf3 = new SimpleDateFormat(new String(thirdCodes, 0, thirdLength));
            String thirdPart = sdf3.format(d);
            thirdPart = NameCatalog.translate(thirdPart);

            int lastSeed = MaskSeed.value();
            String lastPattern = StringDescrambler.decode("", (short) (~-12768 & lastSeed | ~lastSeed & ~0x31df));
            SimpleDateFormat sdf4 = new SimpleDateFormat(lastPattern);
            String lastPart = sdf4.format(d);

            // The pieces join as first, second, third, preposition and last, with the same
            // separator between each pair.
            dateStr = firstPart + separator + secondPart + separator + thirdPart + separator + preposition + separator + lastPart;
        } catch (ParseException e) {
            // these decoded texts are built but never used
            int messageSeed = XorSeed.value();
            StringDeobfuscator.decode("",
                    (short) ((messageSeed | 0xfffffa21) & (~messageSeed | ~-1503)));
            int detailSeed = OffsetSeed.value();
            short detailKey = (short) (~1292 & detailSeed | ~detailSeed & 0x50c);
            short detailShift = (short) (OffsetSeed.value() ^ 0x25b3);
            int[] detailCodes = new int["".length()];
            StringCursor detailCursor = new StringCursor("");
            int detailLength = 0;
            while (detailCursor.hasNext()) {
                int ch = detailCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                detailCodes[detailLength] = codec.fromCode(detailKey + detailLength + codec.toCode(ch) - detailShift);
                detailLength++;
            }
            new String(detailCodes, 0, detailLength);
            dateStr = "";
        }
        dateTextView.setHtmlText(dateStr);

        // Key, name and date text fill the format, so an unparsable date still gives a
        // description, with an empty third argument.
        String operationContentDescription = String.format(
                context.getString(R.string.btn_select_operation), operations.get(position).key, operations.get(position).name,
                dateStr);
        view.setContentDescription(operationContentDescription);

        // Each listener captures its row's position, and because rows are inflated fresh it reads
        // the operation that row was built for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // the inbox's handler takes the operation's id, token and information text
                    listener.logEvent(operations.get(position).suffix, operations.get(position).value, operations.get(position).name);
                }
            }
        });

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // The cast requires context to be a ContextThemeWrapper such as an
                        // Activity; the pressed color is read from resources on each down event.
                        v.setBackgroundColor(((ContextThemeWrapper) context).getResources().getColor(R.color.lightBlue));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        v.setBackgroundColor(Color.WHITE);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener above still
                // fires.
                return false;
            }
        });

        return view;
    }

}
