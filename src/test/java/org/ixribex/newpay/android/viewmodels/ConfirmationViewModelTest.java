/*
 * Runs ConfirmationViewModel.createTransaction against a LocalChain in a temporary folder and
 * reads its three LiveData outputs: common error, sent hash and progress. A wrong password must
 * end with progress false, no hash and the recipient's balance unchanged; a second call on the
 * same view model with LocalChain.PASSWORD must then send, showing a failed attempt leaves it
 * usable.
 */
package org.ixribex.newpay.android.viewmodels;

import api.CreateTransactionInteract;
import api.LocalChain;

import java.math.BigInteger;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.web3j.crypto.CipherException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The password typed at confirmation opens the wallet's keystore: a wrong one is refused with the
 * keystore's error and nothing reaches the node; the right one sends. Through the real
 * transaction repository, keystore and the stand-in node.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmationViewModelTest {

    /**
     * One gwei per gas unit, in wei.
     */
    private static final BigInteger GAS_PRICE = BigInteger.valueOf(1_000_000_000L);
    /**
     * The gas a plain value transfer costs.
     */
    private static final BigInteger GAS_LIMIT = BigInteger.valueOf(21_000);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LocalChain chain;

    @Before
    public void setUp() {
        // Set before the view model is built so its Rx work and LiveData posts finish before each
        // assertion.
        ViewModelTestSupport.runEverythingNow();
        chain = new LocalChain(folder.getRoot());
    }

    @After
    public void tearDown() {
        chain.close();
        // Restores the global Rx and LiveData hooks so later tests get their normal schedulers.
        ViewModelTestSupport.reset();
    }

    @Test
    public void aWrongPasswordIsRefusedAtConfirmation() throws Exception {
        Wallet alice = chain.wallet("alice");
        String bob = chain.servers.accountAddress("bob");
        BigInteger bobBefore = chain.servers.balanceOf(bob);
        ConfirmationViewModel viewModel = new ConfirmationViewModel(null, null,
                new CreateTransactionInteract(chain.transactionRepository));

        viewModel.createTransaction(alice.address, bob, BigInteger.ONE, GAS_PRICE, GAS_LIMIT, null,
                "wrong-password");

        // The message prints the actual value if the instanceof check fails.
        assertTrue(String.valueOf(viewModel.onCommonError().getValue()),
                viewModel.onCommonError().getValue() instanceof CipherException);
        assertNull(viewModel.sendTransaction().getValue());
        assertEquals(Boolean.FALSE, viewModel.progress().getValue());
        // The recipient's balance, compared with the reading taken first, shows nothing was sent.
        assertEquals(bobBefore, chain.servers.balanceOf(bob));

        viewModel.createTransaction(alice.address, bob, BigInteger.ONE, GAS_PRICE, GAS_LIMIT, null,
                LocalChain.PASSWORD);
        assertTrue(String.valueOf(viewModel.sendTransaction().getValue()),
                viewModel.sendTransaction().getValue().startsWith("0x"));
        // One wei was sent, so the balance grows by exactly one.
        assertEquals(bobBefore.add(BigInteger.ONE), chain.servers.balanceOf(bob));
    }
}
