/*
 * Adds to the two-step authorize popup the identity that answers the request and a list of what
 * the request involves. The constructor first builds the base popup, then fills the name line from
 * the profile and the detail line from details(), hiding either one when it has nothing to show.
 * The seven-argument constructor passes a null scope, so with it only the proof note can appear.
 */
package org.ixribex.newpay.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.PasswordCompleteListener;

import org.ixribex.newpay.android.data.entity.hepnode.NewNetProofSubmit;
import org.ixribex.newpay.android.data.entity.response.ProfileInfo;
import org.ixribex.newpay.android.release.R;

/**
 * The authorize popup of the HEP requests (login, sign, proof). Besides the DApp and the request,
 * it names the NewID that answers (when a profile is given), what a login shares (scope "1": the
 * profile summary, "2": the full profile) and that a proof will be submitted.
 */
public class AuthorizePopup extends AuthorizePopupWindow {

    /**
     * Scopes are compared with equals, so any other value, null included, adds no scope line.
     */
    public static final String SCOPE_SUMMARY = "1";
    public static final String SCOPE_FULL = "2";

    public AuthorizePopup(Context context, PasswordCompleteListener listener, String appIcon,
                          String appName, String description, ProfileInfo profile,
                          NewNetProofSubmit proof) {
        // A null scope makes details() skip both scope lines.
        this(context, listener, appIcon, appName, description, profile, proof, null);
    }

    public AuthorizePopup(Context context, PasswordCompleteListener listener, String appIcon,
                          String appName, String description, ProfileInfo profile,
                          NewNetProofSubmit proof, String scope) {
        // super inflates the layout and sets contentView, so the lookups below only work after
        // this call.
        super(context, listener, appIcon, appName, description);
        TextView identity = contentView.findViewById(R.id.nameTextView);
        if (profile != null) {
            // nonNull keeps a missing name or NewID from being formatted into the string as the
            // text "null"; it shows as empty instead.
            identity.setText(context.getString(R.string.ui_auth_identity, nonNull(profile.name), nonNull(profile.newid)));
            identity.setVisibility(View.VISIBLE);
        } else {
            identity.setVisibility(View.GONE);
        }
        // The scope line always comes before the proof line: scope "2" with a proof gives two
        // lines joined by a newline.
        List<String> details = details(context, scope, proof != null);
        TextView detailView = contentView.findViewById(R.id.contentTextView);
        detailView.setText(TextUtils.join("\n", details));
        // With no known scope and no proof the list is empty, and the view is hidden rather than
        // left blank.
        detailView.setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Static and package-visible; the result depends only on its arguments and the string
     * resources.
     */
    static List<String> details(Context context, String scope, boolean hasProof) {
        List<String> details = new ArrayList<>();
        if (SCOPE_SUMMARY.equals(scope)) {
            details.add(context.getString(R.string.ui_auth_scope_summary));
        } else if (SCOPE_FULL.equals(scope)) {
            details.add(context.getString(R.string.ui_auth_scope_full));
        }
        if (hasProof) {
            details.add(context.getString(R.string.ui_auth_proof));
        }
        return details;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
