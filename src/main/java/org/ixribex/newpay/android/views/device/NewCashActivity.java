/*
 * Reads a cash record from a MIFARE Ultralight NFC tag, shows its address, balance and issuer
 * check on up to four card views, and moves the balance, less the fee, to the user's default
 * wallet. A tag intent from onCreate or onNewIntent goes to detectOperation. readCashTag pulls the
 * raw bytes, and parseCashData slices them into address, public key, signature and nonce key
 * fields, then asks SendViewModel for the balance. LiveData observers then set the balance, wallet
 * and gas state, and the flags hasCash, hasWallet and cashLocked, set through stateListener, pick
 * which container is shown. The next button requests gas settings, onGasSettings shows a confirm
 * dialog that creates the transaction, and success opens PaySuccessActivity, whose return closes
 * this screen.
 */
package org.ixribex.newpay.android.views.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.MifareUltralight;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Map;

import javax.inject.Inject;

import app.navigation.ImportAccountRouter;
import flow.CreateWalletFlow;
import flow.ImportWalletFlow;
import flow.NewIdFlow;

import org.ixribex.newpay.android.data.entity.common.GasSettings;
import org.ixribex.newpay.android.data.entity.common.Wallet;
import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.utils.AddressUtil;
import org.ixribex.newpay.android.utils.TokenBalanceUtil;
import org.ixribex.newpay.android.utils.crypto.Sepc128r1Curve;
import org.ixribex.newpay.android.utils.ButtonUtil;
import org.ixribex.newpay.android.viewmodels.SendViewModel;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.views.base.BaseActivity;
import org.ixribex.newpay.android.views.transaction.PaySuccessActivity;
import org.ixribex.newpay.android.widget.ConfirmDialog;
import org.web3j.utils.Numeric;

public class NewCashActivity extends BaseActivity {

    /**
     * Card child views are looked up per card in initViews. The fourth card's protected icon,
     * amount, address and amount title are hidden there, so only its issuer text is ever shown.
     */
    ImageView cardOneProtectedIcon;
    ImageView cardTwoProtectedIcon;
    ImageView cardThreeProtectedIcon;
    private View cardFourProtectedIcon;

    TextView cardOneAmountText;
    TextView cardTwoAmountText;
    TextView cardThreeAmountText;
    private View cardFourAmountText;

    TextView cardOneAddressText;
    TextView cardTwoAddressText;
    TextView cardThreeAddressText;
    private View cardFourAddressText;

    private TextView cardOneIssuerText;
    private TextView cardTwoIssuerText;
    private TextView cardThreeIssuerText;
    private TextView cardFourIssuerText;

    /**
     * Filled by AndroidInjection.inject at the start of onCreate; initViewModel needs it before it
     * builds sendViewModel.
     */
    @Inject
    SendViewModelFactory viewModelFactory;
    SendViewModel sendViewModel;

    @BindView(R.id.nextButton)
    Button nextButton;

    /**
     * updateContainers keeps exactly one of these four containers visible at a time.
     */
    @BindView(R.id.lockedCashContainer)
    ConstraintLayout lockedCashContainer;
    @BindView(R.id.noCashInfoContainer)
    ConstraintLayout noCashInfoContainer;
    @BindView(R.id.noWalletContainer)
    ConstraintLayout noWalletContainer;
    @BindView(R.id.visibleContainer)
    ConstraintLayout visibleContainer;

    @BindView(R.id.createWalletButton)
    Button createWalletButton;
    @BindView(R.id.action_import)
    Button actionImport;

    /**
     * Shown by setNetworkErrorVisible(false) after a balance error and hidden again by any later
     * balance emission.
     */
    @BindView(R.id.networkErrorLayout1)
    LinearLayout networkErrorLayout1;
    @BindView(R.id.networkErrorLayout2)
    LinearLayout networkErrorLayout2;
    @BindView(R.id.networkErrorLayout3)
    LinearLayout networkErrorLayout3;

    private ConfirmDialog confirmDialog;

    private View cardOneView;
    private View cardTwoView;
    private View cardThreeView;
    private View cardFourView;
    private View cardFourAmountTitle;

