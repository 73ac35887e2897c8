// Stand-in for RxPermissions (tbruyelle), com.tbruyelle.rxpermissions2.RxPermissionsFragment, which
// no registry serves here: the headless fragment that asks for permissions and passes on the
// answers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.ReplaySubject;

import java.util.HashMap;
import java.util.Map;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    /**
     * Answers are held as plain booleans in ReplaySubjects, so a late subscriber still gets them;
     * the library keeps PublishSubjects of Permission objects, which also carry the rationale
     * flag.
     */
    private final Map<String, ReplaySubject<Boolean>> subjects = new HashMap<>();

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /**
     * The pending answer for a permission; one request per permission at a time.
     */
    synchronized ReplaySubject<Boolean> subjectFor(String permission) {
        ReplaySubject<Boolean> subject = subjects.get(permission);
        if (subject == null) {
            subject = ReplaySubject.create();
            subjects.put(permission, subject);
        }
        return subject;
    }

    void requestPermissions(String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Boolean> subject;
            synchronized (this) {
                subject = subjects.remove(permissions[i]);
            }
            if (subject == null) {
                continue;
            }
            subject.onNext(grantResults.length > i && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            subject.onComplete();
        }
    }
}
