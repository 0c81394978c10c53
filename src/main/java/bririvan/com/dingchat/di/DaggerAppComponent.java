/*
 * Wires the app's object graph. A root component is built from an Application and an AppModule. It
 * creates repositories and ViewModel factories, gathers the ViewModel factories into one shared
 * ViewModelFactory, and gives activities and fragments their dependencies through per-screen
 * subcomponents. Control enters at inject(MyApplication), which hands the application a
 * dispatching injector keyed by activity class. For a registered activity, that injector seeds a
 * new builder, builds a subcomponent and injects it. Activities that host fragments get a fragment
 * injector over their own class-keyed map. Every view model factory injected anywhere comes from
 * the root's viewModelFactoryProvider, so initialize must finish before any subcomponent is built.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import bririvan.com.dingchat.MyApplication;
import bririvan.com.dingchat.MyApplication_MembersInjector;
import bririvan.com.dingchat.Ui.activity.DetailActivity;
import bririvan.com.dingchat.Ui.activity.DetailActivity_MembersInjector;
import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.LoginActivity_MembersInjector;
import bririvan.com.dingchat.Ui.activity.LoginViewModel.LoginViewModel;
import bririvan.com.dingchat.Ui.activity.LoginViewModel.LoginViewModel_Factory;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity_MembersInjector;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity_MembersInjector;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity_MembersInjector;
import bririvan.com.dingchat.Ui.activity.StartActivity;
import bririvan.com.dingchat.Ui.activity.StartActivity_MembersInjector;
import bririvan.com.dingchat.Ui.activity.StartViewModel.StartViewModel;
import bririvan.com.dingchat.Ui.activity.StartViewModel.StartViewModel_Factory;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.AddFriendFragment;
import bririvan.com.dingchat.Ui.fragment.AddFriendFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.AnnounceFragment;
import bririvan.com.dingchat.Ui.fragment.AnnounceFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.BlackListFragment;
import bririvan.com.dingchat.Ui.fragment.BlackListFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.ChatDetailFragment;
import bririvan.com.dingchat.Ui.fragment.ChatDetailFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.ChatMessageFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.CreateGroupFragment;
import bririvan.com.dingchat.Ui.fragment.CreateGroupFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.DetailFragment;
import bririvan.com.dingchat.Ui.fragment.DetailFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.ForgetPasswordFragment;
import bririvan.com.dingchat.Ui.fragment.ForgetPasswordFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.FriendFragment;
import bririvan.com.dingchat.Ui.fragment.FriendFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.FriendViewModel.FriendViewModel;
import bririvan.com.dingchat.Ui.fragment.FriendViewModel.FriendViewModel_Factory;
import bririvan.com.dingchat.Ui.fragment.LocationFragment;
import bririvan.com.dingchat.Ui.fragment.LocationFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.LoginFragment;
import bririvan.com.dingchat.Ui.fragment.LoginFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.MembersFragment;
import bririvan.com.dingchat.Ui.fragment.MembersFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.MineFragment;
import bririvan.com.dingchat.Ui.fragment.MineFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel_Factory;
import bririvan.com.dingchat.Ui.fragment.NickNameFragment;
import bririvan.com.dingchat.Ui.fragment.NickNameFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.P2PChatFragment;
import bririvan.com.dingchat.Ui.fragment.PhoneFragment;
import bririvan.com.dingchat.Ui.fragment.PhoneFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.SelectAvaterFragment;
import bririvan.com.dingchat.Ui.fragment.SelectAvaterFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.SignatureFragment;
import bririvan.com.dingchat.Ui.fragment.SignatureFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.TeamChatMessageFragment;
import bririvan.com.dingchat.Ui.fragment.TeamDetailFragment;
import bririvan.com.dingchat.Ui.fragment.TeamDetailFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.TeamNameFragment;
import bririvan.com.dingchat.Ui.fragment.TeamNameFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.TeamNickNameFragment;
import bririvan.com.dingchat.Ui.fragment.TeamNickNameFragment_MembersInjector;
import bririvan.com.dingchat.Ui.fragment.ViewModel.AddFriendViewModel;
import bririvan.com.dingchat.Ui.fragment.ViewModel.AddFriendViewModel_Factory;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel_Factory;
import bririvan.com.dingchat.repository.Constracts.ChatOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;
import bririvan.com.dingchat.repository.FriendRepository;
import bririvan.com.dingchat.repository.MineRepository;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its own fields hold providers only. Concrete objects are made lazily when an
 * injector or provider is asked for them. The raw Provider casts used throughout are why unchecked
 * warnings are suppressed at class level.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies a fresh MainActivity builder on each get. The activity-keyed map stores this provider
   * and reads it only when a MainActivity is injected.
   */
  private Provider<ActivityModule_ContributesMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Supplies a fresh DetailActivity builder on each get. A builder holds one seed instance, so
   * reusing a builder between two activities would mix them up.
   */
  private Provider<ActivityModule_ContributesDetailActivity.DetailActivitySubcomponent.Builder>
      detailActivitySubcomponentBuilderProvider;

  /**
   * Supplies a fresh LoginActivity builder per request. It is registered under LoginActivity.class
   * in the activity map.
   */
  private Provider<ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  /**
   * Supplies a fresh ShowFriendActivity builder per request. The subcomponent it leads to
   * registers the same three fragments as the DetailActivity one.
   */
  private Provider<ActivityModule_ContributesShowActivity.ShowFriendActivitySubcomponent.Builder>
      showFriendActivitySubcomponentBuilderProvider;

  /**
   * Factory for LoginViewModel. It is built from the center and center-forget repository factories
   * and is placed in the ViewModel map under LoginViewModel.class.
   */
  private LoginViewModel_Factory loginViewModelProvider;

  /**
   * Factory for FriendViewModel, fed by the cached friend repository provider. Every
   * FriendViewModel it makes therefore receives the same FriendRepository.
   */
  private FriendViewModel_Factory friendViewModelProvider;

  /**
   * Factory for MineViewModel, fed by the cached mine repository provider.
   */
  private MineViewModel_Factory mineViewModelProvider;

  /**
   * Factory for StartViewModel, fed by the uncached check-update repository factory.
   */
  private StartViewModel_Factory startViewModelProvider;

  /**
   * Factory for AddFriendViewModel. It shares the cached search repository with ChatViewModel and
   * takes the add repository through an uncached factory.
   */
  private AddFriendViewModel_Factory addFriendViewModelProvider;

  /**
   * Provider of the map from ViewModel class to that ViewModel's provider. It has six entries, and
   * it is the only input to the ViewModelFactory factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the ViewModelFactory and later gets return
   * that same instance. This is how all screens share one factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies a fresh StartActivity builder per request. StartActivity hosts no registered
   * fragments, so its subcomponent injects only a view model factory.
   */
  private Provider<ActivityModule_ContributesStartActivity.StartActivitySubcomponent.Builder>
      startActivitySubcomponentBuilderProvider;

  /**
   * Not wrapped in DoubleCheck, so this component does not cache it. Each get goes back to the
   * AppModule provision method.
   */
  private AppModule_ProvideCenterRepositoryFactory provideCenterRepositoryProvider;

  /**
   * Uncached provider for the center-forget repository. It is consumed only by the LoginViewModel
   * factory.
   */
  private AppModule_ProvideCenterForgetRepositoryFactory provideCenterForgetRepositoryProvider;

  /**
   * Cached through DoubleCheck: the first get calls the module, and later gets reuse that
   * FriendRepository.
   */
  private Provider<FriendRepository> provideFriendRepositoryProvider;

  /**
   * Cached MineRepository provider. One instance serves every MineViewModel this component
   * creates.
   */
  private Provider<MineRepository> provideMineRepositoryProvider;

  /**
   * Uncached check-update repository provider. It is consumed only by the StartViewModel factory.
   */
  private AppModule_ProvideCheckUpdateRepositoryFactory provideCheckUpdateRepositoryProvider;

  /**
   * Cached search repository provider. It is passed to both ChatViewModel and AddFriendViewModel,
   * so both see the same instance.
   */
  private Provider<SearchInfoConstracts> providerSearchRepositoryProvider;

  /**
   * Uncached add repository provider. ChatViewModel and AddFriendViewModel each trigger their own
   * module call through it.
   */
  private AppModule_ProvideAddRepositoryFactory provideAddRepositoryProvider;

  /**
   * Cached chat repository provider. One ChatOperationConstraint instance is shared by all
   * ChatViewModels.
   */
  private Provider<ChatOperationConstraint> provideChatRepositoryProvider;

  /**
   * Factory for ChatViewModel. It is built from the add, chat, team and search repository
   * providers, in that argument order.
   */
  private ChatViewModel_Factory chatViewModelProvider;

  /**
   * Uncached team repository provider. It is consumed only by the ChatViewModel factory.
   */
  private AppModule_ProvideTeamRepositoryFactory provideTeamRepositoryProvider;

  /**
   * Private, so a component can be made only through Builder.build, after that method has checked
   * the application and filled in the AppModule.
   */
  private DaggerAppComponent(Builder builder) {
    // Every provider field is null until this call finishes. The constructor is the single place
    // that fills them, before the instance is handed out.
    initialize(builder);
  }

  /**
   * Entry point for callers. Set the Application with application(...), then call build(). Calling
   * build() without it throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map from activity class to builder provider on each call. The map has seven
   * entries, and newMapBuilder(7) sizes it for exactly those.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Lookup is by the activity's class. An activity type missing from these seven keys finds no
    // factory, and the dispatching injector refuses to inject it.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(7)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(DetailActivity.class, (Provider) detailActivitySubcomponentBuilderProvider)
        .put(ShowFriendActivity.class, (Provider) showFriendActivitySubcomponentBuilderProvider)
        .put(StartActivity.class, (Provider) startActivitySubcomponentBuilderProvider)
        .put(TeamChatDialogActivity.class, (Provider) teamChatDialogActivitySubcomponentBuilderProvider)
        .put(P2PChatActivity.class, (Provider) p2PChatActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Returns a new dispatching injector over a freshly built activity map. It is called once per
   * application injection, not once per activity.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Declared after the methods but filled in initialize like the other builder providers. It
   * yields a new TeamChatDialogActivity builder per request.
   */
  private Provider<TeamChatDialogActivityModule_ContributesTeamActivity.TeamChatDialogActivitySubcomponent.Builder>
      teamChatDialogActivitySubcomponentBuilderProvider;

  /**
   * Yields a new P2PChatActivity builder per request. It is registered under P2PChatActivity.class
   * in the activity map.
   */
  private Provider<TeamChatDialogActivityModule_ContributesP2PActivity.P2PChatActivitySubcomponent.Builder>
      p2PChatActivitySubcomponentBuilderProvider;

  /**
   * Fills every root provider field. The order matters where one factory takes another: a
   * factory's create stores the references passed to it, so a field still null at that moment
   * would break the later get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each activity builder provider is an anonymous Provider that constructs the inner builder
    // class on each get. A new seed slot is therefore available every time an activity is
    // injected.
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributesMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributesMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.detailActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributesDetailActivity.DetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributesDetailActivity.DetailActivitySubcomponent.Builder get() {
            return new DetailActivitySubcomponentBuilder();
          }
        };
    this.showFriendActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributesShowActivity.ShowFriendActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributesShowActivity.ShowFriendActivitySubcomponent.Builder get() {
            return new ShowFriendActivitySubcomponentBuilder();
          }
        };
    this.startActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_ContributesStartActivity.StartActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_ContributesStartActivity.StartActivitySubcomponent.Builder get() {
            return new StartActivitySubcomponentBuilder();
          }
        };
    // The team-chat and P2P activity builder providers come from TeamChatDialogActivityModule
    // rather than ActivityModule, but they are registered in the same activity map.
    this.teamChatDialogActivitySubcomponentBuilderProvider =
        new Provider<TeamChatDialogActivityModule_ContributesTeamActivity.TeamChatDialogActivitySubcomponent.Builder>() {
          @Override
          public TeamChatDialogActivityModule_ContributesTeamActivity.TeamChatDialogActivitySubcomponent.Builder get() {
            return new TeamChatDialogActivitySubcomponentBuilder();
          }
        };
    this.p2PChatActivitySubcomponentBuilderProvider =
        new Provider<TeamChatDialogActivityModule_ContributesP2PActivity.P2PChatActivitySubcomponent.Builder>() {
          @Override
          public TeamChatDialogActivityModule_ContributesP2PActivity.P2PChatActivitySubcomponent.Builder get() {
            return new P2PChatActivitySubcomponentBuilder();
          }
        };
    // Both repository factories receive builder.appModule. Builder.build guarantees it is non-null
    // by the time initialize runs.
    this.provideCenterRepositoryProvider =
        AppModule_ProvideCenterRepositoryFactory.create(builder.appModule);
    this.provideCenterForgetRepositoryProvider =
        AppModule_ProvideCenterForgetRepositoryFactory.create(builder.appModule);
    // Must follow the two repository factory assignments above. Otherwise LoginViewModel_Factory
    // would capture null providers.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            provideCenterRepositoryProvider, provideCenterForgetRepositoryProvider);
    // DoubleCheck.provider wraps the module factory, so one FriendRepository is created on first
    // use and reused by every later FriendViewModel.
    this.provideFriendRepositoryProvider =
        DoubleCheck.provider(AppModule_ProvideFriendRepositoryFactory.create(builder.appModule));
    this.friendViewModelProvider =
        FriendViewModel_Factory.create(provideFriendRepositoryProvider);
    // Same caching pattern as the friend repository: the MineViewModel factory receives the
    // wrapped provider and never the raw module factory.
    this.provideMineRepositoryProvider =
        DoubleCheck.provider(AppModule_ProvideMineRepositoryFactory.create(builder.appModule));
    this.mineViewModelProvider =
        MineViewModel_Factory.create(provideMineRepositoryProvider);
    // The add, chat, team and search providers are all assigned here before chatViewModelProvider,
    // because ChatViewModel_Factory.create takes all four.
    this.provideAddRepositoryProvider =
        AppModule_ProvideAddRepositoryFactory.create(builder.appModule);
    // Cached chat repository. A second ChatViewModel gets the same ChatOperationConstraint object
    // as the first.
    this.provideChatRepositoryProvider =
        DoubleCheck.provider(AppModule_ProvideChatRepositoryFactory.create(builder.appModule));
    this.provideTeamRepositoryProvider =
        AppModule_ProvideTeamRepositoryFactory.create(builder.appModule);
    // Cached search repository. It must exist before both chatViewModelProvider and
    // addFriendViewModelProvider, which both take it.
    this.providerSearchRepositoryProvider =
        DoubleCheck.provider(AppModule_ProviderSearchRepositoryFactory.create(builder.appModule));
    // Argument order is add, chat, team, search. Swapping two providers of the same declared type
    // would still compile but feed the wrong repository.
    this.chatViewModelProvider =
        ChatViewModel_Factory.create(
            provideAddRepositoryProvider,
            provideChatRepositoryProvider,
            provideTeamRepositoryProvider,
            providerSearchRepositoryProvider);
    // Assigned here because only the StartViewModel factory below needs it. It could not move
    // after that factory without leaving it holding null.
    this.provideCheckUpdateRepositoryProvider =
        AppModule_ProvideCheckUpdateRepositoryFactory.create(builder.appModule);
    this.startViewModelProvider =
        StartViewModel_Factory.create(provideCheckUpdateRepositoryProvider);
    // Reuses providers already assigned above: search first, then add.
    this.addFriendViewModelProvider =
        AddFriendViewModel_Factory.create(
            providerSearchRepositoryProvider, provideAddRepositoryProvider);
    // Collects the six ViewModel factories under their ViewModel classes. The raw Provider casts
    // let each typed factory sit in a map whose values are Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory
            .<Class<? extends ViewModel>, ViewModel>builder(6)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(FriendViewModel.class, (Provider) friendViewModelProvider)
            .put(MineViewModel.class, (Provider) mineViewModelProvider)
            .put(ChatViewModel.class, (Provider) chatViewModelProvider)
            .put(StartViewModel.class, (Provider) startViewModelProvider)
            .put(AddFriendViewModel.class, (Provider) addFriendViewModelProvider)
            .build();
    // Created last because it needs the finished map provider. DoubleCheck makes the one
    // ViewModelFactory shared by every injected activity and fragment.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * The only injection point the root exposes. The application object is the one entry into the
   * activity-level graph.
   */
  @Override
  public void inject(MyApplication application) {
    // Delegates so the member-injection body can return the instance. Here the returned value is
    // discarded.
    injectMyApplication(application);
  }

  /**
   * Sets the application's dispatching activity injector.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    // A new dispatching injector is built for this call. Its activity-to-builder map is read when
    // each activity is later injected.
    MyApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the inputs for the root component. It is private and reachable only through
   * DaggerAppComponent.builder().
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Nothing in this builder assigns this field, so build always supplies a default AppModule.
     */
    private AppModule appModule;

    /**
     * Required input. A null here makes build throw, and the setter rejects null outright.
     */
    private Application application;

    /**
     * Private so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * Checks its inputs before constructing the component, so initialize can rely on appModule
     * being non-null.
     */
    @Override
    public AppComponent build() {
      // Falls back to a default AppModule instead of failing. Its provision methods then back
      // every repository provider.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Unlike the module, the application has no default. A missing call to application(...)
      // surfaces here as IllegalStateException with the canonical class name in the message.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Hands the builder itself to the component constructor. Initialize reads appModule directly
      // from it.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this so calls can be chained before build().
     */
    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null Application
      // fails here rather than later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Builder for the login screen's subcomponent. It must be given a LoginActivity through
   * seedInstance before build will succeed.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent.Builder {
    /**
     * Holds the activity being injected. It starts null, and build checks that before continuing.
     */
    private LoginActivity seedInstance;

    /**
     * Fails fast if no activity was seeded. Otherwise it constructs the subcomponent, which is an
     * inner class and can see the root's providers.
     */
    @Override
    public ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    /**
     * The caller seeds the builder with the instance before calling build. A null instance throws
     * NullPointerException here instead of IllegalStateException later.
     */
    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for LoginActivity. It gives the activity a fragment injector that covers two
   * fragment types: LoginFragment and ForgetPasswordFragment.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_ContributesLoginActivity.LoginActivitySubcomponent {
    /**
     * Yields a new LoginFragment builder per request. It is read only when the activity's fragment
     * injector receives a LoginFragment.
     */
    private Provider<LoginFragmentBuildersModule_ContributesLoginFragment.LoginFragmentSubcomponent.Builder>
        loginFragmentSubcomponentBuilderProvider;

    /**
     * Yields a new ForgetPasswordFragment builder per request.
     */
    private Provider<LoginFragmentBuildersModule_ContributesForgetFragment.ForgetPasswordFragmentSubcomponent.Builder>
        forgetPasswordFragmentSubcomponentBuilderProvider;

    /**
     * Initializes the two fragment builder providers before inject can run, so the fragment map
     * never holds null values.
     */
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a two-entry map from fragment class to builder provider. A fragment type outside
     * these two is not known to LoginActivity's injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Example: a LoginFragment is looked up by LoginFragment.class, and its provider gives a new
      // LoginFragmentSubcomponentBuilder, which is seeded with that fragment and built.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector over a fresh two-entry map. It is handed to the activity once per
     * activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the fragment builder providers. The nested builders are inner classes, so each one
     * is tied to this activity's subcomponent instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      // Each get constructs a new builder, so two LoginFragments never share a seed slot.
      this.loginFragmentSubcomponentBuilderProvider =
          new Provider<LoginFragmentBuildersModule_ContributesLoginFragment.LoginFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentBuildersModule_ContributesLoginFragment.LoginFragmentSubcomponent.Builder get() {
              return new LoginFragmentSubcomponentBuilder();
            }
          };
      this.forgetPasswordFragmentSubcomponentBuilderProvider =
          new Provider<LoginFragmentBuildersModule_ContributesForgetFragment.ForgetPasswordFragmentSubcomponent.Builder>() {
            @Override
            public LoginFragmentBuildersModule_ContributesForgetFragment.ForgetPasswordFragmentSubcomponent.Builder get() {
              return new ForgetPasswordFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Called with the LoginActivity that was seeded into the builder.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets only the activity's fragment injector. The activity itself receives no view model
     * factory from this subcomponent.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // The activity keeps this injector. Fragments later injected through it are resolved against
      // the two-entry map above.
      LoginActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for a LoginFragment subcomponent. Build requires a seeded fragment, and seedInstance
     * rejects null.
     */
    private final class LoginFragmentSubcomponentBuilder
        extends LoginFragmentBuildersModule_ContributesLoginFragment.LoginFragmentSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public LoginFragmentBuildersModule_ContributesLoginFragment.LoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for a ForgetPasswordFragment subcomponent. It follows the same seed-then-build rule
     * as the LoginFragment builder.
     */
    private final class ForgetPasswordFragmentSubcomponentBuilder
        extends LoginFragmentBuildersModule_ContributesForgetFragment.ForgetPasswordFragmentSubcomponent.Builder {
      private ForgetPasswordFragment seedInstance;

      @Override
      public LoginFragmentBuildersModule_ContributesForgetFragment.ForgetPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ForgetPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new ForgetPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ForgetPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for LoginFragment. It has no state of its own, and the builder argument is
     * accepted but not stored.
     */
    private final class LoginFragmentSubcomponentImpl
        implements LoginFragmentBuildersModule_ContributesLoginFragment.LoginFragmentSubcomponent {
      /**
       * Nothing is read from the builder. The seed instance is needed only to pass the null check
       * in build.
       */
      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Sets the fragment's view model factory from the root.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The root's DoubleCheck provider returns the same ViewModelFactory here as it does for
        // every other screen.
        LoginFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for ForgetPasswordFragment. Like the login fragment one, it only sets a view
     * model factory.
     */
    private final class ForgetPasswordFragmentSubcomponentImpl
        implements LoginFragmentBuildersModule_ContributesForgetFragment.ForgetPasswordFragmentSubcomponent {
      private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ForgetPasswordFragment fragment) {
        injectForgetPasswordFragment(fragment);
      }

      /**
       * Gives the fragment the shared ViewModelFactory. From it the fragment can reach
       * LoginViewModel, whose factory is in the six-entry map.
       */
      private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
        ForgetPasswordFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the main screen's subcomponent. It refuses to build until a MainActivity has been
   * seeded.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_ContributesMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_ContributesMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MainActivity. It owns builder providers for nine fragment types and exposes
   * them to the activity through one dispatching fragment injector.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributesMainActivity.MainActivitySubcomponent {
    /**
     * Each of these nine fields yields a fresh builder for one fragment type. All are filled by
     * initialize before inject can run.
     */
    private Provider<FragmentBuildersModule_ContributesFriendFragment.FriendFragmentSubcomponent.Builder>
        friendFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesMineFragment.MineFragmentSubcomponent.Builder>
        mineFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesSelectPhotoFragment.SelectAvaterFragmentSubcomponent.Builder>
        selectAvaterFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesNickNameFragment.NickNameFragmentSubcomponent.Builder>
        nickNameFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesSignatureFragment.SignatureFragmentSubcomponent.Builder>
        signatureFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesPhoneFragment.PhoneFragmentSubcomponent.Builder>
        phoneFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesGroupFragment.CreateGroupFragmentSubcomponent.Builder>
        createGroupFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesBlackListFragment.BlackListFragmentSubcomponent.Builder>
        blackListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributesLocationFragment.LocationFragmentSubcomponent.Builder>
        locationFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize so the nine provider fields are set before the map in
     * getMapOfClassOfAndProviderOfFactoryOf reads them.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a nine-entry map on each call. newMapBuilder(9) matches the nine put calls below.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are concrete fragment classes. A CreateGroupFragment hosted here resolves, but a
      // DetailFragment would not, because only the detail screens register it.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(9)
          .put(FriendFragment.class, (Provider) friendFragmentSubcomponentBuilderProvider)
          .put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
          .put(SelectAvaterFragment.class, (Provider) selectAvaterFragmentSubcomponentBuilderProvider)
          .put(NickNameFragment.class, (Provider) nickNameFragmentSubcomponentBuilderProvider)
          .put(SignatureFragment.class, (Provider) signatureFragmentSubcomponentBuilderProvider)
          .put(PhoneFragment.class, (Provider) phoneFragmentSubcomponentBuilderProvider)
          .put(CreateGroupFragment.class, (Provider) createGroupFragmentSubcomponentBuilderProvider)
          .put(BlackListFragment.class, (Provider) blackListFragmentSubcomponentBuilderProvider)
          .put(LocationFragment.class, (Provider) locationFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new injector over a new nine-entry map. It is created once per MainActivity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the nine fragment builder providers in the same order the map lists them. The order
     * here has no effect on lookup.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // An anonymous Provider that builds a new FriendFragment builder on each get.
      this.friendFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesFriendFragment.FriendFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesFriendFragment.FriendFragmentSubcomponent.Builder get() {
              return new FriendFragmentSubcomponentBuilder();
            }
          };
      this.mineFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesMineFragment.MineFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesMineFragment.MineFragmentSubcomponent.Builder get() {
              return new MineFragmentSubcomponentBuilder();
            }
          };
      this.selectAvaterFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesSelectPhotoFragment.SelectAvaterFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesSelectPhotoFragment.SelectAvaterFragmentSubcomponent.Builder get() {
              return new SelectAvaterFragmentSubcomponentBuilder();
            }
          };
      this.nickNameFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesNickNameFragment.NickNameFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesNickNameFragment.NickNameFragmentSubcomponent.Builder get() {
              return new NickNameFragmentSubcomponentBuilder();
            }
          };
      this.signatureFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesSignatureFragment.SignatureFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesSignatureFragment.SignatureFragmentSubcomponent.Builder get() {
              return new SignatureFragmentSubcomponentBuilder();
            }
          };
      this.phoneFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesPhoneFragment.PhoneFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesPhoneFragment.PhoneFragmentSubcomponent.Builder get() {
              return new PhoneFragmentSubcomponentBuilder();
            }
          };
      this.createGroupFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesGroupFragment.CreateGroupFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesGroupFragment.CreateGroupFragmentSubcomponent.Builder get() {
              return new CreateGroupFragmentSubcomponentBuilder();
            }
          };
      this.blackListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesBlackListFragment.BlackListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesBlackListFragment.BlackListFragmentSubcomponent.Builder get() {
              return new BlackListFragmentSubcomponentBuilder();
            }
          };
      this.locationFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributesLocationFragment.LocationFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributesLocationFragment.LocationFragmentSubcomponent.Builder get() {
              return new LocationFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Called with the MainActivity that was seeded into the builder.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the activity's fragment injector. MainActivity is not given a view model factory by
     * this subcomponent.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the FriendFragment subcomponent. It checks that the seeded fragment is non-null
     * before build.
     */
    private final class FriendFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesFriendFragment.FriendFragmentSubcomponent.Builder {
      private FriendFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesFriendFragment.FriendFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FriendFragment.class.getCanonicalName() + " must be set");
        }
        return new FriendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FriendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the MineFragment subcomponent. It follows the same seed-then-build rule as the
     * other fragment builders.
     */
    private final class MineFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesMineFragment.MineFragmentSubcomponent.Builder {
      private MineFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesMineFragment.MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for SelectAvaterFragment. It is registered through the module's select-photo binding
     * but keyed by SelectAvaterFragment.class.
     */
    private final class SelectAvaterFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesSelectPhotoFragment.SelectAvaterFragmentSubcomponent.Builder {
      private SelectAvaterFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesSelectPhotoFragment.SelectAvaterFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectAvaterFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectAvaterFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectAvaterFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the NickNameFragment subcomponent.
     */
    private final class NickNameFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesNickNameFragment.NickNameFragmentSubcomponent.Builder {
      private NickNameFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesNickNameFragment.NickNameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NickNameFragment.class.getCanonicalName() + " must be set");
        }
        return new NickNameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NickNameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the SignatureFragment subcomponent.
     */
    private final class SignatureFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesSignatureFragment.SignatureFragmentSubcomponent.Builder {
      private SignatureFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesSignatureFragment.SignatureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SignatureFragment.class.getCanonicalName() + " must be set");
        }
        return new SignatureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SignatureFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the PhoneFragment subcomponent.
     */
    private final class PhoneFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesPhoneFragment.PhoneFragmentSubcomponent.Builder {
      private PhoneFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesPhoneFragment.PhoneFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhoneFragment.class.getCanonicalName() + " must be set");
        }
        return new PhoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhoneFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for CreateGroupFragment. It is registered through the module's group binding.
     */
    private final class CreateGroupFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesGroupFragment.CreateGroupFragmentSubcomponent.Builder {
      private CreateGroupFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesGroupFragment.CreateGroupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CreateGroupFragment.class.getCanonicalName() + " must be set");
        }
        return new CreateGroupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CreateGroupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the BlackListFragment subcomponent.
     */
    private final class BlackListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesBlackListFragment.BlackListFragmentSubcomponent.Builder {
      private BlackListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesBlackListFragment.BlackListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BlackListFragment.class.getCanonicalName() + " must be set");
        }
        return new BlackListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BlackListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the LocationFragment subcomponent. It is the last of the nine registered under
     * MainActivity.
     */
    private final class LocationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributesLocationFragment.LocationFragmentSubcomponent.Builder {
      private LocationFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributesLocationFragment.LocationFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LocationFragment.class.getCanonicalName() + " must be set");
        }
        return new LocationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LocationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for FriendFragment. Injection sets only the view model factory, from which the
     * fragment can obtain FriendViewModel.
     */
    private final class FriendFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesFriendFragment.FriendFragmentSubcomponent {
      private FriendFragmentSubcomponentImpl(FriendFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FriendFragment fragment) {
        injectFriendFragment(fragment);
      }

      /**
       * Example: inject a FriendFragment. The shared ViewModelFactory is stored on it, and a
       * FriendViewModel it creates receives the cached FriendRepository.
       */
      private FriendFragment injectFriendFragment(FriendFragment instance) {
        FriendFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for MineFragment. Through the shared factory it can reach MineViewModel, which
     * receives the cached MineRepository.
     */
    private final class MineFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesMineFragment.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        MineFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for SelectAvaterFragment. It sets only the shared view model factory.
     */
    private final class SelectAvaterFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesSelectPhotoFragment.SelectAvaterFragmentSubcomponent {
      private SelectAvaterFragmentSubcomponentImpl(SelectAvaterFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SelectAvaterFragment fragment) {
        injectSelectAvaterFragment(fragment);
      }

      private SelectAvaterFragment injectSelectAvaterFragment(SelectAvaterFragment instance) {
        SelectAvaterFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for NickNameFragment. It sets only the shared view model factory.
     */
    private final class NickNameFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesNickNameFragment.NickNameFragmentSubcomponent {
      private NickNameFragmentSubcomponentImpl(NickNameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NickNameFragment fragment) {
        injectNickNameFragment(fragment);
      }

      private NickNameFragment injectNickNameFragment(NickNameFragment instance) {
        NickNameFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for SignatureFragment. It sets only the shared view model factory.
     */
    private final class SignatureFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesSignatureFragment.SignatureFragmentSubcomponent {
      private SignatureFragmentSubcomponentImpl(SignatureFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SignatureFragment fragment) {
        injectSignatureFragment(fragment);
      }

      private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
        SignatureFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for PhoneFragment. It sets only the shared view model factory.
     */
    private final class PhoneFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesPhoneFragment.PhoneFragmentSubcomponent {
      private PhoneFragmentSubcomponentImpl(PhoneFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PhoneFragment fragment) {
        injectPhoneFragment(fragment);
      }

      private PhoneFragment injectPhoneFragment(PhoneFragment instance) {
        PhoneFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for CreateGroupFragment. It sets only the shared view model factory.
     */
    private final class CreateGroupFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesGroupFragment.CreateGroupFragmentSubcomponent {
      private CreateGroupFragmentSubcomponentImpl(CreateGroupFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CreateGroupFragment fragment) {
        injectCreateGroupFragment(fragment);
      }

      private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
        CreateGroupFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for BlackListFragment. It sets only the shared view model factory.
     */
    private final class BlackListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesBlackListFragment.BlackListFragmentSubcomponent {
      private BlackListFragmentSubcomponentImpl(BlackListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BlackListFragment fragment) {
        injectBlackListFragment(fragment);
      }

      private BlackListFragment injectBlackListFragment(BlackListFragment instance) {
        BlackListFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for LocationFragment. It sets only the shared view model factory.
     */
    private final class LocationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributesLocationFragment.LocationFragmentSubcomponent {
      private LocationFragmentSubcomponentImpl(LocationFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LocationFragment fragment) {
        injectLocationFragment(fragment);
      }

      /**
       * Same pattern as the other eight fragments: one field set from the root's cached
       * ViewModelFactory, then the instance is returned.
       */
      private LocationFragment injectLocationFragment(LocationFragment instance) {
        LocationFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the DetailActivity subcomponent. Build throws if no activity was seeded.
   */
  private final class DetailActivitySubcomponentBuilder
      extends ActivityModule_ContributesDetailActivity.DetailActivitySubcomponent.Builder {
    private DetailActivity seedInstance;

    @Override
    public ActivityModule_ContributesDetailActivity.DetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for DetailActivity. It registers three fragment types: DetailFragment,
   * AddFriendFragment and TeamDetailFragment.
   */
  private final class DetailActivitySubcomponentImpl
      implements ActivityModule_ContributesDetailActivity.DetailActivitySubcomponent {
    private Provider<DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder>
        teamDetailFragmentSubcomponentBuilderProvider;

    private Provider<DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder>
        addFriendFragmentSubcomponentBuilderProvider;

    private Provider<DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder>
        detailFragmentSubcomponentBuilderProvider;

    private DetailActivitySubcomponentImpl(DetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A three-entry map. Its keys and builders mirror those of ShowFriendActivity's subcomponent,
     * but the builder classes are distinct inner classes of each.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(DetailFragment.class, (Provider) detailFragmentSubcomponentBuilderProvider)
          .put(AddFriendFragment.class, (Provider) addFriendFragmentSubcomponentBuilderProvider)
          .put(TeamDetailFragment.class, (Provider) teamDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatching injector per DetailActivity injection, over a fresh three-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The assignment order differs from the field declaration order. That is harmless, since every
     * field is set before any read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DetailActivitySubcomponentBuilder builder) {
      this.detailFragmentSubcomponentBuilderProvider =
          new Provider<DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder>() {
            @Override
            public DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder get() {
              return new DetailFragmentSubcomponentBuilder();
            }
          };
      this.addFriendFragmentSubcomponentBuilderProvider =
          new Provider<DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder>() {
            @Override
            public DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder get() {
              return new AddFriendFragmentSubcomponentBuilder();
            }
          };
      this.teamDetailFragmentSubcomponentBuilderProvider =
          new Provider<DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder>() {
            @Override
            public DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder get() {
              return new TeamDetailFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    /**
     * Sets only the fragment injector on the activity.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      DetailActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for DetailFragment within the DetailActivity subcomponent.
     */
    private final class DetailFragmentSubcomponentBuilder
        extends DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder {
      private DetailFragment seedInstance;

      @Override
      public DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for AddFriendFragment within the DetailActivity subcomponent.
     */
    private final class AddFriendFragmentSubcomponentBuilder
        extends DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder {
      private AddFriendFragment seedInstance;

      @Override
      public DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddFriendFragment.class.getCanonicalName() + " must be set");
        }
        return new AddFriendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddFriendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for TeamDetailFragment within the DetailActivity subcomponent.
     */
    private final class TeamDetailFragmentSubcomponentBuilder
        extends DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder {
      private TeamDetailFragment seedInstance;

      @Override
      public DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for DetailFragment. It sets only the shared view model factory.
     */
    private final class DetailFragmentSubcomponentImpl
        implements DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent {
      private DetailFragmentSubcomponentImpl(DetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      /**
       * Stores the root's shared ViewModelFactory on the fragment.
       */
      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for AddFriendFragment. Through the shared factory the fragment can reach
     * AddFriendViewModel.
     */
    private final class AddFriendFragmentSubcomponentImpl
        implements DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent {
      private AddFriendFragmentSubcomponentImpl(AddFriendFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddFriendFragment fragment) {
        injectAddFriendFragment(fragment);
      }

      private AddFriendFragment injectAddFriendFragment(AddFriendFragment instance) {
        AddFriendFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for TeamDetailFragment. It sets only the shared view model factory.
     */
    private final class TeamDetailFragmentSubcomponentImpl
        implements DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent {
      private TeamDetailFragmentSubcomponentImpl(TeamDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamDetailFragment fragment) {
        injectTeamDetailFragment(fragment);
      }

      private TeamDetailFragment injectTeamDetailFragment(TeamDetailFragment instance) {
        TeamDetailFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the ShowFriendActivity subcomponent. It applies the same non-null seed check as
   * the others.
   */
  private final class ShowFriendActivitySubcomponentBuilder
      extends ActivityModule_ContributesShowActivity.ShowFriendActivitySubcomponent.Builder {
    private ShowFriendActivity seedInstance;

    @Override
    public ActivityModule_ContributesShowActivity.ShowFriendActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowFriendActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowFriendActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowFriendActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ShowFriendActivity. It registers the same three fragment classes as
   * DetailActivity, through its own inner builder and subcomponent classes.
   */
  private final class ShowFriendActivitySubcomponentImpl
      implements ActivityModule_ContributesShowActivity.ShowFriendActivitySubcomponent {
    /**
     * Separate copies of the three detail-fragment builder providers, owned by this activity's
     * subcomponent.
     */
    private Provider<DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder>
        detailFragmentSubcomponentBuilderProvider;

    private Provider<DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder>
        addFriendFragmentSubcomponentBuilderProvider;

    private Provider<DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder>
        teamDetailFragmentSubcomponentBuilderProvider;

    private ShowFriendActivitySubcomponentImpl(ShowFriendActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A three-entry map keyed by DetailFragment, AddFriendFragment and TeamDetailFragment,
     * matching the DetailActivity map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(3)
          .put(DetailFragment.class, (Provider) detailFragmentSubcomponentBuilderProvider)
          .put(AddFriendFragment.class, (Provider) addFriendFragmentSubcomponentBuilderProvider)
          .put(TeamDetailFragment.class, (Provider) teamDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fills the three providers before the activity is injected, so the map holds no nulls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShowFriendActivitySubcomponentBuilder builder) {
      this.detailFragmentSubcomponentBuilderProvider =
          new Provider<DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder>() {
            @Override
            public DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder get() {
              return new DetailFragmentSubcomponentBuilder();
            }
          };
      this.addFriendFragmentSubcomponentBuilderProvider =
          new Provider<DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder>() {
            @Override
            public DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder get() {
              return new AddFriendFragmentSubcomponentBuilder();
            }
          };
      this.teamDetailFragmentSubcomponentBuilderProvider =
          new Provider<DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder>() {
            @Override
            public DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder get() {
              return new TeamDetailFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(ShowFriendActivity activity) {
      injectShowFriendActivity(activity);
    }

    /**
     * Hands the activity a fresh fragment injector over the three-entry map. No view model factory
     * is set on the activity.
     */
    private ShowFriendActivity injectShowFriendActivity(ShowFriendActivity instance) {
      ShowFriendActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * This subcomponent's own DetailFragment builder. It is distinct from the DetailActivity one,
     * though its behaviour is the same.
     */
    private final class DetailFragmentSubcomponentBuilder
        extends DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent.Builder {
      private DetailFragment seedInstance;

      @Override
      public DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DetailFragment.class.getCanonicalName() + " must be set");
        }
        return new DetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddFriendFragmentSubcomponentBuilder
        extends DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent.Builder {
      private AddFriendFragment seedInstance;

      @Override
      public DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddFriendFragment.class.getCanonicalName() + " must be set");
        }
        return new AddFriendFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddFriendFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TeamDetailFragmentSubcomponentBuilder
        extends DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent.Builder {
      private TeamDetailFragment seedInstance;

      @Override
      public DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * DetailFragment subcomponent under ShowFriendActivity. It injects the same shared
     * ViewModelFactory as the DetailActivity path.
     */
    private final class DetailFragmentSubcomponentImpl
        implements DetailBuildersModule_ContributesDetailFragment.DetailFragmentSubcomponent {
      private DetailFragmentSubcomponentImpl(DetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DetailFragment fragment) {
        injectDetailFragment(fragment);
      }

      /**
       * Whichever of the two activities hosts the fragment, the factory comes from the single
       * DoubleCheck provider in the root.
       */
      private DetailFragment injectDetailFragment(DetailFragment instance) {
        DetailFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AddFriendFragmentSubcomponentImpl
        implements DetailBuildersModule_ContributesAddFriendFragment.AddFriendFragmentSubcomponent {
      private AddFriendFragmentSubcomponentImpl(AddFriendFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddFriendFragment fragment) {
        injectAddFriendFragment(fragment);
      }

      private AddFriendFragment injectAddFriendFragment(AddFriendFragment instance) {
        AddFriendFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TeamDetailFragmentSubcomponentImpl
        implements DetailBuildersModule_ContributesTeamFragment.TeamDetailFragmentSubcomponent {
      private TeamDetailFragmentSubcomponentImpl(TeamDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamDetailFragment fragment) {
        injectTeamDetailFragment(fragment);
      }

      private TeamDetailFragment injectTeamDetailFragment(TeamDetailFragment instance) {
        TeamDetailFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the StartActivity subcomponent. It requires a seeded activity before build.
   */
  private final class StartActivitySubcomponentBuilder
      extends ActivityModule_ContributesStartActivity.StartActivitySubcomponent.Builder {
    private StartActivity seedInstance;

    @Override
    public ActivityModule_ContributesStartActivity.StartActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(StartActivity.class.getCanonicalName() + " must be set");
      }
      return new StartActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StartActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for StartActivity. It registers no fragments and injects the view model factory
   * straight into the activity.
   */
  private final class StartActivitySubcomponentImpl
      implements ActivityModule_ContributesStartActivity.StartActivitySubcomponent {
    /**
     * Has no fields, because no fragment map is needed for this activity.
     */
    private StartActivitySubcomponentImpl(StartActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    /**
     * Unlike the fragment-hosting activities, StartActivity receives the shared ViewModelFactory,
     * from which it can reach StartViewModel.
     */
    private StartActivity injectStartActivity(StartActivity instance) {
      StartActivity_MembersInjector.injectMViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the TeamChatDialogActivity subcomponent. Build throws IllegalStateException if no
   * activity was seeded.
   */
  private final class TeamChatDialogActivitySubcomponentBuilder
      extends TeamChatDialogActivityModule_ContributesTeamActivity.TeamChatDialogActivitySubcomponent.Builder {
    private TeamChatDialogActivity seedInstance;

    @Override
    public TeamChatDialogActivityModule_ContributesTeamActivity.TeamChatDialogActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TeamChatDialogActivity.class.getCanonicalName() + " must be set");
      }
      return new TeamChatDialogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TeamChatDialogActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for TeamChatDialogActivity. It registers seven chat-related fragment types and
   * also gives the activity a view model factory.
   */
  private final class TeamChatDialogActivitySubcomponentImpl
      implements TeamChatDialogActivityModule_ContributesTeamActivity.TeamChatDialogActivitySubcomponent {
    /**
     * Seven builder providers follow, one per registered fragment type. Each yields a new builder
     * per request.
     */
    private Provider<TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder>
        teamChatMessageFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder>
        membersFragmentSubcomponentBuilderProvider;

    /**
     * The P2P chat fragment is registered here as well, so this activity can host a
     * P2PChatFragment.
     */
    private Provider<TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder>
        p2PChatFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder>
        announceFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder>
        teamNickNameFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder>
        teamNameFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder>
        chatDetailFragmentSubcomponentBuilderProvider;

    private TeamChatDialogActivitySubcomponentImpl(TeamChatDialogActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A seven-entry map. newMapBuilder(7) matches the seven puts.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(7)
          .put(TeamChatMessageFragment.class, (Provider) teamChatMessageFragmentSubcomponentBuilderProvider)
          .put(MembersFragment.class, (Provider) membersFragmentSubcomponentBuilderProvider)
          .put(P2PChatFragment.class, (Provider) p2PChatFragmentSubcomponentBuilderProvider)
          .put(AnnounceFragment.class, (Provider) announceFragmentSubcomponentBuilderProvider)
          .put(TeamNickNameFragment.class, (Provider) teamNickNameFragmentSubcomponentBuilderProvider)
          .put(TeamNameFragment.class, (Provider) teamNameFragmentSubcomponentBuilderProvider)
          .put(ChatDetailFragment.class, (Provider) chatDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the seven providers. The map method reads them only after this has run, through the
     * constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TeamChatDialogActivitySubcomponentBuilder builder) {
      this.teamChatMessageFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder get() {
              return new TeamChatMessageFragmentSubcomponentBuilder();
            }
          };
      this.membersFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder get() {
              return new MembersFragmentSubcomponentBuilder();
            }
          };
      this.p2PChatFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder get() {
              return new P2PChatFragmentSubcomponentBuilder();
            }
          };
      this.announceFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder get() {
              return new AnnounceFragmentSubcomponentBuilder();
            }
          };
      this.teamNickNameFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder get() {
              return new TeamNickNameFragmentSubcomponentBuilder();
            }
          };
      this.teamNameFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder get() {
              return new TeamNameFragmentSubcomponentBuilder();
            }
          };
      this.chatDetailFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder get() {
              return new ChatDetailFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(TeamChatDialogActivity activity) {
      injectTeamChatDialogActivity(activity);
    }

    /**
     * The only activity injection here that sets two members: the fragment injector and the view
     * model factory.
     */
    private TeamChatDialogActivity injectTeamChatDialogActivity(TeamChatDialogActivity instance) {
      // The fragment injector is created first. Neither call depends on the other, so their order
      // has no effect on the result.
      TeamChatDialogActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Gives the activity the same ViewModelFactory its fragments receive, so the activity and
      // its fragments can share one factory.
      TeamChatDialogActivity_MembersInjector.injectMViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for TeamChatMessageFragment. Its subcomponent injects through
     * ChatMessageFragment_MembersInjector.
     */
    private final class TeamChatMessageFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder {
      private TeamChatMessageFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamChatMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamChatMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamChatMessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MembersFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder {
      private MembersFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MembersFragment.class.getCanonicalName() + " must be set");
        }
        return new MembersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for P2PChatFragment. Like the team chat fragment, its subcomponent uses
     * ChatMessageFragment_MembersInjector.
     */
    private final class P2PChatFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder {
      private P2PChatFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(P2PChatFragment.class.getCanonicalName() + " must be set");
        }
        return new P2PChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(P2PChatFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AnnounceFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder {
      private AnnounceFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AnnounceFragment.class.getCanonicalName() + " must be set");
        }
        return new AnnounceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnnounceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TeamNickNameFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder {
      private TeamNickNameFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamNickNameFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamNickNameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamNickNameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TeamNameFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder {
      private TeamNameFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamNameFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamNameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamNameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatDetailFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder {
      private ChatDetailFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for TeamChatMessageFragment. It sets the view model factory through the
     * chat-message injector instead of one named for this fragment.
     */
    private final class TeamChatMessageFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent {
      private TeamChatMessageFragmentSubcomponentImpl(TeamChatMessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamChatMessageFragment fragment) {
        injectTeamChatMessageFragment(fragment);
      }

      /**
       * ChatMessageFragment_MembersInjector accepts this fragment, so it sets the same view model
       * factory field that P2PChatFragment's injection sets.
       */
      private TeamChatMessageFragment injectTeamChatMessageFragment(TeamChatMessageFragment instance) {
        // The shared ViewModelFactory, through which the fragment can reach ChatViewModel and its
        // four repositories.
        ChatMessageFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MembersFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent {
      private MembersFragmentSubcomponentImpl(MembersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MembersFragment fragment) {
        injectMembersFragment(fragment);
      }

      private MembersFragment injectMembersFragment(MembersFragment instance) {
        MembersFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for P2PChatFragment. It shares its injection path with the team chat fragment.
     */
    private final class P2PChatFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent {
      private P2PChatFragmentSubcomponentImpl(P2PChatFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(P2PChatFragment fragment) {
        injectP2PChatFragment(fragment);
      }

      /**
       * Uses the same member injector as TeamChatMessageFragment and hands over the same cached
       * ViewModelFactory.
       */
      private P2PChatFragment injectP2PChatFragment(P2PChatFragment instance) {
        ChatMessageFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AnnounceFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent {
      private AnnounceFragmentSubcomponentImpl(AnnounceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AnnounceFragment fragment) {
        injectAnnounceFragment(fragment);
      }

      private AnnounceFragment injectAnnounceFragment(AnnounceFragment instance) {
        AnnounceFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TeamNickNameFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent {
      private TeamNickNameFragmentSubcomponentImpl(TeamNickNameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamNickNameFragment fragment) {
        injectTeamNickNameFragment(fragment);
      }

      private TeamNickNameFragment injectTeamNickNameFragment(TeamNickNameFragment instance) {
        TeamNickNameFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TeamNameFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent {
      private TeamNameFragmentSubcomponentImpl(TeamNameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamNameFragment fragment) {
        injectTeamNameFragment(fragment);
      }

      private TeamNameFragment injectTeamNameFragment(TeamNameFragment instance) {
        TeamNameFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for ChatDetailFragment. It is the last of the seven under
     * TeamChatDialogActivity.
     */
    private final class ChatDetailFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent {
      private ChatDetailFragmentSubcomponentImpl(ChatDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChatDetailFragment fragment) {
        injectChatDetailFragment(fragment);
      }

      private ChatDetailFragment injectChatDetailFragment(ChatDetailFragment instance) {
        ChatDetailFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the P2PChatActivity subcomponent. It is registered in the root activity map
   * through TeamChatDialogActivityModule.
   */
  private final class P2PChatActivitySubcomponentBuilder
      extends TeamChatDialogActivityModule_ContributesP2PActivity.P2PChatActivitySubcomponent.Builder {
    private P2PChatActivity seedInstance;

    @Override
    public TeamChatDialogActivityModule_ContributesP2PActivity.P2PChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(P2PChatActivity.class.getCanonicalName() + " must be set");
      }
      return new P2PChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(P2PChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for P2PChatActivity. It registers the same seven fragment classes as
   * TeamChatDialogActivity, through its own inner classes.
   */
  private final class P2PChatActivitySubcomponentImpl
      implements TeamChatDialogActivityModule_ContributesP2PActivity.P2PChatActivitySubcomponent {
    private Provider<TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder>
        teamChatMessageFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder>
        membersFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder>
        p2PChatFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder>
        announceFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder>
        teamNickNameFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder>
        teamNameFragmentSubcomponentBuilderProvider;

    private Provider<TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder>
        chatDetailFragmentSubcomponentBuilderProvider;

    private P2PChatActivitySubcomponentImpl(P2PChatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A seven-entry map keyed identically to TeamChatDialogActivity's map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(7)
          .put(TeamChatMessageFragment.class, (Provider) teamChatMessageFragmentSubcomponentBuilderProvider)
          .put(MembersFragment.class, (Provider) membersFragmentSubcomponentBuilderProvider)
          .put(P2PChatFragment.class, (Provider) p2PChatFragmentSubcomponentBuilderProvider)
          .put(AnnounceFragment.class, (Provider) announceFragmentSubcomponentBuilderProvider)
          .put(TeamNickNameFragment.class, (Provider) teamNickNameFragmentSubcomponentBuilderProvider)
          .put(TeamNameFragment.class, (Provider) teamNameFragmentSubcomponentBuilderProvider)
          .put(ChatDetailFragment.class, (Provider) chatDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fills this subcomponent's seven providers. Each constructs this class's own nested builders,
     * not those of TeamChatDialogActivity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final P2PChatActivitySubcomponentBuilder builder) {
      this.teamChatMessageFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder get() {
              return new TeamChatMessageFragmentSubcomponentBuilder();
            }
          };
      this.membersFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder get() {
              return new MembersFragmentSubcomponentBuilder();
            }
          };
      this.p2PChatFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder get() {
              return new P2PChatFragmentSubcomponentBuilder();
            }
          };
      this.announceFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder get() {
              return new AnnounceFragmentSubcomponentBuilder();
            }
          };
      this.teamNickNameFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder get() {
              return new TeamNickNameFragmentSubcomponentBuilder();
            }
          };
      this.teamNameFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder get() {
              return new TeamNameFragmentSubcomponentBuilder();
            }
          };
      this.chatDetailFragmentSubcomponentBuilderProvider =
          new Provider<TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder>() {
            @Override
            public TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder get() {
              return new ChatDetailFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(P2PChatActivity activity) {
      injectP2PChatActivity(activity);
    }

    /**
     * Sets only the fragment injector. Unlike TeamChatDialogActivity, this activity is not given a
     * view model factory here.
     */
    private P2PChatActivity injectP2PChatActivity(P2PChatActivity instance) {
      P2PChatActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * This subcomponent's TeamChatMessageFragment builder. It enforces the same seed check as its
     * twin under TeamChatDialogActivity.
     */
    private final class TeamChatMessageFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent.Builder {
      private TeamChatMessageFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamChatMessageFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamChatMessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamChatMessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MembersFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent.Builder {
      private MembersFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MembersFragment.class.getCanonicalName() + " must be set");
        }
        return new MembersFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MembersFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class P2PChatFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent.Builder {
      private P2PChatFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(P2PChatFragment.class.getCanonicalName() + " must be set");
        }
        return new P2PChatFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(P2PChatFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AnnounceFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent.Builder {
      private AnnounceFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AnnounceFragment.class.getCanonicalName() + " must be set");
        }
        return new AnnounceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AnnounceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TeamNickNameFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent.Builder {
      private TeamNickNameFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamNickNameFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamNickNameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamNickNameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TeamNameFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent.Builder {
      private TeamNameFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TeamNameFragment.class.getCanonicalName() + " must be set");
        }
        return new TeamNameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TeamNameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatDetailFragmentSubcomponentBuilder
        extends TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent.Builder {
      private ChatDetailFragment seedInstance;

      @Override
      public TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * TeamChatMessageFragment subcomponent under P2PChatActivity. It also injects through
     * ChatMessageFragment_MembersInjector.
     */
    private final class TeamChatMessageFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesTeamChatFragment.TeamChatMessageFragmentSubcomponent {
      private TeamChatMessageFragmentSubcomponentImpl(TeamChatMessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamChatMessageFragment fragment) {
        injectTeamChatMessageFragment(fragment);
      }

      /**
       * Sets the root's cached ViewModelFactory on the fragment and returns it.
       */
      private TeamChatMessageFragment injectTeamChatMessageFragment(TeamChatMessageFragment instance) {
        ChatMessageFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MembersFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesMemberFragment.MembersFragmentSubcomponent {
      private MembersFragmentSubcomponentImpl(MembersFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MembersFragment fragment) {
        injectMembersFragment(fragment);
      }

      private MembersFragment injectMembersFragment(MembersFragment instance) {
        MembersFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * P2PChatFragment subcomponent under P2PChatActivity. It sets only the shared view model
     * factory.
     */
    private final class P2PChatFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesP2PChatFragment.P2PChatFragmentSubcomponent {
      private P2PChatFragmentSubcomponentImpl(P2PChatFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(P2PChatFragment fragment) {
        injectP2PChatFragment(fragment);
      }

      /**
       * The same injector and the same factory as the TeamChatDialogActivity path. Which activity
       * hosts the fragment does not change what it receives.
       */
      private P2PChatFragment injectP2PChatFragment(P2PChatFragment instance) {
        ChatMessageFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AnnounceFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesAnnounceFragment.AnnounceFragmentSubcomponent {
      private AnnounceFragmentSubcomponentImpl(AnnounceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AnnounceFragment fragment) {
        injectAnnounceFragment(fragment);
      }

      private AnnounceFragment injectAnnounceFragment(AnnounceFragment instance) {
        AnnounceFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TeamNickNameFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesTeamNickNameFragment.TeamNickNameFragmentSubcomponent {
      private TeamNickNameFragmentSubcomponentImpl(TeamNickNameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamNickNameFragment fragment) {
        injectTeamNickNameFragment(fragment);
      }

      private TeamNickNameFragment injectTeamNickNameFragment(TeamNickNameFragment instance) {
        TeamNickNameFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class TeamNameFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesTeamNameFragment.TeamNameFragmentSubcomponent {
      private TeamNameFragmentSubcomponentImpl(TeamNameFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TeamNameFragment fragment) {
        injectTeamNameFragment(fragment);
      }

      private TeamNameFragment injectTeamNameFragment(TeamNameFragment instance) {
        TeamNameFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ChatDetailFragment subcomponent under P2PChatActivity. It is the last fragment type in this
     * seven-entry group.
     */
    private final class ChatDetailFragmentSubcomponentImpl
        implements TeamChatFragmentBuildersModule_ContributesChatDetailFragment.ChatDetailFragmentSubcomponent {
      private ChatDetailFragmentSubcomponentImpl(ChatDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ChatDetailFragment fragment) {
        injectChatDetailFragment(fragment);
      }

      /**
       * Stores the shared ViewModelFactory. Every fragment injection in this component follows
       * this one-field pattern.
       */
      private ChatDetailFragment injectChatDetailFragment(ChatDetailFragment instance) {
        ChatDetailFragment_MembersInjector.injectMViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