    /**
     * 数据区域长度
     */
    private final int cashDataSize = 100;
    /**
     * Record layout inside the 100-byte cash block: address at 0x00 (20 bytes), public key at 0x14
     * (32 bytes), signature at 0x34 (16 bytes), nonce key at 0x44 (32 bytes). 20+32+16+32 = 100,
     * so the last field ends exactly at cashDataSize.
     */
    private final int dataStartOffset = 0x00;
    private final int publicKeyOffset = 0x14;
    private final int signatureOffset = 0x34;
    private final int nonceKeyOffset = 0x44;

    /**
     * address长度
     */
    private final int addressLength = 0x14;
    /**
     * 公钥长度
     */
    private final int publicKeyLength = 0x20;
    /**
     * 签名长度
     */
    private final int signatureLength = 0x10;

    /**
     * nonceKey长度
     */
    private final int nonceKeyLength = 0x20;
    /**
     * The first four bytes of the 0xA4 response become cashIdBytes and, as hex, cashSerial.
     */
    private final int cashIdLength = 0x04;

    /**
     * Filled from the last tag read; the public key, signature and nonce key are sent with the
     * transaction when the user confirms.
     */
    byte[] addressBytes;
    byte[] publicKeyBytes;
    byte[] signatureBytes;
    byte[] nonceKeyBytes;
    byte[] cashIdBytes;

    /**
     * Lower-case hex of the tag's 20 address bytes without a 0x prefix; it is the sender for both
     * the gas query and the transaction.
     */
    private String walletAddress;
    /**
     * Balance string taken from the balance map under the R.string.big_new key; it stays null
     * until a balance arrives.
     */
    private String balance;

    /**
     * Balance in subunits at 18 decimals, computed on each next click only to reject a zero or
     * negative amount.
     */
    private BigInteger amountSubunit;
    /**
     * Default wallet, the receiving side of the transfer; null when the view model reports none.
     */
    private Wallet wallet;
    /**
     * Set in onStart; null on a device without NFC, which is why onPause and onResume check it.
     */
    private NfcAdapter nfcAdapter;
    private PendingIntent nfcPendingIntent;
    /**
     * Hex card id from the last readCashTag, passed to createTransaction.
     */
    private String cashSerial;
    private AlertDialog progressDialog;
    /**
     * Balance in wei minus the fee, set in onGasSettings and reused by the confirm button and
     * openPaySuccess.
     */
    private BigInteger netAmount;

    /**
     * Each callback stores one flag and then recomputes every container. The screen always
     * reflects the latest three flags, whatever order the tag read and the LiveData events arrive
     * in.
     */
    private CashStateListener stateListener = new CashStateListener() {
        @Override
        public void cashLockChanged(boolean locked) {
            cashLocked = locked;
            updateContainers();
        }

        @Override
        public void cashStatusChanged(boolean status) {
            hasCash = status;
            updateContainers();
        }

        @Override
        public void walletStatusChanged(boolean status) {
            hasWallet = status;
            updateContainers();
        }
    };

    /**
     * All three flags start false.
     */
    private boolean hasCash = false;
    private boolean hasWallet = false;
    private boolean cashLocked = false;
    private String logTag = NewCashActivity.class.getSimpleName();
    private Unbinder unbinder;

