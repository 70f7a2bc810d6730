/*
 * Reads one pricing entry from a JSON object into immutable fields. The opt getters do not throw
 * on missing keys: an absent string becomes empty and an absent number becomes 0.
 */
package unnamed;

import org.json.JSONObject;

public final class ProductPricing {
    public final String billingPeriod;
    public final String priceCurrencyCode;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final int recurrenceMode;
    public final int billingCycleCount;

    public ProductPricing(JSONObject jsonObject) {
        this.billingPeriod = jsonObject.optString("billingPeriod");
        this.priceCurrencyCode = jsonObject.optString("priceCurrencyCode");
        this.formattedPrice = jsonObject.optString("formattedPrice");
        this.priceAmountMicros = jsonObject.optLong("priceAmountMicros");
        this.recurrenceMode = jsonObject.optInt("recurrenceMode");
        this.billingCycleCount = jsonObject.optInt("billingCycleCount");
    }
}
