/*
 * Lists the activities that get their own injector subcomponent and, for each, the module of
 * fragment injectors installed inside it; including this module in AppComponent makes them
 * children of it.
 */
package bririvan.com.dingchat.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import bririvan.com.dingchat.Ui.activity.DetailActivity;
import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.activity.StartActivity;

@Module
public abstract class ActivityModule {
    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class})
    public abstract MainActivity contributesMainActivity();

    @ContributesAndroidInjector(modules = {DetailBuildersModule.class})
    public abstract ShowFriendActivity contributesShowActivity();

    /**
     * StartActivity's subcomponent installs no module, so it sees only AppComponent's bindings and
     * offers no fragment injectors.
     */
    @ContributesAndroidInjector
    public abstract StartActivity contributesStartActivity();

    @ContributesAndroidInjector(modules = {DetailBuildersModule.class})
    public abstract DetailActivity contributesDetailActivity();
    @ContributesAndroidInjector(modules = {LoginFragmentBuildersModule.class})
    public abstract LoginActivity contributesLoginActivity();


}
