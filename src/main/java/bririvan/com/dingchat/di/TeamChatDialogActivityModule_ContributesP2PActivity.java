/*
 * Binds P2PChatActivity's subcomponent builder into the activity injector map, keyed by the
 * activity class, so dagger.android can inject that activity.
 */
package bririvan.com.dingchat.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.P2PChatActivity;

@Module(subcomponents = TeamChatDialogActivityModule_ContributesP2PActivity.P2PChatActivitySubcomponent.class)
public abstract class TeamChatDialogActivityModule_ContributesP2PActivity {
    private TeamChatDialogActivityModule_ContributesP2PActivity() {
    }

    /**
     * ActivityKey and the framework Activity type place this entry in the activity map, not the
     * support fragment map.
     */
    @Binds
    @IntoMap
    @ActivityKey(P2PChatActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(P2PChatActivitySubcomponent.Builder builder);

    /**
     * Including TeamChatFragmentBuildersModule makes the chat fragment subcomponents children of
     * this one, so they can use the seeded P2PChatActivity.
     */
    @Subcomponent(modules = TeamChatFragmentBuildersModule.class)
    public interface P2PChatActivitySubcomponent extends AndroidInjector<P2PChatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<P2PChatActivity> {
        }
    }
}
