/*
 * Declares injectors for the chat screen fragments: message, one-to-one chat, detail,
 * announcement, members, team nickname and team name. Each method yields a subcomponent and a
 * fragment map entry for its return type. Activity subcomponents that list this module become the
 * parents of those fragment subcomponents.
 */
package bririvan.com.dingchat.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import bririvan.com.dingchat.Ui.fragment.AnnounceFragment;
import bririvan.com.dingchat.Ui.fragment.ChatDetailFragment;
import bririvan.com.dingchat.Ui.fragment.MembersFragment;
import bririvan.com.dingchat.Ui.fragment.P2PChatFragment;
import bririvan.com.dingchat.Ui.fragment.TeamChatMessageFragment;
import bririvan.com.dingchat.Ui.fragment.TeamNameFragment;
import bririvan.com.dingchat.Ui.fragment.TeamNickNameFragment;

@Module
public abstract class TeamChatFragmentBuildersModule {

    /**
     * Return types must differ, because two methods returning one fragment class would give
     * duplicate map keys and fail the build.
     */
    @ContributesAndroidInjector
    abstract TeamChatMessageFragment contributesTeamChatFragment();

    @ContributesAndroidInjector
    abstract P2PChatFragment contributesP2PChatFragment();

    @ContributesAndroidInjector
    abstract ChatDetailFragment contributesChatDetailFragment();

    @ContributesAndroidInjector
    abstract AnnounceFragment contributesAnnounceFragment();

    @ContributesAndroidInjector
    abstract MembersFragment contributesMemberFragment();

    @ContributesAndroidInjector
    abstract TeamNickNameFragment contributesTeamNickNameFragment();

    @ContributesAndroidInjector
    abstract TeamNameFragment contributesTeamNameFragment();
}
