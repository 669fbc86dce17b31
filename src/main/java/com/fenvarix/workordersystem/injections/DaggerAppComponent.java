/*
 * Implements AppComponent by wiring AppModule's bindings by hand: initialize wraps the four module
 * bindings in DoubleCheck providers so each is created once, lazily, on its first get, while
 * presenters, adapters and PreferenceHelper are built anew on every call of their getter. Each
 * public inject method delegates to a private method that hands freshly built objects to one
 * class's members injector. The Builder must receive an AppModule before build, which then runs
 * initialize.
 */
package com.fenvarix.workordersystem.injections;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenvarix.workordersystem.AddDetails.AddDetails;
import com.fenvarix.workordersystem.AddDetails.AddDetails_MembersInjector;
import com.fenvarix.workordersystem.AddDetails.ThridpartyAdapter2;
import com.fenvarix.workordersystem.AddOrder.AddAdapter;
import com.fenvarix.workordersystem.AddOrder.AddOrder;
import com.fenvarix.workordersystem.AddOrder.AddOrderPresenter;
import com.fenvarix.workordersystem.AddOrder.AddOrder_MembersInjector;
import com.fenvarix.workordersystem.Details.DetailActivity;
import com.fenvarix.workordersystem.Details.DetailActivity_MembersInjector;
import com.fenvarix.workordersystem.Details.ThridpartyAdapter;
import com.fenvarix.workordersystem.Firebase.MyFirebaseInstanceIDService;
import com.fenvarix.workordersystem.Firebase.MyFirebaseInstanceIDService_MembersInjector;
import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.Home.HomeActivity_MembersInjector;
import com.fenvarix.workordersystem.Home.HomeAdapter;
import com.fenvarix.workordersystem.Home.HomePresenter;
import com.fenvarix.workordersystem.Home.HomePresenter_Factory;
import com.fenvarix.workordersystem.Login.LoginActivity;
import com.fenvarix.workordersystem.Login.LoginActivity_MembersInjector;
import com.fenvarix.workordersystem.Login.LoginPresenter;
import com.fenvarix.workordersystem.Login.LoginPresenter_Factory;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Four cached providers, filled once by initialize; the getters below read them on every
   * injection.
   */
  private Provider<Retrofit> providesRetrofitProvider;
  
  private Provider<FormRestService> providesFormRestServiceProvider;
  
  private Provider<Context> providesContextProvider;
  
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  
  /**
   * Private so instances come only from Builder.build, which checks the module first.
   */
  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Returns a new PreferenceHelper on each call, though every helper wraps the same singleton
   * SharedPreferences.
   */
  private PreferenceHelper getPreferenceHelper() {
    return new PreferenceHelper(provideSharedPreferencesProvider.get());
  }
  
  /**
   * Presenters get the singleton FormRestService plus their own PreferenceHelper, separate from
   * the one injected into the screen itself.
   */
  private LoginPresenter getLoginPresenter() {
    return LoginPresenter_Factory.newLoginPresenter(
        providesFormRestServiceProvider.get(), getPreferenceHelper());
  }
  
  private HomePresenter getHomePresenter() {
    return HomePresenter_Factory.newHomePresenter(
        providesFormRestServiceProvider.get(), getPreferenceHelper());
  }
  
  /**
   * Adapters receive the singleton application context rather than the activity being injected.
   */
  private HomeAdapter getHomeAdapter() {
    return new HomeAdapter(providesContextProvider.get());
  }
  
  private ThridpartyAdapter getThridpartyAdapter() {
    return new ThridpartyAdapter(providesContextProvider.get());
  }
  
  private AddOrderPresenter getAddOrderPresenter() {
    return new AddOrderPresenter(
        providesFormRestServiceProvider.get(), getPreferenceHelper());
  }
  
  private AddAdapter getAddAdapter() {
    return new AddAdapter(providesContextProvider.get());
  }
  
  private ThridpartyAdapter2 getThridpartyAdapter2() {
    return new ThridpartyAdapter2(providesContextProvider.get());
  }
  
  private void initialize(final Builder builder) {  
    // Order matters: Retrofit's provider must exist before the service factory that takes it, and
    // the context provider before the SharedPreferences factory; DoubleCheck makes each return one
    // cached instance.
    this.providesRetrofitProvider = DoubleCheck.provider(AppModule_ProvidesRetrofitFactory.create(builder.appModule));
    this.providesFormRestServiceProvider = DoubleCheck.provider(AppModule_ProvidesFormRestServiceFactory.create(builder.appModule, providesRetrofitProvider));
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, providesContextProvider));
  }
  
  /**
   * Each inject call builds a new set of presenters and adapters for the instance passed in.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }
  
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }
  
  @Override
  public void inject(DetailActivity detailActivity) {
    injectDetailActivity(detailActivity);
  }
  
  @Override
  public void inject(AddOrder addOrder) {
    injectAddOrder(addOrder);
  }
  
  @Override
  public void inject(AddDetails addDetails) {
    injectAddDetails(addDetails);
  }
  
  @Override
  public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
    injectMyFirebaseInstanceIDService(myFirebaseInstanceIDService);
  }
  
  /**
   * LoginActivity ends up with two PreferenceHelper instances, one inside the presenter and one in
   * its own field, both over the same preferences.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
    LoginActivity_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelper());
    return instance;
  }
  
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelper());
    HomeActivity_MembersInjector.injectPresenter(instance, getHomePresenter());
    HomeActivity_MembersInjector.injectHomeAdapter(instance, getHomeAdapter());
    return instance;
  }
  
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectThridpartyAdapter(instance, getThridpartyAdapter());
    // The detail screen reuses the HomePresenter type, but as a new instance unrelated to the one
    // HomeActivity got.
    DetailActivity_MembersInjector.injectPresenter(instance, getHomePresenter());
    DetailActivity_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelper());
    return instance;
  }
  
  private AddOrder injectAddOrder(AddOrder instance) {
    AddOrder_MembersInjector.injectPresenter(instance, getAddOrderPresenter());
    AddOrder_MembersInjector.injectAddAdapter(instance, getAddAdapter());
    AddOrder_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelper());
    return instance;
  }
  
  private AddDetails injectAddDetails(AddDetails instance) {
    AddDetails_MembersInjector.injectThridpartyAdapter(instance, getThridpartyAdapter2());
    // AddDetails likewise gets a fresh AddOrderPresenter, not the one held by AddOrder.
    AddDetails_MembersInjector.injectPresenter(instance, getAddOrderPresenter());
    AddDetails_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelper());
    return instance;
  }
  
  private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(MyFirebaseInstanceIDService instance) {
    // Only a PreferenceHelper is injected into the token service.
    MyFirebaseInstanceIDService_MembersInjector.injectPreferenceHelper(instance, getPreferenceHelper());
    return instance;
  }
  
  public static final class Builder {
    private AppModule appModule;
    
    private Builder() {  
    }
    
    public AppComponent build() {  
      // Building without appModule fails fast with IllegalStateException, because every provider
      // set in initialize reads builder.appModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
    
    public Builder appModule(AppModule appModule) {  
      // A null module is rejected here with a NullPointerException, so build never sees a
      // set-but-null field.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
