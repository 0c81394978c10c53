/*
 * Base for swipe-back fragments that inflate a layout and bind views. It also creates a presenter
 * and model via TUtil from positions 0 and 1, and ties them together when the fragment is a
 * BaseView. onAttach and onDetach set and clear the host references. onViewCreated binds and wires
 * everything before the subclass hook viewCreate runs, and onDestroyView undoes the binding and
 * detaches the presenter. Back navigation pops the fragment when more than one entry is on the
 * stack and finishes the activity otherwise.
 */
package bririvan.com.dingchat.Ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import bririvan.com.dingchat.Util.TUtil;
import bririvan.com.dingchat.mvp.BaseModel;
import bririvan.com.dingchat.mvp.BasePresenter;
import bririvan.com.dingchat.mvp.BaseView;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public abstract class BaseBackFragment<T extends BasePresenter,E extends BaseModel> extends SwipeBackFragment {
    protected Activity mActivity;
    protected Context mContext;
    public Unbinder unbinder;
    public T mPresenter;
    public E mModel;

    protected View mRootView;

    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
            // The view is inflated without attaching it to the container, because
            // attachToSwipeBack wraps it and the wrapper is what gets returned.
            mRootView=inflater.inflate(getLayoutId(),container, false);

        return  attachToSwipeBack(mRootView);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder =  ButterKnife.bind(this,view);

        // Index 0 feeds the presenter and index 1 the model, in the same order as the type
        // parameters T and E.
        mPresenter= TUtil.getT(this,0);
        mModel= TUtil.getT(this,1);
        Log.e("对象",mPresenter+"---"+mModel);
        // Only fragments that implement BaseView have the presenter attached to this fragment and
        // the model.
        if(this instanceof BaseView){
            mPresenter.attachVM(this,mModel);
        }
        // These hooks run after binding and presenter setup, so subclasses can use bound views and
        // mPresenter in them.
        setToolbar();
        viewCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        // The host context is cast to Activity, so the fragment expects an Activity host.
        mActivity= (Activity) context;
        mContext=context;
        super.onAttach(context);

    }

    public void setToolbar(){

    }

    protected abstract void viewCreate(Bundle savedInstanceState);

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity=null;
        mContext=null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound first and the presenter detached after; each step is guarded so a
        // fragment that never got that far skips it.
        if (unbinder != null)
            unbinder.unbind();
        if(mPresenter!=null){
            mPresenter.detachVM();
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // API 21 and above gets vertical transitions; older versions get horizontal ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new DefaultVerticalAnimator();
        }
        // 设置横向(和安卓4.x动画相同)
        return new DefaultHorizontalAnimator();
    }

    /**
     * Applies the same rule as onBackPressedSupport but can be called directly: with a stack count
     * of 2 it pops, and with 1 or 0 it finishes the activity.
     */
    public void PressBack(){
        if(this.getFragmentManager().getBackStackEntryCount()>1){
            pop();
        }else {
            _mActivity.finish();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if(this.getFragmentManager().getBackStackEntryCount()>1){
            pop();
        }else {
            _mActivity.finish();
        }
        // Returning true marks the back press as handled in either branch.
        return true;
    }
}
