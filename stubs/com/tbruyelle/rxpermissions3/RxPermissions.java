// Stand-in for RxPermissions 0.12 (com.github.tbruyelle:rxpermissions, served only by JitPack):
// asks Android's runtime-permission API through the activity's result registry and answers with
// RxJava 3 observables. Members: the constructors, request and requestEachCombined.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private FragmentActivity activity;
    private Fragment fragment;

    /** Nothing is touched here: the activity may not be created yet. */
    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    /** One value for all the permissions: granted when all are, rationale when any denied one has it. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        // An empty list emits granted here; RxPermissions rejects it with
        // IllegalArgumentException.
        return Observable.create(emitter -> {
            FragmentActivity host = activity != null ? activity : fragment.requireActivity();
            boolean all = true;
            for (String p : permissions) {
                all &= ContextCompat.checkSelfPermission(host, p) == PackageManager.PERMISSION_GRANTED;
            }
            if (all) {
                emitter.onNext(combine(host, permissions, null));
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            // Each request registers a new key and never joins one in flight; RxPermissions shares
            // a pending request for the same permission.
            holder[0] = host.getActivityResultRegistry().register("rx_permissions_" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        holder[0].unregister();
                        emitter.onNext(combine(host, permissions, result));
                        emitter.onComplete();
                    });
            holder[0].launch(permissions);
        });
    }

    private static Permission combine(FragmentActivity host, String[] permissions, Map<String, Boolean> result) {
        boolean granted = true;
        boolean rationale = false;
        for (String p : permissions) {
            boolean one = result == null || Boolean.TRUE.equals(result.get(p))
                    || ContextCompat.checkSelfPermission(host, p) == PackageManager.PERMISSION_GRANTED;
            granted &= one;
            rationale |= !one && ActivityCompat.shouldShowRequestPermissionRationale(host, p);
        }
        return new Permission(String.join(", ", permissions), granted, rationale);
    }
}
