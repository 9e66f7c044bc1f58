/*
 * An on/off switch is painted on top of a button. initView derives every size from viewWidth using
 * ratios against a 105-unit design and builds the paths for the background, the inner pill and the
 * knob. On each draw the knob position comes from a running fade (its alpha is used as a 0–1 slide
 * percentage) or from the checked state, followed by the background, a white inner pill under an
 * optional scale animation, and the shadowed knob; frames keep being posted while an animation
 * runs. Touches go through a GestureDetector for the knob hit test and dragging, and the release
 * branch of onTouchEvent decides whether to toggle through performClick and starts the slide.
 * setChecked tells the listener after the slide duration.
 */
package com.solmelio.gansu.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatButton;

import com.solmelio.gansu.common.R;

import java.lang.reflect.Method;

/**
 * 自定义的开关
 * 属性:
 * 1.on_color 开关打开时背景颜色
 * 2.off_color 开关关闭时背景颜色
 * 3.toggle 开关状态
 * 方法:
 * OnCheckedChangeListener监听器(在setOnCheckedChangeListener(listener)方法中注册监听器)中的onCheckedChanged方法用于返回开关状态。
 */
public class MyToggleButton extends AppCompatButton implements GestureDetector.OnGestureListener {

    /**
     * 设计尺寸基准，下列比例均以此为分母
     */
    private static int designSize = 105;

    //颜色值无效时的默认值。
    private static final int unsetColorInt = Color.WHITE;
    private final int unsetValue = -1;
    private static final int unsetShadowColor = -1;
    /**
     * Static fields are initialized before any instance field, so this copy already holds the
     * shadow color even though that constant is declared further down.
     */
    private final int shadowColorValue = shadowColor;

    //使用选中状态。
    private boolean checked = true;

    //按钮的开/关颜色
    private int onColor = Color.rgb(6, 148, 235); //开时按钮的颜色

    private int offColor = Color.rgb(230, 230, 230);//关时按钮颜色

    /**
     * These are recomputed in the attribute constructor once the XML colours have replaced the
     * defaults.
     */
    private int onOffRedDelta = Math.abs(Color.red(onColor) - Color.red(offColor));

    private int onOffGreenDelta = Math.abs(Color.green(onColor) - Color.green(offColor));

    private int onOffBlueDelta = Math.abs(Color.blue(onColor) - Color.blue(offColor));

    private Context appContext = null;

    private OnCheckedChangeListener checkedListener;


    //设计时间的大小与视图大小的比例常数
    private static final float heightRatio = 62.0f / designSize;//整个按钮空间的高度
    private static final float radiusRatio = 3.0f / designSize;//内层背景的内缩距离

    //滑块的最小横向位置
    private static final float knobInsetRatio = 2.0f / designSize;

    //整个外层按钮的属性
    private static final float shadowOffsetRatio = 3.0f / designSize;//滑块纵向偏移的百分比 0.028571428571428571428571428571429
    private static final float shadowRadiusRatio = 8.0f / designSize;//（模糊）半径
    private static final float shadowDxRatio = 5.0f / designSize;//按钮中阴影的偏移设置
    private static final float shadowDyRatio = 5.0f / designSize;//同上
    private static final float knobSizeRatio = 8.0f / designSize;//视图额外留白的百分比

    //按钮中阴影的类型与颜色
    private static final int shadowColor = Color.argb(51, 0, 0, 0);
    //禁用时视图绘制的颜色。
    private static final int disabledColor = Color.argb(102, 137, 137, 137);

    //宽度与高度、view
    private int viewWidth = 0;
    private int viewHeight = 0;

    //用于背景椭圆的绘制矩形和路径
    private final RectF backRect = new RectF();
    private final Path backPath = new Path();

    //内层背景椭圆的绘制矩形和路径
    private final RectF innerRect = new RectF();
    private final Path innerPath = new Path();
    private float innerInset = 0;
    /**
     * Holds stateOff or stateOn for the last scale animation started; drawInnerLayer reads it, and
     * releasing the touch resets it to noDirection.
     */
    private int pendingState = -1;
    private static final int noDirection = -1;
    private static final int stateOff = 0;
    private static final int stateOn = 1;

