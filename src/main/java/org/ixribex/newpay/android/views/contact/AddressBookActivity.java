/*
 * Ties a ContactIndexAdapter, an IndexView and an AddressBookViewModel together. The view model's
 * contact list feeds the adapter, the adapter derives the index letters shown in the IndexView,
 * and a tapped letter asks the adapter for the row to scroll to. Edit and add both resolve the
 * current wallet from preferences and hand it to a launcher. When that screen closes, onResume
 * reloads the contacts, which refreshes the list, the index and the empty state together.
 */
package org.ixribex.newpay.android.views.contact;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.ixribex.newpay.android.components.IndexView;
import org.ixribex.newpay.android.data.entity.common.ContactsInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.router.AddContactLauncher;
import org.ixribex.newpay.android.router.ContactEditor;
import org.ixribex.newpay.android.viewmodels.addressbook.AddressBookViewModel;
import org.ixribex.newpay.android.viewmodels.addressbook.AddressBookViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseImplActivity;
import org.ixribex.newpay.android.views.widget.adapter.ContactIndexAdapter;
import org.ixribex.newpay.android.widget.ContactPopupMenu;

/**
 * The address book of the current wallet, listed under A-Z index letters. It is opened for a
 * result (DAppNavigator.openFriendActivityForResult): a tapped contact goes back under "ADDRESS".
 * A row's menu edits or deletes the contact, the button adds one; the book reloads on resume.
 */
public class AddressBookActivity extends BaseImplActivity<AddressBookViewModel> {

    /**
     * Request code handed to ContactEditor when a contact is edited.
     */
    private static final int REQUEST_EDIT_CONTACT = 1009;

    @BindView(R.id.friendsList)
    RecyclerView friendsListView;
    @BindView(R.id.emptyRelativeLayout)
    ConstraintLayout emptyRelativeLayout;
    @BindView(R.id.addAddressBt)
    FloatingActionButton addAddressBt;
    @BindView(R.id.indexView)
    IndexView indexView;
    @BindView(R.id.frameLayout)
    FrameLayout rootView;
    @BindView(R.id.popRootView)
    FrameLayout popRootView;
    @Inject
    AddressBookViewModelFactory factory;

    private ContactIndexAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected int getTitleResId() {
        return R.string.text_address_book;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void setupRecyclerView() {
        // The adapter reports a tapped row through returnAddress and a row menu through
        // showContactMenu, passing that row's address.
        adapter = new ContactIndexAdapter(this::returnAddress, this::showContactMenu);
        layoutManager = new LinearLayoutManager(this);
        friendsListView.setLayoutManager(layoutManager);
        friendsListView.setAdapter(adapter);

        // -1 from the adapter means no contact has that letter; the list then stays where it is.
        indexView.setOnChooseListener((position, text) -> {
            int target = adapter.getPositionForIndex(text);
            if (target != -1) {
                // Offset 0 puts the first contact under that letter at the top of the list.
                layoutManager.scrollToPositionWithOffset(target, 0);
            }
        });
        addAddressBt.setOnClickListener(v -> addContact());
    }

    @Override
    protected void observeViewModel() {
        viewModel = ViewModelProviders.of(this, factory).get(AddressBookViewModel.class);
        viewModel.contacts().observe(this, this::showContacts);
        viewModel.onCommonError().observe(this, this::showCommonError);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once at creation picks up contacts added or edited on another
        // screen as soon as this one shows again.
        viewModel.getContacts();
    }

    private void showContacts(ArrayList<ContactsInfo> contacts) {
        adapter.setContacts(contacts);

        // The letters come from the adapter after setContacts, so they match the list just shown;
        // with none, the index bar is hidden.
        String[] indexes = adapter.getIndexStrings();
        if (indexes != null && indexes.length > 0) {
            indexView.setVisibility(View.VISIBLE);
            indexView.setIndexStrings(indexes);
        } else {
            indexView.setVisibility(View.GONE);
        }
        // A null list counts as empty, so the placeholder shows in both cases.
        emptyRelativeLayout.setVisibility(contacts == null || contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void returnAddress(String address) {
        Intent data = new Intent();
        // The caller reads the chosen address under this key.
        data.putExtra("ADDRESS", address);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showContactMenu(String address, ViewGroup row) {
        ContactPopupMenu popupMenu = new ContactPopupMenu(this);
        popupMenu.setOnDeleteListener(() -> {
            // The menu stays open when the delete fails.
            if (viewModel.deleteContact(address)) {
                popupMenu.dismiss();
            }
        });
        popupMenu.setOnEditListener(() -> {
            // With no current wallet the edit is skipped, but the menu still closes.
            Wallet wallet = currentWallet();
            if (wallet != null) {
                new ContactEditor().open(this, REQUEST_EDIT_CONTACT, wallet, address);
            }
            popupMenu.dismiss();
        });
        // Anchored to the tapped row, shifted right by half its width and up by a fifth of its
        // height; for a row 1000 px wide and 200 px high, the menu starts 500 px right and 40 px
        // up.
        popupMenu.showAsDropDown(row, row.getWidth() / 2, -row.getHeight() / 5);
    }

    private void addContact() {
        Wallet wallet = currentWallet();
        if (wallet != null) {
            // Unlike editing, adding passes no request code; the new contact appears through the
            // reload in onResume.
            new AddContactLauncher().open(this, wallet);
        }
    }

    /** The book belongs to the current wallet; null when the app has none. */
    private Wallet currentWallet() {
        // The stored address is read afresh on each call, so a wallet switch is seen on the next
        // menu or button tap.
        String address = new PreferenceRepository(this).getCurrentWalletAddress();
        return address == null ? null : new Wallet(address);
    }
}
