package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OtpSmsView2 extends OtpSmsView implements HasViews,
		OnViewChangedListener {

	public boolean alreadyInflated_ = false;

	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public OtpSmsView2(final Context context) {
		super(context);
		init_();
	}

	public static OtpSmsView build(final Context context) {
		final OtpSmsView2 instance = new OtpSmsView2(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public void onFinishInflate() {
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.tlo_otpsms, this);
			onViewChangedNotifier_.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

	@Override
	public <T extends View> T internalFindViewById(final int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onViewChanged(final HasViews hasViews) {
		explanationText = (HtmlFontTextView) hasViews
				.internalFindViewById(R.id.otpExplanationCustomTextView);
		sentNumberText = (HtmlFontTextView) hasViews
				.internalFindViewById(R.id.otpSMSSentWithNumberCustomTextView);
		phoneText = (HtmlFontTextView) hasViews
				.internalFindViewById(R.id.otpPhoneCustomTextView);
		sentLayout = (RelativeLayout) hasViews
				.internalFindViewById(R.id.SMSSentRelativeLayout);
		progressLayout = (RelativeLayout) hasViews
				.internalFindViewById(R.id.progressLayout);
		progressFrame = (FrameLayout) hasViews
				.internalFindViewById(R.id.progressBarFrameLayout);
		buttonsWrapper = (LinearLayout) hasViews
				.internalFindViewById(R.id.buttons_wrapper_SMS_sent);
		sentContainer = (LinearLayout) hasViews
				.internalFindViewById(R.id.linearLayoutSMSSent);
		enterButton = (RippleButton) hasViews
				.internalFindViewById(R.id.enterCustomButton);
		loadingLayout = (RelativeLayout) hasViews
				.internalFindViewById(R.id.componentLoadingLayout);
		mainLayout = (ScrollView) hasViews.internalFindViewById(R.id.mainLayout);
		progressBar = (ProgressBar) hasViews
				.internalFindViewById(R.id.progressBarSms);
		headerIcon = (ImageView) hasViews.internalFindViewById(R.id.header_icon);
		callButton = (CustomFontButton) hasViews
				.internalFindViewById(R.id.buttonCall);
		digitsView = (AuthCodeInput) hasViews
				.internalFindViewById(R.id.authorization_digits);

		if (callButton != null) {
			callButton.setOnClickListener(new ConnectivityClickListener(this));
		}
		afterViewsBound();
	}

	private void init_() {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		authValidator = component = AppComponent7.getInstance(getContext());
		preferredAccountStore = AppService.getInstance(getContext());
		contextHolder = new ContextHolder8(getContext());
		final Context context = getContext();
		// the shared sender is created once, outside the view's notifier
		if (ViewFactory4.instance == null) {
			OnViewChangedNotifier senderNotifier = OnViewChangedNotifier
					.replaceNotifier(null);
			ViewFactory4.instance = new SmsSender(context.getApplicationContext());
			final SmsSender sender = ViewFactory4.instance;
			sender.contextHolder = new ContextHolder8(sender.context);
			sender.store = new ContextStore(sender.context);
			sender.registry = ContextRegistry.getInstance(sender.context);
			sender.contextHolder = new ContextHolder8(sender.context);
			OnViewChangedNotifier.replaceNotifier(senderNotifier);
		}
		smsSender = ViewFactory4.instance;
		dialogHelper = AppInstance.getInstance(getContext());

		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

}
