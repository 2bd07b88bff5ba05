/*
 * Enumerates currencies, each with a three-letter code and a numeric code, plus an UNK entry used
 * as the fallback. The companion lookups scan every entry in declaration order and return the
 * first match, or UNK when nothing matches. stringCode is the value Transaction.toLegacy hands to
 * the builder, so a transaction in UNK carries "UNKNOWN" rather than "UNK". No lookup throws on an
 * unknown input.
 */
package com.solraren.api.model

import androidx.annotation.Keep

/**
 * Model currency.
 */
@Keep
enum class Currency(
    /**
     * @hide
     */
    val stringCode: String,
    /**
     * @hide
     */
    val integerCode: Int,
) {

    /**
     * For every listed entry except UNK, stringCode is identical to the constant name, so
     * fromString accepts exactly those names in any letter case.
     */
    AFN("AFN", 971),
    EUR("EUR", 978),
    /**
     * integerCode is a plain Int, so codes below 100 have no leading zeros: fromInteger(8) matches
     * ALL, while the text "008" is never parsed anywhere here.
     */
    ALL("ALL", 8),
    DZD("DZD", 12),
    USD("USD", 840),
    AOA("AOA", 973),
    XCD("XCD", 951),
    ARS("ARS", 32),
    AMD("AMD", 51),
    AWG("AWG", 533),
    AUD("AUD", 36),
    AZN("AZN", 944),
    BSD("BSD", 44),
    BHD("BHD", 48),
    BDT("BDT", 50),
    BBD("BBD", 52),
    BYN("BYN", 933),
    BZD("BZD", 84),
    XOF("XOF", 952),
    BMD("BMD", 60),
    INR("INR", 356),
    BTN("BTN", 64),
    BOB("BOB", 68),
    BOV("BOV", 984),
    BAM("BAM", 977),
    BWP("BWP", 72),
    NOK("NOK", 578),
    BRL("BRL", 986),
    BND("BND", 96),
    BGN("BGN", 975),
    BIF("BIF", 108),
    CVE("CVE", 132),
    KHR("KHR", 116),
    XAF("XAF", 950),
    CAD("CAD", 124),
    KYD("KYD", 136),
    CLP("CLP", 152),
    CLF("CLF", 990),
    CNY("CNY", 156),
    COP("COP", 170),
    COU("COU", 970),
    KMF("KMF", 174),
    CDF("CDF", 976),
    NZD("NZD", 554),
    CRC("CRC", 188),
    HRK("HRK", 191),
    CUP("CUP", 192),
    CUC("CUC", 931),
    ANG("ANG", 532),
    CZK("CZK", 203),
    DKK("DKK", 208),
    DJF("DJF", 262),
    DOP("DOP", 214),
    EGP("EGP", 818),
    SVC("SVC", 222),
    ERN("ERN", 232),
    SZL("SZL", 748),
    ETB("ETB", 230),
    FKP("FKP", 238),
    FJD("FJD", 242),
    XPF("XPF", 953),
    GMD("GMD", 270),
    GEL("GEL", 981),
    GHS("GHS", 936),
    GIP("GIP", 292),
    GTQ("GTQ", 320),
    GBP("GBP", 826),
    GNF("GNF", 324),
    GYD("GYD", 328),
    HTG("HTG", 332),
    HNL("HNL", 340),
    HKD("HKD", 344),
    HUF("HUF", 348),
    ISK("ISK", 352),
    IDR("IDR", 360),
    XDR("XDR", 960),
    IRR("IRR", 364),
    IQD("IQD", 368),
    ILS("ILS", 376),
    JMD("JMD", 388),
    JPY("JPY", 392),
    JOD("JOD", 400),
    KZT("KZT", 398),
    KES("KES", 404),
    KPW("KPW", 408),
    KRW("KRW", 410),
    KWD("KWD", 414),
    KGS("KGS", 417),
    LAK("LAK", 418),
    LBP("LBP", 422),
    LSL("LSL", 426),
    ZAR("ZAR", 710),
    LRD("LRD", 430),
    LYD("LYD", 434),
    CHF("CHF", 756),
    MOP("MOP", 446),
    MKD("MKD", 807),
    MGA("MGA", 969),
    MWK("MWK", 454),
    MYR("MYR", 458),
    MVR("MVR", 462),
    MRU("MRU", 929),
    MUR("MUR", 480),
    XUA("XUA", 965),
    MXN("MXN", 484),
    MXV("MXV", 979),
    MDL("MDL", 498),
    MNT("MNT", 496),
    MAD("MAD", 504),
    MZN("MZN", 943),
    MMK("MMK", 104),
    NAD("NAD", 516),
    NPR("NPR", 524),
    NIO("NIO", 558),
    NGN("NGN", 566),
    OMR("OMR", 512),
    PKR("PKR", 586),
    PAB("PAB", 590),
    PGK("PGK", 598),
    PYG("PYG", 600),
    PEN("PEN", 604),
    PHP("PHP", 608),
    PLN("PLN", 985),
    QAR("QAR", 634),
    RON("RON", 946),
    RUB("RUB", 643),
    RWF("RWF", 646),
    SHP("SHP", 654),
    WST("WST", 882),
    STN("STN", 930),
    SAR("SAR", 682),
    RSD("RSD", 941),
    SCR("SCR", 690),
    SLL("SLL", 694),
    SLE("SLE", 925),
    SGD("SGD", 702),
    XSU("XSU", 994),
    SBD("SBD", 90),
    SOS("SOS", 706),
    SSP("SSP", 728),
    LKR("LKR", 144),
    SDG("SDG", 938),
    SRD("SRD", 968),
    SEK("SEK", 752),
    CHE("CHE", 947),
    CHW("CHW", 948),
    SYP("SYP", 760),
    TWD("TWD", 901),
    TJS("TJS", 972),
    TZS("TZS", 834),
    THB("THB", 764),
    TOP("TOP", 776),
    TTD("TTD", 780),
    TND("TND", 788),
    TRY("TRY", 949),
    TMT("TMT", 934),
    UGX("UGX", 800),
    UAH("UAH", 980),
    AED("AED", 784),
    USN("USN", 997),
    UYU("UYU", 858),
    UYI("UYI", 940),
    UYW("UYW", 927),
    UZS("UZS", 860),
    VUV("VUV", 548),
    VES("VES", 928),
    VED("VED", 926),
    VND("VND", 704),
    YER("YER", 886),
    ZMW("ZMW", 967),
    ZWL("ZWL", 932),
    XBA("XBA", 955),
    XBB("XBB", 956),
    XBC("XBC", 957),
    XBD("XBD", 958),
    XTS("XTS", 963),
    XXX("XXX", 999),
    XAU("XAU", 959),
    XPD("XPD", 964),
    XPT("XPT", 962),
    XAG("XAG", 961),

    /**
     * Unknown currency.
     */
    UNK("UNKNOWN", -1);

    /**
     * Both lookups are static for Java callers and allocate a fresh values() array on each call
     * before scanning it linearly.
     */
    companion object {
        /**
         * Map an integer to a `Currency`.
         * @param currency the integer to map
         *
         * @return the currency or [UNK] if not found
         */
        @JvmStatic
        public fun fromInteger(currency: Int): Currency {
            // Example: fromInteger(978) returns EUR, and fromInteger(0) returns UNK because no
            // entry has code 0. Passing -1 also returns UNK, through a direct match on its own
            // code rather than through the fallback. If two entries ever shared a code, the
            // earlier one would win.
            return values().find { it.integerCode == currency } ?: UNK
        }

        /**
         * Map a string to a `Currency`.
         * @param currency the string to map
         *
         * @return the currency or [UNK] if not found
         */
        @JvmStatic
        public fun fromString(currency: String): Currency {
            // The input is uppercased before comparing, so "eur" returns EUR. "UNKNOWN" matches
            // UNK directly, while "UNK" or any unlisted code falls back to UNK.
            return values().find { it.stringCode == currency.uppercase() } ?: UNK
        }
    }
}