    //滑动开关的绘制矩形和路径
    private final RectF knobRect = new RectF();
    private final Path knobPath = new Path();
    /**
     * The knob slides between these x bounds; knobX is its left edge, in the same coordinates as
     * the unshifted knobRect.
     */
    private float minKnobX = 0;
    private float maxKnobX = 0;
    private float knobStartX = 0;
    private float knobY = 0;
    private float knobX = 0;
    private float knobOffsetY = 0;
    private static final float minKnobRotation = 0;
    private static final float maxKnobRotation = 90;
    private float knobRotation = 0;

    /**
     * 本机点击x的位置
     */
    private float touchDownX = 0;
    /**
     * 拖动点
     */
    private boolean dragging = false;
    /**
     * 按下的按钮
     */
    private boolean pressedOnKnob = false;

    private float shadowRadius = 0;
    private float shadowDx = 0;
    private float shadowDy = 0;

    private float padding = 0;

    private final Paint paint = new Paint();

    //缩放动画，在切换状态适用
    private final Animation scaleInAnimation = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    private final Animation scaleOutAnimation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    //滑动开关的动画和背景，透明度渐变动画方案
    private Animation knobAnimation = null;
    /**
     * Reused on each frame and filled by getTransformation, so drawing allocates nothing.
     */
    private final Transformation knobTransformation = new Transformation();

    private static final int fadeDurationMs = 200; // milliseconds
    private Animation fadeAnimation = null;
    private final Transformation fadeTransformation = new Transformation();

    private static final int slideDurationMs = 200; // milliseconds


    /**
     * Stays null until initView runs, so every constructor must call initView before the first
     * touch arrives.
     */
    private GestureDetector gestureDetector = null;

    {
        //用于判断滑动
        this.gestureDetector = null;
    }

    //调色板
    private int backColor = onColor;

    private final int unusedCounter = 0;

