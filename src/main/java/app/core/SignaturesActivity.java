/*
 * Android screen listing pending operations as ScriptConfig items, with swipe refresh, a loading
 * placeholder and an empty-state layout. AndroidAnnotations injects its views and beans. Every
 * lifecycle callback and interface method forwards a fixed code to one private dispatch, and its
 * cases share the item list, the adapter and several flags. Post-create reads intent extras and
 * caches the inflater. Resume clears the list and, unless the new-intent case already did so, asks
 * operationController to load. A results case appends the items it is given, then shows the empty
 * layout, opens OperationAuthorizationActivity directly for a lone item, or fills the list.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity(R.layout.activity_signatures)
public class SignaturesActivity
        extends SignActivity
        implements StreamCallback,
        EventLogger {
    @ViewById
    public RelativeLayout contentLayout;
    @ViewById
    public ScrollView scrollView;
    @ViewById
    public LinearLayout emptyLayout;
    @ViewById
    public SwipeRefreshLayout swipeRefresh;
    @ViewById
    public BottomTabBar progressView;
    @ViewById
    public DrawerLayout drawerLayout4;
    /**
     * autoSign is reset to false in post-create and set true only when the intent carries
     * AppSettings.EXTRA_CLOSE as true.
     */
    @Bean
    public MotpOperationManager controller;
    /**
     * Built over signatureItems on the first non-empty delivery and rebuilt on an empty one. Later
     * list changes are announced with notifyDataSetChanged instead of a new adapter.
     */
    public OperationListAdapter listAdapter;
    @ViewById
    public ListView signatureList;
    @Bean
    public DortevikTracker tracker;
    /**
     * Re-inflated on every resume after the previous instance is removed from the list, so resumes
     * do not stack copies of it.
     */
    public ViewGroup operationHeader;
    /**
     * Set by the results case and the list-setup case. A resume that finds it true calls stop()
     * first.
     */
    public boolean hasData;
    public boolean pendingReload;
    /**
     * Keeps a lone item from auto-opening on every delivery. It is cleared when a swipe refresh
     * finishes with items, so a refreshed single item opens again.
     */
    public boolean singleItemShown;
    @ViewById
    public RippleButton addButton;
    @ViewById
    public LoadingPlaceholderView loadingView;
    @ViewById
    public RippleButton helpButton;
    @Bean
    public AppSignatureChecker navigationState;
    public LayoutInflater inflater;
    @Bean
    public MotpListPresenter operationController;
    /**
     * Set false on pause. The new-intent case sets it true after loading, so the resume that
     * follows skips a second load.
     */
    public boolean isResumed = false;
    /**
     * Tracks whether headerRow is in signatureList, so addHeaderView is not repeated while it is
     * attached.
     */
    public boolean headerAttached = false;
    /**
     * True only when the intent extras hold true under the key read in post-create. Missing extras
     * leave it false.
     */
    public boolean openedFromIntent = false;
    /**
     * Cleared, not replaced, on resume. Because results are appended, a reload without that clear
     * would duplicate rows.
     */
    public List<ScriptConfig> signatureItems;
    /**
     * Inflated once in post-create with no parent, so it gets no layout params from the list.
     */
    public LinearLayout headerRow;

    // Routes each operation code to its handler.
    private Object dispatch(int n, Object ... p) {
        // The reduced value selects the case, and any code matching none goes to super.invoke with
        // that reduced value.
        int op = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 6464: {
                String extra1 = (String) p[0];
                String extra2 = (String) p[1];
                String extra3 = (String) p[2];
                // Opens OperationAuthorizationActivity with the three strings as extras. Each
                // extra's key is computed by the loop or decoder just before that extra is set.
                IntentBuilder intentBuilder = OperationAuthorizationActivity.forContext(this);
                int seed = RandomSeeds.nextInt3();
                // The mask form equals seed XOR 0xe8f, cut to a short.
                short s = (short) (~3727 & seed | ~seed & 0xe8f);
                int[] nArray = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n1 = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CodecBase codecBase = CodecBase.forCode(c);
                    int code = codecBase.encodeStep(c);
                    // The two carry loops each add s to k, so k ends at 3 * s. With s = 3, the
                    // first loop yields 6 and the second yields 9.
                    int k = s;
                    int carry = s;
                    while (carry != 0) {
                        int sum = k ^ carry;
                        carry = (k & carry) << 1;
                        k = sum;
                    }
                    int carry2 = s;
                    while (carry2 != 0) {
                        int sum = k ^ carry2;
                        carry2 = (k & carry2) << 1;
                        k = sum;
                    }
                    // (k & n1) + (k | n1) equals k + n1, so each code is shifted down by 3 * s
                    // plus its position.
                    nArray[n1] = codecBase.decodeStep(code - ((k & n1) + (k | n1)));
                    // The same identity with 1 just adds one, and the final n1 is the key length
                    // passed to the String below.
                    n1 = (n1 & 1) + (n1 | 1);
                }
                IntentBuilder intentBuilder2 = (ResultActivityBuilder) intentBuilder.extra(new String(nArray, 0, n1), extra1);
                short s2 = (short) (SeedCounter.next() ^ 0xfffffbea);
                int[] nArray2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CodecBase codecBase = CodecBase.forCode(c);
                    int code = codecBase.encodeStep(c);
                    short[] keys = CipherTable.KEYS;
                    short key = keys[n2 % keys.length];
                    int mix = s2 + n2;
                    // The mask form is mix XOR key, with the keys from CipherTable.KEYS cycling by
                    // position.
                    nArray2[n2] = codecBase.decodeStep(code - (~mix & key | ~key & mix));
                    n2++;
                }
                IntentBuilder intentBuilder3 = (ResultActivityBuilder) intentBuilder2.extra(new String(nArray2, 0, n2), extra2);
                int seed2 = SeedState.getSeedIndex();
                ((ResultActivityBuilder) intentBuilder3.extra(TextDecoder.decodeString("",
                        (short) (~14698 & seed2 | ~seed2 & 0x396a)), extra3)).start();
                return null;
            }
            case 65: {
                int requestCode = (Integer) p[0];
                int resultCode = (Integer) p[1];
                // The parent always sees the result first. resultCode 1 is
                // Activity.RESULT_FIRST_USER, and only that value clears the shared flag and
                // recomputes the loading state.
                super.onActivityResult(requestCode, resultCode, (Intent) p[2]);
                if (resultCode == 1) {
                    AppSignatureChecker.sharedFlag = false;
                    this.refreshUi();
                }
                return null;
            }
            case 64: {
                // Without navigationState nothing changes. Loading stays on only while the shared
                // flag is set and the list is empty. Otherwise the flag is cleared, so later calls
                // also end loading. 8 is View.GONE.
                if (this.navigationState != null) {
                    if (AppSignatureChecker.sharedFlag && this.signatureItems.size() == 0) {
                        this.emptyLayout.setVisibility(8);
                        this.setLoading(true);
                    } else {
                        AppSignatureChecker.sharedFlag = false;
                        this.setLoading(false);
                    }
                }
                return null;
            }
            case 70: {
                super.onStop();
                return null;
            }
            case 69: {
                super.onResume();
                // The old header is removed first. The new one is inflated with the list as parent
                // but not attached, so it takes list layout params without being added.
                if (this.operationHeader != null) {
                    this.signatureList.removeHeaderView(this.operationHeader);
                }
                this.operationHeader = (ViewGroup) this.inflater.inflate(R.layout.header_operation_list, this.signatureList, false);
                if (this.hasData) {
                    this.stop();
                }
                if (this.signatureItems == null) {
                    this.signatureItems = new ArrayList<ScriptConfig>();
                } else {
                    // Notifying after the clear keeps the adapter from showing rows for items that
                    // are no longer in the list.
                    this.signatureItems.clear();
                    if (this.listAdapter != null) {
                        this.listAdapter.notifyDataSetChanged();
                    }
                }
                // Only a resume not preceded by the new-intent case shows the placeholder (0 is
                // View.VISIBLE) and requests a load with loadOperations(true, false).
                if (!this.isResumed) {
                    this.setNeedsRestart(false);
                    this.emptyLayout.setVisibility(8);
                    this.loadingView.setVisibility(0);
                    this.loadingView.start();
                    this.operationController.loadOperations(true, false);
                }
                // Listeners are rebound on every resume, and the rebind case sets the same four.
                this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
                this.signatureList.setOnScrollListener(new ListScrollListener(this));
                this.addButton.setOnClickListener(new LaunchClickListener(this));
                this.helpButton.setOnClickListener(new ClickLauncher(this));
                if (this.progressView != null) {
                    this.progressView.updateTabIcon(Event2.OPERATIONS);
                }
                DortevikTracker dortevikTracker = this.tracker;
                // The tracker is started with this activity and the tracker's own appKey on each
                // resume.
                dortevikTracker.startSdk(this, dortevikTracker.appKey);
                int seed = RandomSource.nextInt2();
                short s = (short) ((seed | 0xfffffe78) & (~seed | ~-392));
                int seed2 = RandomSource.nextInt2();
                short s6 = (short) (~-21791 & seed2 | ~seed2 & ~0x551e);
                int[] nArray = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n1 = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CodecBase codecBase = CodecBase.forCode(c);
                    nArray[n1] = codecBase.decodeStep(codecBase.encodeStep(c) - (s + n1) - s6);
                    n1 = (n1 & 1) + (n1 | 1);
                }
                new String(nArray, 0, n1);
                int seed3 = SeedState.getSeedIndex();
                short s7 = (short) (~5832 & seed3 | ~seed3 & 0x16c8);
                int[] nArray2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CodecBase codecBase = CodecBase.forCode(c);
                    nArray2[n2] = codecBase.decodeStep((~n2 & s7 | ~s7 & n2) + codecBase.encodeStep(c));
                    int n3 = 1;
                    while (n3 != 0) {
                        int n4 = n2 ^ n3;
                        n3 = (n2 & n3) << 1;
                        n2 = n4;
                    }
                }
                new String(nArray2, 0, n2);
                return null;
            }
            case 68: {
                Bundle bundle = (Bundle) p[0];
                this.controller.autoSign = false;
                // finish() does not return early, so the rest of post-create, including the parent
                // call, still runs when the close extra is true.
                if (this.getIntent().getBooleanExtra(AppSettings.EXTRA_CLOSE, false)) {
                    this.controller.autoSign = true;
                    this.finish();
                }
                super.onPostCreate(bundle);
                // Cached here because the resume case, which Android runs after post-create,
                // inflates the operation header with it.
                this.inflater = this.getLayoutInflater();
                this.hasData = false;
                boolean bl = false;
                // getExtras() is null for an intent without extras, and then openedFromIntent
                // stays false.
                if (this.getIntent().getExtras() != null) {
                    Bundle bundle2 = this.getIntent().getExtras();
                    int seed = SeedGenerator.getSeed();
                    int seed2 = SeedGenerator.getSeed();
                    if (bundle2.getBoolean(AppLogger.decodeString("",
                            (short) ((seed | 0x7757) & (~seed | ~30551)), (short) (~1087 & seed2 | ~seed2 & 0x43f)), false)) {
                        bl = true;
                    }
                }
                this.openedFromIntent = bl;
                bl = this.openedFromIntent;
                this.navigationState.readCaller(this);
                // Null-checked so a missing view is skipped. Clicks on it go to
                // RetryClickListener.
                if (this.contentLayout != null) {
                    this.contentLayout.setOnClickListener(new RetryClickListener(this));
                }
                this.headerRow = (LinearLayout)this.getLayoutInflater().inflate(R.layout.signatures_header_row, null);
                ClassReflectionHelper.reset();
                StatsDumper.report();
                return null;
            }
            case 62: {
                Object object = (Boolean) p[0];
                // true shows the scroll view and makes progressView INVISIBLE (4), which keeps its
                // space. false hides the scroll view as GONE (8) and shows progressView.
                if ((Boolean)object != false) {
                    this.scrollView.setVisibility(0);
                    this.progressView.setVisibility(4);
                } else {
                    this.scrollView.setVisibility(8);
                    this.progressView.setVisibility(0);
                }
                return null;
            }
            case 67: {
                super.onPause();
                // Clearing this makes the next resume load operations again.
                this.isResumed = false;
                return null;
            }
            case 66: {
                Object object = (Intent) p[0];
                super.onNewIntent((Intent)object);
                // Loads with loadOperations(true, true) and marks the activity resumed, so the
                // onResume that Android calls after onNewIntent skips its own load.
                this.operationController.loadOperations(true, true);
                this.isResumed = true;
                return null;
            }
            case 61: {
                this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
                this.signatureList.setOnScrollListener(new ListScrollListener(this));
                this.addButton.setOnClickListener(new LaunchClickListener(this));
                this.helpButton.setOnClickListener(new ClickLauncher(this));
                return null;
            }
            case 787: {
                Object object = (MotionEvent) p[0];
                // Each touch is recorded by the tracker before normal dispatch, and the parent's
                // Boolean is returned as the handled flag.
                this.tracker.recordTouch((MotionEvent)object);
                return super.dispatchTouchEvent((MotionEvent)object);
            }
            case 5537: {
                Object object = (Boolean) p[0];
                this.pendingReload = (Boolean)object;
                return null;
            }
            case 6068: {
                this.hasData = true;
                // Locks the drawer (1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED), hides the
                // placeholder and swaps the right toolbar's text button for its image button.
                // Setting hasData makes a later resume call stop().
                this.drawerLayout4.setDrawerLockMode(1);
                this.loadingView.setVisibility(8);
                this.loadingView.start();
                this.setSubtitle(this.getResources().getString(R.string.welcome));
                this.showProgress(R.color.white);
                this.setNeedsRestart(false);
                this.rightToolbarLayout.setVisibility(0);
                this.rightTextButton.setVisibility(8);
                this.rightImageButton.setVisibility(0);
                this.setTitle("");
                this.setLeftMenuEnabled(false);
                this.signatureList.setVisibility(0);
                return null;
            }
            case 6486: {
                List<ScriptConfig> scriptConfigList = (List<ScriptConfig>) p[0];
                this.hasData = true;
                // Items are appended to whatever the list already holds, and only the resume case
                // empties it.
                this.signatureItems.addAll(scriptConfigList);
                boolean bl = this.openedFromIntent;
                // Example: an empty delivery into an empty list builds a fresh adapter over that
                // empty list, stops any refresh spinner, drops headerRow and shows the empty
                // layout.
                if (this.signatureItems.size() == 0) {
                    this.stop();
                    this.listAdapter = null;
                    this.listAdapter = new OperationListAdapter(this, this.signatureItems, this);
                    this.signatureList.setAdapter(this.listAdapter);
                    if (this.swipeRefresh.isRefreshing()) {
                        this.swipeRefresh.setRefreshing(false);
                    }
                    this.signatureList.removeHeaderView(this.headerRow);
                    this.headerAttached = false;
                    this.emptyLayout.setVisibility(0);
                } else {
                    if (this.swipeRefresh.isRefreshing()) {
                        this.swipeRefresh.setRefreshing(false);
                        this.singleItemShown = false;
                    }
                    // Example: one item with singleItemShown false is opened and the flag is set.
                    // A later delivery with one item falls through to the list branch unless a
                    // finished swipe refresh has cleared the flag.
                    if (this.signatureItems.size() == 1 && !this.singleItemShown) {
                        // A single pending operation is opened directly.
                        this.singleItemShown = true;
                        if (this.listAdapter != null) {
                            this.listAdapter.notifyDataSetChanged();
                        }
                        StringBuilder builder = new StringBuilder();
                        short s = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd34a);
                        int seed = MersenneTwisterRandom.randomInt();
                        short s1 = (short) ((seed | 0xffffa14d) & (~seed | ~-24243));
                        int[] nArray = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n1 = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            CodecBase codecBase = CodecBase.forCode(c);
                            int code = codecBase.encodeStep(c);
                            short[] keys = CipherTable.KEYS;
                            short key = keys[n1 % keys.length];
                            int twice = (s & s) + (s | s);
                            int step = n1 * s1;
                            nArray[n1] = codecBase.decodeStep((key ^ (twice & step) + (twice | step)) + code);
                            n1 = (n1 & 1) + (n1 | 1);
                        }
                        builder.append(new String(nArray, 0, n1)).append(this.signatureItems.get(0).value).toString();
                        int seed2 = ScheduledTaskPool.nextInt();
                        LabelDecoder.decodeString("", (short) (~-19820 & seed2 | ~seed2 & ~0x4d6b),
                                (short) (ScheduledTaskPool.nextInt() ^ 0xfffff175));
                        ScriptConfig scriptConfig = this.signatureItems.get(0);
                        IntentBuilder intentBuilder = OperationAuthorizationActivity.forContext(this);
                        // The lone item's suffix, value and name become the three extras, each
                        // under a key computed just before it is set.
                        String suffix = this.signatureItems.get(0).suffix;
                        int seed3 = RandomSource.nextInt2();
                        int seed4 = RandomSource.nextInt2();
                        IntentBuilder intentBuilder2 = (ResultActivityBuilder) intentBuilder.extra(UuidTypeHandler.decodeString("",
                                (short) (~-19630 & seed3 | ~seed3 & ~0x4cad), (short) (~-22604 & seed4 | ~seed4 & ~0x584b)), suffix);
                        String value = this.signatureItems.get(0).value;
                        int seed5 = SeedGenerator.getSeed();
                        short s6 = (short) (~17307 & seed5 | ~seed5 & 0x439b);
                        int seed6 = SeedGenerator.getSeed();
                        short s7 = (short) (~26385 & seed6 | ~seed6 & 0x6711);
                        int[] nArray2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int c = cursor2.next();
                            CodecBase codecBase = CodecBase.forCode(c);
                            int shifted = codecBase.encodeStep(c) - ((s6 & n2) + (s6 | n2));
                            nArray2[n2] = codecBase.decodeStep((shifted & s7) + (shifted | s7));
                            n2 = (n2 & 1) + (n2 | 1);
                        }
                        IntentBuilder intentBuilder3 = (ResultActivityBuilder) intentBuilder2.extra(new String(nArray2, 0, n2), value);
                        String name = this.signatureItems.get(0).name;
                        ((ResultActivityBuilder) intentBuilder3.extra(StringCallback.decodeString("",
                                (short) (SeedState.getSeedIndex() ^ 0x56f4)), name)).start();
                    } else {
                        this.stop();
                        // The adapter is built only once, and later deliveries just notify it.
                        // Either way, headerRow is added only if not attached and the empty layout
                        // is hidden.
                        if (this.listAdapter == null) {
                            this.listAdapter = new OperationListAdapter(this, this.signatureItems, this);
                            this.signatureList.setAdapter(this.listAdapter);
                            if (!this.headerAttached) {
                                this.signatureList.addHeaderView(this.headerRow);
                                this.headerAttached = true;
                            }
                            this.emptyLayout.setVisibility(8);
                        } else {
                            this.listAdapter.notifyDataSetChanged();
                            if (!this.headerAttached) {
                                this.signatureList.addHeaderView(this.headerRow);
                                this.headerAttached = true;
                            }
                            this.emptyLayout.setVisibility(8);
                        }
                    }
                    // operationHeader is detached whenever the list holds items.
                    this.signatureList.removeHeaderView(this.operationHeader);
                }
                // Every delivery, empty or not, ends by recomputing the loading state.
                this.refreshUi();
                return null;
            }
            case 6425: {
                // Stops the swipe refresh spinner without touching the list.
                this.swipeRefresh.setRefreshing(false);
                return null;
            }
            case 6382: {
                // Opens ViewHolderActivity through its intent builder.
                ViewHolderActivity.bindContext(this).start();
                return null;
            }
            case 40: {
                // Returns the injected presenter bean itself.
                return this.operationController;
            }
        }
        return super.invoke(op, p);
    }

    /**
     * Each method below passes a fixed code and its arguments through dispatch. The argument order
     * must match the p indexes that the receiving case reads.
     */
    private void refreshUi() {
        this.dispatch(303388, new Object[0]);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The result is unboxed, so the handler reached must return a non-null Boolean.
        return (Boolean) this.dispatch(554683, motionEvent);
    }

    @Override
    public void onActivityResult(int n, int n2, @Nullable Intent intent) {
        this.dispatch(72599, n, n2, intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        this.dispatch(428676, intent);
    }

    @Override
    public void onPause() {
        this.dispatch(309985, new Object[0]);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        this.dispatch(356144, bundle);
    }

    @Override
    public void onResume() {
        this.dispatch(547371, new Object[0]);
    }

    @Override
    public void onStop() {
        this.dispatch(553966, new Object[0]);
    }

    public void onRetry() {
        this.dispatch(59407, new Object[0]);
    }

    public void setLoading(boolean bl) {
        this.dispatch(98972, bl);
    }

    @Override
    public void setActive(boolean bl) {
        this.dispatch(651749, bl);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) this.dispatch(270394, new Object[0]);
    }

    @Override
    public void stop() {
        this.dispatch(342362, new Object[0]);
    }

    @Override
    public void start3() {
        this.dispatch(125074, new Object[0]);
    }

    @Override
    public void release() {
        this.dispatch(580103, new Object[0]);
    }

    @Override
    public void logEvent(String string, String string2, String string3) {
        this.dispatch(85592, string, string2, string3);
    }

    @Override
    public void setTracks(List<ScriptConfig> list) {
        this.dispatch(72426, list);
    }

    /**
     * Outside callers reach the same dispatcher, and codes matching no case here fall through to
     * super.invoke.
     */
    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }
}
