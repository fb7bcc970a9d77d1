/*
 * TextView whose accessibility content description is rebuilt whenever an accessibility event is
 * populated. When the displayed text has exactly one match of groupPattern with three groups, the
 * hours, minutes and seconds numbers are each followed by a plural label from resources. Otherwise
 * the plain text is used. The static initializer prepares the log tag, DECODED_TEXT and the
 * pattern once for all instances.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 * <b>Содержание.</b>
 *  Класс переопределяет метод onPopulateAccessibilityEvent() так, чтобы для аудио-индикации
 *  предоставлялось не само количество времени в виде строки чисел, а словесное описание
 *  этого количества.
 * </pre>
 */
public class TimeDescriptionTextView extends TextView {

	/**
	 * Used as the index of the only match in the list.
	 */
	public static final int NONE = 0;
	public static final String DECODED_TEXT;

	public static final Pattern groupPattern;
	public static String logTag = "";

	static {
		logTag = TextCipher.decode("", (short) (RuntimeSeed.current() ^ 0x2e0c));
		DECODED_TEXT = StringCipher.decode("", (short) (SaltSource.current() ^ -10324));
		// Compiled once and shared, so each event only creates a new Matcher.
		groupPattern = Pattern.compile(SymbolCipher.decode("", (short) (RuntimeSeed.current() ^ 0x4eaa)));
	}

	public TimeDescriptionTextView(Context context) {
		super(context);
	}

	public TimeDescriptionTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public TimeDescriptionTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
		super.onPopulateAccessibilityEvent(event);
		String text = getText().toString();

		List<MatchResult> matchResults = new ArrayList<>();
		Matcher matcher = groupPattern.matcher(text);
		while (matcher.find()) {
			matchResults.add(matcher.toMatchResult());
		}

		// With zero matches or with two or more, the text is left as displayed.
		if (matchResults.size() == 1) {
			MatchResult result = matchResults.get(NONE);
			// groupCount is the pattern's group count, not a record of which groups matched. A
			// group that did not take part gives null, which parseIntOrZero turns into 0.
			if (result.groupCount() == 3) {
				int hoursInt = parseIntOrZero(result.group(1));
				int minutesInt = parseIntOrZero(result.group(2));
				int secondsInt = parseIntOrZero(result.group(3));

				StringBuilder sb = new StringBuilder();

				// расшифровка разделителя между частями описания
				short base = (short) (OffsetSource.current() ^ 0x333d);
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					int value = mapper.toValue(codePoint);
					short[] table = ShortTable.entries;
					short mask = table[index % table.length];
					codePoints[index] = mapper.fromValue(((base + base + index) ^ mask) + value);
					index++;
				}
				String separator = new String(codePoints, 0, index);

				// Hours are left out when they are zero, but minutes and seconds are always
				// spoken, even when zero. Groups "1", "5" and "9" give 1, separator, hours label,
				// separator, 5, separator, minutes label, separator, 9, separator, seconds label.
				if (hoursInt != 0) {
					// getQuantityString picks the plural form that suits the count under the
					// current locale's rules.
					sb.append(hoursInt).append(separator).append(getResources().getQuantityString(TimeLabels.hoursRes, hoursInt)).append(separator);
				}
				sb.append(minutesInt).append(separator).append(getResources().getQuantityString(TimeLabels.minutesRes, minutesInt)).append(separator)
						.append(secondsInt).append(separator).append(getResources().getQuantityString(TimeLabels.secondsRes, secondsInt));
				text = sb.toString();
			}
		}

		// Set on every event, so a description from an earlier event is always replaced, even when
		// the text was not rewritten.
		setContentDescription(text);
	}

	/**
	 * Null or empty input gives 0. Non-numeric text or a value outside the int range, such as
	 * "99999999999", throws NumberFormatException, which is logged and also gives 0.
	 */
	private int parseIntOrZero(@Nullable String s) {
		int res = 0;
		if (!TextUtils.isEmpty(s)) {
			try {
				res = Integer.parseInt(s);
			} catch (NumberFormatException excn) {
				AppLog.e(logTag, MessageCipher.decode("", (short) (MaskSource.current() ^ 0xffff8038)), excn, new Object[0]);
			}
		}
		return res;
	}

}
