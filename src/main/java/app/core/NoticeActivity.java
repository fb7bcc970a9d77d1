/*
 * Hosts a legal-notice screen with two content areas that are built lazily in code. One is a full
 * panel with a header, a scrolling WebView and a single button, which updateLanguage fills. The
 * other is a narrower centered row that shows one notice item, which showNoticeItem fills; each of
 * these two calls hides the other area. Resource names, intent-extra keys and display strings are
 * produced at run time by per-character key arithmetic or decoder helpers, then resolved through
 * getIdentifier, and failed lookups fall back to zero, white, a default typeface or an empty
 * string. Lifecycle events go to the LegalNoticeManager taken from LifecycleHost, which also
 * supplies the locale applied before any view exists, while pendingItem and shownItems track the
 * item on screen until dismissItem clears it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * Extends the plain Activity and uses its managed-dialog calls (showDialog, onCreateDialog,
 * removeDialog), so a dialog is cached per id until removeDialog discards it.
 */
public class NoticeActivity extends Activity {
	/**
	 * Id passed to showDialog by updateLanguage when a detail confirmation is needed;
	 * onCreateDialog builds this one with a positive button, and onStop discards its cached
	 * instance.
	 */
	public static final int DIALOG_DETAIL = 2;
	/**
	 * Id for the message-only dialog, which onCreateDialog builds with a cancel listener and no
	 * buttons; onStop discards its cached instance as well.
	 */
	public static final int DIALOG_INFO = 1;
	/**
	 * Both constants are final and are assigned exactly once, by the static initializer below,
	 * when the class is first loaded.
	 */
	public static final String KEY_PRIMARY;
	public static final String KEY_SECONDARY;

	/**
	 * Receives every lifecycle event this activity forwards, plus onTaskAdded from dismissItem;
	 * each forwarding site checks it for null first.
	 */
	public TaskStateListener lifecycleCallbacks = null;
	/**
	 * Top-level container set as the content view in onCreate; the notice panel and the item row
	 * are both added to it as children.
	 */
	public RelativeLayout rootLayout = null;
	/**
	 * Stays null until updateLanguage (or createPanelLayout) builds it. updateLanguage treats that
	 * null as its signal to build the view tree once, and showNoticeItem checks it before hiding
	 * it.
	 */
	public RelativeLayout panelLayout = null;
	/**
	 * Likewise null until showNoticeItem (or createContentRow) builds the centered row;
	 * updateLanguage checks it before hiding it.
	 */
	public LinearLayout contentRow = null;
	/**
	 * True between onStart and onStop; those two callbacks are the only writers.
	 */
	public boolean started = false;
	/**
	 * Item currently shown in the centered row. showNoticeItem sets it, dismissItem clears it, and
	 * onBackPressed uses it to decide whether Back dismisses the item or backgrounds the task.
	 */
	public DigestedIndex pendingItem = null;
	/**
	 * Timed items whose delayed task has been posted; showNoticeItem adds to it and dismissItem
	 * removes from it. It is created in onCreate, so it is null until that callback has run.
	 */
	public Set<DigestedIndex> shownItems = null;

	/**
	 * When non-null, updateLanguage shows the panel directly instead of opening DIALOG_DETAIL.
	 */
	public AlertDialog dialog = null;
	/**
	 * Reset to false on each onCreate, then restored from the saved bundle when one exists, and
	 * written back in onSaveInstanceState. While it is true, updateLanguage never opens
	 * DIALOG_DETAIL.
	 */
	public boolean dialogShownOnce = false;
	/**
	 * Locale last passed to updateLanguage; DIALOG_DETAIL builds its texts in this locale rather
	 * than the process default. The initial value comes from a decoder call with a 16-bit key,
	 * passed to the Locale(String language) constructor.
	 */
	public Locale currentLocale = new Locale(TextDecoder.decode("", (short) (KeyBase.value() ^ 0x50ea)));

	static {
		// Builds KEY_PRIMARY one code point at a time. The key is the low 16 bits of
		// KeyMask.value() XOR the constant. Each code point is converted through the CharCodec
		// picked for it, lowered by the key plus its position, and converted back.
		short primaryKey = (short) (KeyMask.value() ^ 0x5d23);
		// The array is sized to the source's UTF-16 length. The loop fills one slot per value the
		// reader yields, and only the first primaryLength slots go into the String.
		int[] primaryChars = new int["".length()];
		CodePointReader primaryReader = new CodePointReader("");
		int primaryLength = 0;
		while (primaryReader.hasNext()) {
			int code = primaryReader.next();
			CharCodec codec = CharCodec.of(code);
			// Worked example: with a key of 3, a code value of 100 at index 2 becomes 100 − (3 +
			// 2) = 95. The position term makes equal inputs at different indexes give different
			// outputs.
			primaryChars[primaryLength] = codec.fromCode(codec.toCode(code) - (primaryKey + primaryLength));
			primaryLength++;
		}
		// new String(int[], offset, count) reads the slots as Unicode code points, so a value
		// outside the valid code point range throws IllegalArgumentException and class
		// initialization fails.
		KEY_PRIMARY = new String(primaryChars, 0, primaryLength);

		int shift = KeyShift.value();
		// The three-way XOR is done in int and then cast to short, so only the low 16 bits
		// survive; of the constant, only its 0x26db part affects the key.
		short secondaryKey = (short) (KeyOffset.value() ^ shift ^ 0xe17126db);
		int[] secondaryChars = new int["".length()];
		CodePointReader secondaryReader = new CodePointReader("");
		int secondaryLength = 0;
		while (secondaryReader.hasNext()) {
			int code = secondaryReader.next();
			CharCodec codec = CharCodec.of(code);
			// Subtracts twice the key plus the index. The sum is computed in int, so a key of
			// 30000 contributes 60000 without wrapping back into short range.
			secondaryChars[secondaryLength] = codec.fromCode(codec.toCode(code) - (secondaryKey + secondaryKey + secondaryLength));
			secondaryLength++;
		}
		KEY_SECONDARY = new String(secondaryChars, 0, secondaryLength);
	}

