/*
 * Constraint helper that can push its own visibility and elevation onto the views it references
 * inside a parent ConstraintLayout. init reads two flags from the helper's styled attributes.
 * onAttachedToWindow then copies the helper's visibility to each referenced view and adds its
 * elevation to each view's translationZ. The setVisibility and setElevation overrides re-run the
 * layout-feature pass on the parent after each change, so later updates reach the referenced views
 * too.
 */
package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.core.widgets.HelperWidget;

public abstract class ConstraintHelper extends androidx.constraintlayout.widget.ConstraintHelper {
    public boolean applyElevation;
    public boolean applyVisibility;

    /**
     * Subclasses position the given helper widget for the supplied width and height.
     */
    public abstract void applyToLayout(HelperWidget widget, int width, int height);

    public ConstraintHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        applyLayoutFeatures(constraintLayout);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        // The parent may be absent before attachment, or may be some other container; in either
        // case nothing is propagated.
        if (parent != null && parent instanceof ConstraintLayout) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            // Only attributes actually set in XML appear in the index list. The TypedArray is
            // recycled after the loop so it can be reused.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttributeIds.helperAttrs);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int position = 0; position < indexCount; position++) {
                int index = obtainStyledAttributes.getIndex(position);
                // Styleable indexes within helperAttrs
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips the parent lookup entirely when neither flag was set in XML.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                int count = this.mCount;
                // mIds and mCount come from the superclass and list the referenced view ids. Ids
                // that do not resolve in this layout return null and are skipped.
                for (int position = 0; position < count; position++) {
                    View view = constraintLayout.getViewById(this.mIds[position]);
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added on top of each view's current translationZ rather
                        // than replacing it, and only when it is positive. An elevation of 0
                        // therefore leaves the views unchanged.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }
}
