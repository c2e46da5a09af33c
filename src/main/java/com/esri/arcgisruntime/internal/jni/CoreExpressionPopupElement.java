/*
 * Wraps a native popup element that carries a popup expression, exposing it through a handle-based
 * getter and setter and a constructor that takes the expression. Passing null to the setter or
 * constructor sends handle 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreExpressionPopupElement extends CorePopupElement {
  private CoreExpressionPopupElement() {

  }

  /**
   * Returns null for handle 0; otherwise the new wrapper releases any handle it holds and adopts
   * the given one.
   */
  public static CoreExpressionPopupElement wrap(long handle) {
    CoreExpressionPopupElement element;
    if (handle != 0) {
      element = new CoreExpressionPopupElement();
      if (element.getHandle() != 0) {
        nativeDestroy(element.getHandle());
      }
      element.handle = handle;
    } else {
      element = null;
    }
    return element;
  }

  public void setPopupExpression(CorePopupExpression expression) {
    nativeSetPopupExpression(getHandle(), expression != null ? expression.getHandle() : 0);
  }

  public CorePopupExpression getPopupExpression() {
    return CorePopupExpression.wrap(nativeGetPopupExpression(getHandle()));
  }

  public CoreExpressionPopupElement(CorePopupExpression popupExpression) {
    handle = nativeCreateWithPopupExpression(popupExpression != null ? popupExpression.getHandle() : 0);
  }

  private static native long nativeCreateWithPopupExpression(long popupExpression);

  private static native long nativeGetPopupExpression(long coreHandle);

  private static native void nativeSetPopupExpression(long coreHandle, long popupExpression);

}
