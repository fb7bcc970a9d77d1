/*
 * Screen for changing a single-use PIN, with three masked entry fields, a submit button and
 * warning dialogs. Every lifecycle, click and callback method forwards a numeric code to the
 * private dispatch, which reduces it by a runtime value and switches on the remainder, and hands
 * remainders it does not handle to the superclass invoke. The submit branch upper-cases the three
 * fields and checks the new value's length and its content against personal data, the username and
 * digit runs. A rejection goes to the controller's view callbacks with an analytics event, and
 * only an accepted value reaches registerDevice.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
* Class to obtain the implementation of the client view of the process of changing the PIN of single-use.
**/
@EActivity(R.layout.activity_single_use_pin)
public class SingleUsePinActivity extends SignActivity implements StateCallbacks
{

	/**
	 * Current PIN entry; its upper-cased text is the first argument to registerDevice.
	 */
	@ViewById(R.id.passwordCustomEditTextCurrentPassword)
	public PasswordEditText currentPasswordField;

	/**
	 * New PIN entry; it is the only field whose content is validated.
	 */
	@ViewById(R.id.passwordCustomEditTextNewPassword)
	public PasswordEditText newPasswordField;

	/**
	 * Repeat entry; its error state is switched on and off by two branches, and the focus chain
	 * ends here.
	 */
	@ViewById(R.id.passwordCustomEditTextRepeatPassword)
	public PasswordEditText repeatPasswordField;

	/**
	 * Error label made visible or invisible together with the repeat field's error state.
	 */
	@ViewById(R.id.repeatPasswordCustomTextViewError)
	public HtmlFontTextView repeatPasswordErrorView;

	/**
	 * Submit button; if it is not clickable, the submit branch does nothing beyond clearing
	 * keyboard focus.
	 */
	@ViewById(R.id.updatePasswordCustomButton)
	public RippleButton updatePasswordButton;

	/**
	 * Read in the submit branch as the controller: its appContextHolder6 supplies pinState,
	 * userName and registerDevice, and its view receives the rejection callbacks.
	 */
	@Bean
	public DialogPresenter presenter;

	@Override
	public void onBackPressed()
	{
		// Forwards a fixed code to dispatch and ignores the returned value, as the other void
		// overrides do.
		dispatch(66004);
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Arguments go in as args[0..2]; the result branch unboxes the first two as Integer, so
		// the order must stay.
		dispatch(191289, requestCode, resultCode, data);
	}

	@Click(R.id.updatePasswordCustomButton)
	public void onUpdatePasswordClicked()
	{
		dispatch(184693);
	}

	@Override
	public void onRefresh()
	{
		dispatch(243842);
	}

	@Override
	public void onFlush()
	{
		dispatch(32769);
	}

	@Override
	public SecurityAlertPresenter getEventController()
	{
		// The returned Object must be a SecurityAlertPresenter or the cast throws
		// ClassCastException; one branch returns the presenter field.
		return (SecurityAlertPresenter) dispatch(323146);
	}

	@Override
	public void onAttach()
	{
		dispatch(533532);
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState)
	{
		// savedInstanceState becomes args[0], which the setup branch casts to Bundle and passes to
		// super.onPostCreate.
		dispatch(606713, savedInstanceState);
	}

	@Override
	public void onSingleUserPinInfoClicked()
	{
		dispatch(131406);
	}

	@Override
	public void onStart2()
	{
		dispatch(638360);
	}

	@Override
	public void onPause2()
	{
		dispatch(526563);
	}

	@Override
	public void onPasswordNotSecure()
	{
		dispatch(157917);
	}

	@Override
	public void onPasswordPolicyError()
	{
		dispatch(104772);
	}

	@Override
	public void onStop3()
	{
		dispatch(97916);
	}

	@Override
	public void onCreate2()
	{
		dispatch(460895);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// The boolean is boxed as args[0]; the branch that reads it hides the footer only when it
		// is false.
		dispatch(659312, enabled);
	}

