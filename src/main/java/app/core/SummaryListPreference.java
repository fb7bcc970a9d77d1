package app.core;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * Works like a regular list but displays the selected entry as summary.
 * 
 */
public class SummaryListPreference extends ListPreference {

	public SummaryListPreference(Context cxt) {
		super(cxt);
	}

	public SummaryListPreference(Context cxt, AttributeSet attr) {
		super(cxt, attr);
	}

	@Override
	public void setSummary(CharSequence summary) {
		super.setSummary(getEntry());
	}

	@Override
	public void setValue(String value) {
		super.setValue(value);
		setSummary(value);
	}

}
