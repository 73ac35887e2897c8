/*
 * Registers, for each listed activity and fragment, a Dagger subcomponent that can inject it, and
 * gathers those registrations into one module. Each abstract method names a screen class, the
 * module that supplies its dependencies, and a scope: one activity's lifetime, one fragment's, or
 * none. The checked-in BuildersModule_Bind* class with the matching name declares that same
 * subcomponent and puts its builder into a map keyed by the screen's class. When a screen asks to
 * be injected, dagger-android looks up its exact class in that map, builds a fresh subcomponent
 * and fills the screen's fields. Methods may appear in any order; only their annotations and
 * return types matter.
 */
package org.ixribex.newpay.android.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import app.inject.token.TokenHoldersFragment;
import app.inject.token.TokenOverviewFragment;
import app.inject.token.TokenTransfersFragment;
import app.pager.fragments.Nrc7TokenListFragment;
import app.pager.fragments.TokenCollectionFragment;
import app.pager.fragments.TokenListFragment;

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

/**
 * Every screen that injects itself. Each method below is the source of one generated
 * BuildersModule_Bind* module: the method name, capitalised, makes the module's name, its return
 * type is the class key of the injector map, and the modules and scope go to the subcomponent that
 * module declares. No annotation processor runs here, so those modules are checked in beside this
 * one and AppComponent includes them through the list below.
 */
@Module(includes = {
        BuildersModule_BindSplashModule.class,
        BuildersModule_BindManageWalletsModule.class,
        BuildersModule_BindImportWalletModule.class,
        BuildersModule_BindTransactionsModule.class,
        BuildersModule_BindTransactionFragment.class,
        BuildersModule_BindGrvTransactionsModule.class,
        BuildersModule_BindTransactionDetailModule.class,
        BuildersModule_BindSendModule.class,
        BuildersModule_BindSendToBnbActivity.class,
        BuildersModule_BindConfirmationModule.class,
        BuildersModule_BindTokensModule.class,
        BuildersModule_BindGasSettingsModule.class,
        BuildersModule_BindAddTokenActivity.class,
        BuildersModule_BindCreateWalletActivity.class,
        BuildersModule_BindWalletDetailActivity.class,
        BuildersModule_BindValidateBackupActivity.class,
        BuildersModule_BindHomeActivity.class,
        BuildersModule_BindWalletsListActivity.class,
        BuildersModule_BindUpdateWalletPasswordActivity.class,
        BuildersModule_BindNodeFragment.class,
        BuildersModule_BindHomeFragment.class,
        BuildersModule_BindWalletFragment.class,
        BuildersModule_BindMyTokenFragment.class,
        BuildersModule_BindMyCollectionFragment.class,
        BuildersModule_BindMyEVTFragment.class,
        BuildersModule_BindInviteActivity.class,
        BuildersModule_BindMeFragment.class,
        BuildersModule_BindAboutActivity.class,
        BuildersModule_BindDappWebViewActivity.class,
        BuildersModule_BindCompleteProfileActivity.class,
        BuildersModule_BindMeProfileActivity.class,
        BuildersModule_BindUpdateNickNameActivity.class,
        BuildersModule_BindNewidBarcodeActivity.class,
        BuildersModule_BindInviteCodeActivity.class,
        BuildersModule_BindUpdateCellphoneActivity.class,
        BuildersModule_BindProfileSecondStepActivity.class,
        BuildersModule_BindAuthorizeActivity.class,
        BuildersModule_BindAuthorize2Activity.class,
        BuildersModule_BindSwitchNetworkActivity.class,
        BuildersModule_BindLanguageSettingsActivity.class,
        BuildersModule_BindNewCashActivity.class,
        BuildersModule_BindMiningDetailActivity.class,
        BuildersModule_BindReceivedNewHistoryActivity.class,
        BuildersModule_BindGuide1Fragment.class,
        BuildersModule_BindCreateNewIdViewModelFactory.class,
        BuildersModule_BindApplyCommunityNodeActivity.class,
        BuildersModule_BindFillInNodeActivity.class,
        BuildersModule_BindCommunityNodeListActivity.class,
        BuildersModule_BindMyCommunityNodeActivity.class,
        BuildersModule_BindUpdateCommunityNodeActivity.class,
        BuildersModule_BindCommunityNodeDetailActivity.class,
        BuildersModule_BindVoteActionActivity.class,
        BuildersModule_BindLockedDetailActivity.class,
        BuildersModule_BindNewForceDetailActivity.class,
        BuildersModule_BindMyVoteListActivity.class,
        BuildersModule_BindChangeVoteActionActivity.class,
        BuildersModule_BindReApplyCommunityNodeActivity.class,
        BuildersModule_BindUnLockConfirmActivity.class,
        BuildersModule_BindChangeLockedActivity.class,
        BuildersModule_BindPartnersListActivity.class,
        BuildersModule_BindVoterListActivity.class,
        BuildersModule_BindBackupActivity.class,
        BuildersModule_BindGuideActivity.class,
        BuildersModule_BindRedPocketActivity.class,
        BuildersModule_BindRedPocketRecordsActivity.class,
        BuildersModule_BindPocketDetailActivity.class,
        BuildersModule_BindReceivedFragment.class,
        BuildersModule_BindSendFragment.class,
        BuildersModule_BindAddressBookActivity.class,
        BuildersModule_BindGravityAccountModule.class,
        BuildersModule_BindGrvHistoryDetailModule.class,
        BuildersModule_BindGrvSubsctibeModule.class,
        BuildersModule_BindGrvMintModule.class,
        BuildersModule_BindImportMnemonicActivity.class,
        BuildersModule_BindImportKeystoreAndPrivateKeyActivity.class,
        BuildersModule_BindTokenTransactionDetailActivity.class,
        BuildersModule_BindTokenTransactionsActivity.class,
        BuildersModule_BindSendTokenActivity.class,
        BuildersModule_BindTokenSearchActivity.class,
        BuildersModule_BindTokenDetailActivity.class,
        BuildersModule_BindOverviewFragment.class,
        BuildersModule_BindHoldersFragment.class,
        BuildersModule_BindTransfersFragment.class,
        BuildersModule_BindAddOrEditNetworkActivity.class,
        BuildersModule_BindFullInviteCodeActivity.class,
        BuildersModule_BindMiningActivity.class,
        BuildersModule_BindTokenNrc7Activity.class,
        BuildersModule_BindBookMarkActivity.class,
        BuildersModule_BindWalletConnectActivity.class
})
public abstract class BuildersModule {

