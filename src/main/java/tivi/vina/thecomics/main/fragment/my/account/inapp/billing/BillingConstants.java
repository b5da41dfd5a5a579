/*
 * Holds the billing public key string and the three product IDs for cash charges, one per charge
 * amount.
 */
package tivi.vina.thecomics.main.fragment.my.account.inapp.billing;

public class BillingConstants {
    public static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public static final String TIVI_CHARGE_50000 = "tivi.vina.50000";
    public static final String TIVI_CHARGE_100000 = "tivi.vina.100000";
    public static final String TIVI_CHARGE_200000 = "tivi.vina.200000";
}
