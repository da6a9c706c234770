/*
 * Each constant pairs a backend name with optional login URL string resources and a captcha flag,
 * and the getters below derive screen values from these or from the constant itself. Parceling
 * writes the constant's name, while the companion maps backend names, so the two must not be
 * confused: ATT is named ATT but valued "at&t".
 */
package providers

import android.os.Parcel
import android.os.Parcelable
import io.solvevia.android.R

/**
 * A mailbox provider. The order is fixed: ProviderSwitchMapping reads OTHER (2) and UNKNOWN (9) by
 * ordinal. value is the provider's name on the backend and in analytics.
 */
enum class ProviderType(
    @JvmField val value: String,
    @JvmField val usesCaptcha: Boolean = false,
    @JvmField val loginUrlRes: Int? = null,
    @JvmField val directLoginUrlRes: Int? = null,
    @JvmField val twoFactorUrlRes: Int? = null,
) : Parcelable {
    /**
     * GMAIL alone carries a direct-login and a two-factor URL as well; for every other constant
     * both are null.
     */
    GMAIL("gmail", loginUrlRes = R.string.login_gmail_url_apppwd, directLoginUrlRes = R.string.login_gmail_url_direct, twoFactorUrlRes = R.string.login_gmail_url_2fa),
    MICROSOFT("microsoft", loginUrlRes = R.string.login_microsoft_url_apppwd),
    /**
     * OTHER has no login URL and is what toMailProvider returns for any name it does not
     * recognise.
     */
    OTHER("imap"),
    YAHOO("yahoo", loginUrlRes = R.string.login_yahoo_url_apppwd),
    AOL("aol", loginUrlRes = R.string.login_aol_url_apppwd),
    ICLOUD("icloud", loginUrlRes = R.string.login_icloud_url_apppwd),
    LIBERO("libero", loginUrlRes = R.string.login_libero_url_apppwd),
    KAKAO("kakao", loginUrlRes = R.string.login_kakao_url_apppwd),
    NAVER("naver", loginUrlRes = R.string.login_naver_url_apppwd),
    /**
     * UNKNOWN and ATT also have a null loginUrlRes, so screens reading it must handle null.
     */
    UNKNOWN("unknown"),
    ATT("at&t"),
    /**
     * Only these three set usesCaptcha; it stays false for every other constant.
     */
    GMX_COM("gmx_com", usesCaptcha = true, loginUrlRes = R.string.login_gmx_com_url),
    GMX_DE("gmx_de", usesCaptcha = true, loginUrlRes = R.string.login_gmx_de_url),
    WEB_DE("webde", usesCaptcha = true, loginUrlRes = R.string.login_web_de_url);

    /** The provider's logo in the mailbox list (one placeholder for all). */
    val icon: Int get() = R.drawable.provider_logo

    /** The length of a generated app password, 16 characters as LoginViewModel checks it. */
    val expectedLength: Int get() = 16

    /** The provider's name on the login screens: its backend name. */
    val id: String get() = value

    /** The name a provider found by email lookup carries on the login screen. */
    val providerName: String? get() = value

    /** The logo shown beside the password field. */
    val iconRes: Int? get() = icon

    /** The help page behind the login banner's link; only Outlook shows a banner. */
    val bannerTextRes: Int? get() = if (this == MICROSOFT) R.string.login_microsoft_blog_url else null

    /** The length of an app password the manual Gmail steps pick up from the clipboard: [expectedLength]. */
    val appPasswordLength: Int get() = expectedLength

    /** The account page where the manual Gmail steps send the user to turn on two-step verification. */
    val accountSettingsUrl: String? get() = if (this == GMAIL) "https://myaccount.google.com/signinoptions/two-step-verification" else null

    /** The account page where the manual Gmail steps send the user to create an app password. */
    val applicationSettingsUrl: String? get() = if (this == GMAIL) "https://myaccount.google.com/apppasswords" else null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written; createFromParcel resolves it with valueOf, and flags
        // are ignored.
        dest.writeString(name)
    }

    companion object {
        /** The provider of a backend provider name, as the login screen reads it: [toMailProvider]. */
        @JvmStatic
        operator fun get(provider: String?): ProviderType = toMailProvider(provider)

        /** The provider of a backend provider name; an unknown name is OTHER (IMAP), none UNKNOWN. */
        @JvmStatic
        fun toMailProvider(provider: String?): ProviderType = when (provider) {
            // Matching is exact and case-sensitive, so "Gmail" falls to OTHER. Aliases fold
            // together, e.g. "windowslive" gives MICROSOFT and "web" gives WEB_DE, and every
            // constant's own value maps back to it: "imap" reaches OTHER through else and
            // "unknown" gives UNKNOWN.
            null -> UNKNOWN
            "google", "gmail" -> GMAIL
            "libero" -> LIBERO
            "icloud" -> ICLOUD
            "unknown" -> UNKNOWN
            "microsoft", "windowslive" -> MICROSOFT
            "aol" -> AOL
            "at&t" -> ATT
            "kakao", "kakao.com" -> KAKAO
            "yahoo" -> YAHOO
            "gmx_com" -> GMX_COM
            "gmx_de" -> GMX_DE
            "naver", "naver.com" -> NAVER
            "web", "webde" -> WEB_DE
            else -> OTHER
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProviderType> {
            // A null string fails at !!, and an unrecognised name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(source: Parcel): ProviderType = valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ProviderType?> = arrayOfNulls(size)
        }
    }
}