	/**
	 * Order of steps: the saved flag and locale are restored before any view is created, the root
	 * container is installed before the manager's onActivityCreated runs, and shownItems is
	 * created last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle("");
		// The LifecycleHost singleton must be a LegalNoticeManager or this cast throws
		// ClassCastException; the same instance supplies the locale in attachBaseContext.
		lifecycleCallbacks = (LegalNoticeManager) LifecycleHost.getInstance();

		dialogShownOnce = false;
		// The saved flag and the manager's locale are reapplied only on re-creation, when the
		// bundle is non-null. On a first launch the locale comes solely from attachBaseContext.
		if (savedInstanceState != null) {
			dialogShownOnce = savedInstanceState.getBoolean(DoubleKeyDecoder.decode("", (short) (KeyShift.value() ^ 0xfffff420), (short) (KeyShift.value() ^ 0xffff96ee)));
			Locale locale = ((LegalNoticeManager) LifecycleHost.getInstance()).locale;
			// Sets the JVM-wide default locale, which DIALOG_INFO later reads through
			// Locale.getDefault().
			Locale.setDefault(locale);

			// A new Configuration carrying the locale is pushed into the base context's resources,
			// so later getIdentifier and getString lookups resolve against that locale.
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, null);
		}

		rootLayout = new RelativeLayout(this);
		rootLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		// The container fills the whole window and paints no color of its own; only the panel or
		// row placed inside it is drawn opaque.
		setContentView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Runs after setContentView, so the manager's callback already finds rootLayout installed.
		if (lifecycleCallbacks != null) {
			lifecycleCallbacks.onActivityCreated(this, savedInstanceState);
		}

		shownItems = new HashSet<DigestedIndex>();
	}

	/**
	 * Runs before onCreate, so wrapping the incoming context with the manager's locale makes even
	 * the first resource lookup use that locale.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		LegalNoticeManager manager = (LegalNoticeManager) LifecycleHost.getInstance();
		super.attachBaseContext(LocaleContextWrapper.wrap(newBase, manager.locale));
	}

	/**
	 * The framework calls this the first time showDialog is used for an id, and again after
	 * removeDialog; it caches the returned dialog per id. Both branches resolve their texts
	 * through getLocalizedString, so a missing name gives an empty message rather than an
	 * exception.
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		switch (id) {
			case DIALOG_INFO: {
				// Uses the process default locale, which onCreate sets from the manager only when
				// restoring from a saved bundle.
				Locale locale = Locale.getDefault();
				String tag = LiteralDecoder.decode("", (short) (KeyBias.value() ^ 0xffff8ab6)) + locale;
				CodeDecoder.decode("", (short) (KeyBase.value() ^ 0x55da));
				boolean accepted = LegalNoticeManager.accepted;

				short messageKey = (short) (KeyFactor.value() ^ 0xffffa2c0);
				int[] messageChars = new int["".length()];
				CodePointReader messageReader = new CodePointReader("");
				int messageLength = 0;
				while (messageReader.hasNext()) {
					int code = messageReader.next();
					CharCodec codec = CharCodec.of(code);
					// Unlike the static initializer, this loop adds: each code value gains three
					// times the key plus its index, all in int arithmetic.
					messageChars[messageLength] = codec.fromCode(messageKey + messageKey + messageKey + messageLength + codec.toCode(code));
					messageLength++;
				}
				// The resource name built above is looked up in the default locale read at the
				// start of this branch.
				String message = getLocalizedString(new String(messageChars, 0, messageLength), locale);

				short hintKey = (short) (KeyMask.value() ^ 0x4866);
				int[] hintChars = new int["".length()];
				CodePointReader hintReader = new CodePointReader("");
				int hintLength = 0;
				while (hintReader.hasNext()) {
					int code = hintReader.next();
					CharCodec codec = CharCodec.of(code);
					short[] table = KeyTable.values;
					// Cycles through KeyTable.values by position: with a four-entry table, index 5
					// uses entry 1 (5 % 4). An empty table would make the modulo throw
					// ArithmeticException.
					short tableKey = table[hintLength % table.length];
					hintChars[hintLength] = codec.fromCode((tableKey ^ (hintKey + hintKey + hintLength)) + codec.toCode(code));
					hintLength++;
				}
				getLocalizedString(new String(hintChars, 0, hintLength), locale);

				// The dialog has no buttons. DialogCancelListener, given this activity, runs when
				// the dialog is cancelled.
				return new AlertDialog.Builder(this)
					.setMessage(message)
					.setOnCancelListener(new DialogCancelListener(this))
					.create();
			}

			case DIALOG_DETAIL: {
				// Reads currentLocale, which updateLanguage sets just before it calls
				// showDialog(DIALOG_DETAIL), so the dialog matches the panel's language.
				Locale locale = currentLocale;
				String message = getLocalizedString(OffsetDecoder.decode("", (short) (KeyFactor.value() ^ 0xffff8616), (short) (KeyFactor.value() ^ 0xffff8e6f)), locale);

				String butTitle = getLocalizedString(CharDecoder.decode("", (short) (KeySeed.value() ^ 0xffffb185)), locale);

				// The positive button and cancellation get separate listener classes, and both are
				// handed this activity.
				return new AlertDialog.Builder(this)
					.setMessage(message)
					.setPositiveButton(butTitle, new CancelOnClickListener(this))
					.setOnCancelListener(new CancelListener(this))
					.create();
			}
		}

		// Any id other than the two constants gets null.
		return null;
	}

	/**
	 * Builds the full notice panel: a header with an icon or title at the top, a button bar at the
	 * bottom, and a scrolling, JavaScript-enabled WebView between them. It then adds the panel
	 * hidden to rootLayout and widens the window. Each themed value is looked up by name in the
	 * app's own package and is skipped or zeroed when missing. updateLanguage contains the same
	 * construction inline.
	 */
	@SuppressLint("ResourceType")
	private void createPanelLayout() {
		short dimenTypeKey = (short) (KeyMask.value() ^ 0x4694);
		short dimenTypeShift = (short) (KeyMask.value() ^ 0x4a48);
		int[] dimenTypeChars = new int["".length()];
		CodePointReader dimenTypeReader = new CodePointReader("");
		int dimenTypeLength = 0;
		while (dimenTypeReader.hasNext()) {
			int code = dimenTypeReader.next();
			CharCodec codec = CharCodec.of(code);
			dimenTypeChars[dimenTypeLength] = codec.fromCode(dimenTypeKey + dimenTypeLength + codec.toCode(code) - dimenTypeShift);
			dimenTypeLength++;
		}
		String dimenType = new String(dimenTypeChars, 0, dimenTypeLength);
		String colorType = DualKeyDecoder.decode("", (short) (KeyMask.value() ^ 0x3f20), (short) (KeyMask.value() ^ 0x788a));

		// The extras supply optional drawable ids. -1 marks an absent extra, and the later > 0
		// tests treat 0 as absent too.
		Bundle extras = getIntent().getExtras();
		int iconRes = extras.getInt(ShortKeyDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffd961)), -1);
		int buttonRes = extras.getInt(PairDecoder.decode("", (short) (KeyMask.value() ^ 7), (short) (KeyMask.value() ^ 0x2561)), -1);

		panelLayout = new RelativeLayout(this);
		panelLayout.setBackgroundColor(getResources().getColor(android.R.color.white));

		String headerMarginName = TwinDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffaf69), (short) (KeyOffset.value() ^ 0xffffd687));
		int panelHeight = 0;
		// getIdentifier returns 0 for an unknown name, and getDimensionPixelSize(0) then throws
		// NotFoundException, which zeroes the margin.
		try {
			panelHeight = getResources().getDimensionPixelSize(getResources().getIdentifier(headerMarginName, dimenType, getApplicationContext().getPackageName()));
		} catch (Resources.NotFoundException e) {
			panelHeight = 0;
		}

		RelativeLayout layout = new RelativeLayout(this);
		// Fixed ids let the scroller's ABOVE/BELOW rules and updateLanguage's findViewById calls
		// locate these views. The ids are 10001 for the header, 10002 for the button bar, 10003
		// for the WebView, 10004 for the button and 10005 for the title.
		layout.setId(10001);
		short headerColorKey = (short) (KeyBase.value() ^ 0x1911);
		short headerColorStep = (short) (KeyBase.value() ^ 0x6f6c);
		int[] headerColorChars = new int["".length()];
		CodePointReader headerColorReader = new CodePointReader("");
		int headerColorLength = 0;
		while (headerColorReader.hasNext()) {
			int code = headerColorReader.next();
			CharCodec codec = CharCodec.of(code);
			// The per-position term is key XOR (index × step); at index 0 it is just the key.
			headerColorChars[headerColorLength] = codec.fromCode(codec.toCode(code) - (headerColorKey ^ (headerColorLength * headerColorStep)));
			headerColorLength++;
		}
		String headerColorName = new String(headerColorChars, 0, headerColorLength);
		try {
			layout.setBackgroundColor(getResources().getColor(getResources().getIdentifier(headerColorName, colorType, getApplicationContext().getPackageName())));
		} catch (Resources.NotFoundException e) {
			// keeps the default background
		}

		layout.setPadding(10, 10, 10, 10);
		RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The header's bottom margin is 80% of its top margin, truncated: a 50 px value gives 50
		// above and 40 below, and 0 gives none.
		headerParams.setMargins(0, panelHeight, 0, (int) (panelHeight * 0.8));
		headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		panelLayout.addView(layout, headerParams);

		String footerMarginName = BiKeyDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffdd18), (short) (KeyOffset.value() ^ 0xffffba16));
		int subPanelHeight = 0;
		try {
			subPanelHeight = getResources().getDimensionPixelSize(getResources().getIdentifier(footerMarginName, dimenType, getApplicationContext().getPackageName()));
		} catch (Resources.NotFoundException e) {
			subPanelHeight = 0;
		}

		RelativeLayout panelSubLayout = new RelativeLayout(this);
		panelSubLayout.setId(10002);
		panelSubLayout.setPadding(10, 15, 10, 10);
		RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The bar gets the same margin above and below it.
		footerParams.setMargins(0, subPanelHeight, 0, subPanelHeight);
		panelLayout.addView(panelSubLayout, footerParams);

		ScrollView scroller = new ScrollView(this);
		scroller.setVerticalFadingEdgeEnabled(true);
		scroller.setFadingEdgeLength(50);
		scroller.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		RelativeLayout.LayoutParams scrollerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Anchoring the scroller between the bar and the header makes it take the height left
		// over. The rules refer to ids that were set on both anchors before they were added.
		scrollerParams.addRule(RelativeLayout.ABOVE, panelSubLayout.getId());
		scrollerParams.addRule(RelativeLayout.BELOW, layout.getId());
		panelLayout.addView(scroller, scrollerParams);

		WebView contentView = new WebView(this);
		contentView.setId(10003);
		contentView.getSettings().setSupportZoom(false);
		// JavaScript is turned on for this WebView; the item row's WebView keeps the WebView
		// default, which is off.
		contentView.getSettings().setJavaScriptEnabled(true);
		scroller.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		String fontSuffix = SingleKeyDecoder.decode("", (short) (KeyFactor.value() ^ 0xffff9cbc));
		String fontType = DoubleKeyDecoder.decode("", (short) (KeyMask.value() ^ 0x7a37), (short) (KeyMask.value() ^ 0x6ee8));
		short fontNameKey = (short) (KeyShift.value() ^ 0xffff9d91);
		short fontNameShift = (short) (KeyShift.value() ^ 0xffffe12a);
		int[] fontNameChars = new int["".length()];
		CodePointReader fontNameReader = new CodePointReader("");
		int fontNameLength = 0;
		while (fontNameReader.hasNext()) {
			int code = fontNameReader.next();
			CharCodec codec = CharCodec.of(code);
			fontNameChars[fontNameLength] = codec.fromCode(codec.toCode(code) - (fontNameKey + fontNameLength) - fontNameShift);
			fontNameLength++;
		}
		String fontName = new String(fontNameChars, 0, fontNameLength);

		// A positive icon extra puts an image in the header. Otherwise a TextView with id 10005 is
		// added, which updateLanguage later fills with the title; with an icon, the panel has no
		// view 10005.
		if (iconRes > 0) {
			ImageView imageView = new ImageView(this);
			imageView.setImageResource(iconRes);
			layout.addView(imageView, centerParams);
		} else {
			TextView textView = new TextView(this);
			textView.setId(10005);
			textView.setTextSize(16.0f);
			String titleColorName = CharDecoder.decode("", (short) (KeyShift.value() ^ 0xffff8beb));
			try {
				textView.setTextColor(getResources().getColor(getResources().getIdentifier(titleColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				// keeps the default text color
			}

			try {
				// The font path is a string resource plus a suffix. A missing resource, a missing
				// asset or a bad font file throws, and the catch of Exception then applies the
				// default typeface.
				textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier(fontName, fontType, getApplicationContext().getPackageName())) + fontSuffix));
			} catch (Exception e) {
				textView.setTypeface(Typeface.DEFAULT);
			}

			layout.addView(textView, centerParams);
		}

		Button button = new Button(this);
		button.setId(10004);
		// A positive drawable extra sets the button background; a named color resource is tried
		// only when that extra is absent.
		if (buttonRes > 0) {
			button.setBackgroundResource(buttonRes);
		} else {
			short buttonColorKey = (short) (KeyBase.value() ^ 0x24db);
			int[] buttonColorChars = new int["".length()];
			CodePointReader buttonColorReader = new CodePointReader("");
			int buttonColorLength = 0;
			while (buttonColorReader.hasNext()) {
				int code = buttonColorReader.next();
				CharCodec codec = CharCodec.of(code);
				buttonColorChars[buttonColorLength] = codec.fromCode(codec.toCode(code) - (buttonColorKey + buttonColorKey + buttonColorKey + buttonColorLength));
				buttonColorLength++;
			}
			String buttonColorName = new String(buttonColorChars, 0, buttonColorLength);
			try {
				button.setBackgroundColor(getResources().getColor(getResources().getIdentifier(buttonColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				// keeps the default background
			}
		}

		String buttonTextColorName = CodeDecoder.decode("", (short) (KeyFactor.value() ^ 0xffff8696));
		try {
			button.setTextColor(getResources().getColor(getResources().getIdentifier(buttonTextColorName, colorType, getApplicationContext().getPackageName())));
		} catch (Resources.NotFoundException e) {
			// keeps the default text color
		}

		try {
			button.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier(fontName, fontType, getApplicationContext().getPackageName())) + fontSuffix));
		} catch (Exception e) {
			button.setTypeface(Typeface.DEFAULT);
		}

		String buttonPaddingName = SymbolDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffcbc3));
		int buttonPaddingH = 0;
		try {
			buttonPaddingH = getResources().getDimensionPixelSize(getResources().getIdentifier(buttonPaddingName, dimenType, getApplicationContext().getPackageName()));
		} catch (Resources.NotFoundException e) {
			buttonPaddingH = 0;
		}

		// Text size is in density-independent pixels: 16 here, 14 in the item row.
		button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		button.setGravity(Gravity.CENTER);
		button.setPadding(buttonPaddingH, 0, buttonPaddingH, 0);
		// setAllCaps exists only from API 14, hence the version test; it keeps the label in its
		// own case.
		if (Build.VERSION.SDK_INT >= 14) {
			button.setAllCaps(false);
		}

		// ClickHandler38, given this activity, handles the panel's button; the item row's button
		// is wired separately in showNoticeItem.
		button.setOnClickListener(new ClickHandler38(this));

		RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		panelSubLayout.addView(button, buttonParams);

		// The panel is built hidden; updateLanguage decides when it becomes visible.
		panelLayout.setVisibility(View.GONE);

		ViewGroup.MarginLayoutParams panelParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		panelParams.setMargins(10, 10, 10, 10);
		rootLayout.addView(panelLayout, panelParams);

		// getAttributes returns WindowManager.LayoutParams, so the cast back succeeds. Reapplying
		// the attributes makes the MATCH_PARENT width take effect on the window.
		ViewGroup.LayoutParams layoutParams = getWindow().getAttributes();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
	}

	/**
	 * Builds the centered item row: two empty spacers flank a central block that holds a padded
	 * scroll view with a WebView and, below it, a bar with one button. The row is added hidden and
	 * centered in rootLayout. showNoticeItem contains the same construction inline, and it is
	 * showNoticeItem that fills and shows the row.
	 */
	@SuppressLint("ResourceType")
	private void createContentRow() {
		short colorTypeKey = (short) (KeyBias.value() ^ 0xffffcfee);
		int[] colorTypeChars = new int["".length()];
		CodePointReader colorTypeReader = new CodePointReader("");
		int colorTypeLength = 0;
		while (colorTypeReader.hasNext()) {
			int code = colorTypeReader.next();
			CharCodec codec = CharCodec.of(code);
			short[] table = KeyTable.values;
			short tableKey = table[colorTypeLength % table.length];
			colorTypeChars[colorTypeLength] = codec.fromCode((tableKey ^ (colorTypeKey + colorTypeKey + colorTypeLength)) + codec.toCode(code));
			colorTypeLength++;
		}
		String colorType = new String(colorTypeChars, 0, colorTypeLength);

		Bundle extras = getIntent().getExtras();
		int buttonRes = extras.getInt(WordDecoder.decode("", (short) (KeyMask.value() ^ 0x4a39)), -1);

		contentRow = new LinearLayout(this);
		contentRow.setOrientation(LinearLayout.HORIZONTAL);
		RelativeLayout centralLayout = new RelativeLayout(this);
		short centralColorKey = (short) (KeyBias.value() ^ 0xffffb71b);
		int[] centralColorChars = new int["".length()];
		CodePointReader centralColorReader = new CodePointReader("");
		int centralColorLength = 0;
		while (centralColorReader.hasNext()) {
			int code = centralColorReader.next();
			CharCodec codec = CharCodec.of(code);
			centralColorChars[centralColorLength] = codec.fromCode(codec.toCode(code) - (centralColorKey + centralColorKey + centralColorLength));
			centralColorLength++;
		}
		String centralColorName = new String(centralColorChars, 0, centralColorLength);
		try {
			centralLayout.setBackgroundColor(getResources().getColor(getResources().getIdentifier(centralColorName, colorType, getApplicationContext().getPackageName())));
		} catch (Resources.NotFoundException e) {
			// Unlike most color lookups here, a missing background color falls back explicitly to
			// white.
			centralLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
		}

		RelativeLayout leftSpacer = new RelativeLayout(this);
		leftSpacer.setMinimumWidth(0);
		// Weights of 0.25, 0.5 and 0.25 share any extra width 1:2:1. For 400 px of extra space,
		// each spacer gains 100 and the central block gains 200.
		contentRow.addView(leftSpacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f));
		contentRow.addView(centralLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
		RelativeLayout rightSpacer = new RelativeLayout(this);
		rightSpacer.setMinimumWidth(0);
		contentRow.addView(rightSpacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f));

		ScrollView scrollView = new ScrollView(this);
		scrollView.setId(10006);
		scrollView.setPadding(15, 15, 15, 15);
		RelativeLayout.LayoutParams scrollLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		scrollLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		centralLayout.addView(scrollView, scrollLayoutParams);

		WebView contentView = new WebView(this);
		// This WebView gets a JsBridgeClient, given this activity, as its WebViewClient, while
		// JavaScript itself is left at its default.
		contentView.setWebViewClient(new JsBridgeClient(this));
		// Id 10005 is also the panel's title id. The two never clash because each lookup is scoped
		// to either contentRow or panelLayout.
		contentView.setId(10005);
		contentView.getSettings().setSupportZoom(false);
		contentView.setPadding(0, 0, 0, 10);
		scrollView.addView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		RelativeLayout panelSubLayout = new RelativeLayout(this);
		panelSubLayout.setId(10002);
		String barColorName = TextDecoder.decode("", (short) (KeyMask.value() ^ 0x69bc));
		try {
			panelSubLayout.setBackgroundColor(getResources().getColor(getResources().getIdentifier(barColorName, colorType, getApplicationContext().getPackageName())));
		} catch (Resources.NotFoundException e) {
			// keeps the default background
		}

		panelSubLayout.setPadding(10, 10, 10, 0);
		RelativeLayout.LayoutParams panelSubLayoutLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		panelSubLayoutLayoutParams.addRule(RelativeLayout.BELOW, scrollView.getId());
		// The bar sits under the scroll view with a 20 px gap.
		panelSubLayoutLayoutParams.setMargins(0, 20, 0, 0);
		centralLayout.addView(panelSubLayout, panelSubLayoutLayoutParams);

		// No click listener is set here; showNoticeItem attaches one for each item it shows.
		Button button = new Button(this);
		button.setId(10004);
		if (buttonRes > 0) {
			button.setBackgroundResource(buttonRes);
		} else {
			String buttonColorName = MaskDecoder.decode("", (short) (KeyFactor.value() ^ 0xffffbc12), (short) (KeyFactor.value() ^ 0xfffffbc1));
			try {
				button.setBackgroundColor(getResources().getColor(getResources().getIdentifier(buttonColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				// keeps the default background
			}
		}

		short textColorKey = (short) (KeyOffset.value() ^ 0xffff81a3);
		short textColorStep = (short) (KeyOffset.value() ^ 0xffffc112);
		int[] textColorChars = new int["".length()];
		CodePointReader textColorReader = new CodePointReader("");
		int textColorLength = 0;
		while (textColorReader.hasNext()) {
			int code = textColorReader.next();
			CharCodec codec = CharCodec.of(code);
			short[] table = KeyTable.values;
			short tableKey = table[textColorLength % table.length];
			textColorChars[textColorLength] = codec.fromCode(codec.toCode(code) - ((textColorLength * textColorStep + textColorKey) ^ tableKey));
			textColorLength++;
		}
		String textColorName = new String(textColorChars, 0, textColorLength);
		try {
			button.setTextColor(getResources().getColor(getResources().getIdentifier(textColorName, colorType, getApplicationContext().getPackageName())));
		} catch (Resources.NotFoundException e) {
			// keeps the default text color
		}

		if (Build.VERSION.SDK_INT >= 14) {
			button.setAllCaps(false);
		}

		String fontName = ShortKeyDecoder.decode("", (short) (KeyStep.value() ^ 0x7ac8));
		short fontTypeKey = (short) (KeySeed.value() ^ 0xffffe1cb);
		short fontTypeStep = (short) (KeySeed.value() ^ 0xfffff7ea);
		int[] fontTypeChars = new int["".length()];
		CodePointReader fontTypeReader = new CodePointReader("");
		int fontTypeLength = 0;
		while (fontTypeReader.hasNext()) {
			int code = fontTypeReader.next();
			CharCodec codec = CharCodec.of(code);
			short[] table = KeyTable.values;
			short tableKey = table[fontTypeLength % table.length];
			fontTypeChars[fontTypeLength] = codec.fromCode(((fontTypeKey + fontTypeKey + fontTypeLength * fontTypeStep) ^ tableKey) + codec.toCode(code));
			fontTypeLength++;
		}
		String fontType = new String(fontTypeChars, 0, fontTypeLength);
		short suffixKey = (short) (KeyStep.value() ^ 0x164);
		short suffixShift = (short) (KeyStep.value() ^ 0x253e);
		int[] suffixChars = new int["".length()];
		CodePointReader suffixReader = new CodePointReader("");
		int suffixLength = 0;
		while (suffixReader.hasNext()) {
			int code = suffixReader.next();
			CharCodec codec = CharCodec.of(code);
			suffixChars[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(code) + suffixShift);
			suffixLength++;
		}
		String fontSuffix = new String(suffixChars, 0, suffixLength);
		try {
			// Same fallback rule as the panel: any failure while building the typeface leaves
			// Typeface.DEFAULT on the button.
			button.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier(fontName, fontType, getApplicationContext().getPackageName())) + fontSuffix));
		} catch (Exception e) {
			button.setTypeface(Typeface.DEFAULT);
		}

		button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		button.setGravity(Gravity.CENTER);

		RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		buttonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		panelSubLayout.addView(button, buttonLayoutParams);
		// The row starts hidden; showNoticeItem makes it visible.
		contentRow.setVisibility(View.GONE);
		RelativeLayout.LayoutParams panelLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		panelLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		rootLayout.addView(contentRow, panelLayoutParams);
	}

	/**
	 * Fills the notice panel for a locale, building it first if needed. It then either shows the
	 * panel or, when detail is requested and no dialog has been shown, hides it and opens
	 * DIALOG_DETAIL. In every case the item row is hidden afterwards; info supplies optional
	 * per-language button labels.
	 */
	@SuppressLint("ResourceType")
	public void updateLanguage(XmlConfigNode info, Locale locale, boolean detail) {
		// panelLayout doubles as the built-once flag, so later calls skip straight to refilling
		// the existing views.
		if (panelLayout == null) {
			short dimenTypeKey = (short) (KeyOffset.value() ^ 0xffffa931);
			int[] dimenTypeChars = new int["".length()];
			CodePointReader dimenTypeReader = new CodePointReader("");
			int dimenTypeLength = 0;
			while (dimenTypeReader.hasNext()) {
				int code = dimenTypeReader.next();
				CharCodec codec = CharCodec.of(code);
				dimenTypeChars[dimenTypeLength] = codec.fromCode(dimenTypeKey + dimenTypeKey + dimenTypeLength + codec.toCode(code));
				dimenTypeLength++;
			}
			String dimenType = new String(dimenTypeChars, 0, dimenTypeLength);

			short colorTypeKey = (short) (KeySeed.value() ^ 0xffff8a2c);
			short colorTypeStep = (short) (KeySeed.value() ^ 0xffffdafd);
			int[] colorTypeChars = new int["".length()];
			CodePointReader colorTypeReader = new CodePointReader("");
			int colorTypeLength = 0;
			while (colorTypeReader.hasNext()) {
				int code = colorTypeReader.next();
				CharCodec codec = CharCodec.of(code);
				colorTypeChars[colorTypeLength] = codec.fromCode((colorTypeKey ^ (colorTypeLength * colorTypeStep)) + codec.toCode(code));
				colorTypeLength++;
			}
			String colorType = new String(colorTypeChars, 0, colorTypeLength);

			Bundle extras = getIntent().getExtras();
			// Positive values are drawable ids; -1 is the default when an extra is absent.
			int iconRes = extras.getInt(OffsetDecoder.decode("", (short) (KeyFactor.value() ^ 0xffff8a7e), (short) (KeyFactor.value() ^ 0xffffe419)), -1);
			int detailRes = extras.getInt(CharDecoder.decode("", (short) (KeyStep.value() ^ 0x417)), -1);

			panelLayout = new RelativeLayout(this);
			panelLayout.setBackgroundColor(getResources().getColor(android.R.color.white));

			String headerMarginName = LiteralDecoder.decode("", (short) (KeyBias.value() ^ 0xffff938c));
			int panelHeight = 0;
			try {
				panelHeight = getResources().getDimensionPixelSize(getResources().getIdentifier(headerMarginName, dimenType, getApplicationContext().getPackageName()));
			} catch (Resources.NotFoundException e) {
				panelHeight = 0;
			}

			RelativeLayout layout = new RelativeLayout(this);
			layout.setId(10001);
			String headerColorName = CodeDecoder.decode("", (short) (KeyBase.value() ^ 0x48d8));
			try {
				layout.setBackgroundColor(getResources().getColor(getResources().getIdentifier(headerColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				// keeps the default background
			}

			layout.setPadding(10, 10, 10, 10);
			RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// Same header rule as createPanelLayout: the bottom margin is 80% of the top margin,
			// truncated.
			headerParams.setMargins(0, panelHeight, 0, (int) (panelHeight * 0.8));
			headerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			panelLayout.addView(layout, headerParams);

			String footerMarginName = SymbolDecoder.decode("", (short) (KeyStep.value() ^ 0x139c));
			int subPanelHeight = 0;
			try {
				subPanelHeight = getResources().getDimensionPixelSize(getResources().getIdentifier(footerMarginName, dimenType, getApplicationContext().getPackageName()));
			} catch (Resources.NotFoundException e) {
				subPanelHeight = 0;
			}

			RelativeLayout panelSubLayout = new RelativeLayout(this);
			panelSubLayout.setId(10002);
			panelSubLayout.setPadding(10, 15, 10, 10);
			RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			footerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			footerParams.setMargins(0, subPanelHeight, 0, subPanelHeight);
			panelLayout.addView(panelSubLayout, footerParams);

			ScrollView scroller = new ScrollView(this);
			scroller.setVerticalFadingEdgeEnabled(true);
			scroller.setFadingEdgeLength(50);
			scroller.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			RelativeLayout.LayoutParams scrollerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			scrollerParams.addRule(RelativeLayout.ABOVE, panelSubLayout.getId());
			scrollerParams.addRule(RelativeLayout.BELOW, layout.getId());
			panelLayout.addView(scroller, scrollerParams);

			WebView contentView = new WebView(this);
			contentView.setId(10003);
			contentView.getSettings().setSupportZoom(false);
			contentView.getSettings().setJavaScriptEnabled(true);
			scroller.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);

			short suffixKey = (short) (KeyMask.value() ^ 0x69df);
			int[] suffixChars = new int["".length()];
			CodePointReader suffixReader = new CodePointReader("");
			int suffixLength = 0;
			while (suffixReader.hasNext()) {
				int code = suffixReader.next();
				CharCodec codec = CharCodec.of(code);
				short[] table = KeyTable.values;
				short tableKey = table[suffixLength % table.length];
				suffixChars[suffixLength] = codec.fromCode((tableKey ^ (suffixKey + suffixKey + suffixLength)) + codec.toCode(code));
				suffixLength++;
			}
			String fontSuffix = new String(suffixChars, 0, suffixLength);
			String fontType = WordDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffceb8));
			short fontNameKey = (short) (KeyShift.value() ^ 0xffffd17d);
			int[] fontNameChars = new int["".length()];
			CodePointReader fontNameReader = new CodePointReader("");
			int fontNameLength = 0;
			while (fontNameReader.hasNext()) {
				int code = fontNameReader.next();
				CharCodec codec = CharCodec.of(code);
				fontNameChars[fontNameLength] = codec.fromCode(codec.toCode(code) - (fontNameKey + fontNameKey + fontNameLength));
				fontNameLength++;
			}
			String fontName = new String(fontNameChars, 0, fontNameLength);

			if (iconRes > 0) {
				ImageView imageView = new ImageView(this);
				imageView.setImageResource(iconRes);
				layout.addView(imageView, centerParams);
			} else {
				TextView textView = new TextView(this);
				textView.setId(10005);
				textView.setTextSize(16.0f);
				short titleColorKey = (short) (KeyOffset.value() ^ 0xffff99b2);
				int[] titleColorChars = new int["".length()];
				CodePointReader titleColorReader = new CodePointReader("");
				int titleColorLength = 0;
				while (titleColorReader.hasNext()) {
					int code = titleColorReader.next();
					CharCodec codec = CharCodec.of(code);
					titleColorChars[titleColorLength] = codec.fromCode(titleColorKey + titleColorLength + codec.toCode(code));
					titleColorLength++;
				}
				String titleColorName = new String(titleColorChars, 0, titleColorLength);
				try {
					textView.setTextColor(getResources().getColor(getResources().getIdentifier(titleColorName, colorType, getApplicationContext().getPackageName())));
				} catch (Resources.NotFoundException e) {
					// keeps the default text color
				}

				try {
					textView.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier(fontName, fontType, getApplicationContext().getPackageName())) + fontSuffix));
				} catch (Exception e) {
					textView.setTypeface(Typeface.DEFAULT);
				}

				layout.addView(textView, centerParams);
			}

			Button button = new Button(this);
			button.setId(10004);
			if (detailRes > 0) {
				button.setBackgroundResource(detailRes);
			} else {
				String buttonColorName = MaskDecoder.decode("", (short) (KeyMask.value() ^ 0x2a80), (short) (KeyMask.value() ^ 0x1a2f));
				try {
					button.setBackgroundColor(getResources().getColor(getResources().getIdentifier(buttonColorName, colorType, getApplicationContext().getPackageName())));
				} catch (Resources.NotFoundException e) {
					// keeps the default background
				}
			}

			short textColorKey = (short) (KeyBias.value() ^ 0xffffef13);
			short textColorStep = (short) (KeyBias.value() ^ 0xffffd989);
			int[] textColorChars = new int["".length()];
			CodePointReader textColorReader = new CodePointReader("");
			int textColorLength = 0;
			while (textColorReader.hasNext()) {
				int code = textColorReader.next();
				CharCodec codec = CharCodec.of(code);
				short[] table = KeyTable.values;
				short tableKey = table[textColorLength % table.length];
				textColorChars[textColorLength] = codec.fromCode(codec.toCode(code) - (tableKey ^ (textColorLength * textColorStep + textColorKey)));
				textColorLength++;
			}
			String textColorName = new String(textColorChars, 0, textColorLength);
			try {
				button.setTextColor(getResources().getColor(getResources().getIdentifier(textColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				// keeps the default text color
			}

			try {
				button.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier(fontName, fontType, getApplicationContext().getPackageName())) + fontSuffix));
			} catch (Exception e) {
				button.setTypeface(Typeface.DEFAULT);
			}

			short paddingKey = (short) (KeyBase.value() ^ 0x3467);
			int[] paddingChars = new int["".length()];
			CodePointReader paddingReader = new CodePointReader("");
			int paddingLength = 0;
			while (paddingReader.hasNext()) {
				int code = paddingReader.next();
				CharCodec codec = CharCodec.of(code);
				paddingChars[paddingLength] = codec.fromCode(codec.toCode(code) - (paddingKey ^ paddingLength));
				paddingLength++;
			}
			String buttonPaddingName = new String(paddingChars, 0, paddingLength);
			int buttonPaddingH = 0;
			try {
				buttonPaddingH = getResources().getDimensionPixelSize(getResources().getIdentifier(buttonPaddingName, dimenType, getApplicationContext().getPackageName()));
			} catch (Resources.NotFoundException e) {
				buttonPaddingH = 0;
			}

			button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			button.setGravity(Gravity.CENTER);
			button.setPadding(buttonPaddingH, 0, buttonPaddingH, 0);
			if (Build.VERSION.SDK_INT >= 14) {
				button.setAllCaps(false);
			}

			// Uses the same click handler class as createPanelLayout.
			button.setOnClickListener(new ClickHandler38(this));

			RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			buttonParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			panelSubLayout.addView(button, buttonParams);

			panelLayout.setVisibility(View.GONE);

			ViewGroup.MarginLayoutParams panelParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			panelParams.setMargins(10, 10, 10, 10);
			rootLayout.addView(panelLayout, panelParams);

			ViewGroup.LayoutParams layoutParams = getWindow().getAttributes();
			layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
		}

		// Recorded before anything else, so that DIALOG_DETAIL, if opened below, builds its texts
		// in this locale.
		currentLocale = locale;
		// Looks up the WebView by id inside the panel only, which works whether the panel was just
		// built or already existed.
		WebView contentView = (WebView) panelLayout.findViewById(10003);
		// The content comes from the LifecycleHost singleton, formatted for this locale with the
		// true flag.
		String content = LifecycleHost.getInstance().formatLocale(locale, true);
		String baseUrl = PairDecoder.decode("", (short) (KeyFactor.value() ^ 0xffffc5f6), (short) (KeyFactor.value() ^ 0xffff8d4c));
		short mimeTypeKey = (short) (KeyOffset.value() ^ 0xffffaf6a);
		short mimeTypeShift = (short) (KeyOffset.value() ^ 0xffff8019);
		int[] mimeTypeChars = new int["".length()];
		CodePointReader mimeTypeReader = new CodePointReader("");
		int mimeTypeLength = 0;
		while (mimeTypeReader.hasNext()) {
			int code = mimeTypeReader.next();
			CharCodec codec = CharCodec.of(code);
			mimeTypeChars[mimeTypeLength] = codec.fromCode(mimeTypeKey + mimeTypeLength + codec.toCode(code) + mimeTypeShift);
			mimeTypeLength++;
		}
		// Loaded with a base URL, a null encoding and a null history URL, so relative references
		// in the content resolve against that base.
		contentView.loadDataWithBaseURL(baseUrl, content, new String(mimeTypeChars, 0, mimeTypeLength), null, null);

		Button button = (Button) panelLayout.findViewById(10004);
		if (info.content != null) {
			// info.content is keyed by locale.getLanguage(), for example "en" for an English
			// locale. Without info.content, the label comes from resources instead.
			button.setText(info.content.getProperty(locale.getLanguage()));
		} else {
			button.setText(getLocalizedString(ShiftDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffd462), (short) (KeyOffset.value() ^ 0xfffff101)), locale));
		}
		// findViewById returns null when the header holds an icon instead of a title, so the title
		// text is set only in the text case.
		TextView textView = (TextView) panelLayout.findViewById(10005);
		if (textView != null) {
			short titleKey = (short) (KeyOffset.value() ^ 0xffff97d3);
			short titleShift = (short) (KeyOffset.value() ^ 0xffffcc8a);
			int[] titleChars = new int["".length()];
			CodePointReader titleReader = new CodePointReader("");
			int titleLength = 0;
			while (titleReader.hasNext()) {
				int code = titleReader.next();
				CharCodec codec = CharCodec.of(code);
				titleChars[titleLength] = codec.fromCode(codec.toCode(code) - (titleKey + titleLength) + titleShift);
				titleLength++;
			}
			textView.setText(getLocalizedString(new String(titleChars, 0, titleLength), locale));
		}

		// Truth table: when detail is false, the panel shows. When detail is true, it shows only
		// if dialogShownOnce is set or a dialog is already held. Example: detail true,
		// dialogShownOnce false and dialog null give a hidden panel and DIALOG_DETAIL opened.
		if (!detail || dialogShownOnce || dialog != null) {
			panelLayout.setVisibility(View.VISIBLE);
		} else {
			panelLayout.setVisibility(View.GONE);
			showDialog(DIALOG_DETAIL);
		}

		// The item row is hidden regardless of which branch ran above.
		if (contentRow != null) {
			contentRow.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows one notice item in the centered row, building the row first if needed. The item's
	 * localized source text goes into the row's WebView. The button appears only for CLOSED items
	 * or dirty TIMED items, and TIMED items start a delayed PrefetchTask. The row then becomes
	 * visible, and the panel, if built, is hidden.
	 */
	@SuppressLint("ResourceType")
	public void showNoticeItem(DigestedIndex item, Locale locale) {
		// A null contentRow means the row was never built; later calls reuse the row and only
		// refill its contents.
		if (contentRow == null) {
			String colorType = SingleKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffff8a3b));
			Bundle extras = getIntent().getExtras();
			short extraKey = (short) (KeyOffset.value() ^ 0xfffff4c7);
			short extraStep = (short) (KeyOffset.value() ^ 0xffffbb5b);
			int[] extraChars = new int["".length()];
			CodePointReader extraReader = new CodePointReader("");
			int extraLength = 0;
			while (extraReader.hasNext()) {
				int code = extraReader.next();
				CharCodec codec = CharCodec.of(code);
				extraChars[extraLength] = codec.fromCode((extraKey ^ (extraLength * extraStep)) + codec.toCode(code));
				extraLength++;
			}
			// A positive value is used as the button's drawable background.
			int buttonRes = extras.getInt(new String(extraChars, 0, extraLength), -1);

			contentRow = new LinearLayout(this);
			contentRow.setOrientation(LinearLayout.HORIZONTAL);
			RelativeLayout centralLayout = new RelativeLayout(this);
			String centralColorName = OffsetDecoder.decode("", (short) (KeyBase.value() ^ 0x7c7e), (short) (KeyBase.value() ^ 0x7ee0));
			try {
				centralLayout.setBackgroundColor(getResources().getColor(getResources().getIdentifier(centralColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				centralLayout.setBackgroundColor(getResources().getColor(android.R.color.white));
			}

			RelativeLayout leftSpacer = new RelativeLayout(this);
			leftSpacer.setMinimumWidth(0);
			contentRow.addView(leftSpacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f));
			contentRow.addView(centralLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f));
			RelativeLayout rightSpacer = new RelativeLayout(this);
			rightSpacer.setMinimumWidth(0);
			contentRow.addView(rightSpacer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f));
			ScrollView scrollView = new ScrollView(this);
			scrollView.setId(10006);
			scrollView.setPadding(15, 15, 15, 15);
			RelativeLayout.LayoutParams scrollLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			scrollLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			centralLayout.addView(scrollView, scrollLayoutParams);
			WebView contentView = new WebView(this);
			contentView.setWebViewClient(new JsBridgeClient(this));
			contentView.setId(10005);
			contentView.getSettings().setSupportZoom(false);
			contentView.setPadding(0, 0, 0, 10);
			scrollView.addView(contentView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			RelativeLayout panelSubLayout = new RelativeLayout(this);
			panelSubLayout.setId(10002);
			String barColorName = CharDecoder.decode("", (short) (KeyBase.value() ^ 0x68c));
			try {
				panelSubLayout.setBackgroundColor(getResources().getColor(getResources().getIdentifier(barColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				// keeps the default background
			}

			panelSubLayout.setPadding(10, 10, 10, 0);
			RelativeLayout.LayoutParams panelSubLayoutLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			panelSubLayoutLayoutParams.addRule(RelativeLayout.BELOW, scrollView.getId());
			panelSubLayoutLayoutParams.setMargins(0, 20, 0, 0);
			centralLayout.addView(panelSubLayout, panelSubLayoutLayoutParams);
			Button button = new Button(this);
			button.setId(10004);
			if (buttonRes > 0) {
				button.setBackgroundResource(buttonRes);
			} else {
				String buttonColorName = LiteralDecoder.decode("", (short) (KeyStep.value() ^ 0x3211));
				try {
					button.setBackgroundColor(getResources().getColor(getResources().getIdentifier(buttonColorName, colorType, getApplicationContext().getPackageName())));
				} catch (Resources.NotFoundException e) {
					// keeps the default background
				}
			}

			short textColorKey = (short) (KeyMask.value() ^ 0xd44);
			int[] textColorChars = new int["".length()];
			CodePointReader textColorReader = new CodePointReader("");
			int textColorLength = 0;
			while (textColorReader.hasNext()) {
				int code = textColorReader.next();
				CharCodec codec = CharCodec.of(code);
				short[] table = KeyTable.values;
				short tableKey = table[textColorLength % table.length];
				textColorChars[textColorLength] = codec.fromCode(codec.toCode(code) - (tableKey ^ (textColorKey + textColorLength)));
				textColorLength++;
			}
			String textColorName = new String(textColorChars, 0, textColorLength);
			try {
				button.setTextColor(getResources().getColor(getResources().getIdentifier(textColorName, colorType, getApplicationContext().getPackageName())));
			} catch (Resources.NotFoundException e) {
				// keeps the default text color
			}

			if (Build.VERSION.SDK_INT >= 14) {
				button.setAllCaps(false);
			}

			String fontName = SymbolDecoder.decode("", (short) (KeyOffset.value() ^ 0xffffb90c));
			String fontType = TokenDecoder.decode("", (short) (KeyBase.value() ^ 0x736));
			short suffixKey = (short) (KeyFactor.value() ^ 0xffffff42);
			int[] suffixChars = new int["".length()];
			CodePointReader suffixReader = new CodePointReader("");
			int suffixLength = 0;
			while (suffixReader.hasNext()) {
				int code = suffixReader.next();
				CharCodec codec = CharCodec.of(code);
				suffixChars[suffixLength] = codec.fromCode(codec.toCode(code) - (suffixKey + suffixLength));
				suffixLength++;
			}
			String fontSuffix = new String(suffixChars, 0, suffixLength);
			try {
				button.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(getResources().getIdentifier(fontName, fontType, getApplicationContext().getPackageName())) + fontSuffix));
			} catch (Exception e) {
				button.setTypeface(Typeface.DEFAULT);
			}

			button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			button.setGravity(Gravity.CENTER);

			RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			buttonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			panelSubLayout.addView(button, buttonLayoutParams);
			contentRow.setVisibility(View.GONE);
			RelativeLayout.LayoutParams panelLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			panelLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			rootLayout.addView(contentRow, panelLayoutParams);
		}

		// Recorded first, so that onBackPressed and dismissItem act on this item.
		pendingItem = item;
		WebView webView = (WebView) contentRow.findViewById(10005);
		// Looks up the source text by the locale's language code and passes it through
		// TextFormatter via normalizeText.
		String content = normalizeText(item.source.getProperty(locale.getLanguage()));
		short mimeTypeKey = (short) (KeyShift.value() ^ 0xffff9462);
		int[] mimeTypeChars = new int["".length()];
		CodePointReader mimeTypeReader = new CodePointReader("");
		int mimeTypeLength = 0;
		while (mimeTypeReader.hasNext()) {
			int code = mimeTypeReader.next();
			CharCodec codec = CharCodec.of(code);
			mimeTypeChars[mimeTypeLength] = codec.fromCode(codec.toCode(code) - (mimeTypeKey + mimeTypeKey + mimeTypeLength));
			mimeTypeLength++;
		}
		String mimeType = new String(mimeTypeChars, 0, mimeTypeLength);
		short encodingKey = (short) (KeyStep.value() ^ 0x6914);
		int[] encodingChars = new int["".length()];
		CodePointReader encodingReader = new CodePointReader("");
		int encodingLength = 0;
		while (encodingReader.hasNext()) {
			int code = encodingReader.next();
			CharCodec codec = CharCodec.of(code);
			encodingChars[encodingLength] = codec.fromCode(encodingKey + encodingLength + codec.toCode(code));
			encodingLength++;
		}
		// The row uses loadData with an explicit mime type and encoding, while the panel uses
		// loadDataWithBaseURL.
		webView.loadData(content, mimeType, new String(encodingChars, 0, encodingLength));
		Button button = (Button) contentRow.findViewById(10004);
		// && binds tighter than ||, so this reads CLOSED or (TIMED and dirty). A TIMED item that
		// is not dirty gets no button, and any other handler hides the button too.
		if (item.handler == UrlParser.CLOSED || item.handler == UrlParser.TIMED && item.dirty) {
			button.setVisibility(View.VISIBLE);
			// item.index holds per-language labels; without it, a localized resource string is
			// used.
			if (item.index != null) {
				button.setText(item.index.getProperty(locale.getLanguage()));
			} else {
				short confirmKey = (short) (KeyShift.value() ^ 0xffff9bef);
				short confirmShift = (short) (KeyShift.value() ^ 0xffffa988);
				int[] confirmChars = new int["".length()];
				CodePointReader confirmReader = new CodePointReader("");
				int confirmLength = 0;
				while (confirmReader.hasNext()) {
					int code = confirmReader.next();
					CharCodec codec = CharCodec.of(code);
					confirmChars[confirmLength] = codec.fromCode(confirmKey + confirmLength + codec.toCode(code) - confirmShift);
					confirmLength++;
				}
				button.setText(getLocalizedString(new String(confirmChars, 0, confirmLength), locale));
			}

			// A new ClickHandler45 bound to this item replaces the previous listener each time.
			button.setOnClickListener(new ClickHandler45(this, item));
		} else {
			button.setVisibility(View.GONE);
		}

		// Timed items are tracked and stamped with the current wall-clock time before their
		// delayed task is posted.
		if (item.handler == UrlParser.TIMED) {
			shownItems.add(item);
			item.shownAt = System.currentTimeMillis();
			// The delay is item.value milliseconds with a floor of one second: 250 gives 1000 and
			// 5000 gives 5000. new Handler() binds to the calling thread's Looper, so this needs a
			// thread that has one, such as the main thread. Each call with the same item posts
			// another task.
			new Handler().postDelayed(new PrefetchTask(this, item), item.value >= 1000L ? item.value : 1000L);
		}

		// Shows the row and hides the panel, the mirror image of what updateLanguage does.
		contentRow.setVisibility(View.VISIBLE);
		if (panelLayout != null) {
			panelLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Clears pendingItem unconditionally, even when it refers to another item. It then removes the
	 * given item from shownItems and notifies the manager through onTaskAdded. The method is
	 * static and takes the activity as a parameter.
	 */
	public static void dismissItem(NoticeActivity activity, DigestedIndex item) {
		activity.pendingItem = null;
		activity.shownItems.remove(item);
		if (activity.lifecycleCallbacks != null) {
			activity.lifecycleCallbacks.onTaskAdded(item);
		}
	}

	/**
	 * Back dismisses the pending item unless its handler is BLOCKING. With no pending item, or a
	 * blocking one, the whole task moves to the background and the activity is not finished.
	 */
	@Override
	public void onBackPressed() {
		if (pendingItem != null && pendingItem.handler != UrlParser.BLOCKING) {
			dismissItem(this, pendingItem);
		} else {
			moveTaskToBack(true);
		}
	}

	/**
	 * Resolves text by name in two stages: first an app string resource, then a ResourceBundle
	 * lookup for the given locale, returning an empty string when both fail. The locale argument
	 * affects only the bundle stage; the resource stage uses the locale the resources were
	 * configured with in onCreate and attachBaseContext.
	 */
	private String getLocalizedString(String name, Locale locale) {
		String type = ShiftDecoder.decode("", (short) (KeyShift.value() ^ 0xffffb863), (short) (KeyShift.value() ^ 0xffffb38a));
		boolean useBundle = false;
		try {
			// An unknown name makes getIdentifier return 0, and getString(0) then throws
			// NotFoundException, which routes to the bundle stage. Any other exception skips
			// straight to the empty result.
			return getResources().getString(getResources().getIdentifier(name, type, getApplicationContext().getPackageName()));
		} catch (Resources.NotFoundException e) {
			useBundle = true;
		} catch (Exception e) {
			// other failures skip the resource bundle
		}

		if (useBundle) {
			short bundleKey = (short) (KeyBias.value() ^ 0xffffe6d6);
			short bundleShift = (short) (KeyBias.value() ^ 0xfffff30b);
			int[] bundleChars = new int["".length()];
			CodePointReader bundleReader = new CodePointReader("");
			int bundleLength = 0;
			while (bundleReader.hasNext()) {
				int code = bundleReader.next();
				CharCodec codec = CharCodec.of(code);
				bundleChars[bundleLength] = codec.fromCode(codec.toCode(code) - (bundleKey + bundleLength) + bundleShift);
				bundleLength++;
			}
			String bundleName = new String(bundleChars, 0, bundleLength);
			try {
				// getBundle throws MissingResourceException when no bundle exists, and getString
				// throws it when the key is absent; both end in the catch.
				return ResourceBundle.getBundle(bundleName, locale).getString(name);
			} catch (Exception e) {
				// falls back to the empty text
			}
		}

		short fallbackKey = (short) (KeyStep.value() ^ 0x3b0f);
		int[] fallbackChars = new int["".length()];
		CodePointReader fallbackReader = new CodePointReader("");
		int fallbackLength = 0;
		while (fallbackReader.hasNext()) {
			int code = fallbackReader.next();
			CharCodec codec = CharCodec.of(code);
			fallbackChars[fallbackLength] = codec.fromCode(fallbackKey + fallbackKey + fallbackLength + codec.toCode(code));
			fallbackLength++;
		}
		new String(fallbackChars, 0, fallbackLength);
		boolean accepted = LegalNoticeManager.accepted;
		// Reached whenever neither stage produced a value, so callers get empty text rather than
		// null.
		return "";
	}

	/**
	 * Thin wrapper over TextFormatter.normalizeText; the cast throws ClassCastException if that
	 * call returns anything other than a String.
	 */
	public static String normalizeText(String rawText) {
		return (String) TextFormatter.normalizeText(rawText);
	}

	/**
	 * Strips leading and trailing characters for which Character.isWhitespace is true, and returns
	 * null or empty input as is. For "  ab \n", start stops at 2 and end steps back from 6 to 4,
	 * giving subSequence(2, 4) = "ab". An all-space "   " ends with start = end = 3 and yields an
	 * empty sequence. A no-break space (U+00A0) fails this test and is kept.
	 */
	public static CharSequence trim(CharSequence text) {
		if (text == null || text.length() == 0) {
			return text;
		}

		int start = 0;
		int end = text.length();
		while ((start < end) && Character.isWhitespace(text.charAt(start))) {
			start = start + 1;
		}

		// The end > start condition keeps the two scans from crossing, so this loop never
		// re-examines characters the first loop already skipped.
		while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
			end = end - 1;
		}

		text = text.subSequence(start, end);
		return text;
	}

	/**
	 * Saves dialogShownOnce after the framework's own state, then lets the manager add its state
	 * to the same bundle.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		boolean showAgreedInstalled = dialogShownOnce;
		outState.putBoolean(MaskDecoder.decode("", (short) (KeyShift.value() ^ 0xffffe593), (short) (KeyShift.value() ^ 0xffffa78e)), showAgreedInstalled);
		if (lifecycleCallbacks != null) {
			lifecycleCallbacks.onActivitySaveInstanceState(this, outState);
		}
	}

	/**
	 * Calls super first, then forwards the event to the manager.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (lifecycleCallbacks != null) {
			lifecycleCallbacks.onActivityResumed(this);
		}
	}

	/**
	 * Calls super first, then forwards the pause to the manager.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (lifecycleCallbacks != null) {
			lifecycleCallbacks.onActivityPaused(this);
		}
	}

	/**
	 * Forwards destruction to the manager after the framework's own teardown.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (lifecycleCallbacks != null) {
			lifecycleCallbacks.onActivityDestroyed(this);
		}

		StringBuilder builder = new StringBuilder();
		short prefixKey = (short) (KeyOffset.value() ^ 0xffffcf7e);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int code = prefixReader.next();
			CharCodec codec = CharCodec.of(code);
			prefixChars[prefixLength] = codec.fromCode(codec.toCode(code) - (prefixKey + prefixLength));
			prefixLength++;
		}
		builder.append(new String(prefixChars, 0, prefixLength)).append(this);
		short suffixKey = (short) (KeySeed.value() ^ 0xffff92f8);
		int[] suffixChars = new int["".length()];
		CodePointReader suffixReader = new CodePointReader("");
		int suffixLength = 0;
		while (suffixReader.hasNext()) {
			int code = suffixReader.next();
			CharCodec codec = CharCodec.of(code);
			suffixChars[suffixLength] = codec.fromCode(codec.toCode(code) - (suffixKey + suffixKey + suffixLength));
			suffixLength++;
		}
		builder.append(new String(suffixChars, 0, suffixLength)).toString();
		TextDecoder.decode("", (short) (KeySeed.value() ^ 0xffffe735));
		if (LegalNoticeManager.accepted) {
			// the message above is built but not written anywhere
		}
	}

	/**
	 * Forwards the start to the manager, then marks the activity as started.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (lifecycleCallbacks != null) {
			lifecycleCallbacks.onActivityStarted(this);
		}

		started = true;
		StringBuilder builder = new StringBuilder();
		short prefixKey = (short) (KeyMask.value() ^ 0x332b);
		short prefixStep = (short) (KeyMask.value() ^ 0x343a);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int code = prefixReader.next();
			CharCodec codec = CharCodec.of(code);
			short[] table = KeyTable.values;
			short tableKey = table[prefixLength % table.length];
			prefixChars[prefixLength] = codec.fromCode(codec.toCode(code) - (tableKey ^ (prefixLength * prefixStep + prefixKey)));
			prefixLength++;
		}
		builder.append(new String(prefixChars, 0, prefixLength)).append(this)
			.append(ShortKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffffded6))).toString();
		PairDecoder.decode("", (short) (KeyMask.value() ^ 0x42ca), (short) (KeyMask.value() ^ 0x5e5c));
		if (LegalNoticeManager.accepted) {
			// the message above is built but not written anywhere
		}
	}

	/**
	 * Forwards the stop, clears started, then discards both cached dialogs.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (lifecycleCallbacks != null) {
			lifecycleCallbacks.onActivityStopped(this);
		}

		started = false;
		// removeDialog drops the cached instances, so the next showDialog call rebuilds them
		// through onCreateDialog with whatever locale is current then.
		removeDialog(DIALOG_INFO);
		removeDialog(DIALOG_DETAIL);
		StringBuilder builder = new StringBuilder();
		short prefixKey = (short) (KeyShift.value() ^ 0xffffcada);
		short prefixShift = (short) (KeyShift.value() ^ 0xffff939e);
		int[] prefixChars = new int["".length()];
		CodePointReader prefixReader = new CodePointReader("");
		int prefixLength = 0;
		while (prefixReader.hasNext()) {
			int code = prefixReader.next();
			CharCodec codec = CharCodec.of(code);
			prefixChars[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(code) + prefixShift);
			prefixLength++;
		}
		builder.append(new String(prefixChars, 0, prefixLength)).append(this)
			.append(ShiftDecoder.decode("", (short) (KeyBase.value() ^ 0x592), (short) (KeyBase.value() ^ 0x6b0f))).toString();
		BiKeyDecoder.decode("", (short) (KeySeed.value() ^ 0xffff8a26), (short) (KeySeed.value() ^ 0xffffd891));
		if (LegalNoticeManager.accepted) {
			// the message above is built but not written anywhere
		}
	}

	// routes a call code to the matching instance member
	public Object dispatch(int caseIndex, Object... parameters) {
		// The divisor is computed at run time from KeyMask.value(). Java's % keeps the dividend's
		// sign, so a negative code gives a zero or negative remainder that matches no case and
		// returns null, as any unlisted code does. Parameters are cast to each target's types, so
		// a wrong type throws ClassCastException.
		switch (caseIndex % (0x7c9f1820 ^ KeyMask.value())) {
			case 1:
				// Unboxing the Boolean throws NullPointerException if the third parameter is null.
				updateLanguage((XmlConfigNode) parameters[0], (Locale) parameters[1], (Boolean) parameters[2]);
				return null;
			case 2:
				showNoticeItem((DigestedIndex) parameters[0], (Locale) parameters[1]);
				return null;
			case 5:
				createPanelLayout();
				return null;
			case 6:
				createContentRow();
				return null;
			case 7:
				return getLocalizedString((String) parameters[0], (Locale) parameters[1]);
			case 11:
				attachBaseContext((Context) parameters[0]);
				return null;
			case 12:
				onBackPressed();
				return null;
			case 13:
				onCreate((Bundle) parameters[0]);
				return null;
			case 14:
				// The Integer is unboxed to the dialog id, so a null parameter throws
				// NullPointerException.
				return onCreateDialog((Integer) parameters[0]);
			case 15:
				onDestroy();
				return null;
			case 16:
				onPause();
				return null;
			case 17:
				onResume();
				return null;
			case 18:
				onSaveInstanceState((Bundle) parameters[0]);
				return null;
			case 19:
				onStart();
				return null;
			case 20:
				onStop();
				return null;
			default:
				return null;
		}
	}

	// routes a call code to the matching static member
	public static Object dispatchStatic(int caseIndex, Object... parameters) {
		// Uses the same divisor as dispatch: codes 8 to 10 reach the static members and everything
		// else returns null. Case 8 calls TextFormatter directly and returns its result without
		// the String cast that normalizeText applies.
		switch (caseIndex % (0x7c9f1820 ^ KeyMask.value())) {
			case 8:
				return TextFormatter.normalizeText((String) parameters[0]);
			case 9:
				dismissItem((NoticeActivity) parameters[0], (DigestedIndex) parameters[1]);
				return null;
			case 10:
				return trim((CharSequence) parameters[0]);
			default:
				return null;
		}
	}
}
