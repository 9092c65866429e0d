/*
 * Sets up scroll and fling animations. startScroll records a linear move of fixed length and
 * duration (mode 0). fling turns a velocity into a duration, a total spline distance and a final
 * position clamped to bounds (mode 1). Both set startTime from the AnimationUtils animation clock
 * and clear finished. The spline tables filled once in the static block supply the current fling
 * speed. With flywheel on, a fling started while one is still running adds the old velocity when
 * each direction sign matches.
 */
package app.ui;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import app.util.ConfigJsonParser;

public class FlingScroller {

    /**
     * ln(0.78)/ln(0.9) ≈ 2.358; fling raises values to 1/(rate-1) ≈ 0.736 for duration and
     * rate/(rate-1) ≈ 1.736 for distance.
     */
    public static float DECELERATION_RATE = (float)(Math.log(0.78) / Math.log(0.9));
    /**
     * 101 samples of the normalized spline at steps of 0.01; both tables end at index 100 with 1.
     */
    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];
    public int currX;
    public int currY;
    public float deceleration;
    public float deltaX;
    public float deltaY;
    /**
     * During a fling this holds the combined speed in pixels per second, not a distance.
     */
    public float distance;
    public int duration;
    public float durationReciprocal;
    public boolean finished;
    public float friction;
    public boolean flywheel;
    public final Interpolator interpolator;
    public int maxX;
    public int maxY;
    public int minX;
    public int minY;
    /**
     * 0 after startScroll, 1 after fling; the flywheel branch picks how to read the old velocity
     * from it.
     */
    public int mode;
    /**
     * For density 2 (ppi 320): 386.0878 × 320 × 0.84 ≈ 103780. With the platform's default
     * friction of 0.015, friction × physicalCoeff ≈ 1557.
     */
    public float physicalCoeff;
    public final float ppi;
    public int startX;
    public int startY;
    public long startTime;
    /**
     * Total fling distance in pixels, truncated to int; its sign follows the speed, which is never
     * negative, so it is 0 or positive.
     */
    public int splineDistance;
    public float velocity;
    public int finalX;
    public int finalY;




    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        this.friction = ViewConfiguration.getScrollFriction();
        this.finished = true;
        // A null interpolator falls back to ViscousFluidInterpolator, so the field is never null.
        this.interpolator = interpolator == null ? new ViscousFluidInterpolator() : interpolator;
        // Converts the density factor to pixels per inch: density 2 gives 320.
        this.ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // At density 2 and friction 0.015 this is about 1853.
        this.deceleration = 386.0878f * (160.0f * context.getResources().getDisplayMetrics().density) * ViewConfiguration.getScrollFriction();
        this.flywheel = flywheel;
        this.physicalCoeff = 386.0878f * this.ppi * 0.84f;
    }

    /**
     * For speed 4000 at density 2: ln(0.35 × 4000 / 1557) ≈ -0.106. A speed of 0 gives negative
     * infinity, which fling turns into a duration and distance of 0.
     */
    public final double getSplineDeceleration(float velocity) {
        return Math.log(0.35f * Math.abs(velocity) / (this.friction * this.physicalCoeff));
    }

    private float currentFlingSpeed() {
        // Returns 0 once the fling has run its full duration; a duration of 0 also returns here,
        // before the divisions below.
        int elapsed = (int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime);
        if (elapsed >= this.duration) {
            return 0.0f;
        }
        // elapsed < duration keeps index between 0 and 99, so index + 1 never leaves the 101-entry
        // table.
        int index = (int)(100.0f * elapsed / this.duration);
        // The samples are 0.01 apart, so multiplying by 100 gives the slope of the normalized
        // position curve; scaling by distance over duration in ms, then by 1000, yields pixels per
        // second.
        float slope = (SPLINE_POSITION[index + 1] - SPLINE_POSITION[index]) * 100.0f;
        return slope * this.splineDistance / this.duration * 1000.0f;
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        float ratioY;
        if (this.flywheel && !this.finished) {
            // The old velocity lies along the previous start-to-final direction, and the unit
            // vector dx/hypotenuse, dy/hypotenuse splits it into x and y parts.
            float oldVelocity = this.mode == 1 ? (this.velocity = this.currentFlingSpeed()) : this.distance - this.deceleration * (int)(AnimationUtils.currentAnimationTimeMillis() - this.startTime) / 2000.0f;
            float dx = this.finalX - this.startX;
            float dy = this.finalY - this.startY;
            float hypotenuse = (float)Math.hypot(dx, dy);
            float oldVelocityX = dx / hypotenuse * oldVelocity;
            float oldVelocityY = dy / hypotenuse * oldVelocity;
            // A previous fling straight down at 2000 gives an old velocity of (0, 2000). A new (0,
            // 3000) matches both signs and becomes (0, 5000). A new (100, 3000) fails on x,
            // because signum 1 is not signum 0, so no boost is added.
            if (Math.signum((float)velocityX) == Math.signum(oldVelocityX) && Math.signum((float)velocityY) == Math.signum(oldVelocityY)) {
                velocityX = (int)((float)velocityX + oldVelocityX);
                velocityY = (int)((float)velocityY + oldVelocityY);
            }
        }
        this.mode = 1;
        this.finished = false;
        float speed = this.distance = (float)Math.hypot(velocityX, velocityY);
        // For speed 4000 at density 2: exp(-0.106 × 0.736) ≈ 0.925, giving 924 ms.
        this.duration = (int)(1000.0 * Math.exp(this.getSplineDeceleration(speed) / ((double)DECELERATION_RATE - 1.0)));
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // A speed of 0 would divide by zero, so both ratios fall back to 1; the distance is then 0
        // and the final position equals the start.
        float ratioX = speed == 0.0f ? 1.0f : (float)velocityX / speed;
        ratioY = speed == 0.0f ? 1.0f : (float)velocityY / speed;
        double splineDeceleration = this.getSplineDeceleration(speed);
        float rate = DECELERATION_RATE;
        double exponent = (double)rate / ((double)rate - 1.0);
        double coefficient = this.friction * this.physicalCoeff;
        // For speed 4000 at density 2: 1557 × exp(-0.106 × 1.736) ≈ 1295 pixels.
        double totalDistance = coefficient * Math.exp(exponent * splineDeceleration);
        this.splineDistance = (int)(totalDistance * (double)Math.signum(speed));
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // Start (0, 100) with velocity (0, 4000) gives finalY = 100 + 1295 = 1395. With maxY 1000
        // it clamps to 1000, while splineDistance stays 1295.
        this.finalX = startX + (int)Math.round((double)ratioX * totalDistance);
        this.finalX = Math.min(this.finalX, this.maxX);
        this.finalX = Math.max(this.finalX, this.minX);
        this.finalY = (int)Math.round(totalDistance * (double)ratioY) + startY;
        this.finalY = Math.min(this.finalY, this.maxY);
        this.finalY = Math.max(this.finalY, this.minY);
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.finalX = startX + dx;
        this.finalY = startY + dy;
        this.deltaX = dx;
        this.deltaY = dy;
        // A duration of 0 gives float Infinity here rather than an exception.
        this.durationReciprocal = 1.0f / this.duration;
    }

    // Fills the spline tables by bisection; the lower bounds carry over between samples.
    static {
        float positionMin = 0.0f;
        float timeMin = 0.0f;
        int index = 0;
        while (index < 100) {
            float alpha = (float)index / 100.0f;
            float positionMax = 1.0f;
            // Bisects x so that the time curve tx hits alpha within 1e-5; the curve rises
            // steadily, so halving the bracket converges.
            while (true) {
                float x = (positionMax - positionMin) / 2.0f + positionMin;
                float inverse = 1.0f - x;
                float coef = x * 3.0f * inverse;
                float cube = x * x * x;
                // Cubic Bezier with inner control values 0.175 and 0.35, expanded as
                // 3x(1−x)(0.175(1−x)+0.35x)+x³.
                float tx = (x * 0.35000002f + inverse * 0.175f) * coef + cube;
                if (Math.abs(tx - alpha) < 1.0E-5) {
                    // Stores the position curve, with inner control values 0.5 and 1, at the x
                    // where time equals alpha.
                    FlingScroller.SPLINE_POSITION[index] = (inverse * 0.5f + x) * coef + cube;
                    break;
                }
                if (tx > alpha) {
                    positionMax = x;
                    continue;
                }
                positionMin = x;
            }
            float timeMax = 1.0f;
            // Same bisection with the roles swapped: it solves the position curve for alpha and
            // stores the time curve there.
            while (true) {
                float y = (timeMax - timeMin) / 2.0f + timeMin;
                float inverse = 1.0f - y;
                float coef = y * 3.0f * inverse;
                float cube = y * y * y;
                float dy = (inverse * 0.5f + y) * coef + cube;
                if (Math.abs(dy - alpha) < 1.0E-5) {
                    FlingScroller.SPLINE_TIME[index] = (y * 0.35000002f + inverse * 0.175f) * coef + cube;
                    break;
                }
                if (dy > alpha) {
                    timeMax = y;
                    continue;
                }
                timeMin = y;
            }
            ++index;
        }
        // The loop stops at 99, so the last samples are set to the end value 1 directly.
        FlingScroller.SPLINE_TIME[100] = 1.0f;
        FlingScroller.SPLINE_POSITION[100] = 1.0f;
    }

    public static class ViscousFluidInterpolator
            implements Interpolator {

        /**
         * Scales the curve so that an input of 1 maps to 1.
         */
        public static final float VISCOUS_NORMALIZE = 1.0f / ViscousFluidInterpolator.viscousFluid((float) 1.0f);
        /**
         * Mathematically 1 − v/v, so it is zero apart from float rounding.
         */
        public static final float VISCOUS_OFFSET = 1.0f - ViscousFluidInterpolator.VISCOUS_NORMALIZE * ViscousFluidInterpolator.viscousFluid((float) 1.0f);

        public static float viscousFluid(float x) {
            // The input is stretched by 8. Below 1 it is an exponential ease-in: 0.1 becomes 0.8,
            // and 0.8 − (1 − e^−0.8) ≈ 0.249 before normalizing.
            if ((x *= 8.0f) < 1.0f) {
                return x - (1.0f - (float) Math.exp(-x));
            }
            return ConfigJsonParser.interpolate((float) 1.0f, (float) ((float) Math.exp(1.0f - x)), (float) 0.63212055f, (float) 0.36787945f);
        }

        @Override
        public float getInterpolation(float input) {
            // viscousFluid(0) is 0, so an input of 0 skips the offset and stays exactly 0.
            if ((input = ViscousFluidInterpolator.viscousFluid((float) input) * VISCOUS_NORMALIZE) > 0.0f) {
                return input + VISCOUS_OFFSET;
            }
            return input;
        }
    }

}
