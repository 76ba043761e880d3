// A stand-in for MagicIndicator (not served): where a title sits.
package indicator;

/**
 * Where a title sits inside the navigator: its bounds and the bounds of its text.
 */
public final class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    /**
     * There are no contentTop or contentBottom fields, unlike MagicIndicator's PositionData.
     */
    public int contentRight;

    public int width() {
        return right - left;
    }

    public int centerX() {
        return left + width() / 2;
    }
}
