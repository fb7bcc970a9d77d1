package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Password input with an optional dot mode and a show/hide toggle
 */
public class PasswordEditText extends RelativeLayout implements Toggleable {
	public FontEditText editText;
	public ImageView eyeIcon;
	public TextSink sink;
	public boolean dotMode;
	public boolean error = false;
	public boolean inputVisible;
	public boolean cursorVisible;
	public boolean passwordVisible = false;
	public LinearLayout dotsLayout;
	public List<View> dots;
	public Drawable dotDrawable;
	public Drawable selectedDotDrawable;
	public Drawable errorDotDrawable;
	public int dotSize;
	public int dotMargin;
	public float scale = 1;
	public @ColorInt int normalColor;
	public @ColorInt int errorColor;
	public @ColorInt int blueColor;
	public boolean keepTextColor = true;

	public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public PasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PasswordEditText(Context context) {
		super(context);
		init(context, null);
	}

	/**
	 * Function that generates the graphics
	 * 
	 * @param context Context of the widget
	 * @param attrs Attributes that the widget will taken to generate the graphics
	 */
	private void init(Context context, AttributeSet attrs) {
		// Decodes an obfuscated string
		int seed = SecondarySeed.get();
		short key = (short) (~-258 & seed | ~seed & ~0x101);
		short step = (short) (SecondarySeed.get() ^ 0xffffd119);
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharCodec codec = CharCodec.forChar(c);
			int value = codec.decode(c);
			int offset = count * step;
			int shift = ~key & offset | ~offset & key;
			while (value != 0) {
				int sum = shift ^ value;
				value = (shift & value) << 1;
				shift = sum;
			}
			codes[count] = codec.encode(shift);
			count++;
		}
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(new String(codes, 0, count));
		if (inflater == null) inflater = LayoutInflater.from(context); // the service-name literal was stripped
		inflater.inflate(R.layout.custom_edit_text_password, this);
		normalColor = ContextCompat.getColor(context, R.color.text_black_title);
		errorColor = ContextCompat.getColor(context, R.color.red_error_field);
		blueColor = ContextCompat.getColor(context, R.color.text_blue);

