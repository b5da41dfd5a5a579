/*
 * Wraps one purchasable coin product for display and for starting a purchase. Built from Play
 * Billing SkuDetails, it keeps the SKU id, a two-word title and a price string that joins the
 * currency code and the formatted price. A second constructor takes the three strings directly and
 * leaves skuDetails null. Equality and hashing cover all four fields.
 */
package tivi.vina.thecomics.main.fragment.my.account.inapp;

import com.android.billingclient.api.SkuDetails;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.StringTokenizer;

public class CashItem {
  private SkuDetails skuDetails;
  private String skuString;
  private String title;
  private String price;

  public CashItem(String skuString, String title, String price) {

    this.skuString = skuString;
    this.title = title;
    this.price = price;
  }

  /**
   * The product title must contain at least two space-separated tokens, or nextToken throws
   * NoSuchElementException.
   */
  public CashItem(SkuDetails skuDetails) {

    this.skuDetails = skuDetails;

    this.skuString = skuDetails.getSku();
    StringTokenizer stringTokenizer = new StringTokenizer(skuDetails.getTitle(), " ");

    StringBuffer sb = new StringBuffer();

    // Keeps only the first two words, e.g. "50000 Coins (App Name)" becomes "50000 Coins".
    this.title = sb.append(stringTokenizer.nextToken())
        .append(" ")
        .append(stringTokenizer.nextToken()).toString();

    // e.g. currency code "USD" and price "$0.99" give "USD $0.99".
    this.price = skuDetails.getPriceCurrencyCode() + " " + skuDetails.getPrice();
  }

  public SkuDetails getSkuDetails() {

    return skuDetails;
  }

  public String getSkuString() {

    return skuString;
  }

  public String getTitle() {

    return title;
  }

  public String getPrice() {

    return price;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    CashItem cashItem = (CashItem) o;

    return Objects.equal(skuDetails, cashItem.skuDetails) &&
        Objects.equal(skuString, cashItem.skuString) &&
        Objects.equal(title, cashItem.title) &&
        Objects.equal(price, cashItem.price);
  }

  @Override
  public int hashCode() {

    return Objects.hashCode(skuDetails, skuString, title, price);
  }

  @Override
  public String toString() {

    return MoreObjects.toStringHelper("CashItem -> ")
        .add("skuDetail", skuDetails)
        .add("skuString", skuString)
        .add("title", title)
        .add("price", price)
        .toString();
  }
}
