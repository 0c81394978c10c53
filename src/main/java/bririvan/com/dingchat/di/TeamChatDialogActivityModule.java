/*
 * Declares injectors for TeamChatDialogActivity and P2PChatActivity. Both list
 * TeamChatFragmentBuildersModule, so each activity's subcomponent carries the same chat fragment
 * injectors as its children.
 */
package bririvan.com.dingchat.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;

@Module
public abstract class TeamChatDialogActivityModule {

    @ContributesAndroidInjector(modules = TeamChatFragmentBuildersModule.class)
    public abstract TeamChatDialogActivity contributesTeamActivity();

    /**
     * Repeating the module here lets those fragments be injected under either activity.
     */
    @ContributesAndroidInjector(modules = TeamChatFragmentBuildersModule.class)
    public abstract P2PChatActivity contributesP2PActivity();
}
