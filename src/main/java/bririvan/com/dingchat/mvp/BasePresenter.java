/*
 * Holds a presenter's view and model: attachVM stores both, then calls onStart, and detachVM
 * clears them to release references.
 */
package bririvan.com.dingchat.mvp;

public abstract class BasePresenter <M,T>{
    public T mView;
    public M mModel;

    public void attachVM(T mView,M mModel)
    {
        this.mView=mView;
        this.mModel=mModel;
        this.onStart();
    }

    public void detachVM()
    {
        this.mView=null;
        this.mModel=null;
    }

    public abstract void onStart();
}