    // The method name and its generated module move together: bindSplashModule pairs with
    // BuildersModule_BindSplashModule in the includes list, so keep both in step when renaming. A
    // screen class may be the return type of only one method, because a second SplashActivity
    // entry would put a duplicate SplashActivity.class key into the injector map, which Dagger
    // rejects at build time.
    @ActivityScope
    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplashModule();

    // The return type, not the method name, is the map key. This entry serves WalletsActivity
    // only; WalletsListActivity has its own entry further down with a different module.
    @ActivityScope
    @ContributesAndroidInjector(modules = AccountsManageModule.class)
    abstract WalletsActivity bindManageWalletsModule();

    // ImportModule is installed again for the mnemonic and keystore import screens below. Each
    // screen gets its own subcomponent, so an activity-scoped object from this module is built
    // once per screen instance and is not shared between them.
    @ActivityScope
    @ContributesAndroidInjector(modules = ImportModule.class)
    abstract ImportWalletActivity bindImportWalletModule();

    // TransactionsModule is installed here under @ActivityScope and for TransactionFragment under
    // @FragmentScope. A subcomponent may hold only bindings of its own scope or unscoped ones, so
    // this module must keep its bindings unscoped for both entries to compile.
    @ActivityScope
    @ContributesAndroidInjector(modules = TransactionsModule.class)
    abstract TransactionsActivity bindTransactionsModule();

    // Fragment subcomponents are declared beside the activity ones, so each is a sibling of its
    // host activity's subcomponent, not a child. Objects scoped to the hosting activity are
    // therefore not handed to this fragment; it receives new instances from its own subcomponent.
    @FragmentScope
    @ContributesAndroidInjector(modules = TransactionsModule.class)
    abstract TransactionFragment bindTransactionFragment();

    // Reuses TransactionsModule, so the unscoped-binding rule described at TransactionsActivity
    // applies here as well.
    @ActivityScope
    @ContributesAndroidInjector(modules = TransactionsModule.class)
    abstract GrvTransactionsActivity bindGrvTransactionsModule();

    // TransactionDetailModule is shared with TokenTransactionDetailActivity further down; changes
    // to its bindings affect both detail screens.
    @ActivityScope
    @ContributesAndroidInjector(modules = TransactionDetailModule.class)
    abstract TransactionDetailActivity bindTransactionDetailModule();

    // SendModule backs several screens besides this one: the DEX send screen, the DApp web view,
    // NewCashActivity and WalletConnectActivity. A dependency added to it becomes available to all
    // of them, and one that cannot be satisfied breaks all of them.
    @ActivityScope
    @ContributesAndroidInjector(modules = SendModule.class)
    abstract SendActivity bindSendModule();

