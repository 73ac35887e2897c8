/*
 * Checks that onCleared reaches both the disposable BaseViewModel keeps in its protected field and
 * an extra one a subclass releases by overriding cancel().
 */
package org.ixribex.newpay.android.viewmodels;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * Clearing a view model stops the requests it keeps, its own through cancel() included.
 */
public class BaseViewModelTest {

    static class NodeModel extends BaseViewModel {
        final Disposable condition = Disposables.empty();

        NodeModel() {
            disposable = Disposables.empty();
        }

        @Override
        protected void cancel() {
            // Calling super keeps the base disposal; without it the kept field would stay live.
            super.cancel();
            disposableSelf(condition);
        }
    }

    @Test
    public void clearingDisposesTheKeptAndTheSubclassRequests() {
        NodeModel model = new NodeModel();
        Disposable kept = model.disposable;

        model.onCleared();

        assertTrue(kept.isDisposed());
        assertTrue(model.condition.isDisposed());
    }
}
