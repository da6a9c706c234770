package app.analytics2;

/**
 * Holds a reference to an AdvertisingInfoFetcher.
 */
public final class AdInfoWrapper {

  public final AdvertisingInfoFetcher fetcher;

  /**
   * Each fetcher creates exactly one of these in its own field initializer.
   */
  public AdInfoWrapper(AdvertisingInfoFetcher fetcher) {
    this.fetcher = fetcher;
  }
}
