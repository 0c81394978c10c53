/*
 * Root singleton component that the application injects itself with, combining the app-wide
 * bindings with the activity injector registrations.
 */
package bririvan.com.dingchat.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import bririvan.com.dingchat.MyApplication;

import javax.inject.Singleton;

@Component(modules = {AndroidInjectionModule.class, AppModule.class,
        ActivityModule.class
        , TeamChatDialogActivityModule.class
})
@Singleton
public interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Supplies the Application that AppModule exposes as Context; build() throws if this was
         * never called.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(MyApplication application);


}
