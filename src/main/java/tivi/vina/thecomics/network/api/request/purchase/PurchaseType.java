package tivi.vina.thecomics.network.api.request.purchase;

/**
 * How a chapter is paid for, sent as PurchaseRequest.purchase_type.
 */
public enum PurchaseType
{
    POINT(0); // 포인트(코인) 결제

    private int value;

    PurchaseType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }
}
