package unnamed;

/**
 * Feeds gravity and drag samples through exponential filters and, once both the still and drag
 * counters have held for 10 updates, builds up a ripple angle and strength.
 */
public final class ShakeDetector {

    /**
     * Counts consecutive updates for which a condition held.
     */
    static final class FrameCounter {

        /**
         * The current count.
         */
        private int count;

        /**
         * The threshold.
         */
        private final int threshold;

        /**
         * Constructs a frame counter.
         *
         * @param threshold Ignored; the threshold is always 10.
         */
        FrameCounter(int threshold) {
            // The argument is ignored, so changing the 10 passed in initFilters has no effect.
            this.threshold = 10;
        }

        /**
         * Gets whether the counter is reached.
         *
         * @return Whether the counter is reached
         */
        final boolean isReached() {
            return count >= threshold;
        }

        /**
         * Updates the counter.
         *
         * @param x Whether the condition held; false resets the count.
         */
        final void update(boolean x) {
            if (x) {
                // Grows without bound while the condition keeps holding; isReached only tests it
                // against the threshold.
                ++count;
            } else {
                count = 0;
            }
        }

    }

    /**
     * The drag counter.
     */
    private FrameCounter dragCounter;

    /**
     * The sample to find out dragging.
     */
    private MotionSample dragSample;

    /**
     * The drag filter.
     */
    private ExponentialFilter dragFilter;

    /**
     * The ripple filter.
     */
    private ExponentialFilter rippleFilter;

    /**
     * The still counter.
     */
    private FrameCounter stillCounter;

    /**
     * The sample to find out stillness.
     */
    private MotionSample stillSample;

    /**
     * The motion filter.
     */
    private ExponentialFilter motionFilter;

    /**
     * Constructs a shake detector.
     */
    public ShakeDetector() {
        initFilters();
    }

    /**
     * Applies a slight unsigned "impulse" to the ripple filter, weighted by
     * how small the sample's magnitude is.
     *
     * @param x The gravity sample.
     * @param t The timestamp.
     */
    private void applyImpulse(MotionSample x, long t) {
        final double w = 0.35f;
        if (x.getMagnitude() < w) {
            // Weight falls from 1 at zero magnitude to 0 at 0.35, then is squared; magnitude 0.175
            // gives 0.5, squared to 0.25.
            double s = Math.max(0d, 1d - x.getMagnitude() / w);
            s *= s;
            rippleFilter.addWeighted(motionFilter.getValue(),
                    t, s);
        }
    }

    /**
     * Updates the still / gravity bit.
     *
     * @param x The gravity sample.
     * @param t The timestamp.
     */
    public final void updateStill(MotionSample x, long t) {
        motionFilter.update(x, t);
        MotionSample.filter(x, motionFilter.getValue(), stillSample);
        stillCounter
                .update(stillSample.getMagnitude() < 0.008f);
        // The impulse needs both stillness and low drag for 10 consecutive updates each, so
        // updateDrag must also be called for it to fire.
        if (stillCounter.isReached() && dragCounter.isReached()) {
            applyImpulse(x, t);
        }
    }

    /**
     * Updates the dragging filter state.
     *
     * @param x The sample.
     * @param t The timestamp
     */
    public final void updateDrag(MotionSample x, long t) {
        dragFilter.update(x, t);
        MotionSample.filter(x, dragFilter.getValue(), dragSample);
        dragCounter
                .update(dragSample.getMagnitude() < 0.5f);
    }

    /**
     * Writes the ripple filter's angle and strength into the sample, or resets
     * the sample while the filter holds fewer than 30 values.
     *
     * @param x The sample to update, not null.
     */
    public final void applyRipple(MotionSample x) {
        final ExponentialFilter f = rippleFilter;
        // Strength rises linearly past 30 values: 80 values give 0.5, and 130 or more give 1.
        if (f.getCount() < 30) {
            x.reset();
        } else {
            x.setAngle(f.getValue());
            x.setStrength(Math.min(1d,
                    (f.getCount() - 30) / 100d));
        }
    }

    /**
     * Initialises filters and objects.
     */
    public final void initFilters() {
        stillSample = new MotionSample();
        dragSample = new MotionSample();
        dragFilter = new ExponentialFilter(1d);
        motionFilter = new ExponentialFilter(10d);
        // Note this passes a float widened to double, so the value is not exactly 0.15.
        rippleFilter = new ExponentialFilter(0.15f);
        dragCounter = new FrameCounter(10);
        stillCounter = new FrameCounter(10);
    }

}
