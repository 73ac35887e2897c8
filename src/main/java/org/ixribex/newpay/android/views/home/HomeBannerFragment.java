/*
 * Shows one banner image loaded from a URL and, when tapped, passes a package name and document
 * URL to AppForegroundUtil.openThirdApp. newInstance packs the three strings into the fragment
 * arguments. onCreateView inflates the layout, binds the views, reads the arguments back and
 * starts the image load. onDestroyView releases the bindings.
 */
package org.ixribex.newpay.android.views.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import org.ixribex.newpay.android.release.R;

import org.ixribex.newpay.android.utils.AppForegroundUtil;

public class HomeBannerFragment extends Fragment {


    @BindView(R.id.image)
    ImageView mImgView;

    String documentUrl;
    String appPackageName;
    Unbinder unbinder;

    /**
     * Create instances here, because onCreateView reads all three values from getArguments()
     * without a null check.
     */
    public static HomeBannerFragment newInstance(String imgUrl,String documentUrl, String packageName) {
        HomeBannerFragment banner_fragment = new HomeBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("img_url", imgUrl);
        bundle.putString("document_url", documentUrl);
        bundle.putString("packageName", packageName);
        banner_fragment.setArguments(bundle);
        return banner_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(org.ixribex.newpay.android.release.R.layout.fragment_image_view, container, false);
        // Binding before the argument reads makes mImgView available for the Picasso call below;
        // the returned unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        documentUrl = getArguments().getString("document_url");
        appPackageName = getArguments().getString("packageName");
        String url = getArguments().getString("img_url");
        // Picasso loads the image asynchronously, so the view is returned before the image
        // appears.
        Picasso.get().load(url).into(mImgView);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.image)
    public void onViewClicked(View view) {
        int i = view.getId();
        // The click binding is attached only to the image view, so this check passes for every
        // call arriving through it.
        if (i == R.id.image) {
            AppForegroundUtil.openThirdApp(getActivity(), appPackageName, documentUrl);
        }
    }
}
