package org.ixribex.newpay.android.data.repository;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.entity.common.NetworkInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.service.NewKeystoreAccountService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.WalletUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A wallet's life through WalletRepository on a real keystore folder: created from new mnemonic
 * words, listed and made the default; its keystore, private key and words exported under its
 * password lead back to the same address; a keystore imported under a new password opens with
 * that one; deleting needs the right password and takes the wallet off the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletRepositoryTest {

    private static final String PASSWORD = "Right-Passw0rd";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private WalletRepository repository(File keystoreDir) {
        PreferenceRepository preferences = new PreferenceRepository(RuntimeEnvironment.getApplication());
        NetworkInfo none = new NetworkInfo("none", "NEW", "http://127.0.0.1:1/", null, null, null, null, 1, false);
        EthereumNetworkRepository networks = new EthereumNetworkRepository(preferences, null, new NetworkInfoRepository(new File(keystoreDir, "networks.json")));
        networks.setDefaultNetworkInfo(none);
        return new WalletRepository(new OkHttpClient(), preferences,
                new NewKeystoreAccountService(keystoreDir), networks);
    }

    @Test
    public void createExportImportAndDeleteAWallet() throws Exception {
        WalletRepository wallets = repository(folder.newFolder("keystore"));

        ArrayList<String> words = wallets.createMnemonic().blockingGet();
        assertEquals(12, words.size());
        Wallet created = wallets.importMnemonicToWallet(words, PASSWORD).blockingGet();
        assertEquals(1, wallets.fetchWallets().blockingGet().length);
        wallets.setDefaultWallet(created).blockingAwait();
        assertEquals(created.address, wallets.getDefaultWallet().blockingGet().address);

        // the exports lead back to the same account
        String privateKey = wallets.exportWalletPrivateKey(created, PASSWORD).blockingGet();
        assertEquals(created.address.toLowerCase(), Credentials.create(privateKey).getAddress().toLowerCase());
        assertEquals(words, wallets.exportWalletMnemonic(created, PASSWORD).blockingGet());
        String keystore = wallets.exportWallet(created, PASSWORD).blockingGet();

        // the keystore comes into a second device under a new password
        WalletRepository other = repository(folder.newFolder("other"));
        Wallet imported = other.importKeystoreToWallet(keystore, PASSWORD, "N3w-password").blockingGet();
        assertEquals(created.address.toLowerCase(), imported.address.toLowerCase());
        assertEquals(privateKey, other.exportWalletPrivateKey(imported, "N3w-password").blockingGet());
        assertTrue(WalletUtils.isValidPrivateKey(privateKey));

        // a wrong password deletes nothing; the right one removes the wallet
        try {
            wallets.deleteWallet(created.address, "wrong").blockingAwait();
            fail("a wrong password must not delete the wallet");
        } catch (RuntimeException expected) {
            assertEquals(1, wallets.fetchWallets().blockingGet().length);
        }
        wallets.deleteWallet(created.address, PASSWORD).blockingAwait();
        assertEquals(0, wallets.fetchWallets().blockingGet().length);
        assertFalse(wallets.getDefaultWallet().map(w -> true).onErrorReturnItem(false).blockingGet());
    }
}
