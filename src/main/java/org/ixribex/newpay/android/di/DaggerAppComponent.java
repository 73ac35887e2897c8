package org.ixribex.newpay.android.di;

import org.ixribex.newpay.android.data.service.TickerService;
import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.DispatchingAndroidInjector;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;
import javax.inject.Provider;
import org.ixribex.newpay.android.views.account.BackupActivity;
import org.ixribex.newpay.android.views.account.CreateWalletActivity;
import org.ixribex.newpay.android.views.account.ImportWalletActivity;
import org.ixribex.newpay.android.views.account.ImportWalletByMnemonicActivity;
import org.ixribex.newpay.android.views.account.ImportWalletByOthersActivity;
import org.ixribex.newpay.android.views.account.LockedDetailActivity;
import org.ixribex.newpay.android.views.account.ValidateBackupActivity;
import org.ixribex.newpay.android.views.account.WalletDetailActivity;
import org.ixribex.newpay.android.views.account.WalletsActivity;
import org.ixribex.newpay.android.views.account.WalletsListActivity;
import org.ixribex.newpay.android.views.authorize.AuthorizeActivity;
import org.ixribex.newpay.android.views.authorize.AuthorizeV2Activity;
import org.ixribex.newpay.android.views.communitynode.ApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.ChangeLockedActivity;
import org.ixribex.newpay.android.views.communitynode.ChangeVoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivity;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivity;
import org.ixribex.newpay.android.views.communitynode.FillInNodeActivity;
import org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivity;
import org.ixribex.newpay.android.views.communitynode.PartnersListActivity;
import org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.UnLockConfirmActivity;
import org.ixribex.newpay.android.views.communitynode.UpdateCommunityNodeActivity;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivity;
import org.ixribex.newpay.android.views.communitynode.VoterListActivity;
import org.ixribex.newpay.android.views.contact.AddressBookActivity;
import org.ixribex.newpay.android.views.contact.UpdateWalletPasswordActivity;
import org.ixribex.newpay.android.views.dapp.DAppInputActivity;
import org.ixribex.newpay.android.views.device.NewCashActivity;
import org.ixribex.newpay.android.views.gravitation.GravityHistoryDetailActivity;
import org.ixribex.newpay.android.views.gravitation.GrvAccountActivity;
import org.ixribex.newpay.android.views.gravitation.GrvMintActivity;
import org.ixribex.newpay.android.views.gravitation.GrvPurchaseActivity;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivity;
import org.ixribex.newpay.android.views.guide.Guide1Fragment;
import org.ixribex.newpay.android.views.guide.GuideActivity;
import org.ixribex.newpay.android.views.home.DAppFragment;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.views.home.HomeFragment;
import org.ixribex.newpay.android.views.home.MeFragment;
import org.ixribex.newpay.android.views.home.wallet.WalletFragment;
import org.ixribex.newpay.android.views.incentive.InviteActivity;
import org.ixribex.newpay.android.views.incentive.MiningActivity;
import org.ixribex.newpay.android.views.incentive.MiningDetailActivity;
import org.ixribex.newpay.android.views.incentive.NewForceDetailActivity;
import org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivity;
import org.ixribex.newpay.android.views.intro.DappWebViewActivity;
import org.ixribex.newpay.android.views.redpocket.PocketDetailActivity;
import org.ixribex.newpay.android.views.redpocket.ReceivedFragment;
import org.ixribex.newpay.android.views.redpocket.RedPocketActivity;
import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivity;
import org.ixribex.newpay.android.views.redpocket.SendFragment;
import org.ixribex.newpay.android.views.settings.AboutActivity;
import org.ixribex.newpay.android.views.settings.AddOrEditNetworkActivity;
import org.ixribex.newpay.android.views.settings.LanguageSettingsActivity;
import org.ixribex.newpay.android.views.settings.SwitchNetworkActivity;
import org.ixribex.newpay.android.views.splash.SplashActivity;
import org.ixribex.newpay.android.views.token.SendTokenActivity;
import org.ixribex.newpay.android.views.token.TokenDetailActivity;
import org.ixribex.newpay.android.views.token.TokenNrc7Activity;
import org.ixribex.newpay.android.views.token.TokenSearchActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionDetailActivity;
import org.ixribex.newpay.android.views.token.TokenTransactionsActivity;
import org.ixribex.newpay.android.views.transaction.AddTokenActivity;
import org.ixribex.newpay.android.views.transaction.ConfirmationActivity;
import org.ixribex.newpay.android.views.transaction.GasSettingsActivity;
import org.ixribex.newpay.android.views.transaction.SendActivity;
import org.ixribex.newpay.android.views.transaction.SendToDEXActivity;
import org.ixribex.newpay.android.views.transaction.TokensActivity;
import org.ixribex.newpay.android.views.transaction.TransactionDetailActivity;
import org.ixribex.newpay.android.views.transaction.TransactionFragment;
import org.ixribex.newpay.android.views.transaction.TransactionsActivity;
import org.ixribex.newpay.android.views.user.CompleteProfileActivity;
import org.ixribex.newpay.android.views.user.CreateNewIdActivity;
import org.ixribex.newpay.android.views.user.FullInviteCodeActivity;
import org.ixribex.newpay.android.views.user.InviteCodeActivity;
import org.ixribex.newpay.android.views.user.MeProfileActivity;
import org.ixribex.newpay.android.views.user.NewidBarcodeActivity;
import org.ixribex.newpay.android.views.user.ProfileSecondStepActivity;
import org.ixribex.newpay.android.views.user.UpdateCellphoneActivity;
import org.ixribex.newpay.android.views.user.UpdateNickNameActivity;
import org.ixribex.newpay.android.views.walletconnect.WalletConnectActivity;
import app.pager.fragments.TokenListFragment;
import app.pager.fragments.Nrc7TokenListFragment;
import app.pager.fragments.TokenCollectionFragment;
import app.inject.token.TokenHoldersFragment;
import app.inject.token.TokenOverviewFragment;
import app.inject.token.TokenTransfersFragment;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import org.ixribex.newpay.android.App;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.internal.Preconditions;
import api.MiningApi;
import api.AccountApi;
import api.FetchGasSettingsInteract;
import api.FetchTokensInteract;
import api.CreateTransactionInteract;
import api.FindDefaultNetworkInteract;
import api.FindDefaultWalletInteract;
import api.GetDefaultWalletBalanceInteract;
import okhttp3.OkHttpClient;
import org.ixribex.newpay.android.App_MembersInjector;
import org.ixribex.newpay.android.data.repository.WalletRepository;
import org.ixribex.newpay.android.data.repository.BookMarkRepository;
import org.ixribex.newpay.android.data.repository.RealmTokenSource;
import org.ixribex.newpay.android.data.repository.TokenRepository;
import org.ixribex.newpay.android.data.repository.NetworkRepository2;
import org.ixribex.newpay.android.data.repository.TransactionRepository;
import org.ixribex.newpay.android.data.repository.DappRepositoryImpl;
import org.ixribex.newpay.android.data.repository.NotificationRepository;
import org.ixribex.newpay.android.data.repository.NetworkInfoRepositoryType;
import org.ixribex.newpay.android.data.repository.PasswordStore;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.data.service.AccountKeystoreService;
import org.ixribex.newpay.android.data.service.BlockExplorerClientType;
import org.ixribex.newpay.android.data.service.GraphqlService;
import org.ixribex.newpay.android.data.service.HepNodeService;
import org.ixribex.newpay.android.data.service.NewidServiceType;
import org.ixribex.newpay.android.data.service.NewpayService;
import org.ixribex.newpay.android.viewmodels.MiningViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SendViewModelFactory;
import org.ixribex.newpay.android.viewmodels.bookmark.BookMarkViewModelFactory;
import org.ixribex.newpay.android.viewmodels.network.NetworkInfoModelFactory;
import org.ixribex.newpay.android.viewmodels.token.TokensViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.ProfileViewModeFactory;
import org.ixribex.newpay.android.views.dapp.DAppInputActivityMembersInjector;
import org.ixribex.newpay.android.views.incentive.MiningActivityMembersInjector;
import org.ixribex.newpay.android.views.settings.AddOrEditNetworkActivity_MembersInjector;
import org.ixribex.newpay.android.views.user.FullInviteCodeActivityInjector;
import org.ixribex.newpay.android.views.walletconnect.WalletConnectActivity_MembersInjector;
import org.ixribex.newpay.android.views.token.TokenNrc7Activity_MembersInjector;
import app.inject.token.HoldersFragmentInjector;
import app.inject.token.OverviewFragmentInjector;
import app.inject.token.SendTokenActivityInjector;
import app.inject.token.TokenDetailActivityInjector;
import app.inject.token.TokenSearchActivityInjector;
import app.inject.token.TokenTransactionsActivityInjector;
import app.inject.token.TransfersFragmentInjector;
import api.FetchTransactionsInteract;
import api.GravityAccountInteract;
import api.ImportWalletInteract;
import app.inject.token.TokenTransactionDetailInjector;
import org.ixribex.newpay.android.viewmodels.ImportWalletViewModelFactory;
import org.ixribex.newpay.android.viewmodels.TransactionDetailViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.GravityAccountViewModelFactory;
import org.ixribex.newpay.android.views.account.ImportWalletByMnemonicActivityMembersInjector;
import org.ixribex.newpay.android.views.account.ImportWalletByOthersActivityMembersInjector;
import org.ixribex.newpay.android.views.gravitation.GravitationFragmentX;
import org.ixribex.newpay.android.views.gravitation.GravitationActivityX;
import org.ixribex.newpay.android.views.gravitation.GrvPurchaseInjector;
import org.ixribex.newpay.android.views.gravitation.GrvAccountInjector;
import api.PocketApi;
import api.VerifyCaptchaInteract;
import org.ixribex.newpay.android.viewmodels.addressbook.AddressBookViewModelFactory;
import org.ixribex.newpay.android.viewmodels.redpocket.RedPocketViewModelFactory;
import org.ixribex.newpay.android.viewmodels.user.CreateNewIdViewModelFactory;
import org.ixribex.newpay.android.views.contact.AddressBookActivityMembersInjector;
import org.ixribex.newpay.android.views.guide.GuideActivityMembersInjector;
import org.ixribex.newpay.android.views.redpocket.PocketDetailActivityInjector;
import org.ixribex.newpay.android.views.redpocket.ReceivedFragmentInjector;
import org.ixribex.newpay.android.views.redpocket.RedPocketRecordsActivityInjector;
import org.ixribex.newpay.android.views.redpocket.SendFragmentInjector;
import org.ixribex.newpay.android.views.redpocket.RedPocketActivityInjector;
import api.WalletExporter;
import api.SetDefaultWalletInteract;
import api.FetchWalletsInteract;
import api.DeleteWalletInteract;
import api.CreateWalletInteract;
import api.CommunityNodeApi;
import org.ixribex.newpay.android.viewmodels.WalletsViewModelFactory;
import org.ixribex.newpay.android.viewmodels.communitynode.CommunityNodeViewModelFactory;
import org.ixribex.newpay.android.views.account.BackupActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.VoterListActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ChangeLockedActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ReApplyCommunityNodeActivityInjector;
import org.ixribex.newpay.android.views.communitynode.PartnersListActivityInjector;
import org.ixribex.newpay.android.views.communitynode.UnLockConfirmActivityInjector;
import org.ixribex.newpay.android.views.account.LockedDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ChangeVoteActionActivityInjector;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.MyVoteListActivityInjector;
import org.ixribex.newpay.android.views.communitynode.VoteActionActivityInjector;
import org.ixribex.newpay.android.views.incentive.NewForceDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.ApplyCommunityNodeActivityInjector;
import org.ixribex.newpay.android.views.communitynode.CommunityNodeListActivityInjector;
import org.ixribex.newpay.android.views.communitynode.FillInNodeActivityInjector;
import org.ixribex.newpay.android.views.communitynode.MyCommunityNodeActivityMembersInjector;
import org.ixribex.newpay.android.views.communitynode.UpdateCommunityNodeActivityInjector;
import org.ixribex.newpay.android.views.user.CreateNewIdActivityInjector;
import api.FaucetInteract;
import org.ixribex.newpay.android.viewmodels.GuideViewModelFactory;
import org.ixribex.newpay.android.viewmodels.SwitchNetworkViewModelFactory;
import org.ixribex.newpay.android.views.authorize.AuthorizeV2Activity_MembersInjector;
import org.ixribex.newpay.android.views.device.NewCashActivityMembersInjector;
import org.ixribex.newpay.android.views.guide.GuideFragmentInjector;
import org.ixribex.newpay.android.views.incentive.MiningDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.incentive.ReceivedNewHistoryActivityMembersInjector;
import org.ixribex.newpay.android.views.settings.LanguageSettingsActivityInjector;
import org.ixribex.newpay.android.views.settings.SwitchNetworkActivityInjector;
import org.ixribex.newpay.android.views.authorize.AuthorizeActivity_MembersInjector;
import org.ixribex.newpay.android.views.user.InviteCodeActivityMembersInjector;
import org.ixribex.newpay.android.views.user.MeProfileActivityMembersInjector;
import org.ixribex.newpay.android.views.user.NewidBarcodeActivityMembersInjector;
import org.ixribex.newpay.android.views.user.ProfileSecondStepActivityMembersInjector;
import org.ixribex.newpay.android.views.user.UpdateCellphoneActivityMembersInjector;
import org.ixribex.newpay.android.views.user.UpdateNickNameActivityMembersInjector;
import api.UnreadChecker;
import org.ixribex.newpay.android.data.repository.BookMarkRepositoryType;
import org.ixribex.newpay.android.data.repository.EthereumNetworkRepository;
import org.ixribex.newpay.android.data.repository.NotificationRepositoryType;
import org.ixribex.newpay.android.viewmodels.AboutViewModelFactory;
import org.ixribex.newpay.android.viewmodels.MeFragmentViewModelFactory;
import org.ixribex.newpay.android.viewmodels.home.HomeViewModelFactory;
import org.ixribex.newpay.android.views.home.MeFragmentMembersInjector;
import org.ixribex.newpay.android.views.incentive.InviteActivityMembersInjector;
import org.ixribex.newpay.android.views.intro.DappWebViewActivity_MembersInjector;
import org.ixribex.newpay.android.views.settings.AboutActivityInjector;
import org.ixribex.newpay.android.views.user.CompleteProfileActivityInjector;
import app.pager.fragments.MyEVTFragmentInjector;
import api.UpdateWalletInteract;
import org.ixribex.newpay.android.viewmodels.DappViewModelFactory;
import org.ixribex.newpay.android.viewmodels.UpdatePasswordModelFactory;
import org.ixribex.newpay.android.viewmodels.WalletsListModelFactory;
import org.ixribex.newpay.android.views.account.WalletsListActivityMembersInjector;
import org.ixribex.newpay.android.views.contact.UpdateWalletPasswordActivityInjector;
import org.ixribex.newpay.android.views.home.DAppFragmentMembersInjector;
import org.ixribex.newpay.android.views.home.HomeFragmentMembersInjector;
import app.pager.fragments.MyTokenFragmentInjector;
import app.pager.fragments.WalletFragmentInjector;
import api.TokenAdder;
import org.ixribex.newpay.android.viewmodels.AddTokenViewModelFactory;
import org.ixribex.newpay.android.viewmodels.GasSettingsViewModelFactory;
import org.ixribex.newpay.android.viewmodels.home.HomeActivityViewModelFactory;
import org.ixribex.newpay.android.views.account.WalletDetailActivityMembersInjector;
import org.ixribex.newpay.android.views.account.CreateWalletActivityMembersInjector;
import org.ixribex.newpay.android.views.account.ValidateBackupActivityMembersInjector;
import org.ixribex.newpay.android.views.home.HomeActivityMembersInjector;
import org.ixribex.newpay.android.views.transaction.AddTokenActivityInjector;
import org.ixribex.newpay.android.views.transaction.GasSettingsActivityInjector;
import org.ixribex.newpay.android.viewmodels.ConfirmationViewModelFactory;
import org.ixribex.newpay.android.viewmodels.TransactionsViewModelFactory;
import org.ixribex.newpay.android.views.gravitation.GrvTransactionsActivityInjector;
import org.ixribex.newpay.android.views.transaction.ConfirmationActivityInjector;
import org.ixribex.newpay.android.views.transaction.SendActivityInjector;
import org.ixribex.newpay.android.views.transaction.SendToDEXActivityInjector;
import org.ixribex.newpay.android.views.transaction.TokensActivityInjector;
import org.ixribex.newpay.android.views.transaction.TransactionDetailActivityInjector;
import org.ixribex.newpay.android.viewmodels.SplashViewModelFactory;
import org.ixribex.newpay.android.views.account.ImportWalletActivityMembersInjector;
import org.ixribex.newpay.android.views.account.WalletsActivityMembersInjector;
import org.ixribex.newpay.android.views.splash.SplashActivityMembersInjector;
import org.ixribex.newpay.android.views.transaction.TransactionFragmentMembersInjector;

