package org.ixribex.newpay.android.di;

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
}
