/*
 * Shows progress on a MaterialButton in one of two modes. In fill mode it draws a translucent
 * rounded rectangle over the button, with a linear ValueAnimator spanning the view width and a
 * direction-specific controller. In animate mode it swaps the text and icon for an animated vector
 * drawable. Construction reads the mode and fill settings from attributes. Fill setup waits for
 * post(), so the animator and controller stay null until that runnable runs. startAnimating saves
 * the icon, gravity, padding and text that stopAnimating restores, and each fill setter cancels
 * the current run and rebuilds the fill objects.
 */
package cab.snapp.snappuikit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.button.MaterialButton;

import app.core.AnimationStarter;
import app.core.DirectionController;
import app.core.FillingListener;
import app.core.RectFReveal;
import app.core.RectProgress;

public class SnappButton extends MaterialButton {

    /**
     * Mode and direction values are compared against ints read from XML attributes, so the
     * attribute enum values must be 0 and 1 to match.
     */
    public static final int PROGRESS_FILL = 0;
    public static final int PROGRESS_ANIMATE = 1;
    public static final int LEFT_TO_RIGHT = 0;
    public static final int RIGHT_TO_LEFT = 1;

    public int progressMode;
    public int fillingColor = Color.BLACK;
    /**
     * Applied with setAlpha after setColor, so it replaces whatever alpha fillingColor carries.
     */
    public int fillingAlpha = 64; // 25% opacity (64/255)
    public int fillingDuration = 1500; // 1.5 second (in milliseconds)
    public int fillingDirection;
    public int initialPassedDuration = 0;

    /**
     * Set by the posted runnable in setupFilling and left at zero until it runs.
     */
    public int viewWidth = 0;
    public int fillHeight = 0;
    public float cornerRadius = 0;

    public boolean animating = false;
    public boolean fillingFinished = false;

    public ValueAnimator animator;
    public Paint fillPaint;
    public RectF fillRect;
    /**
     * Chosen from fillingDirection; stays null if the direction is neither constant.
     */
    public DirectionController filler;
    public FillingListener fillingListener;
    public AnimatedVectorDrawableCompat animatedIcon;
    /**
     * These four fields are captured only when no animation is running, so a repeated
     * startAnimating does not overwrite the original look with the progress look.
     */
    public int savedIconGravity;
    public int savedIconPadding;
    public CharSequence savedText;
    public Drawable savedIcon;

    public SnappButton(Context context) {
        super(context);
        applyAttributes(null);
    }

    public SnappButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public SnappButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public final void applyAttributes(@Nullable AttributeSet attributeSet) {
        // With a null attribute set, as from the one-argument constructor, every getter below
        // returns its default.
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, R.styleable.SnappButton, 0, 0);

        progressMode = ta.getInt(R.styleable.SnappButton_progressMode, PROGRESS_ANIMATE);
        fillingColor = ta.getColor(R.styleable.SnappButton_fillingColor, fillingColor);
        fillingAlpha = ta.getInt(R.styleable.SnappButton_fillingAlpha, fillingAlpha);
        fillingDuration = ta.getInt(R.styleable.SnappButton_fillingDuration, fillingDuration);
        initialPassedDuration = ta.getInt(R.styleable.SnappButton_initialPassedDuration, initialPassedDuration);
        fillingDirection = ta.getInt(R.styleable.SnappButton_fillingDirection, LEFT_TO_RIGHT);

        ta.recycle();

