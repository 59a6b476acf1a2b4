/*
 * Holds compile-time constant switches for each kind of ad, all set to true; changing one requires
 * a rebuild.
 */
package com.fenrotor.music.data;

public class AppConfig {

    /* Disable any ads by type below
     */

    public static final boolean ADS_ENABLE = true;

    public static final boolean ADS_MAIN_BANNER = true;

    public static final boolean ADS_DRAWER_OPEN_INTERSTITIAL = true;

    public static final boolean ADS_SEARCH_PAGE_BANNER = true;

    public static final boolean ADS_SEARCH_PAGE_INTERSTITIAL = true;

}
