/*
 * Contract for a drawable layer whose implementations keep transform state (translation, scale,
 * rotation about three axes, pivot, camera distance), alpha, blend mode, clipping, outline, color
 * filter, render effect and compositing strategy, along with position, bounds and size. Callers
 * set these properties, read the combined transform matrix, render content through draw with a
 * DrawScope, layout direction and callbacks, and release resources with discard. isValid defaults
 * to true, and defaultTransform is fixed at ToolkitMarker.IDENTITY.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
  ToolkitMarker defaultTransform = ToolkitMarker.IDENTITY;

  default boolean isValid() {
    return true;
  }

  void setRotationX(float rotationX);

  Matrix getTransformMatrix();

  void setPosition(int x, int y, long size);

  float getRotationY();

  void setRenderEffect(RenderEffectHolder renderEffect);

  void setTranslationX(float translationX);

  float getPivotX();

  float getScaleY();

  void setPivotY(float pivotY);

  float getAlpha();

  int getBlendMode();

  void setPivotOffset(long pivotOffset);

  long getSize();

  float getScaleX();

  void setScaleX(float scaleX);

  void setCameraDistance(float cameraDistance);

  float getTranslationX();

  void setAlpha(float alpha);

  void setBounds(int left, int top, int right, int bottom);

  float getRotationZ();

  void setRotationZ(float rotationZ);

  void setScaleY(float scaleY);

  long getLayerId();

  void setSize(long size);

  void setOutline(Outline outline, long size);

  void setTranslationY(float translationY);

  void setBlendMode(int blendMode);

  float getPivotY();

  void discard();

  void draw(DrawScope drawScope, LayoutDirection layoutDirection, DrawBlock drawBlock, DrawCallback drawCallback);

  float getCameraDistance();

  void setColorFilter(LayerColorFilter colorFilter);

  void setClip(boolean clip);

  int getClipState();

  float getTranslationY();

  RenderEffectHolder getRenderEffect();

  void setCompositingStrategy(int compositingStrategy);

  void setRotationY(float rotationY);

  void setTopLeft(long topLeft);
}
