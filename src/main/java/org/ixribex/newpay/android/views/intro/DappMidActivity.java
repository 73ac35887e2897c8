/*
 * Handles an incoming link and has no screen of its own. onCreate reads the intent's data URI and
 * either opens the red pocket records screen or finishes. Only a URI whose dapp_id equals
 * redpocket leads anywhere: its pocket_id is forwarded with redemption requested, and this
 * activity then finishes. Every other case finishes at once.
 */
package org.ixribex.newpay.android.views.intro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity;

public class DappMidActivity extends AppCompatActivity {

    private void openRedPocketRecords(String pocketId) {
        Intent intent = new Intent(this, RedPocketRecordsActivity.class);
        intent.putExtra("EXTRA_POCKET_ID", pocketId);
        intent.putExtra("EXTRA_IS_NEED_REDEEM", true);
        startActivity(intent);
        // Finishing right after the start keeps this routing activity out of the back stack.
        finish();
    }

    protected void handleIntentData() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {

            String dapp_id = uri.getQueryParameter("dapp_id");
            String dapp_type = uri.getQueryParameter("dapp_type");

            // The isEmpty check also rules out a missing parameter before equals is called. For
            // example, ?dapp_id=redpocket&pocket_id=42 opens the records for 42.
            if (!TextUtils.isEmpty(dapp_id) && dapp_id.equals("redpocket")) {
                // Null when the link has no pocket_id; it is passed on as it is.
                String pocket_id = uri.getQueryParameter("pocket_id");
                openRedPocketRecords(pocket_id);
            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handleIntentData();
    }
}
