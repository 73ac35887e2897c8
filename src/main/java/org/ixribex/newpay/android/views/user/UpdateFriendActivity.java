/*
 * Lets the user rename a saved contact that belongs to a wallet. onCreate reads the wallet and
 * address from the intent, loads the matching contact from a new ContactsRepository, and only then
 * calls initViews to fill the screen. Confirming checks the trimmed name and writes it through the
 * repository. The screen returns RESULT_OK and finishes only when that update reports success.
 */
package org.ixribex.newpay.android.views.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.ContactsRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.views.base.BaseActivity;

public class UpdateFriendActivity extends BaseActivity implements View.OnClickListener{
    private EditText              friendNameEdittext;
    private TextView              addressTextView;
    private Button                confirmButton;
    private Wallet        wallet;
    private ContactsRepository     contactRepository;
    private ContactsInfo     contact;

    private void initViews() {
        friendNameEdittext = this.findViewById(R.id.friendNameEdittext);
        addressTextView = this.findViewById(R.id.addressTextView);
        confirmButton = this.findViewById(R.id.confirmButton);

        confirmButton.setOnClickListener(this);
        // Relies on onCreate having loaded contact before this call, because the name and address
        // shown here come from it. Without a contact (AddContactLauncher passes no address) the
        // form adds a new one, and the address field (an EditText in the layout) is typed in.
        if (contact == null) {
            return;
        }
        friendNameEdittext.setText(contact.name);
        addressTextView.setText(contact.address);
        addressTextView.setEnabled(false);
    }

    private void updateFriend() {
        String userName = friendNameEdittext.getText().toString().trim();

        // Trimming comes first, so a name of "  " becomes "" and is rejected with the toast.
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(UpdateFriendActivity.this, R.string.friend_name_required,
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (contact == null) {
            addFriend(userName);
            return;
        }

        // The key is the loaded contact's address, not the text view's content, so only the name
        // can change.
        String address = contact.address;

        if (contactRepository != null) {
            // A false result leaves the screen open and shows no message.
            if (contactRepository.updateContact(wallet, address, userName)) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /** Adds the typed address under the name; a false result (no address, or one the wallet
     * already has) leaves the screen open. */
    private void addFriend(String userName) {
        String address = addressTextView.getText().toString().trim();
        if (contactRepository != null
                && contactRepository.addContact(wallet, new ContactsInfo(userName, address))) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirmButton){
            updateFriend();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_friend);
        toolbar();
        // The intent extras are read under the keys "wallet" and "ADDRESS", so callers must use
        // those exact keys.
        wallet =  getIntent().getParcelableExtra("wallet");
        String address = getIntent().getStringExtra("ADDRESS");

        contactRepository = new ContactsRepository();
        contact = contactRepository.getContacts(wallet, address);

        // Called last because initViews reads contact, which exists only after the repository
        // lookup above.
        initViews();
    }

}