    /**
     * The two checks are independent. A successful wallet import opens NewIdFlow and closes this
     * screen. Request code 1012 is the one openPaySuccess uses, so coming back from the success
     * screen closes this one whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ImportAccountRouter.IMPORT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            NewIdFlow flow = new NewIdFlow();
            flow.open(this);
            finish();
        }

        if (requestCode == 1012) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection must run before super.onCreate so the factory is ready. The steps after it
        // also keep an order: views are bound after setContentView, and detectOperation runs last
        // because it uses both the views and sendViewModel.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_cash);

        unbinder = ButterKnife.bind(this);

        initViews();

        initViewModel();

        // Covers the case where the activity was launched by the tag intent itself.
        detectOperation(getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With foreground dispatch active, later tags arrive here instead of starting a new
        // activity. getIntent() still returns the launch intent because setIntent is not called.
        detectOperation(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Foreground dispatch may only be active while the activity is resumed, so it is turned
        // off here and on again in onResume.
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null filters and tech lists send every tag to this activity while it is in front.
        if (nfcAdapter != null)
            nfcAdapter.enableForegroundDispatch(this, nfcPendingIntent, null, null);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs before onResume, so the adapter and pending intent exist before dispatch is
        // enabled. The intent must be mutable so the system can add the tag extras to it.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        nfcPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()),
                PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Next rejects a balance of zero or less. Otherwise it disables the button with a
     * calculating-fee label and asks for gas settings for a zero-value transfer from the tag
     * address to the default wallet. onGasSettings or onGasError re-enables the button.
     */
    @OnClick({R.id.nextButton, R.id.createWalletButton, R.id.action_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextButton:
                amountSubunit = TokenBalanceUtil.baseToSubunit(balance, 18);
                if ((amountSubunit.compareTo(BigInteger.ZERO)) <= 0) {
                    Toast.makeText(this, R.string.insufficient_balance, Toast.LENGTH_SHORT).show();
                    return;
                }

                ButtonUtil.buttonToggle(nextButton,false, R.string.calculating_fee);
                sendViewModel.getGasSettings(walletAddress, wallet.address, BigInteger.ZERO, null);
                break;
            case R.id.createWalletButton:
                new CreateWalletFlow().open(this, false);
                break;
            case R.id.action_import:
                new ImportWalletFlow().openForResult(NewCashActivity.this, ImportAccountRouter.IMPORT_REQUEST_CODE);
                break;
        }
    }

    /**
     * Each card uses the same child ids, so each lookup is scoped to its card view rather than the
     * activity.
     */
    private void initViews() {
        toolbar();

        cardOneView = findViewById(R.id.cardView1);
        cardTwoView = findViewById(R.id.cardView2);
        cardThreeView = findViewById(R.id.cardView3);
        cardFourView = findViewById(R.id.cardView4);

        cardOneAddressText = cardOneView.findViewById(R.id.cashAddressTextView);
        cardTwoAddressText = cardTwoView.findViewById(R.id.cashAddressTextView);
        cardThreeAddressText = cardThreeView.findViewById(R.id.cashAddressTextView);
        cardFourAddressText = cardFourView.findViewById(R.id.cashAddressTextView);

        cardOneProtectedIcon = cardOneView.findViewById(R.id.cashProtectedImageView);
        cardTwoProtectedIcon = cardTwoView.findViewById(R.id.cashProtectedImageView);
        cardThreeProtectedIcon = cardThreeView.findViewById(R.id.cashProtectedImageView);
        cardFourProtectedIcon = cardFourView.findViewById(R.id.cashProtectedImageView);

        cardOneAmountText = cardOneView.findViewById(R.id.cashAmountTextView);
        cardTwoAmountText = cardTwoView.findViewById(R.id.cashAmountTextView);
        cardThreeAmountText = cardThreeView.findViewById(R.id.cashAmountTextView);
        cardFourAmountText = cardFourView.findViewById(R.id.cashAmountTextView);

        cardOneIssuerText = cardOneView.findViewById(R.id.cashIssuerTextView);
        cardTwoIssuerText = cardTwoView.findViewById(R.id.cashIssuerTextView);
        cardThreeIssuerText = cardThreeView.findViewById(R.id.cashIssuerTextView);
        cardFourIssuerText = cardFourView.findViewById(R.id.cashIssuerTextView);

        cardFourAmountTitle = cardFourView.findViewById(R.id.cashAmountTitleTextView);

        cardFourAmountText.setVisibility(View.GONE);
        cardFourProtectedIcon.setVisibility(View.GONE);
        cardFourAddressText.setVisibility(View.GONE);
        cardFourAmountTitle.setVisibility(View.GONE);

        cardFourIssuerText.setVisibility(View.GONE);
    }

