/*
 * Runs a login screen. On create it sets up the user and password fields, caps the user name at 20
 * characters and watches typing so the submit button's state follows the input. On resume it
 * clears or refills the user field from the shared settings and the presenter, then focuses
 * whichever field still needs text. A submit passes both fields to the presenter's context holder,
 * guarded by the presenter's pending flag. Presenter callbacks then open the next activities or
 * dialogs, and every handler shares the same injected fields.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.ImageView;
import android.widget.ScrollView;

import es.velriria.caixabanksign.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseNavigationActivity implements PlayerControls,
		TextSink {

	@Bean
    public ScreenPresenter loginPresenter;

	@Bean
    public DortevikTracker stateManager;

	@Bean
	public AuthValidatorBean preferencesBean;
	
	@ViewById public ClearableEditText userField;
	@ViewById public PasswordEditText passwordField;
	@ViewById public RippleButton submitButton;
	@ViewById public ImageView logoImage;
	@ViewById	public ScrollView scrollView;
	/**
	 * Matches the request started in showResultScreen, so that onActivityResult can recognise its
	 * reply.
	 */
	public static final int REQUEST_CODE2 = 1;

	@Override
	public void onStop()
	{
		// Ends the tracker session for its own appKey before the superclass stop, so the session
		// closes each time the screen leaves the foreground.
		stateManager.stopSession(stateManager.appKey);
		super.onStop();
	}
	
    @Override
	public void onPostCreate(Bundle state) {
		super.onPostCreate(state);
		setSubtitle(getResources().getString(R.string.welcome));

		showProgress(R.color.white);
		setBottomTabIndex(R.color.white);
		setNeedsRestart(true);
		setTitle("");
		setLeftMenuEnabled(false);
		configureEditText( userField.editText, true, true );
		// LengthFilter keeps at most 20 characters, so typed or pasted text beyond that is cut
		// off.
		userField.editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20)});
		configureEditText( passwordField.editText, true, false );
		passwordField.configure(this, 
									R.dimen.asterisk_size, R.dimen.asterisk_space, R.drawable.asterisk_credentials_background, R.dimen.text_size_LPlus, R.color.text_black_title, 16 );
		// The password field is emptied on every creation, so a recreated screen never shows an
		// earlier password.
		clearPassword();
		
		submitButton.setDescriptions(getString(R.string.configurate), getString(R.string.btn_configure_disabled));	
		
		// The watcher gets this activity as its TextSink, so each edit calls onTextChanged, which
		// sets the submit button's state.
		userField.editText.addTextChangedListener( new InputWatcher( this ) );
		
		ClassReflectionHelper.reset();
		
		StatsDumper.report();
	}
	
	@Override
	public void onBackPressed(){
		// With no users, back closes the screen instead of going back. It does nothing while
		// loading shows, and it only drops keyboard focus while a dialog is pending.
		if (AppSettings.noUsers) {
			if (!loadingVisible) {
				if (hasPendingDialog()) {
					clearKeyboardFocus();
				} else {
					finish();
				}
			}
		}
		else {
			super.onBackPressed();
		}
	}
	
	@Override
    public void onResume() {
        super.onResume();
        
        // One-shot flag: it is reset after clearing, so the next resume refills the stored user
        // name again.
        if ( AppSettings.clearFieldOnResume ) {
        	userField.editText.setText("");
            AppSettings.clearFieldOnResume = false;
        }
        else if ( !AppSettings.noUsers ) {
        	// Only a non-null, non-empty stored name replaces the field, otherwise the field keeps
        	// its current text.
        	if ( loginPresenter.appContextHolder6.userName != null && !loginPresenter.appContextHolder6.userName.isEmpty() ) {
        		userField.editText.setText(loginPresenter.appContextHolder6.userName);        		
   	    	}
        } else {
        	setSubtitle(getResources().getString(R.string.no_user_add_user));
        }

        // Focus goes to the user field when it is empty, and to the password field otherwise.
        if ( userField.editText.getText() == null || userField.editText.getText().toString().isEmpty() ) {
       	    userField.editText.requestFocus();
       	}
       	else {
       	     passwordField.requestFocus();
       	}
        
        // One-shot jump: when the flag is set and users exist, the next screen opens and the flag
        // is cleared so later resumes stay here.
        if ( Boolean.valueOf(loginPresenter.configService.sharedFlag) && !AppSettings.noUsers ) {
    		loginPresenter.view.showNextScreen();
    		loginPresenter.configService.sharedFlag = false;
    	}
        
    }
   
	@Click(R.id.button_cancel)
	public void onCancelClick() {
		CancelHandler.handle(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Only a RESULT_OK for REQUEST_CODE2 refreshes the presenter. Other results for that code
		// are ignored, and other codes go to the superclass.
		switch(requestCode) {
		    case (REQUEST_CODE2) :  {
		        if (resultCode == RESULT_OK) {
		        	loginPresenter.refresh();
		        }
		        break;
		    }
		    default : {
		    	super.onActivityResult(requestCode, resultCode, data);
		    }
		}
	}
	
	@Click(R.id.button_submit)
	public void onLoginClick() {
		// Resolves a static no-argument method by reflection and invokes it
		try {
			// Each code point is decoded, lowered by the shift XOR its index, and re-encoded, so
			// the offset changes with position. For example, shift 5 at index 3 subtracts 6.
			short classNameShift = (short) (SeedProvider.nextInt() ^ 0x50c9);
			int[] classNameCodes = new int["".length()];
			CodePointReader classNameReader = new CodePointReader("");
			int classNameLength = 0;
			while (classNameReader.hasNext()) {
				int codePoint = classNameReader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				classNameCodes[classNameLength] = shifter.encode(shifter.decode(codePoint) - (classNameShift ^ classNameLength));
				classNameLength++;
			}
			// the class name literal was stripped: skip the hook when it comes out empty
			if (classNameLength > 0) {
			// getDeclaredMethod finds a method declared on that class with no parameters.
			// setAccessible lets it run even if it is private, and the null target means it must
			// be static.
			Class<?> hookClass = Class.forName(new String(classNameCodes, 0, classNameLength));
			short methodNameBase = (short) (Camera1Utils.nextInt3() ^ 0xffffea6b);
			short methodNameStep = (short) (Camera1Utils.nextInt3() ^ 0xffffa52b);
			int[] methodNameCodes = new int["".length()];
			CodePointReader methodNameReader = new CodePointReader("");
			int methodNameLength = 0;
			while (methodNameReader.hasNext()) {
				int codePoint = methodNameReader.next();
				CharShifter shifter = CharShifter.of(codePoint);
				int decoded = shifter.decode(codePoint);
				short[] keys = KeyTable.VALUES;
				// The key cycles through KeyTable by index modulo its length and is XORed with
				// twice the base plus index times step. With base 1 and step 2, index 1 uses
				// keys[1] XOR 4.
				int key = keys[methodNameLength % keys.length] ^ (methodNameBase + methodNameBase + methodNameLength * methodNameStep);
				methodNameCodes[methodNameLength] = shifter.encode(key + decoded);
				methodNameLength++;
			}
			Method hookMethod = hookClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength));
			try {
				hookMethod.setAccessible(true);
				hookMethod.invoke(null);
			} catch (InvocationTargetException e) {
				// The invoked method's own exception is rethrown instead of the wrapper, and
				// sneakyThrow passes any Throwable on unchecked, so a failure ends the click
				// before any login step.
				throw e.getCause();
			}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
		// A non-clickable button makes the click a no-op apart from the call above.
		if(submitButton.isClickable()){
			userField.editText.clearFocus();
			clearKeyboardFocus();
			String user = userField.editText.getEnteredText();
			String password = String.valueOf(passwordField.editText.getText());
			// The pending flag blocks double submits. It is released here only when a field is
			// empty, and on the login path it stays set after this method.
			if (!loginPresenter.pending) {
				loginPresenter.pending = true;
				// An empty user or password shows the presenter view's selected-account screen
				// instead of logging in.
				if (user.isEmpty() || password.isEmpty()) {
					loginPresenter.view.showSelectedAccountScreen();
					loginPresenter.pending = false;
				} else {
					short settingKeyBase = (short) (SeedProvider.nextInt() ^ 0x12b5);
					short settingKeyOffset = (short) (SeedProvider.nextInt() ^ 0x2742);
					int[] settingKeyCodes = new int["".length()];
					CodePointReader settingKeyReader = new CodePointReader("");
					int settingKeyLength = 0;
					while (settingKeyReader.hasNext()) {
						int codePoint = settingKeyReader.next();
						CharShifter shifter = CharShifter.of(codePoint);
						int decoded = shifter.decode(codePoint);
						// Each position is shifted by base plus offset plus its index, so index 0
						// adds base plus offset and each later index adds one more.
						settingKeyCodes[settingKeyLength] = shifter.encode(settingKeyBase + settingKeyLength + decoded + settingKeyOffset);
						settingKeyLength++;
					}
					// The built key goes through the settings manager's transform with false, and
					// that result goes to loginUser together with the entered credentials.
					loginPresenter.appContextHolder6.loginUser(loginPresenter.settingsManager.transform(new String(settingKeyCodes, 0, settingKeyLength), false), user, password);
				}
			}
			// The password is wiped after every clickable submit, whether a login started or not.
			clearPassword();
		}

	}
	
	@Override
	public void onFlush() {
		// Enter-style flow: from the user field it moves to the password field, from the password
		// field it submits, and otherwise the superclass handles it.
		if ( userField.editText.hasFocus() ) {
			passwordField.editText.requestFocus();
		}
		else {
			if ( passwordField.hasFocus() ) {
				onLoginClick();
			}
			else {
				super.onFlush();
			}
		}
	}

	@Override
	public void onRefresh() {
		submitButton.setNormalState();

		// The accessibility description asks for a new password when the field is empty, and
		// otherwise formats the entered text into the input_pass string.
		if(passwordField.editText.length() == 0){
			passwordField.setContentDescription(getString(R.string.input_new_pass));
		}else {
			passwordField.setContentDescription(String.format(getString (R.string.input_pass), passwordField.editText.getEnteredText()));
		}
	}

	@Override
	public void onTextChanged(String text) {
		// The submit button is pressed only while the user field has text. The password
		// description is updated only when that field is non-empty.
		if (userField.editText.getText().length()>0) {
			submitButton.setPressedState();
		} else {
			submitButton.setNormalState();
		}

		if(passwordField.editText.length() > 0){
			passwordField.setContentDescription(String.format(getString (R.string.input_pass), passwordField.editText.getEnteredText()));
		}
	}

	@Override
	public void showMessage(final String message) {
		final String title = getString(R.string.cannot_continue);
		final String closeButtonTitle = getString(R.string.close);
		Boolean less = true;

		// The title and close-button text come from resources, the message comes from the caller,
		// and the middle button text is empty.
		CustomDialog.showDialog( DialogCodeDecoder.decodeString("", (short) (DialogMessageCode.nextInt2() ^ 0xffffa5ed)), this, this, title, message, "", closeButtonTitle, less);
	}

	@Override
	public void load( String pin ) {
		final Intent intent = new Intent(this, UnlockPinActivity.class);
		// The PIN goes to UnlockPinActivity as an extra under a key decoded from the given seeds.
		intent.putExtra(UuidTypeHandler.decodeString("", (short) (ResourceProvider.classSeed() ^ 0xffffeee1), (short) (ResourceProvider.classSeed() ^ 0xffffc00f)), pin);
		startActivity(intent);
	}

	@Override
	public void clearPassword() {
		passwordField.editText.setText("");
	}

	@Override
	public void setEnabled( boolean isLogin ) {
		// Only a false argument changes anything, by hiding the footer; true leaves the screen as
		// it is.
		if(!isLogin){
			hideFooter();
		}
	}

	@Override
	public void showPinPad() {
		super.showPinPad();
	}
	
	@Override
	public void release() {
		// Starts the reenrollment confirmation activity through its builder, using this activity
		// as the context.
		ConfirmReenrollmentActivity2.ofContext(this).start();
	}

	@Override
	public void showEnrollConfirmationScreen()
	{
		startActivity(new Intent(this, ConfirmationActivity2.class));
	}

	// the first commit's ResultScreenActivity: the PIN change (SingleUsePinActivity's generated class), for
	// result as the folder log-in opens it
	@Override
	public void showResultScreen()
	{
		// Started for result with REQUEST_CODE2, so a RESULT_OK reply refreshes the presenter in
		// onActivityResult.
		startActivityForResult(new Intent(this, PasswordActivity.class), REQUEST_CODE2);
	}

	@Override
	public void showNextScreen()
	{
		startActivity(new Intent(this, SignaturesActivity2.class));
	}

	@Override
	public void showAlternateScreen()
	{
		startActivity(new Intent(this, MainActivity.class));
	}

	@Override
	public SecurityAlertPresenter getEventController()
	{
		// The presenter injected as loginPresenter serves as this screen's event controller.
		return loginPresenter;
	}

	@Override
	public void showNoUsers3()
	{
		String title = getString(R.string.warning);
		String description = getString(R.string.velriria_sign_description_no_user_1u2p);
		String button = getString(R.string.accept);
		Boolean cancelable = false;

		// With a null middle button and cancelable false, the user can leave this warning only
		// through its accept button.
		DialogHelper.showDialog(ObservableWrapper6.decodeString("", (short) (SeedProvider.nextInt() ^ 0x2a84), (short) (SeedProvider.nextInt() ^ 0x681e)), this, this, title, description, null, button, cancelable);
	}


	@Override
	public void showDeniedNFCAdviceScreen2() {
		
		String title = getString(R.string.velriria_sign_error_user_in_process_of_validation_title);
		String subtitle = getString(R.string.velriria_sign_error_user_in_process_of_validation_desc);
		String buttonText = getString(R.string.agreed);
		
		IntentBuilder intentBuilder = AdviceActivity2.helperOf(this);
		// Each extra call returns the builder, which is cast to ActivityForResultBuilder so the
		// chain can go on.
		ActivityForResultBuilder resultBuilder = (ActivityForResultBuilder) intentBuilder.extra(ScheduledTaskPool.decodeString("", (short) (ResourceProvider.classSeed() ^ 0xffffa06e), (short) (ResourceProvider.classSeed() ^ 0xffffa331)), AdviceType.DEFAULT);

		ActivityForResultBuilder builder = (ActivityForResultBuilder) resultBuilder.extra(LookupHelper.convertChars("", (short) (FormsProvider.nextInt3() ^ 0x3feb), (short) (FormsProvider.nextInt3() ^ 0x6462)), true);

		// Decode the extra keys
		short titleKeyShift = (short) (FormsProvider.nextInt3() ^ 0xd6c);
		int[] titleKeyCodes = new int["".length()];
		CodePointReader titleKeyReader = new CodePointReader("");
		int titleKeyLength = 0;
		while (titleKeyReader.hasNext()) {
			int codePoint = titleKeyReader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			// Each position adds the shift XOR its index, so shift 4 at index 1 adds 5.
			titleKeyCodes[titleKeyLength] = shifter.encode((titleKeyShift ^ titleKeyLength) + shifter.decode(codePoint));
			titleKeyLength++;
		}
		ActivityForResultBuilder builder2 = (ActivityForResultBuilder) builder.extra(new String(titleKeyCodes, 0, titleKeyLength), title);

		short subtitleKeyShift = (short) (OffsetSeed.nextInt() ^ 0x45c4);
		int[] subtitleKeyCodes = new int["".length()];
		CodePointReader subtitleKeyReader = new CodePointReader("");
		int subtitleKeyLength = 0;
		while (subtitleKeyReader.hasNext()) {
			int codePoint = subtitleKeyReader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			int decoded = shifter.decode(codePoint);
			// Each position subtracts three times the shift plus its index, so shift 2 at index 1
			// subtracts 7.
			subtitleKeyCodes[subtitleKeyLength] = shifter.encode(decoded - (subtitleKeyShift + subtitleKeyShift + subtitleKeyShift + subtitleKeyLength));
			subtitleKeyLength++;
		}
		ActivityForResultBuilder builder3 = (ActivityForResultBuilder) builder2.extra(new String(subtitleKeyCodes, 0, subtitleKeyLength), subtitle);
		ActivityForResultBuilder builder4 = (ActivityForResultBuilder) builder3.extra(BooleanSingleWrapper.decryptString("", (short) (Camera1Utils.nextInt3() ^ 0xffff9f70)), true);
		ActivityForResultBuilder builder5 = (ActivityForResultBuilder) builder4.extra(Pair4.decodeString("", (short) (FormsProvider.nextInt3() ^ 0x3afe)), buttonText);

		short textKeyShift = (short) (ShiftSeed.nextInt() ^ 0xffffb184);
		int[] textKeyCodes = new int["".length()];
		CodePointReader textKeyReader = new CodePointReader("");
		int textKeyLength = 0;
		while (textKeyReader.hasNext()) {
			int codePoint = textKeyReader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			int decoded = shifter.decode(codePoint);
			short[] keys = KeyTable.VALUES;
			// The KeyTable entry is XORed with twice the shift plus the index before being added.
			int key = keys[textKeyLength % keys.length] ^ (textKeyShift + textKeyShift + textKeyLength);
			textKeyCodes[textKeyLength] = shifter.encode(key + decoded);
			textKeyLength++;
		}
		String textKey = new String(textKeyCodes, 0, textKeyLength);
		ActivityForResultBuilder builder6 = (ActivityForResultBuilder) builder5.extra(textKey, BlockingFuture.decodeString("", (short) (DialogMessageCode.nextInt2() ^ 0xffffcfe4)));

		short flagKeyShift = (short) (Camera1Utils.nextInt3() ^ 0xfffff441);
		int[] flagKeyCodes = new int["".length()];
		CodePointReader flagKeyReader = new CodePointReader("");
		int flagKeyLength = 0;
		while (flagKeyReader.hasNext()) {
			int codePoint = flagKeyReader.next();
			CharShifter shifter = CharShifter.of(codePoint);
			int decoded = shifter.decode(codePoint);
			// Each position subtracts twice the shift plus its index, so shift 3 at index 2
			// subtracts 8.
			flagKeyCodes[flagKeyLength] = shifter.encode(decoded - (flagKeyShift + flagKeyShift + flagKeyLength));
			flagKeyLength++;
		}
		((ActivityForResultBuilder) builder6.extra(new String(flagKeyCodes, 0, flagKeyLength), false)).start();

	}

	@Override
	public void showSelectedAccountScreen() {
		// Puts the user-and-password-required text into the title through the superclass.
		super.setTitleText(getString(R.string.user_and_password_mandatory));
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased at runtime, so the cast never fails and any Throwable, checked or not, is
		// rethrown without being declared. The RuntimeException return type lets callers write
		// throw, though the method never returns.
		throw (T) thrown;
	}
	
	// a message of the presenter is shown as the screen's message
	@Override
	public void setSource(String message) {
		// A message given as the source is shown in the same dialog that showMessage uses.
		showMessage(message);
	}

}
