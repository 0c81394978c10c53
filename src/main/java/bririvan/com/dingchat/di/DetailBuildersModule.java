/*
 * Adds injector subcomponents for three fragments; installed by both the DetailActivity and
 * ShowFriendActivity subcomponents, so each of these fragments can be injected in either host.
 */
package bririvan.com.dingchat.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import bririvan.com.dingchat.Ui.fragment.AddFriendFragment;
import bririvan.com.dingchat.Ui.fragment.DetailFragment;
import bririvan.com.dingchat.Ui.fragment.TeamDetailFragment;

@Module
public abstract class DetailBuildersModule {
    @ContributesAndroidInjector
    abstract AddFriendFragment contributesAddFriendFragment();
    @ContributesAndroidInjector
    abstract DetailFragment contributesDetailFragment();
    @ContributesAndroidInjector
    abstract TeamDetailFragment contributesTeamFragment();

}
