package bririvan.com.dingchat.RxUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Emits, on the main thread, only the latest text change of each second.
 */
public class RxthrottleLast {
    public static <T> ObservableTransformer<T, T> applyThrottleLast() {
        return upstream -> upstream.throttleLast(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread());
    }
}
