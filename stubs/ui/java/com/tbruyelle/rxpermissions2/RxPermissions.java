// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks Android for runtime permissions through a headless child fragment.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Fragment host;

    /**
     * Only a Fragment host is accepted here; the library also has a constructor taking a
     * FragmentActivity.
     */
    public RxPermissions(Fragment fragment) {
        host = fragment;
    }

    // Each upstream item asks for all permissions and emits one Permission: granted when all are.
    public <T> ObservableTransformer<T, Permission> ensureEachCombined(String... permissions) {
        return upstream -> upstream.flatMap(o -> ask(permissions));
    }

    public Observable<Boolean> request(String... permissions) {
        return ask(permissions).map(p -> p.granted);
    }

    private Observable<Permission> ask(String[] permissions) {
        String name = TextUtils.join(", ", permissions);
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions)
                if (ContextCompat.checkSelfPermission(host.requireContext(), p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(name, true, false));
                emitter.onComplete();
                return;
            }
            FragmentManager fm = host.getChildFragmentManager();
            Asker asker = (Asker) fm.findFragmentByTag(TAG);
            if (asker == null) {
                asker = new Asker();
                fm.beginTransaction().add(asker, TAG).commitNow();
            }
            String[] asked = missing.toArray(new String[0]);
            asker.ask(asked, results -> {
                boolean granted = results.length == asked.length, rationale = false;
                for (int i = 0; i < results.length; i++)
                    if (results[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        rationale |= host.shouldShowRequestPermissionRationale(asked[i]);
                    }
                emitter.onNext(new Permission(name, granted, rationale));
                emitter.onComplete();
            });
        });
    }

    interface Callback {
        void done(int[] grantResults);
    }

    public static class Asker extends Fragment {
        private final SparseArray<Callback> pending = new SparseArray<>();
        private int lastCode;

        void ask(String[] permissions, Callback callback) {
            // Request codes cycle from 1 to 255, one per ask (after 255: 255 % 255 + 1 = 1), so
            // concurrent asks get separate callbacks; the library uses a single fixed request
            // code.
            lastCode = lastCode % 255 + 1;
            pending.put(lastCode, callback);
            requestPermissions(permissions, lastCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Callback callback = pending.get(requestCode);
            if (callback == null) return;
            pending.remove(requestCode);
            callback.done(grantResults);
        }
    }
}
