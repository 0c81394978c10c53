/*
 * Supplies app-wide objects: the Context, concrete repositories, and implementations behind the
 * Constracts interfaces, so callers ask for an interface and receive a specific repository class.
 * Methods marked @Singleton yield one shared object per AppComponent; unmarked ones build a new
 * repository on every injection.
 */
package bririvan.com.dingchat.di;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import bririvan.com.dingchat.repository.AddFriendRepository;
import bririvan.com.dingchat.repository.ChatRepository;
import bririvan.com.dingchat.repository.CheckUpdateRepository;
import bririvan.com.dingchat.repository.Constracts.ChatOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.CheckUpdateConstraint;
import bririvan.com.dingchat.repository.Constracts.FriendOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;
import bririvan.com.dingchat.repository.Constracts.TeamOperationConstraint;
import bririvan.com.dingchat.repository.ForgetRepository;
import bririvan.com.dingchat.repository.FriendRepository;
import bririvan.com.dingchat.repository.LoginRepository;
import bririvan.com.dingchat.repository.MineRepository;
import bririvan.com.dingchat.repository.SearchInfoRepository;
import bririvan.com.dingchat.repository.TeamRespository;

import javax.inject.Singleton;

/**
 * Also pulls in ViewModelModule's bindings, so they live in the same root component.
 */
@Module(includes = ViewModelModule.class)
public class AppModule {
    @Provides
    @Singleton
    public Context providesContext(Application application) {
        // The Context handed out is the Application itself, which lives as long as the process
        // rather than any one activity.
        return application;
    }

    @Provides
    public LoginRepository provideCenterRepository() {
        // Unscoped: two classes injecting LoginRepository each get their own instance.
        return new LoginRepository();
    }

    @Provides
    public ForgetRepository provideCenterForgetRepository() {
        return new ForgetRepository();
    }

    @Provides
    @Singleton
    public FriendRepository provideFriendRepository() {
        return new FriendRepository();
    }

    @Provides
    @Singleton
    public MineRepository provideMineRepository() {
        return new MineRepository();
    }

    @Provides
    public FriendOperationConstraint provideAddRepository() {
        // Requests for FriendOperationConstraint are answered with an AddFriendRepository, a new
        // one each time.
        return new AddFriendRepository();
    }

    @Provides
    @Singleton
    public ChatOperationConstraint provideChatRepository() {
        return new ChatRepository();
    }

    @Provides
    public TeamOperationConstraint provideTeamRepository() {
        // TeamOperationConstraint is served by TeamRespository and is not scoped.
        return new TeamRespository();
    }

    @Provides
    @Singleton
    public SearchInfoConstracts providerSearchRepository() {
        return new SearchInfoRepository();
    }

    @Provides
    public CheckUpdateConstraint provideCheckUpdateRepository() {
        return new CheckUpdateRepository();
    }
}