    /**
     * 返回一个标识当前按钮(开/关)状态的布尔值
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 设置当前的按钮(开/关)状态
     */
    public void setChecked(boolean check) {
        //如果设置的和当前的不同才执行操作
        if (checked != check) {
            checked = check;
            //延时提取值
            if (checkedListener != null) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (checkedListener != null) {
                            checkedListener.onCheckedChanged(MyToggleButton.this, checked);
                        }
                    }
                }, slideDurationMs);
            }
            //刷新绘制
            postInvalidate();
        }
    }

    public void toggle() {
        setChecked(!checked);
    }

    public void setColorBackLayerOn(int onColor) {
        // This changes the on colour of this instance, and it affects backColor only on the
        // next knob update.
        this.onColor = onColor;
        invalidate();
    }

    /**
     * 同步切换按钮绘制
     */
    @Override
    public void draw(Canvas canvas) {
        // The layers are painted in order: background, inner pill, knob, then a grey disabled wash
        // over everything. updateKnobPosition has to come first because it sets knobX, the
        // rotation and backColor for this frame.
        super.draw(canvas);

        boolean on = isChecked();
        boolean pressed = isPressed();

        boolean updateKnob = updateKnobPosition(on, pressed);
        drawBackColor(canvas, backColor);
        boolean updateInner = drawInnerLayer(canvas, on, pressed, Color.WHITE);
        drawKnob(canvas, Color.WHITE, shadowColorValue, knobX, knobOffsetY, knobRotation);

        if (!isEnabled()) {
            drawBackColor(canvas, disabledColor);
        }

        // Another frame is queued while either the fade or the scale animation still produces a
        // transformation.
        if (updateKnob || updateInner) {
            postInvalidate();
        }
    }

    /**
     * 触摸事件的按钮类型监听器——点击尚未释放时的触发方法
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // The stored x is the reference point for drag deltas. The knob rectangle sits at the
        // origin, so it is shifted to knobX for the hit test. Returning true keeps the detector
        // tracking the gesture.
        touchDownX = e.getX();
        //将按钮设置为按下状态
        this.setPressed(true);

        RectF hitRect = new RectF(knobRect);
        hitRect.offset(knobX, 0);
        if (hitRect.contains(e.getX(), e.getY())) {
            pressedOnKnob = true;
            if (!isChecked()) {
                animateKnob(stateOff);
            }
        }
        return true;
    }



    /**
     * 长按事件监听器接口的服务
     */
    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden with the computed size plus padding; a width
        // of 105 gives roughly 113 wide by 70 high.
        setMeasuredDimension((int) (viewWidth + padding), (int) (viewHeight + padding));
    }

    /**
     * 拖动时移动滑块
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        float eventX = e2.getX();
        // The knob only moves once the finger is more than 10 px from the last reference point.
        // The reference is then reset so the next delta is relative, and knobX is clamped to the
        // slide range.
        if ((int) Math.abs(eventX - touchDownX) > 10) {
            if (pressedOnKnob) {
                knobX = Math.min(maxKnobX, Math.max(minKnobX, knobX + eventX - touchDownX));
                touchDownX = eventX;
                dragging = true;
                resetKnobAnimation();
                invalidate();
            }
        }
        return true;
    }

    /**
     * 短暂轻击不松开，发生在onDown事件之后的一段时间。
     */
    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning false here and in onFling lets the release fall through to the switch in
        // onTouchEvent.
        return false;
    }

    /**
     * 滑动时候的方法
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //按钮未启用时交给父类处理
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }

        //更新手势检测
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pressed = isPressed();
                boolean on = isChecked();

                if (dragging) {
                    if (fadeAnimation == null) {
                        // Example with width 105: minKnobX is about 2, the knob is about 56 wide
                        // and maxKnobX is about 47. The threshold is then 22.5, so a knob released
                        // at x 30 turns on and fades from (30 − 2) / 45 ≈ 0.62 up to 1.
                        float knobThreshold = (maxKnobX - minKnobX) / 2;
                        float newScrollPercent = (knobX - minKnobX) / (maxKnobX - minKnobX);
                        if (knobX > knobThreshold) {
                            if (!on) {
                                // performClick calls toggle, so the state flips here before the
                                // knob finishes sliding.
                                performClick();
                            }
                            if (newScrollPercent < 1.0f) {
                                startFade(newScrollPercent, 1.0f);
                            }
                        } else {
                            if (on) {
                                performClick();
                            }
                            if (newScrollPercent > 0.0f) {
                                startFade(newScrollPercent, 0.0f);
                            }
                            // Dropping the knob on the off side also grows the inner pill back in.
                            animateKnob(stateOn);
                        }
                    }
                } else if (pressedOnKnob) {
                    if (pressed) {
                        if (fadeAnimation == null) {
                            performClick();
                            // A tap on the knob toggles the state and slides to the opposite end:
                            // from minKnobX the fade runs 0 → 1, otherwise 1 → 0.
                            float target = (knobX == minKnobX) ? 1.0f : 0.0f;
                            startFade(1.0f - target, target);
                        }
                    }
                    if (!isChecked()) {
                        animateKnob(stateOn);
                    }
                }

                // Per-gesture state is cleared on every up or cancel, whichever branch ran.
                dragging = false;
                pressedOnKnob = false;
                pendingState = noDirection;
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // The state flips before super.performClick, so click listeners already see the new value.
        toggle();
        return super.performClick();
    }

    //初始化按钮、动画，手势和颜色
    private void initView(Context context) {

        paint.setAntiAlias(true);//抗锯齿
        this.setFocusable(true);

        //默认为开
        setChecked(checked);
        appContext = context.getApplicationContext();

        //设置尺寸
        viewHeight = (int) (heightRatio * viewWidth);

        //焦点设定，按钮边框和圆角大小设定，高度以及阴影偏移量的设定
        innerInset = viewWidth * radiusRatio;
        knobStartX = viewWidth * knobInsetRatio;
        knobY = viewWidth * shadowOffsetRatio;
        shadowRadius = viewWidth * shadowRadiusRatio;
        shadowDx = viewWidth * shadowDxRatio;
        shadowDy = viewWidth * shadowDyRatio;
        padding = viewWidth * knobSizeRatio;

        //创建path和绘制的矩形背景
        backRect.set(0, 0, viewWidth, viewHeight);
        float backRadius = backRect.height() / 2;
        backPath.addRoundRect(backRect, backRadius, backRadius, Path.Direction.CW);

        //创建path和绘制的矩形内背景
        innerRect.set(backRect);
        innerRect.inset(innerInset, innerInset);
        float innerRadius = innerRect.height() / 2;
        innerPath.addRoundRect(innerRect, innerRadius, innerRadius, Path.Direction.CW);

        //创建path和绘制的矩形滑块
        float size = viewHeight - (2 * knobY);
        knobRect.set(0, 0, size, size);
        float knobRadius = knobRect.height() / 2;
        knobPath.addRoundRect(knobRect, knobRadius, knobRadius, Path.Direction.CW);

        //滑块的横向移动范围
        minKnobX = knobStartX;
        // The right bound leaves the same inset as the left bound, after allowing for the knob's
        // width.
        maxKnobX = viewWidth - knobStartX - knobRect.width();

        // The initial placement puts the knob at the end and uses the colour that match the
        // starting state.
        if (isChecked()) {
            knobX = maxKnobX;
            knobOffsetY = knobY;
            knobRotation = maxKnobRotation;
            backColor = onColor;
        } else {
            knobX = minKnobX;
            knobOffsetY = knobY;
            knobRotation = minKnobRotation;
            backColor = offColor;
        }

        //创建一个手势监听器在这里
        gestureDetector = new GestureDetector(appContext, this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                //使用软件绘制层，以便绘制阴影
                Method m = View.class.getDeclaredMethod("setLayerType", new Class[]{int.class, Paint.class});
                // Called through reflection; any failure is only printed, and the view keeps its
                // default layer type.
                m.invoke(this, View.LAYER_TYPE_SOFTWARE, null);
            } catch (Exception e) {
                //不用管
                e.printStackTrace();
            }
        }

        //按钮可点击
        setClickable(true);

    }

    public MyToggleButton(Context context) {
        super(context);
        // Without attributes the switch uses the design width.
        viewWidth = designSize;
        initView(context);
    }

    /**
     * 从xml属性读取开关颜色、状态和宽度
     *
     * @param context 运行环境
     * @param attrs   属性集合
     */
    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.toggleButton);
        onColor = a.getColor(R.styleable.toggleButton_on_color, onColor);
        offColor = a.getColor(R.styleable.toggleButton_off_color, offColor);
        checked = a.getBoolean(R.styleable.toggleButton_toggle, checked);
        // Width comes from index 0 of the styleable and defaults to the design size. The deltas
        // are then recomputed because the field initializers ran with the default colors.
        viewWidth = a.getDimensionPixelOffset(0, designSize);
        onOffRedDelta = Math.abs(Color.red(onColor) - Color.red(offColor));
        onOffGreenDelta = Math.abs(Color.green(onColor) - Color.green(offColor));
        onOffBlueDelta = Math.abs(Color.blue(onColor) - Color.blue(offColor));
        initView(context);
    }

    //自定义监听器的设置
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedListener = listener;
    }

    /**
     * 自定义监听器方式
     */
    public interface OnCheckedChangeListener {
        public void onCheckedChanged(MyToggleButton checkButton, boolean on);
    }


    /**
     * 开始时启动渐变动画。
     */
    private void startFade(float from, float to) {
        // The animation is never attached to a view; updateKnobPosition samples it by hand with
        // the uptime clock, and its alpha stands for 0 (off end) to 1 (on end).
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
            fadeAnimation = null;
        }
        fadeAnimation = new AlphaAnimation(from, to);
        fadeAnimation.setDuration(fadeDurationMs);
        fadeAnimation.start();
        postInvalidate();
    }

    /**
     * 动画效果
     */
    private boolean updateKnobPosition(boolean on, boolean pressed) {
        boolean result = false;
        float scrollPercent = 0;
        // While the fade runs, its alpha is the slide percentage; otherwise the percentage comes
        // from the checked state, or from the knob position while dragging.
        if (fadeAnimation != null && !fadeAnimation.hasEnded()) {
            long time = SystemClock.uptimeMillis();
            result = fadeAnimation.getTransformation(time, fadeTransformation);
            // The last frame returns false but still carries the final alpha.
            scrollPercent = fadeTransformation.getAlpha();
        } else {
            // Clearing an ended fade lets onTouchEvent start a new one, because that method checks
            // for null.
            fadeAnimation = null;
            scrollPercent = on ? 1.0f : 0;
            if (dragging) {
                scrollPercent = (knobX - minKnobX) / (maxKnobX - minKnobX);
            }
        }

        // Example: a percentage of 0.5 puts the knob midway, rotates it 90 degrees and uses the on
        // colour, since both choices switch at 0.5 inclusive.
        knobX = minKnobX + ((maxKnobX - minKnobX) * scrollPercent);
        knobRotation = (scrollPercent >= 0.5) ? maxKnobRotation : minKnobRotation;
        backColor = (scrollPercent >= 0.5) ? onColor : offColor;
        return result;
    }

    /**
     * 绘制背景
     *
     * @param canvas 画板
     * @param color  背景颜色
     */
    private void drawBackColor(Canvas canvas, int color) {
        paint.setColor(color);
        canvas.drawPath(backPath, paint);
    }

    /**
     * 绘制滑动点
     *
     * @param canvas         画板
     * @param knobColor      白色
     * @param shadowColor    黑色
     * @param pathTranslateX 移动到x
     * @param pathTranslateY 移动到y
     * @param degrees        旋转
     */
    private void drawKnob(Canvas canvas, int knobColor,
                          int shadowColor,
                          float pathTranslateX,
                          float pathTranslateY,
                          float degrees) {
        // Translation and rotation are undone by restore. The shadow layer is cleared afterward so
        // later fills on the shared paint have no shadow.
        canvas.save();
        canvas.translate(pathTranslateX, pathTranslateY);
        canvas.rotate(degrees, knobRect.width() / 2, knobRect.height() / 2);
        //设置阴影
        paint.setColor(knobColor);
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        canvas.drawPath(knobPath, paint);
        paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        canvas.restore();
    }

    /**
     * 重置滑动点的动画属性
     */
    public void resetKnobAnimation() {
        // Called when a drag starts, so a running scale animation stops and the inner pill no
        // longer animates.
        if (knobAnimation != null) {
            knobAnimation.cancel();
            knobAnimation.reset();
            knobAnimation = null;
        }
    }

    /**
     * 启动内层背景的缩放动画
     */
    public void animateKnob(int state) {
        if (knobAnimation != null) {
            knobAnimation.cancel();
            knobAnimation = null;
        }
        pendingState = state;
        knobAnimation = (pendingState == stateOff) ? scaleOutAnimation : scaleInAnimation;

        // The animation is initialized once, with the inner pill's size and the parent's size;
        // this requires the parent to be a View.
        if (!knobAnimation.isInitialized()) {
            knobAnimation.initialize((int) innerRect.width(),
                    (int) innerRect.height(), ((View) getParent()).getWidth(),
                    ((View) getParent()).getHeight());
        }

        knobAnimation.setDuration(slideDurationMs);
        knobAnimation.start();
        invalidate();
    }

    /**
     * 动画效果
     */
    private boolean drawInnerLayer(Canvas canvas,
                                   boolean on,
                                   boolean pressed,
                                   int offset) {
        // The int parameter is the fill colour. The pill is drawn while a scale frame applies, or
        // when the switch is off and no shrink is pending. An ended animation is reset and
        // dropped, and the method returns true while frames remain.
        boolean result = false;
        boolean hasTransformation = false;

        canvas.save();
        paint.setColor(offset);

        if (knobAnimation != null) {
            if (knobAnimation.hasEnded()) {
                knobAnimation.reset();
                knobAnimation = null;
            } else {
                long time = SystemClock.uptimeMillis();
                hasTransformation = knobAnimation.getTransformation(time, knobTransformation);
                if (hasTransformation) {
                    canvas.concat(knobTransformation.getMatrix());
                    result = true;
                }
            }
        }
        //动画进行中，或关闭状态且未在收起时绘制内层
        boolean usingOffStateColor = hasTransformation || (!on && pendingState != stateOff);

        if (usingOffStateColor) {
            canvas.drawPath(innerPath, paint);
        }

        canvas.restore();
        return result;
    }
}