        // PROGRESS_ANIMATE is the default, so paint, rectangle and animator exist only when fill
        // mode was requested; the null checks elsewhere depend on this.
        if (progressMode == PROGRESS_FILL) {
            setupFilling();
        }
    }

    public final void setupFilling() {
        // Initialize rectangle
        fillRect = new RectF();

        // Create and configure paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillingColor);
        fillPaint.setAlpha(fillingAlpha);

        // Wait until the button is laid out, then set up the filling.
        post(new Runnable() {
            @Override
            public void run() {

                // Get view dimensions
                viewWidth = getWidth();
                // The rectangle is inset 15 px top and bottom; for a 60 px tall button, top is 15
                // and bottom is 45, leaving a 30 px band. Left and right are not set here.
                fillHeight = (getHeight() - 15);
                fillRect.top = 15;
                fillRect.bottom = fillHeight;

                // Get corner radius from MaterialButton
                cornerRadius = getCornerRadius();
                // A zero radius from MaterialButton is replaced by 10, so the fill still gets
                // rounded corners.
                if (cornerRadius == 0) {
                    cornerRadius = 10;
                }

                // Setup animator
                animator = ValueAnimator.ofInt(0, viewWidth);
                animator.setDuration(fillingDuration);
                animator.setInterpolator(new LinearInterpolator());

                animator.addListener(new Animator.AnimatorListener() {
                    // Animator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
                    // cancel, such as the one in resetAnimation, from marking the fill finished or
                    // calling the listener.
                    private boolean cancelled = false;

                    @Override
                    public void onAnimationStart(Animator animator) {
                        cancelled = false;
                        fillingFinished = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (cancelled) {
                            return;
                        }
                        fillingFinished = true;
                        animating = false;
                        if (fillingListener != null) {
                            fillingListener.finished();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

                // Any other direction value leaves filler unset, and resetAnimation then skips it.
                switch (fillingDirection) {
                    case RIGHT_TO_LEFT: {
                        filler = new RectFReveal(fillRect, viewWidth);
                        break;
                    }
                    case LEFT_TO_RIGHT: {
                        filler = new RectProgress(fillRect, viewWidth);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Used before every restart and by each setter. Cancelling routes through the cancel path, so
     * no finished callback fires. Removing update listeners keeps ones added for an earlier run
     * from carrying over, and invalidate redraws the reset fill.
     */
    public final void resetAnimation() {
        animating = false;
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        if (filler != null) {
            filler.reset();
        }
        invalidate();
    }

    public boolean isAnimationRunning() {
        // In fill mode it reports the flag only once the posted setup has created the animator; in
        // animate mode a live animatedIcon counts as running.
        switch (progressMode) {
            case PROGRESS_FILL: {
                if (animator != null) {
                    return animating;
                } else {
                    return false;
                }
            }
            case PROGRESS_ANIMATE: {
                return animatedIcon != null;
            }
        }
        return false;
    }

    public boolean isFillingFinished() {
        return fillingFinished;
    }

    @Override
    public final void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (progressMode == PROGRESS_FILL && canvas != null) {
            // Drawn after super.onDraw, so the fill sits on top of the button's background and
            // text.
            canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, fillPaint);
        }
    }

    /**
     * Pausing and resuming ValueAnimator need API 19; a paused animator still reports isRunning,
     * which is why the next method checks isRunning before calling resume.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void pauseAnimation() {
        if (progressMode == PROGRESS_FILL && animator != null && animator.isRunning()) {
            animator.pause();
            animating = false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean resumeAnimation() {
        if (progressMode != PROGRESS_FILL) {
            return false;
        }
        if (animator != null && animator.isRunning()) {
            animator.resume();
            animating = true;
            return true;
        }
        return false;
    }

    /**
     * Sets the alpha value for the filling effect.
     * 255 is fully opaque, and 0 is fully transparent.
     * @param alpha The alpha value (0-255).
     */
    public void setFillingAlpha(int alpha) {
        // Rejects values outside the Paint alpha range before any state changes.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("Alpha must be between 0 and 255");
        }
        this.fillingAlpha = alpha;
        resetAnimation();
        // Rebuilding creates a new paint with the new values and reposts the size and animator
        // setup.
        setupFilling();
    }

    /**
     * Sets the color for the filling effect.
     * @param color The color of the filling effect.
     */
    public void setFillingColor(@ColorInt int color) {
        this.fillingColor = color;
        resetAnimation();
        setupFilling();
    }

    public void setFillingDirectionMode(int direction) {
        this.fillingDirection = direction;
        resetAnimation();
        setupFilling();
    }

    public void setFillingDuration(int duration) {
        this.fillingDuration = duration;
        resetAnimation();
        setupFilling();
    }

    public void setFillingListener(FillingListener fillingListener) {
        this.fillingListener = fillingListener;
    }

    /**
     * Only stored here; changing it neither resets nor rebuilds the fill.
     */
    public void setInitialPassedDuration(int initialPassedDuration) {
        this.initialPassedDuration = initialPassedDuration;
    }

    public void startAnimating() {
        // Remember the original look so stopAnimating() can restore it
        if (!isAnimationRunning()) {
            savedIconGravity = getIconGravity();
            savedIconPadding = getIconPadding();
            savedText = getText();
            savedIcon = getIcon();
        }
        switch (progressMode) {
            case PROGRESS_FILL: {
                // Starts only when the animator exists and is idle. The AnimationStarter is posted
                // to a later pass of the UI queue, while animating is set to true at once, so
                // isAnimationRunning reports true straight away.
                if (animator != null && !animator.isRunning()) {
                    resetAnimation();
                    AnimationStarter animationStarter = new AnimationStarter(this);
                    post(animationStarter);
                    animating = true;
                }
                break;
            }
            case PROGRESS_ANIMATE: {
                // If the drawable cannot be created, the button keeps its text and icon unchanged.
                animatedIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.avd_anim);
                if (animatedIcon != null) {
                    setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
                    setIconPadding(0);
                    setText("");
                    setIcon(animatedIcon);
                    animatedIcon.start();
                }
                break;
            }
        }
    }

    public void stopAnimating() {
        switch (progressMode) {
            case PROGRESS_FILL: {
                // Acts only on a running fill; an idle or never-created animator is left alone.
                if (animator != null && animator.isRunning()) {
                    resetAnimation();
                    animating = false;
                }
                break;
            }
            case PROGRESS_ANIMATE: {
                if (animatedIcon != null) {
                    animatedIcon.stop();
                    animatedIcon = null;
                }
                // Puts back the icon, gravity, padding and text captured in startAnimating.
                setIcon(savedIcon);
                setIconGravity(savedIconGravity);
                setIconPadding(savedIconPadding);
                setText(savedText);
                break;
            }
        }
    }

    public void switchProgressMode(int progressMode) {
        // Stopping in the old mode first restores its look before the mode changes. Fill objects
        // are created only the first time fill mode is chosen, because fillRect stays null until
        // then.
        stopAnimating();
        this.progressMode = progressMode;
        if (progressMode == PROGRESS_FILL && fillRect == null) {
            setupFilling();
        }
        startAnimating();
    }
}
