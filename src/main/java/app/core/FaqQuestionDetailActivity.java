/*
 * Shows one FAQ entry: a question title, an answer text, a toolbar title, a close button and a
 * share button. onCreate swaps in this activity's own view-change notifier while the superclass
 * runs onCreate, creates helper objects, then sets the layout. Setting the content view fires that
 * notifier, which reaches onViewChanged, where the views are bound, listeners attached and texts
 * filled from intent extras. Every override forwards a fixed selector to internalDispatch, and the
 * static factories build an ActivityLauncher3 from a Context or a framework or support Fragment.
 */
package app.core;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FaqQuestionDetailActivity extends FaqQuestionDetailActivity2 implements HasViews, OnViewChangedListener {
   /**
    * Each setContentView variant calls notifyViewChanged on this notifier, and that call is the
    * only path to onViewChanged and the view binding.
    */
   public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

   @Override
   public Object invoke(int selector, Object... args) {
      // Outside callers enter here with a raw selector; selectors that internalDispatch does not
      // handle end up in the superclass's invoke.
      return this.internalDispatch(selector, args);
   }

   public static Object dispatchStatic2(int selector, Object... args) {
      ActivityLauncher3 launcher;
      // The selector is reduced modulo a value derived from DispatchSeed, and the reduced value
      // picks the constructor; any other result returns null, so the factory casts below also
      // yield null.
      switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
         case 65: {
            Fragment fragment = (Fragment)args[0];
            launcher = new ActivityLauncher3(fragment);
            break;
         }
         case 66: {
            Context context = (Context)args[0];
            launcher = new ActivityLauncher3(context);
            break;
         }
         case 67: {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)args[0];
            launcher = new ActivityLauncher3(fragment);
            break;
         }
         default:
            return null;
      }
      return launcher;
   }

   public static ActivityLauncher3 fromContext(Context context) {
      return (ActivityLauncher3)dispatchStatic2(336360, context);
   }

   // The selector, reduced by the dispatch seed, picks the operation to run.
   private Object internalDispatch(int selector, Object... args) {
      View view = null;
      // The reduced caseId, not the raw selector, is what unhandled cases pass on to super.invoke.
      int caseId = selector % (0x7c9f1820 ^ DispatchSeed.get());
      switch (caseId) {
         case 68: {
            Bundle bundle = (Bundle)args[0];
            // replaceNotifier hands back the notifier that was active before, which is kept for
            // restoring later; the swap has to come first so the next line registers this activity
            // on its own notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            // The helpers are created before super.onCreate, so the superclass's onCreate can
            // already use them.
            this.contextHolder = new ContextHolder2(this);
            this.injectedHelper = ActivityBinder.bind(this);
            this.navigationBean = BackgroundWorker.create(this);
            super.onCreate(bundle);
            // The earlier notifier is restored only after super.onCreate has finished, so
            // registrations made during the superclass's setup land on this activity's notifier.
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            // This call goes through the overridden setContentView, so notifyViewChanged has run
            // and all views are bound by the time onCreate returns.
            setContentView(R.layout.activity_faq_question_detail);
            break;
         }
         case 69:
            super.setContentView(((Integer)args[0]).intValue());
            this.viewChangedNotifier.notifyViewChanged(this);
            break;
         case 70:
            super.setContentView((View)args[0]);
            this.viewChangedNotifier.notifyViewChanged(this);
            break;
         case 71:
            super.setContentView((View)args[0], (ViewGroup.LayoutParams)args[1]);
            this.viewChangedNotifier.notifyViewChanged(this);
            break;
         case 2812:
            // This is the only case that returns a non-null value; every other handled case
            // returns null.
            view = findViewById((Integer)args[0]);
            break;
         case 3690: {
            HasViews views = (HasViews)args[0];
            // The back button is stored in yesButton and closes the activity, while the share
            // button is stored in noButton; both lookups must succeed or the setOnClickListener
            // calls below throw.
            this.yesButton = (Button)views.internalFindViewById(R.id.faqDetailBackButton);
            this.noButton = (Button)views.internalFindViewById(R.id.faqDetailShareButton);
            this.titleView2 = (TextView)views.internalFindViewById(R.id.faqToolbarTitle);
            this.feedbackView = (TextView)views.internalFindViewById(R.id.faqQuestionTitle);
            this.answerView = (TextView)views.internalFindViewById(R.id.faqQuestionAnswer);
            this.yesButton.setOnClickListener(new CloseActivityListener(this));
            this.noButton.setOnClickListener(new ShareClickListener(this));
            Intent intent = getIntent();
            // The question text comes from an intent extra whose key is produced by a decoder; a
            // missing extra leaves questionKey null.
            this.questionKey = intent.getStringExtra(BasicDecoder.decode("", (short)(TextSeed.get() ^ 0xffff918a)));
            int firstSeed = OffsetSeed.get();
            int secondSeed = OffsetSeed.get();
            this.answerKey = intent.getStringExtra(KeyPairDecoder.decode("", (short)(firstSeed ^ 0x3437),
                  (short)(secondSeed ^ 0x4f2d)));
            // The toolbar shows a fixed string resource, while the question title shows the extra
            // read above.
            this.titleView2.setText(getString(R.string.more_options_row_help));
            this.feedbackView.setText(this.questionKey);
            // If the answer extra was absent, answerText is null and the replaceAll call below
            // throws a NullPointerException.
            String answerText = this.answerKey;
            String firstPattern = SplitKeyDecoder.decode("", (short)(PadSeed.get() ^ 0xffff8019),
                  (short)(PadSeed.get() ^ 0xffffe4e2));
            short key = (short)~(PadSeed.get() ^ 0x54c);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
               int ch = cursor.nextChar();
               CharCodec codec = CharCodec.forChar(ch);
               // Each output char is the input char's codec offset shifted by the key XORed with
               // its index, so identical chars at different positions come out different.
               chars[index] = codec.fromOffset((key ^ index) + codec.toOffset(ch));
               index++;
            }
            // replaceAll treats firstPattern as a regular expression and gives special meaning to
            // '$' and '\' in the replacement string.
            String firstPass = answerText.replaceAll(firstPattern, new String(chars, 0, index));
            String secondPattern = ShortKeyDecoder.decode("", (short)(MaskSeed.get() ^ 0x4799));
            short baseKey = (short)(DispatchSeed.get() ^ 0x5e3c);
            int[] replacementChars = new int["".length()];
            CharCursor replacementCursor = new CharCursor("");
            int replacementIndex = 0;
            while (replacementCursor.hasMore()) {
               int ch = replacementCursor.nextChar();
               CharCodec codec = CharCodec.forChar(ch);
               int offset = codec.toOffset(ch);
               short[] table = KeyTable.values;
               // The table index wraps modulo its length, so a replacement string longer than the
               // table reuses keys from the start.
               short tableKey = table[replacementIndex % table.length];
               int shifted = baseKey + replacementIndex;
               replacementChars[replacementIndex] = codec.fromOffset(offset - (shifted ^ tableKey));
               replacementIndex++;
            }
            // The second substitution runs on the result of the first, so text inserted by the
            // first pass can itself be matched by secondPattern.
            String secondPass = firstPass.replaceAll(secondPattern, new String(replacementChars, 0, replacementIndex));
            this.answerView.setText(secondPass);
            break;
         }
         default:
            return super.invoke(caseId, args);
      }
      return view;
   }

   @Override
   public void setContentView(int layoutResId) {
      this.internalDispatch(309987, layoutResId);
   }

   public static ActivityLauncher3 fromSupportFragment(androidx.fragment.app.Fragment fragment) {
      return (ActivityLauncher3)dispatchStatic2(422083, fragment);
   }

   @Override
   public void onViewChanged(HasViews views) {
      this.internalDispatch(452082, views);
   }

   @Override
   public void onCreate(Bundle bundle) {
      this.internalDispatch(79196, bundle);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      this.internalDispatch(342959, view, params);
   }

   @Override
   public void setContentView(View view) {
      this.internalDispatch(309988, view);
   }

   public static ActivityLauncher3 fromFragment(Fragment fragment) {
      return (ActivityLauncher3)dispatchStatic2(448457, fragment);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      return (T)this.internalDispatch(490768, id);
   }
}
