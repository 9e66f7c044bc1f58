package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for ENViews' (moe.codeest.enviews) ENPlayView, which no registry serves: a round play
 * button that turns into a pause sign on play() and back into the play triangle on pause(),
 * cross-fading over the set duration.
 */
public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path triangle = new Path();
    private int duration = 1200;
    /** 0 shows the play triangle (paused), 1 the pause bars (playing). */
    private float playFraction;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed to white and no custom attributes are read, unlike ENViews'
        // ENPlayView, which takes its line colours and line width from XML attributes.
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        animateTo(1f);
    }

    public void pause() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (playFraction == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(playFraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            playFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f - size / 20f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 20f);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha((int) (255 * (1 - playFraction)));
        triangle.reset();
        triangle.moveTo(cx - r / 3, cy - r / 2);
        triangle.lineTo(cx + r / 2, cy);
        triangle.lineTo(cx - r / 3, cy + r / 2);
        triangle.close();
        canvas.drawPath(triangle, paint);

        paint.setAlpha((int) (255 * playFraction));
        float barWidth = r / 5;
        canvas.drawRect(cx - r / 3, cy - r / 2, cx - r / 3 + barWidth, cy + r / 2, paint);
        canvas.drawRect(cx + r / 3 - barWidth, cy - r / 2, cx + r / 3, cy + r / 2, paint);
    }
}
