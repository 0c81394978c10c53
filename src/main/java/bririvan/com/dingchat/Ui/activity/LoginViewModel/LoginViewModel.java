/*
 * Exposes login and forgotten-password operations to the login screen by handing each call
 * straight to one of two injected repositories. Login and HideLogin return nothing; their outcome
 * arrives through the LiveData from getLoginEvent, which belongs to the login repository. The
 * check-code and reset calls instead return Observables the caller must subscribe to.
 */
package bririvan.com.dingchat.Ui.activity.LoginViewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.repository.ForgetRepository;
import bririvan.com.dingchat.repository.LoginRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {

    private LoginRepository mLoginRepository;
    private ForgetRepository mForgetRepository;

    @Inject
    public LoginViewModel(LoginRepository loginRepository, ForgetRepository forgetRepository) {
        this.mLoginRepository = loginRepository;
        this.mForgetRepository = forgetRepository;
    }

    /**
     * Goes through the repository's token-fetching path, while HideLogin calls its plain login
     * path; neither returns a value.
     */
    public void Login(String account, String password) {
        mLoginRepository.LoginGetToken(account, password);
    }

    public void HideLogin(String account, String password) {
        mLoginRepository.Login(account, password);
    }

    /**
     * Returns the login repository's own event holder rather than a copy, so every observer sees
     * the same events.
     */
    public LiveData<LoginEvent> getLoginEvent() {
        return mLoginRepository.getmLoginEvent();
    }

    public Observable<String> getCheckCode(String username) {
        return mForgetRepository.getCheckCode(username);
    }

    public Observable<LoginEvent> ForgetPassword(String username, String password, String checkCode) {
        return mForgetRepository.forgetPassword(username, password, checkCode);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Resets the shared event to null when this view model is cleared, so a later observer
        // gets null instead of a stale login result and must handle it.
        mLoginRepository.getmLoginEvent().postValue(null);
    }
}
