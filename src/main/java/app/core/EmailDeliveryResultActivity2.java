/*
 * Shows the result of an email delivery as a Lottie animation and handles a button click.
 * AndroidAnnotations injects the presenter and manager beans and binds the animation view and the
 * click handler. Each lifecycle method and handler passes an id to dispatch, which picks a case by
 * a modulus computed at runtime. Unmatched ids, already reduced, go to the superclass's invoke.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_email_delivery_result)
public class EmailDeliveryResultActivity2 extends SignActivity implements SecurityAlertView {
	public static final String TAG;
	@Bean
	public EventSubscriber2 presenter7;
	@Bean
	public MotpAuthManager dependencyInjector;
	@ViewById(R.id.result_animation)
	public LottieAnimationView resultAnimation;
	public AdviceType result;

	// The tag is decoded when the class is loaded
	static {
		int seedValue = IntSource.next();
		// mask is built from constants with AND, OR and NOT, and key is seedValue XOR mask; the
		// short passed to decode is key XOR a Sequence value.
		int mask = ~590922996 & 0x4b12836e | ~1259504494 & 0x2338c4f4;
		int key = ~mask & seedValue | ~seedValue & mask;
		int sequenceValue = Sequence.nextInt();
		TAG = KSQueue.decode("", (short) (~key & sequenceValue | ~sequenceValue & key));
	}

	@Override
	public void onPostCreate(@Nullable Bundle savedInstanceState) {
		dispatch(33034, savedInstanceState);
	}

	@Override
	public void close() {
		dispatch(592240);
	}

	@Override
	public SecurityAlertPresenter getEventController() {
		return (SecurityAlertPresenter) dispatch(125326);
	}

	@Click({R.id.email_delivery_result_button})
	public void onButtonClick() {
		dispatch(369325);
	}

	// Routes a call id to its implementation; unknown ids go to the superclass.
	private Object dispatch(int N, Object... args) {
		EventSubscriber2 eventSubscriber2 = null;
		int id = N % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (id) {
			case 40:
				eventSubscriber2 = this.presenter7;
				break;
			case 61:
				// presenter7 is declared as EventSubscriber2 but is assigned here as a
				// SecurityAlertPresenter, so the injected bean must be of that type.
				SecurityAlertPresenter presenter = this.presenter7;
				// The debug flag chooses between requesting validation and requesting a new id,
				// both keyed by the presenter's simple class name.
				if (AppSettings.debugFlag) {
					presenter.preferredAccountStore.requestValidation(presenter.getClass().getSimpleName());
					break;
				} else {
					presenter.preferredAccountStore.requestNewId(presenter.getClass().getSimpleName());
					break;
				}
			case 64:
				Bundle bundle = (Bundle) args[0];
				// Android requires an override of onPostCreate to call the superclass, and calling
				// it first keeps the base setup ahead of this activity's work.
				super.onPostCreate(bundle);
				Intent intent = getIntent();
				int firstSeed = RandomSource.nextInt2();
				int secondSeed = RandomSource.nextInt2();
				this.result = (AdviceType) intent.getSerializableExtra(MersenneTwisterRandom.decrypt("",
						(short) (~-5999 & firstSeed | ~firstSeed & ~0x176e), (short) (~-9136 & secondSeed | ~secondSeed & ~0x23af)));
				// Without a result extra the animation view is left unchanged; otherwise its file
				// comes from the AdviceType, and visibility 0 is View.VISIBLE.
				if (!(this.result == null)) {
					this.resultAnimation.setAnimation(this.result.getAnimationFile());
					this.resultAnimation.setVisibility(0);
					this.resultAnimation.playAnimation();
					break;
				} else {
					break;
				}
			case 5374:
				UserAuthActivity.forContext(this).setFinishOnStart(true).start();
				break;
			default:
				// id has already been reduced by the modulus, so the superclass receives the
				// remainder rather than the raw call id.
				return super.invoke(id, args);
		}
		// Only the case that loads presenter7 returns a non-null value; each other handled case
		// returns null.
		return eventSubscriber2;
	}

	@Override
	public Object invoke(int i, Object... args) {
		// Routing invoke through dispatch lets ids raised by the superclass reach this class's
		// cases first.
		return dispatch(i, args);
	}
}
