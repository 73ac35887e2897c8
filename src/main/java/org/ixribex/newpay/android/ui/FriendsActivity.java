/*
 * Lists the contacts stored for the wallet passed in the intent and handles a tap according to the
 * static friendSource mode. In select mode the tapped address is returned as the activity result
 * and the screen closes; in send mode AppRouter opens with that address. A second adapter callback
 * opens a per-contact menu for deleting the contact or sending to it. The list is reloaded from
 * ContactsStore in onResume, so changes made on other screens show up on return.
 */
package org.ixribex.newpay.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.entity.ContactsInfo;
import org.ixribex.newpay.android.entity.Wallet;
import org.ixribex.newpay.android.storage.ContactsStore;
import org.ixribex.newpay.android.notify.AddContactAction;
import org.ixribex.newpay.android.notify.AppRouter;
import org.ixribex.newpay.android.notify.ContactPicker;
import org.ixribex.newpay.android.ui.callbacks.ContactDeleteCallback;
import org.ixribex.newpay.android.ui.callbacks.ContactSendCallback;
import org.ixribex.newpay.android.widget.ContactMenuPopup;

public class FriendsActivity extends BaseActivity {
    private ArrayList<ContactsInfo> contacts;
    private FriendsActivity self;
    private org.ixribex.newpay.android.ui.callbacks.adapter.ContactsAdapter adapter;
    private RecyclerView friendsList;

    private ConstraintLayout emptyLayout;
    private ImageView emptyImageView;
    private Wallet wallet;
    private ContactsStore contactsStore;

    public static int SOURCE_SEND = 1;
    public static int SOURCE_SELECT = 0;
    /**
     * Static, so it is shared by every instance; each onCreate overwrites it, and it defaults to
     * SOURCE_SELECT when the extra is missing.
     */
    public static int friendSource = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        // Kept so the adapter lambdas can refer to this activity.
        self = this;

        friendSource = getIntent().getIntExtra("friend_source", 0);

        initViews();
    }

    private void initViews() {

        // May be null when the extra is absent; it is passed as-is to the store and the contact
        // actions.
        wallet = getIntent().getParcelableExtra("wallet");
        initToolbar();

        friendsList = findViewById(R.id.friendsList);
        emptyLayout = findViewById(R.id.emptyRelativeLayout);
        emptyImageView = findViewById(R.id.emptyImageView);

        adapter = new org.ixribex.newpay.android.ui.callbacks.adapter.ContactsAdapter(
                (address) -> {
                    Intent intent = new Intent();
                    intent.putExtra("ADDRESS", address);
                    if (friendSource == SOURCE_SELECT) {
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (friendSource == SOURCE_SEND) {
                        if (self != null) {
                            new AppRouter().open(self, address, null);
                        }
                    }
                },
                (contact, view) -> {
                    // The second adapter callback receives the contact and its row view, which is
                    // used to anchor the popup.
                    ContactMenuPopup contactMenuPopup = new ContactMenuPopup(this);

                    contactMenuPopup.setOnDeleteListener(new ContactDeleteCallback() {
                        @Override
                        public void onDelete() {
                            // The list refreshes and the popup closes only when deleteContact
                            // returns true; on failure the popup stays open.
                            if (contactsStore != null &&
                                    contactsStore.deleteContact(wallet, contact)) {
                                refreshList();
                                contactMenuPopup.dismiss();
                            }
                        }
                    });

                    contactMenuPopup.setOnSendListener(new ContactSendCallback() {
                        @Override
                        public void onSend() {

                            ContactPicker contactPicker = new ContactPicker();
                            // Opens the contact picker for this contact with request code 1009.
                            contactPicker.open(self, 1009,
                                    wallet, contact);
                            contactMenuPopup.dismiss();
                        }
                    });

                    // Offsets the popup by half the row width and up by a fifth of its height; a
                    // 400×100 row gives offsets of 200 and −20.
                    contactMenuPopup.showAsDropDown(view, view.getWidth()/2, -view.getHeight()/5);
                });

        // The store must exist before onResume calls refreshList.
        contactsStore = new ContactsStore();

        friendsList.setLayoutManager(new LinearLayoutManager(this));
        friendsList.setAdapter(adapter);
        friendsList.setHasFixedSize(true);

        contactsStore = new ContactsStore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    private void refreshList() {
        // A null or empty result shows the empty layout; the adapter receives the list either way.
        contacts = contactsStore.getContacts(wallet);
        adapter.setContacts(contacts);

        if (contacts == null || contacts.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The new contact appears through the refresh in onResume after AddContactAction returns.
        if (item.getItemId() == R.id.action_add) {
            AddContactAction contactAction = new AddContactAction();
            contactAction.open(this, wallet);
        }

        return super.onOptionsItemSelected(item);
    }
}