    /**
     * Observers are tied to this activity's lifecycle, so results that arrive after it is
     * destroyed are not delivered to the views.
     */
    private void initViewModel() {
        sendViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(SendViewModel.class);
        sendViewModel.prepare();

        sendViewModel.defaultWallet().observe(this, this::onDefaultWallet);
        sendViewModel.currentWalletBalance().observe(this, this::updateBalance);

        sendViewModel.gasSettings().observe(this, this::onGasSettings);
        sendViewModel.onGasError().observe(this, this::onGasError);
        sendViewModel.sendTransaction().observe(this, this::openPaySuccess);
        sendViewModel.onCreateTransactionError().observe(this, this::onCreateTransactionError);
        sendViewModel.progress().observe(this, this::setProgressVisible);
        sendViewModel.onDefaultWalletError().observe(this, this::onDefaultWalletError);

        sendViewModel.onBalanceError().observe(this, this::onBalanceError);
    }

    /**
     * Any emission, even a null map, first hides the network error layouts. A positive wei balance
     * enables the transfer button; "0" disables it with the insufficient-balance label. A
     * successful balance also marks the cash present.
     */
    private void updateBalance(Map map) {
        setNetworkErrorVisible(true);
        if (map != null) {
            balance = (String) map.get(getString(R.string.big_new));
            if (balance != null) {
                setCashAmountText(String.format("", TokenBalanceUtil.weiToNEW(new BigInteger(TokenBalanceUtil.EthToWei(balance))), getString(R.string.big_new)));
                stateListener.cashStatusChanged(true);

                if ((new BigInteger(TokenBalanceUtil.EthToWei(balance))).compareTo(BigInteger.ZERO) <= 0) {
                    ButtonUtil.buttonToggle(nextButton, false, R.string.insufficient_balance);
                } else {
                    ButtonUtil.buttonToggle(nextButton, true, R.string.transfer_to_my_wallet);
                }
            }
        }
    }

    /**
     * A failed balance query disables transfer and shows the three network error layouts.
     */
    private void onBalanceError(Throwable throwable) {
        ButtonUtil.buttonToggle(nextButton, false, R.string.insufficient_balance);
        setNetworkErrorVisible(false);
    }

    /**
     * A null wallet sets hasWallet false, so a present cash tag shows the no-wallet container.
     */
    private void onDefaultWallet(Wallet wallet) {
        if (wallet != null) {
            stateListener.walletStatusChanged(true);
        } else {
            stateListener.walletStatusChanged(false);
        }
        this.wallet = wallet;
    }

    private void onDefaultWalletError(Throwable throwable) {
        stateListener.walletStatusChanged(false);
    }

    /**
     * The gas query failed, so the button is re-enabled, a timeout toast is shown and any sending
     * dialog is closed.
     */
    private void onGasError(Throwable throwable) {
        ButtonUtil.buttonToggle(nextButton,true, R.string.transfer_to_my_wallet);

        Toast.makeText(this, R.string.network_timeout, Toast.LENGTH_SHORT).show();
        setProgressVisible(false);
    }

    /**
     * fee = gasLimit × gasPrice, and the net amount must be larger than the fee, not just above
     * zero. Example: balance 1,000,000 wei, limit 21,000, price 10 gives fee 210,000 and net
     * 790,000, so the dialog opens. A balance of 400,000 gives net 190,000, which is not above
     * 210,000, so only a toast appears. The dialog shows the net amount converted by
     * weiToNEWAccurate and the fee as a raw integer.
     */
    private void onGasSettings(GasSettings gasSettings) {
        ButtonUtil.buttonToggle(nextButton,true, R.string.transfer_to_my_wallet);

        if (TextUtils.isEmpty(balance)) {
            return;
        }
        BigInteger amount = new BigInteger(TokenBalanceUtil.EthToWei(balance));
        BigInteger fee = (gasSettings.gasLimit.multiply(gasSettings.gasPrice));
        netAmount = amount.subtract(fee);
        if (netAmount.compareTo(fee) <= 0) {
            Toast.makeText(this, R.string.insufficient_balance, Toast.LENGTH_SHORT).show();
            return;
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }

                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle(R.string.confirm)
                        .setMessage(String.format("%s: \r\n%s NEW\r\n%s: %s ISSAC"
                                , getString(R.string.estimated_amount)
                                , TokenBalanceUtil.weiToNEWAccurate(netAmount)
                                , getString(R.string.fee)
                                , fee.toString()))
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Sends netAmount with the gas values from this result, the serial
                                // from the last read and the three signature fields parsed from
                                // the tag; the outcome comes back through sendTransaction or
                                // onCreateTransactionError.
                                sendViewModel.createTransaction(walletAddress, wallet.address, netAmount
                                        , gasSettings.gasPrice, gasSettings.gasLimit, cashSerial, null
                                        , nonceKeyBytes, signatureBytes, publicKeyBytes);
                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
    }




