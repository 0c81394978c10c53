package bririvan.com.dingchat.RxUtil;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

/**
 * Lets the first click of each second through, so a double tap acts once.
 */
public class RxthrottleFirst {
    public static <T> ObservableTransformer<T, T> applyThrottleFirst() {
        return upstream -> upstream.throttleFirst(1, TimeUnit.SECONDS);
    }
}
