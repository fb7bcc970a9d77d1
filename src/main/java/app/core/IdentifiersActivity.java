/*
 * Screen listing the authorized identifiers from presenter24's preferredAccountStore.deviceList,
 * with an empty view, a bottom tab bar and a drawer locked closed. Every lifecycle callback, click
 * handler and listener method hands a fixed code and its arguments to dispatch. dispatch reduces
 * the code modulo a run-time value and runs the matching case, and passes unmatched remainders to
 * super.invoke. One case stores the chosen identifier and its removable flag. Later cases read
 * those to gate the removal question and to hand the identifier to presenter24.onConfigUpdated.
 * The activity passes itself as listener to DialogHelper and UserIdentifierAdapter.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity
(
	R.layout.activity_identifiers
)
public class IdentifiersActivity extends SignActivity implements KeyHandler, Resettable
{
	@ViewById public LinearLayout searchLayout;
	@ViewById public LinearLayout emptyView;
	@ViewById public LinearLayout contentLayout;
	@ViewById public RelativeLayout clearButton;
	@ViewById public ListView identifierList;
	@ViewById public ImageView iconView;
	@ViewById public HtmlFontTextView titleBar;
	
	
	@ViewById public RelativeLayout headerLayout;
	public LinearLayout rowLayout;
	public static final String PRIMARY_TEXT;
	
	public UserIdentifierAdapter identifierAdapter;
	
	
	@ViewById public BottomTabBar bottomTabBar;
	@ViewById public DrawerLayout drawerLayout8;
	@Bean public ConsentBean presenter24;
	// Set together with canRemove when an identifier is toggled, and passed to the presenter when
	// a confirmation succeeds.
	public ItemInfo selectedIdentifier;
	public View identifierRow;
	public LinearLayout selectUserContent;
	public boolean readOnly;
	public boolean canRemove;
	public boolean hasIdentifiers;
	public List<ItemInfo> identifiers;
	public static final String SECONDARY_TEXT;
	
	
	// Runs once at class load, so both text constants exist before any instance code reads them.
	static
	{
		PRIMARY_TEXT = TextCipher.decode("", (short) (KeyMaterial.value() ^ 0xffff9aab));
		
		short salt = (short) (SaltSource.value() ^ 0xf5ddc675 ^ MaskSource.value());
		short step = (short) (MaskSource.value() ^ 0xffff9b0c);
		int[] chars = new int["".length()];
		CodePointIterator iterator = new CodePointIterator("");
		int index = 0;
		while (iterator.hasNext())
		{
			int codePoint = iterator.next();
			CodecBase codec = CodecBase.forCodePoint(codePoint);
			int value = codec.encodeStep(codePoint);
			short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
			// Each output code point is decodeStep of ((2 * salt + index * step) XOR key) plus
			// encodeStep of the input, where key cycles through KeyTable.KEYS by index modulo its
			// length.
			chars[index] = codec.decodeStep((((salt + salt) + index * step) ^ key) + value);
			index++;
		}
		SECONDARY_TEXT = new String(chars, 0, index);
	}
	
	
	// Routes the obfuscated method ids to their implementations.
	private Object dispatch(int methodId, Object... varargs)
	{
		// Stays null for cases that only act; only case 40 (presenter24) and case 5571 (the
		// removable flag) set a value.
		Object result = null;
		int caseId = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (caseId)
		{
			case 40:
				result = presenter24;
				break;
			
			case 61:
			{
				// Marks navigation in progress before launching login; the resume case clears the
				// flag again.
				AppSettings.isNavigating = true;
				LoginActivity2.forContext(this).start();
				break;
			}
			
			case 62:
			{
				String titleString = getString(R.string.remove_all_identifiers_question);
				String noString = getString(R.string.no_label);
				String yesString = getString(R.string.yes_label);
				
				short base = (short) (RandomSeeds.nextInt3() ^ 0x7f19);
				short offset = (short) (RandomSeeds.nextInt3() ^ 0x4756);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodecBase codec = CodecBase.forCodePoint(codePoint);
					// Each code point is shifted up by base + index + offset before decodeStep
					// wraps it back into range.
					chars[index] = codec.decodeStep(base + index + codec.encodeStep(codePoint) + offset);
					index++;
				}
				
				// The dialog receives the activity for two of its parameters, so its answers come
				// back to this class.
				DialogHelper.showDialog(new String(chars, 0, index), this, this, null, titleString, noString, yesString, true);
				break;
			}
			
			case 63:
				// The removal question appears only if the last toggle marked the selected
				// identifier removable; otherwise this case does nothing.
				if (canRemove)
				{
					String titleString = getString(R.string.remove_identifier_question);
					String noString = getString(R.string.no_label);
					String yesString = getString(R.string.yes_label);
					
					short mask = (short) (SaltSource.value() ^ 0x6a2);
					short step = (short) (SaltSource.value() ^ 0x1db6);
					int[] chars = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext())
					{
						int codePoint = iterator.next();
						CodecBase codec = CodecBase.forCodePoint(codePoint);
						// Here the shift is (index * step) XOR mask, subtracted rather than added.
						chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - ((index * step) ^ mask));
						index++;
					}
					
					DialogHelper.showDialog(new String(chars, 0, index), this, this, null, titleString, noString, yesString, true);
				}
				break;
			
			case 66:
			{
				// The override routes here, so the base activity's post-create step must run
				// first, before the toolbar and drawer are set up.
				super.onPostCreate((Bundle) varargs[0]);
				drawerLayout8.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
				
				setSubtitle(getResources().getString(R.string.identifiers_authorized));
				showProgress(R.color.white);
				setNeedsRestart(false);
				rightToolbarLayout.setVisibility(View.VISIBLE);
				rightTextButton.setVisibility(View.VISIBLE);
				rightImageButton.setVisibility(View.GONE);
				setTitle("");
				setLeftMenuEnabled(false);
				backNavigating = false;
				
				// Inflated without a parent only to reach its select-user container, which is
				// hidden.
				identifierRow = getLayoutInflater().inflate(R.layout.identifier_row, null);
				selectUserContent = (LinearLayout) identifierRow.findViewById(R.id.iconSelectUserContent);
				selectUserContent.setVisibility(View.GONE);
				iconView.setImageResource(R.drawable.ic_image_configured_users);
				
				presenter24.preferredAccountStore.setPushEnabled(true); // the list request (first page): the model's boolean-taking loader
				// Starts empty on every post-create.
				identifiers = new ArrayList<>();
				
				// The layout may lack the clear button, so the edit toggle is attached only when
				// the view was bound.
				if (clearButton != null)
				{
					clearButton.setOnClickListener(new EditToggleListener(this));
				}
				break;
			}
			
			case 67:
			{
				// Android throws SuperNotCalledException if an onResume override never reaches
				// super.onResume.
				super.onResume();
				
				AppSettings.isNavigating = false;
				
				if (bottomTabBar != null)
				{
					// Highlights the users tab whenever the screen returns to the foreground.
					bottomTabBar.updateTabIcon(Event2.USERS);
				}
				break;
			}
			
			case 5293:
			{
				String transaction = (String) varargs[0];
				// The first matching transaction hands selectedIdentifier to the presenter, and
				// the second opens the removal screen with a true boolean extra.
				if (transaction.equals(LabelCipher.decode("", (short) (OffsetSource.value() ^ 0xffffd315))))
				{
					presenter24.onConfigUpdated(selectedIdentifier);
				}
				else if (transaction.equals(NameCipher.decode("", (short) (OffsetSource.value() ^ 0xffffc93d))))
				{
					IntentBuilder builder = RemoveIdentifierActivity2.fromContext(this);
					
					short salt = (short) (SaltSource.value() ^ 0x3254);
					int[] chars = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext())
					{
						int codePoint = iterator.next();
						CodecBase codec = CodecBase.forCodePoint(codePoint);
						int value = codec.encodeStep(codePoint);
						short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
						chars[index] = codec.decodeStep(value - (key ^ (salt + index)));
						index++;
					}
					
					((ActivityStarterBuilder3) builder.extra(new String(chars, 0, index), true)).start();
				}
				break;
			}
			
			case 5537:
				hasIdentifiers = (Boolean) varargs[0];
				break;
			
			case 5571:
			{
				// Both arguments must be present and non-null; unboxing a null flag throws
				// NullPointerException.
				boolean removable = (Boolean) varargs[0];
				selectedIdentifier = (ItemInfo) varargs[1];
				canRemove = removable;
				result = canRemove;
				break;
			}
			
			case 5937:
				// On the first load the list or the empty view is chosen by item count. Later
				// loads swap in a fresh adapter over the same deviceList and refresh it without
				// re-checking emptiness.
				if (identifierAdapter == null)
				{
					// The adapter gets the activity as both context and listener, plus readOnly,
					// which decides whether rows can be edited.
					identifierAdapter = new UserIdentifierAdapter(this, presenter24.preferredAccountStore.deviceList, this, readOnly);
					identifierList.setAdapter(identifierAdapter);
					setContentVisible(identifierAdapter.getCount() != 0);
				}
				else
				{
					identifierAdapter = new UserIdentifierAdapter(this, presenter24.preferredAccountStore.deviceList, this, readOnly);
					identifierList.setAdapter(identifierAdapter);
					identifierAdapter.notifyDataSetChanged();
				}
				break;
			
			case 6064:
			{
				IntentBuilder builder = RemoveIdentifierActivity2.fromContext(this);
				
				short base = (short) (RandomSeeds.nextInt3() ^ 0x55ff);
				short offset = (short) (RandomSeeds.nextInt3() ^ 0x6027);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodecBase codec = CodecBase.forCodePoint(codePoint);
					chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (base + index) + offset);
					index++;
				}
				
				((ActivityStarterBuilder3) builder.extra(new String(chars, 0, index), false)).start();
				break;
			}
			
			case 6123:
			{
				String transaction = (String) varargs[0];
				// A match updates the presenter and leaves the case early, so the removal screen
				// only opens for the second transaction string.
				if (transaction.equals(TokenCipher.decode("", (short) (ShiftSource.value() ^ 0xffffa034))))
				{
					presenter24.onConfigUpdated(selectedIdentifier);
					break;
				}
				
				short mask = (short) (SaltSource.value() ^ 0x11bf);
				short step = (short) (SaltSource.value() ^ 0x3a60);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodecBase codec = CodecBase.forCodePoint(codePoint);
					chars[index] = codec.decodeStep(((index * step) ^ mask) + codec.encodeStep(codePoint));
					index++;
				}
				
				if (transaction.equals(new String(chars, 0, index)))
				{
					IntentBuilder builder = RemoveIdentifierActivity2.fromContext(this);
					
					short base = (short) (RandomSeeds.nextInt3() ^ 0x2bd3);
					short offset = (short) (RandomSeeds.nextInt3() ^ 0x5bd7);
					int[] keyChars = new int["".length()];
					CodePointIterator keyIterator = new CodePointIterator("");
					int keyIndex = 0;
					while (keyIterator.hasNext())
					{
						int codePoint = keyIterator.next();
						CodecBase codec = CodecBase.forCodePoint(codePoint);
						// Unlike the sibling loops, both base + index and offset are subtracted
						// here.
						keyChars[keyIndex] = codec.decodeStep(codec.encodeStep(codePoint) - (base + keyIndex) - offset);
						keyIndex++;
					}
					
					((ActivityStarterBuilder3) builder.extra(new String(keyChars, 0, keyIndex), true)).start();
				}
				break;
			}
			
			case 6273:
			{
				ItemInfo config = (ItemInfo) varargs[0];
				presenter24.onConfigUpdated(config);
				break;
			}
			
			default:
				// The reduced remainder, not the original code, goes to the parent's dispatcher.
				return super.invoke(caseId, varargs);
		}
		
		return result;
	}
	
	
	@Override
	public void onPostCreate(Bundle savedInstanceState)
	{
		dispatch(270420, savedInstanceState);
	}
	
	
	@Override
	public void onResume()
	{
		dispatch(448459);
	}
	
	
	@Override
	public void onSuccess(String transaction)
	{
		dispatch(302023, transaction);
	}
	
	
	@Override
	public void setEnabled5(boolean isEnabled)
	{
		dispatch(269297, isEnabled);
	}
	
	
	@Click
	public void onAddClick()
	{
		dispatch(395701);
	}
	
	
	@Click
	public void onSendClick()
	{
		dispatch(560553);
	}
	
	
	@Override
	public boolean toggleIdentifier(boolean canRemove, ItemInfo config)
	{
		return (Boolean) dispatch(315489, canRemove, config);
	}
	
	
	@Override
	public SecurityAlertPresenter getEventController()
	{
		return (SecurityAlertPresenter) dispatch(507778);
	}
	
	
	@Click
	public void onRemoveAllClick()
	{
		dispatch(59408);
	}
	
	
	@Override
	public void flush()
	{
		dispatch(599524); // flush and reset had each other's codes: the presenter's list loaded and the edit toggle rebuild the list (reset), a confirmed identifier opens its removal (flush)
	}
	
	
	@Override
	public void reset()
	{
		dispatch(32313);
	}
	
	
	@Override
	public void onSuccess2(String transaction)
	{
		// The literal 6123 reaches case 6123 only when the run-time divisor is greater than 6123,
		// since only then does 6123 % divisor equal 6123.
		dispatch(6123, transaction);
	}
	
	
	@Override
	public void selectIdentifier(ItemInfo config)
	{
		dispatch(599733, config);
	}
	
	
	@Override
	public Object invoke(int methodId, Object... varargs)
	{
		return dispatch(methodId, varargs);
	}

	// The list when there are identifiers, the empty view when there are none.
	public void setContentVisible(boolean visible)
	{
		identifierList.setVisibility(visible ? View.VISIBLE : View.GONE);
		emptyView.setVisibility(visible ? View.GONE : View.VISIBLE);
	}
}
