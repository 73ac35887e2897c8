/*
 * Drives ImportWalletViewModel.onMnemonic end to end with a WalletRepository built on a
 * NewtonKeystore in a temporary folder and preferences from the Robolectric application.
 * onMnemonic is called twice on the same view model, first with twelve words that fail validation
 * and then with a valid phrase, and the stored wallets are read back from the repository after
 * each call.
 */
package org.ixribex.newpay.android.viewmodels;

import api.ImportWalletInteract;

import java.util.Arrays;

import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.service.NewKeystoreAccountService;
import org.ixribex.newpay.android.utils.crypto.NewtonKeystore;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Importing from mnemonic words, through the real wallet repository and keystore: words that are
 * no valid mnemonic end in the view model's import error, with progress cleared and no wallet
 * added; valid words import.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImportWalletViewModelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private WalletRepository walletRepository;
    private ImportWalletViewModel viewModel;

    @Before
    public void setUp() {
        // Set before the view model exists so its work runs synchronously on the test thread.
        ViewModelTestSupport.runEverythingNow();
        // Only the preference store and the keystore-backed account service are supplied, so
        // wallet files land in the temporary folder.
        walletRepository = new WalletRepository(null,
                new PreferenceRepository(RuntimeEnvironment.getApplication()),
                new NewKeystoreAccountService(new NewtonKeystore(folder.getRoot().getAbsolutePath())),
                null);
        viewModel = new ImportWalletViewModel(new ImportWalletInteract(walletRepository, null), null, null);
    }

    @After
    public void tearDown() {
        ViewModelTestSupport.reset();
    }

    @Test
    public void aBadMnemonicGivesTheImportErrorNotACrash() {
        // twelve words, but not a valid mnemonic (unknown word and bad checksum)
        viewModel.onMnemonic(Arrays.asList("apple", "banana", "cherry", "notaword", "abandon", "abandon",
                "abandon", "abandon", "abandon", "abandon", "abandon", "abandon"), "my wallet", "Passw0rd!");

        // The error must be ImportWalletInteract's own InvalidMnemonicException, a typed failure
        // the screen can tell apart from others.
        assertTrue(String.valueOf(viewModel.onImportError().getValue()),
                viewModel.onImportError().getValue() instanceof ImportWalletInteract.InvalidMnemonicException);
        assertNull(viewModel.onWallet().getValue());
        assertEquals(Boolean.FALSE, viewModel.progress().getValue());
        // No wallets in the repository shows the failed import stored nothing.
        assertEquals(0, walletRepository.fetchWallets().blockingGet().length);

        // Eleven abandon followed by about is a phrase with a valid checksum.
        viewModel.onMnemonic(Arrays.asList("abandon", "abandon", "abandon", "abandon", "abandon", "abandon",
                "abandon", "abandon", "abandon", "abandon", "abandon", "about"), "my wallet", "Passw0rd!");
        // Exactly one wallet, so the earlier failure left nothing behind.
        assertEquals(1, walletRepository.fetchWallets().blockingGet().length);
        // The wallet the view model publishes must be the one the repository now holds, matched by
        // address.
        assertEquals(walletRepository.fetchWallets().blockingGet()[0].address, viewModel.onWallet().getValue().address);
    }
}