	/**
	* Runs the branch selected by the call code reduced modulo a runtime value; unknown codes go to the superclass.
	**/
	private Object dispatch(int methodCode, Object... args)
	{
		Object returnValue = null;
		// Java's % keeps the sign of the dividend and throws ArithmeticException on a zero
		// divisor, and the divisor comes from RandomSeeds, so the case a code reaches depends on
		// that runtime value.
		int code = methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt());
		switch(code)
		{
			case 40:
				returnValue = presenter;
				break;
			case 61:
			{
				clearKeyboardFocus();
				if(updatePasswordButton.isClickable())
				{
					SecurityAlertPresenter controller = presenter;
					// All three values are upper-cased before the checks and before registration,
					// so the case of typed letters never matters.
					String currentPassword = currentPasswordField.editText.getText().toString().toUpperCase();
					String newPassword = newPasswordField.editText.getText().toString().toUpperCase();
					String repeatPassword = repeatPasswordField.editText.getText().toString().toUpperCase();
					getApplicationContext();
					boolean valid = false;
					// Length must be 6 to 10 inclusive: "12345" goes to onPasswordPolicyError,
					// while "1234567" continues.
					if(newPassword.length() >= 6 && newPassword.length() <= 10)
					{
						String personalInfo = controller.appContextHolder6.pinState;
						String username = controller.appContextHolder6.userName;
						// The result stays NOT_CHECKED when the username is null or empty or
						// personalInfo fails TextChecks.isValid, and NOT_CHECKED falls into the
						// rejecting default branch below.
						PasswordCheckResult checkResult = PasswordCheckResult.NOT_CHECKED;
						if(newPassword != null && username != null && !newPassword.isEmpty() && !username.isEmpty() && TextChecks.isValid(personalInfo))
						{
							int patternSeedA = RandomSeeds.nextInt();
							int patternSeedB = RandomSeeds.nextInt();
							// A match against the decoded pattern sets PATTERN_MATCH, which is
							// rejected.
							if(newPassword.matches(PatternDecoder.decodeString("", (short) (patternSeedA ^ 0xeee), (short) (patternSeedB ^ 0x3926))))
							{
								checkResult = PasswordCheckResult.PATTERN_MATCH;
							} else
							{
								// The new password must not contain any fragment taken from the personal data
								boolean containsFragment = false;
								if(personalInfo != null && !personalInfo.isEmpty())
								{
									// A null fragment list skips this check; otherwise any
									// fragment found inside the new value sets
									// CONTAINS_PERSONAL_DATA.
									ArrayList fragments = FragmentSplitter.split(personalInfo);
									if(fragments != null)
									{
										Iterator iterator = fragments.iterator();
										while(iterator.hasNext())
										{
											if(newPassword.contains((String) iterator.next()))
											{
												containsFragment = true;
												break;
											}
										}
									}
								}
								if(!containsFragment)
								{
									// Nor any five consecutive characters of the username
									boolean containsUsername = false;
									// Slides a five-character window over the new value: for
									// "ABCDEF" it tests "ABCDE" and "BCDEF", and a username
									// containing either one is rejected.
									for(int start = 0; start <= newPassword.length() - 5; start++)
									{
										if(username.contains(newPassword.substring(start, start + 5)))
										{
											containsUsername = true;
											break;
										}
									}
									if(containsUsername)
									{
										checkResult = PasswordCheckResult.CONTAINS_USERNAME;
									} else
									{
										// Nor be an ascending or descending run of digits
										boolean sequential = false;
										// getNumericValue('A') is 10, and "A" differs from "10",
										// so only a leading decimal digit passes this comparison
										// and enters the run check.
										char firstChar = newPassword.charAt(0);
										int firstDigit = Character.getNumericValue(firstChar);
										if(String.valueOf(firstChar).equals(Integer.toString(firstDigit)))
										{
											// Builds an ascending run from the first digit by
											// appending length-1 times; "345678" builds "345678"
											// and is rejected. Once 9 is reached nothing more is
											// appended.
											int steps = newPassword.length() - 1;
											String ascending = String.valueOf(firstDigit);
											for(int i = 0; i < steps; i++)
											{
												int lastDigit = Character.getNumericValue(ascending.charAt(ascending.length() - 1));
												if(lastDigit >= 9)
												{
													ascending = ascending + "";
												} else
												{
													ascending = ascending + (lastDigit + 1);
												}
											}
											String descending = String.valueOf(firstDigit);
											// Builds the descending counterpart the same number of
											// times, so "987654" matches. After 0 nothing more is
											// appended.
											for(int i = newPassword.length() - 1; i > 0; i--)
											{
												int lastDigit = Character.getNumericValue(descending.charAt(descending.length() - 1));
												if(lastDigit <= 0)
												{
													descending = descending + "";
												} else
												{
													descending = descending + (lastDigit - 1);
												}
											}
											if(newPassword.equals(ascending) || newPassword.equals(descending))
											{
												sequential = true;
											}
										}
										if(sequential)
										{
											checkResult = PasswordCheckResult.SEQUENTIAL_DIGITS;
										} else
										{
											checkResult = PasswordCheckResult.VALID;
										}
									}
								} else
								{
									checkResult = PasswordCheckResult.CONTAINS_PERSONAL_DATA;
								}
							}
						}
						// Only VALID sets valid. Every other result, including NOT_CHECKED, logs
						// its own event category and label and then calls onPasswordNotSecure.
						switch(checkResult)
						{
							case VALID:
								valid = true;
								break;
							default:
							{
								String category = checkResult.eventCategory;
								String label = checkResult.eventLabel;
								int seed = SeedStore.classSeed();
								Analytics.logParam(category, ActionDecoder.decodeString("", (short) ~(seed ^ 0x596a)), label);
								((StateCallbacks) controller.view).onPasswordNotSecure();
								break;
							}
						}
					} else
					{
						((StateCallbacks) controller.view).onPasswordPolicyError();
					}
					if(valid)
					{
						// Receives the current, new and repeat values; this branch never compares
						// new with repeat itself.
						AuthenticationService session = controller.appContextHolder6;
						session
								.registerDevice(currentPassword, newPassword, repeatPassword, getApplicationContext());
					}
				}
				break;
			}
			case 63:
			{
				// Request code 2 is the one used when the help screen is started, and a RESULT_OK
				// reply triggers onRefresh.
				int requestCode = (Integer) args[0];
				int resultCode = (Integer) args[1];
				if(requestCode == 2 && resultCode == RESULT_OK)
				{
					onRefresh();
				}
				break;
			}
			case 64:
			{
				// Hides the keyboard before the error dialog appears.
				if(isKeyboardVisible())
				{
					clearKeyboardFocus();
				}
				String title = getString(R.string.velriria_sign_postlogon_pantalla_error_titulo);
				String message = getString(R.string.velriria_sign_postlogon_pantalla_error_descripcion);
				String buttonText = getString(R.string.agreed);
				Boolean cancelable = false;
				int seedA = SeedState.getSeedIndex();
				short base = (short) (seedA ^ 0x1566);
				int seedB = SeedState.getSeedIndex();
				short step = (short) (seedB ^ 0x670f);
				// Builds the dialog's first argument by transforming each source code point with a
				// MaskTable key and an offset that grows by step per index.
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while(reader.hasNext())
				{
					int codePoint = reader.next();
					GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					short[] keys = MaskTable.values;
					short key = keys[index % keys.length];
					int offset = base + base + index * step;
					codePoints[index] = mapper.fromIndex((key ^ offset) + value);
					index++;
				}
				CustomDialog.showDialog(new String(codePoints, 0, index), this, this, title, message, "", buttonText, cancelable);
				break;
			}
			case 65:
			{
				super.onPostCreate((Bundle) args[0]);
				setSubtitle(getString(R.string.welcome));
				showProgress(R.color.white);
				showRightTextButton();
				setNeedsRestart(true);
				setTitle("");

				setLeftMenuEnabled(false);

				// Gives the button separate descriptions for its enabled and disabled states.
				updatePasswordButton.setDescriptions(getString(R.string.btn_update_pass_enabled), getString(R.string.btn_update_pass_disabled));
				configureEditText(currentPasswordField.editText,true, true);
				currentPasswordField.configure(new LoginPresenter2(this), R.dimen.asterisk_size, R.dimen.asterisk_space, R.drawable.asterisk_credentials_background, R.dimen.text_size_LPlus, R.color.text_black_title, 16);
				configureEditText(newPasswordField.editText,true, true);
				newPasswordField.configure(new AsteriskWatcher2(this), R.dimen.asterisk_size, R.dimen.asterisk_space, R.drawable.asterisk_credentials_background, R.dimen.text_size_LPlus, R.color.text_black_title, 16);
				// The repeat field gets false as the last flag and receives its error colour and
				// background before configure runs.
				configureEditText(repeatPasswordField.editText,true, false);
				PasswordEditText repeatField = repeatPasswordField;
				TextBinding binding = new TextBinding(this);
				repeatField.errorColor = ContextCompat.getColor(repeatField.getContext(), R.color.red_error_field);
				repeatField.errorBackground = ContextCompat.getDrawable(repeatField.getContext(), R.drawable.asterisk_credentials_background_error);
				repeatField.configure(binding, R.dimen.asterisk_size, R.dimen.asterisk_space, R.drawable.asterisk_credentials_background, R.dimen.text_size_LPlus, R.color.text_black_title,16);
				// Called last, so whatever it triggers finds the three fields already configured.
				onCreate2();
				break;
			}
			case 5336:
				repeatPasswordField.setErrorState(false);
				repeatPasswordErrorView.setVisibility(View.INVISIBLE);
				break;
			case 5600:
				// Sets the pressed state only when all three fields are non-empty; there is no
				// else here, because the normal state is restored by a separate branch.
				if(currentPasswordField.editText.getText().length() > 0 && newPasswordField.editText.getText().length() > 0 && repeatPasswordField.editText.getText().length() > 0)
				{
					updatePasswordButton.setPressedState();
				}
				break;
			case 5637:
				repeatPasswordField.setErrorState(true);
				repeatPasswordErrorView.setVisibility(View.VISIBLE);
				break;
			case 5862:
			{
				String title = getString(R.string.warning);
				String message = getString(R.string.singleusepin_password_policy_msg);
				Boolean cancelable = false;
				int seedA = SeedGenerator.getSeed();
				int seedB = SeedGenerator.getSeed();
				// The dialog tag comes from decoding with two SeedGenerator values; the button
				// text below uses a single growing offset with no mask.
				String tag = TextUnmasker.decodeString("", (short) (seedA ^ 0x2903), (short) (seedB ^ 0x756f));
				int seedC = SeedGenerator.getSeed();
				short base = (short) (seedC ^ 0x1679);
				int[] codePoints = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while(reader.hasNext())
				{
					int codePoint = reader.next();
					GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
					int value = mapper.toIndex(codePoint);
					codePoints[index] = mapper.fromIndex(base + base + index + value);
					index++;
				}
				CustomDialog.showDialog(tag, this, this, title, message, "", new String(codePoints, 0, index), cancelable);
				break;
			}
			case 5909:
				updatePasswordButton.setNormalState();
				break;
			case 6012:
				// Empties all three entries.
				currentPasswordField.editText.setText("");
				newPasswordField.editText.setText("");
				repeatPasswordField.editText.setText("");
				break;
			case 6120:
				// the first commit's PinHelpActivity: the second-factor screen's generated class (its one boolean extra,
				// its result OK that ends the change)
				startActivityForResult(new Intent(this, SingleUsePinActivity3.class), 2);
				break;
			case 6255:
			{
				String title = getString(R.string.warning);
				String message = getString(R.string.singleusepin_password_not_secure_error);
				Boolean cancelable = false;
				int seedA = SeedStore.classSeed();
				int seedB = SeedStore.classSeed();
				// Unlike the other two dialog branches, both the tag and the button text here come
				// from decode calls.
				String tag = StringComparator.decodeString("", (short) ~(seedA ^ 0x3d92), (short) (seedB ^ 0xfffff0ca));
				int seedC = IntSource.nextValue();
				CustomDialog.showDialog(tag, this, this, title, message, "",
						UuidTypeHandler.decodeString("", (short) (seedC ^ 0xffff85b7), (short) (IntSource.nextValue() ^ 0xffff8ac1)), cancelable);
				break;
			}
			case 6393:
				// Moves focus from current to new to repeat, and submits from repeat; with no
				// field focused, the superclass onFlush runs.
				if(currentPasswordField.hasFocus())
				{
					newPasswordField.editText.requestFocus();
				} else if(newPasswordField.hasFocus())
				{
					repeatPasswordField.requestFocus();
				} else if(repeatPasswordField.hasFocus())
				{
					onUpdatePasswordClicked();
				} else
				{
					super.onFlush();
				}
				break;
			case 6458:
				// Returns RESULT_OK with an empty Intent to the caller and closes the screen.
				setResult(RESULT_OK, new Intent());
				finish();
				break;
			case 6506:
				// Hides the footer only when the boxed argument is false.
				if(!(Boolean) args[0])
				{
					hideFooter();
				}
				break;
			default:
				// Passes the reduced code, not the original one, to the superclass.
				return super.invoke(code, args);
		}
		return returnValue;
	}

	@Override
	public Object invoke(int methodCode, Object... args)
	{
		// Routes superclass invoke calls into the same reduction and switch used by this class's
		// own methods.
		return dispatch(methodCode, args);
	}
}
