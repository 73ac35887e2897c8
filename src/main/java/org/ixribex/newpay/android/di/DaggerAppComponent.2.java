package org.ixribex.newpay.android.di;

import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.ixribex.newpay.android.App;

/**
 * Root dependency-injection component for the app; every field is a javax.inject Provider, and the
 * initialize method is the only place shown that assigns them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builder providers return a new subcomponent builder on every get() call, so each activity or
   * fragment injection gets its own builder and nothing is shared between screens through these
   * fields.
   */
  private Provider<BuildersModule_BindAboutActivity.AboutActivitySubcomponent.Builder>
      aboutActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAddOrEditNetworkActivity.AddOrEditNetworkActivitySubcomponent.Builder>
      addOrEditNetworkActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAddTokenActivity.AddTokenActivitySubcomponent.Builder>
      addTokenActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAddressBookActivity.AddressBookActivitySubcomponent.Builder>
      addressBookActivitySubcomponentBuilderProvider;

  /**
   * Holds the App instance passed to initialize; it is the source for the Context binding, so it
   * must be assigned before provideContextProvider.
   */
  private Provider<App> applicationProvider;

  private Provider<BuildersModule_BindApplyCommunityNodeActivity.ApplyCommunityNodeActivitySubcomponent.Builder>
      applyCommunityNodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAuthorizeActivity.AuthorizeActivitySubcomponent.Builder>
      authorizeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindAuthorize2Activity.AuthorizeV2ActivitySubcomponent.Builder>
      authorizeV2ActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBackupActivity.BackupActivitySubcomponent.Builder>
      backupActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindChangeLockedActivity.ChangeLockedActivitySubcomponent.Builder>
      changeLockedActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindChangeVoteActionActivity.ChangeVoteActionActivitySubcomponent.Builder>
      changeVoteActionActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCommunityNodeDetailActivity.CommunityNodeDetailActivitySubcomponent.Builder>
      communityNodeDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCommunityNodeListActivity.CommunityNodeListActivitySubcomponent.Builder>
      communityNodeListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCompleteProfileActivity.CompleteProfileActivitySubcomponent.Builder>
      completeProfileActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindConfirmationModule.ConfirmationActivitySubcomponent.Builder>
      confirmationActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCreateNewIdViewModelFactory.CreateNewIdActivitySubcomponent.Builder>
      createNewIdActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCreateWalletActivity.CreateWalletActivitySubcomponent.Builder>
      createWalletActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindNodeFragment.DAppFragmentSubcomponent.Builder>
      dAppFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindBookMarkActivity.DAppInputActivitySubcomponent.Builder>
      dAppInputActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDappWebViewActivity.DappWebViewActivitySubcomponent.Builder>
      dappWebViewActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFillInNodeActivity.FillInNodeActivitySubcomponent.Builder>
      fillInNodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFullInviteCodeActivity.FullInviteCodeActivitySubcomponent.Builder>
      fullInviteCodeActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGasSettingsModule.GasSettingsActivitySubcomponent.Builder>
      gasSettingsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGrvHistoryDetailModule.GravityHistoryDetailActivitySubcomponent.Builder>
      gravityHistoryDetailActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGravityAccountModule.GrvAccountActivitySubcomponent.Builder>
      grvAccountActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGrvMintModule.GrvMintActivitySubcomponent.Builder>
      grvMintActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGrvSubsctibeModule.GrvPurchaseActivitySubcomponent.Builder>
      grvPurchaseActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGrvTransactionsModule.GrvTransactionsActivitySubcomponent.Builder>
      grvTransactionsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindGuide1Fragment.Guide1FragmentSubcomponent.Builder>
      guide1FragmentSubcomponentBuilderProvider;

  /**
   * Unscoped: ToolsModule_ProvideContextFactory is not wrapped in DoubleCheck, so each get() calls
   * into the module again rather than returning a cached result.
   */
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
}
