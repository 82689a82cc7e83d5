package app.ads

/**
 * The ad units of the links screen, as the program keeps them (hidden).
 */
class AdConfig {
    /**
     * Encrypted; NativeAdLoader passes it through StringCipher.decrypt before use.
     */
    val nativeAdUnitId = "h3iZyROSh0JH8TzqGi+gqa20n5pOrwXpnqRckeQgyn+XWBei5Q+VbLDUGCdZvmIv"
}
