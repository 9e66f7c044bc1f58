package com.solmelio.gansu.rft.discretescrollview;

import android.view.View;

/**
 * Shrinks the items off the centre: the centred item has its full size, an item one width or more
 * away has minScale of it.
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float minScale = 0.8f;

    @Override
    public void transformItem(View item, float position) {
        // Linear in the distance, capped at one width: with minScale 0.8, position ±0.5 gives 0.9
        // and any |position| of 1 or more gives 0.8.
        float scale = 1f - (1f - minScale) * Math.min(1f, Math.abs(position));
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            // Returns the same instance every time, so a setMinScale after build also changes
            // transformers already handed out.
            return transformer;
        }
    }
}
