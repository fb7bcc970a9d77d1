/*
 * Rewrites a template and its argument array so that each array or Iterable argument is spread
 * into separate values, and its placeholder is replaced by one generated item per element. Callers
 * build it with a template and values, then call duplicate. That call changes both fields in place
 * and returns the same instance. matches only reports whether any current value is an array or
 * Iterable. Placeholder positions come from the PLACEHOLDER pattern, and appendAt builds the text
 * written in their place.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expands array and iterable values of the template so that each of their elements gets its own
 * placeholder and value.
 */
public final class TemplateFormatter implements Matcher2<Object[]> {
	/**
	 * Built once when the class loads. Each match start marks one placeholder, and placeholders
	 * are paired with values by position.
	 */
	public static final Pattern PLACEHOLDER;
	public String template;
	public Object[] values;

	static {
		// The key that decodes the pattern comes from KeySeed at class initialization.
		int key = KeySeed.value();
		PLACEHOLDER = Pattern.compile(StringCipher.decode("> ", (short) (key ^ 0xffff804f)));
	}

	@Override
	public boolean matches(Object[] item) {
		return needsExpansion(item);
	}

	public TemplateFormatter duplicate() {
		// If no value is an array or Iterable, both the template and the values are returned
		// unchanged.
		if (needsExpansion(values)) {
			final int count = values.length;
			final List<Integer> matchIndices = new ArrayList<>(count);
			final Matcher matcher = PLACEHOLDER.matcher(template);
			// The start of match i is taken as the placeholder for values[i].
			while (matcher.find()) {
				matchIndices.add(matcher.start());
			}
			
			final StringBuilder builder = new StringBuilder(template);
			int offsetIndex = 0;
			final ArrayList<Object> expanded = new ArrayList<>();
			// Walks the values from the last one so that earlier character indices stay valid.
			for (int i = values.length - 1; i >= 0; i--) {
				final Object v = values[i];
				// Counting down, the loop stops at the first index that has no matching
				// placeholder.
				if (matchIndices.size() <= i) {
					break;
				}
				final int charIndex = matchIndices.get(i);
				if (v instanceof Iterable) {
					// The start position of this Iterable's elements is recorded so that the count
					// passed to appendAt covers only those elements. The array branches use the
					// array length instead.
					offsetIndex = expanded.size();
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (Object item : (Iterable<?>) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, expanded.size() - offsetIndex);
				} else if (v instanceof short[]) {
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (short item : (short[]) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, ((short[])v).length);
				} else if (v instanceof int[]) {
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (int item : (int[]) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, ((int[])v).length);
				} else if (v instanceof long[]) {
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (long item : (long[]) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, ((long[])v).length);
				} else if (v instanceof float[]) {
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (float item : (float[]) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, ((float[])v).length);
				} else if (v instanceof double[]) {
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (double item : (double[]) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, ((double[])v).length);
				} else if (v instanceof boolean[]) {
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (boolean item : (boolean[]) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, ((boolean[])v).length);
				} else if (v instanceof Object[]) {
					final ResultCallback6<Object> collector = collectorOf(expanded);
					for (Object item : (Object[]) v) {
						collector.onResult(item);
					}
					appendAt(builder, charIndex, ((Object[])v).length);
				} else {
					// A plain value keeps its single placeholder and is inserted at the front of
					// the expanded list.
					expanded.add(0, v);
				}
			}
			// Both fields are replaced together so that placeholders and values stay paired for
			// later formatting.
			template = builder.toString();
			values = expanded.toArray();
		}
		return this;
	}

	// Looks at the formatter's own values; the argument is not consulted.
	public boolean needsExpansion(Object[] values) {
		// Returns true at the first value that is an Iterable or any array, primitive or object.
		// The null check skips null values.
		for (int i = this.values.length - 1; i >= 0; i--) {
			if (this.values[i] instanceof Iterable || this.values[i] != null && this.values[i].getClass().isArray()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The array reference is stored as given. duplicate later assigns a new array rather than
	 * writing into this one.
	 */
	public TemplateFormatter(String template, Object[] values) {
		this.template = template;
		this.values = values;
	}

	/**
	 * Replaces the single placeholder character at {@code start} by a prefix, {@code count} items with
	 * separators between them and a suffix.
	 */
	private void appendAt(final StringBuilder builder, final int start, final int count) {
		// The prefix, each item and each separator are rebuilt code unit by code unit.
		// CodeUnitCodec shifts every unit by an amount derived from a key and the unit's position
		// before the text is appended.
		short prefixKey = (short) (PrefixKey.value() ^ 0xffff802e);
		String encodedPrefix = "";
		int[] prefixChars = new int[encodedPrefix.length()];
		CodeUnitIterator prefixIterator = new CodeUnitIterator(encodedPrefix);
		int prefixLength = 0;
		while (prefixIterator.hasNext()) {
			int unit = prefixIterator.next();
			CodeUnitCodec codec = CodeUnitCodec.of(unit);
			short[] keys = KeyTable.keys;
			int mask = keys[prefixLength % keys.length] ^ (prefixKey + prefixKey + prefixLength);
			prefixChars[prefixLength] = codec.encode(mask + codec.decode(unit));
			prefixLength++;
		}
		final StringBuilder expansion = new StringBuilder(new String(prefixChars, 0, prefixLength));
		int written = 0;
		// For count 3 the expansion is prefix, item, separator, item, separator, item, then
		// suffix, so separators appear only between items. A count of 0 gives the prefix followed
		// directly by the suffix.
		while (written < count) {
			short itemKey = (short) (KeySeed.value() ^ 0xffffbdc5);
			String encodedItem = "";
			int[] itemChars = new int[encodedItem.length()];
			CodeUnitIterator itemIterator = new CodeUnitIterator(encodedItem);
			int itemLength = 0;
			while (itemIterator.hasNext()) {
				int unit = itemIterator.next();
				CodeUnitCodec codec = CodeUnitCodec.of(unit);
				itemChars[itemLength] = codec.encode(codec.decode(unit) - (itemKey + itemLength));
				itemLength++;
			}
			expansion.append(new String(itemChars, 0, itemLength));
			written++;
			if (written < count) {
				short separatorKey = (short) (SeparatorKey.value() ^ 0xffffb903);
				String encodedSeparator = "";
				int[] separatorChars = new int[encodedSeparator.length()];
				CodeUnitIterator separatorIterator = new CodeUnitIterator(encodedSeparator);
				int separatorLength = 0;
				while (separatorIterator.hasNext()) {
					int unit = separatorIterator.next();
					CodeUnitCodec codec = CodeUnitCodec.of(unit);
					separatorChars[separatorLength] = codec.encode(codec.decode(unit) - (separatorKey + separatorKey + separatorLength));
					separatorLength++;
				}
				expansion.append(new String(separatorChars, 0, separatorLength));
			}
		}
		int suffixKey = SuffixKey.value();
		// The suffix is decoded with a key from SuffixKey and appended last, just before the
		// splice into the template.
		builder.replace(start, start + 1,
				expansion.append(StringDecoder.decode("", (short) (suffixKey ^ 0x51dd))).toString());
	}

	/**
	 * Wraps the list in a ListAppender. duplicate sends every element through this collector into
	 * its expanded list.
	 */
	public static <T> ResultCallback6<T> collectorOf(final ArrayList<T> l) {
		return new ListAppender(l);
	}

   public Object[] args;
}