    /**
     * Any existing dialog is dismissed first, so at most one exists. It cannot be cancelled by the
     * user and closes only on a false progress value or a gas error.
     */
    private void setProgressVisible(boolean visible) {
        dismissProgressDialog();

        if (visible) {
            progressDialog = new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.title_dialog_sending))
                    .setView(new ProgressBar(this))
                    .setCancelable(false)
                    .create();
            progressDialog.show();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Passes the from address, the destination and the formatted net amount. Request code 1012
     * makes onActivityResult finish this screen on return.
     */
    private void openPaySuccess(String trxData) {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("ADDRESS", walletAddress);
        intent.putExtra("TO_ADDRESS", wallet.address);
        intent.putExtra("AMOUNT", TokenBalanceUtil.weiToNEWAccurate(netAmount));
        startActivityForResult(intent, 1012);
    }

    private void onCreateTransactionError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the 100-byte cash block, or null if any step throws. Along the way it sets the
     * issuer label, the lock flag, cashIdBytes and cashSerial, so those can change even when the
     * read later fails.
     */
    private byte[] readCashTag(Tag tag) {

        byte[] returnCashData = null;
        byte[] returnReadOnly = null;
        MifareUltralight mifareUlTag = null;
        try {
            mifareUlTag = MifareUltralight.get(tag);
            mifareUlTag.connect();

            byte[] readId = mifareUlTag.getTag().getId();
            byte[] signId = new byte[16];
            // A 7-byte tag id fills indices 9 to 15 of the 16-byte buffer exactly. A longer id
            // makes arraycopy throw, and the outer catch treats that as no cash.
            System.arraycopy(readId, 0, signId, 9, readId.length);

            // 校验发行方签名
            try {
                // Only an IOException from the tag is handled here, by marking the issuer invalid
                // and continuing. Any other exception from verification reaches the outer catch.
                byte[] returnSignUid = mifareUlTag.transceive(new byte[]{});
                byte[] pup = Numeric.hexStringToByteArray("");
                boolean verify = Sepc128r1Curve.Verify(Sepc128r1Curve.MakePublicKeyFromHexString(pup), signId, returnSignUid);
                setIssuerValid(verify);
            } catch (IOException e) {
                Log.d(logTag, "No signature information");
                setIssuerValid(false);
            }



            try {
                // The first three response bytes are reversed into big-endian order and parsed as
                // hex. For example, 05 01 00 becomes "000105", which is 261. The value is only
                // logged. A response shorter than three bytes throws into the outer catch.
                byte[] counterResult = mifareUlTag.transceive(new byte[]{});
                byte[] counterData = new  byte[]{counterResult[2], counterResult[1], counterResult[0]};
                int counterValue = Integer.parseInt(Numeric.toHexStringNoPrefix(counterData), 16);
                Log.d(logTag, "current count is:" + counterValue);
            } catch (IOException e) {
                Log.d(logTag, "NO count information");
            }

            // The response must hold at least five bytes: bytes 0 to 3 are the card id, and any
            // byte 4 other than 0x4F marks the cash locked.
            byte[] sendBytes0xa4 = new byte[]{(byte) 0xa4, 0x00};
            byte[] returnBytes0xa4 = mifareUlTag.transceive(sendBytes0xa4);

            cashIdBytes = new byte[cashIdLength];
            // 截取的uid
            System.arraycopy(returnBytes0xa4, 0, cashIdBytes, 0, cashIdLength);

            cashSerial = Numeric.toHexString(cashIdBytes, 0, cashIdBytes.length, false);
            if (returnBytes0xa4[4] != 0x4F) {
                stateListener.cashLockChanged(true);
            } else {
                stateListener.cashLockChanged(false);
            }
            Log.d(logTag, cashSerial);

            // readPages returns four pages (16 bytes) per call. Starting pages 13, 17, …, 37 cover
            // pages 13 to 40, which is 28 pages or 112 bytes.
            byte[] readResult = new byte[112];
            byte[] cashDataTmp;
            int barOffset = 9;// 开始读取的第几个起始位，从连接上之后，从9开始都是数据区
            for (int i = 1; i <= 7; i++) {// 112个字节需要读取7次
                cashDataTmp = mifareUlTag.readPages(barOffset + i * 4);
                System.arraycopy(cashDataTmp, 0, readResult, (i - 1) * 16, 16);

            }
            // The cash block is bytes 2 to 101 of the 112 read.
            byte[] cashResult = new byte[cashDataSize];
            System.arraycopy(readResult, 2, cashResult, 0, cashResult.length);
            returnCashData = cashResult;
            returnReadOnly = new byte[0x04];
            System.arraycopy(readResult, 102, returnReadOnly, 0, returnReadOnly.length);

        } catch (Exception e) {
            e.printStackTrace();
            stateListener.cashStatusChanged(false);
        } finally {
            // The connection is closed on every path, including after a failure.
            if (mifareUlTag != null) {
                try {
                    mifareUlTag.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return returnCashData;
    }

    /**
     * Only the first three cards show an amount; the fourth's amount view is hidden in initViews.
     */
    private void setCashAmountText(String amountStr) {
        cardOneAmountText.setText(amountStr);
        cardTwoAmountText.setText(amountStr);
        cardThreeAmountText.setText(amountStr);
    }
    private void setCashAddressText(String addressStr) {
        cardOneAddressText.setText(addressStr);
        cardTwoAddressText.setText(addressStr);
        cardThreeAddressText.setText(addressStr);
    }

    /**
     * Updates the issuer label on all four cards. An invalid result also opens an acknowledgement
     * dialog, once per failed read.
     */
    private void setIssuerValid(boolean isValid) {

        if (isValid) {
            cardOneIssuerText.setText(R.string.issuer);
            cardTwoIssuerText.setText(R.string.issuer);
            cardThreeIssuerText.setText(R.string.issuer);
            cardFourIssuerText.setText(R.string.issuer);

            cardOneIssuerText.setTextColor(getResources().getColor(R.color.card_solid));
            cardTwoIssuerText.setTextColor(getResources().getColor(R.color.card_solid));
            cardThreeIssuerText.setTextColor(getResources().getColor(R.color.card_solid));
            cardFourIssuerText.setTextColor(getResources().getColor(R.color.card_solid));
        } else {
            cardOneIssuerText.setText(R.string.invalid_issuer);
            cardTwoIssuerText.setText(R.string.invalid_issuer);
            cardThreeIssuerText.setText(R.string.invalid_issuer);
            cardFourIssuerText.setText(R.string.invalid_issuer);

            cardOneIssuerText.setTextColor(Color.RED);
            cardTwoIssuerText.setTextColor(Color.RED);
            cardThreeIssuerText.setTextColor(Color.RED);
            cardFourIssuerText.setTextColor(Color.RED);

            new androidx.appcompat.app.AlertDialog.Builder(NewCashActivity.this)
                    .setPositiveButton(R.string.i_known, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setMessage(R.string.invalid_issuer_message).create().show();

        }
    }

    /**
     * True hides the three error layouts and shows the import and create-wallet buttons; false
     * does the opposite.
     */
    private void setNetworkErrorVisible(boolean isVisible) {
        networkErrorLayout1.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        networkErrorLayout2.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        networkErrorLayout3.setVisibility(isVisible ? View.GONE : View.VISIBLE);

        actionImport.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        createWalletButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setProtectedIconsVisible(boolean isVisible) {
        cardOneProtectedIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        cardTwoProtectedIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        cardThreeProtectedIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Priority order: with no cash, the no-cash view; with cash but no wallet, the no-wallet view;
     * with both and a locked card, the locked view with protected icons; otherwise the visible
     * view.
     */
    private void updateContainers() {
        if (!hasCash) {
            noCashInfoContainer.setVisibility(View.VISIBLE);
            lockedCashContainer.setVisibility(View.GONE);
            visibleContainer.setVisibility(View.GONE);
            noWalletContainer.setVisibility(View.GONE);
        } else {
            if (!hasWallet) {
                // 有new码，但是没钱包
                noCashInfoContainer.setVisibility(View.GONE);
                noWalletContainer.setVisibility(View.VISIBLE);
                visibleContainer.setVisibility(View.GONE);
                lockedCashContainer.setVisibility(View.GONE);
            } else {
                if (cashLocked) {
                    noCashInfoContainer.setVisibility(View.GONE);
                    noWalletContainer.setVisibility(View.GONE);
                    visibleContainer.setVisibility(View.GONE);
                    lockedCashContainer.setVisibility(View.VISIBLE);
                    setProtectedIconsVisible(true);
                } else {
                    noCashInfoContainer.setVisibility(View.GONE);
                    noWalletContainer.setVisibility(View.GONE);
                    lockedCashContainer.setVisibility(View.GONE);
                    visibleContainer.setVisibility(View.VISIBLE);
                    setProtectedIconsVisible(false);
                }
            }
        }
    }


    /**
     * Only NDEF- or tech-discovered intents are read; any other action, such as a plain launch,
     * leaves the screen unchanged.
     */
    private void detectOperation(Intent intent) {
        String action = intent.getAction();
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            // Execution still continues into readCashTag with the null tag.
            if (tag == null) {
                stateListener.cashStatusChanged(false);
            }
            byte[] readed = readCashTag(tag);
            parseCashData(readed);
        }
    }

    // 解析Cash数据并查询余额
    private void parseCashData(byte[] readed) {
        // A null or empty array means the tag read failed, so the cash is marked absent and
        // nothing is parsed.
        if (readed == null || readed.length == 0) {
            Log.e(logTag, "Tagtext is null");
            stateListener.cashStatusChanged(false);
            return;
        }

        try {
            byte[] cashData = new byte[cashDataSize];
            // Needs at least 100 bytes; readCashTag always returns exactly that many when it
            // succeeds.
            System.arraycopy(readed, 0, cashData, 0, cashDataSize);
            addressBytes = new byte[addressLength];
            publicKeyBytes = new byte[publicKeyLength];
            signatureBytes = new byte[signatureLength];
            nonceKeyBytes = new byte[nonceKeyLength];

            System.arraycopy(cashData, 0, addressBytes, 0, addressLength);
            System.arraycopy(cashData, publicKeyOffset, publicKeyBytes, 0, publicKeyLength);
            System.arraycopy(cashData, signatureOffset, signatureBytes, 0, signatureLength);
            System.arraycopy(cashData, nonceKeyOffset, nonceKeyBytes, 0, nonceKeyLength);

            // Twenty address bytes give 40 hex characters. The display text is converted by
            // AddressUtil, while the raw hex is kept for queries.
            walletAddress = "";
            walletAddress += (Numeric.toHexString(addressBytes, 0,
                    addressBytes.length, false));
            setCashAddressText(AddressUtil.ethAddress2NewAddress(walletAddress));

            Log.d(logTag, "fromAddress: " + walletAddress);
            // The balance answer arrives later in updateBalance or onBalanceError; the cash is
            // marked present right away.
            sendViewModel.getBalance(new Wallet(walletAddress));
            stateListener.cashStatusChanged(true);
        } catch (Exception e) {
            stateListener.cashStatusChanged(false);
            e.printStackTrace();
        }
    }


    /**
     * Each callback sets one of the three flags read by updateContainers.
     */
    public interface CashStateListener {
        void cashStatusChanged(boolean status);

        void walletStatusChanged(boolean status);

        void cashLockChanged(boolean status);
    }
}