    // The key is SendToDEXActivity even though the method says Bnb; the included class keeps the
    // name BuildersModule_BindSendToBnbActivity, which follows the method name, not the type.
    @ActivityScope
    @ContributesAndroidInjector(modules = SendModule.class)
    abstract SendToDEXActivity bindSendToBnbActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ConfirmationModule.class)
    abstract ConfirmationActivity bindConfirmationModule();

    // TokensModule is installed under both scopes, for this and other token activities as well as
    // the wallet and token-list fragments. As with TransactionsModule, it can only carry unscoped
    // bindings.
    @ActivityScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokensActivity bindTokensModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = GasSettingsModule.class)
    abstract GasSettingsActivity bindGasSettingsModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = AddTokenModule.class)
    abstract AddTokenActivity bindAddTokenActivity();

    // CreateWalletModule serves wallet creation, WalletDetailActivity and BackupActivity; each
    // screen still gets a separate subcomponent and separate scoped instances.
    @ActivityScope
    @ContributesAndroidInjector(modules = CreateWalletModule.class)
    abstract CreateWalletActivity bindCreateWalletActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CreateWalletModule.class)
    abstract WalletDetailActivity bindWalletDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ValidateBackupModule.class)
    abstract ValidateBackupActivity bindValidateBackupActivity();

    // HomeActivity's graph comes from HomeActivityModule, while HomeFragment below uses
    // HomeModule; the two modules are distinct and nothing here links their objects.
    @ActivityScope
    @ContributesAndroidInjector(modules = HomeActivityModule.class)
    abstract HomeActivity bindHomeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = WalletsListModule.class)
    abstract WalletsListActivity bindWalletsListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = UpdatePasswordModule.class)
    abstract UpdateWalletPasswordActivity bindUpdateWalletPasswordActivity();

    // The key is DAppFragment; the method and its module class keep the Node name, so look for
    // BuildersModule_BindNodeFragment when changing this entry.
    @FragmentScope
    @ContributesAndroidInjector(modules = DappModule.class)
    abstract DAppFragment bindNodeFragment();

    // HomeModule is installed here under @FragmentScope and for InviteActivity under
    // @ActivityScope, so any scoped binding in it would fail one of the two subcomponents at build
    // time.
    @FragmentScope
    @ContributesAndroidInjector(modules = HomeModule.class)
    abstract HomeFragment bindHomeFragment();

    // WalletFragment draws on TokensModule, the same module used by the token activities, but in
    // its own fragment-scoped subcomponent.
    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract WalletFragment bindWalletFragment();

    // The key is TokenListFragment from the pager fragments package; the method name sets the
    // included module name BuildersModule_BindMyTokenFragment.
    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenListFragment bindMyTokenFragment();

    // Collection in the method name maps to Nrc7TokenListFragment here, while
    // TokenCollectionFragment is bound by bindMyEVTFragment below; match entries by return type,
    // not by name.
    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract Nrc7TokenListFragment bindMyCollectionFragment();

    // Registers TokenCollectionFragment under TokensModule; its module class is
    // BuildersModule_BindMyEVTFragment.
    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenCollectionFragment bindMyEVTFragment();

    // An activity that draws on HomeModule, the same module HomeFragment uses under fragment
    // scope.
    @ActivityScope
    @ContributesAndroidInjector(modules = HomeModule.class)
    abstract InviteActivity bindInviteActivity();

    @FragmentScope
    @ContributesAndroidInjector(modules = MeModule.class)
    abstract MeFragment bindMeFragment();

    // Mirrors the shown BuildersModule_BindAboutActivity, whose subcomponent carries
    // @ActivityScope and AboutModule exactly as here. Changing the scope or module on this method
    // alone does not change that checked-in class.
    @ActivityScope
    @ContributesAndroidInjector(modules = AboutModule.class)
    abstract AboutActivity bindAboutActivity();

    // The DApp web view takes its dependencies from SendModule, the module shared with the send
    // screens.
    @ActivityScope
    @ContributesAndroidInjector(modules = SendModule.class)
    abstract DappWebViewActivity bindDappWebViewActivity();

    // ProfileModule serves every profile and invite-code screen in this run, the two authorize
    // screens and FullInviteCodeActivity near the end, each with its own activity-scoped
    // subcomponent.
    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract CompleteProfileActivity bindCompleteProfileActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract MeProfileActivity bindMeProfileActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract UpdateNickNameActivity bindUpdateNickNameActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract NewidBarcodeActivity bindNewidBarcodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract InviteCodeActivity bindInviteCodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract UpdateCellphoneActivity bindUpdateCellphoneActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract ProfileSecondStepActivity bindProfileSecondStepActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract AuthorizeActivity bindAuthorizeActivity();

    // The key is AuthorizeV2Activity; the method and module class use the name
    // bindAuthorize2Activity and BuildersModule_BindAuthorize2Activity.
    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract AuthorizeV2Activity bindAuthorize2Activity();

    // This entry has no scope annotation, unlike its neighbours, so its subcomponent caches
    // nothing for the activity's lifetime. An unscoped subcomponent can hold no scoped bindings,
    // so SwitchNetworkModule must stay unscoped for this entry to build.
    @ContributesAndroidInjector(modules = SwitchNetworkModule.class)
    abstract SwitchNetworkActivity bindSwitchNetworkActivity();

    // Shares SwitchNetworkModule with SwitchNetworkActivity but, unlike that entry, is
    // activity-scoped.
    @ActivityScope
    @ContributesAndroidInjector(modules = SwitchNetworkModule.class)
    abstract LanguageSettingsActivity bindLanguageSettingsActivity();

    // Another screen fed by SendModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = SendModule.class)
    abstract NewCashActivity bindNewCashActivity();

    // MiningModule also serves ReceivedNewHistoryActivity and MiningActivity further down.
    @ActivityScope
    @ContributesAndroidInjector(modules = MiningModule.class)
    abstract MiningDetailActivity bindMiningDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = MiningModule.class)
    abstract ReceivedNewHistoryActivity bindReceivedNewHistoryActivity();

    // A fragment-scoped entry with its own GuideModule; GuideActivity itself is registered further
    // down with NewIdModule instead.
    @FragmentScope
    @ContributesAndroidInjector(modules = GuideModule.class)
    abstract Guide1Fragment bindGuide1Fragment();

    // The key is CreateNewIdActivity even though the method name ends in ViewModelFactory; that
    // name also fixes the included module name BuildersModule_BindCreateNewIdViewModelFactory.
    @ActivityScope
    @ContributesAndroidInjector(modules = NewIdModule.class)
    abstract CreateNewIdActivity bindCreateNewIdViewModelFactory();

    // CommunityNodeModule backs this and the following run of node, vote, lock and partner
    // screens, including LockedDetailActivity and NewForceDetailActivity from other view packages.
    // Matching the shown BuildersModule_BindApplyCommunityNodeActivity, each has its own
    // activity-scoped subcomponent.
    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract ApplyCommunityNodeActivity bindApplyCommunityNodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract FillInNodeActivity bindFillInNodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract CommunityNodeListActivity bindCommunityNodeListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract MyCommunityNodeActivity bindMyCommunityNodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract UpdateCommunityNodeActivity bindUpdateCommunityNodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract CommunityNodeDetailActivity bindCommunityNodeDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract VoteActionActivity bindVoteActionActivity();

    // LockedDetailActivity comes from the account views package yet draws on CommunityNodeModule
    // rather than an account module.
    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract LockedDetailActivity bindLockedDetailActivity();

    // NewForceDetailActivity comes from the incentive views package and likewise uses
    // CommunityNodeModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract NewForceDetailActivity bindNewForceDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract MyVoteListActivity bindMyVoteListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract ChangeVoteActionActivity bindChangeVoteActionActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract ReApplyCommunityNodeActivity bindReApplyCommunityNodeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract UnLockConfirmActivity bindUnLockConfirmActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract ChangeLockedActivity bindChangeLockedActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract PartnersListActivity bindPartnersListActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CommunityNodeModule.class)
    abstract VoterListActivity bindVoterListActivity();

    // BackupActivity reuses CreateWalletModule, like wallet creation and WalletDetailActivity
    // above.
    @ActivityScope
    @ContributesAndroidInjector(modules = CreateWalletModule.class)
    abstract BackupActivity bindBackupActivity();

    // GuideActivity uses NewIdModule, the module behind CreateNewIdActivity, not the GuideModule
    // used by Guide1Fragment.
    @ActivityScope
    @ContributesAndroidInjector(modules = NewIdModule.class)
    abstract GuideActivity bindGuideActivity();

    // RedPocketModule is installed under @ActivityScope for three activities and under
    // @FragmentScope for the received and send fragments. Any scoped binding in it would clash
    // with one of the two scopes.
    @ActivityScope
    @ContributesAndroidInjector(modules = RedPocketModule.class)
    abstract RedPocketActivity bindRedPocketActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = RedPocketModule.class)
    abstract RedPocketRecordsActivity bindRedPocketRecordsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = RedPocketModule.class)
    abstract PocketDetailActivity bindPocketDetailActivity();

    // ReceivedFragment and SendFragment are from the redpocket package; SendFragment is unrelated
    // to SendActivity and SendModule.
    @FragmentScope
    @ContributesAndroidInjector(modules = RedPocketModule.class)
    abstract ReceivedFragment bindReceivedFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = RedPocketModule.class)
    abstract SendFragment bindSendFragment();

    // Mirrors the shown BuildersModule_BindAddressBookActivity, which declares the same
    // AddressBookModule and @ActivityScope.
    @ActivityScope
    @ContributesAndroidInjector(modules = AddressBookModule.class)
    abstract AddressBookActivity bindAddressBookActivity();

    // GravityAccountModule serves all four gravitation screens in this run;
    // GrvTransactionsActivity is the exception and uses TransactionsModule instead.
    @ActivityScope
    @ContributesAndroidInjector(modules = GravityAccountModule.class)
    abstract GrvAccountActivity bindGravityAccountModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = GravityAccountModule.class)
    abstract GravityHistoryDetailActivity bindGrvHistoryDetailModule();

    // The key is GrvPurchaseActivity; the method name, and so the included module
    // BuildersModule_BindGrvSubsctibeModule, keep this spelling as it stands.
    @ActivityScope
    @ContributesAndroidInjector(modules = GravityAccountModule.class)
    abstract GrvPurchaseActivity bindGrvSubsctibeModule();

    @ActivityScope
    @ContributesAndroidInjector(modules = GravityAccountModule.class)
    abstract GrvMintActivity bindGrvMintModule();

    // ImportModule again, for the mnemonic import screen; its module class is
    // BuildersModule_BindImportMnemonicActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = ImportModule.class)
    abstract ImportWalletByMnemonicActivity bindImportMnemonicActivity();

    // The key is ImportWalletByOthersActivity; the included class is named
    // BuildersModule_BindImportKeystoreAndPrivateKeyActivity after the method.
    @ActivityScope
    @ContributesAndroidInjector(modules = ImportModule.class)
    abstract ImportWalletByOthersActivity bindImportKeystoreAndPrivateKeyActivity();

    // Shares TransactionDetailModule with TransactionDetailActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = TransactionDetailModule.class)
    abstract TokenTransactionDetailActivity bindTokenTransactionDetailActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenTransactionsActivity bindTokenTransactionsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract SendTokenActivity bindSendTokenActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenSearchActivity bindTokenSearchActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenDetailActivity bindTokenDetailActivity();

    // The three token-detail fragments come from the app.inject.token package and, like the other
    // fragments, are siblings of TokenDetailActivity's subcomponent rather than children, so they
    // get their own TokensModule objects.
    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenOverviewFragment bindOverviewFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenHoldersFragment bindHoldersFragment();

    @FragmentScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenTransfersFragment bindTransfersFragment();

    // Mirrors the shown BuildersModule_BindAddOrEditNetworkActivity, whose subcomponent also uses
    // NetworkInfoModule, not the SwitchNetworkModule of the network switch screen.
    @ActivityScope
    @ContributesAndroidInjector(modules = NetworkInfoModule.class)
    abstract AddOrEditNetworkActivity bindAddOrEditNetworkActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = ProfileModule.class)
    abstract FullInviteCodeActivity bindFullInviteCodeActivity();

    // MiningActivity completes the three MiningModule entries.
    @ActivityScope
    @ContributesAndroidInjector(modules = MiningModule.class)
    abstract MiningActivity bindMiningActivity();

    // TokenNrc7Activity is one more activity on TokensModule.
    @ActivityScope
    @ContributesAndroidInjector(modules = TokensModule.class)
    abstract TokenNrc7Activity bindTokenNrc7Activity();

    // The key is DAppInputActivity with BookMarkModule; the method name gives the included class
    // BuildersModule_BindBookMarkActivity.
    @ActivityScope
    @ContributesAndroidInjector(modules = BookMarkModule.class)
    abstract DAppInputActivity bindBookMarkActivity();

    // WalletConnectActivity is the last screen drawing on SendModule. Any screen added after it
    // needs both a method here and a matching BuildersModule_Bind* class in the includes list
    // above.
    @ActivityScope
    @ContributesAndroidInjector(modules = SendModule.class)
    abstract WalletConnectActivity bindWalletConnectActivity();
}
