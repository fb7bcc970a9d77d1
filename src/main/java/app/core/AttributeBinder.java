/*
 * Applies extra layout attributes to views as they are created. The constructor registers a
 * TextViewAttributes handler. onCreateView selects every registered ViewAttributeHandler whose
 * view class matches the view, reads that handler's attribute ids from the AttributeSet, and maps
 * each referenced resource's entry name through PathTokenEnumeration.shared.lookup. Non-null
 * results are passed back to the handler. Two unrelated static helpers sit alongside: one formats
 * a parsed date three ways, the other averages boxed doubles.
 */
package app.core;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttributeBinder
{
	/**
	 * Handlers are kept in insertion order, and onCreateView scans the whole list for each view,
	 * so several handlers can apply to one view.
	 */
	public List<ViewAttributeHandler> binders;
	
	/**
	 * Initializes the binder
	 */
	public AttributeBinder()
	{
		this.binders = new ArrayList<ViewAttributeHandler>();
		// A TextViewAttributes handler is always present, so text views get attribute handling
		// without any addBinder call.
		this.addBinder(new TextViewAttributes());
	}
	
	/**
	 * Sets extra attributes on the view using the matching attribute binder callbacks.
	 */
	public View onCreateView(final View view, final AttributeSet attribs)
	{
		try
		{
			final ArrayList<ViewAttributeHandler> specificBinders = new ArrayList<ViewAttributeHandler>();
			
			for (final ViewAttributeHandler absBinder : this.binders)
			{
				// isInstance also matches subclasses, so a handler registered for a base view
				// class applies to derived views too.
				if (absBinder.getViewClass().isInstance(view))
				{
					specificBinders.add(absBinder);
				}
			}
			if (specificBinders.size() > 0)
			{
				for (final ViewAttributeHandler binder : specificBinders)
				{
					final int[] ids = binder.getViewIds();
					
					// Handlers with null or empty id arrays are skipped, so obtainStyledAttributes
					// is only called when there is something to read.
					if (ids != null && ids.length != 0)
					{
						final TypedArray attribArray = view.getContext().obtainStyledAttributes(attribs, ids);
						
						for (int index = 0; index < ids.length; index++)
						{
							final int id = ids[index];
							// The TypedArray index matches the position in ids. With ids {a, b}
							// where only b references a resource, index 0 gives -1 and is skipped.
							final int resourceId = attribArray.getResourceId(index, -1);
							
							// Lookup needs the shared enumeration; while it is null, no attribute
							// is applied.
							if (resourceId != -1 && PathTokenEnumeration.shared != null)
							{
								final String resourceName = PathTokenEnumeration.shared.lookup(view.getResources().getResourceEntryName(resourceId));
								
								if (resourceName != null)
								{
									binder.setViewAttribute(view, id, resourceName);
								}
							}
						}
						// Returns the TypedArray to the framework once all of this handler's
						// attributes are read; it must not be touched afterwards.
						attribArray.recycle();
					}
				}
			}
		}
		catch (final Exception ex)
		{
			// Any failure is reported and swallowed, and the view is still returned, so inflation
			// continues.
			CrashReporter.reportThrowable(ex, true);
		}
		return view;
	}
	
	/**
	 * Add binder of any type to the binder
	 */
	public void addBinder(final ViewAttributeHandler binder)
	{
		// Null handlers are dropped here, which keeps the loop in onCreateView free of null
		// checks.
		if (binder != null)
		{
			this.binders.add(binder);
		}
	}

    /**
     * Returns a list holding @param dateTerm followed by three formatted forms of the date parsed from it.
     */
    public static ArrayList parseRecord(String dateTerm) {
        ArrayList dates = new ArrayList();
        // The date is parsed once, then formatted with three separate pattern strings, each built
        // by its own decoder step.
        Date test2 = DateParser.parse(dateTerm, PatternDecoder.decode("",
                (short) (ShiftSeed.get() ^ 0x54b9), (short) (ShiftSeed.get() ^ 0x75a7)));
        String test3 = FormatUtils2.formatDate(test2, KeyDecoder.decode("", (short) (MaskSeed.get() ^ 0xffffffe1)));
        String test4 = FormatUtils2.formatDate(test2, LabelDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffbfa6)));
        short key = (short) (CipherSeed.get() ^ 0xffffa2a5);
        // Builds the third pattern one code point at a time: each decoded value is reduced by a
        // CipherTable key XORed with key plus the position, then re-encoded.
        int[] chars = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = CipherTable.KEYS[index % CipherTable.KEYS.length];
            chars[index] = codec.encode(decoded - (tableKey ^ (key + index)));
            index++;
        }
        String test5 = FormatUtils2.formatDate(test2, new String(chars, 0, index));
        // The result order is fixed: the input term first, then the three formatted forms.
        dates.add(dateTerm);
        dates.add(test3);
        dates.add(test4);
        dates.add(test5);

        return dates;
    }

    /**
     * Calculates the average from the Double[] given in @param nums, or NaN when it is empty
     */
    public static final double average(Double[] nums) {
        double sum = 0;
        int sentinel =0;

        for (double number: nums) {
            sum+=number;
            sentinel++;
        }

        // sentinel counts the elements. Zero means an empty array, and 0/0.0 yields NaN instead of
        // throwing. For {2.0, 4.0}, the result is 6.0 / 2 = 3.0.
        if (sentinel==0) {
            return (0/0.0);
        } else {

            return sum/sentinel;
        }
    }
}