		eyeIcon = findViewById(R.id.eyeImageView);
		eyeIcon.setContentDescription(getContext().getString(R.string.btn_show_pass));
		TextInputLayout textInputLayout = findViewById(R.id.passwordTextInputLayout);
		editText = findViewById(R.id.passwordCustomEditText);
		dotsLayout = findViewById(R.id.bluePointsLayout);
		eyeIcon.setVisibility(GONE);

		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ClearableEditText, 0, 0);
			String hintText = a.getString(1);
			dotMode = a.getBoolean(2, false);
			inputVisible = a.getBoolean(3, true);
			cursorVisible = a.getBoolean(0, true);
			editText.setCursorVisible(cursorVisible);
			textInputLayout.setHintTextAppearance(R.style.text_black_M);
			if (dotMode) {
				editText.setInputType(InputType.TYPE_CLASS_TEXT);
				editText.setTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
				dotsLayout.setVisibility(VISIBLE);
			} else {
				editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			}
			disableInput(this);
			textInputLayout.setHint(hintText);
			a.recycle();
			editText.listener = this;
		}

		editText.addTextChangedListener(new InputTextWatcher2(this));
		eyeIcon.setOnClickListener(new PasswordToggleListener(this));
	}

	/**
	 * Hides the cursor and disables typing when the cursor is configured as hidden
	 *
	 * @param passwordEditText PasswordEditText on which the function we are working is done
	 */
	public static void disableInput(PasswordEditText passwordEditText) {
		if (!passwordEditText.cursorVisible) {
			passwordEditText.editText.setCursorVisible(false);
			passwordEditText.editText.setInputType(0);
		}
	}

	/**
	 * A setup method for the input field
	 * 
	 * @param sink The "sink"
	 * @param cursorSize A size for each dot
	 * @param justificationWidth A margin between the dots
	 * @param cursorDrawable A drawable for the dots
	 * @param textSize A size for the text
	 * @param textColor A color for the text
	 * @param length A max length for the input text
	 */
	public void configure(TextSink sink, @DimenRes int cursorSize, @DimenRes int justificationWidth, @DrawableRes int cursorDrawable, @DimenRes int textSize, @ColorRes int textColor, int length) {
		this.sink = sink;
		dotDrawable = ContextCompat.getDrawable(getContext(), cursorDrawable);
		selectedDotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.asterisk_credentials_background_selected);
		dotSize = getResources().getDimensionPixelSize(cursorSize);
		dotMargin = getResources().getDimensionPixelSize(justificationWidth);
		float textSizePx = getResources().getDimension(textSize);
		normalColor = ContextCompat.getColor(getContext(), textColor);
		if (dotMode) {
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
		} else {
			editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			editText.setTextColor(normalColor);
		}
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new InputFilter.LengthFilter(length);
		editText.setFilters(filters);
		if (dotMode) {
			dots = new ArrayList<>(length);
			for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
				boolean first = i == 0;
				View dot = new View(getContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
				if (!first) {
					params.setMarginStart(dotMargin);
				}
				dot.setLayoutParams(params);
				dot.setBackground(selectedDotDrawable);
				dot.setVisibility(GONE);
				dotsLayout.addView(dot);
				dots.add(dot);
			}
		}
	}

	/**
	 * For setting this PasswordEditText text appearance
	 *
	 * @param error if text appearance will be set in error state (true) or not (false)
	 */
	public void setErrorState(boolean error) {
		this.error = error;
		editText.setBackground(error ? ContextCompat.getDrawable(getContext(), R.drawable.background_edit_text_error) : ContextCompat.getDrawable(getContext(), R.drawable.background_edit_text));
		if (!keepTextColor) {
			editText.setTextColor(error ? errorColor : normalColor);
		}
		if (error) {
			eyeIcon.setColorFilter(errorColor);
		} else if (passwordVisible) {
			eyeIcon.clearColorFilter();
		} else {
			eyeIcon.setColorFilter(normalColor);
		}
		showDots(this, editText.getText().length());
		if (!passwordVisible && !error) {
			refreshDots();
		}
	}

	/**
	 * For setting this PasswordEditText active/inactive
	 *
	 * @param active if this PasswordEditText will be active (true) or not (false)
	 */
	@Override
	public void setActive(boolean active) {
		if (!active) {
			clearFocus();
		}
	}

	/**
	 * Shows one dot per typed character
	 *
	 * @param passwordEditText PasswordEditText on which the function we are working is done
	 * @param pressedKeys how many characters have been typed
	 */
	public static void showDots(PasswordEditText passwordEditText, int pressedKeys) {
		if (passwordEditText.dots != null && passwordEditText.dots.size() >= pressedKeys) {
			for (View dot : passwordEditText.dots) {
				dot.setBackground(passwordEditText.error ? passwordEditText.errorDotDrawable : passwordEditText.selectedDotDrawable);
				dot.setVisibility(passwordEditText.dots.indexOf(dot) < pressedKeys ? VISIBLE : GONE);
			}
		}
	}

	/**
	 * For refreshing dots state
	 */
	private void refreshDots() {
		if (dots != null && !dots.isEmpty()) {
			for (View dot : dots) {
				dot.setBackground(dotDrawable);
			}
		}
	}

	/**
	 * For updating the eye icon and the text appearance
	 *
	 * @param visible if the password is shown (true) or hidden (false)
	 */
	@Override
	public void setPaused(boolean visible) {
		normalColor = ContextCompat.getColor(getContext(), R.color.text_black_title);
		dotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.asterisk_credentials_background);
		// Decodes obfuscated strings whose results are not used
		int seed = TertiarySeed.get();
		int seed2 = TertiarySeed.get();
		DualKeyDecoder.decode("", (short) (~-18148 & seed | ~seed & ~0x46e3), (short) (~-87 & seed2 | ~seed2 & ~0x56));
		KeyDecoder.decode("", (short) (SecondarySeed.get() ^ 0xffffe468));
		passwordVisible = visible;
		if (visible) {
			if (!error) {
				if (dots != null && !dots.isEmpty()) {
					for (View dot : dots) {
						dot.setBackground(selectedDotDrawable);
					}
				}
			}
			if (error) {
				eyeIcon.setColorFilter(errorColor);
			} else {
				eyeIcon.clearColorFilter();
			}
			if (dotsLayout.getVisibility() == GONE) {
				editText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
			}
		} else {
			if (error) {
				eyeIcon.setColorFilter(errorColor);
			} else {
				eyeIcon.setColorFilter(normalColor);
				refreshDots();
			}
			if (dotsLayout.getVisibility() == GONE) {
				editText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));
			}
		}
	}

	// the background shown while the field is in its error state
	public Drawable errorBackground;

	// opens the soft keyboard on the field's text
	public static void showKeyboard(PasswordEditText field) {
		android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager)
				field.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		if (manager != null) {
			manager.showSoftInput(field.editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
