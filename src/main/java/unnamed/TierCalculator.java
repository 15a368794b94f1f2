/*
 * Stateless singleton that maps an amount to one of the tiers 3, 5 or 8.
 */
package unnamed;

@kotlin.Metadata
public final class TierCalculator {

    public static final TierCalculator INSTANCE = new TierCalculator();

    private TierCalculator() {
    }

    public final int tierForAmount(int amount) {
        // Integer division truncates first: 29999 becomes 2 and tier 3, and 60000 becomes 6 and
        // tier 5.
        return tierForValue((amount / 10000));
    }

    public final int tierForValue(double value) {
        return 1.0 <= value && value <= 3.0 ? 3 :
                3.0 <= value && value <= 6.0 ? 5 :
                value > 6.0 ? 8 : 3;
    }

}