/**
 * Root injection graph of the app. Each screen that takes members from the graph has one provider
 * field below, and the map method ties the screen class to that provider. Adding a screen
 * therefore needs both a new field and a new entry in the map.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field hands out a fresh subcomponent builder per request, so every injected screen
   * instance gets its own subcomponent and no state is shared between two instances of the same
   * screen.
   */
  private Provider<BuildersModule_BindAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent.Builder> addOrEditNetworkActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.Builder> addTokenActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent.Builder> addressBookActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent.Builder> applyCommunityNodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent.Builder> authorizeActivitySubcomponentBuilderProvider;

  /**
   * The module name says Authorize2 while the subcomponent and screen are AuthorizeV2; refer to
   * both by these exact names.
   */
  private Provider<BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent.Builder> authorizeV2ActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBackupActivity.BackupActivitySubcomponent.Builder> backupActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent.Builder> changeLockedActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent.Builder> changeVoteActionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent.Builder> communityNodeDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent.Builder> communityNodeListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.Builder> completeProfileActivitySubcomponentBuilderProvider;

  /**
   * The module is named after a module rather than an activity, but the subcomponent it holds
   * builds ConfirmationActivity.
   */
  private Provider<BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.Builder> confirmationActivitySubcomponentBuilderProvider;

  /**
   * This module is named after a view model factory, yet its subcomponent injects
   * CreateNewIdActivity.
   */
  private Provider<BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent.Builder> createNewIdActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent.Builder> createWalletActivitySubcomponentBuilderProvider;

  /**
   * This module name refers to a node fragment, but its subcomponent injects DAppFragment.
   */
  private Provider<BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.Builder> dAppFragmentSubcomponentBuilderProvider;

  /**
   * This module name refers to a bookmark activity, but its subcomponent injects
   * DAppInputActivity.
   */
  private Provider<BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent.Builder> dAppInputActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent.Builder> dappWebViewActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent.Builder> fillInNodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent.Builder> fullInviteCodeActivitySubcomponentBuilderProvider;

  /**
   * As with the confirmation screen, the module is named as a module while the subcomponent builds
   * GasSettingsActivity.
   */
  private Provider<BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.Builder> gasSettingsActivitySubcomponentBuilderProvider;

  /**
   * The module says GrvHistoryDetail while the screen class is GravityHistoryDetailActivity; both
   * names are kept as they stand.
   */
  private Provider<BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent.Builder> gravityHistoryDetailActivitySubcomponentBuilderProvider;

  /**
   * The module says GravityAccount while the screen class is GrvAccountActivity.
   */
  private Provider<BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent.Builder> grvAccountActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent.Builder> grvMintActivitySubcomponentBuilderProvider;

  /**
   * The module name uses Subsctibe while the subcomponent is for GrvPurchaseActivity; search for
   * the module by this spelling.
   */
  private Provider<BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent.Builder> grvPurchaseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent.Builder> grvTransactionsActivitySubcomponentBuilderProvider;

  /**
   * Guide1Fragment has its own entry separate from GuideActivity, so the fragment is injected by
   * its own subcomponent and not through the activity's.
   */
  private Provider<BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent.Builder> guide1FragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSplashModule.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent.Builder> walletsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent.Builder> importWalletActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent.Builder> transactionsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent.Builder> transactionDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSendModule.SendActivitySubcomponent.Builder> sendActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent.Builder> sendToDEXActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTokensModule.TokensActivitySubcomponent.Builder> tokensActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent.Builder> walletDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent.Builder> validateBackupActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent.Builder> walletsListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent.Builder> updateWalletPasswordActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindWalletFragment.WalletFragmentSubcomponent.Builder> walletFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent.Builder> myTokenFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent.Builder> myCollectionFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent.Builder> myEVTFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindInviteActivity.InviteActivitySubcomponent.Builder> inviteActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMeFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent.Builder> meProfileActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent.Builder> updateNickNameActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent.Builder> newidBarcodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent.Builder> inviteCodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent.Builder> updateCellphoneActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent.Builder> profileSecondStepActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent.Builder> switchNetworkActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent.Builder> languageSettingsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent.Builder> newCashActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent.Builder> miningDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent.Builder> receivedNewHistoryActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent.Builder> myCommunityNodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent.Builder> updateCommunityNodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent.Builder> voteActionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent.Builder> lockedDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent.Builder> newForceDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent.Builder> myVoteListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent.Builder> reApplyCommunityNodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent.Builder> unLockConfirmActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent.Builder> partnersListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent.Builder> voterListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGuideActivity.GuideActivitySubcomponent.Builder> guideActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent.Builder> redPocketActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent.Builder> redPocketRecordsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent.Builder> pocketDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent.Builder> receivedFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSendFragment.SendFragmentSubcomponent.Builder> sendFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent.Builder> importWalletByMnemonicActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent.Builder> importWalletByOthersActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent.Builder> tokenTransactionDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent.Builder> tokenTransactionsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent.Builder> sendTokenActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent.Builder> tokenSearchActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent.Builder> tokenDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent.Builder> overviewFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent.Builder> holdersFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent.Builder> transfersFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindMiningActivity.MiningActivitySubcomponent.Builder> miningActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent.Builder> tokenNrc7ActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent.Builder> walletConnectActivitySubcomponentBuilderProvider;

  private Provider<TickerService> provideTickerServiceProvider;

  /**
   * Builds the lookup from screen class to the provider of that screen's injector factory. It is
   * rebuilt on every call, so callers that query it often should hold on to the result rather than
   * call it again.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Each key is the exact runtime class being injected, so a subclass of a listed Activity or
    // Fragment finds no entry and must be added under its own class. Every value must be a builder
    // whose subcomponent is keyed to that same class; pairing a key with another screen's builder
    // still compiles because of the raw cast, but injects the wrong members. Several keys are
    // paired with differently named providers (TokenListFragment with myTokenFragment,
    // Nrc7TokenListFragment with myCollectionFragment, TokenCollectionFragment with myEVTFragment,
    // the three token tab fragments with overview, holders and transfers), so match them by key,
    // not by name. A key put twice keeps only one provider, so the map would silently lose a
    // screen. The 89 only presizes the map and does not limit it; keep it equal to the number of
    // put calls when screens are added or removed. All provider fields must be assigned before
    // this is called, or the map holds a null for that screen.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(89).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(WalletsActivity.class, (Provider) walletsActivitySubcomponentBuilderProvider).put(ImportWalletActivity.class, (Provider) importWalletActivitySubcomponentBuilderProvider).put(TransactionsActivity.class, (Provider) transactionsActivitySubcomponentBuilderProvider).put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider).put(GrvTransactionsActivity.class, (Provider) grvTransactionsActivitySubcomponentBuilderProvider).put(TransactionDetailActivity.class, (Provider) transactionDetailActivitySubcomponentBuilderProvider).put(SendActivity.class, (Provider) sendActivitySubcomponentBuilderProvider).put(SendToDEXActivity.class, (Provider) sendToDEXActivitySubcomponentBuilderProvider).put(ConfirmationActivity.class, (Provider) confirmationActivitySubcomponentBuilderProvider).put(TokensActivity.class, (Provider) tokensActivitySubcomponentBuilderProvider).put(GasSettingsActivity.class, (Provider) gasSettingsActivitySubcomponentBuilderProvider).put(AddTokenActivity.class, (Provider) addTokenActivitySubcomponentBuilderProvider).put(CreateWalletActivity.class, (Provider) createWalletActivitySubcomponentBuilderProvider).put(WalletDetailActivity.class, (Provider) walletDetailActivitySubcomponentBuilderProvider).put(ValidateBackupActivity.class, (Provider) validateBackupActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(WalletsListActivity.class, (Provider) walletsListActivitySubcomponentBuilderProvider).put(UpdateWalletPasswordActivity.class, (Provider) updateWalletPasswordActivitySubcomponentBuilderProvider).put(DAppFragment.class, (Provider) dAppFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider).put(TokenListFragment.class, (Provider) myTokenFragmentSubcomponentBuilderProvider).put(Nrc7TokenListFragment.class, (Provider) myCollectionFragmentSubcomponentBuilderProvider).put(TokenCollectionFragment.class, (Provider) myEVTFragmentSubcomponentBuilderProvider).put(InviteActivity.class, (Provider) inviteActivitySubcomponentBuilderProvider).put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider).put(DappWebViewActivity.class, (Provider) dappWebViewActivitySubcomponentBuilderProvider).put(CompleteProfileActivity.class, (Provider) completeProfileActivitySubcomponentBuilderProvider).put(MeProfileActivity.class, (Provider) meProfileActivitySubcomponentBuilderProvider).put(UpdateNickNameActivity.class, (Provider) updateNickNameActivitySubcomponentBuilderProvider).put(NewidBarcodeActivity.class, (Provider) newidBarcodeActivitySubcomponentBuilderProvider).put(InviteCodeActivity.class, (Provider) inviteCodeActivitySubcomponentBuilderProvider).put(UpdateCellphoneActivity.class, (Provider) updateCellphoneActivitySubcomponentBuilderProvider).put(ProfileSecondStepActivity.class, (Provider) profileSecondStepActivitySubcomponentBuilderProvider).put(AuthorizeActivity.class, (Provider) authorizeActivitySubcomponentBuilderProvider).put(AuthorizeV2Activity.class, (Provider) authorizeV2ActivitySubcomponentBuilderProvider).put(SwitchNetworkActivity.class, (Provider) switchNetworkActivitySubcomponentBuilderProvider).put(LanguageSettingsActivity.class, (Provider) languageSettingsActivitySubcomponentBuilderProvider).put(NewCashActivity.class, (Provider) newCashActivitySubcomponentBuilderProvider).put(MiningDetailActivity.class, (Provider) miningDetailActivitySubcomponentBuilderProvider).put(ReceivedNewHistoryActivity.class, (Provider) receivedNewHistoryActivitySubcomponentBuilderProvider).put(Guide1Fragment.class, (Provider) guide1FragmentSubcomponentBuilderProvider).put(CreateNewIdActivity.class, (Provider) createNewIdActivitySubcomponentBuilderProvider).put(ApplyCommunityNodeActivity.class, (Provider) applyCommunityNodeActivitySubcomponentBuilderProvider).put(FillInNodeActivity.class, (Provider) fillInNodeActivitySubcomponentBuilderProvider).put(CommunityNodeListActivity.class, (Provider) communityNodeListActivitySubcomponentBuilderProvider).put(MyCommunityNodeActivity.class, (Provider) myCommunityNodeActivitySubcomponentBuilderProvider).put(UpdateCommunityNodeActivity.class, (Provider) updateCommunityNodeActivitySubcomponentBuilderProvider).put(CommunityNodeDetailActivity.class, (Provider) communityNodeDetailActivitySubcomponentBuilderProvider).put(VoteActionActivity.class, (Provider) voteActionActivitySubcomponentBuilderProvider).put(LockedDetailActivity.class, (Provider) lockedDetailActivitySubcomponentBuilderProvider).put(NewForceDetailActivity.class, (Provider) newForceDetailActivitySubcomponentBuilderProvider).put(MyVoteListActivity.class, (Provider) myVoteListActivitySubcomponentBuilderProvider).put(ChangeVoteActionActivity.class, (Provider) changeVoteActionActivitySubcomponentBuilderProvider).put(ReApplyCommunityNodeActivity.class, (Provider) reApplyCommunityNodeActivitySubcomponentBuilderProvider).put(UnLockConfirmActivity.class, (Provider) unLockConfirmActivitySubcomponentBuilderProvider).put(ChangeLockedActivity.class, (Provider) changeLockedActivitySubcomponentBuilderProvider).put(PartnersListActivity.class, (Provider) partnersListActivitySubcomponentBuilderProvider).put(VoterListActivity.class, (Provider) voterListActivitySubcomponentBuilderProvider).put(BackupActivity.class, (Provider) backupActivitySubcomponentBuilderProvider).put(GuideActivity.class, (Provider) guideActivitySubcomponentBuilderProvider).put(RedPocketActivity.class, (Provider) redPocketActivitySubcomponentBuilderProvider).put(RedPocketRecordsActivity.class, (Provider) redPocketRecordsActivitySubcomponentBuilderProvider).put(PocketDetailActivity.class, (Provider) pocketDetailActivitySubcomponentBuilderProvider).put(ReceivedFragment.class, (Provider) receivedFragmentSubcomponentBuilderProvider).put(SendFragment.class, (Provider) sendFragmentSubcomponentBuilderProvider).put(AddressBookActivity.class, (Provider) addressBookActivitySubcomponentBuilderProvider).put(GrvAccountActivity.class, (Provider) grvAccountActivitySubcomponentBuilderProvider).put(GravityHistoryDetailActivity.class, (Provider) gravityHistoryDetailActivitySubcomponentBuilderProvider).put(GrvPurchaseActivity.class, (Provider) grvPurchaseActivitySubcomponentBuilderProvider).put(GrvMintActivity.class, (Provider) grvMintActivitySubcomponentBuilderProvider).put(ImportWalletByMnemonicActivity.class, (Provider) importWalletByMnemonicActivitySubcomponentBuilderProvider).put(ImportWalletByOthersActivity.class, (Provider) importWalletByOthersActivitySubcomponentBuilderProvider).put(TokenTransactionDetailActivity.class, (Provider) tokenTransactionDetailActivitySubcomponentBuilderProvider).put(TokenTransactionsActivity.class, (Provider) tokenTransactionsActivitySubcomponentBuilderProvider).put(SendTokenActivity.class, (Provider) sendTokenActivitySubcomponentBuilderProvider).put(TokenSearchActivity.class, (Provider) tokenSearchActivitySubcomponentBuilderProvider).put(TokenDetailActivity.class, (Provider) tokenDetailActivitySubcomponentBuilderProvider).put(TokenOverviewFragment.class, (Provider) overviewFragmentSubcomponentBuilderProvider).put(TokenHoldersFragment.class, (Provider) holdersFragmentSubcomponentBuilderProvider).put(TokenTransfersFragment.class, (Provider) transfersFragmentSubcomponentBuilderProvider).put(AddOrEditNetworkActivity.class, (Provider) addOrEditNetworkActivitySubcomponentBuilderProvider).put(FullInviteCodeActivity.class, (Provider) fullInviteCodeActivitySubcomponentBuilderProvider).put(MiningActivity.class, (Provider) miningActivitySubcomponentBuilderProvider).put(TokenNrc7Activity.class, (Provider) tokenNrc7ActivitySubcomponentBuilderProvider).put(DAppInputActivity.class, (Provider) dAppInputActivitySubcomponentBuilderProvider).put(WalletConnectActivity.class, (Provider) walletConnectActivitySubcomponentBuilderProvider).build();
  }





  /**
   * Holds the App instance passed to initialize; it is the source for the Context binding, so it
   * must be assigned before provideContextProvider.
   */
  private Provider<App> applicationProvider;

























  private Provider<Context> provideContextProvider;

  /**
   * The builder-provider assignments do not depend on each other or on the module arguments, so
   * their order is free. The module-backed providers from the okHttpClientProvider assignment
   * onward must stay in order, because each factory receives earlier Provider fields, and a field
   * read before its assignment would be passed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(RepositoriesModule repositoriesModule, ToolsModule toolsModule, App app) {
    // Each anonymous Provider creates its builder lazily inside get(), so assigning all of them
    // here costs one small object per screen and builds no subcomponent until a screen asks for
    // one.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSplashModule.SplashActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSplashModule.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Same pattern as above: a fresh builder per get(), with no caching and no dependency on the
    // module arguments.
    this.walletsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent.Builder get() {
            return new WalletsActivitySubcomponentBuilder();
          }
        };
    this.importWalletActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent.Builder get() {
            return new ImportWalletActivitySubcomponentBuilder();
          }
        };
    this.transactionsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent.Builder get() {
            return new TransactionsActivitySubcomponentBuilder();
          }
        };
    this.transactionFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent.Builder get() {
            return new TransactionFragmentSubcomponentBuilder();
          }
        };
    // The Grv transactions builder is kept apart from the plain transactions builder at line 124;
    // both types must stay distinct or the two screens would resolve to the same subcomponent
    // binding.
    this.grvTransactionsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent.Builder get() {
            return new GrvTransactionsActivitySubcomponentBuilder();
          }
        };
    this.transactionDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent.Builder get() {
            return new TransactionDetailActivitySubcomponentBuilder();
          }
        };
    this.sendActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSendModule.SendActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSendModule.SendActivitySubcomponent.Builder get() {
            return new SendActivitySubcomponentBuilder();
          }
        };
    // The field name and the module type name differ here (SendToDEX versus
    // BindSendToBnbActivity); the type is the binding key, so renaming one without the other
    // breaks the wiring.
    this.sendToDEXActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent.Builder get() {
            return new SendToDEXActivitySubcomponentBuilder();
          }
        };
    this.confirmationActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.Builder get() {
            return new ConfirmationActivitySubcomponentBuilder();
          }
        };
    this.tokensActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTokensModule.TokensActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTokensModule.TokensActivitySubcomponent.Builder get() {
            return new TokensActivitySubcomponentBuilder();
          }
        };
    this.gasSettingsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.Builder get() {
            return new GasSettingsActivitySubcomponentBuilder();
          }
        };
    this.addTokenActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.Builder get() {
            return new AddTokenActivitySubcomponentBuilder();
          }
        };
    this.createWalletActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent.Builder get() {
            return new CreateWalletActivitySubcomponentBuilder();
          }
        };
    this.walletDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent.Builder get() {
            return new WalletDetailActivitySubcomponentBuilder();
          }
        };
    this.validateBackupActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent.Builder get() {
            return new ValidateBackupActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.walletsListActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent.Builder get() {
            return new WalletsListActivitySubcomponentBuilder();
          }
        };
    this.updateWalletPasswordActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent.Builder get() {
            return new UpdateWalletPasswordActivitySubcomponentBuilder();
          }
        };
    // The field is named after DAppFragment while its enclosing module type is BindNodeFragment;
    // the nested type decides which binding this is, not the field name.
    this.dAppFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.Builder get() {
            return new DAppFragmentSubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.walletFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindWalletFragment.WalletFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindWalletFragment.WalletFragmentSubcomponent.Builder get() {
            return new WalletFragmentSubcomponentBuilder();
          }
        };
    this.myTokenFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent.Builder get() {
            return new MyTokenFragmentSubcomponentBuilder();
          }
        };
    this.myCollectionFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent.Builder get() {
            return new MyCollectionFragmentSubcomponentBuilder();
          }
        };
    this.myEVTFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent.Builder get() {
            return new MyEVTFragmentSubcomponentBuilder();
          }
        };
    this.inviteActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindInviteActivity.InviteActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindInviteActivity.InviteActivitySubcomponent.Builder get() {
            return new InviteActivitySubcomponentBuilder();
          }
        };
    this.meFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMeFragment.MeFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMeFragment.MeFragmentSubcomponent.Builder get() {
            return new MeFragmentSubcomponentBuilder();
          }
        };
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAboutActivity.AboutActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAboutActivity.AboutActivitySubcomponent.Builder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.dappWebViewActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent.Builder get() {
            return new DappWebViewActivitySubcomponentBuilder();
          }
        };
    this.completeProfileActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.Builder get() {
            return new CompleteProfileActivitySubcomponentBuilder();
          }
        };
    this.meProfileActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent.Builder get() {
            return new MeProfileActivitySubcomponentBuilder();
          }
        };
    this.updateNickNameActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent.Builder get() {
            return new UpdateNickNameActivitySubcomponentBuilder();
          }
        };
    this.newidBarcodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent.Builder get() {
            return new NewidBarcodeActivitySubcomponentBuilder();
          }
        };
    this.inviteCodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent.Builder get() {
            return new InviteCodeActivitySubcomponentBuilder();
          }
        };
    this.updateCellphoneActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent.Builder get() {
            return new UpdateCellphoneActivitySubcomponentBuilder();
          }
        };
    this.profileSecondStepActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent.Builder get() {
            return new ProfileSecondStepActivitySubcomponentBuilder();
          }
        };
    this.authorizeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent.Builder get() {
            return new AuthorizeActivitySubcomponentBuilder();
          }
        };
    this.authorizeV2ActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent.Builder get() {
            return new AuthorizeV2ActivitySubcomponentBuilder();
          }
        };
    this.switchNetworkActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent.Builder get() {
            return new SwitchNetworkActivitySubcomponentBuilder();
          }
        };
    this.languageSettingsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent.Builder get() {
            return new LanguageSettingsActivitySubcomponentBuilder();
          }
        };
    this.newCashActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent.Builder get() {
            return new NewCashActivitySubcomponentBuilder();
          }
        };
    this.miningDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent.Builder get() {
            return new MiningDetailActivitySubcomponentBuilder();
          }
        };
    this.receivedNewHistoryActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent.Builder get() {
            return new ReceivedNewHistoryActivitySubcomponentBuilder();
          }
        };
    this.guide1FragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent.Builder get() {
            return new Guide1FragmentSubcomponentBuilder();
          }
        };
    // The enclosing module type here is BindCreateNewIdViewModelFactory, but the builder it
    // returns is for CreateNewIdActivity; keep the nested type as it stands when editing.
    this.createNewIdActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent.Builder get() {
            return new CreateNewIdActivitySubcomponentBuilder();
          }
        };
    this.applyCommunityNodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent.Builder get() {
            return new ApplyCommunityNodeActivitySubcomponentBuilder();
          }
        };
    this.fillInNodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent.Builder get() {
            return new FillInNodeActivitySubcomponentBuilder();
          }
        };
    this.communityNodeListActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent.Builder get() {
            return new CommunityNodeListActivitySubcomponentBuilder();
          }
        };
    this.myCommunityNodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent.Builder get() {
            return new MyCommunityNodeActivitySubcomponentBuilder();
          }
        };
    this.updateCommunityNodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent.Builder get() {
            return new UpdateCommunityNodeActivitySubcomponentBuilder();
          }
        };
    this.communityNodeDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent.Builder get() {
            return new CommunityNodeDetailActivitySubcomponentBuilder();
          }
        };
    this.voteActionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent.Builder get() {
            return new VoteActionActivitySubcomponentBuilder();
          }
        };
    this.lockedDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent.Builder get() {
            return new LockedDetailActivitySubcomponentBuilder();
          }
        };
    this.newForceDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent.Builder get() {
            return new NewForceDetailActivitySubcomponentBuilder();
          }
        };
    this.myVoteListActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent.Builder get() {
            return new MyVoteListActivitySubcomponentBuilder();
          }
        };
    this.changeVoteActionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent.Builder get() {
            return new ChangeVoteActionActivitySubcomponentBuilder();
          }
        };
    this.reApplyCommunityNodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent.Builder get() {
            return new ReApplyCommunityNodeActivitySubcomponentBuilder();
          }
        };
    this.unLockConfirmActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent.Builder get() {
            return new UnLockConfirmActivitySubcomponentBuilder();
          }
        };
    this.changeLockedActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent.Builder get() {
            return new ChangeLockedActivitySubcomponentBuilder();
          }
        };
    this.partnersListActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent.Builder get() {
            return new PartnersListActivitySubcomponentBuilder();
          }
        };
    this.voterListActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent.Builder get() {
            return new VoterListActivitySubcomponentBuilder();
          }
        };
    this.backupActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindBackupActivity.BackupActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindBackupActivity.BackupActivitySubcomponent.Builder get() {
            return new BackupActivitySubcomponentBuilder();
          }
        };
    this.guideActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGuideActivity.GuideActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGuideActivity.GuideActivitySubcomponent.Builder get() {
            return new GuideActivitySubcomponentBuilder();
          }
        };
    this.redPocketActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent.Builder get() {
            return new RedPocketActivitySubcomponentBuilder();
          }
        };
    this.redPocketRecordsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent.Builder get() {
            return new RedPocketRecordsActivitySubcomponentBuilder();
          }
        };
    this.pocketDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent.Builder get() {
            return new PocketDetailActivitySubcomponentBuilder();
          }
        };
    this.receivedFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent.Builder get() {
            return new ReceivedFragmentSubcomponentBuilder();
          }
        };
    this.sendFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSendFragment.SendFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSendFragment.SendFragmentSubcomponent.Builder get() {
            return new SendFragmentSubcomponentBuilder();
          }
        };
    this.addressBookActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent.Builder get() {
            return new AddressBookActivitySubcomponentBuilder();
          }
        };
    this.grvAccountActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent.Builder get() {
            return new GrvAccountActivitySubcomponentBuilder();
          }
        };
    this.gravityHistoryDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent.Builder get() {
            return new GravityHistoryDetailActivitySubcomponentBuilder();
          }
        };
    // The enclosing type name BindGrvSubsctibeModule is used exactly as declared; correcting its
    // spelling here alone would fail to compile.
    this.grvPurchaseActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent.Builder get() {
            return new GrvPurchaseActivitySubcomponentBuilder();
          }
        };
    this.grvMintActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent.Builder get() {
            return new GrvMintActivitySubcomponentBuilder();
          }
        };
    this.importWalletByMnemonicActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent.Builder get() {
            return new ImportWalletByMnemonicActivitySubcomponentBuilder();
          }
        };
    this.importWalletByOthersActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent.Builder get() {
            return new ImportWalletByOthersActivitySubcomponentBuilder();
          }
        };
    this.tokenTransactionDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent.Builder get() {
            return new TokenTransactionDetailActivitySubcomponentBuilder();
          }
        };
    this.tokenTransactionsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent.Builder get() {
            return new TokenTransactionsActivitySubcomponentBuilder();
          }
        };
    this.sendTokenActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent.Builder get() {
            return new SendTokenActivitySubcomponentBuilder();
          }
        };
    this.tokenSearchActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent.Builder get() {
            return new TokenSearchActivitySubcomponentBuilder();
          }
        };
    this.tokenDetailActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent.Builder get() {
            return new TokenDetailActivitySubcomponentBuilder();
          }
        };
    this.overviewFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent.Builder get() {
            return new OverviewFragmentSubcomponentBuilder();
          }
        };
    this.holdersFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent.Builder get() {
            return new HoldersFragmentSubcomponentBuilder();
          }
        };
    this.transfersFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent.Builder get() {
            return new TransfersFragmentSubcomponentBuilder();
          }
        };
    this.addOrEditNetworkActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent.Builder get() {
            return new AddOrEditNetworkActivitySubcomponentBuilder();
          }
        };
    this.fullInviteCodeActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent.Builder get() {
            return new FullInviteCodeActivitySubcomponentBuilder();
          }
        };
    this.miningActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindMiningActivity.MiningActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindMiningActivity.MiningActivitySubcomponent.Builder get() {
            return new MiningActivitySubcomponentBuilder();
          }
        };
    this.tokenNrc7ActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent.Builder get() {
            return new TokenNrc7ActivitySubcomponentBuilder();
          }
        };
    // DAppInputActivity's builder is nested under BindBookMarkActivity; the type path must match
    // the declaring module type.
    this.dAppInputActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent.Builder get() {
            return new DAppInputActivitySubcomponentBuilder();
          }
        };
    this.walletConnectActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent.Builder get() {
            return new WalletConnectActivitySubcomponentBuilder();
          }
        };
    // DoubleCheck.provider caches the first created value, so one OkHttpClient is shared by the
    // ticker service, the wallet repository and the NewPay service below. Dropping the wrapper
    // would give each consumer its own client.
    this.okHttpClientProvider = DoubleCheck.provider(ToolsModule_OkHttpClientFactory.create(toolsModule));
    // InstanceFactory wraps the already-existing App, so get() always returns that same object;
    // this must come before the Context provider that reads it.
    this.applicationProvider = InstanceFactory.create(app);
    // Depends on applicationProvider, so it has to follow that assignment; the preference
    // repository and the key store service below both take this Context provider.
    this.provideContextProvider =
        ToolsModule_ProvideContextFactory.create(toolsModule, applicationProvider);
    // Single cached preference repository, which the Ethereum network repository and the wallet
    // repository both read, so they see the same stored state.
    this.providePreferenceRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvidePreferenceRepositoryFactory.create(
                repositoriesModule, provideContextProvider));
    // Cached key store service built from the Context; the wallet repository is its only consumer
    // shown here.
    this.provideAccountKeyStoreServiceProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideAccountKeyStoreServiceFactory.create(
                repositoriesModule, provideContextProvider));
    // One cached Gson instance, shared by the ticker service and the NewPay service.
    this.provideGsonProvider = DoubleCheck.provider(ToolsModule_ProvideGsonFactory.create(toolsModule));
    // Needs both okHttpClientProvider and provideGsonProvider already assigned, so it must stay
    // after lines 726 and 738.
    this.provideTickerServiceProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideTickerServiceFactory.create(
                repositoriesModule, okHttpClientProvider, provideGsonProvider));
    // Takes only the module and no other provider, but it must still come before the Ethereum
    // network repository that consumes it.
    this.provideNetworkInfoRepositoryTypeProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideNetworkInfoRepositoryTypeFactory.create(
                repositoriesModule));
    // Combines preferences, the ticker service and the network-info type into one cached
    // repository; all three of those fields must be assigned above this point.
    this.provideEthereumNetworkRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideEthereumNetworkRepositoryFactory.create(
                repositoriesModule,
                providePreferenceRepositoryProvider,
                provideTickerServiceProvider,
                provideNetworkInfoRepositoryTypeProvider));
    // The wallet repository depends on the HTTP client, the preferences, the key store service and
    // the network repository. Because every one of these is DoubleCheck-cached, it shares the same
    // instances as the other consumers.
    this.provideWalletRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideWalletRepositoryFactory.create(
                repositoriesModule,
                okHttpClientProvider,
                providePreferenceRepositoryProvider,
                provideAccountKeyStoreServiceProvider,
                provideEthereumNetworkRepositoryProvider));
    // Last in the chain; it reuses the shared client, Gson and network repository, so it must
    // remain after all three assignments.
    this.provideNewPayServiceProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideNewPayServiceFactory.create(
                repositoriesModule,
                okHttpClientProvider,
                provideGsonProvider,
                provideEthereumNetworkRepositoryProvider));
  }

  private Provider<NewpayService> provideNewPayServiceProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<BlockExplorerClientType> provideBlockExplorerClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GraphqlService> provideGraphqlServiceProvider;

  private Provider<HepNodeService> provideHepNodeServiceProvider;

  private Provider<PasswordStore> passwordStoreProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<NetworkRepository2> provideEthereumNetworkRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<TransactionRepository> provideTransactionRepositoryProvider;

  private Provider<NewidServiceType> provideNewidServiceTypeProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<AccountKeystoreService> provideAccountKeyStoreServiceProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryTypeProvider;

  private Provider<DappRepositoryImpl> provideDAppRepositoryProvider;

  private Provider<RealmTokenSource> provideRealmTokenSourceProvider;

  private Provider<TokenRepository> provideTokenRepositoryProvider;

  private Provider<BookMarkRepository> provideBookMarkRepositoryTypeProvider;

  private Provider<NetworkInfoRepositoryType> provideNetworkInfoRepositoryTypeProvider;

  // Continues the provider wiring begun in initialize().
  private void initialize2(RepositoriesModule module, ToolsModule module1, App app) {
    // Order matters within this method: each provider must be assigned before any later provider
    // captures it, because the factory's create call stores the field's value at that moment.
    // Moving this assignment below a consumer would hand the consumer a null provider.
    this.passwordStoreProvider =
        DoubleCheck.provider(ToolsModule_PasswordStoreFactory.create(module1, provideContextProvider));
    // Needs the network repository provider, which must already be set by initialize(); the
    // transaction and token repositories below depend on this field, so it is assigned ahead of
    // them.
    this.provideBlockExplorerClientProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideBlockExplorerClientFactory.create(
                module,
                okHttpClientProvider,
                provideGsonProvider,
                provideEthereumNetworkRepositoryProvider));
    // Depends on the block explorer client assigned just above and on the keystore service
    // assigned in initialize(); reordering these would capture a null.
    this.provideTransactionRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideTransactionRepositoryFactory.create(
                module,
                provideEthereumNetworkRepositoryProvider,
                provideAccountKeyStoreServiceProvider,
                provideBlockExplorerClientProvider,
                okHttpClientProvider));
    this.provideNewidServiceTypeProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideNewidServiceTypeFactory.create(module, provideContextProvider));
    // Takes only the module, so it has no ordering constraint against the other providers here.
    this.provideNotificationRepositoryTypeProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideNotificationRepositoryTypeFactory.create(module));
    this.provideDAppRepositoryProvider =
        DoubleCheck.provider(RepositoriesModule_ProvideDAppRepositoryFactory.create(module));
    this.provideRealmTokenSourceProvider =
        DoubleCheck.provider(RepositoriesModule_ProvideRealmTokenSourceFactory.create(module));
    // Captures the realm token source provider assigned immediately above and the block explorer
    // client assigned earlier in this method.
    this.provideTokenRepositoryProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideTokenRepositoryFactory.create(
                module,
                okHttpClientProvider,
                provideEthereumNetworkRepositoryProvider,
                provideBlockExplorerClientProvider,
                provideRealmTokenSourceProvider));
    this.provideBookMarkRepositoryTypeProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideBookMarkRepositoryTypeFactory.create(module));
    this.provideGraphqlServiceProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideGraphqlServiceFactory.create(module, okHttpClientProvider));
    this.picassoProvider =
        DoubleCheck.provider(
            ToolsModule_PicassoFactory.create(module1, provideContextProvider, okHttpClientProvider));
    // Shares the single OkHttpClient and Gson instances with the other network-facing services,
    // since those providers are double-checked.
    this.provideHepNodeServiceProvider =
        DoubleCheck.provider(
            RepositoriesModule_ProvideHepNodeServiceFactory.create(
                module,
                provideEthereumNetworkRepositoryProvider,
                okHttpClientProvider,
                provideGsonProvider));
  }


  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Hands the App the dispatching injectors for activities and fragments; the per-activity
   * subcomponent builders below are reached through them.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectDispatchingAndroidFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * initialize must run before initialize2, because initialize2 reads providers such as the
   * context, OkHttp and network repository providers that are set first.
   */
  private DaggerAppComponent(RepositoriesModule module, ToolsModule module1, App app) {

    initialize(module, module1, app);
    initialize2(module, module1, app);
  }

  /**
   * Per-activity subcomponent. It holds only its module; the interactors and view-model factory
   * are built fresh on each inject call, while the repositories they wrap come from the shared
   * providers of the outer component.
   */
  private final class WalletConnectActivitySubcomponentImpl implements BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent {
    private final SendModule sendModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      // The module method is called directly, without scoping, so each call creates a new
      // interactor around the shared transaction repository.
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(sendModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(sendModule, provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory.proxyProvideFindDefaultWalletInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      // Combines three shared singletons, namely the wallet, network and preference repositories,
      // into a new balance interactor.
      return SendModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(sendModule, provideWalletRepositoryProvider.get(), provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get());
    }

    private SendViewModelFactory getSendViewModelFactory() {
      // The scan and gas-settings routers are created per call with no caching, and the same
      // applies to the nested interactor getters; one inject builds one full graph of these
      // objects.
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(sendModule, SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule), SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule), getFindDefaultWalletInteract(), getFetchGasSettingsInteract(), getCreateTransactionInteract(), provideDAppRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), getGetDefaultWalletBalance(), provideNewPayServiceProvider.get(), getFetchTokensInteract(), provideBookMarkRepositoryTypeProvider.get());
    }

    private WalletConnectActivity injectWalletConnectActivity(WalletConnectActivity instance) {
      WalletConnectActivity_MembersInjector.injectSetFactory(instance, getSendViewModelFactory());
      return instance;
    }

    /**
     * The activity argument is accepted but not stored, because no binding in this subcomponent
     * uses it.
     */
    private WalletConnectActivitySubcomponentImpl(SendModule sendModule,
        WalletConnectActivity walletConnectActivity) {
      this.sendModule = sendModule;

    }

    @Override
    public void inject(WalletConnectActivity activity) {
      injectWalletConnectActivity(activity);
    }
  }

  /**
   * Builder that the dispatching injector fills in; seedInstance must be called before build.
   */
  private final class WalletConnectActivitySubcomponentBuilder extends BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent.Builder {
    private SendModule sendModule;

    private WalletConnectActivity seedInstance;

    @Override
    public BuildersModule_BindWalletConnectActivity.WalletConnectActivitySubcomponent build() {
      // A missing module is replaced by a default-constructed one, so callers never need to supply
      // it.
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, WalletConnectActivity.class);
      return new WalletConnectActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletConnectActivity activity) {
      // Rejects null right away with a NullPointerException, rather than deferring the failure to
      // build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for DAppInputActivity. Its only dependency is the shared bookmark repository,
   * wrapped in a new factory on each inject.
   */
  private final class DAppInputActivitySubcomponentImpl implements BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent {
    private final BookMarkModule bookMarkModule;

    private BookMarkViewModelFactory getBookMarkViewModelFactory() {
      return BookMarkModule_ProvideBookMarkViewModelFactoryFactory.proxyProvideBookMarkViewModelFactory(bookMarkModule, provideBookMarkRepositoryTypeProvider.get());
    }

    private DAppInputActivity injectDAppInputActivity(DAppInputActivity instance) {
      DAppInputActivityMembersInjector.injectSetFactory(instance, getBookMarkViewModelFactory());
      return instance;
    }

    private DAppInputActivitySubcomponentImpl(BookMarkModule bookMarkModule,
        DAppInputActivity dAppInputActivity) {
      this.bookMarkModule = bookMarkModule;

    }

    @Override
    public void inject(DAppInputActivity activity) {
      injectDAppInputActivity(activity);
    }
  }

  private final class DAppInputActivitySubcomponentBuilder extends BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent.Builder {
    private BookMarkModule bookMarkModule;

    private DAppInputActivity seedInstance;

    @Override
    public BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent build() {
      // Defaults the module when none was set, in the same way as the other subcomponent builders.
      if (bookMarkModule == null) {
        this.bookMarkModule = new BookMarkModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DAppInputActivity.class);
      return new DAppInputActivitySubcomponentImpl(bookMarkModule, seedInstance);
    }

    @Override
    public void seedInstance(DAppInputActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for TokenNrc7Activity. It uses the TokensModule variants of the interactors,
   * which are separate from the SendModule ones even though they wrap the same repositories.
   */
  private final class TokenNrc7ActivitySubcomponentImpl implements BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory.proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      // The GraphQL service is the single instance created in initialize2 from the shared
      // OkHttpClient.
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule, getFindDefaultNetworkInteract(), getFetchTokensInteract(), getFetchGasSettingsInteract(), getCreateTransactionInteract(), provideGraphqlServiceProvider.get());
    }

    private TokenNrc7Activity injectTokenNrc7Activity(TokenNrc7Activity instance) {
      TokenNrc7Activity_MembersInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenNrc7ActivitySubcomponentImpl(TokensModule tokensModule, TokenNrc7Activity activity) {
      this.tokensModule = tokensModule;

    }

    @Override
    public void inject(TokenNrc7Activity activity) {
      injectTokenNrc7Activity(activity);
    }
  }

  private final class TokenNrc7ActivitySubcomponentBuilder extends BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent.Builder {
    private TokensModule tokensModule;

    private TokenNrc7Activity seedInstance;

    @Override
    public BuildersModule_BindTokenNrc7Activity.TokenNrc7ActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenNrc7Activity.class);
      return new TokenNrc7ActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenNrc7Activity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for MiningActivity. The mining API is built fresh on each inject, on top of the
   * shared NewpayService.
   */
  private final class MiningActivitySubcomponentImpl implements BuildersModule_BindMiningActivity.MiningActivitySubcomponent {
    private final MiningModule miningModule;

    private MiningApi getMiningInteract() {
      return MiningModule_ProvideMiningInteractFactory.proxyProvideMiningInteract(miningModule, provideNewPayServiceProvider.get());
    }

    private MiningViewModelFactory getMiningViewModelFactory() {
      return MiningModule_ProvideMiningViewModelFactoryFactory.proxyProvideMiningViewModelFactory(miningModule, getMiningInteract());
    }

    private MiningActivity injectMiningActivity(MiningActivity instance) {
      MiningActivityMembersInjector.injectSetFactory(instance, getMiningViewModelFactory());
      return instance;
    }

    private MiningActivitySubcomponentImpl(MiningModule miningModule, MiningActivity miningActivity) {
      this.miningModule = miningModule;

    }

    @Override
    public void inject(MiningActivity activity) {
      injectMiningActivity(activity);
    }
  }

  private final class MiningActivitySubcomponentBuilder extends BuildersModule_BindMiningActivity.MiningActivitySubcomponent.Builder {
    private MiningModule miningModule;

    private MiningActivity seedInstance;

    @Override
    public BuildersModule_BindMiningActivity.MiningActivitySubcomponent build() {
      if (miningModule == null) {
        this.miningModule = new MiningModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MiningActivity.class);
      return new MiningActivitySubcomponentImpl(miningModule, seedInstance);
    }

    @Override
    public void seedInstance(MiningActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for FullInviteCodeActivity. Both the profile view-model factory and the
   * AccountApi depend on the same shared NewpayService instance.
   */
  private final class FullInviteCodeActivitySubcomponentImpl implements BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent {
    private final ProfileModule profileModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(profileModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(profileModule, provideWalletRepositoryProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(profileModule, provideNewPayServiceProvider.get());
    }

    private ProfileViewModeFactory getProfileViewModeFactory() {
      // Depends on the HepNode service, whose provider is set in initialize2; this getter only
      // runs at inject time, after construction has finished, so the field is already set when it
      // is read.
      return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(profileModule, provideNewPayServiceProvider.get(), providePreferenceRepositoryProvider.get(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
    }

    private FullInviteCodeActivity injectFullInviteCodeActivity(FullInviteCodeActivity instance) {
      FullInviteCodeActivityInjector.injectViewModelFactory(instance, getProfileViewModeFactory());
      return instance;
    }

    private FullInviteCodeActivitySubcomponentImpl(ProfileModule profileModule,
        FullInviteCodeActivity fullInviteCodeActivity) {
      this.profileModule = profileModule;

    }

    @Override
    public void inject(FullInviteCodeActivity activity) {
      injectFullInviteCodeActivity(activity);
    }
  }

  private final class FullInviteCodeActivitySubcomponentBuilder extends BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private FullInviteCodeActivity seedInstance;

    @Override
    public BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, FullInviteCodeActivity.class);
      return new FullInviteCodeActivitySubcomponentImpl(profileModule, seedInstance);
    }

    @Override
    public void seedInstance(FullInviteCodeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for AddOrEditNetworkActivity. It reads the network-info repository provider,
   * which is not assigned in initialize2 and so must be set in initialize().
   */
  private final class AddOrEditNetworkActivitySubcomponentImpl implements BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent {
    private final NetworkInfoModule networkInfoModule;

    private NetworkInfoModelFactory getNetworkInfoModelFactory() {
      return NetworkInfoModule_ProvideNetworkModelFactoryFactory.proxyProvideNetworkModelFactory(networkInfoModule, provideNetworkInfoRepositoryTypeProvider.get(), provideEthereumNetworkRepositoryProvider.get());
    }

    private AddOrEditNetworkActivity injectAddOrEditNetworkActivity(
        AddOrEditNetworkActivity instance) {
      AddOrEditNetworkActivity_MembersInjector.injectFactory(instance, getNetworkInfoModelFactory());
      return instance;
    }

    private AddOrEditNetworkActivitySubcomponentImpl(NetworkInfoModule networkInfoModule,
        AddOrEditNetworkActivity addOrEditNetworkActivity) {
      this.networkInfoModule = networkInfoModule;

    }

    @Override
    public void inject(AddOrEditNetworkActivity activity) {
      injectAddOrEditNetworkActivity(activity);
    }
  }

  /**
   * Top-level builder. The modules are optional and fall back to defaults, while application is
   * mandatory.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    private RepositoriesModule repositoriesModule;

    private ToolsModule toolsModule;

    @Override
    public AppComponent build() {
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (toolsModule == null) {
        this.toolsModule = new ToolsModule();
      }
      // build throws IllegalStateException when application(...) was not called first.
      Preconditions.checkBuilderRequirement(application, App.class);
      return new DaggerAppComponent(repositoriesModule, toolsModule, application);
    }

    @Override
    public DaggerAppComponent.Builder application(App app) {
      // A null App is rejected immediately; the builder returns itself so the calls can be
      // chained.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }
  }

  /**
   * Builder for the AddOrEditNetworkActivity subcomponent. It holds a NetworkInfoModule, not a
   * TokensModule like the token screens below.
   */
  private final class AddOrEditNetworkActivitySubcomponentBuilder
      extends
          BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent.Builder {
    private AddOrEditNetworkActivity seedInstance;

    private NetworkInfoModule networkInfoModule;

    @Override
    public BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent
        build() {
      // A missing module is created with its no-argument constructor, so callers may skip setting
      // it. One that is already set is kept and not replaced.
      if (networkInfoModule == null) {
        this.networkInfoModule = new NetworkInfoModule();
      }
      // Building without seedInstance fails here and names AddOrEditNetworkActivity, so a
      // subcomponent is never created without its target.
      Preconditions.checkBuilderRequirement(seedInstance, AddOrEditNetworkActivity.class);
      // The module is created or checked before the seed, so a missing seed fails after the
      // default module already exists; nothing else depends on that order.
      return new AddOrEditNetworkActivitySubcomponentImpl(networkInfoModule, seedInstance);
    }

    @Override
    public void seedInstance(AddOrEditNetworkActivity seedInstance) {
      // Null is rejected when it is passed in rather than later in build, so the stack trace
      // points at the caller that gave null.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenTransfersFragment. Its only job is to put a TokensViewModelFactory into
   * the fragment through the setter.
   */
  private final class TransfersFragmentSubcomponentImpl
      implements
          BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent {
    private final TokensModule tokensModule;

    /**
     * Each getter in a subcomponent calls the module's provide method afresh, so every injection
     * builds new interactors and a new TokensViewModelFactory; only the repositories and service
     * come from the outer providers.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      // The argument order must match the TokensModule provide method: network, tokens, gas
      // settings, create transaction, then the GraphQL service. Swapping two of the interactors
      // compiles only if their types also differ, so keep the order.
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Returns the same fragment it was given, so a caller can chain the call; inject drops the
     * return value.
     */
    private TokenTransfersFragment injectTransfersFragment(TokenTransfersFragment fragment) {
      // The factory is built at this moment, so repository providers are resolved on each inject
      // and not when the subcomponent is built.
      TransfersFragmentInjector.injectSetFactory(fragment, getTokensViewModelFactory());
      return fragment;
    }

    /**
     * The fragment is accepted but not stored; the subcomponent keeps only the module, and the
     * target reaches it again through inject.
     */
    private TransfersFragmentSubcomponentImpl(
        TokensModule tokensModule, TokenTransfersFragment fragment) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenTransfersFragment fragment) {
      injectTransfersFragment(fragment);
    }
  }

  /**
   * Builder for the transfers fragment subcomponent; seedInstance must be called before build.
   */
  private final class TransfersFragmentSubcomponentBuilder
      extends
          BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent.Builder {
    private TokenTransfersFragment seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindTransfersFragment.TransfersFragmentSubcomponent build() {
      // Same default-module rule as the other builders: a TokensModule is created only when none
      // was set.
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      // Fails if seedInstance was never called, naming TokenTransfersFragment.
      Preconditions.checkBuilderRequirement(seedInstance, TokenTransfersFragment.class);
      return new TransfersFragmentSubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenTransfersFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenHoldersFragment. Its bindings copy the transfers one, so a change to one
   * TokensModule provide signature has to be made in every subcomponent.
   */
  private final class HoldersFragmentSubcomponentImpl
      implements
          BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Injects the holders fragment through HoldersFragmentInjector's setter. Fields the fragment
     * initialises for itself are left alone.
     */
    private TokenHoldersFragment injectHoldersFragment(TokenHoldersFragment fragment) {
      HoldersFragmentInjector.injectSetFactory(fragment, getTokensViewModelFactory());
      return fragment;
    }

    private HoldersFragmentSubcomponentImpl(
        TokensModule tokensModule, TokenHoldersFragment fragment) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenHoldersFragment fragment) {
      injectHoldersFragment(fragment);
    }
  }

  /**
   * Builder for the holders fragment subcomponent; a null seed is rejected at seedInstance and a
   * missing one at build.
   */
  private final class HoldersFragmentSubcomponentBuilder
      extends BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent.Builder {
    private TokenHoldersFragment seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindHoldersFragment.HoldersFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenHoldersFragment.class);
      return new HoldersFragmentSubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenHoldersFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenOverviewFragment, wired the same way as the other token screens.
   */
  private final class OverviewFragmentSubcomponentImpl
      implements
          BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * The overview fragment gets a new TokensViewModelFactory on each inject.
     */
    private TokenOverviewFragment injectOverviewFragment(TokenOverviewFragment fragment) {
      OverviewFragmentInjector.injectSetFactory(fragment, getTokensViewModelFactory());
      return fragment;
    }

    private OverviewFragmentSubcomponentImpl(
        TokensModule tokensModule, TokenOverviewFragment fragment) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenOverviewFragment fragment) {
      injectOverviewFragment(fragment);
    }
  }

  /**
   * Builder for the overview fragment subcomponent; supplies a default TokensModule if none is
   * set.
   */
  private final class OverviewFragmentSubcomponentBuilder
      extends BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent.Builder {
    private TokenOverviewFragment seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindOverviewFragment.OverviewFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenOverviewFragment.class);
      return new OverviewFragmentSubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenOverviewFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenDetailActivity; it shares only the outer providers with the fragment
   * subcomponents, and nothing made through TokensModule.
   */
  private final class TokenDetailActivitySubcomponentImpl
      implements
          BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Sets the factory on the activity through TokenDetailActivityInjector and returns the same
     * instance.
     */
    private TokenDetailActivity injectTokenDetailActivity(TokenDetailActivity instance) {
      TokenDetailActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenDetailActivitySubcomponentImpl(
        TokensModule tokensModule, TokenDetailActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenDetailActivity activity) {
      injectTokenDetailActivity(activity);
    }
  }

  /**
   * Builder for the token detail activity subcomponent.
   */
  private final class TokenDetailActivitySubcomponentBuilder
      extends BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent.Builder {
    private TokenDetailActivity seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindTokenDetailActivity.TokenDetailActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenDetailActivity.class);
      return new TokenDetailActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenSearchActivity; it needs the same five dependencies as the other token
   * screens, including the transaction and wallet repositories.
   */
  private final class TokenSearchActivitySubcomponentImpl
      implements
          BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Injection for the search activity; every dependency is resolved at call time.
     */
    private TokenSearchActivity injectTokenSearchActivity(TokenSearchActivity instance) {
      TokenSearchActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenSearchActivitySubcomponentImpl(
        TokensModule tokensModule, TokenSearchActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenSearchActivity activity) {
      injectTokenSearchActivity(activity);
    }
  }

  /**
   * Builder for the token search activity subcomponent; build fails without a seed.
   */
  private final class TokenSearchActivitySubcomponentBuilder
      extends BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent.Builder {
    private TokenSearchActivity seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindTokenSearchActivity.TokenSearchActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenSearchActivity.class);
      return new TokenSearchActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenSearchActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for SendTokenActivity. Gas settings come from the wallet repository and
   * transaction creation from the transaction repository, both read through the outer providers.
   */
  private final class SendTokenActivitySubcomponentImpl
      implements
          BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Sets the factory on the send screen; calling it again puts in a new factory each time.
     */
    private SendTokenActivity injectSendTokenActivity(SendTokenActivity instance) {
      SendTokenActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private SendTokenActivitySubcomponentImpl(
        TokensModule tokensModule, SendTokenActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(SendTokenActivity activity) {
      injectSendTokenActivity(activity);
    }
  }

  /**
   * Builder for the send token activity subcomponent.
   */
  private final class SendTokenActivitySubcomponentBuilder
      extends BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent.Builder {
    private SendTokenActivity seedInstance;

    private TokensModule tokensModule;

    @Override
    public BuildersModule_BindSendTokenActivity.SendTokenActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendTokenActivity.class);
      return new SendTokenActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(SendTokenActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for TokenTransactionsActivity; its bindings match the other token screens.
   */
  private final class TokenTransactionsActivitySubcomponentImpl
      implements
          BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent {
    private final TokensModule tokensModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              tokensModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(tokensModule,
              provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule,
          provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    /**
     * Injects the transactions activity through TokenTransactionsActivityInjector and returns the
     * same instance.
     */
    private TokenTransactionsActivity injectTokenTransactionsActivity(
        TokenTransactionsActivity instance) {
      TokenTransactionsActivityInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    private TokenTransactionsActivitySubcomponentImpl(
        TokensModule tokensModule, TokenTransactionsActivity activity) {
      this.tokensModule = tokensModule;
    }

    @Override
    public void inject(TokenTransactionsActivity activity) {
      injectTokenTransactionsActivity(activity);
    }
  }

  /**
   * Builder for the token transactions subcomponent. It needs the activity as its seed and falls
   * back to a default TokensModule when none was given.
   */
  private final class TokenTransactionsActivitySubcomponentBuilder
      extends BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent
          .Builder {
    private TokensModule tokensModule;

    private TokenTransactionsActivity seedInstance;

    @Override
    public void seedInstance(TokenTransactionsActivity instance) {
      // A null activity fails here, at the seeding call, rather than later inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindTokenTransactionsActivity.TokenTransactionsActivitySubcomponent
        build() {
      // A caller-supplied module is kept. Otherwise a default one is created here, so build()
      // works when the module was never set.
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      // Throws if seedInstance(...) was never called. The default module above does not cover
      // this, so the activity must be seeded before build().
      Preconditions.checkBuilderRequirement(seedInstance, TokenTransactionsActivity.class);
      return new TokenTransactionsActivitySubcomponentImpl(tokensModule, seedInstance);
    }
  }

  /**
   * Builder for the token transaction detail subcomponent. The activity seed is required, and
   * TransactionDetailModule is optional with a default.
   */
  private final class TokenTransactionDetailActivitySubcomponentBuilder
      extends BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent
          .Builder {
    private TransactionDetailModule transactionDetailModule;

    private TokenTransactionDetailActivity seedInstance;

    @Override
    public void seedInstance(TokenTransactionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent
        build() {
      // Falls back to a default module only when none was set, so a module set earlier is never
      // replaced.
      if (transactionDetailModule == null) {
        this.transactionDetailModule = new TransactionDetailModule();
      }
      // Fails fast when the detail activity was not seeded.
      Preconditions.checkBuilderRequirement(seedInstance, TokenTransactionDetailActivity.class);
      return new TokenTransactionDetailActivitySubcomponentImpl(
          transactionDetailModule, seedInstance);
    }
  }

  /**
   * Subcomponent that fills the detail activity's view model factory. It keeps only the module;
   * every dependency is resolved again on each inject.
   */
  private final class TokenTransactionDetailActivitySubcomponentImpl
      implements BuildersModule_BindTokenTransactionDetailActivity.TokenTransactionDetailActivitySubcomponent {
    private final TransactionDetailModule transactionDetailModule;

    /**
     * Each call builds a new interact. Only the repository comes from the parent component's
     * provider, so any sharing depends on how that provider is scoped, not on this subcomponent.
     */
    private FetchTransactionsInteract getFetchTransactionsInteract() {
      return TransactionDetailModule_ProvideFetchTransactionInteractFactory
          .proxyProvideFetchTransactionInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return TransactionDetailModule_FindDefaultWalletInteractFactory
          .proxyFindDefaultWalletInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * A new view model factory is built on each call, so every injected activity gets its own
     * instance. Arguments are positional: network, wallet, browser router, then transactions.
     * Reordering them against the module method's parameter list breaks the wiring.
     */
    private TransactionDetailViewModelFactory getTransactionDetailViewModelFactory() {
      return TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory
          .proxyProvideTransactionDetailViewModelFactory(
              transactionDetailModule,
              getFindDefaultNetworkInteract(),
              getFindDefaultWalletInteract(),
              TransactionDetailModule_ExternalBrowserRouterFactory.proxyExternalBrowserRouter(
                  transactionDetailModule),
              getFetchTransactionsInteract());
    }

    /**
     * Sets the factory on the given instance and returns that same instance. No copy is made here.
     */
    private TokenTransactionDetailActivity injectTokenTransactionDetailActivity(
        TokenTransactionDetailActivity instance) {
      // The factory is only set on the activity here. Anything the activity reads from it before
      // inject() runs is not wired yet.
      TokenTransactionDetailInjector.injectSetFactory(instance, getTransactionDetailViewModelFactory());
      return instance;
    }

    /**
     * The seed instance is accepted but not stored. Nothing in this subcomponent reads the
     * activity except through inject().
     */
    private TokenTransactionDetailActivitySubcomponentImpl(
        TransactionDetailModule transactionDetailModuleParam,
        TokenTransactionDetailActivity seedInstance) {
      this.transactionDetailModule = transactionDetailModuleParam;
    }

    @Override
    public void inject(TokenTransactionDetailActivity instance) {
      injectTokenTransactionDetailActivity(instance);
    }
  }

  /**
   * Builder for the keystore and private key import subcomponent. ImportModule defaults when
   * absent, and the activity seed is mandatory.
   */
  private final class ImportWalletByOthersActivitySubcomponentBuilder
      extends BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent
          .Builder {
    private ImportModule importModule;

    private ImportWalletByOthersActivity seedInstance;

    @Override
    public void seedInstance(ImportWalletByOthersActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindImportKeystoreAndPrivateKeyActivity.ImportWalletByOthersActivitySubcomponent
        build() {
      if (importModule == null) {
        this.importModule = new ImportModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ImportWalletByOthersActivity.class);
      return new ImportWalletByOthersActivitySubcomponentImpl(importModule, seedInstance);
    }
  }

  /**
   * Import subcomponent for the "others" activity. Its wiring matches the mnemonic subcomponent,
   * but each keeps its own ImportModule.
   */
  private final class ImportWalletByOthersActivitySubcomponentImpl
      implements BuildersModule_BindImportKeystoreAndPrivateKeyActivity
          .ImportWalletByOthersActivitySubcomponent {
    private final ImportModule importModule;

    /**
     * The wallet repository and password store are fetched from the root providers on every call
     * and passed in that order.
     */
    private ImportWalletInteract getImportWalletInteract() {
      return ImportModule_ProvideImportWalletInteractFactory.proxyProvideImportWalletInteract(
          importModule,
          DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
          DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * Argument order is interact, NewpayService, then PreferenceRepository. It has to match the
     * module method's parameter order.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
      return ImportModule_ProvideImportWalletViewModelFactoryFactory
          .proxyProvideImportWalletViewModelFactory(
              importModule,
              getImportWalletInteract(),
              DaggerAppComponent.this.provideNewPayServiceProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private ImportWalletByOthersActivity injectImportWalletByOthersActivity(
        ImportWalletByOthersActivity instance) {
      // The factory is set on the activity and the instance is returned unchanged.
      ImportWalletByOthersActivityMembersInjector.injectImportWalletViewModelFactory(
          instance,
          getImportWalletViewModelFactory());
      return instance;
    }

    private ImportWalletByOthersActivitySubcomponentImpl(
        ImportModule importModuleParam, ImportWalletByOthersActivity seedInstance) {
      this.importModule = importModuleParam;
    }

    @Override
    public void inject(ImportWalletByOthersActivity instance) {
      injectImportWalletByOthersActivity(instance);
    }
  }

  /**
   * Builder for the mnemonic import subcomponent. It uses the same defaults and checks as the
   * other import builder.
   */
  private final class ImportWalletByMnemonicActivitySubcomponentBuilder
      extends BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent
          .Builder {
    private ImportModule importModule;

    private ImportWalletByMnemonicActivity seedInstance;

    @Override
    public void seedInstance(ImportWalletByMnemonicActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent
        build() {
      if (importModule == null) {
        this.importModule = new ImportModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ImportWalletByMnemonicActivity.class);
      return new ImportWalletByMnemonicActivitySubcomponentImpl(importModule, seedInstance);
    }
  }

  /**
   * Mnemonic import subcomponent. Each inject call builds a fresh interact and a fresh view model
   * factory.
   */
  private final class ImportWalletByMnemonicActivitySubcomponentImpl
      implements BuildersModule_BindImportMnemonicActivity.ImportWalletByMnemonicActivitySubcomponent {
    private final ImportModule importModule;

    /**
     * Same inputs as the "others" import path: wallet repository first, then password store.
     */
    private ImportWalletInteract getImportWalletInteract() {
      return ImportModule_ProvideImportWalletInteractFactory.proxyProvideImportWalletInteract(
          importModule,
          DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
          DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * Positional arguments: interact, service, preferences. Keep them aligned with the module
     * method.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
      return ImportModule_ProvideImportWalletViewModelFactoryFactory
          .proxyProvideImportWalletViewModelFactory(
              importModule,
              getImportWalletInteract(),
              DaggerAppComponent.this.provideNewPayServiceProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private ImportWalletByMnemonicActivity injectImportWalletByMnemonicActivity(
        ImportWalletByMnemonicActivity instance) {
      ImportWalletByMnemonicActivityMembersInjector.injectImportWalletViewModelFactory(
          instance,
          getImportWalletViewModelFactory());
      return instance;
    }

    private ImportWalletByMnemonicActivitySubcomponentImpl(
        ImportModule importModuleParam, ImportWalletByMnemonicActivity seedInstance) {
      this.importModule = importModuleParam;
    }

    @Override
    public void inject(ImportWalletByMnemonicActivity instance) {
      injectImportWalletByMnemonicActivity(instance);
    }
  }

  /**
   * Builder for the mint subcomponent. GravityAccountModule defaults when not supplied.
   */
  private final class GrvMintActivitySubcomponentBuilder
      extends BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent.Builder {
    private GravityAccountModule gravityAccountModule;

    private GrvMintActivity seedInstance;

    @Override
    public void seedInstance(GrvMintActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvMintActivity.class);
      return new GrvMintActivitySubcomponentImpl(gravityAccountModule, seedInstance);
    }
  }

  /**
   * Mint subcomponent. It builds three interacts and combines them into one view model factory on
   * each inject.
   */
  private final class GrvMintActivitySubcomponentImpl
      implements BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    /**
     * Uses the transaction repository from the root component.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * Gas settings are built from the wallet repository, not the transaction repository.
     */
    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * The gravity account interact depends only on NewpayService.
     */
    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * The order of the interacts passed is create transaction, gravity account, then gas settings.
     * A swap would put each into the wrong parameter slot.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GrvMintActivity injectGrvMintActivity(GrvMintActivity instance) {
      // The factory is set through GravitationActivityX's helper, not through a mint-specific
      // injector.
      GravitationActivityX.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GrvMintActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam, GrvMintActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GrvMintActivity instance) {
      injectGrvMintActivity(instance);
    }
  }

  /**
   * Builder for the purchase subcomponent. A new GravityAccountModule is made when none was set.
   */
  private final class GrvPurchaseActivitySubcomponentBuilder
      extends BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent.Builder {
    private GravityAccountModule gravityAccountModule;

    private GrvPurchaseActivity seedInstance;

    @Override
    public void seedInstance(GrvPurchaseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvPurchaseActivity.class);
      return new GrvPurchaseActivitySubcomponentImpl(gravityAccountModule, seedInstance);
    }
  }

  /**
   * Purchase subcomponent. Its dependency graph is the same as the mint one; only the injector
   * helper differs.
   */
  private final class GrvPurchaseActivitySubcomponentImpl
      implements BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Same argument order as the other gravity subcomponents: create transaction, gravity account,
     * gas settings.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GrvPurchaseActivity injectGrvPurchaseActivity(GrvPurchaseActivity instance) {
      // The factory is set through GrvPurchaseInjector.
      GrvPurchaseInjector.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GrvPurchaseActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam, GrvPurchaseActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GrvPurchaseActivity instance) {
      injectGrvPurchaseActivity(instance);
    }
  }

  /**
   * Builder for the gravity history detail subcomponent. The activity seed is required before
   * build().
   */
  private final class GravityHistoryDetailActivitySubcomponentBuilder
      extends BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent
          .Builder {
    private GravityAccountModule gravityAccountModule;

    private GravityHistoryDetailActivity seedInstance;

    @Override
    public void seedInstance(GravityHistoryDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent
        build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GravityHistoryDetailActivity.class);
      return new GravityHistoryDetailActivitySubcomponentImpl(
          gravityAccountModule, seedInstance);
    }
  }

  /**
   * History detail subcomponent. It wires the same gravity view model factory as the other gravity
   * subcomponents.
   */
  private final class GravityHistoryDetailActivitySubcomponentImpl
      implements BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * A fresh factory is built per inject call, with interacts in the order create transaction,
     * gravity account, gas settings.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GravityHistoryDetailActivity injectGravityHistoryDetailActivity(
        GravityHistoryDetailActivity instance) {
      // The factory is set through GravitationFragmentX's helper, with the activity instance as
      // the target.
      GravitationFragmentX.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GravityHistoryDetailActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam,
        GravityHistoryDetailActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GravityHistoryDetailActivity instance) {
      injectGravityHistoryDetailActivity(instance);
    }
  }

  /**
   * Builder for the gravity account subcomponent. It defaults GravityAccountModule and requires
   * the activity seed.
   */
  private final class GrvAccountActivitySubcomponentBuilder
      extends BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent.Builder {
    private GravityAccountModule gravityAccountModule;

    private GrvAccountActivity seedInstance;

    @Override
    public void seedInstance(GrvAccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent build() {
      if (gravityAccountModule == null) {
        this.gravityAccountModule = new GravityAccountModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvAccountActivity.class);
      return new GrvAccountActivitySubcomponentImpl(gravityAccountModule, seedInstance);
    }
  }

  /**
   * Gravity account subcomponent. Each inject creates new interacts over the shared root
   * repositories and service.
   */
  private final class GrvAccountActivitySubcomponentImpl
      implements BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent {
    private final GravityAccountModule gravityAccountModule;

    private CreateTransactionInteract getCreateTransactionInteract() {
      return GravityAccountModule_ProvideCtInteractFactory.proxyProvideCtInteract(
          gravityAccountModule,
          DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return GravityAccountModule_ProvideGasInteractFactory.proxyProvideGasInteract(
          gravityAccountModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GravityAccountInteract getGravityAccountInteract() {
      return GravityAccountModule_ProvideGaInteractFactory.proxyProvideGaInteract(
          gravityAccountModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Positional arguments: create transaction, gravity account, gas settings.
     */
    private GravityAccountViewModelFactory getGravityAccountViewModelFactory() {
      return GravityAccountModule_ProvideGaViewModelFactoryFactory
          .proxyProvideGaViewModelFactory(
              gravityAccountModule,
              getCreateTransactionInteract(),
              getGravityAccountInteract(),
              getFetchGasSettingsInteract());
    }

    private GrvAccountActivity injectGrvAccountActivity(GrvAccountActivity instance) {
      // The factory is set through GrvAccountInjector.
      GrvAccountInjector.injectFactory(instance, getGravityAccountViewModelFactory());
      return instance;
    }

    private GrvAccountActivitySubcomponentImpl(
        GravityAccountModule gravityAccountModuleParam, GrvAccountActivity seedInstance) {
      this.gravityAccountModule = gravityAccountModuleParam;
    }

    @Override
    public void inject(GrvAccountActivity instance) {
      injectGrvAccountActivity(instance);
    }
  }

  /**
   * Collects the module and the activity instance, then hands both to a new subcomponent in
   * build(). The seed must be set before build() is called.
   */
  private final class AddressBookActivitySubcomponentBuilder extends BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent.Builder {
    private AddressBookModule addressBookModule;

    private AddressBookActivity seedInstance;

    @Override
    public BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent build() {
      // The module is optional for callers. When none was supplied, a default instance is made
      // here, so each built subcomponent always has a non-null module.
      if (addressBookModule == null) {
        this.addressBookModule = new AddressBookModule();
      }
      // The seed instance is mandatory. If seedInstance was never called, this throws
      // IllegalStateException before any subcomponent is created.
      Preconditions.checkBuilderRequirement(seedInstance, AddressBookActivity.class);
      return new AddressBookActivitySubcomponentImpl(addressBookModule, seedInstance);
    }

    @Override
    public void seedInstance(AddressBookActivity instance) {
      // A null instance is rejected right away with NullPointerException, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds only the module. Factories are built on demand from it and from the outer component's
   * providers.
   */
  private final class AddressBookActivitySubcomponentImpl implements BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent {
    private final AddressBookModule addressBookModule;

    private AddressBookActivitySubcomponentImpl(AddressBookModule addressBookModule,
        AddressBookActivity seedInstance) {
      this.addressBookModule = addressBookModule;

    }

    @Override
    public void inject(AddressBookActivity arg0) {
      // Delegates to the private injector so the injected instance can be returned internally
      // while the interface method stays void.
      injectAddressBookActivity(arg0);
    }

    private AddressBookViewModelFactory getAddressBookViewModelFactory() {
      // The contacts repository is created inline from the same module instance on each call, so
      // every injection gets its own repository object.
      return AddressBookModule_ProvideAddressBookViewModelFactoryFactory.proxyProvideAddressBookViewModelFactory(addressBookModule, AddressBookModule_ProvideContactsRepositoryTypeFactory.proxyProvideContactsRepositoryType(addressBookModule), providePreferenceRepositoryProvider.get());
    }

    /**
     * Sets the view model factory on the activity. A new factory is made for each injection, so
     * repeated calls replace rather than reuse it.
     */
    private AddressBookActivity injectAddressBookActivity(AddressBookActivity instance) {
      AddressBookActivityMembersInjector.injectFactory(instance, getAddressBookViewModelFactory());
      return instance;
    }
  }

  /**
   * Same contract as the address book builder. It uses NewIdModule and requires a GuideActivity
   * seed.
   */
  private final class GuideActivitySubcomponentBuilder extends BuildersModule_BindGuideActivity.GuideActivitySubcomponent.Builder {
    private NewIdModule newIdModule;

    private GuideActivity seedInstance;

    @Override
    public BuildersModule_BindGuideActivity.GuideActivitySubcomponent build() {
      if (newIdModule == null) {
        this.newIdModule = new NewIdModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GuideActivity.class);
      return new GuideActivitySubcomponentImpl(newIdModule, seedInstance);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wires the create-id view model factory from six dependencies, four of them built through
   * NewIdModule.
   */
  private final class GuideActivitySubcomponentImpl implements BuildersModule_BindGuideActivity.GuideActivitySubcomponent {
    private final NewIdModule newIdModule;

    private GuideActivitySubcomponentImpl(NewIdModule newIdModule, GuideActivity seedInstance) {
      this.newIdModule = newIdModule;

    }

    @Override
    public void inject(GuideActivity arg0) {
      injectGuideActivity(arg0);
    }

    private CreateNewIdViewModelFactory getCreateNewIdViewModelFactory() {
      // Argument order must match the parameter order of the module's provider method. Each helper
      // call builds a fresh interact, so the factory gets new instances on every injection and
      // shares none with other screens.
      return NewIdModule_ProvideCreateNewIdViewModelFactoryFactory.proxyProvideCreateNewIdViewModelFactory(newIdModule, providePreferenceRepositoryProvider.get(), getNewIdInteract(), getVerifyCaptchaInteract(), getCreateTransactionInteract(), provideNewidServiceTypeProvider.get(), getFetchGasSettingsInteract());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      // This variant also receives the password store, unlike the red pocket variant that takes
      // only the transaction repository. The two modules are not interchangeable for this binding.
      return NewIdModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(newIdModule, provideTransactionRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return NewIdModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(newIdModule, provideWalletRepositoryProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return NewIdModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(newIdModule, provideNewPayServiceProvider.get());
    }

    private VerifyCaptchaInteract getVerifyCaptchaInteract() {
      return NewIdModule_ProvideVerifyCaptchaInteractFactory.proxyProvideVerifyCaptchaInteract(newIdModule, provideNewPayServiceProvider.get());
    }

    /**
     * Injection is a single field assignment. The activity gets a newly built factory on each
     * call.
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
      GuideActivityMembersInjector.injectFactory(instance, getCreateNewIdViewModelFactory());
      return instance;
    }
  }

  /**
   * Pocket detail builder. Each build gets its own RedPocketModule unless one was supplied before.
   */
  private final class PocketDetailActivitySubcomponentBuilder extends BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private PocketDetailActivity seedInstance;

    @Override
    public BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, PocketDetailActivity.class);
      return new PocketDetailActivitySubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(PocketDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This class and the other red pocket implementations below resolve the same five helper
   * bindings. Only the injector target differs.
   */
  private final class PocketDetailActivitySubcomponentImpl implements BuildersModule_BindPocketDetailActivity.PocketDetailActivitySubcomponent {
    private final RedPocketModule redPocketModule;

    private PocketDetailActivitySubcomponentImpl(RedPocketModule redPocketModule,
        PocketDetailActivity seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(PocketDetailActivity arg0) {
      injectPocketDetailActivity(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      // Five arguments in a fixed order: pocket API, transaction interact, preference repository,
      // gas settings, tokens. The same wiring is repeated in every red pocket subcomponent, so a
      // change to the module signature must be made in all five.
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private PocketDetailActivity injectPocketDetailActivity(PocketDetailActivity instance) {
      // Only the view model factory is injected. No other member of the activity is set here.
      PocketDetailActivityInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Same builder contract as above, for RedPocketActivity.
   */
  private final class RedPocketActivitySubcomponentBuilder extends BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private RedPocketActivity seedInstance;

    @Override
    public BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RedPocketActivity.class);
      return new RedPocketActivitySubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(RedPocketActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The module is per subcomponent, so state kept in a RedPocketModule is not shared with the
   * detail, records or fragment screens.
   */
  private final class RedPocketActivitySubcomponentImpl implements BuildersModule_BindRedPocketActivity.RedPocketActivitySubcomponent {
    private final RedPocketModule redPocketModule;

    private RedPocketActivitySubcomponentImpl(RedPocketModule redPocketModule,
        RedPocketActivity seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(RedPocketActivity arg0) {
      injectRedPocketActivity(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private RedPocketActivity injectRedPocketActivity(RedPocketActivity instance) {
      RedPocketActivityInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Same builder contract, for RedPocketRecordsActivity.
   */
  private final class RedPocketRecordsActivitySubcomponentBuilder extends BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private RedPocketRecordsActivity seedInstance;

    @Override
    public BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, RedPocketRecordsActivity.class);
      return new RedPocketRecordsActivitySubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(RedPocketRecordsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Identical wiring to the other red pocket subcomponents. Keep them in step when a provider
   * changes.
   */
  private final class RedPocketRecordsActivitySubcomponentImpl implements BuildersModule_BindRedPocketRecordsActivity.RedPocketRecordsActivitySubcomponent {
    private final RedPocketModule redPocketModule;

    private RedPocketRecordsActivitySubcomponentImpl(RedPocketModule redPocketModule,
        RedPocketRecordsActivity seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(RedPocketRecordsActivity arg0) {
      injectRedPocketRecordsActivity(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private RedPocketRecordsActivity injectRedPocketRecordsActivity(
        RedPocketRecordsActivity instance) {
      RedPocketRecordsActivityInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Fragment builder. It follows the same rules as the activity builders: optional module,
   * mandatory non-null seed.
   */
  private final class SendFragmentSubcomponentBuilder extends BuildersModule_BindSendFragment.SendFragmentSubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private SendFragment seedInstance;

    @Override
    public BuildersModule_BindSendFragment.SendFragmentSubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendFragment.class);
      return new SendFragmentSubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(SendFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Gives SendFragment its own RedPocketViewModelFactory, separate from the one held by its host
   * activity.
   */
  private final class SendFragmentSubcomponentImpl implements BuildersModule_BindSendFragment.SendFragmentSubcomponent {
    private final RedPocketModule redPocketModule;

    private SendFragmentSubcomponentImpl(RedPocketModule redPocketModule, SendFragment seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(SendFragment arg0) {
      injectSendFragment(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private SendFragment injectSendFragment(SendFragment instance) {
      SendFragmentInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Same contract, for ReceivedFragment.
   */
  private final class ReceivedFragmentSubcomponentBuilder extends BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent.Builder {
    private RedPocketModule redPocketModule;

    private ReceivedFragment seedInstance;

    @Override
    public BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent build() {
      if (redPocketModule == null) {
        this.redPocketModule = new RedPocketModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ReceivedFragment.class);
      return new ReceivedFragmentSubcomponentImpl(redPocketModule, seedInstance);
    }

    @Override
    public void seedInstance(ReceivedFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Built independently of SendFragment's subcomponent, so the two fragments never share interacts
   * or factories.
   */
  private final class ReceivedFragmentSubcomponentImpl implements BuildersModule_BindReceivedFragment.ReceivedFragmentSubcomponent {
    private final RedPocketModule redPocketModule;

    private ReceivedFragmentSubcomponentImpl(RedPocketModule redPocketModule,
        ReceivedFragment seedInstance) {
      this.redPocketModule = redPocketModule;

    }

    @Override
    public void inject(ReceivedFragment arg0) {
      injectReceivedFragment(arg0);
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return RedPocketModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(redPocketModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return RedPocketModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(redPocketModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return RedPocketModule_ProvideFetchTokenInteractFactory.proxyProvideFetchTokenInteract(redPocketModule, provideTokenRepositoryProvider.get());
    }

    private PocketApi getRedPocketInteract() {
      return RedPocketModule_ProvideRedPocketInteractFactory.proxyProvideRedPocketInteract(redPocketModule, provideNewPayServiceProvider.get());
    }

    private RedPocketViewModelFactory getRedPocketViewModelFactory() {
      return RedPocketModule_ProvideRedPocketViewModelFactoryFactory.proxyProvideRedPocketViewModelFactory(redPocketModule, getRedPocketInteract(), getCreateTransactionInteract(), providePreferenceRepositoryProvider.get(), getFetchGasSettingsInteract(), getFetchTokensInteract());
    }

    private ReceivedFragment injectReceivedFragment(ReceivedFragment instance) {
      ReceivedFragmentInjector.injectFactory(instance, getRedPocketViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the backup screen's subcomponent. It is an inner, non-static class so the
   * subcomponent it builds can reach the enclosing component's providers through
   * DaggerAppComponent.this.
   */
  private final class BackupActivitySubcomponentBuilder extends BuildersModule_BindBackupActivity.BackupActivitySubcomponent.Builder {
    private CreateWalletModule createWalletModule;

    private BackupActivity seedInstance;

    @Override
    public void seedInstance(BackupActivity instance) {
      // A null activity is rejected here with a NullPointerException. Without this check, the
      // failure would only surface later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindBackupActivity.BackupActivitySubcomponent build() {
      // A caller may supply its own module. If none was set, a default instance is created, so
      // build() never passes a null module onward.
      if (createWalletModule == null) {
        this.createWalletModule = new CreateWalletModule();
      }
      // This throws IllegalStateException if seedInstance was never called. The activity must
      // therefore be seeded before build(), even though the implementation's constructor only
      // keeps the module.
      Preconditions.checkBuilderRequirement(seedInstance, BackupActivity.class);
      return new BackupActivitySubcomponentImpl(createWalletModule, seedInstance);
    }
  }

  /**
   * Subcomponent scoped to one BackupActivity. It holds only the module, and each inject call
   * resolves the view-model factory again from scratch.
   */
  private final class BackupActivitySubcomponentImpl implements BuildersModule_BindBackupActivity.BackupActivitySubcomponent {

    private final CreateWalletModule createWalletModule;

    private CreateWalletInteract getCreateWalletInteract() {
      // Every getter in this subcomponent builds a new object through the module each time it is
      // called, and nothing here caches the result. One inject call therefore creates one fresh
      // object graph. Only the app-level Provider fields decide whether a shared repository or
      // password store comes back on each get().
      return CreateWalletModule_ProvideCreateAccountInteractFactory.proxyProvideCreateAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.passwordStoreProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return CreateWalletModule_ProvideSetDefaultAccountInteractFactory.proxyProvideSetDefaultAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private DeleteWalletInteract getDeleteWalletInteract() {
      // The delete interact needs four app-level dependencies: wallet, transaction,
      // identity-service and preference. A change to the module method's signature has to be
      // mirrored in this argument list.
      return CreateWalletModule_ProvideDeleteAccountInteractFactory.proxyProvideDeleteAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.provideTransactionRepositoryProvider.get(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return CreateWalletModule_ProvideFetchAccountsInteractFactory.proxyProvideFetchAccountsInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return CreateWalletModule_ProvideFindDefaultAccountInteractFactory.proxyProvideFindDefaultAccountInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private WalletExporter getExportWalletInteract() {
      // This takes the same wallet repository and password store providers as the create interact.
      // Whether both end up sharing instances depends only on how those providers are scoped.
      return CreateWalletModule_ProvideExportWalletInteractFactory.proxyProvideExportWalletInteract(createWalletModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * Returning the instance lets this injection step be chained. The public inject method ignores
     * the return value.
     */
    private BackupActivity injectBackupActivity(BackupActivity instance) {
      // The activity receives only the view-model factory, so the whole graph below it is built at
      // this single point.
      BackupActivityMembersInjector.injectFactory(instance, getWalletsViewModelFactory());
      return instance;
    }

    private BackupActivitySubcomponentImpl(CreateWalletModule createWalletModuleParam, BackupActivity activity) {
      this.createWalletModule = createWalletModuleParam;
    }

      private WalletsViewModelFactory getWalletsViewModelFactory() {
          // The argument order must match the parameter order of the module's provider method,
          // because the proxy passes its arguments straight through. The two routers come from the
          // module alone, with no app-level dependency. The preference repository, pay service and
          // notification repository are read from the enclosing component when this method runs.
          return CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory.proxyProvideCreateWalletViewModelFactory(createWalletModule, getCreateWalletInteract(), getSetDefaultWalletInteract(), getDeleteWalletInteract(), getFetchWalletsInteract(), getFindDefaultWalletInteract(), getExportWalletInteract(), CreateWalletModule_ProvideImportAccountRouterFactory.proxyProvideImportAccountRouter(createWalletModule), CreateWalletModule_ProvideTransactionsRouterFactory.proxyProvideTransactionsRouter(createWalletModule), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get());

      }

    @Override
    public void inject(BackupActivity activity) {
      // All injection work happens on this call. Calling it twice on the same activity builds and
      // sets a second factory.
      injectBackupActivity(activity);
    }
  }

  /**
   * Same shape as the backup builder, but for the community-node module. A module that is not set
   * explicitly is replaced by a default one in build().
   */
  private final class VoterListActivitySubcomponentBuilder extends BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private VoterListActivity seedInstance;

    @Override
    public void seedInstance(VoterListActivity instance) {
      // A null activity fails immediately with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // This throws IllegalStateException when build() is called without seeding an activity
      // first.
      Preconditions.checkBuilderRequirement(seedInstance, VoterListActivity.class);
      return new VoterListActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * Builder for the partners list screen. Its null handling and default-module rules are identical
   * to those of the voter list builder.
   */
  private final class PartnersListActivitySubcomponentBuilder extends BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private PartnersListActivity seedInstance;

    @Override
    public void seedInstance(PartnersListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // This enforces the seed requirement before the implementation is created.
      Preconditions.checkBuilderRequirement(seedInstance, PartnersListActivity.class);
      return new PartnersListActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * The voter list subcomponent. Its getters repeat those of the other community-node
   * subcomponents, so a change to a CommunityNodeModule provider signature must be made in each
   * copy.
   */
  private final class VoterListActivitySubcomponentImpl implements BuildersModule_BindVoterListActivity.VoterListActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private VoterListActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, VoterListActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      // The arguments follow the module method's parameter order: node interact, preferences,
      // account interact, identity service, transaction interact, gas settings. Four of these are
      // built fresh by the local getters on each call.
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      // The account interact and the community-node interact are both built on the same pay
      // service provider.
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      // Gas settings are resolved from the wallet repository, not from the transaction repository.
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private VoterListActivity injectVoterListActivity(VoterListActivity instance) {
      // This uses the voter list's own members injector. Each activity class has its own injector
      // type, and the four community-node screens must not share one.
      VoterListActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(VoterListActivity activity) {
      injectVoterListActivity(activity);
    }
  }

  /**
   * The partners list subcomponent. It resolves the same community-node graph as the voter list,
   * and nothing is shared between the two subcomponents.
   */
  private final class PartnersListActivitySubcomponentImpl implements BuildersModule_BindPartnersListActivity.PartnersListActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private PartnersListActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, PartnersListActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private PartnersListActivity injectPartnersListActivity(PartnersListActivity instance) {
      // The partners list is injected through PartnersListActivityInjector rather than a
      // MembersInjector-named class. The only requirement is that its injectFactory accepts this
      // activity type.
      PartnersListActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PartnersListActivity activity) {
      injectPartnersListActivity(activity);
    }
  }

  /**
   * Builder for the change-locked screen, following the same seed and default-module rules.
   */
  private final class ChangeLockedActivitySubcomponentBuilder extends BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private ChangeLockedActivity seedInstance;

    @Override
    public void seedInstance(ChangeLockedActivity instance) {
      // A null activity is rejected immediately with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // This throws IllegalStateException if no activity was seeded before build().
      Preconditions.checkBuilderRequirement(seedInstance, ChangeLockedActivity.class);
      return new ChangeLockedActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * Builder for the unlock-confirm screen, following the same seed and default-module rules.
   */
  private final class UnLockConfirmActivitySubcomponentBuilder extends BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private UnLockConfirmActivity seedInstance;

    @Override
    public void seedInstance(UnLockConfirmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // The seed check runs after the default module is filled in, so a missing seed fails with
      // the activity class in the message and not as a null module.
      Preconditions.checkBuilderRequirement(seedInstance, UnLockConfirmActivity.class);
      return new UnLockConfirmActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }
  }

  /**
   * The change-locked subcomponent. Every inject builds a new view-model factory with fresh
   * interacts around the app-level repositories.
   */
  private final class ChangeLockedActivitySubcomponentImpl implements BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private ChangeLockedActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, ChangeLockedActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private ChangeLockedActivity injectChangeLockedActivity(ChangeLockedActivity instance) {
      // The factory is created here, at injection time, not when the subcomponent is built.
      ChangeLockedActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChangeLockedActivity activity) {
      injectChangeLockedActivity(activity);
    }
  }

  /**
   * The unlock-confirm subcomponent. It has the same dependency graph as the other community-node
   * screens.
   */
  private final class UnLockConfirmActivitySubcomponentImpl implements BuildersModule_BindUnLockConfirmActivity.UnLockConfirmActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private UnLockConfirmActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, UnLockConfirmActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private UnLockConfirmActivity injectUnLockConfirmActivity(UnLockConfirmActivity instance) {
      // The activity is injected through its own injector type with a freshly built factory.
      UnLockConfirmActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(UnLockConfirmActivity activity) {
      injectUnLockConfirmActivity(activity);
    }
  }

  /**
   * The re-apply subcomponent takes its module and activity directly from the caller. The module
   * passed in must be non-null, because every getter dereferences it through the proxy calls.
   */
  private final class ReApplyCommunityNodeActivitySubcomponentImpl implements BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent {

    private final CommunityNodeModule communityNodeModule;

    private ReApplyCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModuleParam, ReApplyCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModuleParam;

    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      // This passes the same argument order as the other community-node subcomponents. A change to
      // the module method's parameters has to be applied here too.
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private ReApplyCommunityNodeActivity injectReApplyCommunityNodeActivity(ReApplyCommunityNodeActivity instance) {
      // Injection goes through ReApplyCommunityNodeActivityInjector. Nothing checks whether the
      // activity was already injected, so repeated calls replace the factory.
      ReApplyCommunityNodeActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ReApplyCommunityNodeActivity activity) {
      injectReApplyCommunityNodeActivity(activity);
    }
  }

    /**
     * Builder that collects the activity instance and an optional module before build creates the
     * subcomponent. seedInstance must be called before build.
     */
    private final class ReApplyCommunityNodeActivitySubcomponentBuilder
        extends BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private ReApplyCommunityNodeActivity seedInstance;

      @Override
      public BuildersModule_BindReApplyCommunityNodeActivity.ReApplyCommunityNodeActivitySubcomponent build() {
        // A module left unset is replaced by a default CommunityNodeModule. Every getter of the
        // resulting subcomponent then shares that one module instance.
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        // This throws IllegalStateException when seedInstance was never called, so build cannot
        // return a subcomponent without its activity.
        Preconditions.checkBuilderRequirement(seedInstance, ReApplyCommunityNodeActivity.class);
        return new ReApplyCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(ReApplyCommunityNodeActivity instance) {
        // Passing null fails here with a NullPointerException instead of later in build. A second
        // call replaces the earlier instance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the VoteActionActivity subcomponent; seedInstance must be called before build.
     */
    private final class VoteActionActivitySubcomponentBuilder
        extends BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private VoteActionActivity seedInstance;

      @Override
      public BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, VoteActionActivity.class);
        return new VoteActionActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(VoteActionActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the ChangeVoteActionActivity subcomponent; seedInstance must be called before
     * build.
     */
    private final class ChangeVoteActionActivitySubcomponentBuilder
        extends BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private ChangeVoteActionActivity seedInstance;

      @Override
      public BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ChangeVoteActionActivity.class);
        return new ChangeVoteActionActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(ChangeVoteActionActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the MyVoteListActivity subcomponent; seedInstance must be called before build.
     */
    private final class MyVoteListActivitySubcomponentBuilder
        extends BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private MyVoteListActivity seedInstance;

      @Override
      public BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MyVoteListActivity.class);
        return new MyVoteListActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(MyVoteListActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the NewForceDetailActivity subcomponent; seedInstance must be called before
     * build.
     */
    private final class NewForceDetailActivitySubcomponentBuilder
        extends BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private NewForceDetailActivity seedInstance;

      @Override
      public BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NewForceDetailActivity.class);
        return new NewForceDetailActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(NewForceDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the LockedDetailActivity subcomponent; seedInstance must be called before build.
     */
    private final class LockedDetailActivitySubcomponentBuilder
        extends BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent.Builder {
      private CommunityNodeModule communityNodeModule;

      private LockedDetailActivity seedInstance;

      @Override
      public BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent build() {
        if (communityNodeModule == null) {
          this.communityNodeModule = new CommunityNodeModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LockedDetailActivity.class);
        return new LockedDetailActivitySubcomponentImpl(communityNodeModule, seedInstance);
      }

      @Override
      public void seedInstance(LockedDetailActivity instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent that injects CommunityNodeDetailActivity with a CommunityNodeViewModelFactory.
     * The factory is assembled from this subcomponent's CommunityNodeModule and the outer
     * component's providers.
     */
    private final class CommunityNodeDetailActivitySubcomponentImpl
        implements BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      /**
       * The activity parameter is accepted but not stored; only the module is kept for later
       * provision calls.
       */
      private CommunityNodeDetailActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          CommunityNodeDetailActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(CommunityNodeDetailActivity activity) {
        injectCommunityNodeDetailActivity(activity);
      }

      private CommunityNodeDetailActivity injectCommunityNodeDetailActivity(
          CommunityNodeDetailActivity instance) {
        // Each inject call builds a new view model factory, because
        // getCommunityNodeViewModelFactory keeps nothing between calls. Two injections of the same
        // activity therefore get two distinct factories.
        CommunityNodeDetailActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        // This calls the module method directly on each use, so nothing in this class caches the
        // CommunityNodeApi. It reads the outer component's NewpayService provider at that moment.
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        // The CreateTransactionInteract is rebuilt on every call, from whatever the
        // TransactionRepository provider returns then.
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        // The FetchGasSettingsInteract is rebuilt on every call, from whatever the
        // WalletRepository provider returns then.
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        // This uses the same NewpayService provider as getCommunityNodeInteract. Whether both
        // calls receive one shared service depends on that provider's scope.
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        // The argument order must match the parameter order of the module's
        // provideCommunityNodeViewModelFactory method. Swapping two arguments of the same type
        // would still compile but wire the wrong dependency.
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for VoteActionActivity, with the same dependency graph as the community node
     * detail subcomponent.
     */
    private final class VoteActionActivitySubcomponentImpl
        implements BuildersModule_BindVoteActionActivity.VoteActionActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private VoteActionActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          VoteActionActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(VoteActionActivity activity) {
        injectVoteActionActivity(activity);
      }

      private VoteActionActivity injectVoteActionActivity(VoteActionActivity instance) {
        // VoteActionActivityInjector sets only the factory member. Any other injected fields of
        // the activity are not filled here.
        VoteActionActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        // The parameter order must stay aligned with the module method, as in the community node
        // detail subcomponent.
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for ChangeVoteActionActivity. It wires the same factory inputs as the other
     * community node subcomponents.
     */
    private final class ChangeVoteActionActivitySubcomponentImpl
        implements BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private ChangeVoteActionActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          ChangeVoteActionActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(ChangeVoteActionActivity activity) {
        injectChangeVoteActionActivity(activity);
      }

      private ChangeVoteActionActivity injectChangeVoteActionActivity(
          ChangeVoteActionActivity instance) {
        // A fresh factory is built per injection; nothing is reused across activity instances.
        ChangeVoteActionActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for MyVoteListActivity, built on the shared CommunityNodeModule wiring.
     */
    private final class MyVoteListActivitySubcomponentImpl
        implements BuildersModule_BindMyVoteListActivity.MyVoteListActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private MyVoteListActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          MyVoteListActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(MyVoteListActivity activity) {
        injectMyVoteListActivity(activity);
      }

      private MyVoteListActivity injectMyVoteListActivity(MyVoteListActivity instance) {
        // The factory is created at injection time, so the outer providers must already be set.
        MyVoteListActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for NewForceDetailActivity. It uses CommunityNodeModule even though the
     * activity sits in the incentive package.
     */
    private final class NewForceDetailActivitySubcomponentImpl
        implements BuildersModule_BindNewForceDetailActivity.NewForceDetailActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private NewForceDetailActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          NewForceDetailActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(NewForceDetailActivity activity) {
        injectNewForceDetailActivity(activity);
      }

      private NewForceDetailActivity injectNewForceDetailActivity(NewForceDetailActivity instance) {
        // The factory is obtained per call, in the same way as the other subcomponents.
        NewForceDetailActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

    /**
     * Subcomponent for LockedDetailActivity. It uses the same CommunityNodeModule wiring as the
     * community node screens.
     */
    private final class LockedDetailActivitySubcomponentImpl
        implements BuildersModule_BindLockedDetailActivity.LockedDetailActivitySubcomponent {
      private final CommunityNodeModule communityNodeModule;

      private LockedDetailActivitySubcomponentImpl(
              CommunityNodeModule communityNodeModule,
          LockedDetailActivity activity) {
        this.communityNodeModule = communityNodeModule;
      }

      @Override
      public void inject(LockedDetailActivity activity) {
        injectLockedDetailActivity(activity);
      }

      private LockedDetailActivity injectLockedDetailActivity(LockedDetailActivity instance) {
        // The factory is obtained per call; no instance is retained by this subcomponent.
        LockedDetailActivityMembersInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
        return instance;
      }

      private CommunityNodeApi getCommunityNodeInteract() {
        return CommunityNodeModule_ProvideCommunityNodeInteractFactory.proxyProvideCommunityNodeInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CreateTransactionInteract getCreateTransactionInteract() {
        return CommunityNodeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(communityNodeModule, provideTransactionRepositoryProvider.get());
      }

      private FetchGasSettingsInteract getFetchGasSettingsInteract() {
        return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(communityNodeModule, provideWalletRepositoryProvider.get());
      }

      private AccountApi getNewIdInteract() {
        return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(communityNodeModule, provideNewPayServiceProvider.get());
      }

      private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
        return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory.proxyProvideCommunityNodeViewModelFactory(communityNodeModule, getCommunityNodeInteract(), providePreferenceRepositoryProvider.get(), getNewIdInteract(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getFetchGasSettingsInteract());
      }
    }

  /**
   * Builds the subcomponent for CommunityNodeDetailActivity. It follows the same rules as the
   * other builders below: the module is optional and the seed activity is required.
   */
  private final class CommunityNodeDetailActivitySubcomponentBuilder
      extends BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private CommunityNodeDetailActivity seedInstance;

    @Override
    public BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent build() {
      // The module can be left unset by callers. A fresh CommunityNodeModule is created here so
      // the subcomponent never holds a null module.
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      // Fails at build time if seedInstance was never called. This happens before the subcomponent
      // is constructed, so a missing activity is reported here rather than later during injection.
      Preconditions.checkBuilderRequirement(seedInstance, CommunityNodeDetailActivity.class);
      return new CommunityNodeDetailActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(CommunityNodeDetailActivity instance) {
      // A null activity is rejected right away by checkNotNull. Calling seedInstance a second time
      // replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for UpdateCommunityNodeActivity. The activity passed to the constructor is not
   * kept. Only the module is stored, and every dependency is built again on each get call.
   */
  private final class UpdateCommunityNodeActivitySubcomponentImpl
      implements BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private UpdateCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        UpdateCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    /**
     * This gives a new CommunityNodeApi on every call, built from whatever NewpayService the root
     * provider returns at that moment.
     */
    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Builds the AccountApi through CommunityNodeModule. The same NewpayService provider backs
     * this and getCommunityNodeInteract.
     */
    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * The argument order must match the parameter order of the module's provide method. Each
     * getXxx helper runs once per call, so every injection gets its own set of interacts.
     */
    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(UpdateCommunityNodeActivity activity) {
      injectUpdateCommunityNodeActivity(activity);
    }

    /**
     * The activity's field is set directly, and the same instance is returned so calls can be
     * chained. Nothing else on the activity is injected.
     */
    private UpdateCommunityNodeActivity injectUpdateCommunityNodeActivity(
        UpdateCommunityNodeActivity instance) {
      UpdateCommunityNodeActivityInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the UpdateCommunityNodeActivity subcomponent. A null module becomes a new
   * CommunityNodeModule, and a missing seed activity fails in build().
   */
  private final class UpdateCommunityNodeActivitySubcomponentBuilder
      extends BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private UpdateCommunityNodeActivity seedInstance;

    /**
     * The module is created by default before the builder requirement is checked. A builder that
     * is missing its activity therefore still creates a module and then throws.
     */
    @Override
    public BuildersModule_BindUpdateCommunityNodeActivity.UpdateCommunityNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, UpdateCommunityNodeActivity.class);
      return new UpdateCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(UpdateCommunityNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MyCommunityNodeActivity. Its dependency graph is the same as the Update
   * subcomponent's. Only the members injector used in the final step is different.
   */
  private final class MyCommunityNodeActivitySubcomponentImpl
      implements BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private MyCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        MyCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * The same seven-argument wiring as the other community node subcomponents. If the module's
     * provide method signature changes, all of these copies must be changed together.
     */
    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(MyCommunityNodeActivity activity) {
      injectMyCommunityNodeActivity(activity);
    }

    /**
     * This one goes through MyCommunityNodeActivityMembersInjector and not a class named
     * ...Injector like its siblings. That class name must match the one that actually exists.
     */
    private MyCommunityNodeActivity injectMyCommunityNodeActivity(MyCommunityNodeActivity instance) {
      MyCommunityNodeActivityMembersInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for MyCommunityNodeActivity. A null module is defaulted, and the seed activity is
   * required before build().
   */
  private final class MyCommunityNodeActivitySubcomponentBuilder
      extends BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private MyCommunityNodeActivity seedInstance;

    @Override
    public BuildersModule_BindMyCommunityNodeActivity.MyCommunityNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MyCommunityNodeActivity.class);
      return new MyCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(MyCommunityNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CommunityNodeListActivity. Each call to inject builds a new
   * CommunityNodeViewModelFactory, because no scope caches it.
   */
  private final class CommunityNodeListActivitySubcomponentImpl
      implements BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private CommunityNodeListActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        CommunityNodeListActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * The preference repository and the NewidServiceType come from the root providers. The four
     * interacts are built locally through CommunityNodeModule.
     */
    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(CommunityNodeListActivity activity) {
      injectCommunityNodeListActivity(activity);
    }

    private CommunityNodeListActivity injectCommunityNodeListActivity(
        CommunityNodeListActivity instance) {
      CommunityNodeListActivityInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for CommunityNodeListActivity. The module is defaulted when absent, and a null or
   * missing activity is rejected.
   */
  private final class CommunityNodeListActivitySubcomponentBuilder
      extends BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private CommunityNodeListActivity seedInstance;

    @Override
    public BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CommunityNodeListActivity.class);
      return new CommunityNodeListActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(CommunityNodeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for FillInNodeActivity. It shares the community node wiring and injects only the
   * view model factory.
   */
  private final class FillInNodeActivitySubcomponentImpl
      implements BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private FillInNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        FillInNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(FillInNodeActivity activity) {
      injectFillInNodeActivity(activity);
    }

    private FillInNodeActivity injectFillInNodeActivity(FillInNodeActivity instance) {
      FillInNodeActivityInjector.injectFactory(instance, getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for FillInNodeActivity. It follows the same default-module and required-seed rules as
   * the other builders.
   */
  private final class FillInNodeActivitySubcomponentBuilder
      extends BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private FillInNodeActivity seedInstance;

    @Override
    public BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, FillInNodeActivity.class);
      return new FillInNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(FillInNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ApplyCommunityNodeActivity. It has the same dependency graph as the other
   * CommunityNodeModule subcomponents.
   */
  private final class ApplyCommunityNodeActivitySubcomponentImpl
      implements BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent {
    private final CommunityNodeModule communityNodeModule;

    private ApplyCommunityNodeActivitySubcomponentImpl(CommunityNodeModule communityNodeModule,
        ApplyCommunityNodeActivity activity) {
      this.communityNodeModule = communityNodeModule;
    }

    private CommunityNodeApi getCommunityNodeInteract() {
      return CommunityNodeModule_ProvideCommunityNodeInteractFactory
          .proxyProvideCommunityNodeInteract(communityNodeModule,
              DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return CommunityNodeModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(
          communityNodeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return CommunityNodeModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(communityNodeModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return CommunityNodeModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(communityNodeModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private CommunityNodeViewModelFactory getCommunityNodeViewModelFactory() {
      return CommunityNodeModule_ProvideCommunityNodeViewModelFactoryFactory
          .proxyProvideCommunityNodeViewModelFactory(communityNodeModule,
              getCommunityNodeInteract(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getCreateTransactionInteract(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(ApplyCommunityNodeActivity activity) {
      injectApplyCommunityNodeActivity(activity);
    }

    private ApplyCommunityNodeActivity injectApplyCommunityNodeActivity(
        ApplyCommunityNodeActivity instance) {
      ApplyCommunityNodeActivityInjector.injectFactory(instance,
          getCommunityNodeViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ApplyCommunityNodeActivity. The module is optional and the activity is required.
   */
  private final class ApplyCommunityNodeActivitySubcomponentBuilder
      extends BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent.Builder {
    private CommunityNodeModule communityNodeModule;

    private ApplyCommunityNodeActivity seedInstance;

    @Override
    public BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent build() {
      if (communityNodeModule == null) {
        this.communityNodeModule = new CommunityNodeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ApplyCommunityNodeActivity.class);
      return new ApplyCommunityNodeActivitySubcomponentImpl(communityNodeModule, seedInstance);
    }

    @Override
    public void seedInstance(ApplyCommunityNodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for CreateNewIdActivity. It uses NewIdModule and not CommunityNodeModule, and its
   * CreateTransactionInteract also needs the PasswordStore.
   */
  private final class CreateNewIdActivitySubcomponentImpl
      implements BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent {
    private final NewIdModule newIdModule;

    private CreateNewIdActivitySubcomponentImpl(NewIdModule newIdModule, CreateNewIdActivity activity) {
      this.newIdModule = newIdModule;
    }

    /**
     * Captcha verification exists only in this subcomponent. It is backed by the same
     * NewpayService provider as the account API.
     */
    private VerifyCaptchaInteract getVerifyCaptchaInteract() {
      return NewIdModule_ProvideVerifyCaptchaInteractFactory.proxyProvideVerifyCaptchaInteract(
          newIdModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return NewIdModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(newIdModule,
          DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return NewIdModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(newIdModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * This takes two root dependencies: the transaction repository and the password store. The
     * community node version of this helper takes only the repository.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return NewIdModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          newIdModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get(),
          DaggerAppComponent.this.passwordStoreProvider.get());
    }

    /**
     * The argument order here differs from CommunityNodeViewModelFactory's: preferences first,
     * then the account, captcha and transaction interacts, then the NewidServiceType, and the gas
     * settings last. It must follow NewIdModule's provide method.
     */
    private CreateNewIdViewModelFactory getCreateNewIdViewModelFactory() {
      return NewIdModule_ProvideCreateNewIdViewModelFactoryFactory
          .proxyProvideCreateNewIdViewModelFactory(newIdModule,
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              getNewIdInteract(), getVerifyCaptchaInteract(), getCreateTransactionInteract(),
              DaggerAppComponent.this.provideNewidServiceTypeProvider.get(),
              getFetchGasSettingsInteract());
    }

    @Override
    public void inject(CreateNewIdActivity activity) {
      injectCreateNewIdActivity(activity);
    }

    /**
     * Sets the CreateNewIdViewModelFactory on the activity. A new factory, with new interacts, is
     * built for every inject call.
     */
    private CreateNewIdActivity injectCreateNewIdActivity(CreateNewIdActivity instance) {
      CreateNewIdActivityInjector.injectFactory(instance, getCreateNewIdViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the CreateNewIdActivity subcomponent. A builder must be seeded with a non-null
   * activity before build is called.
   */
  private final class CreateNewIdActivitySubcomponentBuilder extends BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent.Builder {
    private NewIdModule newIdModule;

    private CreateNewIdActivity seedInstance;

    @Override
    public BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent build() {
      // A module set earlier on this builder is kept; otherwise a new NewIdModule is created for
      // each build, so separate builds never share module state.
      if (newIdModule == null) {
        this.newIdModule = new NewIdModule();
      }
      // Fails with an IllegalStateException if seedInstance was never called. The module, by
      // contrast, falls back to a new default instance.
      Preconditions.checkBuilderRequirement(seedInstance, CreateNewIdActivity.class);
      // CreateNewIdActivitySubcomponentImpl is built here from the module and the seed activity.
      return new CreateNewIdActivitySubcomponentImpl(newIdModule, seedInstance);
    }

    @Override
    public void seedInstance(CreateNewIdActivity instance) {
      // Rejects null right away, so a null activity fails here rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for the Guide1Fragment subcomponent. It follows the same seed-then-build rules as the
   * other builders in this class.
   */
  private final class Guide1FragmentSubcomponentBuilder extends BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent.Builder {
    private GuideModule guideModule;

    private Guide1Fragment seedInstance;

    @Override
    public BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent build() {
      if (guideModule == null) {
        this.guideModule = new GuideModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, Guide1Fragment.class);
      return new Guide1FragmentSubcomponentImpl(guideModule, seedInstance);
    }

    @Override
    public void seedInstance(Guide1Fragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class Guide1FragmentSubcomponentImpl implements BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent {
    private final GuideModule guideModule;

    /**
     * The fragment argument is not stored; it only ties this subcomponent to the instance it was
     * built for.
     */
    private Guide1FragmentSubcomponentImpl(GuideModule guideModule, Guide1Fragment fragment) {
      this.guideModule = guideModule;
    }

    /**
     * Each call returns a new interact object through the module, so nothing is cached within this
     * subcomponent.
     */
    private FaucetInteract getFaucetInteract() {
      return GuideModule_ProvideFaucetInteractFactory.proxyProvideFaucetInteract(guideModule, provideNewPayServiceProvider.get());
    }

    private VerifyCaptchaInteract getVerifyCaptchaInteract() {
      return GuideModule_ProvideVerifyCaptchaInteractFactory.proxyProvideVerifyCaptchaInteract(guideModule, provideNewPayServiceProvider.get());
    }

    /**
     * The faucet and captcha interacts are built fresh for each factory, while the preference
     * repository comes from the shared outer provider.
     */
    private GuideViewModelFactory getGuideViewModelFactory() {
      return GuideModule_ProvideGuideViewModelFactoryFactory.proxyProvideGuideViewModelFactory(guideModule, getFaucetInteract(), getVerifyCaptchaInteract(), providePreferenceRepositoryProvider.get());
    }

    @Override
    public void inject(Guide1Fragment fragment) {
      injectGuide1Fragment(fragment);
    }

    /**
     * Only the view-model factory is injected. The returned instance is the same fragment that was
     * passed in.
     */
    private Guide1Fragment injectGuide1Fragment(Guide1Fragment instance) {
      GuideFragmentInjector.injectFactory(instance, getGuideViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the ReceivedNewHistoryActivity subcomponent. It creates a default MiningModule
   * when none has been set.
   */
  private final class ReceivedNewHistoryActivitySubcomponentBuilder extends BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent.Builder {
    private MiningModule miningModule;

    private ReceivedNewHistoryActivity seedInstance;

    @Override
    public BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent build() {
      if (miningModule == null) {
        this.miningModule = new MiningModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ReceivedNewHistoryActivity.class);
      return new ReceivedNewHistoryActivitySubcomponentImpl(miningModule, seedInstance);
    }

    @Override
    public void seedInstance(ReceivedNewHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Its wiring is identical to MiningDetailActivitySubcomponentImpl. Both reach the mining API
   * only through the NewPay service provider.
   */
  private final class ReceivedNewHistoryActivitySubcomponentImpl implements BuildersModule_BindReceivedNewHistoryActivity.ReceivedNewHistoryActivitySubcomponent {
    private final MiningModule miningModule;

    private ReceivedNewHistoryActivitySubcomponentImpl(MiningModule miningModule,
        ReceivedNewHistoryActivity activity) {
      this.miningModule = miningModule;

    }

    private MiningApi getMiningInteract() {
      return MiningModule_ProvideMiningInteractFactory.proxyProvideMiningInteract(miningModule, provideNewPayServiceProvider.get());
    }

    /**
     * Each call wraps a newly created mining interact in a new view-model factory.
     */
    private MiningViewModelFactory getMiningViewModelFactory() {
      return MiningModule_ProvideMiningViewModelFactoryFactory.proxyProvideMiningViewModelFactory(miningModule, getMiningInteract());
    }

    @Override
    public void inject(ReceivedNewHistoryActivity activity) {
      injectReceivedNewHistoryActivity(activity);
    }

    private ReceivedNewHistoryActivity injectReceivedNewHistoryActivity(
        ReceivedNewHistoryActivity instance) {
      ReceivedNewHistoryActivityMembersInjector.injectFactory(instance, getMiningViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the MiningDetailActivity subcomponent. The activity must be seeded before build is
   * called.
   */
  private final class MiningDetailActivitySubcomponentBuilder extends BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent.Builder {
    private MiningModule miningModule;

    private MiningDetailActivity seedInstance;

    @Override
    public BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent build() {
      if (miningModule == null) {
        this.miningModule = new MiningModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MiningDetailActivity.class);
      return new MiningDetailActivitySubcomponentImpl(miningModule, seedInstance);
    }

    @Override
    public void seedInstance(MiningDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each injection builds its own MiningViewModelFactory, so factories are never shared between
   * activities.
   */
  private final class MiningDetailActivitySubcomponentImpl implements BuildersModule_BindMiningDetailActivity.MiningDetailActivitySubcomponent {
    private final MiningModule miningModule;

    private MiningDetailActivitySubcomponentImpl(MiningModule miningModule,
        MiningDetailActivity activity) {
      this.miningModule = miningModule;

    }

    private MiningApi getMiningInteract() {
      return MiningModule_ProvideMiningInteractFactory.proxyProvideMiningInteract(miningModule, provideNewPayServiceProvider.get());
    }

    private MiningViewModelFactory getMiningViewModelFactory() {
      return MiningModule_ProvideMiningViewModelFactoryFactory.proxyProvideMiningViewModelFactory(miningModule, getMiningInteract());
    }

    @Override
    public void inject(MiningDetailActivity activity) {
      injectMiningDetailActivity(activity);
    }

    private MiningDetailActivity injectMiningDetailActivity(MiningDetailActivity instance) {
      MiningDetailActivityMembersInjector.injectFactory(instance, getMiningViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the NewCashActivity subcomponent, which takes its bindings from SendModule.
   */
  private final class NewCashActivitySubcomponentBuilder extends BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent.Builder {
    private SendModule sendModule;

    private NewCashActivity seedInstance;

    @Override
    public BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, NewCashActivity.class);
      return new NewCashActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(NewCashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewCashActivitySubcomponentImpl implements BuildersModule_BindNewCashActivity.NewCashActivitySubcomponent {
    private final SendModule sendModule;

    private NewCashActivitySubcomponentImpl(SendModule sendModule, NewCashActivity activity) {
      this.sendModule = sendModule;

    }

    /**
     * The gas settings come from the wallet repository, not from the transaction repository.
     */
    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(sendModule, provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory.proxyProvideFindDefaultWalletInteract(sendModule, provideWalletRepositoryProvider.get());
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(sendModule, provideTransactionRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      // Balance lookup combines three shared providers: the wallet, network and preference
      // repositories.
      return SendModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(sendModule, provideWalletRepositoryProvider.get(), provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get());
    }

    private SendViewModelFactory getSendViewModelFactory() {
      // Every call builds a fresh SendViewModelFactory and fresh interact objects; only the values
      // taken from the outer provider fields can be shared, depending on how those providers are
      // scoped. The argument order must match the parameter order of SendModule's provide method
      // exactly.
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(sendModule, SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule), SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule), getFindDefaultWalletInteract(), getFetchGasSettingsInteract(), getCreateTransactionInteract(), provideDAppRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), getGetDefaultWalletBalance(), provideNewPayServiceProvider.get(), getFetchTokensInteract(), provideBookMarkRepositoryTypeProvider.get());
    }

    @Override
    public void inject(NewCashActivity activity) {
      injectNewCashActivity(activity);
    }

    private NewCashActivity injectNewCashActivity(NewCashActivity instance) {
      NewCashActivityMembersInjector.injectFactory(instance, getSendViewModelFactory());
      return instance;
    }
  }

  /**
   * The LanguageSettingsActivity subcomponent uses SwitchNetworkModule and gets the same
   * view-model factory type as SwitchNetworkActivity.
   */
  private final class LanguageSettingsActivitySubcomponentBuilder extends BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent.Builder {
    private SwitchNetworkModule switchNetworkModule;

    private LanguageSettingsActivity seedInstance;

    @Override
    public BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent build() {
      if (switchNetworkModule == null) {
        this.switchNetworkModule = new SwitchNetworkModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LanguageSettingsActivity.class);
      return new LanguageSettingsActivitySubcomponentImpl(switchNetworkModule, seedInstance);
    }

    @Override
    public void seedInstance(LanguageSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LanguageSettingsActivitySubcomponentImpl implements BuildersModule_BindLanguageSettingsActivity.LanguageSettingsActivitySubcomponent {
    private final SwitchNetworkModule switchNetworkModule;

    private LanguageSettingsActivitySubcomponentImpl(SwitchNetworkModule switchNetworkModule,
        LanguageSettingsActivity activity) {
      this.switchNetworkModule = switchNetworkModule;

    }

    /**
     * Any change here must be mirrored in SwitchNetworkActivitySubcomponentImpl, which builds the
     * factory with the same arguments.
     */
    private SwitchNetworkViewModelFactory getSwitchNetworkViewModelFactory() {
      return SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory.proxyProvideSwitchNetworkViewModelFactory(switchNetworkModule, provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), provideNetworkInfoRepositoryTypeProvider.get());
    }

    @Override
    public void inject(LanguageSettingsActivity activity) {
      injectLanguageSettingsActivity(activity);
    }

    private LanguageSettingsActivity injectLanguageSettingsActivity(
        LanguageSettingsActivity instance) {
      LanguageSettingsActivityInjector.injectFactory(instance, getSwitchNetworkViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the SwitchNetworkActivity subcomponent. It uses a new SwitchNetworkModule unless
   * one was set.
   */
  private final class SwitchNetworkActivitySubcomponentBuilder extends BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent.Builder {
    private SwitchNetworkModule switchNetworkModule;

    private SwitchNetworkActivity seedInstance;

    @Override
    public BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent build() {
      if (switchNetworkModule == null) {
        this.switchNetworkModule = new SwitchNetworkModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SwitchNetworkActivity.class);
      return new SwitchNetworkActivitySubcomponentImpl(switchNetworkModule, seedInstance);
    }

    @Override
    public void seedInstance(SwitchNetworkActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SwitchNetworkActivitySubcomponentImpl implements BuildersModule_BindSwitchNetworkActivity.SwitchNetworkActivitySubcomponent {
    private final SwitchNetworkModule switchNetworkModule;

    private SwitchNetworkActivitySubcomponentImpl(SwitchNetworkModule switchNetworkModule,
        SwitchNetworkActivity activity) {
      this.switchNetworkModule = switchNetworkModule;

    }

    private SwitchNetworkViewModelFactory getSwitchNetworkViewModelFactory() {
      return SwitchNetworkModule_ProvideSwitchNetworkViewModelFactoryFactory.proxyProvideSwitchNetworkViewModelFactory(switchNetworkModule, provideEthereumNetworkRepositoryProvider.get(), providePreferenceRepositoryProvider.get(), provideNetworkInfoRepositoryTypeProvider.get());
    }

    @Override
    public void inject(SwitchNetworkActivity activity) {
      injectSwitchNetworkActivity(activity);
    }

    private SwitchNetworkActivity injectSwitchNetworkActivity(SwitchNetworkActivity instance) {
      SwitchNetworkActivityInjector.injectFactory(instance, getSwitchNetworkViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the AuthorizeV2Activity subcomponent, which takes its bindings from ProfileModule.
   */
  private final class AuthorizeV2ActivitySubcomponentBuilder extends BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private AuthorizeV2Activity seedInstance;

    @Override
    public BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AuthorizeV2Activity.class);
      return new AuthorizeV2ActivitySubcomponentImpl(profileModule, seedInstance);
    }

    @Override
    public void seedInstance(AuthorizeV2Activity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AuthorizeV2ActivitySubcomponentImpl implements BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent {
    private final ProfileModule profileModule;

    private AuthorizeV2ActivitySubcomponentImpl(ProfileModule profileModule,
        AuthorizeV2Activity activity) {
      this.profileModule = profileModule;

    }

    /**
     * This uses ProfileModule's own binding, separate from the one in SendModule, even though it
     * returns the same interact type.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(profileModule, provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(profileModule, provideWalletRepositoryProvider.get());
    }

    private AccountApi getNewIdInteract() {
      return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(profileModule, provideNewPayServiceProvider.get());
    }

    private ProfileViewModeFactory getProfileViewModeFactory() {
      // The NewPay service provider is read here and again inside getNewIdInteract, so this
      // factory sees two get() calls on one provider, which return the same object only if that
      // provider is scoped.
      return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(profileModule, provideNewPayServiceProvider.get(), providePreferenceRepositoryProvider.get(), provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
    }

    @Override
    public void inject(AuthorizeV2Activity activity) {
      injectAuthorizeV2Activity(activity);
    }

    /**
     * Injects a ProfileViewModeFactory, built anew for each injection, into the activity.
     */
    private AuthorizeV2Activity injectAuthorizeV2Activity(AuthorizeV2Activity instance) {
      AuthorizeV2Activity_MembersInjector.injectFactory(instance, getProfileViewModeFactory());
      return instance;
    }
  }

    /**
     * Subcomponent scoped to one AuthorizeActivity. It holds only the ProfileModule, and every
     * accessor reaches back to the enclosing component's providers through
     * DaggerAppComponent.this, so an instance must not outlive its enclosing component.
     */
    private final class AuthorizeActivitySubcomponentImpl implements BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            // The cast narrows the raw provider result to the type the ProfileModule method takes;
            // the module receives the repository and does not fetch it itself.
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            // Every call builds a fresh factory graph: the create-transaction, new-id and
            // gas-settings interacts are made anew each time, and only the component-level
            // providers decide whether the services and repositories behind them are shared.
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private AuthorizeActivity injectAuthorizeActivity(AuthorizeActivity authorizeActivity) {
            // Only the view-model factory is injected here, so any other field on the activity
            // stays untouched by this subcomponent.
            AuthorizeActivity_MembersInjector.injectViewModeFactory(authorizeActivity, getProfileViewModeFactory());
            return authorizeActivity;
        }

        /**
         * The activity argument is accepted to satisfy the builder's contract but is not stored;
         * injection works on the instance passed to inject instead.
         */
        private AuthorizeActivitySubcomponentImpl(ProfileModule profileModule, AuthorizeActivity authorizeActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(AuthorizeActivity authorizeActivity) {
            // Injection sets the activity's view-model factory field in place; it must run before
            // the activity reads that field.
            injectAuthorizeActivity(authorizeActivity);
        }
    }

    /**
     * Builder for the authorize subcomponent; each build call returns a new subcomponent, and a
     * reused builder keeps its module and seed between builds.
     */
    private final class AuthorizeActivitySubcomponentBuilder extends BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private AuthorizeActivity seedInstance;

        @Override
        public BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent build() {
            // A module left unset falls back to a new ProfileModule, so callers may skip supplying
            // one; a module set beforehand is kept as is.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Building without a seeded activity throws here, so seedInstance must be called
            // before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, AuthorizeActivity.class);
            return new AuthorizeActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(AuthorizeActivity authorizeActivity) {
            // A null activity is rejected at seeding time rather than at build time, so the
            // failure points at the caller that passed it.
            this.seedInstance = Preconditions.checkNotNull(authorizeActivity);
        }
    }

    /**
     * Same wiring as the authorize subcomponent, applied to ProfileSecondStepActivity; only the
     * injected member name differs.
     */
    private final class ProfileSecondStepActivitySubcomponentImpl implements BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private ProfileSecondStepActivity injectProfileSecondStepActivity(ProfileSecondStepActivity profileSecondStepActivity) {
            // This activity's injector names the member injectFactory, unlike the
            // injectViewModeFactory used for the authorize screen.
            ProfileSecondStepActivityMembersInjector.injectFactory(profileSecondStepActivity, getProfileViewModeFactory());
            return profileSecondStepActivity;
        }

        private ProfileSecondStepActivitySubcomponentImpl(ProfileModule profileModule, ProfileSecondStepActivity profileSecondStepActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(ProfileSecondStepActivity profileSecondStepActivity) {
            injectProfileSecondStepActivity(profileSecondStepActivity);
        }
    }

    private final class ProfileSecondStepActivitySubcomponentBuilder extends BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private ProfileSecondStepActivity seedInstance;

        @Override
        public BuildersModule_BindProfileSecondStepActivity.ProfileSecondStepActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no ProfileSecondStepActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, ProfileSecondStepActivity.class);
            return new ProfileSecondStepActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(ProfileSecondStepActivity profileSecondStepActivity) {
            this.seedInstance = Preconditions.checkNotNull(profileSecondStepActivity);
        }
    }

    /**
     * Subcomponent for UpdateCellphoneActivity, wired identically to the other profile screens.
     */
    private final class UpdateCellphoneActivitySubcomponentImpl implements BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            // Each call creates new interacts and a new factory, so two injections never share
            // these objects.
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private UpdateCellphoneActivity injectUpdateCellphoneActivity(UpdateCellphoneActivity updateCellphoneActivity) {
            UpdateCellphoneActivityMembersInjector.injectFactory(updateCellphoneActivity, getProfileViewModeFactory());
            return updateCellphoneActivity;
        }

        private UpdateCellphoneActivitySubcomponentImpl(ProfileModule profileModule, UpdateCellphoneActivity updateCellphoneActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(UpdateCellphoneActivity updateCellphoneActivity) {
            injectUpdateCellphoneActivity(updateCellphoneActivity);
        }
    }

    private final class UpdateCellphoneActivitySubcomponentBuilder extends BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private UpdateCellphoneActivity seedInstance;

        @Override
        public BuildersModule_BindUpdateCellphoneActivity.UpdateCellphoneActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no UpdateCellphoneActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, UpdateCellphoneActivity.class);
            return new UpdateCellphoneActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(UpdateCellphoneActivity updateCellphoneActivity) {
            this.seedInstance = Preconditions.checkNotNull(updateCellphoneActivity);
        }
    }

    /**
     * Subcomponent for InviteCodeActivity, wired identically to the other profile screens.
     */
    private final class InviteCodeActivitySubcomponentImpl implements BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            // Each call creates new interacts and a new factory for this injection.
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private InviteCodeActivity injectInviteCodeActivity(InviteCodeActivity inviteCodeActivity) {
            InviteCodeActivityMembersInjector.injectFactory(inviteCodeActivity, getProfileViewModeFactory());
            return inviteCodeActivity;
        }

        private InviteCodeActivitySubcomponentImpl(ProfileModule profileModule, InviteCodeActivity inviteCodeActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(InviteCodeActivity inviteCodeActivity) {
            injectInviteCodeActivity(inviteCodeActivity);
        }
    }

    private final class InviteCodeActivitySubcomponentBuilder extends BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private InviteCodeActivity seedInstance;

        @Override
        public BuildersModule_BindInviteCodeActivity.InviteCodeActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no InviteCodeActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, InviteCodeActivity.class);
            return new InviteCodeActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(InviteCodeActivity inviteCodeActivity) {
            this.seedInstance = Preconditions.checkNotNull(inviteCodeActivity);
        }
    }

    /**
     * Subcomponent for NewidBarcodeActivity, wired identically to the other profile screens.
     */
    private final class NewidBarcodeActivitySubcomponentImpl implements BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private NewidBarcodeActivity injectNewidBarcodeActivity(NewidBarcodeActivity newidBarcodeActivity) {
            // This activity's injector method is injectViewModeFactory, matching the authorize
            // screen rather than the injectFactory screens.
            NewidBarcodeActivityMembersInjector.injectViewModeFactory(newidBarcodeActivity, getProfileViewModeFactory());
            return newidBarcodeActivity;
        }

        private NewidBarcodeActivitySubcomponentImpl(ProfileModule profileModule, NewidBarcodeActivity newidBarcodeActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(NewidBarcodeActivity newidBarcodeActivity) {
            injectNewidBarcodeActivity(newidBarcodeActivity);
        }
    }

    private final class NewidBarcodeActivitySubcomponentBuilder extends BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private NewidBarcodeActivity seedInstance;

        @Override
        public BuildersModule_BindNewidBarcodeActivity.NewidBarcodeActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no NewidBarcodeActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, NewidBarcodeActivity.class);
            return new NewidBarcodeActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(NewidBarcodeActivity newidBarcodeActivity) {
            this.seedInstance = Preconditions.checkNotNull(newidBarcodeActivity);
        }
    }

    /**
     * Subcomponent for UpdateNickNameActivity, wired identically to the other profile screens.
     */
    private final class UpdateNickNameActivitySubcomponentImpl implements BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private UpdateNickNameActivity injectUpdateNickNameActivity(UpdateNickNameActivity updateNickNameActivity) {
            // This activity's injector method is injectViewModeFactory.
            UpdateNickNameActivityMembersInjector.injectViewModeFactory(updateNickNameActivity, getProfileViewModeFactory());
            return updateNickNameActivity;
        }

        private UpdateNickNameActivitySubcomponentImpl(ProfileModule profileModule, UpdateNickNameActivity updateNickNameActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(UpdateNickNameActivity updateNickNameActivity) {
            injectUpdateNickNameActivity(updateNickNameActivity);
        }
    }

    private final class UpdateNickNameActivitySubcomponentBuilder extends BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent.Builder {
        private ProfileModule profileModule;

        private UpdateNickNameActivity seedInstance;

        @Override
        public BuildersModule_BindUpdateNickNameActivity.UpdateNickNameActivitySubcomponent build() {
            // Falls back to a new ProfileModule when none was supplied before build.
            if (this.profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            // Throws if no UpdateNickNameActivity was seeded before build.
            Preconditions.checkBuilderRequirement(this.seedInstance, UpdateNickNameActivity.class);
            return new UpdateNickNameActivitySubcomponentImpl(this.profileModule, this.seedInstance);
        }

        @Override
        public void seedInstance(UpdateNickNameActivity updateNickNameActivity) {
            this.seedInstance = Preconditions.checkNotNull(updateNickNameActivity);
        }
    }

    /**
     * Subcomponent for MeProfileActivity, wired identically to the other profile screens.
     */
    private final class MeProfileActivitySubcomponentImpl implements BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent {
        private final ProfileModule profileModule;

        private CreateTransactionInteract getCreateTransactionInteract() {
            return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(this.profileModule, (TransactionRepository) DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
        }

        private FetchGasSettingsInteract getFetchGasSettingsInteract() {
            return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(this.profileModule, (WalletRepository) DaggerAppComponent.this.provideWalletRepositoryProvider.get());
        }

        private AccountApi getNewIdInteract() {
            return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get());
        }

        private ProfileViewModeFactory getProfileViewModeFactory() {
            return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(this.profileModule, (NewpayService) DaggerAppComponent.this.provideNewPayServiceProvider.get(), (PreferenceRepository) DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), (NewidServiceType) DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), getCreateTransactionInteract(), getNewIdInteract(), (HepNodeService) DaggerAppComponent.this.provideHepNodeServiceProvider.get(), getFetchGasSettingsInteract());
        }

        private MeProfileActivity injectMeProfileActivity(MeProfileActivity meProfileActivity) {
            // This activity's injector names the member injectViewModelFactory, spelled
            // differently from the other screens' injectViewModeFactory.
            MeProfileActivityMembersInjector.injectViewModelFactory(meProfileActivity, getProfileViewModeFactory());
            return meProfileActivity;
        }

        /**
         * As with the other subcomponents, the activity argument is not stored.
         */
        private MeProfileActivitySubcomponentImpl(ProfileModule profileModule, MeProfileActivity meProfileActivity) {
            this.profileModule = profileModule;
        }

        @Override
        public void inject(MeProfileActivity meProfileActivity) {
            injectMeProfileActivity(meProfileActivity);
        }
    }

  /**
   * Builder for the MeProfileActivity subcomponent. It can be reused, but each build() call
   * returns a new subcomponent.
   */
  private final class MeProfileActivitySubcomponentBuilder extends BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private MeProfileActivity seedInstance;

    /**
     * The module is optional and defaults to a fresh ProfileModule. The seed instance is
     * mandatory, so calling build() before seedInstance() throws instead of yielding a
     * half-configured subcomponent.
     */
    @Override
    public BuildersModule_BindMeProfileActivity.MeProfileActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      // This check runs after the module default so that only a missing seed can make build()
      // fail.
      Preconditions.checkBuilderRequirement(seedInstance, MeProfileActivity.class);
      return new MeProfileActivitySubcomponentImpl(profileModule, seedInstance);
    }

    /**
     * Null is rejected here at once, which means a later build() never sees an explicit null seed.
     */
    @Override
    public void seedInstance(MeProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same contract as the profile builder above: a default ProfileModule and a required, non-null
   * seed.
   */
  private final class CompleteProfileActivitySubcomponentBuilder extends BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.Builder {
    private ProfileModule profileModule;

    private CompleteProfileActivity seedInstance;

    /**
     * A ProfileModule left unset here is a separate instance from the one the MeProfileActivity
     * builder creates.
     */
    @Override
    public BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CompleteProfileActivity.class);
      return new CompleteProfileActivitySubcomponentImpl(profileModule, seedInstance);
    }

    @Override
    public void seedInstance(CompleteProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SendModule is defaulted and the DappWebViewActivity seed is required before build() succeeds.
   */
  private final class DappWebViewActivitySubcomponentBuilder extends BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent.Builder {
    private SendModule sendModule;

    private DappWebViewActivity seedInstance;

    @Override
    public BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DappWebViewActivity.class);
      return new DappWebViewActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(DappWebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * AboutModule is defaulted and the AboutActivity seed is required before build() succeeds.
   */
  private final class AboutActivitySubcomponentBuilder extends BuildersModule_BindAboutActivity.AboutActivitySubcomponent.Builder {
    private AboutModule aboutModule;

    private AboutActivity seedInstance;

    @Override
    public BuildersModule_BindAboutActivity.AboutActivitySubcomponent build() {
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AboutActivity.class);
      return new AboutActivitySubcomponentImpl(aboutModule, seedInstance);
    }

    @Override
    public void seedInstance(AboutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MeModule is defaulted and the MeFragment seed is required before build() succeeds.
   */
  private final class MeFragmentSubcomponentBuilder extends BuildersModule_BindMeFragment.MeFragmentSubcomponent.Builder {
    private MeModule meModule;

    private MeFragment seedInstance;

    @Override
    public BuildersModule_BindMeFragment.MeFragmentSubcomponent build() {
      if (meModule == null) {
        this.meModule = new MeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);
      return new MeFragmentSubcomponentImpl(meModule, seedInstance);
    }

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * InviteActivity is served by HomeModule, not a module named after the activity. Any change to
   * HomeModule's providers therefore reaches this screen too.
   */
  private final class InviteActivitySubcomponentBuilder extends BuildersModule_BindInviteActivity.InviteActivitySubcomponent.Builder {
    private HomeModule homeModule;

    private InviteActivity seedInstance;

    @Override
    public BuildersModule_BindInviteActivity.InviteActivitySubcomponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, InviteActivity.class);
      return new InviteActivitySubcomponentImpl(homeModule, seedInstance);
    }

    @Override
    public void seedInstance(InviteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent injects TokenCollectionFragment even though its name refers to
   * MyEVTFragment. The inject signature and the injector class must keep pointing at
   * TokenCollectionFragment.
   */
  private final class MyEVTFragmentSubcomponentImpl implements BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent {
    private final TokensModule tokensModule;

    /**
     * A new view-model factory and new interacts are built on every call, so two injected
     * fragments never share them. The arguments are positional and must follow the parameter order
     * of the TokensModule provider method. Swapping two interacts of the same type would still
     * compile.
     */
    private TokensViewModelFactory tokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule, findDefaultNetworkInteract(), fetchTokensInteract(), fetchGasSettingsInteract(), createTransactionInteract(), DaggerAppComponent.this.provideGraphqlServiceProvider.get());
    }

    /**
     * Each call asks the root provider again. Whether the repository behind it is shared depends
     * on that provider's binding.
     */
    private CreateTransactionInteract createTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract fetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract fetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract findDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory.proxyProvideFindDefaultNetworkInteract(tokensModule, DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    /**
     * Only the factory setter is injected, and the same fragment instance is returned so callers
     * can chain.
     */
    private TokenCollectionFragment injectMyEVTFragment(TokenCollectionFragment instance) {
      MyEVTFragmentInjector.injectSetFactory(instance, tokensViewModelFactory());
      return instance;
    }

    /**
     * The seed fragment is accepted but never stored. Injection always works on the instance
     * passed to inject().
     */
    private MyEVTFragmentSubcomponentImpl(TokensModule tokensModule,
        TokenCollectionFragment seedInstance) {
      this.tokensModule = tokensModule;

    }

    @Override
    public void inject(TokenCollectionFragment fragment) {
      injectMyEVTFragment(fragment);
    }
  }

  /**
   * This subcomponent builds a ProfileViewModeFactory, named as it stands, for
   * CompleteProfileActivity.
   */
  private final class CompleteProfileActivitySubcomponentImpl implements BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent {
    private final ProfileModule profileModule;

    /**
     * Seven positional arguments must match the ProfileModule provider's parameter order.
     * NewpayService is fetched both here and inside newIdInteract(), so one factory can receive
     * two separate get() results.
     */
    private ProfileViewModeFactory profileViewModeFactory() {
      return ProfileModule_ProvideCompleteProfileViewModelFactoryFactory.proxyProvideCompleteProfileViewModelFactory(profileModule, DaggerAppComponent.this.provideNewPayServiceProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), createTransactionInteract(), newIdInteract(), DaggerAppComponent.this.provideHepNodeServiceProvider.get(), fetchGasSettingsInteract());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return ProfileModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(profileModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract fetchGasSettingsInteract() {
      return ProfileModule_ProvideFetchGasSettingInteractFactory.proxyProvideFetchGasSettingInteract(profileModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * Despite the method name, this returns an AccountApi that is backed by NewpayService.
     */
    private AccountApi newIdInteract() {
      return ProfileModule_ProvideNewIdInteractFactory.proxyProvideNewIdInteract(profileModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Runs on every inject() call. Injecting the same activity twice replaces its factory with a
     * freshly built one.
     */
    private CompleteProfileActivity injectCompleteProfileActivity(CompleteProfileActivity instance) {
      CompleteProfileActivityInjector.injectViewModeFactory(instance, profileViewModeFactory());
      return instance;
    }

    /**
     * The seed activity is unused after construction, and only the module is kept.
     */
    private CompleteProfileActivitySubcomponentImpl(ProfileModule profileModule,
        CompleteProfileActivity seedInstance) {
      this.profileModule = profileModule;

    }

    @Override
    public void inject(CompleteProfileActivity activity) {
      injectCompleteProfileActivity(activity);
    }
  }

  /**
   * The send subcomponent is bound to DappWebViewActivity.
   */
  private final class DappWebViewActivitySubcomponentImpl implements BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent {
    private final SendModule sendModule;

    /**
     * There are twelve positional arguments. The two routers come straight from SendModule, while
     * the rest are newly built interacts or root-provider lookups. WalletRepository is requested
     * separately by three of the helper methods.
     */
    private SendViewModelFactory sendViewModelFactory() {
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(sendModule, SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule), SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule), findDefaultWalletInteract(), fetchGasSettingsInteract(), createTransactionInteract(), DaggerAppComponent.this.provideDAppRepositoryProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), getDefaultWalletBalance(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), fetchTokensInteract(), DaggerAppComponent.this.provideBookMarkRepositoryTypeProvider.get());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(sendModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract fetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract fetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(sendModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract findDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory.proxyProvideFindDefaultWalletInteract(sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * The argument order is wallet repository, network repository, then preferences. It must match
     * the SendModule provider's signature.
     */
    private GetDefaultWalletBalanceInteract getDefaultWalletBalance() {
      return SendModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    /**
     * Each injection creates a complete, new SendViewModelFactory.
     */
    private DappWebViewActivity injectDappWebViewActivity(DappWebViewActivity instance) {
      DappWebViewActivity_MembersInjector.injectSendViewModelFactory(instance, sendViewModelFactory());
      return instance;
    }

    private DappWebViewActivitySubcomponentImpl(SendModule sendModule,
        DappWebViewActivity seedInstance) {
      this.sendModule = sendModule;

    }

    @Override
    public void inject(DappWebViewActivity activity) {
      injectDappWebViewActivity(activity);
    }
  }

  /**
   * This subcomponent needs only NewpayService and preferences from the root.
   */
  private final class AboutActivitySubcomponentImpl implements BuildersModule_BindAboutActivity.AboutActivitySubcomponent {
    private final AboutModule aboutModule;

    /**
     * Both root providers are queried once per injection.
     */
    private AboutViewModelFactory aboutViewModelFactory() {
      return AboutModule_ProvideAboutViewModelFactoryFactory.proxyProvideAboutViewModelFactory(aboutModule, DaggerAppComponent.this.provideNewPayServiceProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AboutActivityInjector.injectFactory(instance, aboutViewModelFactory());
      return instance;
    }

    private AboutActivitySubcomponentImpl(AboutModule aboutModule, AboutActivity seedInstance) {
      this.aboutModule = aboutModule;

    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }

  /**
   * Eight routers come straight from MeModule, and the service and repository arguments come from
   * the root. All fourteen arguments are positional and must follow the MeModule provider's order.
   */
  private final class MeFragmentSubcomponentImpl implements BuildersModule_BindMeFragment.MeFragmentSubcomponent {
    private final MeModule meModule;

    private MeFragmentViewModelFactory meFragmentViewModelFactory() {
      return MeModule_ProvideMeFragmentViewModeFactoryFactory.proxyProvideMeFragmentViewModeFactory(meModule, MeModule_ProvideWalletListRouterFactory.proxyProvideWalletListRouter(meModule), MeModule_ProvideNotifycationRouterFactory.proxyProvideNotifycationRouter(meModule), MeModule_ProvideFriendsRouterFactory.proxyProvideFriendsRouter(meModule), MeModule_ProvideJoinCommunityRouterFactory.proxyProvideJoinCommunityRouter(meModule), MeModule_ProvideSettingsRouterFactory.proxyProvideSettingsRouter(meModule), MeModule_ProvideAboutRouterFactory.proxyProvideAboutRouter(meModule), MeModule_ProvideMeProfileRouterFactory.proxyProvideMeProfileRouter(meModule), MeModule_ProvideInviteCodeRouterFactory.proxyProvideInviteCodeRouter(meModule), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), notificationInteract(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), createTransactionInteract());
    }

    /**
     * The UnreadChecker is built over the notification repository from the root provider.
     */
    private UnreadChecker notificationInteract() {
      return MeModule_ProvideNotificationInteractFactory.proxyProvideNotificationInteract(meModule, DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return MeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(meModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * Each call builds a new view-model factory, including eight new router lookups.
     */
    private MeFragment injectMeFragment(MeFragment instance) {
      MeFragmentMembersInjector.injectMeFragmentViewModelFactory(instance, meFragmentViewModelFactory());
      return instance;
    }

    private MeFragmentSubcomponentImpl(MeModule meModule, MeFragment seedInstance) {
      this.meModule = meModule;

    }

    @Override
    public void inject(MeFragment fragment) {
      injectMeFragment(fragment);
    }
  }

  /**
   * InviteActivity receives a HomeViewModelFactory.
   */
  private final class InviteActivitySubcomponentImpl implements BuildersModule_BindInviteActivity.InviteActivitySubcomponent {
    private final HomeModule homeModule;

    /**
     * There are fifteen positional arguments, mixing HomeModule routers, new interacts and root
     * providers. NewpayService is fetched directly here and again inside faucetInteract(), so the
     * factory may receive two separate get() results.
     */
    private HomeViewModelFactory homeViewModelFactory() {
      return HomeModule_ProvideHomeViewModelFactoryFactory.proxyProvideHomeViewModelFactory(homeModule, fetchWalletsInteract(), HomeModule_ProvideMyAddressRouterFactory.proxyProvideMyAddressRouter(homeModule), HomeModule_ProvideSendRouterFactory.proxyProvideSendRouter(homeModule), getDefaultWalletBalance(), HomeModule_ProvideTransactionRouterFactory.proxyProvideTransactionRouter(homeModule), HomeModule_ProvideScanRouterFactory.proxyProvideScanRouter(homeModule), DaggerAppComponent.this.providePreferenceRepositoryProvider.get(), DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get(), DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(), DaggerAppComponent.this.provideNewPayServiceProvider.get(), faucetInteract(), DaggerAppComponent.this.provideNewidServiceTypeProvider.get(), createTransactionInteract(), DaggerAppComponent.this.provideHepNodeServiceProvider.get());
    }

    private FetchWalletsInteract fetchWalletsInteract() {
      return HomeModule_ProvideFetchWalletsInteractFactory.proxyProvideFetchWalletsInteract(homeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FaucetInteract faucetInteract() {
      return HomeModule_ProvideFaucetInteractFactory.proxyProvideFaucetInteract(homeModule, DaggerAppComponent.this.provideNewPayServiceProvider.get());
    }

    /**
     * Same parameter order as the SendModule version: wallet repository, network repository, then
     * preferences.
     */
    private GetDefaultWalletBalanceInteract getDefaultWalletBalance() {
      return HomeModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(homeModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get(), DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(), DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private CreateTransactionInteract createTransactionInteract() {
      return HomeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(homeModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    /**
     * Only the factory is injected, and the same activity instance is returned.
     */
    private InviteActivity injectInviteActivity(InviteActivity instance) {
      InviteActivityMembersInjector.injectFactory(instance, homeViewModelFactory());
      return instance;
    }

    /**
     * The seed activity is not stored, and only HomeModule is kept for the provider calls.
     */
    private InviteActivitySubcomponentImpl(HomeModule homeModule, InviteActivity seedInstance) {
      this.homeModule = homeModule;

    }

    @Override
    public void inject(InviteActivity activity) {
      injectInviteActivity(activity);
    }
  }

  /**
   * Builder for the subcomponent that injects Nrc7TokenListFragment; seedInstance must be called
   * before build.
   */
  private final class MyCollectionFragmentSubcomponentBuilder
      extends BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private Nrc7TokenListFragment seedInstance;

    @Override
    public BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent build() {
      // A module not supplied by the caller falls back to a fresh default TokensModule, so build
      // never passes null for it.
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      // Throws if seedInstance was never called, so a subcomponent cannot be built without the
      // fragment it serves.
      Preconditions.checkBuilderRequirement(seedInstance, Nrc7TokenListFragment.class);
      return
          new DaggerAppComponent.MyCollectionFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(Nrc7TokenListFragment instance) {
      // Rejects null right away, so build cannot later see a null seed left by a bad call.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects Nrc7TokenListFragment; the fragment argument is taken but not kept, since only the
   * module is needed to make dependencies.
   */
  private final class MyCollectionFragmentSubcomponentImpl
      implements
      BuildersModule_BindMyCollectionFragment.MyCollectionFragmentSubcomponent {
    private final TokensModule tokensModule;

    private MyCollectionFragmentSubcomponentImpl(TokensModule tokensModule, Nrc7TokenListFragment nrc7TokenListFragmentParam) {
      this.tokensModule = tokensModule;

    }

    /**
     * Each getter makes a new interact on every call; only what the app-wide providers return can
     * be shared between calls.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule,provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule,provideWalletRepositoryProvider.get());
    }

    /**
     * Argument order must match the provider method of TokensModule: network, tokens, gas
     * settings, create transaction, then the GraphQL service.
     */
    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    private Nrc7TokenListFragment injectMyCollectionFragment(Nrc7TokenListFragment instance) {
      // Puts the factory into a setter of the fragment through the injector named
      // MyCollectionFragmentInjector, which differs from the fragment's class name.
      app.pager.fragments.MyCollectionFragmentInjector.injectSetFactory(instance, getTokensViewModelFactory());
      return instance;
    }

    /**
     * Each call builds a new TokensViewModelFactory, so injecting the same fragment twice replaces
     * its factory.
     */
    @Override
    public void inject(Nrc7TokenListFragment fragment) {
      injectMyCollectionFragment(fragment);
    }
  }

  /**
   * Builder for the subcomponent that injects TokenListFragment; same rules as the collection
   * builder: default module if none is set, seed required.
   */
  private final class MyTokenFragmentSubcomponentBuilder
      extends BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private TokenListFragment seedInstance;

    @Override
    public BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenListFragment.class);
      return
          new DaggerAppComponent.MyTokenFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects TokenListFragment with a TokensViewModelFactory wired the same way as for
   * Nrc7TokenListFragment.
   */
  private final class MyTokenFragmentSubcomponentImpl
      implements
      BuildersModule_BindMyTokenFragment.MyTokenFragmentSubcomponent {
    private final TokensModule tokensModule;

    private MyTokenFragmentSubcomponentImpl(TokensModule tokensModule, TokenListFragment tokenListFragmentParam) {
      this.tokensModule = tokensModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule,provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule,provideWalletRepositoryProvider.get());
    }

    /**
     * The same five dependencies in the same order as the other token screens; changing one
     * TokensModule provider signature means changing all three copies.
     */
    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    private TokenListFragment injectMyTokenFragment(TokenListFragment instance) {
      MyTokenFragmentInjector.injectSetFactory(instance,getTokensViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TokenListFragment fragment) {
      injectMyTokenFragment(fragment);
    }
  }

  /**
   * Builder for TokenCollectionFragment; it checks its seed and module like the others and hands
   * them to MyEVTFragmentSubcomponentImpl.
   */
  private final class MyEVTFragmentSubcomponentBuilder
      extends BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private TokenCollectionFragment seedInstance;

    @Override
    public BuildersModule_BindMyEVTFragment.MyEVTFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokenCollectionFragment.class);
      return
          new DaggerAppComponent.MyEVTFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokenCollectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builder for WalletFragment, which also uses TokensModule rather than a module of its own.
   */
  private final class WalletFragmentSubcomponentBuilder
      extends BuildersModule_BindWalletFragment.WalletFragmentSubcomponent.Builder {
    private TokensModule tokensModule;

    private WalletFragment seedInstance;

    @Override
    public BuildersModule_BindWalletFragment.WalletFragmentSubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WalletFragment.class);
      return
          new DaggerAppComponent.WalletFragmentSubcomponentImpl(
              tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects WalletFragment with a TokensViewModelFactory made the same way as for the token list
   * screens.
   */
  private final class WalletFragmentSubcomponentImpl
      implements
      BuildersModule_BindWalletFragment.WalletFragmentSubcomponent {
    private final TokensModule tokensModule;

    private WalletFragmentSubcomponentImpl(TokensModule tokensModule, WalletFragment walletFragmentParam) {
      this.tokensModule = tokensModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(tokensModule,provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(tokensModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(tokensModule, provideTokenRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(tokensModule,provideWalletRepositoryProvider.get());
    }

    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          provideGraphqlServiceProvider.get());
    }

    private WalletFragment injectWalletFragment(WalletFragment instance) {
      // WalletFragmentInjector comes from the app.pager.fragments package, not the package of
      // WalletFragment.
      WalletFragmentInjector.injectSetFactory(instance,getTokensViewModelFactory());
      return instance;
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }
  }

  /**
   * Builder for HomeFragment; it makes a default HomeModule when none is set and requires the seed
   * fragment.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends BuildersModule_BindHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeModule homeModule;

    private HomeFragment seedInstance;

    @Override
    public BuildersModule_BindHomeFragment.HomeFragmentSubcomponent build() {
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return
          new DaggerAppComponent.HomeFragmentSubcomponentImpl(homeModule, seedInstance);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects HomeFragment; its view-model factory draws on more app-wide providers than any other
   * screen.
   */
  private final class HomeFragmentSubcomponentImpl
      implements
      BuildersModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final HomeModule homeModule;

    private HomeFragmentSubcomponentImpl(HomeModule homeModule, HomeFragment wHomeFragmentParam) {
      this.homeModule = homeModule;

    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return HomeModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(homeModule,provideTransactionRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return HomeModule_ProvideFetchWalletsInteractFactory.proxyProvideFetchWalletsInteract(homeModule,provideWalletRepositoryProvider.get());
    }

    private FaucetInteract getFaucetInteract() {
      return HomeModule_ProvideFaucetInteractFactory.proxyProvideFaucetInteract(homeModule,provideNewPayServiceProvider.get());
    }

    /**
     * The balance interact needs the wallet, network and preference repositories in this order.
     */
    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return HomeModule_ProvideGetDefaultWalletBalanceFactory.proxyProvideGetDefaultWalletBalance(homeModule,
          provideWalletRepositoryProvider.get(),
          provideEthereumNetworkRepositoryProvider.get(),
          providePreferenceRepositoryProvider.get());
    }

    /**
     * The fourteen arguments must follow the parameter order of HomeModule's provider; the routers
     * come straight from the module and need no repository.
     */
    private HomeViewModelFactory getHomeViewModelFactory() {
      // Several providers are asked more than once while one factory is built, for example the
      // network and preference repositories, so whether those share an instance depends on how
      // each provider is scoped.
      return HomeModule_ProvideHomeViewModelFactoryFactory.proxyProvideHomeViewModelFactory(homeModule,
          getFetchWalletsInteract(),
          HomeModule_ProvideMyAddressRouterFactory.proxyProvideMyAddressRouter(homeModule),
          HomeModule_ProvideSendRouterFactory.proxyProvideSendRouter(homeModule),
          getGetDefaultWalletBalance(),
          HomeModule_ProvideTransactionRouterFactory.proxyProvideTransactionRouter(homeModule),
          HomeModule_ProvideScanRouterFactory.proxyProvideScanRouter(homeModule),
          providePreferenceRepositoryProvider.get(),
          provideNotificationRepositoryTypeProvider.get(),
          provideEthereumNetworkRepositoryProvider.get(),
          provideNewPayServiceProvider.get(),
          getFaucetInteract(),
          provideNewidServiceTypeProvider.get(),
          getCreateTransactionInteract(),
          provideHepNodeServiceProvider.get());
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentMembersInjector.injectHomeViewModelFactory(instance,getHomeViewModelFactory());
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  /**
   * Builder for DAppFragment, bound through BuildersModule_BindNodeFragment, with DappModule
   * defaulted when none is set.
   */
  private final class DAppFragmentSubcomponentBuilder
      extends BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.Builder {
    private DappModule dappModule;

    private DAppFragment seedInstance;

    @Override
    public BuildersModule_BindNodeFragment.DAppFragmentSubcomponent build() {
      if (dappModule == null) {
        this.dappModule = new DappModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, DAppFragment.class);
      return
          new DaggerAppComponent.DAppFragmentSubcomponentImpl(dappModule, seedInstance);
    }

    @Override
    public void seedInstance(DAppFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DAppFragmentSubcomponentImpl
      implements
      BuildersModule_BindNodeFragment.DAppFragmentSubcomponent {
    private final DappModule dappModule;

    private DAppFragmentSubcomponentImpl(DappModule dappModule, DAppFragment dAppFragmentParam) {
      this.dappModule = dappModule;

    }

    /**
     * The DappModule provider takes the pay service, preferences, DApp repository and Picasso in
     * this order.
     */
    private DappViewModelFactory getDappViewModelFactory() {
      return DappModule_ProvideNodeViewModelFactoryFactory.proxyProvideNodeViewModelFactory(dappModule,
          provideNewPayServiceProvider.get(),
          providePreferenceRepositoryProvider.get(),
          provideDAppRepositoryProvider.get(),picassoProvider.get());
    }

    private DAppFragment injectDAppFragment(DAppFragment instance) {
      DAppFragmentMembersInjector.injectDappViewModelFactory(instance,getDappViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DAppFragment fragment) {
      injectDAppFragment(fragment);
    }
  }

  /**
   * Injects WalletsListActivity; the wallet list factory depends only on the wallet repository
   * through one fetch interact.
   */
  private final class WalletsListActivitySubcomponentImpl
      implements
      BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent {
    private final WalletsListModule walletsListModule;

    private WalletsListActivitySubcomponentImpl(WalletsListModule walletsListModule, WalletsListActivity walletsListActivityParam) {
      this.walletsListModule = walletsListModule;

    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return WalletsListModule_ProvideFetchWalletInteractFactory.proxyProvideFetchWalletInteract(walletsListModule,provideWalletRepositoryProvider.get());
    }

    private WalletsListModelFactory getWalletsListModelFactory() {
      return WalletsListModule_ProvideWalletsListModelFactoryFactory.proxyProvideWalletsListModelFactory(walletsListModule,getFetchWalletsInteract());
    }

    private WalletsListActivity injectWalletsListActivity(WalletsListActivity instance) {
      WalletsListActivityMembersInjector.injectWalletsListModelFactory(instance,getWalletsListModelFactory());
      return instance;
    }

    @Override
    public void inject(WalletsListActivity activity) {
      injectWalletsListActivity(activity);
    }
  }

  /**
   * Builder for UpdateWalletPasswordActivity, with UpdatePasswordModule defaulted when none is set
   * and the activity required.
   */
  private final class UpdateWalletPasswordActivitySubcomponentBuilder
      extends BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent.Builder {
    private UpdatePasswordModule updatePasswordModule;

    private UpdateWalletPasswordActivity seedInstance;

    @Override
    public BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent build() {
      if (updatePasswordModule == null) {
        this.updatePasswordModule = new UpdatePasswordModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, UpdateWalletPasswordActivity.class);
      return
          new DaggerAppComponent.UpdateWalletPasswordActivitySubcomponentImpl(
              updatePasswordModule, seedInstance);
    }

    @Override
    public void seedInstance(UpdateWalletPasswordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects UpdateWalletPasswordActivity with a factory made from two interacts that both use the
   * wallet repository provider.
   */
  private final class UpdateWalletPasswordActivitySubcomponentImpl
      implements
      BuildersModule_BindUpdateWalletPasswordActivity.UpdateWalletPasswordActivitySubcomponent {
    private final UpdatePasswordModule updatePasswordModule;

    private UpdateWalletPasswordActivitySubcomponentImpl(UpdatePasswordModule updatePasswordModule, UpdateWalletPasswordActivity updateWalletPasswordActivityParam) {
      this.updatePasswordModule = updatePasswordModule;

    }

    private UpdateWalletInteract getUpdateWalletInteract() {
      return UpdatePasswordModule_ProviderUpdateWalletInteractFactory.proxyProviderUpdateWalletInteract(updatePasswordModule,provideWalletRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return UpdatePasswordModule_ProviderFetchWalletsInteractFactory.proxyProviderFetchWalletsInteract(updatePasswordModule,provideWalletRepositoryProvider.get());
    }

    /**
     * The update interact comes before the fetch interact, matching the provider's parameter
     * order.
     */
    private UpdatePasswordModelFactory getUpdatePasswordModelFactory() {
      return UpdatePasswordModule_ProvideUpdatePasswordModelFactoryFactory.proxyProvideUpdatePasswordModelFactory(updatePasswordModule,
          getUpdateWalletInteract(),
          getFetchWalletsInteract());
    }

    private UpdateWalletPasswordActivity injectUpdateWalletPasswordActivity(UpdateWalletPasswordActivity instance) {
      UpdateWalletPasswordActivityInjector.injectUpdatePasswordModelFactory(instance,getUpdatePasswordModelFactory());
      return instance;
    }

    @Override
    public void inject(UpdateWalletPasswordActivity activity) {
      injectUpdateWalletPasswordActivity(activity);
    }
  }

  private final class WalletsListActivitySubcomponentBuilder
      extends BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent.Builder {
    private WalletsListModule walletsListModule;

    private WalletsListActivity seedInstance;

    @Override
    public BuildersModule_BindWalletsListActivity.WalletsListActivitySubcomponent build() {
      // The module is created on demand when none was supplied, so build() works with only
      // seedInstance set. A module passed in beforehand is kept as is.
      if (walletsListModule == null) {
        this.walletsListModule = new WalletsListModule();
      }
      // seedInstance is the one required input; build() fails here if seedInstance(...) was never
      // called, before any subcomponent exists.
      Preconditions.checkBuilderRequirement(seedInstance, WalletsListActivity.class);
      return new WalletsListActivitySubcomponentImpl(walletsListModule, seedInstance);
    }

    /**
     * Rejects null at once, so the later builder check only ever sees an unset field, never a
     * stored null.
     */
    @Override
    public void seedInstance(WalletsListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends BuildersModule_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivityModule homeActivityModule;

    private HomeActivity seedInstance;

    @Override
    public BuildersModule_BindHomeActivity.HomeActivitySubcomponent build() {
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      return new HomeActivitySubcomponentImpl(homeActivityModule, seedInstance);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each inject call rebuilds the whole chain (interactor, then view-model factory), so two
   * injections of HomeActivity get two distinct factory objects built from the same module.
   */
  private final class HomeActivitySubcomponentImpl
      implements BuildersModule_BindHomeActivity.HomeActivitySubcomponent {
    private final HomeActivityModule homeActivityModule;

    /**
     * The notification repository comes from the outer component's provider, fetched anew on every
     * call.
     */
    private UnreadChecker getNotificationInteract() {
      return HomeActivityModule_ProvideNotificationInteractFactory.proxyProvideNotificationInteract(
          homeActivityModule, provideNotificationRepositoryTypeProvider.get());
    }

    /**
     * getNotificationInteract() runs before the service provider's get(), following argument
     * order. A failure in the interactor stops the service lookup.
     */
    private HomeActivityViewModelFactory getHomeActivityViewModelFactory() {
      return HomeActivityModule_ProvideHomeActivityViewModelFactoryFactory
          .proxyProvideHomeActivityViewModelFactory(
              homeActivityModule,
              getNotificationInteract(),
              provideNewPayServiceProvider.get());
    }

    /**
     * Only the view-model factory is injected; no other member of HomeActivity is touched here.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityMembersInjector.injectHomeActivityViewModelFactory(
          instance, getHomeActivityViewModelFactory());
      return instance;
    }

    /**
     * seedInstance is accepted but not stored; the instance that actually receives members is the
     * one passed to inject(), which may differ from the seed.
     */
    private HomeActivitySubcomponentImpl(
        HomeActivityModule homeActivityModuleParam, HomeActivity seedInstance) {
      this.homeActivityModule = homeActivityModuleParam;
    }

    @Override
    public void inject(HomeActivity instance) {
      injectHomeActivity(instance);
    }
  }

  private final class ValidateBackupActivitySubcomponentBuilder
      extends BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent
          .Builder {
    private ValidateBackupModule validateBackupModule;

    private ValidateBackupActivity seedInstance;

    @Override
    public BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent build() {
      if (validateBackupModule == null) {
        this.validateBackupModule = new ValidateBackupModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ValidateBackupActivity.class);
      return new ValidateBackupActivitySubcomponentImpl(validateBackupModule, seedInstance);
    }

    @Override
    public void seedInstance(ValidateBackupActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the home subcomponent, but the import interactor needs both the wallet
   * repository and the password store, so both outer providers must be populated before inject().
   */
  private final class ValidateBackupActivitySubcomponentImpl
      implements BuildersModule_BindValidateBackupActivity.ValidateBackupActivitySubcomponent {
    private final ValidateBackupModule validateBackupModule;

    private ImportWalletInteract getImportWalletInteract() {
      return ValidateBackupModule_ProviderImportWalletInteractFactory
          .proxyProviderImportWalletInteract(
              validateBackupModule,
              provideWalletRepositoryProvider.get(),
              passwordStoreProvider.get());
    }

    /**
     * Argument order is interactor, then service, then preferences; each provider's get() runs in
     * that order on every call.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
      return ValidateBackupModule_ImportWalletViewModelFactoryFactory
          .proxyImportWalletViewModelFactory(
              validateBackupModule,
              getImportWalletInteract(),
              provideNewPayServiceProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private ValidateBackupActivity injectValidateBackupActivity(ValidateBackupActivity instance) {
      ValidateBackupActivityMembersInjector.injectImportWalletViewModelFactory(
          instance, getImportWalletViewModelFactory());
      return instance;
    }

    private ValidateBackupActivitySubcomponentImpl(
        ValidateBackupModule validateBackupModuleParam, ValidateBackupActivity seedInstance) {
      this.validateBackupModule = validateBackupModuleParam;
    }

    @Override
    public void inject(ValidateBackupActivity instance) {
      injectValidateBackupActivity(instance);
    }
  }

  /**
   * WalletDetailActivity is wired with CreateWalletModule, the same module type
   * CreateWalletActivity uses, so both screens receive a WalletsViewModelFactory built the same
   * way.
   */
  private final class WalletDetailActivitySubcomponentBuilder
      extends BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent.Builder {
    private CreateWalletModule createWalletModule;

    private WalletDetailActivity seedInstance;

    @Override
    public BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent build() {
      if (createWalletModule == null) {
        this.createWalletModule = new CreateWalletModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WalletDetailActivity.class);
      return new WalletDetailActivitySubcomponentImpl(createWalletModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This class mirrors CreateWalletActivitySubcomponentImpl method for method; a change to how the
   * wallets factory is assembled has to be made in both places or the two screens drift apart.
   */
  private final class WalletDetailActivitySubcomponentImpl
      implements BuildersModule_BindWalletDetailActivity.WalletDetailActivitySubcomponent {
    private final CreateWalletModule createWalletModule;

    private CreateWalletInteract getCreateWalletInteract() {
      return CreateWalletModule_ProvideCreateAccountInteractFactory.proxyProvideCreateAccountInteract(
          createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    /**
     * Deleting a wallet touches four collaborators (wallets, transactions, the NewID service,
     * preferences). Every one of those providers must be set, or this getter fails even though the
     * other interactors would build.
     */
    private DeleteWalletInteract getDeleteWalletInteract() {
      return CreateWalletModule_ProvideDeleteAccountInteractFactory
          .proxyProvideDeleteAccountInteract(
              createWalletModule,
              provideWalletRepositoryProvider.get(),
              provideTransactionRepositoryProvider.get(),
              provideNewidServiceTypeProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private WalletExporter getExportWalletInteract() {
      return CreateWalletModule_ProvideExportWalletInteractFactory
          .proxyProvideExportWalletInteract(
              createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return CreateWalletModule_ProvideFetchAccountsInteractFactory
          .proxyProvideFetchAccountsInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return CreateWalletModule_ProvideFindDefaultAccountInteractFactory
          .proxyProvideFindDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return CreateWalletModule_ProvideSetDefaultAccountInteractFactory
          .proxyProvideSetDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    /**
     * Builds six interactors plus two routers per call, so one injection calls the wallet
     * repository provider six times (create, set default, delete, fetch, find default, export).
     * The routers are made straight from the module and come from no outer provider.
     */
    private WalletsViewModelFactory getWalletsViewModelFactory() {
      return CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory
          .proxyProvideCreateWalletViewModelFactory(
              createWalletModule,
              getCreateWalletInteract(),
              getSetDefaultWalletInteract(),
              getDeleteWalletInteract(),
              getFetchWalletsInteract(),
              getFindDefaultWalletInteract(),
              getExportWalletInteract(),
              CreateWalletModule_ProvideImportAccountRouterFactory.proxyProvideImportAccountRouter(
                  createWalletModule),
              CreateWalletModule_ProvideTransactionsRouterFactory.proxyProvideTransactionsRouter(
                  createWalletModule),
              providePreferenceRepositoryProvider.get(),
              provideNewPayServiceProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    /**
     * The member injector writes the factory into the activity; without this call the activity's
     * factory field keeps its previous value.
     */
    private WalletDetailActivity injectWalletDetailActivity(WalletDetailActivity instance) {
      WalletDetailActivityMembersInjector.injectWalletsViewModelFactory(
          instance, getWalletsViewModelFactory());
      return instance;
    }

    private WalletDetailActivitySubcomponentImpl(
        CreateWalletModule createWalletModuleParam, WalletDetailActivity seedInstance) {
      this.createWalletModule = createWalletModuleParam;
    }

    @Override
    public void inject(WalletDetailActivity instance) {
      injectWalletDetailActivity(instance);
    }
  }

  private final class CreateWalletActivitySubcomponentBuilder
      extends BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent.Builder {
    private CreateWalletModule createWalletModule;

    private CreateWalletActivity seedInstance;

    @Override
    public BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent build() {
      if (createWalletModule == null) {
        this.createWalletModule = new CreateWalletModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, CreateWalletActivity.class);
      return new CreateWalletActivitySubcomponentImpl(createWalletModule, seedInstance);
    }

    @Override
    public void seedInstance(CreateWalletActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Field-for-field duplicate of the wallet-detail subcomponent, differing only in the activity
   * type it injects.
   */
  private final class CreateWalletActivitySubcomponentImpl
      implements BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent {
    private final CreateWalletModule createWalletModule;

    private CreateWalletInteract getCreateWalletInteract() {
      return CreateWalletModule_ProvideCreateAccountInteractFactory.proxyProvideCreateAccountInteract(
          createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private DeleteWalletInteract getDeleteWalletInteract() {
      return CreateWalletModule_ProvideDeleteAccountInteractFactory
          .proxyProvideDeleteAccountInteract(
              createWalletModule,
              provideWalletRepositoryProvider.get(),
              provideTransactionRepositoryProvider.get(),
              provideNewidServiceTypeProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private WalletExporter getExportWalletInteract() {
      return CreateWalletModule_ProvideExportWalletInteractFactory
          .proxyProvideExportWalletInteract(
              createWalletModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return CreateWalletModule_ProvideFetchAccountsInteractFactory
          .proxyProvideFetchAccountsInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return CreateWalletModule_ProvideFindDefaultAccountInteractFactory
          .proxyProvideFindDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return CreateWalletModule_ProvideSetDefaultAccountInteractFactory
          .proxyProvideSetDefaultAccountInteract(
              createWalletModule, provideWalletRepositoryProvider.get());
    }

    /**
     * Argument order must match the provider method's parameter list. Swapping two interactors of
     * different types would not compile, but the three trailing repository/service arguments are
     * distinct types too, so the order is enforced by type.
     */
    private WalletsViewModelFactory getWalletsViewModelFactory() {
      return CreateWalletModule_ProvideCreateWalletViewModelFactoryFactory
          .proxyProvideCreateWalletViewModelFactory(
              createWalletModule,
              getCreateWalletInteract(),
              getSetDefaultWalletInteract(),
              getDeleteWalletInteract(),
              getFetchWalletsInteract(),
              getFindDefaultWalletInteract(),
              getExportWalletInteract(),
              CreateWalletModule_ProvideImportAccountRouterFactory.proxyProvideImportAccountRouter(
                  createWalletModule),
              CreateWalletModule_ProvideTransactionsRouterFactory.proxyProvideTransactionsRouter(
                  createWalletModule),
              providePreferenceRepositoryProvider.get(),
              provideNewPayServiceProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    private CreateWalletActivity injectCreateWalletActivity(CreateWalletActivity instance) {
      CreateWalletActivityMembersInjector.injectWalletsViewModelFactory(
          instance, getWalletsViewModelFactory());
      return instance;
    }

    private CreateWalletActivitySubcomponentImpl(
        CreateWalletModule createWalletModuleParam, CreateWalletActivity seedInstance) {
      this.createWalletModule = createWalletModuleParam;
    }

    @Override
    public void inject(CreateWalletActivity instance) {
      injectCreateWalletActivity(instance);
    }
  }

  private final class AddTokenActivitySubcomponentBuilder
      extends BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.Builder {
    private AddTokenModule addTokenModule;

    private AddTokenActivity seedInstance;

    @Override
    public BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent build() {
      if (addTokenModule == null) {
        this.addTokenModule = new AddTokenModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AddTokenActivity.class);
      return new AddTokenActivitySubcomponentImpl(addTokenModule, seedInstance);
    }

    @Override
    public void seedInstance(AddTokenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Token adding uses its own FindDefaultWalletInteract from AddTokenModule rather than the one
   * CreateWalletModule provides, so the two can be configured independently.
   */
  private final class AddTokenActivitySubcomponentImpl
      implements BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent {
    private final AddTokenModule addTokenModule;

    /**
     * Needs both the token and wallet repository providers.
     */
    private TokenAdder getAddTokenInteract() {
      return AddTokenModule_ProvideAddTokenInteractFactory.proxyProvideAddTokenInteract(
          addTokenModule, provideTokenRepositoryProvider.get(), provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return AddTokenModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              addTokenModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The my-tokens router is made from the module alone on each call; only the two interactors
     * depend on outer providers.
     */
    private AddTokenViewModelFactory getAddTokenViewModelFactory() {
      return AddTokenModule_AddTokenViewModelFactoryFactory.proxyAddTokenViewModelFactory(
          addTokenModule,
          getAddTokenInteract(),
          getFindDefaultWalletInteract(),
          AddTokenModule_ProvideMyTokensRouterFactory.proxyProvideMyTokensRouter(addTokenModule));
    }

    private AddTokenActivity injectAddTokenActivity(AddTokenActivity instance) {
      AddTokenActivityInjector.injectAddTokenViewModelFactory(
          instance, getAddTokenViewModelFactory());
      return instance;
    }

    private AddTokenActivitySubcomponentImpl(
        AddTokenModule addTokenModuleParam, AddTokenActivity seedInstance) {
      this.addTokenModule = addTokenModuleParam;
    }

    @Override
    public void inject(AddTokenActivity instance) {
      injectAddTokenActivity(instance);
    }
  }

  /**
   * The builder's outer type is named after GasSettingsModule, not the activity, but it builds and
   * injects GasSettingsActivity like the other builders.
   */
  private final class GasSettingsActivitySubcomponentBuilder
      extends BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.Builder {
    private GasSettingsModule gasSettingsModule;

    private GasSettingsActivity seedInstance;

    @Override
    public BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent build() {
      if (gasSettingsModule == null) {
        this.gasSettingsModule = new GasSettingsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GasSettingsActivity.class);
      return new GasSettingsActivitySubcomponentImpl(gasSettingsModule, seedInstance);
    }

    @Override
    public void seedInstance(GasSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Depends on a single outer provider, the network repository, so this is the only subcomponent
   * that works when just that provider is set.
   */
  private final class GasSettingsActivitySubcomponentImpl
      implements BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent {
    private final GasSettingsModule gasSettingsModule;

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return GasSettingsModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              gasSettingsModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private GasSettingsViewModelFactory getGasSettingsViewModelFactory() {
      return GasSettingsModule_ProvideGasSettingsViewModelFactoryFactory
          .proxyProvideGasSettingsViewModelFactory(
              gasSettingsModule, getFindDefaultNetworkInteract());
    }

    /**
     * The injected member is named viewModelFactory here, unlike the more specific names the other
     * activities use.
     */
    private GasSettingsActivity injectGasSettingsActivity(GasSettingsActivity instance) {
      GasSettingsActivityInjector.injectViewModelFactory(
          instance, getGasSettingsViewModelFactory());
      return instance;
    }

    private GasSettingsActivitySubcomponentImpl(
        GasSettingsModule gasSettingsModuleParam, GasSettingsActivity seedInstance) {
      this.gasSettingsModule = gasSettingsModuleParam;
    }

    @Override
    public void inject(GasSettingsActivity instance) {
      injectGasSettingsActivity(instance);
    }
  }

  /**
   * Builds the transactions screen graph. The interacts and the view model factory are created
   * fresh on each call rather than cached. Only the repository objects from the outer providers
   * can be shared between screens.
   */
  private final class GrvTransactionsActivitySubcomponentImpl
      implements BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent {
    private final TransactionsModule transactionsModule;

    /**
     * The activity instance is accepted to match the builder contract but is not stored, because
     * nothing in this graph depends on it.
     */
    private GrvTransactionsActivitySubcomponentImpl(
        TransactionsModule transactionsModule, GrvTransactionsActivity instance) {
      this.transactionsModule = transactionsModule;
    }

    private FetchTransactionsInteract getFetchTransactionsInteract() {
      return TransactionsModule_ProvideFetchTransactionsInteractFactory
          .proxyProvideFetchTransactionsInteract(
              transactionsModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TransactionsModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              transactionsModule,
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return TransactionsModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              transactionsModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return TransactionsModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              transactionsModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    /**
     * Argument order must match the module's provider method exactly, since positions are bound by
     * type and order. Swapping the two interacts of the same kind would still compile if their
     * types matched.
     */
    private TransactionsViewModelFactory getTransactionsViewModelFactory() {
      return TransactionsModule_ProvideTransactionsViewModelFactoryFactory
          .proxyProvideTransactionsViewModelFactory(
              transactionsModule,
              getFindDefaultNetworkInteract(),
              getFindDefaultWalletInteract(),
              getFetchTransactionsInteract(),
              getGetDefaultWalletBalance(),
              TransactionsModule_ProvideTransactionDetailRouterFactory
                  .proxyProvideTransactionDetailRouter(transactionsModule),
              TransactionsModule_ProvideExternalBrowserRouterFactory
                  .proxyProvideExternalBrowserRouter(transactionsModule),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
              DaggerAppComponent.this.provideNotificationRepositoryTypeProvider.get());
    }

    /**
     * Injection happens through the generated injector helper, so the activity field has to stay
     * visible to that helper. The same instance is returned so calls can be chained.
     */
    private GrvTransactionsActivity injectGrvTransactionsActivity(GrvTransactionsActivity instance) {
      GrvTransactionsActivityInjector.injectTransactionsViewModelFactory(
          instance, getTransactionsViewModelFactory());
      return instance;
    }

    /**
     * This is the entry point used by the subcomponent interface. Each call builds a new view
     * model factory, so injecting twice gives the activity a different factory the second time.
     */
    @Override
    public void inject(GrvTransactionsActivity activity) {
      injectGrvTransactionsActivity(activity);
    }
  }

  /**
   * Builds the transaction detail graph. It reads only the transaction, network and wallet
   * repositories from the outer component.
   */
  private final class TransactionDetailActivitySubcomponentImpl
      implements BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent {
    private final TransactionDetailModule transactionDetailModule;

    private TransactionDetailActivitySubcomponentImpl(
        TransactionDetailModule transactionDetailModule, TransactionDetailActivity instance) {
      this.transactionDetailModule = transactionDetailModule;
    }

    private FetchTransactionsInteract getFetchTransactionsInteract() {
      return TransactionDetailModule_ProvideFetchTransactionInteractFactory
          .proxyProvideFetchTransactionInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TransactionDetailModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              transactionDetailModule,
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return TransactionDetailModule_FindDefaultWalletInteractFactory
          .proxyFindDefaultWalletInteract(
              transactionDetailModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * The external browser router comes straight from the module, not from a provider, so a fresh
     * router is made every time this factory is built.
     */
    private TransactionDetailViewModelFactory getTransactionDetailViewModelFactory() {
      return TransactionDetailModule_ProvideTransactionDetailViewModelFactoryFactory
          .proxyProvideTransactionDetailViewModelFactory(
              transactionDetailModule,
              getFindDefaultNetworkInteract(),
              getFindDefaultWalletInteract(),
              TransactionDetailModule_ExternalBrowserRouterFactory.proxyExternalBrowserRouter(
                  transactionDetailModule),
              getFetchTransactionsInteract());
    }

    private TransactionDetailActivity injectTransactionDetailActivity(
        TransactionDetailActivity instance) {
      TransactionDetailActivityInjector.injectTransactionDetailViewModelFactory(
          instance, getTransactionDetailViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TransactionDetailActivity activity) {
      injectTransactionDetailActivity(activity);
    }
  }

  /**
   * Builder used for the transaction detail screen. The seed instance is required, while the
   * module is optional.
   */
  private final class TransactionDetailActivitySubcomponentBuilder
      extends BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent.Builder {
    private TransactionDetailModule transactionDetailModule;

    private TransactionDetailActivity seedInstance;

    /**
     * If no module was supplied, a default one is created with its no-argument constructor. The
     * missing seed check runs after that default, so build fails with an exception naming
     * TransactionDetailActivity when seedInstance was never called.
     */
    @Override
    public BuildersModule_BindTransactionDetailModule.TransactionDetailActivitySubcomponent build() {
      if (transactionDetailModule == null) {
        this.transactionDetailModule = new TransactionDetailModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TransactionDetailActivity.class);
      return new TransactionDetailActivitySubcomponentImpl(transactionDetailModule, seedInstance);
    }

    /**
     * Null is rejected here, so a null activity fails at seeding rather than later at build.
     */
    @Override
    public void seedInstance(TransactionDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the send screen graph. Its wiring is the same as SendToDEXActivitySubcomponentImpl,
   * because both use SendModule; a change to one send graph usually has to be made in both.
   */
  private final class SendActivitySubcomponentImpl
      implements BuildersModule_BindSendModule.SendActivitySubcomponent {
    private final SendModule sendModule;

    private SendActivitySubcomponentImpl(SendModule sendModule, SendActivity instance) {
      this.sendModule = sendModule;
    }

    /**
     * The send screen's create transaction interact is given only the transaction repository. The
     * confirmation graph's version also receives the password store.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          sendModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(
          sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          sendModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return SendModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              sendModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    /**
     * This factory takes eleven dependencies after the module, and their order is fixed by the
     * module method. The wallet repository provider is read by both the default wallet and the gas
     * settings interacts.
     */
    private SendViewModelFactory getSendViewModelFactory() {
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(
          sendModule,
          SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule),
          SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule),
          getFindDefaultWalletInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          DaggerAppComponent.this.provideDAppRepositoryProvider.get(),
          DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
          getGetDefaultWalletBalance(),
          DaggerAppComponent.this.provideNewPayServiceProvider.get(),
          getFetchTokensInteract(),
          DaggerAppComponent.this.provideBookMarkRepositoryTypeProvider.get());
    }

    private SendActivity injectSendActivity(SendActivity instance) {
      SendActivityInjector.injectSendViewModelFactory(instance, getSendViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SendActivity activity) {
      injectSendActivity(activity);
    }
  }

  /**
   * The module defaults to a new SendModule when none was set. The seed instance is mandatory and
   * is checked in build.
   */
  private final class SendActivitySubcomponentBuilder
      extends BuildersModule_BindSendModule.SendActivitySubcomponent.Builder {
    private SendModule sendModule;

    private SendActivity seedInstance;

    @Override
    public BuildersModule_BindSendModule.SendActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendActivity.class);
      return new SendActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(SendActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This graph is bound through the BindSendToBnbActivity builders module, but it injects
   * SendToDEXActivity. It reuses SendModule, so it builds the same send view model factory as the
   * send screen.
   */
  private final class SendToDEXActivitySubcomponentImpl
      implements BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent {
    private final SendModule sendModule;

    /**
     * The SendToDEXActivity instance is not kept, because none of the provided objects need it.
     */
    private SendToDEXActivitySubcomponentImpl(SendModule sendModule, SendToDEXActivity instance) {
      this.sendModule = sendModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return SendModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          sendModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return SendModule_ProvideFetchGasSettingsInteractFactory.proxyProvideFetchGasSettingsInteract(
          sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return SendModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          sendModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return SendModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              sendModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return SendModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              sendModule,
              DaggerAppComponent.this.provideWalletRepositoryProvider.get(),
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get(),
              DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
    }

    private SendViewModelFactory getSendViewModelFactory() {
      return SendModule_ProvideSendViewModelFactoryFactory.proxyProvideSendViewModelFactory(
          sendModule,
          SendModule_ProvideScanRouterFactory.proxyProvideScanRouter(sendModule),
          SendModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(sendModule),
          getFindDefaultWalletInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          DaggerAppComponent.this.provideDAppRepositoryProvider.get(),
          DaggerAppComponent.this.providePreferenceRepositoryProvider.get(),
          getGetDefaultWalletBalance(),
          DaggerAppComponent.this.provideNewPayServiceProvider.get(),
          getFetchTokensInteract(),
          DaggerAppComponent.this.provideBookMarkRepositoryTypeProvider.get());
    }

    /**
     * This goes through SendToDEXActivityInjector, so the field it fills belongs to
     * SendToDEXActivity, not to SendActivity.
     */
    private SendToDEXActivity injectSendToDEXActivity(SendToDEXActivity instance) {
      SendToDEXActivityInjector.injectSendViewModelFactory(instance, getSendViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SendToDEXActivity activity) {
      injectSendToDEXActivity(activity);
    }
  }

  /**
   * Builder for the DEX send graph. Its module defaulting and seed check work the same way as the
   * other builders.
   */
  private final class SendToDEXActivitySubcomponentBuilder
      extends BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent.Builder {
    private SendModule sendModule;

    private SendToDEXActivity seedInstance;

    @Override
    public BuildersModule_BindSendToBnbActivity.SendToDEXActivitySubcomponent build() {
      if (sendModule == null) {
        this.sendModule = new SendModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SendToDEXActivity.class);
      return new SendToDEXActivitySubcomponentImpl(sendModule, seedInstance);
    }

    @Override
    public void seedInstance(SendToDEXActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the confirmation graph. This is the only graph here that uses passwordStoreProvider.
   */
  private final class ConfirmationActivitySubcomponentImpl
      implements BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent {
    private final ConfirmationModule confirmationModule;

    private ConfirmationActivitySubcomponentImpl(
        ConfirmationModule confirmationModule, ConfirmationActivity instance) {
      this.confirmationModule = confirmationModule;
    }

    /**
     * Confirmation needs the password store in addition to the transaction repository. That is why
     * this interact comes from ConfirmationModule and not from SendModule.
     */
    private CreateTransactionInteract getCreateTransactionInteract() {
      return ConfirmationModule_ProvideCreateTransactionInteractFactory
          .proxyProvideCreateTransactionInteract(
              confirmationModule,
              DaggerAppComponent.this.provideTransactionRepositoryProvider.get(),
              DaggerAppComponent.this.passwordStoreProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return ConfirmationModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(
              confirmationModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return ConfirmationModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              confirmationModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    /**
     * Argument order is fixed by the module: wallet, gas settings, create transaction, then the
     * gas settings router.
     */
    private ConfirmationViewModelFactory getConfirmationViewModelFactory() {
      return ConfirmationModule_ProvideConfirmationViewModelFactoryFactory
          .proxyProvideConfirmationViewModelFactory(
              confirmationModule,
              getFindDefaultWalletInteract(),
              getFetchGasSettingsInteract(),
              getCreateTransactionInteract(),
              ConfirmationModule_ProvideGasSettingsRouterFactory.proxyProvideGasSettingsRouter(
                  confirmationModule));
    }

    private ConfirmationActivity injectConfirmationActivity(ConfirmationActivity instance) {
      ConfirmationActivityInjector.injectConfirmationViewModelFactory(
          instance, getConfirmationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ConfirmationActivity activity) {
      injectConfirmationActivity(activity);
    }
  }

  /**
   * Builder for the confirmation graph. It creates a default ConfirmationModule when none was
   * supplied and requires a non-null seed activity.
   */
  private final class ConfirmationActivitySubcomponentBuilder
      extends BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.Builder {
    private ConfirmationModule confirmationModule;

    private ConfirmationActivity seedInstance;

    @Override
    public BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent build() {
      if (confirmationModule == null) {
        this.confirmationModule = new ConfirmationModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ConfirmationActivity.class);
      return new ConfirmationActivitySubcomponentImpl(confirmationModule, seedInstance);
    }

    @Override
    public void seedInstance(ConfirmationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the tokens graph. Besides the repositories, it is the only graph that draws on the
   * GraphQL service provider.
   */
  private final class TokensActivitySubcomponentImpl
      implements BuildersModule_BindTokensModule.TokensActivitySubcomponent {
    private final TokensModule tokensModule;

    private TokensActivitySubcomponentImpl(TokensModule tokensModule, TokensActivity instance) {
      this.tokensModule = tokensModule;
    }

    private CreateTransactionInteract getCreateTransactionInteract() {
      return TokensModule_ProvideCreateTransactionInteractFactory.proxyProvideCreateTransactionInteract(
          tokensModule, DaggerAppComponent.this.provideTransactionRepositoryProvider.get());
    }

    private FetchGasSettingsInteract getFetchGasSettingsInteract() {
      return TokensModule_ProvideFetchGasSettingsInteractFactory
          .proxyProvideFetchGasSettingsInteract(
              tokensModule, DaggerAppComponent.this.provideWalletRepositoryProvider.get());
    }

    private FetchTokensInteract getFetchTokensInteract() {
      return TokensModule_ProvideFetchTokensInteractFactory.proxyProvideFetchTokensInteract(
          tokensModule, DaggerAppComponent.this.provideTokenRepositoryProvider.get());
    }

    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TokensModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              tokensModule,
              DaggerAppComponent.this.provideEthereumNetworkRepositoryProvider.get());
    }

    /**
     * The GraphQL service is resolved on each call through its provider, so whether it is shared
     * depends on how that provider was bound.
     */
    private TokensViewModelFactory getTokensViewModelFactory() {
      return TokensModule_ProvideTokensViewModelFactoryFactory.proxyProvideTokensViewModelFactory(
          tokensModule,
          getFindDefaultNetworkInteract(),
          getFetchTokensInteract(),
          getFetchGasSettingsInteract(),
          getCreateTransactionInteract(),
          DaggerAppComponent.this.provideGraphqlServiceProvider.get());
    }

    /**
     * The injector method is named for a transactions view model factory, but it receives the
     * tokens view model factory.
     */
    private TokensActivity injectTokensActivity(TokensActivity instance) {
      TokensActivityInjector.injectTransactionsViewModelFactory(
          instance, getTokensViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TokensActivity activity) {
      injectTokensActivity(activity);
    }
  }

  /**
   * Builder for the tokens graph. It creates a default TokensModule when none was supplied, and
   * build throws if seedInstance was never called.
   */
  private final class TokensActivitySubcomponentBuilder
      extends BuildersModule_BindTokensModule.TokensActivitySubcomponent.Builder {
    private TokensModule tokensModule;

    private TokensActivity seedInstance;

    @Override
    public BuildersModule_BindTokensModule.TokensActivitySubcomponent build() {
      if (tokensModule == null) {
        this.tokensModule = new TokensModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TokensActivity.class);
      return new TokensActivitySubcomponentImpl(tokensModule, seedInstance);
    }

    @Override
    public void seedInstance(TokensActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * TransactionsActivity gets a subcomponent with no module, and its inject does nothing. Building
   * one only checks that an activity was seeded.
   */
  private final class TransactionsActivitySubcomponentBuilder
      extends BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent.Builder {

    private TransactionsActivity seedInstance;

    @Override
    public BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent build() {
      // build() throws IllegalStateException if seedInstance was never called. The seed is
      // required and cannot be left null.
      Preconditions.checkBuilderRequirement(seedInstance, TransactionsActivity.class);
      return new TransactionsActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(TransactionsActivity instance) {
      // A null activity is rejected at once with NullPointerException, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ImportWalletActivitySubcomponentBuilder
      extends BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent.Builder {

    private ImportModule importModule;

    private ImportWalletActivity seedInstance;

    @Override
    public BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent build() {
      // The module has a no-argument constructor, so a missing module is filled in with a default
      // one. Nothing in this builder sets it beforehand, so it is always the default.
      if (importModule == null) {
        this.importModule = new ImportModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ImportWalletActivity.class);
      return new ImportWalletActivitySubcomponentImpl(importModule, seedInstance);
    }

    @Override
    public void seedInstance(ImportWalletActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WalletsActivitySubcomponentBuilder
      extends BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent.Builder {

    private AccountsManageModule accountsManageModule;

    private WalletsActivity seedInstance;

    @Override
    public BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent build() {
      if (accountsManageModule == null) {
        this.accountsManageModule = new AccountsManageModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, WalletsActivity.class);
      return new WalletsActivitySubcomponentImpl(accountsManageModule, seedInstance);
    }

    @Override
    public void seedInstance(WalletsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentBuilder
      extends BuildersModule_BindSplashModule.SplashActivitySubcomponent.Builder {

    private SplashModule splashModule;

    private SplashActivity seedInstance;

    @Override
    public BuildersModule_BindSplashModule.SplashActivitySubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(splashModule, seedInstance);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TransactionFragmentSubcomponentBuilder
      extends BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent.Builder {

    private TransactionsModule transactionsModule;

    private TransactionFragment seedInstance;

    @Override
    public BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
      return new TransactionFragmentSubcomponentImpl(transactionsModule, seedInstance);
    }

    @Override
    public void seedInstance(TransactionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class GrvTransactionsActivitySubcomponentBuilder
      extends BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent.Builder {

    /**
     * This builder reuses TransactionsModule, the same module type the TransactionFragment builder
     * uses. Each build gets its own fresh instance.
     */
    private TransactionsModule transactionsModule;

    private GrvTransactionsActivity seedInstance;

    @Override
    public BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, GrvTransactionsActivity.class);
      return new GrvTransactionsActivitySubcomponentImpl(transactionsModule, seedInstance);
    }

    @Override
    public void seedInstance(GrvTransactionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TransactionsActivitySubcomponentImpl
      implements BuildersModule_BindTransactionsModule.TransactionsActivitySubcomponent {

    /**
     * The activity argument is ignored. This subcomponent keeps no state.
     */
    private TransactionsActivitySubcomponentImpl(TransactionsActivity activity) {}

    @Override
    public void inject(TransactionsActivity activity) {}
  }

  private final class ImportWalletActivitySubcomponentImpl
      implements BuildersModule_BindImportWalletModule.ImportWalletActivitySubcomponent {

    private final ImportModule importModule;

    private ImportWalletActivitySubcomponentImpl(
        ImportModule importModuleParam, ImportWalletActivity seedInstance) {
      this.importModule = importModuleParam;
    }

    /**
     * Each call builds a new ImportWalletInteract. Nothing here caches it, so every injection gets
     * its own instance, built from whatever the wallet and password providers return at that
     * moment.
     */
    private ImportWalletInteract getImportWalletInteract() {
        return ImportModule_ProvideImportWalletInteractFactory.proxyProvideImportWalletInteract(
                importModule, provideWalletRepositoryProvider.get(), passwordStoreProvider.get());
    }

    /**
     * The interact is created inside the argument list, so the factory owns an interact that no
     * other screen holds.
     */
    private ImportWalletViewModelFactory getImportWalletViewModelFactory() {
        return ImportModule_ProvideImportWalletViewModelFactoryFactory
                .proxyProvideImportWalletViewModelFactory(importModule, getImportWalletInteract(),
                    provideNewPayServiceProvider.get(), providePreferenceRepositoryProvider.get());
    }

    @Override
    public void inject(ImportWalletActivity activity) {
      injectImportWalletActivity(activity);
    }

    /**
     * Only the view-model factory field is injected. The activity has to build its view model from
     * this factory after inject returns.
     */
    private ImportWalletActivity injectImportWalletActivity(ImportWalletActivity instance) {
      ImportWalletActivityMembersInjector.injectImportWalletViewModelFactory(
          instance, getImportWalletViewModelFactory());
      return instance;
    }
  }

  private final class WalletsActivitySubcomponentImpl
      implements BuildersModule_BindManageWalletsModule.WalletsActivitySubcomponent {

    private final AccountsManageModule accountsManageModule;

    private WalletsActivitySubcomponentImpl(
        AccountsManageModule accountsManageModuleParam, WalletsActivity seedInstance) {
      this.accountsManageModule = accountsManageModuleParam;
    }

    /**
     * Argument order must match the module's provider method exactly. Create, set-default, delete,
     * fetch, find-default and export interacts come first, then the import and transactions
     * routers, then the preference, newpay and notification services. Several share types, so a
     * swap would still compile and only misbehave at runtime.
     */
    private WalletsViewModelFactory getWalletsViewModelFactory() {
      return AccountsManageModule_ProvideAccountsManageViewModelFactoryFactory
          .proxyProvideAccountsManageViewModelFactory(
              accountsManageModule,
              getCreateWalletInteract(),
              getSetDefaultWalletInteract(),
              getDeleteWalletInteract(),
              getFetchWalletsInteract(),
              getFindDefaultWalletInteract(),
              getExportWalletInteract(),
              AccountsManageModule_ProvideImportAccountRouterFactory
                  .proxyProvideImportAccountRouter(accountsManageModule),
              AccountsManageModule_ProvideTransactionsRouterFactory
                  .proxyProvideTransactionsRouter(accountsManageModule),
              providePreferenceRepositoryProvider.get(),
                  provideNewPayServiceProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    @Override
    public void inject(WalletsActivity activity) {
      injectWalletsActivity(activity);
    }

    private CreateWalletInteract getCreateWalletInteract() {
      return AccountsManageModule_ProvideCreateAccountInteractFactory
          .proxyProvideCreateAccountInteract(
              accountsManageModule,
              provideWalletRepositoryProvider.get(),
              passwordStoreProvider.get());
    }

    private SetDefaultWalletInteract getSetDefaultWalletInteract() {
      return AccountsManageModule_ProvideSetDefaultAccountInteractFactory
          .proxyProvideSetDefaultAccountInteract(
              accountsManageModule, provideWalletRepositoryProvider.get());
    }

    /**
     * Deleting a wallet also reaches the transaction repository, the newid service and
     * preferences, as well as the wallet repository, so this interact needs all four providers.
     */
    private DeleteWalletInteract getDeleteWalletInteract() {
      return AccountsManageModule_ProvideDeleteAccountInteractFactory
          .proxyProvideDeleteAccountInteract(
              accountsManageModule,
              provideWalletRepositoryProvider.get(),
              provideTransactionRepositoryProvider.get(),
              provideNewidServiceTypeProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    private FetchWalletsInteract getFetchWalletsInteract() {
      return AccountsManageModule_ProvideFetchAccountsInteractFactory
          .proxyProvideFetchAccountsInteract(
              accountsManageModule, provideWalletRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return AccountsManageModule_ProvideFindDefaultAccountInteractFactory
          .proxyProvideFindDefaultAccountInteract(
              accountsManageModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The method name says export interact, but it returns WalletExporter. It needs the password
     * store as well as the wallet repository.
     */
    private WalletExporter getExportWalletInteract() {
      return AccountsManageModule_ProvideExportWalletInteractFactory
          .proxyProvideExportWalletInteract(
              accountsManageModule,
              provideWalletRepositoryProvider.get(),
              passwordStoreProvider.get());
    }

    private WalletsActivity injectWalletsActivity(WalletsActivity instance) {
      WalletsActivityMembersInjector.injectWalletsViewModelFactory(
          instance, getWalletsViewModelFactory());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements BuildersModule_BindSplashModule.SplashActivitySubcomponent {

    private final SplashModule splashModule;

    private SplashActivitySubcomponentImpl(
        SplashModule splashModuleParam, SplashActivity seedInstance) {
      this.splashModule = splashModuleParam;
    }

    /**
     * This duplicates the fetch-wallets interact built for the wallets screen, but it goes through
     * SplashModule. Each screen gets its own instance.
     */
    private FetchWalletsInteract getFetchWalletsInteract() {
      return SplashModule_ProvideFetchWalletInteractFactory.proxyProvideFetchWalletInteract(
          splashModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The order is interact, preferences, newpay service, matching the splash module's provider
     * method.
     */
    private SplashViewModelFactory getSplashViewModelFactory() {
      return SplashModule_ProvideSplashViewModelFactoryFactory.proxyProvideSplashViewModelFactory(
          splashModule,
          getFetchWalletsInteract(),
          providePreferenceRepositoryProvider.get(),
          provideNewPayServiceProvider.get());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivityMembersInjector.injectSplashViewModelFactory(
          instance, getSplashViewModelFactory());
      return instance;
    }
  }

  private final class TransactionFragmentSubcomponentImpl
      implements BuildersModule_BindTransactionFragment.TransactionFragmentSubcomponent {

    private final TransactionsModule transactionsModule;

    private TransactionFragmentSubcomponentImpl(
        TransactionsModule transactionsModuleParam, TransactionFragment seedInstance) {
      this.transactionsModule = transactionsModuleParam;
    }

    private FetchTransactionsInteract getFetchTransactionsInteract() {
      return TransactionsModule_ProvideFetchTransactionsInteractFactory
          .proxyProvideFetchTransactionsInteract(
              transactionsModule, provideTransactionRepositoryProvider.get());
    }

    /**
     * The network repository comes from provideEthereumNetworkRepositoryProvider, whose type is
     * NetworkRepository2. The name and the type differ, so look at the type when rewiring.
     */
    private FindDefaultNetworkInteract getFindDefaultNetworkInteract() {
      return TransactionsModule_ProvideFindDefaultNetworkInteractFactory
          .proxyProvideFindDefaultNetworkInteract(
              transactionsModule, provideEthereumNetworkRepositoryProvider.get());
    }

    private FindDefaultWalletInteract getFindDefaultWalletInteract() {
      return TransactionsModule_ProvideFindDefaultWalletInteractFactory
          .proxyProvideFindDefaultWalletInteract(
              transactionsModule, provideWalletRepositoryProvider.get());
    }

    /**
     * The balance interact needs the wallet, network and preference providers together.
     */
    private GetDefaultWalletBalanceInteract getGetDefaultWalletBalance() {
      return TransactionsModule_ProvideGetDefaultWalletBalanceFactory
          .proxyProvideGetDefaultWalletBalance(
              transactionsModule,
              provideWalletRepositoryProvider.get(),
              provideEthereumNetworkRepositoryProvider.get(),
              providePreferenceRepositoryProvider.get());
    }

    /**
     * The order is network, wallet, transactions and balance interacts, then the detail and
     * browser routers, then preferences and notifications. It must line up with the module
     * method's parameters.
     */
    private TransactionsViewModelFactory getTransactionsViewModelFactory() {
      return TransactionsModule_ProvideTransactionsViewModelFactoryFactory
          .proxyProvideTransactionsViewModelFactory(
              transactionsModule,
              getFindDefaultNetworkInteract(),
              getFindDefaultWalletInteract(),
              getFetchTransactionsInteract(),
              getGetDefaultWalletBalance(),
              TransactionsModule_ProvideTransactionDetailRouterFactory
                  .proxyProvideTransactionDetailRouter(transactionsModule),
              TransactionsModule_ProvideExternalBrowserRouterFactory
                  .proxyProvideExternalBrowserRouter(transactionsModule),
              providePreferenceRepositoryProvider.get(),
              provideNotificationRepositoryTypeProvider.get());
    }

    @Override
    public void inject(TransactionFragment fragment) {
      injectTransactionFragment(fragment);
    }

    /**
     * Only the view-model factory is injected. Each inject call builds the whole interact chain
     * again.
     */
    private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
      TransactionFragmentMembersInjector.injectTransactionsViewModelFactory(
          instance, getTransactionsViewModelFactory());
      return instance;
    }
  }
}
