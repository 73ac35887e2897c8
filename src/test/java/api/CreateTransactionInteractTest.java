/*
 * Exercises CreateTransactionInteract over a LocalChain, one chain per test in its own temporary
 * keystore folder. The first test checks the signing step only. The second checks the balance rule
 * at its exact edge, the largest payable amount and one that can't be paid.
 */
package api;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.math.BigInteger;

import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.SignedRawTransaction;
import org.web3j.crypto.TransactionDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Signing and sending through the real transaction repository and the stand-in node: what the
 * interact signs is the transfer the user confirmed, and a transfer the balance can't pay (amount
 * plus the whole gas) is refused before it is signed or sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTransactionInteractTest {

    /**
     * With these two the whole gas is 1,000,000,000 × 21,000 = 21,000,000,000,000 wei, which the
     * second test takes away from the balance.
     */
    private static final BigInteger GAS_PRICE = BigInteger.valueOf(1_000_000_000L);
    private static final BigInteger GAS_LIMIT = BigInteger.valueOf(21_000);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aSignedTransactionDecodesBackToSenderRecipientValueAndNonce() throws Exception {
        try (LocalChain chain = new LocalChain(folder.getRoot())) {
            Wallet alice = chain.wallet("alice");
            String bob = chain.servers.accountAddress("bob");
            BigInteger amount = new BigInteger("1500000000000000000");
            // Read before signing, so the signed transaction is expected to carry the account's
            // current count as its nonce.
            BigInteger nonce = chain.transactionRepository.getTransactionCount(alice.address).blockingGet();

            String signed = new CreateTransactionInteract(chain.transactionRepository)
                    .getRawTransaction(alice, bob, amount, GAS_PRICE, GAS_LIMIT, null, LocalChain.PASSWORD)
                    .blockingGet();

            // web3j's decoder gives a SignedRawTransaction only when a signature is present, and
            // getFrom recovers the sender from that signature.
            RawTransaction decoded = TransactionDecoder.decode(signed);
            assertTrue(decoded instanceof SignedRawTransaction);
            SignedRawTransaction tx = (SignedRawTransaction) decoded;
            // Compared in lower case so that a mixed-case checksummed address still matches.
            assertEquals(alice.address.toLowerCase(), tx.getFrom().toLowerCase());
            assertEquals(bob.toLowerCase(), tx.getTo().toLowerCase());
            assertEquals(amount, tx.getValue());
            assertEquals(nonce, tx.getNonce());
            assertEquals(GAS_PRICE, tx.getGasPrice());
            assertEquals(GAS_LIMIT, tx.getGasLimit());
            // The chain id is part of the signature, so a transaction signed for another chain
            // fails here.
            assertEquals(Long.valueOf(chain.servers.chainId()), tx.getChainId());
        }
    }

    @Test
    public void aBalanceThatCannotPayAmountPlusGasIsRefused() throws Exception {
        try (LocalChain chain = new LocalChain(folder.getRoot())) {
            Wallet bob = chain.wallet("bob");
            String alice = chain.servers.accountAddress("alice");
            CreateTransactionInteract interact = new CreateTransactionInteract(chain.transactionRepository);
            BigInteger balance = chain.servers.balanceOf(bob.address);
            BigInteger aliceBefore = chain.servers.balanceOf(alice);
            BigInteger gas = GAS_PRICE.multiply(GAS_LIMIT);

            // the whole balance leaves nothing for the gas
            try {
                // Asking to send the whole balance needs balance + 21,000,000,000,000 wei.
                // blockingGet wraps a checked error in a RuntimeException, so the refusal is
                // looked for as its cause.
                interact.createTransaction(bob, alice, balance, GAS_PRICE, GAS_LIMIT, null, LocalChain.PASSWORD)
                        .blockingGet();
                fail("a transfer the balance can't pay must be refused");
            } catch (RuntimeException e) {
                assertTrue(String.valueOf(e.getCause()),
                        e.getCause() instanceof CreateTransactionInteract.InsufficientBalanceException);
            }
            // Both balances unchanged shows the refused transfer never reached the node.
            assertEquals(balance, chain.servers.balanceOf(bob.address));
            assertEquals(aliceBefore, chain.servers.balanceOf(alice));

            // the balance less the gas is exactly payable: it is signed, sent and arrives
            BigInteger payable = balance.subtract(gas);
            // Here amount plus gas equals the balance exactly, the largest transfer that is still
            // allowed.
            String hash = interact.createTransaction(bob, alice, payable, GAS_PRICE, GAS_LIMIT, null,
                    LocalChain.PASSWORD).blockingGet();
            assertTrue(hash, hash.startsWith("0x"));
            // Alice pays no gas as the receiver, so her balance grows by exactly the amount sent.
            assertEquals(aliceBefore.add(payable), chain.servers.balanceOf(alice));
        }
    }
}
