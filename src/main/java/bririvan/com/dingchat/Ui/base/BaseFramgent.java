/*
 * Base of the app's fragments that pair with a presenter and a model. onAttach keeps the host
 * activity and injects the fragment once that activity is past creation, and onCreateView inflates
 * the subclass layout. onViewCreated binds the views, builds the presenter and model from the
 * first and second generic type arguments, attaches them when the fragment is a BaseView, and only
 * then calls viewCreate. onDestroyView undoes the binding and the attachment.
 */
package bririvan.com.dingchat.Ui.base;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import bririvan.com.dingchat.Util.TUtil;
import bririvan.com.dingchat.mvp.BaseModel;
import bririvan.com.dingchat.mvp.BasePresenter;
import bririvan.com.dingchat.mvp.BaseView;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFramgent<T extends BasePresenter, E extends BaseModel> extends SupportFragment {
    protected Activity mActivity;
    protected Context mContext;
    public Unbinder unbinder;
    public T mPresenter;
    public E mModel;

    protected View mRootView;

    protected abstract int getLayoutId();

    protected abstract void viewCreate(Bundle savedInstanceState);

    protected abstract void FragmentInject();

    @Override
    public void onAttach(Context context) {
        // The host must be an Activity, and a FragmentActivity for the lifecycle check below.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
        // A fragment restored while its activity is still being created is injected later by the
        // activity (MainActivity through MainFragment.DispatchDaggerInject), once the activity
        // itself has been injected.
        if (((FragmentActivity) mActivity).getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            FragmentInject();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // TUtil gives null when the subclass does not fix the type argument or that class has no
        // accessible no-arg constructor, so a BaseView subclass needs a creatable presenter class
        // for attachVM to work.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (this instanceof BaseView) {
            mPresenter.attachVM(this, mModel);
        }
        viewCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // mPresenter is null when TUtil could not create it.
        if (mPresenter != null) {
            mPresenter.detachVM();
        }
    }

    /**
     * Back (the key or a subclass's back button) pops this fragment, or finishes the activity when
     * it is the last one.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            _mActivity.finish();
        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host references so the detached fragment does not keep the activity.
        mActivity = null;
        mContext = null;
    }
}
