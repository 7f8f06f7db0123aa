/*
 * Fills a NextBestStep shape on a DrawTarget: a RectStep as a rectangle, a RoundRectStep as a
 * rounded rectangle or its path, and a PathStep as a path. drawShape paints with a brush and the
 * caller's alpha, while drawShapeAt passes an offset and alpha 1.0 to the At variants. Both use
 * FillStyle.INSTANCE, the default blend mode and a null argument, and both cast drawTarget to
 * NodeDrawScope, so any other DrawTarget fails with ClassCastException.
 */
package app.graphics;

import app.drawscope.DrawConstants;
import app.drawscope.DrawScope;
import app.drawscope.DrawTarget;
import app.drawscope.FillStyle;
import app.geometry.RectSpec;
import app.geometry.RoundRectMath;
import app.geometry.RoundRectSpec;
import app.node.NodeDrawScope;
import kotlin.NoWhenBranchMatchedException;

public abstract class OutlinePainter {
    public static void drawShape(DrawTarget drawTarget, NextBestStep shape, Typed brush, float alpha) {
        FillStyle fill = FillStyle.INSTANCE;
        DrawScope.companion.getClass();
        int blendMode = DrawConstants.DefaultBlendMode;
        if (shape instanceof NextBestStep.RectStep) {
            RectSpec outline = ((NextBestStep.RectStep) shape).rect;
            // topLeft is built from the rect's left and top, and size from its width and height,
            // each as a long.
            long topLeft = com.lansano.otpublishers.headless.UI.DataModels.j.f(outline.left, outline.top);
            long size = com.lansano.otpublishers.headless.UI.UIProperty.n_2.i(outline.width(), outline.height());
            ((NodeDrawScope) drawTarget).drawRect(brush, topLeft, size, alpha, fill, null, blendMode);
        } else {
            Path outlinePath;
            if (shape instanceof NextBestStep.RoundRectStep) {
                NextBestStep.RoundRectStep roundRectStep = (NextBestStep.RoundRectStep) shape;
                outlinePath = roundRectStep.path;
                // A RoundRectStep that carries a path is drawn as that path below; the direct
                // rounded-rect call runs only when path is null.
                if (outlinePath == null) {
                    // Without a path the rounded rectangle is drawn directly
                    RoundRectSpec outline = roundRectStep.roundRect;
                    float cornerRadiusOf = RoundRectMath.cornerRadiusOf(outline.radius);
                    float top = outline.top;
                    long topLeft = com.lansano.otpublishers.headless.UI.DataModels.j.f(outline.left, top);
                    long size = com.lansano.otpublishers.headless.UI.UIProperty.n_2.i(outline.width(), outline.height());
                    // cornerRadiusOf reduces outline.radius to one float, used as both arguments
                    // when building the cornerRadius long.
                    long cornerRadius = com.lansano.otpublishers.headless.Internal.Preferences.f_2.b(cornerRadiusOf, cornerRadiusOf);
                    ((NodeDrawScope) drawTarget).drawRoundRect(brush, topLeft, size, cornerRadius, alpha, fill, null, blendMode);
                    // Returning here skips the path draw below, which would otherwise run with a
                    // null path.
                    return;
                }
            } else {
                if (!(shape instanceof NextBestStep.PathStep)) {
                    // Any subtype beyond the three handled ones throws, so a new NextBestStep
                    // subtype needs a branch here and in drawShapeAt.
                    throw new NoWhenBranchMatchedException();
                }
                outlinePath = ((NextBestStep.PathStep) shape).path;
            }
            ((NodeDrawScope) drawTarget).drawPath(outlinePath, brush, alpha, fill, null, blendMode);
        }
    }

    /**
     * Same dispatch as drawShape, but draws at offset with alpha fixed at 1.0 and no brush.
     */
    public static void drawShapeAt(DrawTarget drawTarget, NextBestStep shape, long offset) {
        FillStyle fill = FillStyle.INSTANCE;
        DrawScope.companion.getClass();
        int blendMode = DrawConstants.DefaultBlendMode;
        if (shape instanceof NextBestStep.RectStep) {
            RectSpec outline = ((NextBestStep.RectStep) shape).rect;
            long topLeft = com.lansano.otpublishers.headless.UI.DataModels.j.f(outline.left, outline.top);
            long size = com.lansano.otpublishers.headless.UI.UIProperty.n_2.i(outline.width(), outline.height());
            ((NodeDrawScope) drawTarget).drawRectAt(offset, topLeft, size, 1.0F, fill, null, blendMode);
        } else {
            Path outlinePath;
            if (shape instanceof NextBestStep.RoundRectStep) {
                NextBestStep.RoundRectStep roundRectStep = (NextBestStep.RoundRectStep) shape;
                outlinePath = roundRectStep.path;
                if (outlinePath == null) {
                    // Without a path the rounded rectangle is drawn directly
                    RoundRectSpec outline = roundRectStep.roundRect;
                    float cornerRadiusOf = RoundRectMath.cornerRadiusOf(outline.radius);
                    float top = outline.top;
                    long topLeft = com.lansano.otpublishers.headless.UI.DataModels.j.f(outline.left, top);
                    long size = com.lansano.otpublishers.headless.UI.UIProperty.n_2.i(outline.width(), outline.height());
                    long cornerRadius = com.lansano.otpublishers.headless.Internal.Preferences.f_2.b(cornerRadiusOf, cornerRadiusOf);
                    ((NodeDrawScope) drawTarget).drawRoundRectAt(offset, topLeft, size, cornerRadius, fill, 1.0F, null, blendMode);
                    // Returning here keeps the path draw below from running with a null path.
                    return;
                }
            } else {
                if (!(shape instanceof NextBestStep.PathStep)) {
                    throw new NoWhenBranchMatchedException();
                }
                outlinePath = ((NextBestStep.PathStep) shape).path;
            }
            ((NodeDrawScope) drawTarget).drawPathAt(outlinePath, offset, 1.0F, fill, null, blendMode);
        }
    }
}
