/*
 * Declares injector subcomponents for nine fragments; ActivityModule installs it in MainActivity's
 * subcomponent, so these fragments are injected as children of that activity's graph. Each
 * subcomponent lists no modules, so injected fields are filled from MainActivity's subcomponent
 * and AppComponent.
 */
package bririvan.com.dingchat.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import bririvan.com.dingchat.Ui.fragment.BlackListFragment;
import bririvan.com.dingchat.Ui.fragment.CreateGroupFragment;
import bririvan.com.dingchat.Ui.fragment.FriendFragment;
import bririvan.com.dingchat.Ui.fragment.LocationFragment;
import bririvan.com.dingchat.Ui.fragment.MineFragment;
import bririvan.com.dingchat.Ui.fragment.NickNameFragment;
import bririvan.com.dingchat.Ui.fragment.PhoneFragment;
import bririvan.com.dingchat.Ui.fragment.SelectAvaterFragment;
import bririvan.com.dingchat.Ui.fragment.SignatureFragment;

@Module
public abstract class FragmentBuildersModule {
    /**
     * Adding a fragment here makes it injectable when hosted by MainActivity; other hosts look in
     * their own fragment modules.
     */
    @ContributesAndroidInjector
    abstract FriendFragment contributesFriendFragment();
    /**
     * Each method is abstract and never called; only its return type and annotation matter.
     */
    @ContributesAndroidInjector
    abstract MineFragment contributesMineFragment();
    @ContributesAndroidInjector
    abstract NickNameFragment contributesNickNameFragment();
    @ContributesAndroidInjector
    abstract SignatureFragment contributesSignatureFragment();
    @ContributesAndroidInjector
    abstract LocationFragment contributesLocationFragment();
    @ContributesAndroidInjector
    abstract PhoneFragment contributesPhoneFragment();
    @ContributesAndroidInjector
    abstract BlackListFragment contributesBlackListFragment();
    @ContributesAndroidInjector
    abstract CreateGroupFragment contributesGroupFragment();
    @ContributesAndroidInjector
    abstract SelectAvaterFragment contributesSelectPhotoFragment();
}
