package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final  class LanguageActivity extends LanguageSelectionActivity implements HasViews, OnViewChangedListener {

  public static IntentStarter fromContext(Context context){
    return (IntentStarter) newInstance(455063,new Object[]{context});
  }

  public static IntentStarter fromSupportFragment(androidx.fragment.app.Fragment fragment){
    return (IntentStarter) newInstance(6672,new Object[]{fragment});
  }

  public static IntentStarter fromFragment(Fragment fragment){
    return (IntentStarter) newInstance(52828,new Object[]{fragment});
  }
  public static Object newInstance(int opcode, Object... dispatchArgs) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 0x4d: {
        Context context = (Context) dispatchArgs[0];
        return new IntentStarter(context);
      }
      case 0x4e: {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) dispatchArgs[0];
        return new IntentStarter(fragment);
      }
      case 0x4c: {
        Fragment fragment = (Fragment) dispatchArgs[0];
        return new IntentStarter(fragment);
      }
      default: {
        return null;
      }
    }
  }
  private Object dispatchInternal(int opcode,Object[] dispatchArgs){
    int reducedOpcode = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (reducedOpcode) {
      case 0x50: {
        Integer p = (Integer) dispatchArgs[0];
        super.setContentView(p);
        notifier.notifyViewChanged(this);
        return null;
      }
      case 0x51: {
        View v = (View) dispatchArgs[0];
        super.setContentView(v);
        notifier.notifyViewChanged(this);
        return null;
      }
      case 0x52: {
        View v = (View) dispatchArgs[0];
        ViewGroup.LayoutParams l = (ViewGroup.LayoutParams) dispatchArgs[1];
        super.setContentView(v, l);
        notifier.notifyViewChanged(this);
        return null;
      }
      case 0xafc: {
        Integer id = (Integer) dispatchArgs[0];
        return (View) findViewById(id);

      }
      case 0xe6a: {
        HasViews hasViews = (HasViews) dispatchArgs[0];
        drawerLayout5 = (DrawerLayout) hasViews.internalFindViewById(R.id.activityLanguages);
        contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.caixaImageContent);
        bottomLayout = (LinearLayout) hasViews.internalFindViewById(R.id.mainContent);
        toolbar2 = (HtmlFontTextView) hasViews.internalFindViewById(R.id.selectLanguageCustomTextView);
        castilianButton = (CheckableLanguageView) hasViews.internalFindViewById(R.id.language_castellano);
        catalanButton = (CheckableLanguageView) hasViews.internalFindViewById(R.id.language_catala);
        basqueButton = (CheckableLanguageView) hasViews.internalFindViewById(R.id.language_euskera);
        galicianButton = (CheckableLanguageView) hasViews.internalFindViewById(R.id.language_galego);
        englishButton = (CheckableLanguageView) hasViews.internalFindViewById(R.id.language_english);
        divider1 = hasViews.internalFindViewById(R.id.divider1View);
        divider2 = hasViews.internalFindViewById(R.id.divider2View);
        divider3 = hasViews.internalFindViewById(R.id.divider3View);
        divider4 = hasViews.internalFindViewById(R.id.divider4View);
        divider5 = hasViews.internalFindViewById(R.id.divider5View);
        divider6 = hasViews.internalFindViewById(R.id.divider6View);
        if (castilianButton != null) {
          castilianButton.setOnClickListener(new ClickListener6(this));
        }
        if (catalanButton != null) {
          catalanButton.setOnClickListener(new ClickHandler11(this));
        }
        if (basqueButton != null) {
          basqueButton.setOnClickListener(new ClickHandler12(this));
        }
        if (galicianButton != null) {
          galicianButton.setOnClickListener(new ClickListener3(this));
        }
        if (englishButton != null) {
          englishButton.setOnClickListener(new RefreshClickListener(this));
        }
        {
          castilianButton.setLanguage(getString(R.string.spanish));
          catalanButton.setLanguage(getString(R.string.catalan));
          basqueButton.setLanguage(getString(R.string.euskera));
          galicianButton.setLanguage(getString(R.string.galego));
          englishButton.setLanguage(getString(R.string.english));
        }
        return null;
      }
      case 0x4f: {
        Bundle savedInstanceState = (Bundle) dispatchArgs[0];
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.bind(this);
        navigationBean = BackgroundWorker.create(this);
        languageManager = ContextHolder4.getInstance(this);
        startupBean = AppSingleton.create(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_languaje);
        return null;
      }
      default: {
        return super.invoke(reducedOpcode,dispatchArgs);
      }
    }
  }

  public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  @Override
  public Object invoke(int opcode, Object... dispatchArgs) {
    return dispatchInternal(opcode,dispatchArgs);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    dispatchInternal(237463,new Object[]{savedInstanceState});
  }

  @Override
  public void setContentView(int p) {
    dispatchInternal(553976,new Object[]{p});
  }

  @Override
  public void setContentView(View v) {
    dispatchInternal(263841,new Object[]{v});
  }

  @Override
  public void setContentView(View v, ViewGroup.LayoutParams l) {
    dispatchInternal(197902,new Object[]{v, l});
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T)dispatchInternal(424828,new Object[]{id});
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    dispatchInternal(372954,new Object[]{hasViews});
  }
}
