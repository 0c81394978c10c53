/*
 * Makes TeamChatDialogActivity injectable. Its subcomponent builder is stored under
 * TeamChatDialogActivity.class in dagger.android's activity injector map.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;

@Module(subcomponents = TeamChatDialogActivityModule_ContributesTeamActivity.TeamChatDialogActivitySubcomponent.class)
public abstract class TeamChatDialogActivityModule_ContributesTeamActivity {
    private TeamChatDialogActivityModule_ContributesTeamActivity() {
    }

    /**
     * Keyed with ActivityKey on android.app.Activity. A duplicate key for this activity in one
     * component fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(TeamChatDialogActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TeamChatDialogActivitySubcomponent.Builder builder);

    /**
     * Its module list puts the chat fragment injectors beneath this subcomponent. Those fragments
     * inherit its bindings, including the seeded TeamChatDialogActivity.
     */
    @Subcomponent(modules = TeamChatFragmentBuildersModule.class)
    public interface TeamChatDialogActivitySubcomponent extends AndroidInjector<TeamChatDialogActivity> {
        /**
         * create(activity) seeds the instance, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeamChatDialogActivity> {
        }
    }
}
