package viewholder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.ixribex.newpay.android.release.R;

/**
 * Footer of a red pocket's detail list: a loading indicator while messages load, then the end of
 * the list. When the pocket still has copies to give (hasEndLayout), the end also offers to keep
 * sending it; a tap on that asks the listener.
 */
public class PocketFooterAdapter extends BaseHolder<Object> {

    public interface ContinueSentListener {
        void onContinueSent();
    }

    private final View loadingView;
    private final View endView;
    private final View continueView;
    private boolean hasEndLayout;
    private boolean ended;
    private ContinueSentListener listener;

    public PocketFooterAdapter(@LayoutRes int layoutId, @NonNull ViewGroup parent, boolean hasEndLayout) {
        super(layoutId, parent);
        loadingView = findView(R.id.loadingLinearLayout);
        endView = findView(R.id.endTextView);
        continueView = findView(R.id.sendContinueTextView);
        this.hasEndLayout = hasEndLayout;
        continueView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContinueSent();
            }
        });
        showLoadingView();
    }

    public void setOnLoadMoreClickListener(ContinueSentListener listener) {
        this.listener = listener;
    }

    public void setHasEndLayout(boolean hasEndLayout) {
        this.hasEndLayout = hasEndLayout;
        update();
    }

    public void showLoadingView() {
        ended = false;
        update();
    }

    public void showEndView() {
        ended = true;
        update();
    }

    private void update() {
        loadingView.setVisibility(ended ? View.GONE : View.VISIBLE);
        endView.setVisibility(ended ? View.VISIBLE : View.GONE);
        continueView.setVisibility(ended && hasEndLayout ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(@Nullable Object data, @NonNull Bundle addition) {
    }
}
