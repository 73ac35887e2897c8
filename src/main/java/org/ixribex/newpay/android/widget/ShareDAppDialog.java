/*
 * Shows a DApp's icon, name, short description and a QR code of its download link inside a card
 * that callers can capture for sharing. setDAppProfile must be called before the dialog builds its
 * view, because convertView reads the profile directly. Once every view is bound, convertView
 * notifies the optional render listener. getSharedView hides the close button before returning the
 * card, and onPause does the same; onResume shows the button again.
 */
package org.ixribex.newpay.android.widget;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import org.ixribex.newpay.android.data.entity.hepnode.DAppProfile2;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.views.base.BaseDialog;
import org.ixribex.newpay.android.views.base.ViewHelper;

public class ShareDAppDialog extends BaseDialog {

    private ImageView iconImageView;
    private ImageView closeImageView;
    private CardView shareCardView;
    private DAppProfile2 dAppProfile;
    /**
     * Optional. When set, it is called once at the end of each convertView.
     */
    private OnRenderFinishedListener renderListener;

    public interface OnRenderFinishedListener{
        void onFinished();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_share_dapp;
    }

    @Override
    public void convertView(ViewHelper viewHelper, BaseDialog baseDialog) {
        iconImageView = viewHelper.getView(R.id.iconImageView);
        shareCardView = viewHelper.getView(R.id.shareDAppCardView);
        // Picasso loads asynchronously, so the icon may still be missing when the render listener
        // fires.
        Picasso.get().load(dAppProfile.icon).into(iconImageView);
        TextView nameTextView = viewHelper.getView(R.id.nameTextView);
        TextView shortTextView = viewHelper.getView(R.id.shortTextView);
        nameTextView.setText(dAppProfile.dAppName);
        shortTextView.setText(dAppProfile.descriptionShort);
        // Falls back to dWebDownloadUrl when downloadUrl is null or empty. For example,
        // downloadUrl "" encodes dWebDownloadUrl into the QR image.
        String downloadUrl = TextUtils.isEmpty(dAppProfile.downloadUrl) ? dAppProfile.dWebDownloadUrl : dAppProfile.downloadUrl;

        Bitmap bitmap = ButtonUtil.createQRImage(getActivity(), downloadUrl, 0.8f);
        ImageView imageView = viewHelper.getView(R.id.qrImageView);
        imageView.setImageBitmap(bitmap);

        closeImageView = viewHelper.getView(R.id.iconCloseImageView);
        closeImageView.setOnClickListener(v -> ShareDAppDialog.this.onCloseClick(v));
        if(renderListener != null){
            renderListener.onFinished();
        }
    }

    /**
     * closeImageView and shareCardView are only assigned in convertView, so calling this earlier
     * throws a NullPointerException. The close button stays hidden until onResume.
     */
    public View getSharedView(){
        closeImageView.setVisibility(View.GONE);
        return shareCardView;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void setDAppProfile(DAppProfile2 dAppProfile) {
        this.dAppProfile = dAppProfile;
    }

    public void setOnFinishedRenderListener(OnRenderFinishedListener listener){
        this.renderListener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Like getSharedView, this relies on convertView having already run.
        closeImageView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        closeImageView.setVisibility(View.VISIBLE);
    }

}
