/*
 * Binds ViewModelFactory as the app's ViewModelProvider.Factory and adds six ViewModel classes to
 * a multibound map keyed through ViewModelKey. Dagger gathers the @IntoMap methods into one map of
 * class to provider, which is what the injected factory receives. A ViewModel class must have an
 * entry here to be in that map.
 */
package bririvan.com.dingchat.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import bririvan.com.dingchat.Ui.activity.LoginViewModel.LoginViewModel;
import bririvan.com.dingchat.Ui.activity.StartViewModel.StartViewModel;
import bririvan.com.dingchat.Ui.fragment.FriendViewModel.FriendViewModel;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;
import bririvan.com.dingchat.Ui.fragment.ViewModel.AddFriendViewModel;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;

@dagger.Module
public abstract class ViewModelModule {
    /**
     * Any request for ViewModelProvider.Factory resolves to ViewModelFactory; these abstract
     * methods are never called at runtime.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    /**
     * Each entry needs an injectable constructor on its ViewModel type, and two methods with the
     * same key fail Dagger's graph validation at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StartViewModel.class)
    abstract ViewModel buildStartViewModel(StartViewModel startViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel buildLoginViewModel(LoginViewModel loginViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FriendViewModel.class)
    abstract ViewModel buildFriendViewModel(FriendViewModel friendViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MineViewModel.class)
    abstract ViewModel buildMineViewModel(MineViewModel mineViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddFriendViewModel.class)
    abstract ViewModel buildAddFriendViewModel(AddFriendViewModel addFriendViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel.class)
    abstract ViewModel buildChatViewModel(ChatViewModel chatViewModel);
}
