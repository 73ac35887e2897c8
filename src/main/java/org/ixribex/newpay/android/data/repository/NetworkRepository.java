package org.ixribex.newpay.android.data.repository;

import org.ixribex.newpay.android.data.service.TickerService;

/**
 * The network repository of components that build their own objects, such as the push service:
 * the same networks and default as EthereumNetworkRepository, with the user's networks from
 * their usual file, and tickers in the currency chosen in the settings when the preferences are
 * the app's settings.
 */
public class NetworkRepository extends EthereumNetworkRepository {

    private final PreferenceRepositoryType preferences;
    private final CurrencyRepository currencyRepository;

    public NetworkRepository(PreferenceRepositoryType preferenceRepository,
                             TickerService tickerService,
                             CurrencyRepository currencyRepository) {
        super(preferenceRepository, tickerService, new NetworkInfoRepository());
        this.preferences = preferenceRepository;
        this.currencyRepository = currencyRepository;
    }

    @Override
    String currency() {
        if (preferences instanceof AppSettingsRepository) {
            return currencyRepository.getCurrency(((AppSettingsRepository) preferences).getCurrentCurrency());
        }
        return super.currency();
    }
}
