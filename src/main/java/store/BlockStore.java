/*
 * Looks up stored blocks by SHA-256 hash and returns the chain head.
 */
package store;

import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.StoredBlock;

public interface BlockStore {
  StoredBlock getBlock(Sha256Hash paramSha256Hash);
  
  StoredBlock getChainHead();
}
