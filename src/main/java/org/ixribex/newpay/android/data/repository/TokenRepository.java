/*
 * Draws on three sources. The block explorer client serves lists, search, details, transfers and
 * holders. RealmTokenSource holds hand-added tokens, scoped to whichever network
 * NetworkRepository2 reports as default at subscription time. A direct eth_call of balanceOf goes
 * to that default network's RPC server. The local and balance calls run on the IO scheduler, and
 * the explorer calls are returned as the client gives them.
 */
package org.ixribex.newpay.android.data.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.ixribex.newpay.android.data.entity.common.TokenInfo;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.data.entity.response.PaginationList;
import org.ixribex.newpay.android.data.entity.response.TokenHolderInfo;
import org.ixribex.newpay.android.data.entity.response.TokenTransaction;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.response.EthCall;
import org.web3j.protocol.http.HttpService;

/**
 * Tokens of the wallets: what the block explorer knows (a wallet's tokens, the token search, a
 * token's profile, transfers and holders), the tokens the user added by hand (RealmTokenSource,
 * per default network), and balances read from the token contract itself.
 */
public class TokenRepository {

    /**
     * The shared OkHttp client, reused for each RPC connection that balanceOf builds.
     */
    private final OkHttpClient httpClient;
    private final NetworkRepository2 networkRepository;
    private final BlockExplorerClientType blockExplorerClient;
    private final RealmTokenSource localSource;

    public TokenRepository(OkHttpClient httpClient,
                           NetworkRepository2 networkRepository,
                           BlockExplorerClientType blockExplorerClient,
                           RealmTokenSource localSource) {
        this.httpClient = httpClient;
        this.networkRepository = networkRepository;
        this.blockExplorerClient = blockExplorerClient;
        this.localSource = localSource;
    }

    /**
     * Explorer calls pass straight through, and paging and threading are left to the client.
     */
    public Observable<PaginationList<TokenInfo>> getTokenListByAddress(String walletAddress, int page) {
        return blockExplorerClient.getTokenListByAddress(walletAddress, page);
    }

    public Observable<PaginationList<TokenInfo>> getAllTokenList(String keyword, int page) {
        return blockExplorerClient.getAllTokenList(keyword, page);
    }

    public Observable<TokenInfo> getTokenDetail(String tokenAddress) {
        return blockExplorerClient.getTokenDetail(tokenAddress);
    }

    public Observable<PaginationList<TokenTransaction>> getTokenTransactions(String tokenAddress, String walletAddress, int page) {
        return blockExplorerClient.getTokenTransactions(tokenAddress, walletAddress, page);
    }

    public Observable<PaginationList<TokenHolderInfo>> getTokenHoldersInfo(String tokenAddress, int page) {
        return blockExplorerClient.getTokenHoldersInfo(tokenAddress, page);
    }

    /**
     * Adds a token to the wallet's own list on the default network.
     */
    public Completable addToken(Wallet wallet, String address, String symbol, int decimals) {
        TokenInfo tokenInfo = new TokenInfo();
        tokenInfo.address = address;
        tokenInfo.symbol = symbol;
        tokenInfo.decimals = decimals;
        // defer reads the default network when the Completable is subscribed, not when addToken is
        // called, so a network switch in between stores the token on the new network.
        return Completable.defer(() -> localSource.put(networkRepository.getDefaultNetwork(), wallet, tokenInfo))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The tokens the user added to the wallet on the default network, oldest first.
     */
    public Single<ArrayList<TokenInfo>> fetchLocalTokens(Wallet wallet) {
        // Same deferral as addToken: the list belongs to the network that is default at
        // subscription.
        return Single.defer(() -> localSource.fetch(networkRepository.getDefaultNetwork(), wallet))
                .subscribeOn(Schedulers.io());
    }

    /**
     * balanceOf(wallet) of the token contract (for an NRC-7 contract: how many of its tokens the
     * wallet holds), as the contract answers it, without decimals applied.
     */
    public Single<BigDecimal> getTokenBalance(String walletAddress, String contractAddress) {
        // The BigDecimal has scale 0. Example: for a token with 18 decimals whose contract answers
        // 1500000000000000000, the result is that same number, and the caller divides by 10^18 to
        // get 1.5.
        return Single.fromCallable(() -> new BigDecimal(balanceOf(walletAddress, contractAddress)))
                .subscribeOn(Schedulers.io());
    }

    @SuppressWarnings("rawtypes")
    private BigInteger balanceOf(String walletAddress, String contractAddress) throws IOException {
        String owner = AddressUtil.newAddress2ethAddress(walletAddress);
        String contract = AddressUtil.newAddress2ethAddress(contractAddress);
        // Describes balanceOf(address) returning uint256. FunctionEncoder.encode gives its
        // selector followed by the owner address padded to 32 bytes.
        Function function = new Function("balanceOf",
                Collections.singletonList(new Address(owner)),
                Collections.singletonList(new TypeReference<Uint256>() {}));
        // Builds a new Web3j on every call, aimed at the default network's RPC URL as read at this
        // moment. The false leaves raw responses out.
        Web3j web3j = Web3j.build(new HttpService(networkRepository.getDefaultNetwork().rpcServerUrl, httpClient, false));
        // An eth_call against the latest block, sent from the owner, so nothing is signed or
        // mined.
        EthCall reply = web3j.ethCall(
                org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(
                        owner, contract, FunctionEncoder.encode(function)),
                DefaultBlockParameterName.LATEST).send();
        // A JSON-RPC error becomes an IOException, so the Single fails instead of emitting a
        // balance.
        if (reply.hasError()) {
            throw new IOException(reply.getError().getMessage());
        }
        List<Type> values = FunctionReturnDecoder.decode(reply.getValue(), function.getOutputParameters());
        // An empty answer such as "0x", from an address with no code or no balanceOf, decodes to
        // an empty list.
        if (values.isEmpty()) {
            throw new IOException("balanceOf: no answer from " + contractAddress);
        }
        // The single uint256 output, whose value is a BigInteger.
        return (BigInteger) values.get(0).getValue();
    }
}
