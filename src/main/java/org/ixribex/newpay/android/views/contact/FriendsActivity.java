/*
 * Shows the contacts stored for one wallet in a letter-indexed list and acts on a tapped address
 * according to how the screen was opened. initViews reads the intent extras and wires the adapter,
 * index bar and list. onResume then calls refreshList, which reloads contacts from
 * ContactRepository and toggles the index bar and empty view, so changes made in other screens
 * show up on return. A tap either returns the address as the activity result or opens
 * BackupNavigator with it. The adapter's second callback opens a popup to delete or edit the
 * contact.
 */
package org.ixribex.newpay.android.views.contact;

import android.content.Intent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import org.ixribex.newpay.android.R;
import org.ixribex.newpay.android.router.ContactEditor;
import org.ixribex.newpay.android.router.AddContactLauncher;
import org.ixribex.newpay.android.router.BackupNavigator;
import org.ixribex.newpay.android.components.IndexView;
import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.ContactRepository;
import org.ixribex.newpay.android.data.repository.ContactsRepository;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.widget.adapter.ContactIndexAdapter;
import org.ixribex.newpay.android.views.widget.OnDeleteListener;
import org.ixribex.newpay.android.views.widget.OnEditListener;
import org.ixribex.newpay.android.widget.ContactPopupMenu;
import org.ixribex.newpay.android.widget.ItemSpacingDecoration;

public class FriendsActivity extends BaseImplActivity {
    private ContactRepository friendRepository;
    private ArrayList<ContactsInfo> contacts;

    private RecyclerView friendsList;
    private ConstraintLayout emptyLayout;
    private ImageView emptyImage;
    private IndexView indexView;
    private Wallet wallet;

    private ContactIndexAdapter adapter;
    private FriendsActivity activity;
    private int source;

    /**
     * Static, so the mode read in initViews is shared by every instance of this activity;
     * returnAddress compares this instance's own copy of it with sourceSend (1) and sourceResult (0).
     */
    public static int friendSource;
    public static int sourceSend = 1;
    public static int sourceResult = 0;

    @Override
    protected void initViews() {

        activity = this;

        // A missing extra defaults to 0, which equals sourceResult, so the screen acts as a picker
        // unless the caller asks for send mode.
        friendSource = getIntent().getIntExtra("friend_source",0);
        source = friendSource;

        // This wallet scopes every repository read and delete and is handed to the editor and add
        // screens; it is not checked, so a missing extra reaches them as null.
        wallet = getIntent().getParcelableExtra("wallet");
        friendsList = (RecyclerView) findViewById(R.id.friendsList);
        emptyLayout = (ConstraintLayout) findViewById(R.id.emptyRelativeLayout);
        emptyImage = (ImageView) findViewById(R.id.emptyImageView);
        indexView = (IndexView) findViewById(R.id.indexView);


        // The first callback handles a tapped contact, and the second also receives the row view
        // so the popup menu can anchor to it.
        adapter = new ContactIndexAdapter((String address) -> {
            returnAddress(address);
        }, (String address, ViewGroup v) -> {
            showContactMenu(address, v);
        } );

        friendRepository = new ContactsRepository();

        final LinearLayoutManager layoutManager=new LinearLayoutManager(this);

        // Scrolls so the first contact under the chosen letter sits at the top; -1 from the
        // adapter means no contact has that letter, and the list stays where it is.
        indexView.setOnChooseListener(new IndexView.OnChooseListener() {
            @Override
            public void onChoose(int position, String text) {
                if (adapter.getPositionForIndex(text) != -1) {
                    layoutManager.scrollToPositionWithOffset(adapter.getPositionForIndex(text), 0);
                }
            }
        });

        friendsList.setLayoutManager(layoutManager);
        friendsList.setAdapter(adapter);
        friendsList.addItemDecoration(new ItemSpacingDecoration(this));
        friendsList.setHasFixedSize(true);


    }

    private void returnAddress(String address) {
        Intent data = new Intent();
        data.putExtra("ADDRESS", address);

        // In result mode the address goes back under the ADDRESS key and the screen closes; in
        // send mode this screen stays open beneath BackupNavigator. Any other source value
        // does nothing.
        if(source == sourceResult) {

            this.setResult(RESULT_OK, data);
            finish();

        } else if (source == sourceSend) {
            if (activity != null) {
                new BackupNavigator().open(activity, address, null);
            }
        }


    }

    private void showContactMenu(String address, ViewGroup v) {
        ContactPopupMenu popupMenu = new ContactPopupMenu(this);
        popupMenu.setOnDeleteListener(new OnDeleteListener() {
            @Override
            public void onDelete() {
                if (friendRepository != null) {
                    // The menu is dismissed only when the delete succeeds, so a failed delete
                    // leaves it open and the list unchanged.
                    if(friendRepository.deleteContact(wallet, address)) {
                        refreshList();
                        popupMenu.dismiss();
                    }
                }
            }
        });

        popupMenu.setOnEditListener(new OnEditListener() {
            @Override
            public void onEdit() {
                // Request code 1009 goes to ContactEditor; the edited contact appears when
                // onResume reloads the list on return.
                new ContactEditor().open(activity, 1009, wallet, address);
                popupMenu.dismiss();
            }
        });

        // Offsets the popup by half the row's width to the right and lifts it by a fifth of its
        // height, e.g. a 400×100 px row gives offsets 200 and -20.
        popupMenu.showAsDropDown(v, v.getWidth() / 2, -v.getHeight() /5);
    }


    @Override
    protected int getTitleRes() {
        return R.string.text_address_book;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_friends;
    }

    @Override
    protected void onPostInit() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up contacts added or edited in screens launched from
        // here.
        refreshList();
    }

    private void refreshList() {

        // Needs initViews to have created friendRepository and adapter first; it runs on every
        // resume and after each successful delete.
        contacts = friendRepository.getAllContacts(wallet);
        adapter.setContacts(contacts);

        String[] indexs = adapter.getIndexStrings();
        // A null array and an empty one both hide the index bar.
        if(indexs != null && indexs.length>0) {
            indexView.setVisibility(View.VISIBLE);
            indexView.setIndexStrings(indexs);
        }else {
            indexView.setVisibility(View.GONE);
        }

        // Null and empty contact lists both show the empty layout; the RecyclerView itself is
        // never hidden.
        if(contacts == null || contacts.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_add, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add ) {
            // The new contact shows up through the refresh in onResume when the add screen
            // returns.
            new AddContactLauncher().open(FriendsActivity.this, wallet);
        }

        return super.onOptionsItemSelected(item);
    }

}
